/*
 * Hosts a bridged web page described by a RouterBean, which arrives as JSON in the "bundle" intent
 * extra. The page is loaded with the user's token header, and named bridge handlers let it reach
 * native features. initViews inspects the URL to switch features on: the invite toolbar action,
 * the challenge-task handler, and a RoomListProxy for cloud pages. initData then loads the page
 * and registers the handlers, which start payments, show recharge, VIP and share dialogs, and open
 * cloud game or room list screens. Successful recharges, some EventBus events and returning to a
 * task page reload the web view, while finished invite pages receive invite stats through
 * callHandler.
 */
package com.brivotia.game.module.web;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.CollectionCoinBean;
import com.brivotia.game.bean.H5CloudCCResultBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.InviteDataBean;
import com.brivotia.game.bean.RechargeDialogParamsBean;
import com.brivotia.game.bean.RechargeDialogParamsWrapBean;
import com.brivotia.game.bean.RechargeSourceParamsBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.bean.RouterBean;
import com.brivotia.game.bean.ShareContentBean;
import com.brivotia.game.compack.mmutils.ConvertUtil;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.ActivityWebviewBinding;
import com.brivotia.game.event.RechargeSuccessEvent;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.profile.vip.VipPrivilegeUtils;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserContract;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserPresenter;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.room.RoomListProxy;
import com.brivotia.game.module.room.cloud.CloudGameActivity;
import com.brivotia.game.module.room.cloud.CloudGameUtils;
import com.brivotia.game.module.room.coinpush.collection.CollectionCoinUtils;
import com.brivotia.game.module.wwpush.api.PayCallback;
import com.brivotia.game.module.wwpush.api.PaymentMMApi;
import com.brivotia.game.module.wwpush.bean.PayMMOrderBean;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.bean.RechargeParamBean;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.module.wwpush.event.MMUserExtendEvent;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.CoinPushThresholdUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ImageUtils;
import com.brivotia.game.utils.InviteUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.ShareUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.SystemUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.utils.web.PerfectlyWebView;
import com.brivotia.game.utils.web.WebViewUtils;
import com.brivotia.game.weight.AvatarImageView;
import com.brivotia.game.weight.GameToolbar;
import com.brivotia.game.weight.InvitationCodeView;
import com.brivotia.game.weight.NumberView;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the new-user recharge view so the presenter's results can be forwarded to
 * mRoomListProxy when one exists.
 */
public class WebViewActivity extends BaseNoInvokeActivity<ActivityWebviewBinding, RechargeNewUserContract.IRechargeNewUserView,RechargeNewUserPresenter> implements RechargeNewUserContract.IRechargeNewUserView {
    /**
     * SharedPreferences flag, read with default false, that picks the activity endpoints over the
     * plain invite endpoints and also changes the reward amount shown (50 or the fetched amount,
     * versus a fixed 100).
     */
    private final static String KEY_B_INVITE_SWITCH = "KEY_B_INVITE_SWITCH";

    /**
     * onActivityResult acts only on results carrying this request code.
     */
    private static final int REQUEST_CODE_RECHARGE = 120;
    /**
     * 邀请奖励数额
     */
    private int inviteAmount;
    /**
     * Lets onResume tell the first resume after creation apart from a return to this screen, so
     * the first one never triggers a reload.
     */
    private boolean mFirst = true;

    /**
     * Stays null until initShareImgView runs; the delayed runnable in refreshInviteJs fills in its
     * title, bitmap and picture-only flag.
     */
    private ShareContentBean mShareContent;
    /**
     * Set in initViews from a substring match of the page URL against the system info's challenge
     * task URL; it gates the "challengeTaskGo" handler and the reload in onResume.
     */
    private boolean mIsGoCustomerTask;
    /**
     * Unlike the other URL checks, this is an exact match against the invitation URL, so a URL
     * with extra query text does not count as the invite page.
     */
    private boolean isInvite;
    /**
     * Root of the inflated share stub; its rendered content is captured as a bitmap for the share
     * dialog.
     */
    private ScrollView mViewShareContent;
    /**
     * Set once the delayed share build is scheduled, so repeated bridge calls during the 1500 ms
     * wait do not schedule a second one.
     */
    private boolean mInviteShow;
    /**
     * Cached share dialog; later invitation calls show it again instead of rebuilding the bitmap.
     */
    private Dialog mDialogShare;
    private Dialog rechargeDlg;
    /**
     * Most recent fragment returned by showRoomRechargeDlg; checkDialogShow looks at it to avoid
     * stacking recharge dialogs.
     */
    private DialogFragment rechargeDlgFragment;

