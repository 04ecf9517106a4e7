/*
 * Calls LoginModel directly against the mock server and checks the JSON it posts and the parsed
 * reply. It also checks how amount-range labels become moneyMin and moneyMax, and that
 * RsaUtils.sign makes a SHA256withRSA signature a public key can verify. blockingFirst waits for
 * the first item the Observable emits, so these tests need no looper waiting.
 */
package com.branofen.tijimoyong;

import com.branofen.tijimoyong.entity.ProductListEntity;
import com.branofen.tijimoyong.retrofit.HttpResult;
import com.branofen.tijimoyong.ui.LoginModel;
import com.branofen.tijimoyong.utils.RsaUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import static org.junit.Assert.*;

public class LoginModelTest extends ServerCase {
    @Test
    public void orderListPostsRequestJsonAndReturnsReply() {
        replies.put("getMyOrder", "{\"dataList\":[" + product(7, "丙贷", 3000) + "],\"dataCount\":1}");
        HttpResult<ProductListEntity> result = new LoginModel().getOrderList("tok", 2).blockingFirst();
        assertEquals(200, result.code);
        assertEquals("丙贷", result.data.dataList.get(0).name);
        // The only request so far; its envelope carries appId 3 and the token, no sign field, and
        // the data as a JSON string.
        JsonObject body = JsonParser.parseString(requests.get(0)[1]).getAsJsonObject();
        assertEquals(3, body.get("appId").getAsInt());
        assertEquals("tok", body.get("token").getAsString());
        assertFalse(body.has("sign"));
        JsonObject data = lastData("getMyOrder");
        assertEquals(2, data.get("pageNum").getAsInt());
        // pageSize is expected to be 100 whatever page is asked for.
        assertEquals(100, data.get("pageSize").getAsInt());
        assertEquals("急用钱贷款花", data.get("appName").getAsString());
        replies.put("getHomeBanners", "{\"bannerList\":[{\"title\":\"活动\"}]}");
        assertEquals("活动", new LoginModel().getHomeBanners().blockingFirst().data.bannerList.get(0).title);
    }

    @Test
    public void productListAmountFormsReachRequest() {
        replies.put("getProductList", "{\"dataList\":[],\"dataCount\":0}");
        // Each row is label, moneyMin, moneyMax. When a label names only one end, the other end is
        // sent as "0": 50000以上 gives 50000 and 0, and 不限 gives 0 and 0.
        String[][] cases = {{"5000-20000", "5000", "20000"}, {"50000以上", "50000", "0"},
                {"5000以下", "0", "5000"}, {"不限", "0", "0"}};
        for (String[] c : cases) {
            new LoginModel().getProductList("t", c[0], 1, 0, 1, 0, 0).blockingFirst();
            JsonObject data = lastData("getProductList");
            // getAsString compares the text of the value.
            assertEquals(c[0], c[1], data.get("moneyMin").getAsString());
            assertEquals(c[0], c[2], data.get("moneyMax").getAsString());
        }
    }

    @Test
    public void signVerifiesWithPublicKeyAndPlaceholderKeyThrows() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A fresh 1024-bit pair per run, so the test holds no key of its own.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        byte[] data = "{\"pageNum\":1}".getBytes("UTF-8");
        // getEncoded of an RSA private key gives PKCS#8 bytes, which are passed to sign in Base64.
        String sign = RsaUtils.sign(data, Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(pair.getPublic());
        verifier.update(data);
        assertTrue(verifier.verify(Base64.getDecoder().decode(sign)));
        // A string that is not a key must make sign throw rather than return a signature.
        assertThrows(Exception.class, () -> RsaUtils.sign(data, "YOUR_RSA_PRIVATE_KEY"));
    }
}
