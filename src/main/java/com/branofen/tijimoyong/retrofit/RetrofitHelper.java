/*
 * Builds a fresh Retrofit on every createApi call, so a changed Constant.BASE_URL applies to
 * services created afterwards but not to ones already made. Retrofit asks converter factories in
 * the order added, which is why that order matters.
 */
package com.branofen.tijimoyong.retrofit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitHelper {

    public static <T> T createApi(Class<T> cls) {
        return new Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
                // Scalars first: request bodies are JSON strings; Gson reads the replies.
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(cls);
    }
}