    /**
     * Parsed from the "bundle" extra in initViews and used for both the title and the URL loaded
     * in initData.
     */
    private RouterBean mRouterBean;
    /**
     * Created only when the URL contains the cloud page URL, so it stays null on other pages and
     * callers check it before use.
     */
    private RoomListProxy mRoomListProxy;


    /**
     * Both start overloads end in getIntent(Context, RouterBean), which writes the Gson JSON under
     * the "bundle" key that initViews reads back.
     */
    public static void start(Context context, String url, String title) {
        start(context, new RouterBean(url, title));
    }

    public static void start(Context context, RouterBean bean) {
        context.startActivity(getIntent(context, bean));
    }

    /**
     * Builds the same intent as the RouterBean overload, wrapping url and title in a new
     * RouterBean first.
     */
    public static Intent getIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("bundle", GameAppUtils.getGson().toJson(new RouterBean(url, title)));
        return intent;
    }

    public static Intent getIntent(Context context, RouterBean bean) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("bundle", GameAppUtils.getGson().toJson(bean));
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * An empty URL finishes the activity and returns at once, so no web view setup, animation or
     * toolbar work happens for it.
     */
    @Override
    protected void initViews() {
        mRouterBean = GameAppUtils.getGson().fromJson(getIntent().getStringExtra("bundle"), RouterBean.class);
        if (TextUtils.isEmpty(mRouterBean.url)) {
            finish();
            return;
        }
        //是否是点金任务
        mIsGoCustomerTask = mRouterBean.url.contains(ConvertUtil.NVL(GameAppUtils.getSystemInfoBean().urlChallengeTask, "null"));
        // Cloud pages get a RoomListProxy wired to the toolbar FAQ, service, gift and new-charge
        // views, and the presenter is handed over so new-user recharge data can reach those views.
        if(mRouterBean.url.contains(ConvertUtil.NVL(GameAppUtils.getSystemInfoBean().urlCloudQH, "null"))){
            mRoomListProxy = new RoomListProxy(this,mBinding.txtFaqTip,mBinding.imgFaqTip,
                    mBinding.imgFaqNpc, mBinding.flWxServices, mBinding.tvGift, mBinding.flNewCharge, mBinding.tvNewCharge, 13);
            mRoomListProxy.setRechargeNewUserPresenter(mPresenter);
            // The cloud game page opens with the proxy's options hidden and the toolbar shadow
            // showing; the "cloudHideGuide" and "changePlayDialogStatus" handlers switch this back
            // later.
            if(mRouterBean.url.contains(WebViewUtils.getCloudGameUrlStr())){
                mRoomListProxy.hideOption();
                mBinding.viewToolbarShadow.setVisibility(View.VISIBLE);
            }
        }
        WebViewUtils.initWebViewActivity(this, mBinding.web);
        // The client is installed after the shared initialisation, so its onPageFinished override
        // (hiding the loading layout and loading invite data) is the one in effect.
        mBinding.web.setWebViewClient(new CWWebChromeClient(mBinding.web, this));
        // Passing true pushes the web view down by the status bar height.
        setStatusBarVisible(true);

        isInvite = TextUtils.equals(mRouterBean.url, GameAppUtils.getSystemInfoBean().urlInvitation);
        mBinding.toolbar.setTitle(mRouterBean.title);
        // On the invite page the toolbar's right text opens the enter-code dialog, and the typed
        // code is sent through getInviteCodeReward with that dialog so it can be dismissed on
        // success.
        if (isInvite) {
            TextView rightTextView = mBinding.toolbar.getRightTextView();
            rightTextView.setText(R.string.invite_enter_code);
            rightTextView.setSelected(true);
            rightTextView.setVisibility(View.VISIBLE);
            mBinding.toolbar.setOnOptionClickListener(new GameToolbar.OnOptionClickListenerAdapter() {

                @Override
                public void onClickRightText() {
                    InviteUtils.showEnterInviteCodeDialog(mActivity, new InviteUtils.OnClickInviteListener() {
                        @Override
                        public void onClickInvite(Dialog dialog, String key) {
                            getInviteCodeReward(dialog, key);
                        }
                    });
                }
            });
        }

        // Spins mBinding.iv around its own centre, one full 0 to 360 degree turn every 2000 ms at
        // constant speed, repeating forever after a 10 ms start offset.
        RotateAnimation mHeaderRatationAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mHeaderRatationAnimation.setInterpolator(new LinearInterpolator());
        mHeaderRatationAnimation.setDuration(2000);
        mHeaderRatationAnimation.setRepeatCount(Animation.INFINITE);
        mHeaderRatationAnimation.setFillAfter(true);
        mHeaderRatationAnimation.setStartOffset(10);
        mBinding.iv.startAnimation(mHeaderRatationAnimation);
    }

    /**
     * The flag chooses both the endpoint and the parameter name, "invitationCode" with the flag on
     * and "uid" with it off, and the response is delivered on the main thread through io2Main. On
     * failure nothing happens and the code dialog stays open.
     */
    private void getInviteCodeReward(final Dialog dialog, final String key) {
        (SharedPreferencesUtils.getBoolean(KEY_B_INVITE_SWITCH, false)
                ? GameAppUtils.getApi().getInviteCodeRewardActivity(HttpParamsConfig.getCommParamMap("invitationCode", key))
                : GameAppUtils.getApi().getInviteCodeReward(HttpParamsConfig.getCommParamMap("uid", key)))
                .compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<Object>() {

            @Override
            public void onSucceeded(Object result) {
                dialog.dismiss();
                // The toast amount depends on the flag and inviteAmount at response time: flag on
                // with inviteAmount 0 shows 50, flag on with 30 shows 30, and flag off always
                // shows 100.
                if (SharedPreferencesUtils.getBoolean(KEY_B_INVITE_SWITCH, false)) {
                    ToastUtilWraps.showToast(getString(R.string.invite_enter_suc, inviteAmount > 0 ? inviteAmount : 50));
                } else {
                    ToastUtilWraps.showToast(getString(R.string.invite_enter_suc, 100));
                }
                // Fetches the invite data again so the page receives the updated counts after a
                // code is accepted.
                initInvitationData();
            }

            @Override
            public void onFailed(HttpParamsResultBean<Object> resultBean) {
            }
        });
    }

    /**
     * 获取邀请好友信息
     */
    private void initInvitationData() {
        // Logged-out users get nothing pushed to the page, and inviteAmount keeps its previous
        // value.
        if (!UserUtils.logged()) {
            return;
        }

        (SharedPreferencesUtils.getBoolean(KEY_B_INVITE_SWITCH, false)
                ? GameAppUtils.getApi().getInviteDataActivity(HttpParamsConfig.getCommParamMap())
                : GameAppUtils.getApi().getInviteData(HttpParamsConfig.getCommParamMap()))
                .compose(ThreadUtils.io2Main())
                .subscribe(new BaseSubscribe<InviteDataBean>() {
                    @Override
                    public void onSucceeded(InviteDataBean result) {
                        // Stored before the JSON push so the toast and share card amounts are
                        // updated even if building the JSON fails.
                        inviteAmount = result.amount;

                        // Counts are sent as strings; for example count 3 and amount 150 reach the
                        // page as invitedCount "3" and invitedAmount "150". Any exception is
                        // logged, so a failed push never reaches the caller.
                        try {
                            JSONObject json = new JSONObject();
                            json.put("invitationCode", mUserBean.userId);
                            json.put("invitedCount", result.count + "");
                            json.put("invitedAmount", result.amount + "");
                            mBinding.web.callHandler("invitatedInfoHandler", json.toString(), null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<InviteDataBean> resultBean) {

                    }
                });
    }


    @Override
    protected void initData() {
        // The token goes only as a header on this initial load.
        Map<String, String> headers = new HashMap<>();
        headers.put("token", mUserBean.token);
        mBinding.web.loadUrl(mRouterBean.url, headers);
        // The invitation share handler is registered only on the invite page, while the cloud
        // handlers below are registered on every page.
        if (isInvite) {
            refreshInviteJs();
        }
        registerCloudJS();

        if (mIsGoCustomerTask) {
            //点金任务页面才监听去完成点击事件
            mBinding.web.registerHandler("challengeTaskGo", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    // Opened from a game with BUNDLE_FROM_GAME true, the page closes to return
                    // there; otherwise the room list opens at the coin-push jump level.
                    if (!getIntent().getBooleanExtra("BUNDLE_FROM_GAME", false)) {
                        RoomListActivity.start(mActivity, CoinPushThresholdUtils.getCoinPushJumpLevel());
                    } else {
                        finish();
                    }
                }
            });
        }

        mBinding.web.registerHandler("rechargeTypeHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // data is the config id as plain decimal text; for example "12" calls
                // wechatPay(12, null), which leaves the order's payAmount null.
                if (!TextUtils.isEmpty(data)) {
                    wechatPay(Integer.parseInt(data), null);
                }
            }
        });

        mBinding.web.registerHandler("wechatPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        // Both fields are read as strings and then converted; for example
                        // {"configId":"12","amountMoney":"6.0"} calls wechatPay(12, 6.0). A
                        // missing key is logged and no payment starts.
                        JSONObject object = new JSONObject(data);
                        String configId = object.getString("configId");
                        String amountMoney = object.getString("amountMoney");
                        wechatPay(Integer.parseInt(configId), Double.valueOf(amountMoney));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        mBinding.web.registerHandler("vipPrivilegeDlg", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    // The JSON is mapped straight onto VipPrivilegeWebBean by Gson and shown with
                    // this activity as host.
                    VipPrivilegeWebBean bean = GameAppUtils.getGson().fromJson(data, VipPrivilegeWebBean.class);
                    VipPrivilegeUtils.showVipPrivilegeTypeDlg(mActivity, bean);
                }
            }
        });

        mBinding.web.registerHandler("mxzPay", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    mxzPay(data);
                }
            }
        });
    }

    /**
     * Builds a one-item recharge dialog from the page's configId and price strings; for example
     * {"configId":"7","price":"30"} gives configId 7 and rechargeMoney 30.0. A JSON error is
     * logged and no dialog is shown.
     */
    private void mxzPay(String data) {
        try {
            JSONObject object = new JSONObject(data);
            String configId = object.getString("configId");
            String price = object.getString("price");

            /***
             *  H5通用充值框
             */
            RechargeParamBean rechargeParamBean = new RechargeParamBean(0);

            RechargeListBean rechargeListBean=new RechargeListBean();//金额数据
            rechargeListBean.configId = Integer.parseInt(configId);
            rechargeListBean.rechargeMoney = Double.parseDouble(price);
            rechargeParamBean.amountBean=rechargeListBean;

            // Only rechargeSuccess reacts, with a toast and a page reload so the page shows the
            // new state; exchange and failure callbacks do nothing.
            rechargeParamBean.isActivityCharge = true;
            rechargeParamBean.listener = new PayUtils.RechargeListenerWithSourceListener() {
                @Override
                public void rechargeSuccess(RechargeSourceParamsBean sourceParamsBean) {
                    ToastUtilWraps.showToast(R.string.recharge_suc);
                    mBinding.web.reload();
                }

                @Override
                public void exchangeSuccess(int position) {
                }

                @Override
                public void rechargeFail() {
                }
            };
            RechargeDlgUtils.showRechargeDlg(mActivity, rechargeParamBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void queryRechargeNewUserSuccess(List<RechargeListBean> data) {
        // On pages without a proxy the presenter's data is dropped.
        if (mRoomListProxy != null) {
            mRoomListProxy.queryRechargeNewUserSuccess(data);
        }
    }

    @Override
    public void queryRechargeNewUserFailed() {

    }

    @Override
    protected boolean usingTheEventBus() {
        return true;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public ActivityWebviewBinding getViewBinding() {
        return ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    /**
     * The web view's layout params must be MarginLayoutParams, or the cast throws. true sets the
     * top margin to the status bar height and false resets it to 0.
     */
    private void setStatusBarVisible(boolean visible) {
        if (visible) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.web.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
            mBinding.web.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.web.getLayoutParams();
            layoutParams.topMargin = 0;
            mBinding.web.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web view's own history and leaves the activity only when
        // there is nothing to go back to.
        if (mBinding.web.canGoBack()) {
            mBinding.web.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public AssetManager getAssets() {
        // Asset lookups go through this activity's Resources object.
        return getResources().getAssets();
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The mask clears only the night bits of uiMode and leaves the other bits alone; on API 25
        // and above the configuration passes through unchanged.
        if (Build.VERSION.SDK_INT < 25) {
            // 清除夜间模式位
            overrideConfiguration.uiMode &= ~Configuration.UI_MODE_NIGHT_MASK;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }


    /**
     * Non-static inner class so it can reach mBinding and isInvite; it is installed as the web
     * view's client in initViews.
     */
    class CWWebChromeClient extends WebViewUtils.BaseWebChromeClient {
        public CWWebChromeClient(PerfectlyWebView webView, Activity activity) {
            super(webView, activity);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The superclass handling runs first; then the loading layout is hidden, and invite
            // pages fetch and push invite data after every page finish, including navigations
            // inside the web view.
            super.onPageFinished(view, url);

            mBinding.cytLoading.setVisibility(View.GONE);
            if (isInvite) {
                initInvitationData();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.web.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes reload only task pages, so progress made elsewhere shows up; the web view
        // and coin collection are resumed on every resume, the first one included.
        if (mFirst) {
            mFirst = false;
        } else {
            if (mIsGoCustomerTask) {
                //从点金任务回来才刷新
                mBinding.web.reload();
            }
        }
        mBinding.web.onResume();
        CollectionCoinUtils.onResume(true, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        // Any recharge success posted on the bus reloads the page, whichever screen made the
        // payment.
        mBinding.web.reload();
    }

    /**
     * 隐藏充值选择弹窗
     */
    private void checkHideDialog() {
        if (rechargeDlg != null && rechargeDlg.isShowing()) {
            rechargeDlg.dismiss();
        }
        if (DialogUtils.isDialogShowing(rechargeDlgFragment)) {
            rechargeDlgFragment.dismiss();
        }
    }

    /**
     * @return 弹窗是否正在显示, true正在显示，false没有显示
     */
    private boolean checkDialogShow() {
        if ((rechargeDlg != null && rechargeDlg.isShowing())) {
            return true;
        }
        if (DialogUtils.isDialogShowing(rechargeDlgFragment)) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before super.onDestroy, and the proxy is released only if this
        // was a cloud page.
        WebViewUtils.onDestroy(mBinding.web);
        super.onDestroy();
        if (mRoomListProxy != null) {
            mRoomListProxy.onDestroy();
        }
        UMStaHelper.checkRemove("artificial_question");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result with this request code, including a cancel, refreshes the proxy state, the
        // page (via "refreshPage") and the toolbar balance. Only RESULT_OK reads the extras, so
        // data must be non-null then.
        if (requestCode == REQUEST_CODE_RECHARGE) {
            if (mRoomListProxy != null) {
                mRoomListProxy.checkBack(true);
            }
            //页面返回，刷新页面
            mBinding.web.callHandler("refreshPage", "", null);
            mBinding.toolbar.refreshBalance();

            if (resultCode == Activity.RESULT_OK) {
                String typeName = data.getStringExtra("typeName");
                String typeId = data.getStringExtra("typeId");
                CloudGameUtils.setPlayedCloudGameTypeName(typeName);

                // 记录本次玩过的游戏类型
                CloudGameUtils.setPlayedCloudGameType(String.valueOf(typeId));
                boolean isGuide = data.getBooleanExtra("gotGuideCoin", false);
                // When gotGuideCoin is true, the user's cloud guide display status is set to 0 and
                // saved to SharedPreferences, so the change persists.
                if (isGuide) {
                    mUserBean.newUserCloudGuideDisplayStatus = 0;
                    mUserBean.saveToSp();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMUserExtendEvent event) {
        // The page reloads only for result code 9; every other value is ignored.
        if (event.personExtendResultEntity.result == 9) {
            mBinding.web.reload();
        }
    }

    //region 云游戏点金H5Js相关方法实现
    private void registerCloudJS() {
        /**H5 获取点金信息**/
        mBinding.web.registerHandler("getCoinsInfo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The coin info comes from the running MainActivity. If none is found, the
                // callback is never invoked and the page gets no reply.
                Activity mainActivity = ActivityUtils.getActivity(MainActivity.class);
                if (mainActivity instanceof MainActivity) {
                    CollectionCoinBean collectionCoinBean = ((MainActivity) mainActivity).getCollectionCoinBean();
                    // A missing collection bean reports coins as "0"; the reply pairs that with
                    // the user level, both as strings, in JSON.
                    String coins = collectionCoinBean != null ? collectionCoinBean.totalCoin : "0";
                    H5CloudCCResultBean rechargeBean = new H5CloudCCResultBean(String.valueOf(mUserBean.userLevel), coins);
                    function.onCallBack(GameAppUtils.getGson().toJson(rechargeBean));
                }
            }
        });

        /**H5 打开充值弹窗**/
        mBinding.web.registerHandler("openRechargePage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject object = new JSONObject(data);
                    // type 1 passes a non-empty tip, which opens the dialog in coin-shortage mode;
                    // any other type opens it normally. A missing type is logged and nothing
                    // opens.
                    int type = object.getInt("type");
                    if (type == 1)
                        showRechargeDlg(mActivity.getString(R.string.charge_coin));
                    else
                        showRechargeDlg("");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        /**H 5 去玩游戏**/
        mBinding.web.registerHandler("jumpCloudGame", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject object = new JSONObject(data);
                    // Both ids must be JSON integers; they are copied into a fresh RoomBean with
                    // no other fields set before the cloud game screen starts.
                    int roomId = object.getInt("roomId");
                    int gameTypeId = object.getInt("typeId");
                    RoomBean roomBean = new RoomBean();
                    roomBean.roomId = roomId;
                    roomBean.typeId = gameTypeId;
                    CloudGameActivity.start(mActivity, roomBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        /**H5 隐藏教程帮助Icon**/
        mBinding.web.registerHandler("cloudHideGuide", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                mBinding.viewToolbarShadow.setVisibility(View.GONE);
                mRoomListProxy.showOption();
            }
        });
        /**H5 隐藏教程帮助Icon**/
        mBinding.web.registerHandler("cloudHideGuide", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                mBinding.viewToolbarShadow.setVisibility(View.GONE);
                if(mRoomListProxy!=null){
                    mRoomListProxy.showOption();
                }

            }
        });

        /**H5 教程弹窗状态**/
        mBinding.web.registerHandler("changePlayDialogStatus", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // show 1 hides the proxy options and any other value shows them; pages without a
                // proxy, and data that fails to parse, leave the UI unchanged.
                if(mRoomListProxy != null){
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int show = jsonObject.getInt("show");
                        if(show == 1)
                            mRoomListProxy.hideOption();
                        else
                            mRoomListProxy.showOption();
                    }
                    catch (JSONException e){

                    }
                }
            }
        });
    }

    /**
     * 充值弹窗
     *
     * @param tip 非空时按金币不足弹出
     */
    public void showRechargeDlg(String tip) {
        if (checkDialogShow()) {
            return;
        }
        boolean czCoinLess = !TextUtils.isEmpty(tip);

        RechargeDialogParamsWrapBean wrapBean = new RechargeDialogParamsWrapBean();
        RechargeDialogParamsBean paramsBean = new RechargeDialogParamsBean();
        paramsBean.showStatus = 0;
        paramsBean.rechargeShowType = 2;
        paramsBean.coinLess = czCoinLess;
        wrapBean.paramsBean = paramsBean;
        // Kept so the next checkDialogShow call can see this fragment.
        rechargeDlgFragment = RechargeDlgUtils.showRoomRechargeDlg(mActivity,wrapBean);

    }


    //endregion 云游戏点金H5Js相关方法实现

    /**
     * 邀请好友js
     */
    private void refreshInviteJs() {
        // The first call builds the share view, shows a loading dialog and, 1500 ms later, turns
        // the scroll view into a bitmap and opens the share dialog. Calls within that window do
        // nothing, and later calls reopen the cached dialog.
        mBinding.web.registerHandler("invitationHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (mShareContent == null) {
                    initShareImgView();
                }
                if (mDialogShare != null) {
                    mDialogShare.show();
                } else if (!mInviteShow) {
                    showLoadingDialog();
                    mInviteShow = true;
                    mViewShareContent.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialog();
                            mShareContent.shareBoardTitle = getString(R.string.profile_invite);
                            mShareContent.shareBitmap = SystemUtils.getScrollViewBitmap(mViewShareContent);
                            mShareContent.isOnlyPicture = true;
                            mDialogShare = ShareUtils.showDialog(mActivity, mShareContent);
                        }
                    }, 1500);
                }

            }
        });
    }

    /**
     * amountMoney may be null, as it is from "rechargeTypeHandler". Success only touches the UI if
     * the activity can still be used, while failure and cancel just hide the loading dialog.
     */
    private void wechatPay(int configId, Double amountMoney) {
        showLoadingDialog();
        PayMMOrderBean orderBean = new PayMMOrderBean();
        orderBean.configId = configId;
        orderBean.payAmount = amountMoney;
        orderBean.payType = 9;
        PaymentMMApi.wechatRecharge(mActivity, orderBean, new PayCallback() {
            @Override
            public void success() {
                if (ActivityUtils.checkCanUse(mActivity)) {
                    hideLoadingDialog();
                    mBinding.web.reload();
                    ToastUtilWraps.showToast(R.string.recharge_suc);
                }
            }

            @Override
            public void failed() {
                hideLoadingDialog();
            }

            @Override
            public void cancel() {
                hideLoadingDialog();
            }
        });

    }


    /**
     * Same flow as wechatPay but through the aliPayRecharge call, with no payAmount set on the
     * order.
     */
    private void aliPay(int configId) {
        showLoadingDialog();

        PayMMOrderBean orderBean = new PayMMOrderBean();
        orderBean.configId = configId;
        orderBean.payType = 9;
        PaymentMMApi.aliPayRecharge(mActivity, orderBean, new PayCallback() {
            @Override
            public void success() {
                if (ActivityUtils.checkCanUse(mActivity)) {
                    hideLoadingDialog();
                    mBinding.web.reload();
                    ToastUtilWraps.showToast(R.string.recharge_suc);
                }
            }

            @Override
            public void failed() {
                hideLoadingDialog();
            }

            @Override
            public void cancel() {
                hideLoadingDialog();
            }
        });

    }

    private void initShareImgView() {
        //分享视图只加载一次
        if (mBinding.viewStubShare.getParent() != null) {
            mBinding.viewStubShare.inflate();
            mViewShareContent = findViewById(R.id.cyt_share);
            AvatarImageView imgAvatar = mViewShareContent.findViewById(R.id.img_avatar);
            TextView txtNickname = mViewShareContent.findViewById(R.id.txt_nickname);
            InvitationCodeView invitationCodeView = mViewShareContent.findViewById(R.id.share_invitation_code);


            imgAvatar.setImage(mUserBean.portrait);
            txtNickname.setText(mUserBean.nickName);
            invitationCodeView.setText(mUserBean.uid);

            ImageView imgQrcode = mViewShareContent.findViewById(R.id.img_qrcode);
            ImageUtils.displayImg(GameAppUtils.getSystemInfoBean().urlQrcodeMxz, imgQrcode);

            TextView txtGift = mViewShareContent.findViewById(R.id.txt_gift);
            NumberView numberView = mViewShareContent.findViewById(R.id.number_view);
            int coinCount;
            // Same rule as the success toast: flag on with inviteAmount 0 shows 50, flag on with
            // 80 shows 80, and flag off shows 100. Because this runs once, the amount is fixed
            // when the card is first built.
            if (SharedPreferencesUtils.getBoolean(KEY_B_INVITE_SWITCH, false)) {
                coinCount = inviteAmount > 0 ? inviteAmount : 50;
            } else {
                coinCount = 100;
            }
            txtGift.setText(getString(R.string.invite_share_gift, String.valueOf(coinCount)));
            numberView.setNumber(String.valueOf(coinCount), true);
        }
        mShareContent = new ShareContentBean();
    }
}
