/*
 * Builds the app-wide network stack and shared state as singletons. The logging interceptor feeds
 * the OkHttp client, the client backs the Retrofit-created RetrofitApi, and Gson decodes the
 * stored current user. Each object is created once per component and then shared by the presenter
 * modules that ask for it.
 */
package com.brivotia.game.dagger;

import android.text.TextUtils;

import com.brivotia.game.Constants;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用级单例：日志拦截器、OkHttp、RetrofitApi（根地址为 Constants.SERVER_URL）、Gson 与当前用户
 */
@Module
public class AppModule {

    @Singleton
    @Provides
    LoggingInterceptor provideHttpLoggingInterceptor() {
        return new LoggingInterceptor();
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(LoggingInterceptor loggingInterceptor) {
        // Connect, read and write each get their own 15-second limit. addInterceptor makes this an
        // application interceptor, so it runs once per call even when OkHttp follows redirects.
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Singleton
    @Provides
    RetrofitApi providerApi(OkHttpClient okHttpClient) {
        // Responses are parsed by the converter's own Gson, not the singleton below. The adapter
        // lets RetrofitApi methods return RxJava 1 types. If SERVER_URL has a path, it must end in
        // a slash or build throws.
        return new Retrofit.Builder()
                .baseUrl(Constants.SERVER_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(RetrofitApi.class);
    }

    @Singleton
    @Provides
    Gson providerGson() {
        return new Gson();
    }

    /**
     * 当前用户：登录后以 JSON 存在 KEY_USER_INFO，未登录时为空对象
     */
    @Singleton
    @Provides
    UserInfoBean providerUserInfo(Gson gson) {
        String json = SharedPreferencesUtils.getString("KEY_USER_INFO");
        // A null or empty string falls back to a blank bean, and so does JSON that decodes to
        // null, so consumers never receive null. Malformed JSON throws from Gson instead. The
        // preference is read only when the singleton is first created.
        UserInfoBean bean = TextUtils.isEmpty(json) ? null : gson.fromJson(json, UserInfoBean.class);
        return bean != null ? bean : new UserInfoBean();
    }

    /**
     * 请求日志（仅 DEBUG）
     */
    public static class LoggingInterceptor implements Interceptor {

        private static final String TAG = "Http";

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The elapsed time covers the whole rest of the chain, including the server round
            // trip. If proceed throws, nothing is logged and the exception propagates.
            long start = System.currentTimeMillis();
            Response response = chain.proceed(request);
            if (Constants.DEBUG) {
                Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code()
                        + " (" + (System.currentTimeMillis() - start) + "ms)");
            }
            return response;
        }
    }
}
