/*
 * Serves as the Android Application. Its onCreate stores the instance in a static field, loads
 * Constants, injects the api, Gson, user and activity injector through the Dagger component,
 * counts started activities and sends the first system-config request. Every static getter except
 * getSystemInfoBean reads through that stored instance, so they depend on onCreate having run.
 * System config lives in two static fields that a successful response with a non-null bean
 * replaces. Callers read the current bean, wait through a callback, or listen for SystemInfoEvent,
 * which is posted after every successful response.
 */
package com.brivotia.game.utils;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.brivotia.game.Constants;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.SystemInfoBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.DaggerAppComponent;
import com.brivotia.game.event.SystemInfoEvent;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.echatsoft.echatsdk.core.EChatSDK;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Application：建立依赖注入组件，并提供全局的接口、Gson、当前用户与系统配置
 */
public class GameAppUtils extends Application implements HasAndroidInjector {

    /**
     * Set at the start of onCreate; getApi, getGson, getUserInfo, getChannel and initEChat
     * dereference it without a check, so calling them earlier throws NullPointerException.
     */
    public static GameAppUtils sInstance;

    private static SystemInfoBean sSystemInfoBean = new SystemInfoBean();
    /**
     * True only after a successful response with a non-null bean; a failed or empty answer leaves
     * it false, so the callback form of getSystemInfoBean requests again.
     */
    private static boolean sSystemInfoLoaded;

    @Inject
    RetrofitApi mRetrofitApi;
    @Inject
    Gson mGson;
    @Inject
    UserInfoBean mUserInfoBean;
    @Inject
    DispatchingAndroidInjector<Activity> mDispatchingAndroidInjector;

    private String mChannel;
    private int mStartedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        sSystemInfoBean = new SystemInfoBean();
        sSystemInfoLoaded = false;
        // 服务器地址在启动时读取
        Constants.load();
        // The injected fields stay null until this call, so everything below that reaches getApi,
        // including getSystemInfo, must come after it.
        DaggerAppComponent.builder().application(this).build().inject(this);
        ActivityUtils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // When one activity opens another, the new one starts before the old one stops, so
                // the count goes from 1 to 2 and back to 1 rather than dropping to 0.
                mStartedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                mStartedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // 已同意隐私协议时才初始化客服 SDK
        if (SharedPreferencesUtils.getBoolean("KEY_B_AGREE_PRIVATE", false)) {
            initEChat();
        }
        getSystemInfo();
    }

    @SuppressWarnings("unchecked")
    @Override
    public AndroidInjector<Object> androidInjector() {
        // DispatchingAndroidInjector<Activity> is not an AndroidInjector<Object>, so the cast goes
        // through a wildcard and is unchecked.
        return (AndroidInjector<Object>) (AndroidInjector<?>) mDispatchingAndroidInjector;
    }

    public static GameAppUtils getInstance() {
        return sInstance;
    }

    public static RetrofitApi getApi() {
        return sInstance.mRetrofitApi;
    }

    public static Gson getGson() {
        return sInstance.mGson;
    }

    public static UserInfoBean getUserInfo() {
        return sInstance.mUserInfoBean;
    }

    /**
     * 当前的系统配置（未取到时为空配置）
     */
    public static SystemInfoBean getSystemInfoBean() {
        return sSystemInfoBean;
    }

    /**
     * 系统配置已取到时立即回调，否则先请求，成功后回调
     */
    public static void getSystemInfoBean(SystemInfoCallback callback) {
        // Until the first success each call sends its own request, so two calls before the answer
        // send two; if the request fails the callback is never called.
        if (sSystemInfoLoaded) {
            callback.onSystemInfo(sSystemInfoBean);
        } else {
            requestSystemInfo(callback);
        }
    }

    /**
     * 请求系统配置，结果以 SystemInfoEvent 通知
     */
    public static void getSystemInfo() {
        requestSystemInfo(null);
    }

    private static void requestSystemInfo(SystemInfoCallback callback) {
        getApi().getSystemInfo(HttpParamsConfig.getCommParamMap())
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<SystemInfoBean>() {
                    @Override
                    public void onSucceeded(SystemInfoBean bean) {
                        // A null body keeps the previous bean, yet the event still posts and the
                        // callback still runs, receiving that previous bean.
                        if (bean != null) {
                            sSystemInfoBean = bean;
                            sSystemInfoLoaded = true;
                        }
                        EventBus.getDefault().post(new SystemInfoEvent());
                        if (callback != null) {
                            callback.onSystemInfo(sSystemInfoBean);
                        }
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<SystemInfoBean> bean) {
                    }
                });
    }

    /**
     * 渠道名：清单 meta-data UMENG_CHANNEL，没有时为空串
     */
    public static String getChannel() {
        GameAppUtils app = sInstance;
        // The lookup runs once: a missing meta-data entry or a package error stores "", which is
        // not null, so later calls return the cached value.
        if (app.mChannel == null) {
            String channel = null;
            try {
                ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    channel = info.metaData.getString("UMENG_CHANNEL");
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            app.mChannel = channel == null ? "" : channel;
        }
        return app.mChannel;
    }

    /**
     * 是否有 Activity 处于前台（已 start 未 stop）
     */
    public static boolean isAppForeground() {
        // The null check makes this return false rather than throw when called before onCreate.
        return sInstance != null && sInstance.mStartedActivities > 0;
    }

    /**
     * 同意隐私协议后初始化客服 SDK
     */
    public static void initEChat() {
        EChatSDK.preload(sInstance);
    }

    /**
     * 预加载广告。本应用未集成广告 SDK，无需预加载。
     */
    public static void checkPreloadAd() {
    }

    public interface SystemInfoCallback {
        void onSystemInfo(SystemInfoBean bean);
    }
}
