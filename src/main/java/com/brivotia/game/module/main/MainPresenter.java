/*
 * Runs the home screen's own requests and hands everything else to child presenters. Game types,
 * page data and extra config are each fetched with process(false), tracked by addDisposable and
 * delivered to the view through checkView. The first two report failure through their failed
 * callbacks, while an extra-config failure is dropped. Fetching page data also starts the badge
 * request, so badges refresh along with the page. Every other method is a one-line call into the
 * child that owns the feature.
 */
package com.brivotia.game.module.main;

import com.brivotia.game.base.BasePresenter;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MainConfigBean;
import com.brivotia.game.bean.MainGameTypeBean;
import com.brivotia.game.bean.MainPageBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.http.RetrofitApi;
import com.brivotia.game.module.banner.BannerPresenter;
import com.brivotia.game.module.collectioncoin.CollectionCoinPresenter;
import com.brivotia.game.module.main.badge.BadgePresenter;
import com.brivotia.game.module.rank.RankPresenter;
import com.brivotia.game.module.task.tasknew.TaskNewUnreadPresenter;
import com.google.gson.Gson;

import java.util.List;

/**
 * 首页自己的三个请求；其余调用转给各子 Presenter，它们经 addPresenter 随本 Presenter 绑定 View
 */
public class MainPresenter extends BasePresenter<MainContract.IMainView> implements MainContract.IMain {

    /**
     * Fields are kept only for children that receive forwarded calls; the rank presenter gets no
     * field and is only registered in the constructor.
     */
    private final BannerPresenter mBannerPresenter;
    private final MainUserPresenter mMainUserPresenter;
    private final CollectionCoinPresenter mCollectionCoinPresenter;
    private final BadgePresenter mBadgePresenter;
    private final MainUnreadPresenter mMainUnreadPresenter;
    private final TaskNewUnreadPresenter mTaskNewUnreadPresenter;

    /**
     * All children arrive already built, along with the Retrofit, Gson and user objects that
     * BasePresenter needs.
     */
    public MainPresenter(RetrofitApi retrofitApi, Gson gson, UserInfoBean userInfoBean,
                         BannerPresenter bannerPresenter, MainUserPresenter mainUserPresenter,
                         CollectionCoinPresenter collectionCoinPresenter, BadgePresenter badgePresenter,
                         RankPresenter rankPresenter, MainUnreadPresenter mainUnreadPresenter,
                         TaskNewUnreadPresenter taskNewUnreadPresenter) {
        super(retrofitApi, gson, userInfoBean);
        mBannerPresenter = bannerPresenter;
        mMainUserPresenter = mainUserPresenter;
        mCollectionCoinPresenter = collectionCoinPresenter;
        mBadgePresenter = badgePresenter;
        mMainUnreadPresenter = mainUnreadPresenter;
        mTaskNewUnreadPresenter = taskNewUnreadPresenter;
        // All seven children are registered here, including the rank presenter that has no field.
        addPresenter(bannerPresenter, mainUserPresenter, collectionCoinPresenter, badgePresenter,
                rankPresenter, mainUnreadPresenter, taskNewUnreadPresenter);
    }

    @Override
    public void queryGameType() {
        addDisposable(mRetrofitApi.queryGameType(HttpParamsConfig.getCommParamMap())
                .compose(process(false))
                .subscribe(new BaseSubscribe<List<MainGameTypeBean>>() {
                    @Override
                    public void onSucceeded(List<MainGameTypeBean> data) {
                        checkView(view -> view.queryGameTypeSuccess(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<List<MainGameTypeBean>> bean) {
                        // Only the failure signal reaches the view; the result bean is dropped.
                        checkView(MainContract.IMainView::queryGameTypeFailed);
                    }
                }));
    }

    @Override
    public void getMainPageInfo() {
        addDisposable(mRetrofitApi.getMainInfo(HttpParamsConfig.getCommParamMap())
                .compose(process(false))
                .subscribe(new BaseSubscribe<MainPageBean>() {
                    @Override
                    public void onSucceeded(MainPageBean data) {
                        checkView(view -> view.getMainPageInfoSuccess(data));
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<MainPageBean> bean) {
                        checkView(MainContract.IMainView::getMainPageInfoFailed);
                    }
                }));
        // The badge request starts right after the page request is subscribed, without waiting for
        // the page result.
        mBadgePresenter.getBadge();
    }

    @Override
    public void queryExtraConfig() {
        addDisposable(mRetrofitApi.getExtraConfig(HttpParamsConfig.getCommParamMap())
                .compose(process(false))
                .subscribe(new BaseSubscribe<MainConfigBean>() {
                    @Override
                    public void onSucceeded(MainConfigBean data) {
                        checkView(view -> view.queryExtraConfigSuccess(data));
                    }

                    // An extra-config failure calls nothing on the view, so the view keeps
                    // whatever config it already had.
                    @Override
                    public void onFailed(HttpParamsResultBean<MainConfigBean> bean) {
                    }
                }));
    }

    /**
     * Each method from here down passes its arguments unchanged to the child that owns the
     * feature, and results reach the shared view through that child.
     */
    @Override
    public void queryBanner(int type, int locationType) {
        mBannerPresenter.queryBanner(type, locationType);
    }

    @Override
    public void queryUserInfo() {
        mMainUserPresenter.queryUserInfo();
    }

    @Override
    public void getCollectionCoinBean(boolean loadFirst, boolean again) {
        mCollectionCoinPresenter.getCollectionCoinBean(loadFirst, again);
    }

    @Override
    public void getCCOnlineCoin() {
        mCollectionCoinPresenter.getCCOnlineCoin();
    }

    @Override
    public void getCCOnlineAll() {
        mCollectionCoinPresenter.getCCOnlineAll();
    }

    @Override
    public void queryMainUnread() {
        mMainUnreadPresenter.queryMainUnread();
    }

    @Override
    public void updateMainUnread(int type) {
        mMainUnreadPresenter.updateMainUnread(type);
    }

    @Override
    public void queryTaskNewUnread(Integer taskTab) {
        // taskTab is an Integer and is passed on as is, including null.
        mTaskNewUnreadPresenter.queryTaskNewUnread(taskTab);
    }
}
