/*
 * Wires the app's object graph with Dagger. The Builder takes the Application, creates an
 * AppModule and runs initialize. initialize sets up cached app-wide providers for a logging
 * interceptor, OkHttpClient, RetrofitApi, Gson and UserInfoBean, plus one uncached provider per
 * screen that returns a new subcomponent factory. Those factory providers are put into a
 * class-keyed map, which backs the DispatchingAndroidInjector handed to GameAppUtils. When a
 * fragment or activity is injected, its factory pairs it with a new module; the resulting
 * subcomponent builds a presenter tree from the shared app providers and writes that presenter and
 * the shared UserInfoBean into the target.
 */
package com.brivotia.game.dagger;

import android.app.Activity;
import android.app.Application;

import com.brivotia.game.MainActivity;
import com.brivotia.game.base.BaseNoInvokeActivity_MembersInjector;
import com.brivotia.game.base.BaseNoInvokeFragment_MembersInjector;
import com.brivotia.game.base.SimplePresenter;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.dagger.module.AboutUsActivityModule;
import com.brivotia.game.dagger.module.AboutUsActivityModule_VersionPresenterFactory;
import com.brivotia.game.dagger.module.ArcadeGuideModule;
import com.brivotia.game.dagger.module.ArcadeGuideModule_ArcadeGuidePresenterFactory;
import com.brivotia.game.dagger.module.BalanceDetailActivityModule;
import com.brivotia.game.dagger.module.BalanceDetailActivityModule_BalanceDetailPresenterFactory;
import com.brivotia.game.dagger.module.BaseRoomListActivityModule;
import com.brivotia.game.dagger.module.BaseRoomListActivityModule_BannerPresenterFactory;
import com.brivotia.game.dagger.module.BaseRoomListActivityModule_CoinPushJumpPresenterFactory;
import com.brivotia.game.dagger.module.BaseRoomListActivityModule_RankPresenterFactory;
import com.brivotia.game.dagger.module.BaseRoomListActivityModule_RoomListPresenterFactory;
import com.brivotia.game.dagger.module.CloudGameActivityModule;
import com.brivotia.game.dagger.module.CloudGameActivityModule_ArcadeGuidePresenterFactory;
import com.brivotia.game.dagger.module.CloudGameActivityModule_CloudGamePresenterFactory;
import com.brivotia.game.dagger.module.CouponItemFragmentModule;
import com.brivotia.game.dagger.module.CouponItemFragmentModule_CouponPresenterCouponPresenterFactory;
import com.brivotia.game.dagger.module.EditInformationActivityModule;
import com.brivotia.game.dagger.module.EditInformationActivityModule_EditInformationPresenterFactory;
import com.brivotia.game.dagger.module.FavoriteRoomActivityModule;
import com.brivotia.game.dagger.module.FavoriteRoomActivityModule_FavoritePresenterFactory;
import com.brivotia.game.dagger.module.FavoriteRoomActivityModule_FavoriteRoomPresenterFactory;
import com.brivotia.game.dagger.module.GameRoomModule;
import com.brivotia.game.dagger.module.GameRoomModule_GameRoomPresenterFactory;
import com.brivotia.game.dagger.module.GoldSupplyDepotActivityModule;
import com.brivotia.game.dagger.module.GoldSupplyDepotActivityModule_RechargeStartPresenterFactory;
import com.brivotia.game.dagger.module.LoginActivityModule;
import com.brivotia.game.dagger.module.LoginActivityModule_LoginPresenterFactory;
import com.brivotia.game.dagger.module.MainActivityModule;
import com.brivotia.game.dagger.module.MainActivityModule_BadgePresenterFactory;
import com.brivotia.game.dagger.module.MainActivityModule_BannerPresenterFactory;
import com.brivotia.game.dagger.module.MainActivityModule_CollectionCoinPresenterFactory;
import com.brivotia.game.dagger.module.MainActivityModule_MainPresenterFactory;
import com.brivotia.game.dagger.module.MainActivityModule_MainUnreadPresenterFactory;
import com.brivotia.game.dagger.module.MainActivityModule_MainUserPresenterFactory;
import com.brivotia.game.dagger.module.MainActivityModule_RankPresenterFactory;
import com.brivotia.game.dagger.module.MainActivityModule_TaskNewUnreadPresenterFactory;
import com.brivotia.game.dagger.module.MembersDayActivityModule;
import com.brivotia.game.dagger.module.MembersDayActivityModule_MembersDayPresenterFactory;
import com.brivotia.game.dagger.module.PayProcessActivityModule;
import com.brivotia.game.dagger.module.PayProcessActivityModule_PayProcessPresenterFactory;
import com.brivotia.game.dagger.module.ProfileActivityModule;
import com.brivotia.game.dagger.module.ProfileActivityModule_ProfilePresenterFactory;
import com.brivotia.game.dagger.module.RechargeFragmentModule;
import com.brivotia.game.dagger.module.RechargeFragmentModule_ExchangePresenterFactory;
import com.brivotia.game.dagger.module.RechargeFragmentModule_MainUserPresenterFactory;
import com.brivotia.game.dagger.module.RechargeFragmentModule_RechargeCardPresenterFactory;
import com.brivotia.game.dagger.module.RechargeFragmentModule_RechargeCyclePresenterFactory;
import com.brivotia.game.dagger.module.RechargeFragmentModule_RechargeLifePresenterFactory;
import com.brivotia.game.dagger.module.RechargeFragmentModule_RechargeNewUserPresenterFactory;
import com.brivotia.game.dagger.module.RechargeFragmentModule_RechargePresenterFactory;
import com.brivotia.game.dagger.module.RechargeFragmentModule_RechargeStartPresenterFactory;
import com.brivotia.game.dagger.module.RechargeFragmentModule_UserTicketCardPresenterFactory;
import com.brivotia.game.dagger.module.RechargeNewUserModule;
import com.brivotia.game.dagger.module.RechargeNewUserModule_RechargeNewUserPresenterFactory;
import com.brivotia.game.dagger.module.RecordItemFragmentModule;
import com.brivotia.game.dagger.module.RecordItemFragmentModule_RecordPresenterFactory;
import com.brivotia.game.dagger.module.RedPacketDetailActivityModule;
import com.brivotia.game.dagger.module.RedPacketDetailActivityModule_RedPacketDetailPresenterFactory;
import com.brivotia.game.dagger.module.RoomListWrapModule;
import com.brivotia.game.dagger.module.RoomListWrapModule_CollectionCoinPresenterFactory;
import com.brivotia.game.dagger.module.RoomListWrapModule_FavoritePresenterFactory;
import com.brivotia.game.dagger.module.RoomListWrapModule_FavoriteRoomPresenterFactory;
import com.brivotia.game.dagger.module.RoomListWrapModule_MainUserPresenterFactory;
import com.brivotia.game.dagger.module.RoomListWrapModule_RoomListWrapPresenterFactory;
import com.brivotia.game.dagger.module.RoomListWrapModule_TaskNewUnreadPresenterFactory;
import com.brivotia.game.dagger.module.SimpleActivityModule;
import com.brivotia.game.dagger.module.SimpleActivityModule_SimplePresenterFactory;
import com.brivotia.game.dagger.module.TaskActivityModule;
import com.brivotia.game.dagger.module.TaskActivityModule_CollectionCoinPresenterFactory;
import com.brivotia.game.dagger.module.TaskActivityModule_MainUserPresenterFactory;
import com.brivotia.game.dagger.module.TaskActivityModule_SignPresenterFactory;
import com.brivotia.game.dagger.module.TaskActivityModule_TaskPresenterFactory;
import com.brivotia.game.dagger.module.TaskNewListModule;
import com.brivotia.game.dagger.module.TaskNewListModule_CoinPushJumpPresenterFactory;
import com.brivotia.game.dagger.module.TaskNewListModule_TaskNewGetPresenterFactory;
import com.brivotia.game.dagger.module.TaskNewListModule_TaskNewPresenterFactory;
import com.brivotia.game.dagger.module.TaskNewModule;
import com.brivotia.game.dagger.module.TaskNewModule_TaskNewGetPresenterFactory;
import com.brivotia.game.dagger.module.TaskNewModule_TaskNewPresenterFactory;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.aboutus.AboutUsActivity;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuideActivity;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuidePresenter;
import com.brivotia.game.module.arcadegame.mmball.activity.MMBallActivity;
import com.brivotia.game.module.arcadegame.mvp.GameRoomPresenter;
import com.brivotia.game.module.banner.BannerPresenter;
import com.brivotia.game.module.collectioncoin.CollectionCoinPresenter;
import com.brivotia.game.module.devil.activity.MMDevMainAct;
import com.brivotia.game.module.favoriteroom.FavoritePresenter;
import com.brivotia.game.module.favoriteroom.FavoriteRoomActivity;
import com.brivotia.game.module.favoriteroom.FavoriteRoomPresenter;
import com.brivotia.game.module.login.LoginActivity;
import com.brivotia.game.module.login.LoginPresenter;
import com.brivotia.game.module.login.SplashActivity;
import com.brivotia.game.module.main.MainPresenter;
import com.brivotia.game.module.main.MainUnreadPresenter;
import com.brivotia.game.module.main.MainUserPresenter;
import com.brivotia.game.module.main.badge.BadgePresenter;
import com.brivotia.game.module.main.membersday.MembersDayActivity;
import com.brivotia.game.module.main.membersday.MembersDayPresenter;
import com.brivotia.game.module.mmcow.activity.MMCCowActivity;
import com.brivotia.game.module.mmgem.activity.MMGemActivity;
import com.brivotia.game.module.pay.PayProcessActivity;
import com.brivotia.game.module.pay.PayProcessPresenter;
import com.brivotia.game.module.profile.ProfileActivity;
import com.brivotia.game.module.profile.ProfilePresenter;
import com.brivotia.game.module.profile.coupon.CouponActivity;
import com.brivotia.game.module.profile.coupon.CouponItemFragment;
import com.brivotia.game.module.profile.coupon.CouponPresenter;
import com.brivotia.game.module.profile.edit.EditInformationActivity;
import com.brivotia.game.module.profile.edit.EditInformationPresenter;
import com.brivotia.game.module.profile.record.RecordActivity;
import com.brivotia.game.module.profile.record.RecordItemFragment;
import com.brivotia.game.module.profile.record.RecordPresenter;
import com.brivotia.game.module.rank.RankPresenter;
import com.brivotia.game.module.recharge.activity.BalanceDetailActivity;
import com.brivotia.game.module.recharge.activity.RechargeActivity;
import com.brivotia.game.module.recharge.activity.RedPacketDetailActivity;
import com.brivotia.game.module.recharge.card.RechargeCardPresenter;
import com.brivotia.game.module.recharge.cycle.RechargeCyclePresenter;
import com.brivotia.game.module.recharge.exchange.ExchangePresenter;
import com.brivotia.game.module.recharge.fragment.RechargeFrag;
import com.brivotia.game.module.recharge.life.RechargeLifePresenter;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserPresenter;
import com.brivotia.game.module.recharge.presenter.BalanceDetailPresenter;
import com.brivotia.game.module.recharge.presenter.RechargePresenter;
import com.brivotia.game.module.recharge.presenter.RedPacketDetailPresenter;
import com.brivotia.game.module.recharge.start.RechargeStartPresenter;
import com.brivotia.game.module.recharge.ticket.UserTicketPresenter;
import com.brivotia.game.module.room.BaseRoomListFragment;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.room.RoomListPresenter;
import com.brivotia.game.module.room.RoomListWrapPresenter;
import com.brivotia.game.module.room.cloud.CloudGameActivity;
import com.brivotia.game.module.room.cloud.CloudGamePresenter;
import com.brivotia.game.module.room.coinpush.CoinPushJumpPresenter;
import com.brivotia.game.module.setting.NoticeSettingActivity;
import com.brivotia.game.module.setting.SettingActivity;
import com.brivotia.game.module.sign.SignPresenter;
import com.brivotia.game.module.task.TaskActivity;
import com.brivotia.game.module.task.TaskPresenter;
import com.brivotia.game.module.task.tasknew.GoldSupplyDepotActivity;
import com.brivotia.game.module.task.tasknew.TaskNewActivity;
import com.brivotia.game.module.task.tasknew.TaskNewGetPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewListActivity;
import com.brivotia.game.module.task.tasknew.TaskNewListPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewUnreadPresenter;
import com.brivotia.game.module.version.AndroidOPermissionActivity;
import com.brivotia.game.module.version.VersionPresenter;
import com.brivotia.game.module.web.WebViewActivity;
import com.brivotia.game.module.wwpush.activity.GuideFunPlayingActivity;
import com.brivotia.game.module.wwpush.activity.PushTowerActivity;
import com.brivotia.game.module.wwpush.activity.PushVideoGuideActivity;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.GameAppUtils_MembersInjector;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  /**
   * App-wide sources, each wrapped by DoubleCheck in initialize, so the first get() builds the
   * value and every later get() on this component returns that same object. The interceptor is
   * read by nothing except the OkHttpClient provider below.
   */
  private Provider<AppModule.LoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Built with the interceptor provider above, and itself the only input besides the module for
   * the RetrofitApi provider; any change to how the client is made reaches every presenter that is
   * given the API.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Every subcomponent passes this same provider to its presenter factories or reads get() from
   * it, so all screens of one component work through a single RetrofitApi object.
   */
  private Provider<RetrofitApi> providerApiProvider;

  /**
   * Gson singleton. It is also the input of the user info provider, which is why initialize
   * assigns it before that provider.
   */
  private Provider<Gson> providerGsonProvider;

  /**
   * Every inject method in this file writes this provider's get() into its target, as do the
   * GameAppUtils members, so all injected screens share one UserInfoBean for the life of the
   * component and see each other's changes to it.
   */
  private Provider<UserInfoBean> providerUserInfoProvider;

  /**
   * Providers of subcomponent factories, four for fragment types and thirty-three for activity
   * types. They are not cached: initialize fills them with anonymous providers that construct a
   * new factory on each get(). The map method reads every one of these fields, so each must be
   * assigned before that map is first built.
   */
  private Provider<FragmentBuildModule_CouponItemFragment.CouponItemFragmentSubcomponent.Factory>
      couponItemFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildModule_RecordItemFragment.RecordItemFragmentSubcomponent.Factory>
      recordItemFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildModule_BaseRoomListFragment.BaseRoomListFragmentSubcomponent.Factory>
      baseRoomListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBuildModule_RechargeFrag.RechargeFragSubcomponent.Factory>
      rechargeFragSubcomponentFactoryProvider;

  private Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ProfileActivity.ProfileActivitySubcomponent.Factory>
      profileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_EditInformationActivity.EditInformationActivitySubcomponent.Factory>
      editInformationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CouponActivity.CouponActivitySubcomponent.Factory>
      couponActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_RecordActivity.RecordActivitySubcomponent.Factory>
      recordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Factory>
      loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AboutUsActivity.AboutUsActivitySubcomponent.Factory>
      aboutUsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SettingActivity.SettingActivitySubcomponent.Factory>
      settingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_NoticeSettingActivity.NoticeSettingActivitySubcomponent.Factory>
      noticeSettingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_RoomListActivity.RoomListActivitySubcomponent.Factory>
      roomListActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_WebViewActivity.WebViewActivitySubcomponent.Factory>
      webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_TaskActivity.TaskActivitySubcomponent.Factory>
      taskActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_WWPushActivity.WWPushActivitySubcomponent.Factory>
      wWPushActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_RechargeActivity.RechargeActivitySubcomponent.Factory>
      rechargeActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MMDevMainAct.MMDevMainActSubcomponent.Factory>
      mMDevMainActSubcomponentFactoryProvider;

  private Provider<ActivityModule_PushVideoGuideActivity.PushVideoGuideActivitySubcomponent.Factory>
      pushVideoGuideActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BalanceDetailActivity.BalanceDetailActivitySubcomponent.Factory>
      balanceDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_AndroidOPermissionActivity.AndroidOPermissionActivitySubcomponent.Factory>
      androidOPermissionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MMGemActivity.MMGemActivitySubcomponent.Factory>
      mMGemActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MMCCowActivity.MMCCowActivitySubcomponent.Factory>
      mMCCowActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_ArcadeGuideActivity.ArcadeGuideActivitySubcomponent.Factory>
      arcadeGuideActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_TaskNewActivity.TaskNewActivitySubcomponent.Factory>
      taskNewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_TaskNewListActivity.TaskNewListActivitySubcomponent.Factory>
      taskNewListActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_GoldSupplyDepotActivity.GoldSupplyDepotActivitySubcomponent.Factory>
      goldSupplyDepotActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MembersDayActivity.MembersDayActivitySubcomponent.Factory>
      membersDayActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_MagicBallAct.MMBallActivitySubcomponent.Factory>
      mMBallActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_PushTowerActivity.PushTowerActivitySubcomponent.Factory>
      pushTowerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_PayProcessActivity.PayProcessActivitySubcomponent.Factory>
      payProcessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_CloudGameActivity.CloudGameActivitySubcomponent.Factory>
      cloudGameActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_FavoriteRoomActivity.FavoriteRoomActivitySubcomponent.Factory>
      favoriteRoomActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_RedPacketDetailActivity.RedPacketDetailActivitySubcomponent.Factory>
      redPacketDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_GuideFunPlayingActivity.GuideFunPlayingActivitySubcomponent.Factory>
      guideFunPlayingActivitySubcomponentFactoryProvider;

  /**
   * Self reference read by the anonymous providers in initialize. Inside those inner classes, this
   * names the provider itself, so they use this field to hand the component to each factory they
   * create.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Reached only from Builder.build(). All wiring happens here before the instance is returned, so
   * inject and the map method never see an unassigned provider field.
   */
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {
    initialize(appModuleParam, applicationParam);
  }

  /**
   * Callers set the Application on the returned builder and then call build(); build() fails if
   * the Application step is skipped.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new immutable map on each call, from the class of an injection target to the provider
   * of its subcomponent factory. The raw Provider casts let each specifically typed factory
   * provider sit under the shared AndroidInjector.Factory value type, which the unchecked
   * suppression covers.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size of 37 equals the entries below: 4 fragment classes plus 33 activity
    // classes. Adding a screen means adding a field, an assignment in initialize and a put here;
    // putting the same class twice makes build() throw IllegalArgumentException.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37)
        .put(CouponItemFragment.class, (Provider) couponItemFragmentSubcomponentFactoryProvider)
        .put(RecordItemFragment.class, (Provider) recordItemFragmentSubcomponentFactoryProvider)
        .put(BaseRoomListFragment.class, (Provider) baseRoomListFragmentSubcomponentFactoryProvider)
        .put(RechargeFrag.class, (Provider) rechargeFragSubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(ProfileActivity.class, (Provider) profileActivitySubcomponentFactoryProvider)
        .put(
            EditInformationActivity.class,
            (Provider) editInformationActivitySubcomponentFactoryProvider)
        .put(CouponActivity.class, (Provider) couponActivitySubcomponentFactoryProvider)
        .put(RecordActivity.class, (Provider) recordActivitySubcomponentFactoryProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
        .put(AboutUsActivity.class, (Provider) aboutUsActivitySubcomponentFactoryProvider)
        .put(SettingActivity.class, (Provider) settingActivitySubcomponentFactoryProvider)
        .put(NoticeSettingActivity.class, (Provider) noticeSettingActivitySubcomponentFactoryProvider)
        .put(RoomListActivity.class, (Provider) roomListActivitySubcomponentFactoryProvider)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
        .put(TaskActivity.class, (Provider) taskActivitySubcomponentFactoryProvider)
        .put(WWPushActivity.class, (Provider) wWPushActivitySubcomponentFactoryProvider)
        .put(RechargeActivity.class, (Provider) rechargeActivitySubcomponentFactoryProvider)
        .put(MMDevMainAct.class, (Provider) mMDevMainActSubcomponentFactoryProvider)
        .put(
            PushVideoGuideActivity.class,
            (Provider) pushVideoGuideActivitySubcomponentFactoryProvider)
        .put(
            BalanceDetailActivity.class,
            (Provider) balanceDetailActivitySubcomponentFactoryProvider)
        .put(
            AndroidOPermissionActivity.class,
            (Provider) androidOPermissionActivitySubcomponentFactoryProvider)
        .put(MMGemActivity.class, (Provider) mMGemActivitySubcomponentFactoryProvider)
        .put(MMCCowActivity.class, (Provider) mMCCowActivitySubcomponentFactoryProvider)
        .put(
            ArcadeGuideActivity.class,
            (Provider) arcadeGuideActivitySubcomponentFactoryProvider)
        .put(TaskNewActivity.class, (Provider) taskNewActivitySubcomponentFactoryProvider)
        .put(
            TaskNewListActivity.class,
            (Provider) taskNewListActivitySubcomponentFactoryProvider)
        .put(
            GoldSupplyDepotActivity.class,
            (Provider) goldSupplyDepotActivitySubcomponentFactoryProvider)
        .put(MembersDayActivity.class, (Provider) membersDayActivitySubcomponentFactoryProvider)
        .put(MMBallActivity.class, (Provider) mMBallActivitySubcomponentFactoryProvider)
        .put(PushTowerActivity.class, (Provider) pushTowerActivitySubcomponentFactoryProvider)
        .put(PayProcessActivity.class, (Provider) payProcessActivitySubcomponentFactoryProvider)
        .put(CloudGameActivity.class, (Provider) cloudGameActivitySubcomponentFactoryProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
        .put(
            FavoriteRoomActivity.class,
            (Provider) favoriteRoomActivitySubcomponentFactoryProvider)
        .put(
            RedPacketDetailActivity.class,
            (Provider) redPacketDetailActivitySubcomponentFactoryProvider)
        .put(
            GuideFunPlayingActivity.class,
            (Provider) guideFunPlayingActivitySubcomponentFactoryProvider)
        .build();
  }

  /**
   * Creates a new DispatchingAndroidInjector on each call, from the class-keyed map and an empty
   * string-keyed map. The injector picks a factory by the runtime class of the object it is asked
   * to inject, so an object whose class has no entry in the map cannot be injected through it.
   */
  private DispatchingAndroidInjector<Activity> dispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newInstance(
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Runs once, from the constructor. Order matters because each factory create call captures the
   * provider objects it is given at that moment: the interceptor must exist before the client, the
   * client before the API, and Gson before the user info. Otherwise a null provider would be
   * captured and would fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // DoubleCheck.provider makes the value lazy and memoised. Nothing is built until the first
    // get(), and concurrent first calls still end with a single instance.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(AppModule_ProvideHttpLoggingInterceptorFactory.create(appModuleParam));
    // Receives the cached interceptor provider, so the client's factory can only ever reach the
    // component's one interceptor instance.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            AppModule_ProvideOkHttpClientFactory.create(
                appModuleParam, provideHttpLoggingInterceptorProvider));
    // The API factory receives the cached client provider, not a client value, so any client it
    // uses is the component's single OkHttpClient.
    this.providerApiProvider =
        DoubleCheck.provider(
            AppModule_ProviderApiFactory.create(appModuleParam, provideOkHttpClientProvider));
    // Gson depends on nothing but the module, which lets it be assigned ahead of the user info
    // provider that consumes it.
    this.providerGsonProvider = DoubleCheck.provider(AppModule_ProviderGsonFactory.create(appModuleParam));
    // The user info comes from the module and Gson. Because it is wrapped in DoubleCheck, the
    // module's provision runs at most once per component, and every later injection receives that
    // first result.
    this.providerUserInfoProvider =
        DoubleCheck.provider(
            AppModule_ProviderUserInfoFactory.create(appModuleParam, providerGsonProvider));
    // Each anonymous provider from here on returns a brand new factory on every get(). A factory
    // holds only the component reference, so creating one per lookup is cheap and leaves no state
    // behind between injections.
    this.couponItemFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildModule_CouponItemFragment.CouponItemFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildModule_CouponItemFragment.CouponItemFragmentSubcomponent.Factory get() {
            return new CouponItemFragmentSubcomponentFactory(appComponent);
          }
        };
    this.recordItemFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildModule_RecordItemFragment.RecordItemFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildModule_RecordItemFragment.RecordItemFragmentSubcomponent.Factory
              get() {
            return new RecordItemFragmentSubcomponentFactory(appComponent);
          }
        };
    this.baseRoomListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuildModule_BaseRoomListFragment.BaseRoomListFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuildModule_BaseRoomListFragment.BaseRoomListFragmentSubcomponent.Factory
              get() {
            return new BaseRoomListFragmentSubcomponentFactory(appComponent);
          }
        };
    this.rechargeFragSubcomponentFactoryProvider =
        new Provider<FragmentBuildModule_RechargeFrag.RechargeFragSubcomponent.Factory>() {
          @Override
          public FragmentBuildModule_RechargeFrag.RechargeFragSubcomponent.Factory get() {
            return new RechargeFragSubcomponentFactory(appComponent);
          }
        };
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_MainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_MainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory(appComponent);
          }
        };
    this.profileActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ProfileActivity.ProfileActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ProfileActivity.ProfileActivitySubcomponent.Factory get() {
            return new ProfileActivitySubcomponentFactory(appComponent);
          }
        };
    this.editInformationActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_EditInformationActivity.EditInformationActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_EditInformationActivity.EditInformationActivitySubcomponent.Factory
              get() {
            return new EditInformationActivitySubcomponentFactory(appComponent);
          }
        };
    this.couponActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_CouponActivity.CouponActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_CouponActivity.CouponActivitySubcomponent.Factory get() {
            return new CouponActivitySubcomponentFactory(appComponent);
          }
        };
    this.recordActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_RecordActivity.RecordActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_RecordActivity.RecordActivitySubcomponent.Factory get() {
            return new RecordActivitySubcomponentFactory(appComponent);
          }
        };
    this.loginActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
            return new LoginActivitySubcomponentFactory(appComponent);
          }
        };
    this.aboutUsActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_AboutUsActivity.AboutUsActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_AboutUsActivity.AboutUsActivitySubcomponent.Factory get() {
            return new AboutUsActivitySubcomponentFactory(appComponent);
          }
        };
    this.settingActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_SettingActivity.SettingActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_SettingActivity.SettingActivitySubcomponent.Factory get() {
            return new SettingActivitySubcomponentFactory(appComponent);
          }
        };
    this.noticeSettingActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_NoticeSettingActivity.NoticeSettingActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_NoticeSettingActivity.NoticeSettingActivitySubcomponent.Factory
              get() {
            return new NoticeSettingActivitySubcomponentFactory(appComponent);
          }
        };
    this.roomListActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_RoomListActivity.RoomListActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_RoomListActivity.RoomListActivitySubcomponent.Factory get() {
            return new RoomListActivitySubcomponentFactory(appComponent);
          }
        };
    this.webViewActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_WebViewActivity.WebViewActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_WebViewActivity.WebViewActivitySubcomponent.Factory get() {
            return new WebViewActivitySubcomponentFactory(appComponent);
          }
        };
    this.taskActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_TaskActivity.TaskActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_TaskActivity.TaskActivitySubcomponent.Factory get() {
            return new TaskActivitySubcomponentFactory(appComponent);
          }
        };
    this.wWPushActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_WWPushActivity.WWPushActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_WWPushActivity.WWPushActivitySubcomponent.Factory get() {
            return new WWPushActivitySubcomponentFactory(appComponent);
          }
        };
    this.rechargeActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_RechargeActivity.RechargeActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_RechargeActivity.RechargeActivitySubcomponent.Factory get() {
            return new RechargeActivitySubcomponentFactory(appComponent);
          }
        };
    this.mMDevMainActSubcomponentFactoryProvider =
        new Provider<ActivityModule_MMDevMainAct.MMDevMainActSubcomponent.Factory>() {
          @Override
          public ActivityModule_MMDevMainAct.MMDevMainActSubcomponent.Factory get() {
            return new MMDevMainActSubcomponentFactory(appComponent);
          }
        };
    this.pushVideoGuideActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_PushVideoGuideActivity.PushVideoGuideActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_PushVideoGuideActivity.PushVideoGuideActivitySubcomponent.Factory
              get() {
            return new PushVideoGuideActivitySubcomponentFactory(appComponent);
          }
        };
    this.balanceDetailActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_BalanceDetailActivity.BalanceDetailActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_BalanceDetailActivity.BalanceDetailActivitySubcomponent.Factory
              get() {
            return new BalanceDetailActivitySubcomponentFactory(appComponent);
          }
        };
    this.androidOPermissionActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_AndroidOPermissionActivity.AndroidOPermissionActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_AndroidOPermissionActivity.AndroidOPermissionActivitySubcomponent
                  .Factory
              get() {
            return new AndroidOPermissionActivitySubcomponentFactory(appComponent);
          }
        };
    this.mMGemActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_MMGemActivity.MMGemActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_MMGemActivity.MMGemActivitySubcomponent.Factory get() {
            return new MMGemActivitySubcomponentFactory(appComponent);
          }
        };
    this.mMCCowActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_MMCCowActivity.MMCCowActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_MMCCowActivity.MMCCowActivitySubcomponent.Factory get() {
            return new MMCCowActivitySubcomponentFactory(appComponent);
          }
        };
    this.arcadeGuideActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_ArcadeGuideActivity.ArcadeGuideActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_ArcadeGuideActivity.ArcadeGuideActivitySubcomponent.Factory get() {
            return new ArcadeGuideActivitySubcomponentFactory(appComponent);
          }
        };
    this.taskNewActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_TaskNewActivity.TaskNewActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_TaskNewActivity.TaskNewActivitySubcomponent.Factory get() {
            return new TaskNewActivitySubcomponentFactory(appComponent);
          }
        };
    this.taskNewListActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_TaskNewListActivity.TaskNewListActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_TaskNewListActivity.TaskNewListActivitySubcomponent.Factory get() {
            return new TaskNewListActivitySubcomponentFactory(appComponent);
          }
        };
    this.goldSupplyDepotActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_GoldSupplyDepotActivity.GoldSupplyDepotActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_GoldSupplyDepotActivity.GoldSupplyDepotActivitySubcomponent.Factory
              get() {
            return new GoldSupplyDepotActivitySubcomponentFactory(appComponent);
          }
        };
    this.membersDayActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_MembersDayActivity.MembersDayActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_MembersDayActivity.MembersDayActivitySubcomponent.Factory get() {
            return new MembersDayActivitySubcomponentFactory(appComponent);
          }
        };
    this.mMBallActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_MagicBallAct.MMBallActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_MagicBallAct.MMBallActivitySubcomponent.Factory get() {
            return new MMBallActivitySubcomponentFactory(appComponent);
          }
        };
    this.pushTowerActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_PushTowerActivity.PushTowerActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_PushTowerActivity.PushTowerActivitySubcomponent.Factory get() {
            return new PushTowerActivitySubcomponentFactory(appComponent);
          }
        };
    this.payProcessActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_PayProcessActivity.PayProcessActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_PayProcessActivity.PayProcessActivitySubcomponent.Factory get() {
            return new PayProcessActivitySubcomponentFactory(appComponent);
          }
        };
    this.cloudGameActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_CloudGameActivity.CloudGameActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_CloudGameActivity.CloudGameActivitySubcomponent.Factory get() {
            return new CloudGameActivitySubcomponentFactory(appComponent);
          }
        };
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory(appComponent);
          }
        };
    this.favoriteRoomActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_FavoriteRoomActivity.FavoriteRoomActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_FavoriteRoomActivity.FavoriteRoomActivitySubcomponent.Factory get() {
            return new FavoriteRoomActivitySubcomponentFactory(appComponent);
          }
        };
    this.redPacketDetailActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_RedPacketDetailActivity.RedPacketDetailActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_RedPacketDetailActivity.RedPacketDetailActivitySubcomponent.Factory
              get() {
            return new RedPacketDetailActivitySubcomponentFactory(appComponent);
          }
        };
    this.guideFunPlayingActivitySubcomponentFactoryProvider =
        new Provider<ActivityModule_GuideFunPlayingActivity.GuideFunPlayingActivitySubcomponent.Factory>() {
          @Override
          public ActivityModule_GuideFunPlayingActivity.GuideFunPlayingActivitySubcomponent.Factory
              get() {
            return new GuideFunPlayingActivitySubcomponentFactory(appComponent);
          }
        };
  }

  @Override
  public void inject(Application application) {
  }

  /**
   * Fills the members of a GameAppUtils instance that already exists; the caller constructs the
   * object and this method only assigns to it.
   */
  @Override
  public void inject(GameAppUtils mInstance) {
    injectGameAppUtils(mInstance);
  }

  /**
   * Sets four members in this order: the shared API, Gson and user info singletons, then a
   * dispatching injector. A second call on the same component reuses the three singletons but
   * hands over a new injector object backed by a freshly built map.
   */
  private GameAppUtils injectGameAppUtils(GameAppUtils instance) {
    GameAppUtils_MembersInjector.injectMRetrofitApi(instance, providerApiProvider.get());
    GameAppUtils_MembersInjector.injectMGson(instance, providerGsonProvider.get());
    GameAppUtils_MembersInjector.injectMUserInfoBean(instance, providerUserInfoProvider.get());
    // This is where the class-to-factory map becomes reachable by the rest of the app; through
    // this injector, fragments and activities obtain their subcomponents.
    GameAppUtils_MembersInjector.injectMDispatchingAndroidInjector(
        instance, dispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the Application, the only required input. Fields persist across calls, so calling
   * build() twice yields two independent components, each with its own AppModule and its own set
   * of singletons.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application applicationParam) {
      // Rejects null at once with a NullPointerException, so a missing Application is reported at
      // this call rather than later at build().
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called on this builder.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The AppModule is always created here and cannot be supplied by callers, so every provision
      // in initialize runs on a default-constructed module.
      return new DaggerAppComponent(new AppModule(), application);
    }
  }

  /**
   * Turns a BaseRoomListFragment into its subcomponent, with a new BaseRoomListActivityModule on
   * each create call. No module state carries over from one fragment's injection to the next.
   */
  private static final class BaseRoomListFragmentSubcomponentFactory
      implements FragmentBuildModule_BaseRoomListFragment.BaseRoomListFragmentSubcomponent
          .Factory {
    private final DaggerAppComponent appComponent;

    private BaseRoomListFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuildModule_BaseRoomListFragment.BaseRoomListFragmentSubcomponent create(
        BaseRoomListFragment fragment) {
      // A null fragment throws NullPointerException before any module or subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BaseRoomListFragmentSubcomponentImpl(appComponent, new BaseRoomListActivityModule(), fragment);
    }
  }

  /**
   * Each create call pairs the fragment with a new RechargeFragmentModule, which the subcomponent
   * then uses for nine cached presenter providers.
   */
  private static final class RechargeFragSubcomponentFactory
      implements FragmentBuildModule_RechargeFrag.RechargeFragSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RechargeFragSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuildModule_RechargeFrag.RechargeFragSubcomponent create(RechargeFrag frag) {
      // A null fragment stops here with NullPointerException, before the module is constructed.
      Preconditions.checkNotNull(frag);
      return new RechargeFragSubcomponentImpl(appComponent, new RechargeFragmentModule(), frag);
    }
  }

  /**
   * The MainActivityModule made here is kept by the subcomponent and reused for every presenter it
   * builds during that activity's injection.
   */
  private static final class MainActivitySubcomponentFactory
      implements ActivityModule_MainActivity.MainActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MainActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity throws NullPointerException before any module or subcomponent is built,
      // and the same check guards every factory below.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(
          appComponent, new MainActivityModule(), activity);
    }
  }

  /**
   * Uses its own ProfileActivityModule, which the subcomponent stores and calls when the presenter
   * is needed, with nothing cached in providers.
   */
  private static final class ProfileActivitySubcomponentFactory
      implements ActivityModule_ProfileActivity.ProfileActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ProfileActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ProfileActivity.ProfileActivitySubcomponent create(
        ProfileActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileActivitySubcomponentImpl(
          appComponent, new ProfileActivityModule(), activity);
    }
  }

  /**
   * Like the profile factory, this one hands a module to a subcomponent that holds it and builds
   * the presenter at injection time.
   */
  private static final class EditInformationActivitySubcomponentFactory
      implements ActivityModule_EditInformationActivity.EditInformationActivitySubcomponent
          .Factory {
    private final DaggerAppComponent appComponent;

    private EditInformationActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_EditInformationActivity.EditInformationActivitySubcomponent create(
        EditInformationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditInformationActivitySubcomponentImpl(
          appComponent, new EditInformationActivityModule(), activity);
    }
  }

  /**
   * SimpleActivityModule is shared by eleven activity factories in this file, including this one.
   * Each passes a new module instance into its own subcomponent with its own cached provider, so
   * screens never share a SimplePresenter object through this code.
   */
  private static final class CouponActivitySubcomponentFactory
      implements ActivityModule_CouponActivity.CouponActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CouponActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_CouponActivity.CouponActivitySubcomponent create(CouponActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CouponActivitySubcomponentImpl(
          appComponent, new SimpleActivityModule(), activity);
    }
  }

  /**
   * Another SimpleActivityModule user. The record list fragment does not use this factory: it gets
   * a separate subcomponent and a RecordPresenter through the record item fragment factory.
   */
  private static final class RecordActivitySubcomponentFactory
      implements ActivityModule_RecordActivity.RecordActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RecordActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_RecordActivity.RecordActivitySubcomponent create(RecordActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RecordActivitySubcomponentImpl(
          appComponent, new SimpleActivityModule(), activity);
    }
  }

  /**
   * Pairs each LoginActivity with a new LoginActivityModule, whose presenter the subcomponent
   * caches for the rest of that subcomponent's life.
   */
  private static final class LoginActivitySubcomponentFactory
      implements ActivityModule_LoginActivity.LoginActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private LoginActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(
          appComponent, new LoginActivityModule(), activity);
    }
  }

  /**
   * The AboutUsActivityModule passed here supplies the VersionPresenter that the subcomponent
   * injects as the screen's presenter.
   */
  private static final class AboutUsActivitySubcomponentFactory
      implements ActivityModule_AboutUsActivity.AboutUsActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private AboutUsActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_AboutUsActivity.AboutUsActivitySubcomponent create(AboutUsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AboutUsActivitySubcomponentImpl(
          appComponent, new AboutUsActivityModule(), activity);
    }
  }

  /**
   * One of the SimpleActivityModule users; its subcomponent has the same shape as the coupon and
   * record activity ones.
   */
  private static final class SettingActivitySubcomponentFactory
      implements ActivityModule_SettingActivity.SettingActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SettingActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_SettingActivity.SettingActivitySubcomponent create(
        SettingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingActivitySubcomponentImpl(
          appComponent, new SimpleActivityModule(), activity);
    }
  }

  /**
   * Shares its module type with the settings screen. A new module and subcomponent per injection
   * keep the two screens' presenters separate.
   */
  private static final class NoticeSettingActivitySubcomponentFactory
      implements ActivityModule_NoticeSettingActivity.NoticeSettingActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private NoticeSettingActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_NoticeSettingActivity.NoticeSettingActivitySubcomponent create(
        NoticeSettingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NoticeSettingActivitySubcomponentImpl(
          appComponent, new SimpleActivityModule(), activity);
    }
  }

  /**
   * The only activity factory here that passes two modules: a RoomListWrapModule for most
   * presenters and a RechargeNewUserModule for the new-user presenter. The order of arguments must
   * match the subcomponent constructor.
   */
  private static final class RoomListActivitySubcomponentFactory
      implements ActivityModule_RoomListActivity.RoomListActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RoomListActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_RoomListActivity.RoomListActivitySubcomponent create(
        RoomListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RoomListActivitySubcomponentImpl(
          appComponent, new RoomListWrapModule(), new RechargeNewUserModule(), activity);
    }
  }

  /**
   * Reuses RechargeNewUserModule, so the presenter written into this screen is a
   * RechargeNewUserPresenter.
   */
  private static final class WebViewActivitySubcomponentFactory
      implements ActivityModule_WebViewActivity.WebViewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WebViewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_WebViewActivity.WebViewActivitySubcomponent create(WebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl(
          appComponent, new RechargeNewUserModule(), activity);
    }
  }

  /**
   * Supplies the TaskActivityModule from which the sign, user, coin and task presenters are all
   * built.
   */
  private static final class TaskActivitySubcomponentFactory
      implements ActivityModule_TaskActivity.TaskActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TaskActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_TaskActivity.TaskActivitySubcomponent create(TaskActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskActivitySubcomponentImpl(
          appComponent, new TaskActivityModule(), activity);
    }
  }

  /**
   * One of four activity factories that pass a new GameRoomModule; the others serve MMGemActivity,
   * MMCCowActivity and MMBallActivity.
   */
  private static final class WWPushActivitySubcomponentFactory
      implements ActivityModule_WWPushActivity.WWPushActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private WWPushActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_WWPushActivity.WWPushActivitySubcomponent create(WWPushActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WWPushActivitySubcomponentImpl(
          appComponent, new GameRoomModule(), activity);
    }
  }

  /**
   * Uses SimpleActivityModule, so this activity receives a SimplePresenter. The recharge
   * presenters are built only in the fragment's subcomponent.
   */
  private static final class RechargeActivitySubcomponentFactory
      implements ActivityModule_RechargeActivity.RechargeActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RechargeActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_RechargeActivity.RechargeActivitySubcomponent create(
        RechargeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RechargeActivitySubcomponentImpl(
          appComponent, new SimpleActivityModule(), activity);
    }
  }

  /**
   * The activity parameter is named act here; it goes through the same null check and
   * SimpleActivityModule pairing as the other simple screens.
   */
  private static final class MMDevMainActSubcomponentFactory
      implements ActivityModule_MMDevMainAct.MMDevMainActSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MMDevMainActSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_MMDevMainAct.MMDevMainActSubcomponent create(MMDevMainAct act) {
      Preconditions.checkNotNull(act);
      return new MMDevMainActSubcomponentImpl(
          appComponent, new SimpleActivityModule(), act);
    }
  }

  /**
   * Pairs each PushVideoGuideActivity with a new SimpleActivityModule.
   */
  private static final class PushVideoGuideActivitySubcomponentFactory
      implements ActivityModule_PushVideoGuideActivity.PushVideoGuideActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PushVideoGuideActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_PushVideoGuideActivity.PushVideoGuideActivitySubcomponent create(
        PushVideoGuideActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PushVideoGuideActivitySubcomponentImpl(
          appComponent, new SimpleActivityModule(), activity);
    }
  }

  /**
   * Uses its own BalanceDetailActivityModule; the subcomponent caches the presenter that module
   * supplies.
   */
  private static final class BalanceDetailActivitySubcomponentFactory
      implements ActivityModule_BalanceDetailActivity.BalanceDetailActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private BalanceDetailActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_BalanceDetailActivity.BalanceDetailActivitySubcomponent create(
        BalanceDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BalanceDetailActivitySubcomponentImpl(
          appComponent, new BalanceDetailActivityModule(), activity);
    }
  }

  /**
   * Pairs AndroidOPermissionActivity with a new SimpleActivityModule; its subcomponent mirrors the
   * other simple screens.
   */
  private static final class AndroidOPermissionActivitySubcomponentFactory
      implements ActivityModule_AndroidOPermissionActivity.AndroidOPermissionActivitySubcomponent
          .Factory {
    private final DaggerAppComponent appComponent;

    private AndroidOPermissionActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_AndroidOPermissionActivity.AndroidOPermissionActivitySubcomponent create(
        AndroidOPermissionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AndroidOPermissionActivitySubcomponentImpl(
          appComponent, new SimpleActivityModule(), activity);
    }
  }

  /**
   * Pairs each MMGemActivity with a new GameRoomModule; the subcomponent wraps the game room
   * presenter in its own DoubleCheck.
   */
  private static final class MMGemActivitySubcomponentFactory
      implements ActivityModule_MMGemActivity.MMGemActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MMGemActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_MMGemActivity.MMGemActivitySubcomponent create(MMGemActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MMGemActivitySubcomponentImpl(
          appComponent, new GameRoomModule(), activity);
    }
  }

  /**
   * Same pairing for MMCCowActivity: a new GameRoomModule and a subcomponent with one cached game
   * room presenter.
   */
  private static final class MMCCowActivitySubcomponentFactory
      implements ActivityModule_MMCCowActivity.MMCCowActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MMCCowActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_MMCCowActivity.MMCCowActivitySubcomponent create(MMCCowActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MMCCowActivitySubcomponentImpl(
          appComponent, new GameRoomModule(), activity);
    }
  }

  /**
   * Uses ArcadeGuideModule. CloudGameActivity also gets an ArcadeGuidePresenter, but from its own
   * module inside its own subcomponent, so the two are never the same object through this code.
   */
  private static final class ArcadeGuideActivitySubcomponentFactory
      implements ActivityModule_ArcadeGuideActivity.ArcadeGuideActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private ArcadeGuideActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_ArcadeGuideActivity.ArcadeGuideActivitySubcomponent create(
        ArcadeGuideActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ArcadeGuideActivitySubcomponentImpl(
          appComponent, new ArcadeGuideModule(), activity);
    }
  }

  /**
   * Passes a new TaskNewModule, which provides both the get presenter and the task presenter built
   * on it.
   */
  private static final class TaskNewActivitySubcomponentFactory
      implements ActivityModule_TaskNewActivity.TaskNewActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TaskNewActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_TaskNewActivity.TaskNewActivitySubcomponent create(
        TaskNewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskNewActivitySubcomponentImpl(
          appComponent, new TaskNewModule(), activity);
    }
  }

  /**
   * TaskNewListModule is a separate module type from TaskNewModule, although both provide a
   * TaskNewGetPresenter; each module's provision serves only its own screen.
   */
  private static final class TaskNewListActivitySubcomponentFactory
      implements ActivityModule_TaskNewListActivity.TaskNewListActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private TaskNewListActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_TaskNewListActivity.TaskNewListActivitySubcomponent create(
        TaskNewListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskNewListActivitySubcomponentImpl(
          appComponent, new TaskNewListModule(), activity);
    }
  }

  /**
   * The GoldSupplyDepotActivityModule here supplies a RechargeStartPresenter, the same presenter
   * type the recharge fragment gets from RechargeFragmentModule, but through a different module
   * and without caching.
   */
  private static final class GoldSupplyDepotActivitySubcomponentFactory
      implements ActivityModule_GoldSupplyDepotActivity.GoldSupplyDepotActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private GoldSupplyDepotActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_GoldSupplyDepotActivity.GoldSupplyDepotActivitySubcomponent create(
        GoldSupplyDepotActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GoldSupplyDepotActivitySubcomponentImpl(
          appComponent, new GoldSupplyDepotActivityModule(), activity);
    }
  }

  /**
   * Passes a new MembersDayActivityModule, held by the subcomponent until injection.
   */
  private static final class MembersDayActivitySubcomponentFactory
      implements ActivityModule_MembersDayActivity.MembersDayActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MembersDayActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_MembersDayActivity.MembersDayActivitySubcomponent create(
        MembersDayActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MembersDayActivitySubcomponentImpl(
          appComponent, new MembersDayActivityModule(), activity);
    }
  }

  /**
   * The interface comes from ActivityModule_MagicBallAct while the target is MMBallActivity; the
   * map keys this factory under MMBallActivity.class.
   */
  private static final class MMBallActivitySubcomponentFactory
      implements ActivityModule_MagicBallAct.MMBallActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private MMBallActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_MagicBallAct.MMBallActivitySubcomponent create(MMBallActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MMBallActivitySubcomponentImpl(
          appComponent, new GameRoomModule(), activity);
    }
  }

  /**
   * Pairs PushTowerActivity with a new SimpleActivityModule.
   */
  private static final class PushTowerActivitySubcomponentFactory
      implements ActivityModule_PushTowerActivity.PushTowerActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PushTowerActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_PushTowerActivity.PushTowerActivitySubcomponent create(
        PushTowerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PushTowerActivitySubcomponentImpl(
          appComponent, new SimpleActivityModule(), activity);
    }
  }

  /**
   * Uses its own PayProcessActivityModule, whose presenter the subcomponent caches.
   */
  private static final class PayProcessActivitySubcomponentFactory
      implements ActivityModule_PayProcessActivity.PayProcessActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private PayProcessActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_PayProcessActivity.PayProcessActivitySubcomponent create(
        PayProcessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PayProcessActivitySubcomponentImpl(
          appComponent, new PayProcessActivityModule(), activity);
    }
  }

  /**
   * Uses CloudGameActivityModule, which provides both the arcade guide presenter and the cloud
   * game presenter that depends on it.
   */
  private static final class CloudGameActivitySubcomponentFactory
      implements ActivityModule_CloudGameActivity.CloudGameActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CloudGameActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_CloudGameActivity.CloudGameActivitySubcomponent create(
        CloudGameActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CloudGameActivitySubcomponentImpl(
          appComponent, new CloudGameActivityModule(), activity);
    }
  }

  /**
   * Pairs SplashActivity with a new SimpleActivityModule, like the other simple screens.
   */
  private static final class SplashActivitySubcomponentFactory
      implements ActivityModule_SplashActivity.SplashActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private SplashActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(
          appComponent, new SimpleActivityModule(), activity);
    }
  }

  /**
   * The FavoriteRoomActivityModule is stored by the subcomponent and called at injection time to
   * build two presenters.
   */
  private static final class FavoriteRoomActivitySubcomponentFactory
      implements ActivityModule_FavoriteRoomActivity.FavoriteRoomActivitySubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private FavoriteRoomActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_FavoriteRoomActivity.FavoriteRoomActivitySubcomponent create(
        FavoriteRoomActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FavoriteRoomActivitySubcomponentImpl(
          appComponent, new FavoriteRoomActivityModule(), activity);
    }
  }

  /**
   * Uses its own RedPacketDetailActivityModule, whose presenter the subcomponent caches.
   */
  private static final class RedPacketDetailActivitySubcomponentFactory
      implements ActivityModule_RedPacketDetailActivity.RedPacketDetailActivitySubcomponent
          .Factory {
    private final DaggerAppComponent appComponent;

    private RedPacketDetailActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_RedPacketDetailActivity.RedPacketDetailActivitySubcomponent create(
        RedPacketDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RedPacketDetailActivitySubcomponentImpl(
          appComponent, new RedPacketDetailActivityModule(), activity);
    }
  }

  /**
   * Pairs GuideFunPlayingActivity with a new SimpleActivityModule.
   */
  private static final class GuideFunPlayingActivitySubcomponentFactory
      implements ActivityModule_GuideFunPlayingActivity.GuideFunPlayingActivitySubcomponent
          .Factory {
    private final DaggerAppComponent appComponent;

    private GuideFunPlayingActivitySubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityModule_GuideFunPlayingActivity.GuideFunPlayingActivitySubcomponent create(
        GuideFunPlayingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GuideFunPlayingActivitySubcomponentImpl(
          appComponent, new SimpleActivityModule(), activity);
    }
  }

  /**
   * Separate from the coupon activity factory. The fragment's CouponPresenter comes from
   * CouponItemFragmentModule, while the activity gets a SimplePresenter from SimpleActivityModule.
   */
  private static final class CouponItemFragmentSubcomponentFactory
      implements FragmentBuildModule_CouponItemFragment.CouponItemFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private CouponItemFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuildModule_CouponItemFragment.CouponItemFragmentSubcomponent create(
        CouponItemFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CouponItemFragmentSubcomponentImpl(
          appComponent, new CouponItemFragmentModule(), fragment);
    }
  }

  /**
   * Pairs each RecordItemFragment with a new RecordItemFragmentModule, keeping its presenter
   * separate from the record activity's SimplePresenter.
   */
  private static final class RecordItemFragmentSubcomponentFactory
      implements FragmentBuildModule_RecordItemFragment.RecordItemFragmentSubcomponent.Factory {
    private final DaggerAppComponent appComponent;

    private RecordItemFragmentSubcomponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FragmentBuildModule_RecordItemFragment.RecordItemFragmentSubcomponent create(
        RecordItemFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordItemFragmentSubcomponentImpl(
          appComponent, new RecordItemFragmentModule(), fragment);
    }
  }

  /**
   * Serves one CouponItemFragment. It owns a cached presenter provider and reads the API, Gson and
   * user info providers directly from the parent component's fields.
   */
  private static final class CouponItemFragmentSubcomponentImpl
      implements FragmentBuildModule_CouponItemFragment.CouponItemFragmentSubcomponent {
    /**
     * Holds one CouponPresenter per subcomponent, built on first get(). The factory makes a new
     * subcomponent per create call, so two fragments injected separately get two presenters.
     */
    private Provider<CouponPresenter> CouponPresenterCouponPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final CouponItemFragmentSubcomponentImpl couponItemFragmentSubcomponentImpl = this;

    private CouponItemFragmentSubcomponentImpl(DaggerAppComponent appComponent, final CouponItemFragmentModule couponItemFragmentModuleParam,
        CouponItemFragment instance) {
      this.appComponent = appComponent;
      // The appComponent field is assigned first because initialize reads its provider fields;
      // swapping the two lines would throw NullPointerException.
      initialize(couponItemFragmentModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CouponItemFragmentModule couponItemFragmentModuleParam,
        final CouponItemFragment instance) {
      // Passes providers rather than values, so the app singletons are resolved only when this
      // presenter is first built, not when the subcomponent is created.
      this.CouponPresenterCouponPresenterProvider =
          DoubleCheck.provider(
              CouponItemFragmentModule_CouponPresenterCouponPresenterFactory.create(
                  couponItemFragmentModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(CouponItemFragment fragment) {
      // Injection happens in the private method, so the work stays in one place that also returns
      // the instance.
      injectCouponItemFragment(fragment);
    }

    private CouponItemFragment injectCouponItemFragment(CouponItemFragment instance) {
      // The presenter is fetched from the cached provider, so repeated injections through this
      // same subcomponent would write the same presenter object.
      BaseNoInvokeFragment_MembersInjector.injectMPresenter(
          instance, (CouponPresenter) CouponPresenterCouponPresenterProvider.get());
      // The user bean is the component-wide singleton, so changes this fragment makes to it are
      // seen by every other injected screen.
      BaseNoInvokeFragment_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Serves one RecordItemFragment and has the same shape as the coupon item fragment's
   * subcomponent.
   */
  private static final class RecordItemFragmentSubcomponentImpl
      implements FragmentBuildModule_RecordItemFragment.RecordItemFragmentSubcomponent {
    /**
     * One RecordPresenter per subcomponent, created lazily from RecordItemFragmentModule and the
     * three app singletons.
     */
    private Provider<RecordPresenter> RecordPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final RecordItemFragmentSubcomponentImpl recordItemFragmentSubcomponentImpl = this;

    private RecordItemFragmentSubcomponentImpl(DaggerAppComponent appComponent, final RecordItemFragmentModule recordItemFragmentModuleParam,
        RecordItemFragment instance) {
      this.appComponent = appComponent;
      // appComponent must be set before initialize reads its providers.
      initialize(recordItemFragmentModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecordItemFragmentModule recordItemFragmentModuleParam,
        final RecordItemFragment instance) {
      // The presenter factory receives the parent's providers, so the API, Gson and user bean are
      // the same objects every other screen receives.
      this.RecordPresenterProvider =
          DoubleCheck.provider(
              RecordItemFragmentModule_RecordPresenterFactory.create(
                  recordItemFragmentModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(RecordItemFragment fragment) {
      injectRecordItemFragment(fragment);
    }

    private RecordItemFragment injectRecordItemFragment(RecordItemFragment instance) {
      // The fragment receives the presenter through the shared fragment members injector, the same
      // path the coupon and recharge fragments use.
      BaseNoInvokeFragment_MembersInjector.injectMPresenter(
          instance, (RecordPresenter) RecordPresenterProvider.get());
      BaseNoInvokeFragment_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Builds a small tree for the room list fragment: banner, rank and coin-push presenters, each
   * cached, feed a cached room list presenter that is the only presenter written into the
   * fragment.
   */
  private static final class BaseRoomListFragmentSubcomponentImpl
      implements FragmentBuildModule_BaseRoomListFragment.BaseRoomListFragmentSubcomponent {
    /**
     * The root of this fragment's presenter tree; assigned last in initialize even though it is
     * declared first.
     */
    private Provider<RoomListPresenter> RoomListPresenterProvider;

    private Provider<BannerPresenter> BannerPresenterProvider;

    private Provider<RankPresenter> RankPresenterProvider;

    private Provider<CoinPushJumpPresenter> CoinPushJumpPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final BaseRoomListFragmentSubcomponentImpl
        baseRoomListFragmentSubcomponentImpl = this;

    private BaseRoomListFragmentSubcomponentImpl(DaggerAppComponent appComponent, final BaseRoomListActivityModule baseRoomListActivityModuleParam,
        BaseRoomListFragment instance) {
      this.appComponent = appComponent;
      // Order matters: appComponent before initialize, because initialize reads the parent's
      // providers.
      initialize(baseRoomListActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseRoomListActivityModule baseRoomListActivityModuleParam,
        final BaseRoomListFragment instance) {
      // The banner, rank and coin-push providers are assigned before the room list provider
      // because its factory captures these three fields; assigning RoomListPresenterProvider first
      // would hand it null providers.
      this.BannerPresenterProvider =
          DoubleCheck.provider(
              BaseRoomListActivityModule_BannerPresenterFactory.create(
                  baseRoomListActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
      this.RankPresenterProvider =
          DoubleCheck.provider(
              BaseRoomListActivityModule_RankPresenterFactory.create(
                  baseRoomListActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
      // The coin-push provider comes from BaseRoomListActivityModule here; TaskNewListActivity
      // gets a presenter of the same type from TaskNewListModule in its own subcomponent.
      this.CoinPushJumpPresenterProvider =
          DoubleCheck.provider(
              BaseRoomListActivityModule_CoinPushJumpPresenterFactory.create(
                  baseRoomListActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
      // Receives the three cached sub-presenter providers alongside the app singletons, so within
      // this subcomponent the room list presenter reaches exactly one banner, one rank and one
      // coin-push presenter.
      this.RoomListPresenterProvider =
          DoubleCheck.provider(
              BaseRoomListActivityModule_RoomListPresenterFactory.create(
                  baseRoomListActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider,
                  BannerPresenterProvider,
                  RankPresenterProvider,
                  CoinPushJumpPresenterProvider));
    }

    @Override
    public void inject(BaseRoomListFragment fragment) {
      injectBaseRoomListFragment(fragment);
    }

    private BaseRoomListFragment injectBaseRoomListFragment(BaseRoomListFragment instance) {
      // Calling get() here builds the whole tree on first use: the room list factory pulls the
      // three sub-presenters through their DoubleCheck providers.
      BaseNoInvokeFragment_MembersInjector.injectMPresenter(
          instance, (RoomListPresenter) RoomListPresenterProvider.get());
      BaseNoInvokeFragment_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Builds the recharge fragment's tree: eight cached sub-presenters feed one cached
   * RechargePresenter, which is the only presenter written into the fragment.
   */
  private static final class RechargeFragSubcomponentImpl
      implements FragmentBuildModule_RechargeFrag.RechargeFragSubcomponent {
    private Provider<RechargePresenter> RechargePresenterProvider;

    private Provider<RechargeCardPresenter> RechargeCardPresenterProvider;

    private Provider<ExchangePresenter> ExchangePresenterProvider;

    /**
     * Named UserTicketCard but typed UserTicketPresenter. Both the life presenter and the root
     * recharge presenter receive this provider.
     */
    private Provider<UserTicketPresenter> UserTicketCardPresenterProvider;

    private Provider<RechargeCyclePresenter> RechargeCyclePresenterProvider;

    private Provider<MainUserPresenter> MainUserPresenterProvider;

    private Provider<RechargeStartPresenter> RechargeStartPresenterProvider;

    private Provider<RechargeLifePresenter> RechargeLifePresenterProvider;

    private Provider<RechargeNewUserPresenter> RechargeNewUserPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final RechargeFragSubcomponentImpl rechargeFragSubcomponentImpl = this;

    private RechargeFragSubcomponentImpl(DaggerAppComponent appComponent, final RechargeFragmentModule rechargeFragmentModuleParam,
        RechargeFrag instance) {
      this.appComponent = appComponent;
      // appComponent is assigned first because initialize reads its provider fields for every
      // presenter.
      initialize(rechargeFragmentModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RechargeFragmentModule rechargeFragmentModuleParam,
        final RechargeFrag instance) {
      // Every sub-presenter provider must be assigned before the two presenters that capture them,
      // the life presenter and the root presenter; otherwise those factories would capture null.
      this.RechargeCardPresenterProvider =
          DoubleCheck.provider(
              RechargeFragmentModule_RechargeCardPresenterFactory.create(
                  rechargeFragmentModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
      // Assigned early because RechargeLifePresenterProvider below captures it, and so does the
      // root presenter.
      this.UserTicketCardPresenterProvider =
          DoubleCheck.provider(
              RechargeFragmentModule_UserTicketCardPresenterFactory.create(
                  rechargeFragmentModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
      this.ExchangePresenterProvider =
          DoubleCheck.provider(
              RechargeFragmentModule_ExchangePresenterFactory.create(
                  rechargeFragmentModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
      this.RechargeCyclePresenterProvider =
          DoubleCheck.provider(
              RechargeFragmentModule_RechargeCyclePresenterFactory.create(
                  rechargeFragmentModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
      // A cached MainUserPresenter local to this fragment; the main activity's subcomponent builds
      // its own, so the two screens do not share one through this code.
      this.MainUserPresenterProvider =
          DoubleCheck.provider(
              RechargeFragmentModule_MainUserPresenterFactory.create(
                  rechargeFragmentModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
      this.RechargeStartPresenterProvider =
          DoubleCheck.provider(
              RechargeFragmentModule_RechargeStartPresenterFactory.create(
                  rechargeFragmentModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
      // Takes the cached user-ticket provider, so the life presenter and the RechargePresenter
      // below resolve the very same UserTicketPresenter within this subcomponent.
      this.RechargeLifePresenterProvider =
          DoubleCheck.provider(
              RechargeFragmentModule_RechargeLifePresenterFactory.create(
                  rechargeFragmentModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider,
                  UserTicketCardPresenterProvider));
      this.RechargeNewUserPresenterProvider =
          DoubleCheck.provider(
              RechargeFragmentModule_RechargeNewUserPresenterFactory.create(
                  rechargeFragmentModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
      // Assigned last because it captures all eight sub-presenter providers, and each of them must
      // already be non-null at this point.
      this.RechargePresenterProvider =
          DoubleCheck.provider(
              RechargeFragmentModule_RechargePresenterFactory.create(
                  rechargeFragmentModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider,
                  RechargeCardPresenterProvider,
                  UserTicketCardPresenterProvider,
                  ExchangePresenterProvider,
                  RechargeCyclePresenterProvider,
                  MainUserPresenterProvider,
                  RechargeStartPresenterProvider,
                  RechargeLifePresenterProvider,
                  RechargeNewUserPresenterProvider));
    }

    @Override
    public void inject(RechargeFrag frag) {
      injectRechargeFrag(frag);
    }

    private RechargeFrag injectRechargeFrag(RechargeFrag instance) {
      // The first get() on the root provider builds all nine presenters through their cached
      // providers; later reads in this subcomponent return the same tree.
      BaseNoInvokeFragment_MembersInjector.injectMPresenter(
          instance, (RechargePresenter) RechargePresenterProvider.get());
      // The fragment's user bean is the same singleton the root presenter was given, read from the
      // same parent provider.
      BaseNoInvokeFragment_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Keeps no providers: each accessor below calls a MainActivityModule provision method every time
   * it runs, and the whole tree is assembled inside the injection call.
   */
  private static final class MainActivitySubcomponentImpl
      implements ActivityModule_MainActivity.MainActivitySubcomponent {
    /**
     * Stored so the accessors can call the module's provision methods; it is the only state
     * besides the parent reference.
     */
    private final MainActivityModule mainActivityModule;

    private final DaggerAppComponent appComponent;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private MainActivitySubcomponentImpl(DaggerAppComponent appComponent, final MainActivityModule mainActivityModuleParam,
        MainActivity instance) {
      this.appComponent = appComponent;
      // The activity instance is not stored, because no provision here takes it.
      this.mainActivityModule = mainActivityModuleParam;
    }

    /**
     * Calls the module's provision on every call with the current values from the app singletons;
     * nothing in this class caches the result.
     */
    private BannerPresenter bannerPresenter() {
      return MainActivityModule_BannerPresenterFactory.BannerPresenter(
          mainActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    /**
     * Called twice per injection, directly by mainPresenter() and again inside
     * collectionCoinPresenter(). This class caches neither result, so nothing here makes the two
     * calls return one object.
     */
    private MainUserPresenter mainUserPresenter() {
      return MainActivityModule_MainUserPresenterFactory.MainUserPresenter(
          mainActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    /**
     * Gets its user presenter by calling mainUserPresenter() itself rather than from a shared
     * cache, so it is paired with whatever that second provision call returns.
     */
    private CollectionCoinPresenter collectionCoinPresenter() {
      return MainActivityModule_CollectionCoinPresenterFactory.collectionCoinPresenter(
          mainActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get(),
          mainUserPresenter());
    }

    /**
     * Badge presenter from the main module, fed by the three app singletons and not cached.
     */
    private BadgePresenter badgePresenter() {
      return MainActivityModule_BadgePresenterFactory.BadgePresenter(
          mainActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    /**
     * Rank presenter from MainActivityModule, a different provision from the one
     * BaseRoomListActivityModule uses for the room list fragment.
     */
    private RankPresenter rankPresenter() {
      return MainActivityModule_RankPresenterFactory.RankPresenter(
          mainActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    /**
     * Unread presenter, again provisioned on each call from the module and app singletons.
     */
    private MainUnreadPresenter mainUnreadPresenter() {
      return MainActivityModule_MainUnreadPresenterFactory.MainUnreadPresenter(
          mainActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    /**
     * The same presenter type is also provided by RoomListWrapModule for the room list activity;
     * each screen gets its own provision call.
     */
    private TaskNewUnreadPresenter taskNewUnreadPresenter() {
      return MainActivityModule_TaskNewUnreadPresenterFactory.TaskNewUnreadPresenter(
          mainActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    /**
     * Calls seven accessors as arguments, evaluated left to right. With the extra user presenter
     * inside collectionCoinPresenter(), one injection makes nine provision calls: this one, its
     * seven arguments and that nested call.
     */
    private MainPresenter mainPresenter() {
      return MainActivityModule_MainPresenterFactory.MainPresenter(
          mainActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get(),
          bannerPresenter(),
          mainUserPresenter(),
          collectionCoinPresenter(),
          badgePresenter(),
          rankPresenter(),
          mainUnreadPresenter(),
          taskNewUnreadPresenter());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The presenter tree is built here at injection time, not when the subcomponent is created.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, mainPresenter());
      // The user bean is written after the presenter, taken from the same parent singleton the
      // presenters were given.
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Holds the profile module and builds the presenter only when injecting, with no provider
   * caching.
   */
  private static final class ProfileActivitySubcomponentImpl
      implements ActivityModule_ProfileActivity.ProfileActivitySubcomponent {
    private final ProfileActivityModule profileActivityModule;

    private final DaggerAppComponent appComponent;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

    private ProfileActivitySubcomponentImpl(DaggerAppComponent appComponent, final ProfileActivityModule profileActivityModuleParam,
        ProfileActivity instance) {
      this.appComponent = appComponent;
      this.profileActivityModule = profileActivityModuleParam;
    }

    /**
     * Runs the module's provision with the three app singletons each time it is called; injection
     * calls it once.
     */
    private ProfilePresenter profilePresenter() {
      return ProfileActivityModule_ProfilePresenterFactory.ProfilePresenter(
          profileActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // The presenter comes straight from profilePresenter(), so each injection through this
      // subcomponent makes a new provision call.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, profilePresenter());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Same direct-build shape as the profile subcomponent, with EditInformationActivityModule.
   */
  private static final class EditInformationActivitySubcomponentImpl
      implements ActivityModule_EditInformationActivity.EditInformationActivitySubcomponent {
    private final EditInformationActivityModule editInformationActivityModule;

    private final DaggerAppComponent appComponent;

    private final EditInformationActivitySubcomponentImpl editInformationActivitySubcomponentImpl =
        this;

    private EditInformationActivitySubcomponentImpl(DaggerAppComponent appComponent, final EditInformationActivityModule editInformationActivityModuleParam,
        EditInformationActivity instance) {
      this.appComponent = appComponent;
      // The module is kept only so editInformationPresenter() can call it during injection.
      this.editInformationActivityModule = editInformationActivityModuleParam;
    }

    private EditInformationPresenter editInformationPresenter() {
      // No caching: each call reaches the module with the current app singletons.
      return EditInformationActivityModule_EditInformationPresenterFactory.EditInformationPresenter(
          editInformationActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    @Override
    public void inject(EditInformationActivity activity) {
      injectEditInformationActivity(activity);
    }

    private EditInformationActivity injectEditInformationActivity(EditInformationActivity instance) {
      // The activity gets the presenter from a single provision call made here.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, editInformationPresenter());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Gives CouponActivity a SimplePresenter from the module the factory passed, cached for the life
   * of this subcomponent.
   */
  private static final class CouponActivitySubcomponentImpl
      implements ActivityModule_CouponActivity.CouponActivitySubcomponent {
    /**
     * One SimplePresenter per subcomponent, so each CouponActivity injection, which always gets a
     * new subcomponent from the factory, gets its own.
     */
    private Provider<SimplePresenter> SimplePresenterProvider;

    private final DaggerAppComponent appComponent;

    private final CouponActivitySubcomponentImpl couponActivitySubcomponentImpl = this;

    private CouponActivitySubcomponentImpl(DaggerAppComponent appComponent, final SimpleActivityModule simpleActivityModuleParam,
        CouponActivity instance) {
      this.appComponent = appComponent;
      // initialize runs after appComponent is set because it reads the parent's three providers.
      initialize(simpleActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleActivityModule simpleActivityModuleParam,
        final CouponActivity instance) {
      // The presenter factory holds providers, so the API, Gson and user bean are fetched when the
      // presenter is first requested.
      this.SimplePresenterProvider =
          DoubleCheck.provider(
              SimpleActivityModule_SimplePresenterFactory.create(
                  simpleActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(CouponActivity activity) {
      injectCouponActivity(activity);
    }

    private CouponActivity injectCouponActivity(CouponActivity instance) {
      // get() on the cached provider builds the SimplePresenter the first time; the cast matches
      // the declared provider type.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (SimplePresenter) SimplePresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Identical in shape to the coupon activity subcomponent, serving RecordActivity with a
   * SimplePresenter.
   */
  private static final class RecordActivitySubcomponentImpl
      implements ActivityModule_RecordActivity.RecordActivitySubcomponent {
    /**
     * Cached SimplePresenter for this RecordActivity; the record item fragments use
     * RecordPresenter in their own subcomponents instead.
     */
    private Provider<SimplePresenter> SimplePresenterProvider;

    private final DaggerAppComponent appComponent;

    private final RecordActivitySubcomponentImpl recordActivitySubcomponentImpl = this;

    private RecordActivitySubcomponentImpl(DaggerAppComponent appComponent, final SimpleActivityModule simpleActivityModuleParam,
        RecordActivity instance) {
      this.appComponent = appComponent;
      // appComponent must be assigned before initialize, which reads the parent providers.
      initialize(simpleActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleActivityModule simpleActivityModuleParam,
        final RecordActivity instance) {
      // Same provision as the other simple screens, fed with this subcomponent's own module
      // instance.
      this.SimplePresenterProvider =
          DoubleCheck.provider(
              SimpleActivityModule_SimplePresenterFactory.create(
                  simpleActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(RecordActivity activity) {
      injectRecordActivity(activity);
    }

    private RecordActivity injectRecordActivity(RecordActivity instance) {
      // The presenter written here is built on this first get() and not shared with any other
      // screen.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (SimplePresenter) SimplePresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Gives LoginActivity a cached LoginPresenter built from LoginActivityModule and the app
   * singletons.
   */
  private static final class LoginActivitySubcomponentImpl
      implements ActivityModule_LoginActivity.LoginActivitySubcomponent {
    /**
     * Lazily created on first get(), at most once per subcomponent.
     */
    private Provider<LoginPresenter> LoginPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;

    private LoginActivitySubcomponentImpl(DaggerAppComponent appComponent, final LoginActivityModule loginActivityModuleParam,
        LoginActivity instance) {
      this.appComponent = appComponent;
      // Parent reference first, then initialize, which depends on it.
      initialize(loginActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivityModule loginActivityModuleParam,
        final LoginActivity instance) {
      // The login presenter gets the same user info provider every other screen uses, so any user
      // data it sets is visible app-wide through the shared bean.
      this.LoginPresenterProvider =
          DoubleCheck.provider(
              LoginActivityModule_LoginPresenterFactory.create(
                  loginActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Fetching the presenter here triggers its construction through the DoubleCheck wrapper.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (LoginPresenter) LoginPresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Gives AboutUsActivity a cached VersionPresenter from AboutUsActivityModule.
   */
  private static final class AboutUsActivitySubcomponentImpl
      implements ActivityModule_AboutUsActivity.AboutUsActivitySubcomponent {
    /**
     * Typed VersionPresenter; this is the presenter the about-us screen receives.
     */
    private Provider<VersionPresenter> VersionPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl = this;

    private AboutUsActivitySubcomponentImpl(DaggerAppComponent appComponent, final AboutUsActivityModule aboutUsActivityModuleParam,
        AboutUsActivity instance) {
      this.appComponent = appComponent;
      // initialize depends on appComponent being set just before it.
      initialize(aboutUsActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutUsActivityModule aboutUsActivityModuleParam,
        final AboutUsActivity instance) {
      // Built from the about-us module with the three app providers; created lazily and once per
      // subcomponent.
      this.VersionPresenterProvider =
          DoubleCheck.provider(
              AboutUsActivityModule_VersionPresenterFactory.create(
                  aboutUsActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(AboutUsActivity activity) {
      injectAboutUsActivity(activity);
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      // The activity receives the VersionPresenter through the shared activity members injector.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (VersionPresenter) VersionPresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Serves SettingActivity with a SimplePresenter, cached per subcomponent.
   */
  private static final class SettingActivitySubcomponentImpl
      implements ActivityModule_SettingActivity.SettingActivitySubcomponent {
    /**
     * One presenter per settings injection, since the factory builds a new subcomponent on every
     * create call.
     */
    private Provider<SimplePresenter> SimplePresenterProvider;

    private final DaggerAppComponent appComponent;

    private final SettingActivitySubcomponentImpl settingActivitySubcomponentImpl = this;

    private SettingActivitySubcomponentImpl(DaggerAppComponent appComponent, final SimpleActivityModule simpleActivityModuleParam,
        SettingActivity instance) {
      this.appComponent = appComponent;
      // Parent first, then initialize.
      initialize(simpleActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleActivityModule simpleActivityModuleParam,
        final SettingActivity instance) {
      // Uses this subcomponent's own SimpleActivityModule instance, separate from the one the
      // notice settings screen receives.
      this.SimplePresenterProvider =
          DoubleCheck.provider(
              SimpleActivityModule_SimplePresenterFactory.create(
                  simpleActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // The cast matches the provider's declared type; get() builds the presenter on first use.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (SimplePresenter) SimplePresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Serves NoticeSettingActivity with its own SimplePresenter, cached per subcomponent.
   */
  private static final class NoticeSettingActivitySubcomponentImpl
      implements ActivityModule_NoticeSettingActivity.NoticeSettingActivitySubcomponent {
    /**
     * Separate from the settings screen's provider even though both come from SimpleActivityModule
     * provisions.
     */
    private Provider<SimplePresenter> SimplePresenterProvider;

    private final DaggerAppComponent appComponent;

    private final NoticeSettingActivitySubcomponentImpl
        noticeSettingActivitySubcomponentImpl = this;

    private NoticeSettingActivitySubcomponentImpl(DaggerAppComponent appComponent, final SimpleActivityModule simpleActivityModuleParam,
        NoticeSettingActivity instance) {
      this.appComponent = appComponent;
      // appComponent must already be set when initialize reads its providers.
      initialize(simpleActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleActivityModule simpleActivityModuleParam,
        final NoticeSettingActivity instance) {
      // Lazily built from the module and the three app providers.
      this.SimplePresenterProvider =
          DoubleCheck.provider(
              SimpleActivityModule_SimplePresenterFactory.create(
                  simpleActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(NoticeSettingActivity activity) {
      injectNoticeSettingActivity(activity);
    }

    private NoticeSettingActivity injectNoticeSettingActivity(NoticeSettingActivity instance) {
      // First get() here creates the presenter for this notice settings injection.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (SimplePresenter) SimplePresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  private static final class RoomListActivitySubcomponentImpl
      implements ActivityModule_RoomListActivity.RoomListActivitySubcomponent {
    /**
     * Module for the new-user presenter only; every other presenter here comes from
     * roomListWrapModule.
     */
    private final RechargeNewUserModule rechargeNewUserModule;

    /**
     * Serves all room list presenters except the new-user one, through calls made at injection
     * time.
     */
    private final RoomListWrapModule roomListWrapModule;

    private final DaggerAppComponent appComponent;

    private final RoomListActivitySubcomponentImpl roomListActivitySubcomponentImpl = this;

    private RoomListActivitySubcomponentImpl(DaggerAppComponent appComponent, final RoomListWrapModule roomListWrapModuleParam,
        final RechargeNewUserModule rechargeNewUserModuleParam, RoomListActivity instance) {
      this.appComponent = appComponent;
      this.roomListWrapModule = roomListWrapModuleParam;
      // Both modules are stored; the activity instance is not, since no provision takes it.
      this.rechargeNewUserModule = rechargeNewUserModuleParam;
    }

    /**
     * Reached only through collectionCoinPresenter(), so one injection makes exactly one provision
     * call for it.
     */
    private MainUserPresenter mainUserPresenter() {
      return RoomListWrapModule_MainUserPresenterFactory.MainUserPresenter(
          roomListWrapModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    /**
     * Feeds the user presenter it just built into its own provision, all from RoomListWrapModule.
     */
    private CollectionCoinPresenter collectionCoinPresenter() {
      return RoomListWrapModule_CollectionCoinPresenterFactory.collectionCoinPresenter(
          roomListWrapModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get(),
          mainUserPresenter());
    }

    /**
     * Provided by RoomListWrapModule; the main activity's subcomponent provisions the same type
     * from MainActivityModule.
     */
    private TaskNewUnreadPresenter taskNewUnreadPresenter() {
      return RoomListWrapModule_TaskNewUnreadPresenterFactory.TaskNewUnreadPresenter(
          roomListWrapModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    /**
     * Uses rechargeNewUserModule, not the wrap module, which is why the factory passes both.
     */
    private RechargeNewUserPresenter rechargeNewUserPresenter() {
      return RechargeNewUserModule_RechargeNewUserPresenterFactory.RechargeNewUserPresenter(
          rechargeNewUserModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    /**
     * Reached only through favoriteRoomPresenter() as its argument.
     */
    private FavoritePresenter favoritePresenter() {
      return RoomListWrapModule_FavoritePresenterFactory.FavoritePresenter(
          roomListWrapModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    /**
     * Calls favoritePresenter() for its argument, so each favorite room presenter is paired with a
     * fresh provision call for the favorite presenter.
     */
    private FavoriteRoomPresenter favoriteRoomPresenter() {
      return RoomListWrapModule_FavoriteRoomPresenterFactory.FavoriteRoomPresenter(
          roomListWrapModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get(),
          favoritePresenter());
    }

    /**
     * Unlike the other presenters here, the wrap presenter gets no API, Gson or user info
     * directly: its provision takes only the module and four sub-presenters. One injection makes
     * seven provision calls: wrap, coin, user, unread, new-user, favorite room and favorite.
     */
    private RoomListWrapPresenter roomListWrapPresenter() {
      return RoomListWrapModule_RoomListWrapPresenterFactory.RoomListWrapPresenter(
          roomListWrapModule,
          collectionCoinPresenter(),
          taskNewUnreadPresenter(),
          rechargeNewUserPresenter(),
          favoriteRoomPresenter());
    }

    @Override
    public void inject(RoomListActivity activity) {
      injectRoomListActivity(activity);
    }

    private RoomListActivity injectRoomListActivity(RoomListActivity instance) {
      // The whole wrap tree is assembled in this call; nothing persists in the subcomponent
      // afterwards.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, roomListWrapPresenter());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  private static final class WebViewActivitySubcomponentImpl
      implements ActivityModule_WebViewActivity.WebViewActivitySubcomponent {
    /**
     * The only module this subcomponent holds; it supplies the web view's presenter.
     */
    private final RechargeNewUserModule rechargeNewUserModule;

    private final DaggerAppComponent appComponent;

    private final WebViewActivitySubcomponentImpl webViewActivitySubcomponentImpl = this;

    private WebViewActivitySubcomponentImpl(DaggerAppComponent appComponent, final RechargeNewUserModule rechargeNewUserModuleParam,
        WebViewActivity instance) {
      this.appComponent = appComponent;
      // Only the module is kept, and the presenter is built when injecting.
      this.rechargeNewUserModule = rechargeNewUserModuleParam;
    }

    /**
     * Each call runs the module's provision with the current app singletons; injection calls it
     * once.
     */
    private RechargeNewUserPresenter rechargeNewUserPresenter() {
      return RechargeNewUserModule_RechargeNewUserPresenterFactory.RechargeNewUserPresenter(
          rechargeNewUserModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // The web view screen's presenter is the new-user presenter returned just above.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, rechargeNewUserPresenter());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Builds the task screen's tree at injection time from TaskActivityModule, with no caching.
   */
  private static final class TaskActivitySubcomponentImpl
      implements ActivityModule_TaskActivity.TaskActivitySubcomponent {
    /**
     * Used by all four provision calls below.
     */
    private final TaskActivityModule taskActivityModule;

    private final DaggerAppComponent appComponent;

    private final TaskActivitySubcomponentImpl taskActivitySubcomponentImpl = this;

    private TaskActivitySubcomponentImpl(DaggerAppComponent appComponent, final TaskActivityModule taskActivityModuleParam,
        TaskActivity instance) {
      this.appComponent = appComponent;
      this.taskActivityModule = taskActivityModuleParam;
    }

    /**
     * Sign presenter, an argument to taskPresenter().
     */
    private SignPresenter signPresenter() {
      return TaskActivityModule_SignPresenterFactory.SignPresenter(
          taskActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    /**
     * Reached only through collectionCoinPresenter() in this subcomponent, so it runs once per
     * injection, unlike on the main screen.
     */
    private MainUserPresenter mainUserPresenter() {
      return TaskActivityModule_MainUserPresenterFactory.MainUserPresenter(
          taskActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    /**
     * Passes its own freshly provisioned user presenter into the module's coin provision.
     */
    private CollectionCoinPresenter collectionCoinPresenter() {
      return TaskActivityModule_CollectionCoinPresenterFactory.collectionCoinPresenter(
          taskActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get(),
          mainUserPresenter());
    }

    /**
     * Takes the sign and coin presenters as arguments, so one injection makes four provision
     * calls: task, sign, coin and user.
     */
    private TaskPresenter taskPresenter() {
      return TaskActivityModule_TaskPresenterFactory.TaskPresenter(
          taskActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get(),
          signPresenter(),
          collectionCoinPresenter());
    }

    @Override
    public void inject(TaskActivity activity) {
      injectTaskActivity(activity);
    }

    private TaskActivity injectTaskActivity(TaskActivity instance) {
      // The presenter written here is the task presenter tree built in this call.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, taskPresenter());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Gives WWPushActivity a cached GameRoomPresenter from the GameRoomModule its factory passed.
   */
  private static final class WWPushActivitySubcomponentImpl
      implements ActivityModule_WWPushActivity.WWPushActivitySubcomponent {
    /**
     * One game room presenter per subcomponent, built lazily.
     */
    private Provider<GameRoomPresenter> GameRoomPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final WWPushActivitySubcomponentImpl wWPushActivitySubcomponentImpl = this;

    private WWPushActivitySubcomponentImpl(DaggerAppComponent appComponent, final GameRoomModule gameRoomModuleParam,
        WWPushActivity instance) {
      this.appComponent = appComponent;
      // appComponent is set before initialize reads its providers.
      initialize(gameRoomModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GameRoomModule gameRoomModuleParam,
        final WWPushActivity instance) {
      // The same GameRoomModule provision serves four screens, but each subcomponent wraps its own
      // factory in its own DoubleCheck, so the presenters are not shared.
      this.GameRoomPresenterProvider =
          DoubleCheck.provider(
              GameRoomModule_GameRoomPresenterFactory.create(
                  gameRoomModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(WWPushActivity activity) {
      injectWWPushActivity(activity);
    }

    private WWPushActivity injectWWPushActivity(WWPushActivity instance) {
      // First get() builds the presenter for this WWPushActivity injection.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (GameRoomPresenter) GameRoomPresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Serves RechargeActivity with a SimplePresenter; the recharge presenters belong to the
   * fragment's subcomponent.
   */
  private static final class RechargeActivitySubcomponentImpl
      implements ActivityModule_RechargeActivity.RechargeActivitySubcomponent {
    /**
     * Cached SimplePresenter for this activity injection.
     */
    private Provider<SimplePresenter> SimplePresenterProvider;

    private final DaggerAppComponent appComponent;

    private final RechargeActivitySubcomponentImpl rechargeActivitySubcomponentImpl = this;

    private RechargeActivitySubcomponentImpl(DaggerAppComponent appComponent, final SimpleActivityModule simpleActivityModuleParam,
        RechargeActivity instance) {
      this.appComponent = appComponent;
      // Parent reference before initialize.
      initialize(simpleActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleActivityModule simpleActivityModuleParam,
        final RechargeActivity instance) {
      // Built with this subcomponent's own SimpleActivityModule and the app providers.
      this.SimplePresenterProvider =
          DoubleCheck.provider(
              SimpleActivityModule_SimplePresenterFactory.create(
                  simpleActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(RechargeActivity activity) {
      injectRechargeActivity(activity);
    }

    private RechargeActivity injectRechargeActivity(RechargeActivity instance) {
      // The activity gets only this simple presenter, with no link to the fragment's
      // RechargePresenter.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (SimplePresenter) SimplePresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Serves MMDevMainAct with a SimplePresenter, cached per subcomponent.
   */
  private static final class MMDevMainActSubcomponentImpl
      implements ActivityModule_MMDevMainAct.MMDevMainActSubcomponent {
    /**
     * One presenter per injection of MMDevMainAct.
     */
    private Provider<SimplePresenter> SimplePresenterProvider;

    private final DaggerAppComponent appComponent;

    private final MMDevMainActSubcomponentImpl mMDevMainActSubcomponentImpl = this;

    private MMDevMainActSubcomponentImpl(DaggerAppComponent appComponent, final SimpleActivityModule simpleActivityModuleParam,
        MMDevMainAct instance) {
      this.appComponent = appComponent;
      // initialize needs appComponent already assigned.
      initialize(simpleActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleActivityModule simpleActivityModuleParam,
        final MMDevMainAct instance) {
      // Lazily built from the module and the three app providers.
      this.SimplePresenterProvider =
          DoubleCheck.provider(
              SimpleActivityModule_SimplePresenterFactory.create(
                  simpleActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(MMDevMainAct act) {
      injectMMDevMainAct(act);
    }

    private MMDevMainAct injectMMDevMainAct(MMDevMainAct instance) {
      // The cached provider creates the presenter on this first read.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (SimplePresenter) SimplePresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Serves PushVideoGuideActivity with a cached SimplePresenter.
   */
  private static final class PushVideoGuideActivitySubcomponentImpl
      implements ActivityModule_PushVideoGuideActivity.PushVideoGuideActivitySubcomponent {
    /**
     * One SimplePresenter per video guide injection.
     */
    private Provider<SimplePresenter> SimplePresenterProvider;

    private final DaggerAppComponent appComponent;

    private final PushVideoGuideActivitySubcomponentImpl
        pushVideoGuideActivitySubcomponentImpl = this;

    private PushVideoGuideActivitySubcomponentImpl(DaggerAppComponent appComponent, final SimpleActivityModule simpleActivityModuleParam,
        PushVideoGuideActivity instance) {
      this.appComponent = appComponent;
      // Order: parent first, then initialize.
      initialize(simpleActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleActivityModule simpleActivityModuleParam,
        final PushVideoGuideActivity instance) {
      // Built from this subcomponent's SimpleActivityModule instance on first request.
      this.SimplePresenterProvider =
          DoubleCheck.provider(
              SimpleActivityModule_SimplePresenterFactory.create(
                  simpleActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(PushVideoGuideActivity activity) {
      injectPushVideoGuideActivity(activity);
    }

    private PushVideoGuideActivity injectPushVideoGuideActivity(PushVideoGuideActivity instance) {
      // The presenter is constructed here through the DoubleCheck wrapper.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (SimplePresenter) SimplePresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Gives BalanceDetailActivity a cached BalanceDetailPresenter.
   */
  private static final class BalanceDetailActivitySubcomponentImpl
      implements ActivityModule_BalanceDetailActivity.BalanceDetailActivitySubcomponent {
    /**
     * Created lazily from BalanceDetailActivityModule and the app singletons.
     */
    private Provider<BalanceDetailPresenter> BalanceDetailPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final BalanceDetailActivitySubcomponentImpl
        balanceDetailActivitySubcomponentImpl = this;

    private BalanceDetailActivitySubcomponentImpl(DaggerAppComponent appComponent, final BalanceDetailActivityModule balanceDetailActivityModuleParam,
        BalanceDetailActivity instance) {
      this.appComponent = appComponent;
      // initialize reads the parent providers, so appComponent is assigned first.
      initialize(balanceDetailActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BalanceDetailActivityModule balanceDetailActivityModuleParam,
        final BalanceDetailActivity instance) {
      // The presenter factory captures the parent's providers, not their values.
      this.BalanceDetailPresenterProvider =
          DoubleCheck.provider(
              BalanceDetailActivityModule_BalanceDetailPresenterFactory.create(
                  balanceDetailActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(BalanceDetailActivity activity) {
      injectBalanceDetailActivity(activity);
    }

    private BalanceDetailActivity injectBalanceDetailActivity(BalanceDetailActivity instance) {
      // The first get() here builds the balance presenter for this injection.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (BalanceDetailPresenter) BalanceDetailPresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Serves AndroidOPermissionActivity with a cached SimplePresenter.
   */
  private static final class AndroidOPermissionActivitySubcomponentImpl
      implements ActivityModule_AndroidOPermissionActivity.AndroidOPermissionActivitySubcomponent {
    /**
     * One presenter per permission-screen injection.
     */
    private Provider<SimplePresenter> SimplePresenterProvider;

    private final DaggerAppComponent appComponent;

    private final AndroidOPermissionActivitySubcomponentImpl
        androidOPermissionActivitySubcomponentImpl = this;

    private AndroidOPermissionActivitySubcomponentImpl(DaggerAppComponent appComponent, final SimpleActivityModule simpleActivityModuleParam,
        AndroidOPermissionActivity instance) {
      this.appComponent = appComponent;
      // Parent before initialize, as in every cached subcomponent here.
      initialize(simpleActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleActivityModule simpleActivityModuleParam,
        final AndroidOPermissionActivity instance) {
      // Same SimpleActivityModule provision the other simple screens use, with this subcomponent's
      // own module.
      this.SimplePresenterProvider =
          DoubleCheck.provider(
              SimpleActivityModule_SimplePresenterFactory.create(
                  simpleActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(AndroidOPermissionActivity activity) {
      injectAndroidOPermissionActivity(activity);
    }

    private AndroidOPermissionActivity injectAndroidOPermissionActivity(
        AndroidOPermissionActivity instance) {
      // Presenter created on this read and written into the activity.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (SimplePresenter) SimplePresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Gives MMGemActivity a cached GameRoomPresenter from its own GameRoomModule.
   */
  private static final class MMGemActivitySubcomponentImpl
      implements ActivityModule_MMGemActivity.MMGemActivitySubcomponent {
    /**
     * Separate from the other game screens' providers, so no game room presenter is shared between
     * them.
     */
    private Provider<GameRoomPresenter> GameRoomPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final MMGemActivitySubcomponentImpl mMGemActivitySubcomponentImpl = this;

    private MMGemActivitySubcomponentImpl(DaggerAppComponent appComponent, final GameRoomModule gameRoomModuleParam,
        MMGemActivity instance) {
      this.appComponent = appComponent;
      // appComponent set first because initialize reads it.
      initialize(gameRoomModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GameRoomModule gameRoomModuleParam,
        final MMGemActivity instance) {
      // Built lazily from the module and the three app providers.
      this.GameRoomPresenterProvider =
          DoubleCheck.provider(
              GameRoomModule_GameRoomPresenterFactory.create(
                  gameRoomModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(MMGemActivity activity) {
      injectMMGemActivity(activity);
    }

    private MMGemActivity injectMMGemActivity(MMGemActivity instance) {
      // First get() builds this gem screen's presenter.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (GameRoomPresenter) GameRoomPresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Gives MMCCowActivity a cached GameRoomPresenter.
   */
  private static final class MMCCowActivitySubcomponentImpl
      implements ActivityModule_MMCCowActivity.MMCCowActivitySubcomponent {
    /**
     * One presenter per injection, owned by this subcomponent.
     */
    private Provider<GameRoomPresenter> GameRoomPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final MMCCowActivitySubcomponentImpl mMCCowActivitySubcomponentImpl = this;

    private MMCCowActivitySubcomponentImpl(DaggerAppComponent appComponent, final GameRoomModule gameRoomModuleParam,
        MMCCowActivity instance) {
      this.appComponent = appComponent;
      // Parent reference before initialize.
      initialize(gameRoomModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GameRoomModule gameRoomModuleParam,
        final MMCCowActivity instance) {
      // Same provision as the other game screens, wrapped in this subcomponent's own DoubleCheck.
      this.GameRoomPresenterProvider =
          DoubleCheck.provider(
              GameRoomModule_GameRoomPresenterFactory.create(
                  gameRoomModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(MMCCowActivity activity) {
      injectMMCCowActivity(activity);
    }

    private MMCCowActivity injectMMCCowActivity(MMCCowActivity instance) {
      // Presenter built on this read and written into the activity.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (GameRoomPresenter) GameRoomPresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Gives ArcadeGuideActivity a cached ArcadeGuidePresenter from ArcadeGuideModule.
   */
  private static final class ArcadeGuideActivitySubcomponentImpl
      implements ActivityModule_ArcadeGuideActivity.ArcadeGuideActivitySubcomponent {
    /**
     * Lazily built once per subcomponent; unrelated to the cloud game screen's
     * ArcadeGuidePresenter.
     */
    private Provider<ArcadeGuidePresenter> ArcadeGuidePresenterProvider;

    private final DaggerAppComponent appComponent;

    private final ArcadeGuideActivitySubcomponentImpl arcadeGuideActivitySubcomponentImpl =
        this;

    private ArcadeGuideActivitySubcomponentImpl(DaggerAppComponent appComponent, final ArcadeGuideModule arcadeGuideModuleParam,
        ArcadeGuideActivity instance) {
      this.appComponent = appComponent;
      // initialize needs appComponent already set.
      initialize(arcadeGuideModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ArcadeGuideModule arcadeGuideModuleParam,
        final ArcadeGuideActivity instance) {
      // The factory captures the parent's providers and resolves them on first get().
      this.ArcadeGuidePresenterProvider =
          DoubleCheck.provider(
              ArcadeGuideModule_ArcadeGuidePresenterFactory.create(
                  arcadeGuideModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(ArcadeGuideActivity activity) {
      injectArcadeGuideActivity(activity);
    }

    private ArcadeGuideActivity injectArcadeGuideActivity(ArcadeGuideActivity instance) {
      // The arcade guide presenter is created here on first read.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (ArcadeGuidePresenter) ArcadeGuidePresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Builds a cached get presenter and a cached task presenter that depends on it.
   */
  private static final class TaskNewActivitySubcomponentImpl
      implements ActivityModule_TaskNewActivity.TaskNewActivitySubcomponent {
    /**
     * Feeds the task presenter below; assigned first in initialize for that reason.
     */
    private Provider<TaskNewGetPresenter> TaskNewGetPresenterProvider;

    /**
     * The presenter written into TaskNewActivity.
     */
    private Provider<TaskNewPresenter> TaskNewPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final TaskNewActivitySubcomponentImpl taskNewActivitySubcomponentImpl = this;

    private TaskNewActivitySubcomponentImpl(DaggerAppComponent appComponent, final TaskNewModule taskNewModuleParam,
        TaskNewActivity instance) {
      this.appComponent = appComponent;
      // Parent first, then initialize, which reads the parent providers.
      initialize(taskNewModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TaskNewModule taskNewModuleParam,
        final TaskNewActivity instance) {
      // Must be assigned before TaskNewPresenterProvider, whose factory captures this field; the
      // other order would capture null.
      this.TaskNewGetPresenterProvider =
          DoubleCheck.provider(
              TaskNewModule_TaskNewGetPresenterFactory.create(
                  taskNewModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
      // Receives the cached get-presenter provider, so within this subcomponent the task presenter
      // always reaches the same get presenter.
      this.TaskNewPresenterProvider =
          DoubleCheck.provider(
              TaskNewModule_TaskNewPresenterFactory.create(
                  taskNewModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider,
                  TaskNewGetPresenterProvider));
    }

    @Override
    public void inject(TaskNewActivity activity) {
      injectTaskNewActivity(activity);
    }

    private TaskNewActivity injectTaskNewActivity(TaskNewActivity instance) {
      // Reading the root provider builds both presenters, the get presenter first through its
      // provider.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (TaskNewPresenter) TaskNewPresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Builds cached get and coin-push presenters and a cached list presenter on top of them.
   */
  private static final class TaskNewListActivitySubcomponentImpl
      implements ActivityModule_TaskNewListActivity.TaskNewListActivitySubcomponent {
    /**
     * Captured by the list presenter provider, so it is assigned before it.
     */
    private Provider<TaskNewGetPresenter> TaskNewGetPresenterProvider;

    /**
     * Coin-push presenter from TaskNewListModule; the room list fragment gets the same type from a
     * different module.
     */
    private Provider<CoinPushJumpPresenter> CoinPushJumpPresenterProvider;

    /**
     * Named TaskNewPresenterProvider but holds a TaskNewListPresenter; this is the presenter
     * written into the activity.
     */
    private Provider<TaskNewListPresenter> TaskNewPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final TaskNewListActivitySubcomponentImpl taskNewListActivitySubcomponentImpl = this;

    private TaskNewListActivitySubcomponentImpl(DaggerAppComponent appComponent, final TaskNewListModule taskNewListModuleParam,
        TaskNewListActivity instance) {
      this.appComponent = appComponent;
      // appComponent before initialize, as the providers below read its fields.
      initialize(taskNewListModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TaskNewListModule taskNewListModuleParam,
        final TaskNewListActivity instance) {
      // The get and coin-push providers are assigned first because the list presenter's factory
      // captures both fields.
      this.TaskNewGetPresenterProvider =
          DoubleCheck.provider(
              TaskNewListModule_TaskNewGetPresenterFactory.create(
                  taskNewListModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
      this.CoinPushJumpPresenterProvider =
          DoubleCheck.provider(
              TaskNewListModule_CoinPushJumpPresenterFactory.create(
                  taskNewListModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
      // Receives both cached providers, so the list presenter sees one get presenter and one
      // coin-push presenter per subcomponent.
      this.TaskNewPresenterProvider =
          DoubleCheck.provider(
              TaskNewListModule_TaskNewPresenterFactory.create(
                  taskNewListModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider,
                  TaskNewGetPresenterProvider,
                  CoinPushJumpPresenterProvider));
    }

    @Override
    public void inject(TaskNewListActivity activity) {
      injectTaskNewListActivity(activity);
    }

    private TaskNewListActivity injectTaskNewListActivity(TaskNewListActivity instance) {
      // The first get() builds the list presenter and, through its cached providers, both
      // dependencies.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (TaskNewListPresenter) TaskNewPresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Holds GoldSupplyDepotActivityModule and builds the presenter only during injection, with no
   * caching.
   */
  private static final class GoldSupplyDepotActivitySubcomponentImpl
      implements ActivityModule_GoldSupplyDepotActivity.GoldSupplyDepotActivitySubcomponent {
    /**
     * The only module here; its provision returns a RechargeStartPresenter.
     */
    private final GoldSupplyDepotActivityModule goldSupplyDepotActivityModule;

    private final DaggerAppComponent appComponent;

    private final GoldSupplyDepotActivitySubcomponentImpl
        goldSupplyDepotActivitySubcomponentImpl = this;

    private GoldSupplyDepotActivitySubcomponentImpl(DaggerAppComponent appComponent, final GoldSupplyDepotActivityModule goldSupplyDepotActivityModuleParam,
        GoldSupplyDepotActivity instance) {
      this.appComponent = appComponent;
      // The activity instance is not stored; only the module is needed later.
      this.goldSupplyDepotActivityModule = goldSupplyDepotActivityModuleParam;
    }

    /**
     * Runs the module's provision with the app singletons on each call; injection calls it once.
     */
    private RechargeStartPresenter rechargeStartPresenter() {
      return GoldSupplyDepotActivityModule_RechargeStartPresenterFactory.RechargeStartPresenter(
          goldSupplyDepotActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    @Override
    public void inject(GoldSupplyDepotActivity activity) {
      injectGoldSupplyDepotActivity(activity);
    }

    private GoldSupplyDepotActivity injectGoldSupplyDepotActivity(GoldSupplyDepotActivity instance) {
      // The depot screen's presenter is the recharge start presenter built just above.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, rechargeStartPresenter());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Holds the members-day module and builds the presenter at injection time.
   */
  private static final class MembersDayActivitySubcomponentImpl
      implements ActivityModule_MembersDayActivity.MembersDayActivitySubcomponent {
    /**
     * Used only by membersDayPresenter().
     */
    private final MembersDayActivityModule membersDayActivityModule;

    private final DaggerAppComponent appComponent;

    private final MembersDayActivitySubcomponentImpl membersDayActivitySubcomponentImpl = this;

    private MembersDayActivitySubcomponentImpl(DaggerAppComponent appComponent, final MembersDayActivityModule membersDayActivityModuleParam,
        MembersDayActivity instance) {
      this.appComponent = appComponent;
      // Only the parent and the module are kept.
      this.membersDayActivityModule = membersDayActivityModuleParam;
    }

    /**
     * A fresh provision call each time it runs, with current app singletons.
     */
    private MembersDayPresenter membersDayPresenter() {
      return MembersDayActivityModule_MembersDayPresenterFactory.MembersDayPresenter(
          membersDayActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    @Override
    public void inject(MembersDayActivity activity) {
      injectMembersDayActivity(activity);
    }

    private MembersDayActivity injectMembersDayActivity(MembersDayActivity instance) {
      // The presenter comes from a single provision call made during this injection.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, membersDayPresenter());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Gives MMBallActivity a cached GameRoomPresenter from its own GameRoomModule.
   */
  private static final class MMBallActivitySubcomponentImpl
      implements ActivityModule_MagicBallAct.MMBallActivitySubcomponent {
    /**
     * One presenter per ball-screen injection.
     */
    private Provider<GameRoomPresenter> GameRoomPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final MMBallActivitySubcomponentImpl mMBallActivitySubcomponentImpl = this;

    private MMBallActivitySubcomponentImpl(DaggerAppComponent appComponent, final GameRoomModule gameRoomModuleParam,
        MMBallActivity instance) {
      this.appComponent = appComponent;
      // Parent reference must precede initialize.
      initialize(gameRoomModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GameRoomModule gameRoomModuleParam,
        final MMBallActivity instance) {
      // Same game room provision as three other screens, but cached only within this subcomponent.
      this.GameRoomPresenterProvider =
          DoubleCheck.provider(
              GameRoomModule_GameRoomPresenterFactory.create(
                  gameRoomModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(MMBallActivity activity) {
      injectMMBallActivity(activity);
    }

    private MMBallActivity injectMMBallActivity(MMBallActivity instance) {
      // The presenter is built on this first read.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (GameRoomPresenter) GameRoomPresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Serves PushTowerActivity with a cached SimplePresenter.
   */
  private static final class PushTowerActivitySubcomponentImpl
      implements ActivityModule_PushTowerActivity.PushTowerActivitySubcomponent {
    /**
     * One presenter per tower-screen injection.
     */
    private Provider<SimplePresenter> SimplePresenterProvider;

    private final DaggerAppComponent appComponent;

    private final PushTowerActivitySubcomponentImpl pushTowerActivitySubcomponentImpl = this;

    private PushTowerActivitySubcomponentImpl(DaggerAppComponent appComponent, final SimpleActivityModule simpleActivityModuleParam,
        PushTowerActivity instance) {
      this.appComponent = appComponent;
      // initialize reads appComponent, so it is set first.
      initialize(simpleActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleActivityModule simpleActivityModuleParam,
        final PushTowerActivity instance) {
      // Lazily built from this subcomponent's own module and the app providers.
      this.SimplePresenterProvider =
          DoubleCheck.provider(
              SimpleActivityModule_SimplePresenterFactory.create(
                  simpleActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(PushTowerActivity activity) {
      injectPushTowerActivity(activity);
    }

    private PushTowerActivity injectPushTowerActivity(PushTowerActivity instance) {
      // First get() creates the presenter written into the activity.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (SimplePresenter) SimplePresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Gives PayProcessActivity a cached PayProcessPresenter.
   */
  private static final class PayProcessActivitySubcomponentImpl
      implements ActivityModule_PayProcessActivity.PayProcessActivitySubcomponent {
    /**
     * Created lazily from PayProcessActivityModule and the three app providers.
     */
    private Provider<PayProcessPresenter> PayProcessPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final PayProcessActivitySubcomponentImpl payProcessActivitySubcomponentImpl = this;

    private PayProcessActivitySubcomponentImpl(DaggerAppComponent appComponent, final PayProcessActivityModule payProcessActivityModuleParam,
        PayProcessActivity instance) {
      this.appComponent = appComponent;
      // Parent before initialize.
      initialize(payProcessActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PayProcessActivityModule payProcessActivityModuleParam,
        final PayProcessActivity instance) {
      // The factory captures providers, so the API, Gson and user bean are resolved when the
      // presenter is first built.
      this.PayProcessPresenterProvider =
          DoubleCheck.provider(
              PayProcessActivityModule_PayProcessPresenterFactory.create(
                  payProcessActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(PayProcessActivity activity) {
      injectPayProcessActivity(activity);
    }

    private PayProcessActivity injectPayProcessActivity(PayProcessActivity instance) {
      // The pay process presenter is created on this read.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (PayProcessPresenter) PayProcessPresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Builds a cached arcade guide presenter and a cached cloud game presenter that depends on it.
   */
  private static final class CloudGameActivitySubcomponentImpl
      implements ActivityModule_CloudGameActivity.CloudGameActivitySubcomponent {
    /**
     * Captured by the cloud game provider, hence assigned first.
     */
    private Provider<ArcadeGuidePresenter> ArcadeGuidePresenterProvider;

    /**
     * The presenter written into CloudGameActivity.
     */
    private Provider<CloudGamePresenter> CloudGamePresenterProvider;

    private final DaggerAppComponent appComponent;

    private final CloudGameActivitySubcomponentImpl cloudGameActivitySubcomponentImpl = this;

    private CloudGameActivitySubcomponentImpl(DaggerAppComponent appComponent, final CloudGameActivityModule cloudGameActivityModuleParam,
        CloudGameActivity instance) {
      this.appComponent = appComponent;
      // appComponent set before initialize reads its providers.
      initialize(cloudGameActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CloudGameActivityModule cloudGameActivityModuleParam,
        final CloudGameActivity instance) {
      // Assigned before CloudGamePresenterProvider because that factory captures this field; the
      // reverse order would capture null.
      this.ArcadeGuidePresenterProvider =
          DoubleCheck.provider(
              CloudGameActivityModule_ArcadeGuidePresenterFactory.create(
                  cloudGameActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
      // Receives the cached guide provider, so within this subcomponent the cloud game presenter
      // reaches one ArcadeGuidePresenter.
      this.CloudGamePresenterProvider =
          DoubleCheck.provider(
              CloudGameActivityModule_CloudGamePresenterFactory.create(
                  cloudGameActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider,
                  ArcadeGuidePresenterProvider));
    }

    @Override
    public void inject(CloudGameActivity activity) {
      injectCloudGameActivity(activity);
    }

    private CloudGameActivity injectCloudGameActivity(CloudGameActivity instance) {
      // Reading the root provider builds the guide presenter first, through its own provider, then
      // the cloud game presenter.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (CloudGamePresenter) CloudGamePresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Serves SplashActivity with a cached SimplePresenter.
   */
  private static final class SplashActivitySubcomponentImpl
      implements ActivityModule_SplashActivity.SplashActivitySubcomponent {
    /**
     * One presenter per splash injection.
     */
    private Provider<SimplePresenter> SimplePresenterProvider;

    private final DaggerAppComponent appComponent;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl = this;

    private SplashActivitySubcomponentImpl(DaggerAppComponent appComponent, final SimpleActivityModule simpleActivityModuleParam,
        SplashActivity instance) {
      this.appComponent = appComponent;
      // Parent first, then initialize.
      initialize(simpleActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleActivityModule simpleActivityModuleParam,
        final SplashActivity instance) {
      // Same SimpleActivityModule provision as the other simple screens, using this subcomponent's
      // module instance.
      this.SimplePresenterProvider =
          DoubleCheck.provider(
              SimpleActivityModule_SimplePresenterFactory.create(
                  simpleActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The presenter is built here on first read.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (SimplePresenter) SimplePresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Holds FavoriteRoomActivityModule and builds two presenters at injection time, with no caching.
   */
  private static final class FavoriteRoomActivitySubcomponentImpl
      implements ActivityModule_FavoriteRoomActivity.FavoriteRoomActivitySubcomponent {
    /**
     * Used by both provision calls below.
     */
    private final FavoriteRoomActivityModule favoriteRoomActivityModule;

    private final DaggerAppComponent appComponent;

    private final FavoriteRoomActivitySubcomponentImpl
        favoriteRoomActivitySubcomponentImpl = this;

    private FavoriteRoomActivitySubcomponentImpl(DaggerAppComponent appComponent, final FavoriteRoomActivityModule favoriteRoomActivityModuleParam,
        FavoriteRoomActivity instance) {
      this.appComponent = appComponent;
      // Only the parent and module are stored.
      this.favoriteRoomActivityModule = favoriteRoomActivityModuleParam;
    }

    /**
     * Reached only as the argument of favoriteRoomPresenter().
     */
    private FavoritePresenter favoritePresenter() {
      return FavoriteRoomActivityModule_FavoritePresenterFactory.FavoritePresenter(
          favoriteRoomActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get());
    }

    /**
     * Calls favoritePresenter() for its argument, so one injection makes two provision calls.
     */
    private FavoriteRoomPresenter favoriteRoomPresenter() {
      return FavoriteRoomActivityModule_FavoriteRoomPresenterFactory.FavoriteRoomPresenter(
          favoriteRoomActivityModule,
          appComponent.providerApiProvider.get(),
          appComponent.providerGsonProvider.get(),
          appComponent.providerUserInfoProvider.get(),
          favoritePresenter());
    }

    @Override
    public void inject(FavoriteRoomActivity activity) {
      injectFavoriteRoomActivity(activity);
    }

    private FavoriteRoomActivity injectFavoriteRoomActivity(FavoriteRoomActivity instance) {
      // The favorite room presenter tree is assembled in this call.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, favoriteRoomPresenter());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Gives RedPacketDetailActivity a cached RedPacketDetailPresenter.
   */
  private static final class RedPacketDetailActivitySubcomponentImpl
      implements ActivityModule_RedPacketDetailActivity.RedPacketDetailActivitySubcomponent {
    /**
     * Created lazily, at most once per subcomponent.
     */
    private Provider<RedPacketDetailPresenter> RedPacketDetailPresenterProvider;

    private final DaggerAppComponent appComponent;

    private final RedPacketDetailActivitySubcomponentImpl
        redPacketDetailActivitySubcomponentImpl = this;

    private RedPacketDetailActivitySubcomponentImpl(DaggerAppComponent appComponent, final RedPacketDetailActivityModule redPacketDetailActivityModuleParam,
        RedPacketDetailActivity instance) {
      this.appComponent = appComponent;
      // initialize depends on appComponent being set just before.
      initialize(redPacketDetailActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RedPacketDetailActivityModule redPacketDetailActivityModuleParam,
        final RedPacketDetailActivity instance) {
      // The factory holds the parent's providers and resolves them when the presenter is first
      // requested.
      this.RedPacketDetailPresenterProvider =
          DoubleCheck.provider(
              RedPacketDetailActivityModule_RedPacketDetailPresenterFactory.create(
                  redPacketDetailActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(RedPacketDetailActivity activity) {
      injectRedPacketDetailActivity(activity);
    }

    private RedPacketDetailActivity injectRedPacketDetailActivity(RedPacketDetailActivity instance) {
      // First get() builds the red packet presenter for this injection.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (RedPacketDetailPresenter) RedPacketDetailPresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }

  /**
   * Serves GuideFunPlayingActivity with a cached SimplePresenter.
   */
  private static final class GuideFunPlayingActivitySubcomponentImpl
      implements ActivityModule_GuideFunPlayingActivity.GuideFunPlayingActivitySubcomponent {
    /**
     * One presenter per injection of this guide screen.
     */
    private Provider<SimplePresenter> SimplePresenterProvider;

    private final DaggerAppComponent appComponent;

    private final GuideFunPlayingActivitySubcomponentImpl
        guideFunPlayingActivitySubcomponentImpl = this;

    private GuideFunPlayingActivitySubcomponentImpl(DaggerAppComponent appComponent, final SimpleActivityModule simpleActivityModuleParam,
        GuideFunPlayingActivity instance) {
      this.appComponent = appComponent;
      // Parent reference before initialize.
      initialize(simpleActivityModuleParam, instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleActivityModule simpleActivityModuleParam,
        final GuideFunPlayingActivity instance) {
      // Built from this subcomponent's SimpleActivityModule and the three app providers.
      this.SimplePresenterProvider =
          DoubleCheck.provider(
              SimpleActivityModule_SimplePresenterFactory.create(
                  simpleActivityModuleParam,
                  appComponent.providerApiProvider,
                  appComponent.providerGsonProvider,
                  appComponent.providerUserInfoProvider));
    }

    @Override
    public void inject(GuideFunPlayingActivity activity) {
      injectGuideFunPlayingActivity(activity);
    }

    private GuideFunPlayingActivity injectGuideFunPlayingActivity(GuideFunPlayingActivity instance) {
      // The presenter is created on this read and written into the activity, followed by the
      // shared user bean.
      BaseNoInvokeActivity_MembersInjector.injectMPresenter(
          instance, (SimplePresenter) SimplePresenterProvider.get());
      BaseNoInvokeActivity_MembersInjector.injectMUserBean(
          instance, appComponent.providerUserInfoProvider.get());
      return instance;
    }
  }
}
