/*
 * Contract holding the abstract Model for login-related requests: each method returns an
 * Observable of the server's HttpResult envelope for the caller to subscribe to. getOrderDetail
 * returns a raw HttpResult, leaving its data untyped.
 */
package com.branofen.tijimoyong.ui;

import com.branofen.tijimoyong.entity.ImageCodeEntity;
import com.branofen.tijimoyong.entity.SmsCodeEntity;
import com.branofen.tijimoyong.entity.UserInfoEntity;
import com.branofen.tijimoyong.retrofit.HttpResult;

import io.reactivex.Observable;

public interface LoginContract {

    abstract class Model {

        public abstract Observable<HttpResult<SmsCodeEntity>> sendCode(String phone, String code, String key);

        public abstract Observable<HttpResult<UserInfoEntity>> loginByPhone(String phone, String code, int loginType, String jgAppkey);

        public abstract Observable<HttpResult<ImageCodeEntity>> getImgCode(String channel);

        public abstract Observable<HttpResult<UserInfoEntity>> getUserInfo();

        public abstract Observable<HttpResult> getOrderDetail(int orderNo);
    }
}
