/*
 * Stateless signing helper; every call parses the key again, so nothing is cached between calls.
 */
package com.branofen.tijimoyong.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaUtils {

    /** SHA256withRSA signature of data with a Base64 PKCS#8 private key, returned in Base64. */
    public static String sign(byte[] data, String privateKey) throws Exception {
        // Bad Base64, or a key that is not RSA PKCS#8, makes these lines throw, and the exception
        // reaches the caller.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        signature.update(data);
        // NO_WRAP keeps the signature on one line with no line breaks.
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
