/*
 * Shows the user's profile screen: a header with avatar, nickname, id, VIP texts and balances,
 * plus a vertical list of menu entries whose set depends on whether the user has a teenager-mode
 * password. The presenter delivers user-center data to getUserCenterSuccess, which stores it in
 * mProfileBean, rebuilds the list and redraws the header. onResume first redraws from cached data
 * and then requests fresh data on every return to the screen. List clicks dispatch on each item's
 * index, not its position, so both list layouts share one switch. Avatar effect options come from
 * a separate config request whose result feeds the effect picker dialog.
 */
package com.brivotia.game.module.profile;

import android.animation.Animator;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.MainConfigBean;
import com.brivotia.game.bean.ProfileItemBean;
import com.brivotia.game.bean.ProfileUserInfoBean;
import com.brivotia.game.bean.RealNameParamsBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.WxUtils;
import com.brivotia.game.databinding.ActivityProfileBinding;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.event.TeenagerModeChangEvent;
import com.brivotia.game.module.aboutus.AboutUsActivity;
import com.brivotia.game.module.arcadegame.bean.RedPacketConfigBean;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuideActivity;
import com.brivotia.game.module.profile.bean.UserEffectBean;
import com.brivotia.game.module.profile.coupon.CouponActivity;
import com.brivotia.game.module.profile.edit.EditInformationActivity;
import com.brivotia.game.module.profile.phone.PhoneVerifyDialogUtils;
import com.brivotia.game.module.profile.record.RecordActivity;
import com.brivotia.game.module.recharge.activity.RechargeActivity;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.setting.SettingActivity;
import com.brivotia.game.module.teenager.TeenagerUtils;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.utils.LogPushUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.ChannelUtils;
import com.brivotia.game.utils.CopyUtils;
import com.brivotia.game.utils.EnterTextUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.H5Utils;
import com.brivotia.game.utils.InviteUtils;
import com.brivotia.game.utils.MainConfigUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.RealNameUtils;
import com.brivotia.game.utils.RecyclerViewUtils;
import com.brivotia.game.utils.RouterUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.utils.tinker.CrashHandler;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileActivity extends BaseNoInvokeActivity<ActivityProfileBinding, ProfileContract.IProfileView, ProfilePresenter> implements ProfileContract.IProfileView {

    /**
     * Value of the intent's int extra "bundle" that makes initData open the teenager-mode dialog
     * at once; the default 0 opens nothing.
     */
    public static final int BUNDLE_OPEN_TEENAGER = 1;

    private ProfileItemAdapter mAdapter;
    /**
     * Last dialog returned by the exchange-code helper, kept so onCodeExchangeGift can dismiss it
     * after a successful redemption.
     */
    private Dialog exchangeGiftDlg;
    /**
     * Latest user-center result; null until the first getUserCenterSuccess, and while null the
     * list item handler and the edit button do nothing.
     */
    private ProfileUserInfoBean mProfileBean;
    /**
     * Options passed to the avatar effect dialog; only userPacketConfigSuc fills it, so it stays
     * null if the config request is never made or returns null.
     */
    private List<UserEffectBean> effectBeans;
    /**
     * True only when the main config exists and its vipEffectSwitch equals 1; set in initData and
     * read by the avatar click and the nickname margin logic.
     */
    private boolean vipEffectSwitch;

    @Override
    protected void initViews() {
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcv);
        mAdapter = new ProfileItemAdapter();
        mBinding.rcv.setAdapter(mAdapter);
        // The coin balance view is told not to show its recharge unread marker on this screen.
        mBinding.balanceCoin.setCanShowRechargeUnread(false);
    }


    @Override
    protected void initData() {
        // The list is built before any network data arrives, so mProfileBean is still null here
        // and the WeChat service entry stays out until getUserCenterSuccess rebuilds the list.
        fillItem();
        // When opened with BUNDLE_OPEN_TEENAGER the teenager dialog shows right away; its callback
        // rebuilds the list, replays cached user-center data if any has arrived, and posts
        // TeenagerModeChangEvent.
        if (getIntent().getIntExtra("bundle", 0) == BUNDLE_OPEN_TEENAGER) {
            TeenagerUtils.showOpenTeenageModeContentDialog(mActivity, () -> {
                fillItem();
                // Needed because the dialog can finish before the first getUserCenter response,
                // and getUserCenterSuccess reads fields of its argument directly.
                if (mProfileBean != null) {
                    getUserCenterSuccess(mProfileBean);
                }
                EventBus.getDefault().post(new TeenagerModeChangEvent());
            });
        }

        // The local special-effect toggle counts as on when never stored; the VIP guide and the
        // effect config load only when both it and the server switch are on.
        boolean isOpen = SharedPreferencesUtils.getBoolean("KEY_SPECIAL_EFFECT", true);
        MainConfigBean mainConfigBean = MainConfigUtils.getInstance().getMainConfigBean();
        vipEffectSwitch = mainConfigBean != null && mainConfigBean.vipEffectSwitch == 1;
        if (vipEffectSwitch && isOpen) {

            //VIP引导
            if (!SPUtil.getBoolean(mActivity, UserUtils.getKeyAppendUserID("SP_B_FIRST_SHOW_GUIDE_USER_EFFECT"),false)) {
                // The per-user flag is written before the guide is shown, so the guide appears at
                // most once per user even if the screen closes mid-animation.
                SPUtil.setBoolean(mActivity, UserUtils.getKeyAppendUserID("SP_B_FIRST_SHOW_GUIDE_USER_EFFECT"),true);
                mBinding.flGuide.setVisibility(View.VISIBLE);
                mBinding.imgGuideAvatar.setImage(mUserBean.portrait);
                mBinding.gifGuideHeadEffect.setAvatarEffect(-1);
                // An empty listener makes the overlay consume taps, so views under it do not react
                // while the guide is visible.
                mBinding.flGuide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Both dismiss paths below look for an Animator in this view's tag and cancel it,
                // so the hand animation stops when the guide hides.
                ArcadeGuideActivity.startHandAnim(mBinding.ivGuideHand2, false);

                mBinding.imgGuideAvatar.setOnClickListener(new OnSingleCMMListener() {
                    @Override
                    protected void onMMClick(View v) {
                        mBinding.flGuide.setVisibility(View.GONE);
                        if (mBinding.ivGuideHand2.getTag() instanceof Animator) {
                            ((Animator) mBinding.ivGuideHand2.getTag()).cancel();
                        }
                        // Closing the guide and then clicking the real avatar runs the same
                        // handler a direct avatar tap would.
                        mBinding.imgAvatar.performClick();
                    }
                });

                // Hides the guide by itself after 3000 ms; checkCanUse keeps the views from being
                // touched once the activity can no longer be used.
                mBinding.flGuide.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (ActivityUtils.checkCanUse(mActivity)) {
                            mBinding.flGuide.setVisibility(View.GONE);
                            if (mBinding.ivGuideHand2.getTag() instanceof Animator) {
                                ((Animator) mBinding.ivGuideHand2.getTag()).cancel();
                            }
                        }
                    }
                }, 3000);
            }

            // Its result arrives in userPacketConfigSuc and becomes effectBeans.
            mPresenter.userPacketConfig();
        }
    }


    /**
     * Redraws the header from mUserBean alone, so it can run before any user-center response. A
     * userLevel above 0 switches the VIP texts to the upgrade and detail strings; 0 or below shows
     * the join strings.
     */
    public void setUserinfo() {
        UserUtils.setVipFlag(mBinding.imgVipLevel, true);
        mBinding.balanceCoin.refresh();

        mBinding.txtNickname.setText(EnterTextUtils.getText(mUserBean.nickName, 16, true));
        mBinding.balanceIntegral.refresh();
        mBinding.imgAvatar.setImage(mUserBean.portrait);
        mBinding.gifHeadEffect.setAvatarEffect(-1);
        mBinding.txtId.setText(getString(R.string.profile_id, mUserBean.uid));
        mBinding.imgVipLevel.setVisibility(View.VISIBLE);
        if (mUserBean.userLevel > 0) {
            mBinding.txtVip.setText(R.string.profile_vip_upgrade);
            mBinding.txtVipGo.setText(R.string.profile_vip_detail);
        } else {
            mBinding.txtVip.setText(R.string.profile_vip);
            mBinding.txtVipGo.setText(R.string.profile_vip_go);
        }

        setHeadEffectMargin();

    }

    /**
     * Teenager mode is inferred from a non-empty teenModePwd, the same test fillItem and the
     * avatar click use.
     */
    private boolean inTeenager() {
        return !TextUtils.isEmpty(mUserBean.teenModePwd);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cached data is drawn first and fresh user-center data is requested after, so values
        // changed on other screens appear once the response arrives.
        setUserinfo();
        mAdapter.refresh(mProfileBean);
        mPresenter.getUserCenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBalanceChange(BalanceChangeEvent event) {
        // Only the toolbar balance is refreshed; the header balance views update on their own
        // refresh calls.
        mBinding.toolbar.refreshBalance();
    }

    @Override
    protected void initEvents() {
        // Items are matched on ProfileItemBean.index rather than adapter position, because
        // teenager mode shows only indices 9 and 11 at positions 0 and 1.
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Every item is ignored until the first user-center response, since several
                // branches read mProfileBean.
                if (mProfileBean == null) {
                    return;
                }
                ProfileItemBean item = mAdapter.getData(position);
                if (item == null) {
                    return;
                }
                switch (item.index) {
                    case 0:
                        H5Utils.goInviteFriends(mActivity);
                        break;
                    case 1:
                        // With no mobile number the bind dialog is shown with the server's binding
                        // reward amount; with one, changing it is allowed only while
                        // changeMobileStatus is 1.
                        if (TextUtils.isEmpty(mUserBean.mobileNum)) {
                            PhoneVerifyDialogUtils.showPhoneVerifyDialog(mActivity, mProfileBean.bindingPhoneAmount, () -> {
                                setUserinfo();
                                mAdapter.refresh(mProfileBean);
                            });
                        } else {
                            if (mProfileBean.changeMobileStatus == 1) {
                                PhoneVerifyDialogUtils.showChangePhoneDialog(mActivity, () -> {
                                    // The status is cleared locally after a change, so a second
                                    // attempt in this session shows the failure toast until fresh
                                    // data arrives.
                                    mProfileBean.changeMobileStatus = 0;
                                    setUserinfo();
                                    mAdapter.refresh(mProfileBean);
                                });
                            } else {
                                ToastUtilWraps.showToast(R.string.phone_change_fail_tip);
                            }

                        }
                        break;
                    case 2:
                        // This entry exists only when qySwitch is 1; it opens the service with
                        // qyCode and falls back to the retry toast when the code is empty.
                        if (mProfileBean != null && !TextUtils.isEmpty(mProfileBean.qyCode)) {
                            WxUtils.goSmallAppService(mActivity, mProfileBean.qyCode, mActivity.getString(R.string.gift_get_str, mProfileBean.qyGift));
                        } else {
                            ToastUtilWraps.showToast(R.string.net_error_retry);
                        }
                        break;
                    case 3:
                        RouterUtils.startActivity(mActivity, CouponActivity.class);
                        break;
                    case 4:
                        // The returned dialog is kept for dismissal in onCodeExchangeGift; the
                        // entered code goes straight to the presenter.
                        exchangeGiftDlg = InviteUtils.showExchangeCodeDialog(mActivity, new InviteUtils.OnClickInviteListener() {
                            @Override
                            public void onClickInvite(Dialog dialog, String str) {
                                mPresenter.codeExchangeGift(str);
                            }
                        });
                        break;
                    case 5:
                        RouterUtils.startActivity(mActivity, RecordActivity.class);
                        break;
                    case 6:
                        // identityStatus 0 opens real-name verification; any other value only
                        // shows the already-verified toast.
                        if (mUserBean.identityStatus == 0) {
                            RealNameParamsBean realNameParams = new RealNameParamsBean();
                            // The dialog cannot be closed without input. When
                            // shouldAmountRealNameCheck holds, type 1 is used and phone checking
                            // is requested only for verifiedPhoneNumberFlag 1 with no stored
                            // mobile number; otherwise type 0 with force off.
                            realNameParams.canCloseNoInput = false;

                            if (UserInfoBean.shouldAmountRealNameCheck(mUserBean)) {
                                realNameParams.type = 1;
                                realNameParams.checkPhone = mUserBean.verifiedPhoneNumberFlag == 1 && TextUtils.isEmpty(mUserBean.mobileNum);
                            } else {
                                realNameParams.force = false;
                                realNameParams.type = 0;
                            }

                            // After verification the cached profile is replayed to redraw header
                            // and list; no new request is made here.
                            realNameParams.authSuccessCallBack = () -> {
                                getUserCenterSuccess(mProfileBean);
                            };
                            RealNameUtils.showRealNameDialog(mActivity, realNameParams);
                        } else {
                            ToastUtilWraps.showToast(R.string.profile_real_name_authed_toast);
                        }
                        break;
                    // Case labels follow item indices, not list order, so listing 8 before 7
                    // changes nothing.
                    case 8:
                        H5Utils.goFAQ(mActivity);
                        break;
                    case 7:
                        RouterUtils.startActivity(mActivity, AboutUsActivity.class);
                        break;
                    case 10:
                        H5Utils.goPrivate(mActivity);
                        break;
                    case 11:
                        RouterUtils.startActivity(mActivity, SettingActivity.class);
                        break;

                    case 9:  //青少年
                        TeenagerUtils.showOpenTeenageModeContentDialog(mActivity, () -> {
                            fillItem();
                            // No null check is needed here because the handler already returned
                            // when mProfileBean was null.
                            getUserCenterSuccess(mProfileBean);
                            EventBus.getDefault().post(new TeenagerModeChangEvent());
                        });
                        break;
                }
            }
        });

        mBinding.imgEdit.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View view) {
                if (mProfileBean != null) {
                    // Nickname and portrait edit rights are passed as true only when their update
                    // status equals 1.
                    EditInformationActivity.start(mActivity, mProfileBean.nickNameUpdateStatus == 1, mProfileBean.portraitUpdateStatus == 1);
                }
            }
        });

        mBinding.imgBgVip.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View view) {
                // The VIP center is unavailable in teenager mode; the recharge source is recorded
                // right after opening it.
                if (inTeenager()) {
                    return;
                }
                H5Utils.goVipCenter(mActivity);
                RechargeSourceBean.getInstance().onStartRecharge("12,13");
            }
        });

        mBinding.viewCopy.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View view) {
                CopyUtils.copyText(mUserBean.uid);
            }
        });

        mBinding.balanceIntegral.setOnInnerClickListener(new BalanceView.OnInnerClickListener() {
            @Override
            public void onInnerClick() {
                // Opens recharge with true and records the recharge source for this entry point.
                RechargeActivity.start(mActivity, true);
                RechargeSourceBean.getInstance().onStartRecharge("12,10");
            }
        });

        mBinding.txtNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: taps at 0, 300, 600 and 900 ms take the count 4→3→2→1→0 and trigger the
                // uploads; the first tap decrements too, because lastLogTime is set to now when
                // the count is 4. Any gap of 800 ms or more resets the count to 4 without
                // decrementing.
                long current = System.currentTimeMillis();
                if (clickPushLogCount == 4) {
                    lastLogTime = current;
                }

                if (current - lastLogTime < 800) {
                    clickPushLogCount--;
                    lastLogTime = current;
                    if (clickPushLogCount ==0){
                        ToastUtilWraps.showToast("DONE");
                        clickPushLogCount = 4;
                        // The count goes back to 4 before uploading, so another four quick taps
                        // can trigger the uploads again.
                        CrashHandler.checkUploadCrashInfo(true); //上传崩溃日志
                        LogPushUtils.uploadCmdFile(); //指令日志
                    }
                } else {
                    clickPushLogCount = 4;
                    lastLogTime = current;
                }
            }
        });


        mBinding.imgAvatar.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                // The effect picker opens only with the server switch on and outside teenager
                // mode; if the local toggle is off, a toast is shown instead.
                if (vipEffectSwitch && TextUtils.isEmpty(mUserBean.teenModePwd)) {
                    //吧特效总开关写到这块 当 暂停的时候 请提示用户是否
                    if (SharedPreferencesUtils.getBoolean("KEY_SPECIAL_EFFECT", true)) {
                        //开启
                        UserDlgUtils.showUserEffectDlg(mActivity, effectBeans, new ComDlgMMBack() {
                            @Override
                            public void onBtnMMBack(Dialog dlg, View view, int pos) {
                                // The chosen id is parsed from the clicked view's tag. pos 1
                                // updates the portrait effect and keeps the current room effect
                                // (type 1); any other pos updates the room effect and keeps the
                                // portrait (type 0), matching userUpdateEffectSuc.
                                int effectId = NumberUtils.getIntValue(view.getTag().toString());
                                if (pos == 1) {
                                    mPresenter.userUpdateEffect(String.valueOf(GameAppUtils.getUserInfo().effectLevelRoom),
                                            String.valueOf(effectId), 1);
                                } else {
                                    mPresenter.userUpdateEffect(String.valueOf(effectId),
                                            String.valueOf(GameAppUtils.getUserInfo().effectLevelPortrait), 0);
                                }
                            }
                        });
                    } else {
                        ToastUtilWraps.showToast(R.string.user_effect_head_toast);
                    }
                }
            }
        });
    }

    /**
     * Tap-sequence state for the nickname handler; 4 means no sequence is in progress.
     */
    private int clickPushLogCount = 4;
    private long lastLogTime;

    @Override
    public ActivityProfileBinding getViewBinding() {
        return ActivityProfileBinding.inflate(getLayoutInflater());
    }

    /**
     * 填充列表数据
     */
    private void fillItem() {
        List<ProfileItemBean> list = new ArrayList<>();
        // Teenager mode hides the VIP group and both balances and lists only indices 9 and 11;
        // normal mode lists indices 0 to 11 in order and shows those header views again.
        if (!TextUtils.isEmpty(mUserBean.teenModePwd)) {
            //青少年模式的
            mBinding.groupVip.setVisibility(View.GONE);
            mBinding.balanceIntegral.setVisibility(View.GONE);
            mBinding.balanceCoin.setVisibility(View.GONE);
            mBinding.groupVip.setVisibility(View.GONE);
            list.add(new ProfileItemBean(9, R.drawable.profile_young, R.string.profile_young));
            list.add(new ProfileItemBean(11, R.drawable.profile_set, R.string.profile_set));
        } else {
            //正常模式
            //邀请好友
            ProfileItemBean inviteBean = new ProfileItemBean(0, R.drawable.profile_invite, R.string.profile_invite);
            inviteBean.txtRight = mActivity.getString(R.string.profile_invite_end);
            inviteBean.txtRightColor = R.color.yellow_f8e556;
            list.add(inviteBean);
            //邀请好友

            //手机验证
            ProfileItemBean phoneBean = new ProfileItemBean(1, R.drawable.profile_phone_verify, R.string.profile_phone_verify);
            list.add(phoneBean);
            //手机验证

            //微信客服
            if (mProfileBean != null && mProfileBean.qySwitch == 1 && !ChannelUtils.isHuawei()) {
                // Index 2 is added only after user-center data with qySwitch 1 has arrived and
                // ChannelUtils.isHuawei is false, so the normal list has 11 entries at first and
                // 12 once enabled.
                list.add(new ProfileItemBean(2, R.drawable.profile_wx_services, R.string.profile_wx_services));
            }
            //微信客服

            //点卡单卡兑换
            list.add(new ProfileItemBean(3, R.drawable.profile_card, R.string.profile_card));
            //点卡单卡兑换

            //游戏 礼品兑换
            list.add(new ProfileItemBean(4, R.drawable.profile_exchange_gift, R.string.profile_exchange_gift));
            //游戏礼品兑换

            //个人记录
            list.add(new ProfileItemBean(5, R.drawable.profile_record, R.string.profile_record));
            //个人记录

            //实名认证
            list.add(new ProfileItemBean(6, R.drawable.profile_real_name, R.string.profile_real_name));
            //实名认证

            //关于我们
            list.add(new ProfileItemBean(7, R.drawable.profile_about_us, R.string.profile_about_us));
            //关于我们

            //客服中心
            list.add(new ProfileItemBean(8, R.drawable.profile_service, R.string.profile_service));
            //客服中心

            //青少年模式
            list.add(new ProfileItemBean(9, R.drawable.profile_young, R.string.profile_young));
            //青少年模式

            //隐私政策
            list.add(new ProfileItemBean(10, R.drawable.profile_police, R.string.profile_police));
            //隐私政策

            //设置
            list.add(new ProfileItemBean(11, R.drawable.profile_set, R.string.profile_set));
            //设置
            mBinding.groupVip.setVisibility(View.VISIBLE);
            mBinding.balanceIntegral.setVisibility(View.VISIBLE);
            mBinding.balanceCoin.setVisibility(View.VISIBLE);
            mBinding.groupVip.setVisibility(View.VISIBLE);
        }
        // The whole list is replaced, so each call rebuilds every item from the current mode and
        // profile data.
        mAdapter.setData(list);
    }

    @Override
    protected boolean usingTheEventBus() {
        return true;
    }


    @Override
    public void getUserCenterSuccess(ProfileUserInfoBean bean) {
        // The bean is stored before the redraws because fillItem and the click handlers read
        // mProfileBean; a null bean would fail on the next line.
        mProfileBean = bean;
        // Saves whether loginOutFailUserStatus is 1, overwriting the previous value on each
        // response.
        SharedPreferencesUtils.setBoolean("SP_B_LOGOUT_FAILED", bean.loginOutFailUserStatus == 1);
        setUserinfo();
        fillItem();
        mAdapter.refresh(bean);
    }


    @Override
    public void onCodeExchangeGift() {
        // Null when no exchange dialog has been opened on this screen.
        if (exchangeGiftDlg != null) {
            exchangeGiftDlg.dismiss();
        }
        // Refetches the user center so the list and header reflect the redeemed gift.
        mPresenter.getUserCenter();
        ToastUtilWraps.showToast(R.string.coin_get_suc);
    }

    @Override
    public void userUpdateEffectSuc(int type, int effectId) {
        // Any type other than 1 stores the room effect, which has no view here; type 1 stores the
        // portrait effect and redraws the avatar and the nickname margin.
        if (type != 1) {
            GameAppUtils.getUserInfo().effectLevelRoom = effectId;
        } else {
            GameAppUtils.getUserInfo().effectLevelPortrait = effectId;
            mBinding.gifHeadEffect.setAvatarEffect(-1);
            mBinding.imgAvatar.setImage(mUserBean.portrait);
            setHeadEffectMargin();
        }
    }

    @Override
    public void userPacketConfigSuc(RedPacketConfigBean bean) {
        // A null result leaves any earlier effectBeans in place.
        if (bean != null) {
            effectBeans = bean.vipConfigList;
        }
    }

    //保证vip特效达到
    private void setHeadEffectMargin() {

        // Example: with both switches on and effectLevelPortrait 5 or more, the nickname's left
        // margin is 14 dp; at 4, or with either switch off, it is 10 dp.
        boolean isOpen = SharedPreferencesUtils.getBoolean("KEY_SPECIAL_EFFECT", true);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.txtNickname.getLayoutParams();
        if (vipEffectSwitch && isOpen && mUserBean.effectLevelPortrait >= 5) {
            params.leftMargin = DensityUtils.dp2px(14);
        } else {
            params.leftMargin = DensityUtils.dp2px(10);
        }

        // Setting the params back is what applies the new margin to the layout.
        mBinding.txtNickname.setLayoutParams(params);
    }
}
