/*
 * Builds and shows VIP privilege dialogs through CommonDialogUtils, each from a CommonDialogBean
 * whose content view is an inflated view binding. Data comes from presenters whose anonymous view
 * callbacks fill the binding once a query returns. The block-booking card dialog is shown only
 * after its query succeeds. The emergency dialog and the privilege-type dialog are shown at once
 * and updated in place when data arrives. The current user's level comes from GameAppUtils, and
 * UMStaHelper markers are added and removed as the emergency dialog opens, succeeds or closes.
 */
package com.brivotia.game.module.profile.vip;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.EmergencyBean;
import com.brivotia.game.bean.MainConfigBean;
import com.brivotia.game.bean.MemberCenterBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.bean.VipBlockBookingCardBean;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.DialogBlockBookCardBinding;
import com.brivotia.game.databinding.DialogEmergencyVipBinding;
import com.brivotia.game.databinding.DialogVipPrivilegeTypeNorBinding;
import com.brivotia.game.module.main.emergency.EmergencyContract;
import com.brivotia.game.module.main.emergency.EmergencyPresenter;
import com.brivotia.game.module.profile.coupon.CouponActivity;
import com.brivotia.game.module.profile.member.MemberCenterContract;
import com.brivotia.game.module.profile.member.MemberCenterPresenter;
import com.brivotia.game.module.recharge.activity.RechargeActivity;
import com.brivotia.game.module.web.VipPrivilegeWebBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.module.wwpush.view.BaseDanmuMMLayout;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.EmergencyUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.MainConfigUtils;
import com.brivotia.game.utils.RouterUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.utils.web.WebViewUtils;

import java.util.List;

public class VipPrivilegeUtils {
    public static void checkSetCheckShowVipEmergencyDialog(boolean checkSet, int level) {
        GameAppUtils.getUserInfo().getCoinAll();
    }

    /**
     * Shows nothing until the presenter reports success, because showCommonDialog is called only
     * from queryVipBlockBookingCardSuccess; the loading callbacks are no-ops, so no progress UI
     * appears meanwhile.
     */
    public static void showBlockBookingCardDialog(final Context context, int level) {
        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.showClose = true;
        commonDialogBean.cancelAble = true;
        commonDialogBean.title = context.getString(R.string.vip_block_card);
        commonDialogBean.buttonPos = context.getString(R.string.guide_go);
        commonDialogBean.posBtnDrawable = R.drawable.button_bg_green;
        final DialogBlockBookCardBinding binding = DialogBlockBookCardBinding.inflate(LayoutInflater.from(context));
        commonDialogBean.widthMatch = true;
        // With autoDismiss off, a positive click does not close the dialog by itself, so when
        // havePushCard is not 1 the toast appears and the dialog stays open.
        commonDialogBean.autoDismiss = false;
        commonDialogBean.viewContent = binding.getRoot();
        BlockBookingCardPresenter presenter = new BlockBookingCardPresenter();
        presenter.setView(new BlockBookingCardContract.IBlockBookingCardView() {
            @Override
            public void queryVipBlockBookingCardSuccess(VipBlockBookingCardBean bean) {
                // Fills the template with the level and the number of cards given, then the card's
                // valid minutes, all taken from the server bean rather than the level argument.
                binding.txtCount.setText(context.getString(R.string.vip_block_card_level, bean.level, bean.giveCardNum));
                binding.txtDuration.setText(context.getString(R.string.vip_block_card_content, bean.pushCardEffectiveMinutes));
                // The listener is set on the bean before showCommonDialog reads it, and it closes
                // the dialog only on the branch that opens CouponActivity.
                commonDialogBean.posClickListener = d -> {
                    if (bean.havePushCard == 1) {
                        RouterUtils.startActivity(context, CouponActivity.class);
                        DialogUtils.hideDialog(d);
                    } else {
                        ToastUtilWraps.showToast(R.string.vip_block_card_null);
                    }
                };
                CommonDialogUtils.showCommonDialog(context, commonDialogBean);
            }

            @Override
            public void showLoadingDialog() {
            }

            @Override
            public void hideLoadingDialog() {
            }
        });

        presenter.queryVipBlockBookingCard(level);
    }

