/*
 * Builds request bodies for the app's login, product, order, message and verification calls,
 * passes each to the LoginServices API obtained from RetrofitHelper, and returns that Observable
 * unchanged. Most methods share one envelope: appId, v, channel and token at the top level, plus
 * an inner object with timestamp, appName and per-call fields, serialized into the "data" string.
 * That same serialized text is signed with RsaUtils.sign and PRIVATE_KEY and stored as "sign".
 * getHomeBanners and upload1 skip the envelope and signing. The class keeps no mutable state, and
 * every call builds fresh objects, so calls may come in any order.
 */
package com.branofen.tijimoyong.ui;

import android.util.Log;

import com.google.gson.JsonObject;
import com.branofen.tijimoyong.entity.BannerListEntity;
import com.branofen.tijimoyong.entity.GetABBean;
import com.branofen.tijimoyong.entity.GuangGaoBean;
import com.branofen.tijimoyong.entity.HomeMainEntity;
import com.branofen.tijimoyong.entity.ImageCodeEntity;
import com.branofen.tijimoyong.entity.ImageUrlBean;
import com.branofen.tijimoyong.entity.MessageBean;
import com.branofen.tijimoyong.entity.ProductEntity;
import com.branofen.tijimoyong.entity.ProductListEntity;
import com.branofen.tijimoyong.entity.SmsCodeEntity;
import com.branofen.tijimoyong.entity.UserInfoEntity;
import com.branofen.tijimoyong.event.LoginServices;
import com.branofen.tijimoyong.retrofit.Constant;
import com.branofen.tijimoyong.retrofit.HttpResult;
import com.branofen.tijimoyong.retrofit.RetrofitHelper;
import com.branofen.tijimoyong.utils.RsaUtils;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class LoginModel extends LoginContract.Model {
    /**
     * Sent as appName inside every signed data object, so it is always covered by the signature.
     */
    private final static String NAME = "急用钱贷款花";
    // RSA private key used to sign the "data" payload
    private final static String PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY";

    @Override
    public Observable<HttpResult<SmsCodeEntity>> sendCode(String phone, String code,String key) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        jsonParam.addProperty("channel", "XM");
        // The token is sent as an empty string rather than left out, so the envelope has the same
        // four top-level keys as the token-bearing calls.
        jsonParam.addProperty("token", "");

        JsonObject json = new JsonObject();
        json.addProperty("phone", phone);
        // The current time in milliseconds makes each data string, and so each signature, differ
        // between calls even with identical arguments.
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        json.addProperty("key", key);
        json.addProperty("imgCode",code);
        // data holds the inner object's JSON text, so the server receives a string nested in the
        // outer JSON, not a nested object.
        jsonParam.addProperty("data", json.toString());
        // Logged before sign is added, so the logged text has no sign property.
        Log.d("param",jsonParam.toString());
        try {
            // The bytes signed come from the same json.toString() text stored as data, encoded as
            // UTF-8, which matters because appName is not ASCII. Changing json after data is set
            // would leave data and sign out of step. If signing throws, the trace is printed and
            // the request still goes out, only without sign.
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The whole envelope travels as one JSON string argument.
        return RetrofitHelper.createApi(LoginServices.class).getSmsCode(jsonParam.toString());
    }



    @Override
    public Observable<HttpResult<UserInfoEntity>> loginByPhone(String phone, String code, int loginType, String jgAppkey) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        jsonParam.addProperty("channel", "XM");
        jsonParam.addProperty("token", "");

        JsonObject json = new JsonObject();
        json.addProperty("phone", phone);
        // Only loginType 0 means SMS login. Any other value, not just 1, sends the same string
        // under password instead of code.
        if (loginType == 0) {
            // 短信登录
            json.addProperty("code", code);
        } else {
            // 密码登录
            json.addProperty("password", code);
        }
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);

        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //登录
        if (loginType == 0) {
            return RetrofitHelper.createApi(LoginServices.class).userLogin(jsonParam.toString());
        } else {
            return RetrofitHelper.createApi(LoginServices.class).userLoginPsw(jsonParam.toString());
        }

    }

    @Override
    public Observable<HttpResult<ImageCodeEntity>> getImgCode(String channel) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        jsonParam.addProperty("channel", channel);
        jsonParam.addProperty("token", "");
        JsonObject json = new JsonObject();

        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitHelper.createApi(LoginServices.class).getImgCode(jsonParam.toString());
    }

    public  Observable<HttpResult<BannerListEntity>> getHomeBanners() {
        JsonObject jsonParam = new JsonObject();
        // This body is just {"app":3}, with Constant.key passed as a separate argument. It has no
        // appId, token, timestamp or signature.
        jsonParam.addProperty("app", 3);
        return RetrofitHelper.createApi(LoginServices.class).getHomeBanners(Constant.key,jsonParam.toString());
    }

    /**
     * A signed envelope carrying the caller's token and no fields beyond timestamp and appName.
     */
    public Observable<HttpResult<HomeMainEntity>> getHomeList(String token) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        jsonParam.addProperty("channel", "XM");
        jsonParam.addProperty("token", token);
        JsonObject json = new JsonObject();
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitHelper.createApi(LoginServices.class).getHomeList(jsonParam.toString());
    }

    /**
     * Normalizes moneyRange into "min-max", then sends it together with the filter, sort and
     * paging values in a signed request.
     */
    public Observable<HttpResult<ProductListEntity>> getProductList(String token,
                                                                    String moneyRange,
                                                                    int typeId,
                                                                    int sort,
                                                                    int page,
                                                                    int listType,
                                                                    int bannerId) {
        // Only a range without a dash is rewritten. Example: "5000以上" becomes "5000-0", so
        // moneyMin is 5000 and moneyMax is 0. "1000以下" becomes "0-1000". A null moneyRange throws
        // here.
        if (!moneyRange.contains("-")){
            if (moneyRange.contains("以上")){
                moneyRange = moneyRange.replace("以上","");
                moneyRange = moneyRange+"-0";
            }else if (moneyRange.contains("以下")){
                moneyRange = moneyRange.replace("以下","");
                moneyRange = "0-"+moneyRange;
            }else {
                // Any other dash-less text, including an empty string, falls back to "0-0".
                moneyRange = "0-0";
            }

        }
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        jsonParam.addProperty("channel", "XM");
        jsonParam.addProperty("token", token);

        JsonObject json = new JsonObject();
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        json.addProperty("typeId", typeId);
        // split drops trailing empty strings, so a dashed value needs text after its first dash.
        // "500-" gives one element and moneys[1] fails. "1000-5000" gives moneyMin "1000" and
        // moneyMax "5000". Both are sent as strings, not numbers. With more dashes, only the first
        // two parts are used.
        String[] moneys = moneyRange.split("-");
        json.addProperty("moneyMax", moneys[1]);
        json.addProperty("moneyMin", moneys[0]);
        json.addProperty("sort", sort);
        json.addProperty("listType", listType);
        json.addProperty("bannerId", bannerId);
        json.addProperty("pageNum", page);
        // Page size is fixed at 100; only pageNum is chosen by the caller.
        json.addProperty("pageSize", 100);
        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitHelper.createApi(LoginServices.class).getProductList(jsonParam.toString());
    }

    /**
     * Pages through orders with the same fixed size of 100 and sends them to getMyOrder. The
     * result is typed as ProductListEntity.
     */
    public Observable<HttpResult<ProductListEntity>> getOrderList(String token, int page) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        jsonParam.addProperty("channel", "XM");
        jsonParam.addProperty("token", token);

        JsonObject json = new JsonObject();
        json.addProperty("pageNum", page);
        json.addProperty("pageSize", 100);
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitHelper.createApi(LoginServices.class).getMyOrder(jsonParam.toString());
    }

    /**
     * Sends proId as productId in the signed data.
     */
    public Observable<HttpResult<ProductEntity>> getProductDetail(String token, int proId) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        jsonParam.addProperty("channel", "XM");
        jsonParam.addProperty("token", token);

        JsonObject json = new JsonObject();
        json.addProperty("productId", proId);
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitHelper.createApi(LoginServices.class).getProductDetail(jsonParam.toString());
    }

    /**
     * Sends productId and token. The raw HttpResult has no payload type, so callers can read only
     * its outer fields.
     */
    public Observable<HttpResult> addRecord(int productId, String token) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        jsonParam.addProperty("channel", "XM");
        jsonParam.addProperty("token", token);

        JsonObject json = new JsonObject();
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        json.addProperty("productId",productId);
        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitHelper.createApi(LoginServices.class).addRecord(jsonParam.toString());
    }

    @Override
    public Observable<HttpResult<UserInfoEntity>> getUserInfo() {
        return null;
    }

    @Override
    public Observable<HttpResult> getOrderDetail(int orderNo) {
        return null;
    }

    /**
     * Always asks for page 1 with size 100, so at most one page of 100 entries is requested.
     */
    public Observable<HttpResult<ProductListEntity>> getLoanTypes(String token) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        jsonParam.addProperty("channel", "XM");
        jsonParam.addProperty("token", token);

        JsonObject json = new JsonObject();
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        json.addProperty("pageNum", 1);
        json.addProperty("pageSize", 100);
        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitHelper.createApi(LoginServices.class).getLoanTypes(jsonParam.toString());
    }

    /**
     * Same shape as Message, but sent to getab with a different channel.
     */
    public Observable<HttpResult<GetABBean>> getab(String token) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        // channel is "VIVO" here, while the other fixed-channel calls send "XM".
        jsonParam.addProperty("channel", "VIVO");
        jsonParam.addProperty("token", token);

        JsonObject json = new JsonObject();
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitHelper.createApi(LoginServices.class).getab(jsonParam.toString());
    }

    /**
     * Sends the five form values under lowercase keys. imgUrl is only a string, so no file content
     * is part of this signed request.
     */
    public Observable<HttpResult<ImageUrlBean>> putimage(String token,String Name,
    String   Phone,
    String   ProductName,
    String   Content,
    String   ImgUrl) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        jsonParam.addProperty("channel", "XM");
        jsonParam.addProperty("token", token);

        JsonObject json = new JsonObject();
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        json.addProperty("name",Name );
        json.addProperty("phone", Phone);
        json.addProperty("productName",ProductName);
        json.addProperty("content",Content );
        json.addProperty("imgUrl",ImgUrl);
        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitHelper.createApi(LoginServices.class).putimage(jsonParam.toString());

    }
    /**
     * loginToken goes inside the signed data, separate from the envelope token.
     */
    public Observable<HttpResult<UserInfoEntity>> JGLogin(String token,String loginToken) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        jsonParam.addProperty("channel", "XM");
        jsonParam.addProperty("token", token);

        JsonObject json = new JsonObject();
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        json.addProperty("loginToken",loginToken);
        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitHelper.createApi(LoginServices.class).JGLogin(jsonParam.toString());
    }
    /**
     * Signed envelope with token and no fields beyond timestamp and appName.
     */
    public Observable<HttpResult<MessageBean>> Message(String token) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        jsonParam.addProperty("channel", "XM");
        jsonParam.addProperty("token", token);

        JsonObject json = new JsonObject();
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitHelper.createApi(LoginServices.class).Message(jsonParam.toString());
    }


    public  Observable<HttpResult<GuangGaoBean>> GuangGao(  String token) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        // The only envelope with v set to 3; the others send 1.
        jsonParam.addProperty("v", 3);
        jsonParam.addProperty("channel", "XM");
        jsonParam.addProperty("token", token);

        JsonObject json = new JsonObject();
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitHelper.createApi(LoginServices.class).guanggao(jsonParam.toString());
    }
