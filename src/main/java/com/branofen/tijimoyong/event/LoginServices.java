/*
 * Retrofit service for the app's API: every method is resolved against Constant.BASE_URL and
 * returns a cold Observable that emits the parsed HttpResult envelope once, with nothing sent
 * until subscription. String bodies go out as raw text through the scalars converter, so callers
 * build the JSON text themselves; upload1 alone takes a prebuilt RequestBody. BaseActivity and
 * BaseFragment subscribe to these on the io scheduler.
 */
package com.branofen.tijimoyong.event;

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
import com.branofen.tijimoyong.retrofit.HttpResult;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** Each call posts its JSON text to the path named after the method. */
public interface LoginServices {

    /**
     * Paths have no leading slash, so they resolve under BASE_URL's path, which Retrofit requires
     * to end in a slash.
     */
    @POST("getSmsCode")
    Observable<HttpResult<SmsCodeEntity>> getSmsCode(@Body String param);

    @POST("userLogin")
    Observable<HttpResult<UserInfoEntity>> userLogin(@Body String param);

    @POST("userLoginPsw")
    Observable<HttpResult<UserInfoEntity>> userLoginPsw(@Body String param);

    @POST("getImgCode")
    Observable<HttpResult<ImageCodeEntity>> getImgCode(@Body String param);

    /**
     * The key header is sent next to the body; no other call here adds a header.
     */
    @POST("getHomeBanners")
    Observable<HttpResult<BannerListEntity>> getHomeBanners(@Header("key") String key, @Body String param);

    @POST("getHomeList")
    Observable<HttpResult<HomeMainEntity>> getHomeList(@Body String param);

    @POST("getProductList")
    Observable<HttpResult<ProductListEntity>> getProductList(@Body String param);

    @POST("getMyOrder")
    Observable<HttpResult<ProductListEntity>> getMyOrder(@Body String param);

    @POST("getProductDetail")
    Observable<HttpResult<ProductEntity>> getProductDetail(@Body String param);

    /**
     * With a raw HttpResult the type of data is unknown, so Gson leaves it as generic maps and
     * lists.
     */
    @POST("addRecord")
    Observable<HttpResult> addRecord(@Body String param);

    @POST("getLoanTypes")
    Observable<HttpResult<ProductListEntity>> getLoanTypes(@Body String param);

    @POST("getab")
    Observable<HttpResult<GetABBean>> getab(@Body String param);

    @POST("putimage")
    Observable<HttpResult<ImageUrlBean>> putimage(@Body String param);

    @POST("JGLogin")
    Observable<HttpResult<UserInfoEntity>> JGLogin(@Body String param);

    @POST("Message")
    Observable<HttpResult<MessageBean>> Message(@Body String param);

    @POST("guanggao")
    Observable<HttpResult<GuangGaoBean>> guanggao(@Body String param);

    /**
     * renzheng, opencloserenzheng and upload1 reuse GetABBean, so only the ab field of their data
     * is kept.
     */
    @POST("renzheng")
    Observable<HttpResult<GetABBean>> renzheng(@Body String param);

    @POST("opencloserenzheng")
    Observable<HttpResult<GetABBean>> opencloserenzheng(@Body String param);

    /**
     * The body is passed through unchanged, so its content type is whatever the caller's
     * RequestBody declares.
     */
    @POST("upload1")
    Observable<HttpResult<GetABBean>> upload1(@Body RequestBody body);
}
