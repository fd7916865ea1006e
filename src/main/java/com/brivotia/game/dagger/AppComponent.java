/*
 * Root of the injection graph, built once from the Application. AppModule supplies shared
 * bindings, and AndroidInjectionModule gathers the class-keyed factory map that each listed
 * ActivityModule_ module adds one entry to. The two inject methods push these bindings into
 * objects that Dagger does not construct.
 */
package com.brivotia.game.dagger;

import android.app.Application;

import com.brivotia.game.utils.GameAppUtils;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

/**
 * 应用级组件：提供网络、Gson 与当前用户的单例，并为每个 Activity/Fragment 提供子组件工厂。
 * 实现类为 DaggerAppComponent。
 */
@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        ActivityModule_AboutUsActivity.class,
        ActivityModule_AndroidOPermissionActivity.class,
        ActivityModule_ArcadeGuideActivity.class,
        ActivityModule_BalanceDetailActivity.class,
        ActivityModule_CloudGameActivity.class,
        ActivityModule_CouponActivity.class,
        ActivityModule_EditInformationActivity.class,
        ActivityModule_FavoriteRoomActivity.class,
        ActivityModule_GoldSupplyDepotActivity.class,
        ActivityModule_GuideFunPlayingActivity.class,
        ActivityModule_LoginActivity.class,
        ActivityModule_MMCCowActivity.class,
        ActivityModule_MMDevMainAct.class,
        ActivityModule_MMGemActivity.class,
        ActivityModule_MagicBallAct.class,
        ActivityModule_MainActivity.class,
        ActivityModule_MembersDayActivity.class,
        ActivityModule_NoticeSettingActivity.class,
        ActivityModule_PayProcessActivity.class,
        ActivityModule_ProfileActivity.class,
        ActivityModule_PushTowerActivity.class,
        ActivityModule_PushVideoGuideActivity.class,
        ActivityModule_RechargeActivity.class,
        ActivityModule_RecordActivity.class,
        ActivityModule_RedPacketDetailActivity.class,
        ActivityModule_RoomListActivity.class,
        ActivityModule_SettingActivity.class,
        ActivityModule_SplashActivity.class,
        ActivityModule_TaskActivity.class,
        ActivityModule_TaskNewActivity.class,
        ActivityModule_TaskNewListActivity.class,
        ActivityModule_WWPushActivity.class,
        ActivityModule_WebViewActivity.class,
        FragmentBuildModule_BaseRoomListFragment.class,
        FragmentBuildModule_CouponItemFragment.class,
        FragmentBuildModule_RechargeFrag.class,
        FragmentBuildModule_RecordItemFragment.class})
public interface AppComponent {

    // Generated builder; application must be called before build, otherwise build throws
    // IllegalStateException.
    @Component.Builder
    interface Builder {
        /**
         * Makes the given Application injectable anywhere in this graph, including every child
         * subcomponent, without a provider method.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    // Fills the @Inject fields and methods Dagger sees on the Application type from this
    // component's bindings.
    void inject(Application application);

    // Same members injection for a GameAppUtils instance, the route by which that helper receives
    // singleton-scoped objects.
    void inject(GameAppUtils mInstance);
}