    /**
     * Returns the dialog it has already shown, so the caller can close it; its body and button are
     * rewritten later by the presenter callback.
     */
    public static Dialog showEmergencyDialog(final Context context, final int level, final EmergencyUtils emergencyUtils) {
        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.showClose = true;
        commonDialogBean.cancelAble = true;
        commonDialogBean.title = context.getString(R.string.main_charge_emergency);
        final DialogEmergencyVipBinding binding = DialogEmergencyVipBinding.inflate(LayoutInflater.from(context));
        // Viewing a level other than the user's own hides the personal count, switches the tip
        // text and moves the remaining-count block 26dp down; only a higher level gets the upgrade
        // label at this point.
        if (level != GameAppUtils.getUserInfo().userLevel) {
            binding.txtCount.setVisibility(View.GONE);
            binding.txtLastCountTip.setText(R.string.vip_emergency_can);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.lytLast.getLayoutParams();
            layoutParams.topMargin = DimensionUtils.dp2px(26);
            if (level > GameAppUtils.getUserInfo().userLevel) {
                commonDialogBean.buttonPos = context.getString(R.string.task_get_upgrade);
            }
        } else if (EmergencyUtils.checkCanGetEmergency(false)) {
            commonDialogBean.buttonPos = context.getString(R.string.task_get);
        }
        commonDialogBean.autoDismiss = false;
        commonDialogBean.viewContent = binding.getRoot();
        final EmergencyPresenter presenter = new EmergencyPresenter();
        // The dialog is shown before queryEmergency runs, so early taps reach whatever listener
        // the bean held then.
        final Dialog dialog = CommonDialogUtils.showCommonDialog(context, commonDialogBean);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Closing the dialog in any way drops the upgrade-path marker, so a later success
                // is not credited to an upgrade that never happened.
                UMStaHelper.checkRemove("helpupgrade");
            }
        });
        // The positive TextView is captured after showing, so the callback can restyle the live
        // button without rebuilding the dialog.
        final TextView txtPos = CommonDialogUtils.getPosTextView(dialog);
        presenter.setView(new EmergencyContract.EmergencyView() {
            @Override
            public void queryEmergencySuccess(EmergencyBean bean) {
                //[周期领取]用户等级≥3级显示，用户等级<3级不显示周期领取提示
                String cycle = TextUtils.isEmpty(bean.cycle) || TextUtils.equals(bean.cycle, "无") ? "" : "每" + bean.cycle;
                // Levels 2 and below always use the empty cycle, so their counts come from
                // maxReceiveNum whatever the server sends.
                if (level <= 2) cycle = "";
                binding.txtCount.setText(context.getString(R.string.vip_emergency_got_tip, bean.level, cycle,
                        TextUtils.isEmpty(cycle) ? bean.maxReceiveNum : bean.repeatReceiveNum));
                if (level != GameAppUtils.getUserInfo().userLevel) {
                    binding.txtLastCountTip.setText(cycle + context.getString(R.string.vip_emergency_can));
                    binding.txtLastCount.setText(String.valueOf(TextUtils.isEmpty(cycle) ?
                            bean.maxReceiveNum : bean.repeatReceiveNum));
                } else {
                    // For the user's own level at 2 or below, the remaining count is maxReceiveNum
                    // minus usedNum, for example 3 − 1 = 2; higher levels show the server's
                    // usableNum directly.
                    if (level <= 2)
                        binding.txtLastCount.setText(String.valueOf(bean.maxReceiveNum - bean.usedNum));
                    else
                        binding.txtLastCount.setText(String.valueOf(bean.usableNum));
                }
                // The button state depends only on usableNum, not on the remaining count shown
                // above, so the two can differ for low levels.
                if (bean.usableNum > 0) {
                    if (level == GameAppUtils.getUserInfo().userLevel) {
                        txtPos.setText(R.string.task_get);
                        // Reassigns the bean's positive listener; on the user's own level a tap
                        // records "helpgo", closes this dialog and hands off to the EmergencyUtils
                        // claim dialog.
                        commonDialogBean.posClickListener = new DialogUtils.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                UMStaHelper.onEvent("helpgo");
                                DialogUtils.hideDialog(dialog);
                                // The claim dialog opens only when the context is a
                                // BaseNoInvokeActivity; any other context just closes this dialog.
                                if (context instanceof BaseNoInvokeActivity)
                                    emergencyUtils.showEmergencyDialog((BaseNoInvokeActivity) context, null);
                            }
                        };
                    } else {
                        txtPos.setText(R.string.task_get_upgrade);
                        // On another level the button leads to recharge instead, recording
                        // "helpupgrade" so the dismiss and success handlers can find it.
                        commonDialogBean.posClickListener = new DialogUtils.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                UMStaHelper.onEvent("helpupgrade");
                                DialogUtils.hideDialog(dialog);
                                RechargeActivity.start(context, false);
                            }
                        };
                    }
                    txtPos.setTextColor(Color.WHITE);
                    txtPos.setBackgroundResource(R.drawable.button_green);
                } else {
                    // For the user's own level with nothing usable, the button is greyed and its
                    // listener does nothing; with autoDismiss off the dialog stays until closed.
                    if (level == GameAppUtils.getUserInfo().userLevel) {
                        txtPos.setTextColor(ContextCompat.getColor(context, R.color.black_DFDFDF));
                        txtPos.setText(R.string.task_get_cant);
                        txtPos.setBackgroundResource(R.drawable.button_unable);
                        commonDialogBean.posClickListener = new DialogUtils.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {

                            }
                        };
                    } else {
                        // On another level with nothing usable, the button still leads to
                        // recharge, but without the "helpupgrade" event.
                        commonDialogBean.posClickListener = new DialogUtils.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                DialogUtils.hideDialog(dialog);
                                RechargeActivity.start(context, false);
                            }
                        };
                        txtPos.setTextColor(Color.WHITE);
                        txtPos.setBackgroundResource(R.drawable.button_green);
                    }
                }
            }

            @Override
            public void getEmergencyCoinSuccess(int coin) {
                emergencyUtils.onDestroy();
                UMStaHelper.checkContainsAndRemoveAndAdd("helpupgrade", "helpupgrade_success");
                DialogUtils.hideDialog(dialog);
                // Resets the stored emergency state after a claim, then shows the coin amount; the
                // result dialog's button callback is a no-op.
                EmergencyUtils.resetEmergency();
                RechargeDlgUtils.showGetCoinSuc(context, context.getString(R.string.main_emergency_get, coin), coin
                        , new ComDlgMMBack() {
                            @Override
                            public void onBtnMMBack(Dialog dialog, View btnView, int btnId) {
                            }
                        });
            }

            @Override
            public void queryEmergencyFailed() {

            }

            @Override
            public void showLoadingDialog() {

            }

            @Override
            public void hideLoadingDialog() {

            }
        });
        // The query starts only after the view is attached, so its callbacks can update the
        // already-shown dialog.
        presenter.queryEmergency(level);
        return dialog;
    }


    public static void showVipPrivilegeTypeDlg(final Context context, final VipPrivilegeWebBean vipPrivilegeWebBean) {
        // A null bean shows nothing; otherwise the dialog is always shown, with the type only
        // choosing which parts of the layout are visible.
        if (vipPrivilegeWebBean == null) return;
        final int type = vipPrivilegeWebBean.type;
        MainConfigBean mainConfigBean = MainConfigUtils.getInstance().getMainConfigBean();
        boolean showEffect = false;
        // Avatar and entrance effects run only when the main config is loaded and vipEffectSwitch
        // is 1; a missing config counts as off.
        if(mainConfigBean!=null&&mainConfigBean.vipEffectSwitch==1){
            showEffect = true;
        }
        final CommonDialogBean commonDialogBean = new CommonDialogBean();
        final DialogVipPrivilegeTypeNorBinding binding = DialogVipPrivilegeTypeNorBinding.inflate(LayoutInflater.from(context));
        //1=弹框显示等级，可点击跳转
        //2=弹框显示头像特效，可点击跳转
        //3=显示VIP入场特效，可点击跳转
        //4=免费礼物
        //5=宠物蛋
        //7=VIP每日礼包
        //其他=普通弹框
        if (type == 1) {
            binding.ivLevel.setVisibility(View.VISIBLE);
            binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(context, UserUtils.getVipFlag(vipPrivilegeWebBean.level)));
        } else if (type == 2) {
            binding.ivLevel.setVisibility(View.GONE);
            binding.flAvatar.setVisibility(View.VISIBLE);
            // The level caption appears only when effectClick is set; the avatar itself is always
            // drawn for the given level.
            if (vipPrivilegeWebBean.effectClick) {
                binding.tvLevel.setVisibility(View.VISIBLE);
                binding.tvLevel.setText(context.getString(R.string.user_effect_v, vipPrivilegeWebBean.level));
            }
            binding.aivHeader.setImage(GameAppUtils.getUserInfo().portrait, vipPrivilegeWebBean.level);
            // The avatar effect needs the switch on and a level above 1, so levels 0 and 1 never
            // get it.
            if(showEffect&&vipPrivilegeWebBean.level>1) {
                binding.gifHeadEffect.setVisibility(View.VISIBLE);
                binding.gifHeadEffect.setAvatarEffect(vipPrivilegeWebBean.level);
            }
        } else if (type == 3) {
            binding.ivLevel.setVisibility(View.GONE);
            binding.flVipInRoom.setVisibility(View.VISIBLE);
            binding.tvUserInTip.setText(context.getString(R.string.room_high_user, UserUtils.getShowUserName(UserUtils.getNickName(context), 16)));
            binding.ivInLevel.setImageDrawable(ContextCompat.getDrawable(context, UserUtils.getVipFlag(vipPrivilegeWebBean.level)));
            binding.viewVipBg.setBackground(ContextCompat.getDrawable(context, BaseDanmuMMLayout.getVipRoomBg(vipPrivilegeWebBean.level)));
            if(showEffect){
                // Levels 6 and up play the Lottie entrance animation in its own frame; lower
                // levels set a static effect on ivEffect instead.
                if (vipPrivilegeWebBean.level >= 6) {
                    binding.flShowEffect.setVisibility(View.VISIBLE);
                    UserUtils.playLottieRoomAnim(binding.lottieShow, vipPrivilegeWebBean.level);
                } else {
                    UserUtils.setUserEffect(binding.ivEffect, false, vipPrivilegeWebBean.level);
                }
            }
        } else if (type == 4) {
            binding.ivLevel.setVisibility(View.GONE);
            binding.llFreeGift.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.tvContent.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(50);
            // Type 4 requires the context to be a BaseNoInvokeActivity, because the presenter's
            // loading callbacks go to that activity.
            final BaseNoInvokeActivity activity = (BaseNoInvokeActivity) context;
            final MemberCenterPresenter presenter = new MemberCenterPresenter();
            presenter.setView(new MemberCenterContract.MemberCenterView() {
                @Override
                public void onUserPrivileges(List<MemberCenterBean> list) {
                    if (!ListUtils.isEmpty(list)) {
                        // The privilege list is indexed by VIP level, so level 3 needs at least
                        // four entries; a shorter or empty list leaves the layout's default
                        // amounts in place.
                        if (list.size() > vipPrivilegeWebBean.level) {
                            MemberCenterBean bean = list.get(vipPrivilegeWebBean.level);
                            // Each daily, weekly or monthly block is hidden when its amount is
                            // zero or negative, so only the periods with a free amount remain.
                            if (bean.freeDailyAmt <= 0) {
                                binding.flDay.setVisibility(View.GONE);
                            } else {
                                binding.stvDayAmount.setText(context.getString(R.string.room_push_coin_input, bean.freeDailyAmt));
                            }
                            if (bean.freeWeeklyAmt <= 0) {
                                binding.flWeek.setVisibility(View.GONE);
                            } else {
                                binding.stvWeekAmount.setText(context.getString(R.string.room_push_coin_input, bean.freeWeeklyAmt));
                            }
                            if (bean.freeMonthlyAmt <= 0) {
                                binding.flMonth.setVisibility(View.GONE);
                            } else {
                                binding.stvMouthAmount.setText(context.getString(R.string.room_push_coin_input, bean.freeMonthlyAmt));
                            }
                        }
                    }
                }

                @Override
                public void showLoadingDialog() {
                    activity.showLoadingDialog();
                }

                @Override
                public void hideLoadingDialog() {
                    activity.hideLoadingDialog();
                }

                @Override
                public void queryUserInfoSuccessful(UserInfoBean userInfo) {

                }

                @Override
                public void queryUserInfoFailed() {

                }
            });
            presenter.getUserPrivileges();
        } else if (type == 5) {
            binding.ivLevel.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            // Type 5 requires an Activity context to set up the WebView, then loads the bean's url
            // into it.
            WebViewUtils.initWebViewActivity((Activity) context, binding.webView);
            binding.webView.loadUrl(vipPrivilegeWebBean.url);
            // Changes the bean itself, which is read again when buttonPos is copied below; level 0
            // gets an empty label, all other levels the go label.
            if (UserUtils.getUserLevel(context) == 0) {
                vipPrivilegeWebBean.buttonPos = "";
            } else {
                vipPrivilegeWebBean.buttonPos = context.getString(R.string.guide_go);
            }
        } else if (type == 7) {
            binding.ivLevel.setVisibility(View.GONE);
            binding.gifVipPacket.setVisibility(View.VISIBLE);
        } else {
            binding.ivLevel.setVisibility(View.GONE);
        }
        // The content is parsed as HTML; an empty content keeps the layout's default text.
        if (!TextUtils.isEmpty(vipPrivilegeWebBean.content)) {
            binding.tvContent.setText(Html.fromHtml(vipPrivilegeWebBean.content));
        }
        commonDialogBean.heightWrap = true;
        // Only the free-gift and web layouts get full width; every type wraps its height.
        if (type == 4 || type == 5) {
            commonDialogBean.widthMatch = true;
        }
        // The dialog cannot be cancelled by back or an outside tap, so its buttons are the way
        // out.
        commonDialogBean.cancelAble = false;
        commonDialogBean.title = vipPrivilegeWebBean.title;
        commonDialogBean.viewContent = binding.getRoot();
        commonDialogBean.buttonPos = vipPrivilegeWebBean.buttonPos;
        commonDialogBean.posBtnDrawable = R.drawable.button_bg_green;
        // The bean's own callback runs first, with button id 1 and no view, before the
        // type-specific navigation.
        commonDialogBean.posClickListener = new DialogUtils.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                if (vipPrivilegeWebBean.dlgMMBack != null) {
                    vipPrivilegeWebBean.dlgMMBack.onBtnMMBack(dialog, null, 1);
                }
                if (type == 4) {
                    // The free-gift button opens recharge tab 3 only when viewCycleMark is 1;
                    // otherwise it shows a toast and does not navigate.
                    if (MainActivity.getMainUnreadBean().viewCycleMark == 1) {
                        UMStaHelper.onEvent("freego");
                        RechargeActivity.start(context, 3);
                    } else {
                        ToastUtilWraps.showToast(R.string.free_gift_has_get_tip);
                    }
                } else if (type == 5) {
                    UMStaHelper.onEvent("petgo");
                    RouterUtils.startRouter(context, "", "forward://CollectionCoin");
                } else {
                    // Type 6 only records "morego" and then takes the same path as every other
                    // type: the bean's url when present, else recharge tab 3.
                    if (type == 6)
                        UMStaHelper.onEvent("morego");
                    if (!TextUtils.isEmpty(vipPrivilegeWebBean.url)) {
                        RouterUtils.startRouter(context, "", vipPrivilegeWebBean.url);
                    } else {
                        RechargeActivity.start(context, 3);
                    }
                }
            }
        };
        CommonDialogUtils.showCommonDialog(context, commonDialogBean);
    }
}