/**
 * name and idcard are placed in data, so both are covered by the signature.
 */
public Observable<  HttpResult<GetABBean>> renzheng(String token,String name,String idcard) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        jsonParam.addProperty("channel", "XM");
        jsonParam.addProperty("token", token);

        JsonObject json = new JsonObject();
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        json.addProperty("idcard", idcard);
        json.addProperty("name", name);
        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitHelper.createApi(LoginServices.class).renzheng(jsonParam.toString());
    }
    /**
     * Carries only timestamp and appName in data, like Message, but goes to opencloserenzheng.
     */
    public Observable<  HttpResult<GetABBean>>  opencloserenzheng(String token) {
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("appId", Constant.APP_ID);
        jsonParam.addProperty("v", 1);
        jsonParam.addProperty("channel", "XM");
        jsonParam.addProperty("token", token);

        JsonObject json = new JsonObject();
        json.addProperty("timestamp", System.currentTimeMillis());
        json.addProperty("appName", NAME);
        jsonParam.addProperty("data", json.toString());
        try {
            jsonParam.addProperty("sign", RsaUtils.sign(json.toString().getBytes("UTF-8"), PRIVATE_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return RetrofitHelper.createApi(LoginServices.class).opencloserenzheng(jsonParam.toString());
    }
    /**
     * Passes a prebuilt RequestBody straight through. No envelope, token, timestamp or signature
     * is added here, so the caller must build the full body the endpoint expects.
     */
    public Observable<  HttpResult<GetABBean>>  upload1(
            RequestBody body
    ) {
        return RetrofitHelper.createApi(LoginServices.class).upload1(
                body
                );
    }

}
