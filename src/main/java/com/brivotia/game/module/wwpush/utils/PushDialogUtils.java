/*
 * Builds and shows the dialogs of the pusher game: recharge offers, the fix-call prompt and its
 * confirmation, fun-playing recharge offers (as native tiers or as a web page), auto-play setup,
 * charter card choice, reward notices, room amount changes, danmu phrase choice, red packet
 * sending and the fun-playing guide. Most methods fill a CommonDialogBean and hand it to
 * CommonDialogUtils.showCommonDialog. The others inflate a view binding into a full-screen dialog
 * from DialogUtils. Results reach the caller as a tag set on some view, such as a
 * RechargeListBean, "rule" or a comma-joined string, followed by a call to the caller's listener
 * with that view, so each caller must know the tag format of the dialog it opened.
 * showPushFixDialog can chain into showPushFixConfirmDialog, and updateDlgTime refreshes the
 * countdown view that showFunPlayingDlg creates.
 */
package com.brivotia.game.module.wwpush.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivotia.game.Constants;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.ConvertUtil;
import com.brivotia.game.compack.mmutils.DateUtils;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.ListUtils;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.DialogDanmuSpeakBinding;
import com.brivotia.game.databinding.DialogFirstInMiddleBinding;
import com.brivotia.game.databinding.DialogPushCharterBinding;
import com.brivotia.game.databinding.DialogPushFixConfirmBinding;
import com.brivotia.game.databinding.DialogPushFixRewardBinding;
import com.brivotia.game.databinding.DialogPushTaskRechargeBinding;
import com.brivotia.game.databinding.DialogSendRedpacketBinding;
import com.brivotia.game.databinding.DialogWebBinding;
import com.brivotia.game.module.arcadegame.bean.UserPacketBean;
import com.brivotia.game.module.arcadegame.bean.VipSettingBean;
import com.brivotia.game.module.recharge.RechargeUtils;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.wwpush.activity.GuideFunPlayingActivity;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.danmu.DanmuChooseAdapter;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.ComDlgUtils;
import com.brivotia.game.module.wwpush.event.MMPushCharterEvent;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.H5Utils;
import com.brivotia.game.utils.InputUtils;
import com.brivotia.game.utils.Log;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.PriceOffUtils;
import com.brivotia.game.utils.RouterUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.SoftKeyboardUtils;
import com.brivotia.game.utils.SystemTimeDlgUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.utils.input.ComTextWatcher;
import com.brivotia.game.utils.web.PerfectlyWebView;
import com.brivotia.game.utils.web.WebViewUtils;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.OnFilterMultipleClickListener;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static factory methods and no mutable state; each call builds a new dialog, and most
 * return it, or null when the inputs rule the dialog out, so the caller keeps the reference for
 * dismissal or later updates.
 */
public class PushDialogUtils {
    /**
     * Used as the log tag when the fun-playing web dialog logs the URL it loads.
     */
    private static final String TAG = "PushDialogUtils";

    /**
     * Shows a full-screen offer with the sale price, a struck-through normal price and tipSeconds
     * in the coin field. A tap on the background hands the still-open dialog to posClickListener,
     * which decides whether to close it. The close icon dismisses the dialog and records the
     * recharge through RechargeSourceBean.
     */
    public static Dialog showPushTaskRechargeDialog(final Context context, int tipSeconds, double price, double priceNormal, final DialogUtils.OnClickListener posClickListener) {
        CommonDialogBean commonDialogBean = new CommonDialogBean();
        Dialog dialog = DialogUtils.getBaseFullScreenDialog(context, commonDialogBean);
        if (dialog != null) {
            DialogPushTaskRechargeBinding dialogBinding = DialogPushTaskRechargeBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(dialogBinding.getRoot());
            // Both prices pass through NumberUtils.moveLast0 before they are put into their string
            // resources, so the sale and normal prices use the same formatting.
            dialogBinding.txtPrice.setText(context.getString(R.string.push_recharge_price, NumberUtils.moveLast0(price)));
            dialogBinding.txtCoin.setText(String.valueOf(tipSeconds));
            // Strikes through the normal price so that it reads as the old price beside the sale
            // price.
            dialogBinding.txtPriceNormal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            dialogBinding.txtPriceNormal.setText(context.getString(R.string.first_charge_price_normal, NumberUtils.moveLast0(priceNormal)));
            // Both prices go in as their String.valueOf forms, for example 6.0 becomes "6.0". Only
            // the normal-price view is passed; the first two view arguments are null.
            PriceOffUtils.fillPriceOff(null, null, dialogBinding.txtPriceNormal, String.valueOf(priceNormal), String.valueOf(price));		//填充优惠label
            dialogBinding.imgBg.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View v) {
                    // The dialog is not dismissed here; the listener receives it and owns that
                    // step.
                    posClickListener.onClick(dialog);
                }
            });
            dialogBinding.imgClose.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View v) {
                    dialog.dismiss();
                    // Records the close with the arguments false and 0. The fun-playing web dialog
                    // makes the same call on both of its close paths.
                    RechargeSourceBean.getInstance().onLogRecharge(false,0);
                }
            });
        }
        DialogUtils.showDialog(context, dialog);
        return dialog;
    }

    /**
     * 修复通话弹框
     */
    public static Dialog showPushFixDialog(final Context context, final Runnable callback) {
        // The dialog has a title, a cancel button and a call button, plus custom content from
        // dialog_push_fix, and it has no close icon.
        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.title = context.getString(R.string.push_fix_call);
        commonDialogBean.buttonNeg = context.getString(R.string.cancel);
        commonDialogBean.buttonPos = context.getString(R.string.push_call);
        commonDialogBean.showClose = false;
        View viewContent = LayoutInflater.from(context).inflate(R.layout.dialog_push_fix, null);
        commonDialogBean.viewContent = viewContent;
        commonDialogBean.posClickListener = new DialogUtils.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                // The flag KEY_B_PUSH_FIX_TIP is written as true before the confirmation opens, so
                // the confirmation appears at most once for the stored preferences. For example,
                // if the user cancels it the first time, callback does not run then, and on the
                // next tap callback runs at once with no confirmation.
                boolean showedMiddleDlg = SharedPreferencesUtils.getBoolean("KEY_B_PUSH_FIX_TIP", false);
                if (!showedMiddleDlg) {
                    SharedPreferencesUtils.setBoolean("KEY_B_PUSH_FIX_TIP", true);
                    //第一次则先显示确认窗口
                    showPushFixConfirmDialog(context, new Runnable() {
                        @Override
                        public void run() {
                            callback.run();
                        }
                    });
                } else {
                    callback.run();
                }
            }
        };
        Dialog dialog = CommonDialogUtils.showCommonDialog(context, commonDialogBean);
        // Puts the positive button into the selected state, so any selector in its styling shows
        // it as highlighted.
        View view = CommonDialogUtils.getPosTextView(dialog);
        view.setSelected(true);
        return dialog;
    }

    /**
     * The negative button only hides the dialog. The positive button runs callback first and hides
     * the dialog afterwards, so callback still sees the confirmation on screen.
     */
    public static Dialog showPushFixConfirmDialog(final Context context, final Runnable callback) {
        final Dialog dialog = DialogUtils.getBaseFullScreenDialog(context, new CommonDialogBean());
        DialogPushFixConfirmBinding dialogBinding = DialogPushFixConfirmBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.txtNeg.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                DialogUtils.hideDialog(dialog);
            }
        });

        dialogBinding.txtPos.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                callback.run();
                DialogUtils.hideDialog(dialog);
            }
        });
        DialogUtils.showDialog(context, dialog);
        return dialog;
    }

    /**
     * 开始快乐充值弹框
     */
    public static Dialog showFunPlayingStartDlg(Context context, boolean isPlayingNow,int timeLeftSec,
                                                List<RechargeListBean> itemList, View.OnClickListener clickListener) {
        // Returns null without showing anything when the list is null or empty. Only the first two
        // entries become tiers, and any later entries are ignored.
        if (ListUtils.isEmpty(itemList))
            return null;
        RechargeListBean item1 = itemList.get(0);
        RechargeListBean item2 = null;
        if (itemList.size() > 1) {
            item2 = itemList.get(1);
        }
        //是否有折扣
        boolean isHaveDiscount = false;
        // A discount counts only when rank is non-zero and haveFunDisCount lies strictly between 0
        // and 100, read as the percent of the original price to pay. Rank 0 never counts here; it
        // gets its own subtitle below. The flag is taken from item1 alone but is applied to item2
        // as well.
        if (item1.rank != 0 && item1.haveFunDisCount < 100 && item1.haveFunDisCount > 0) {
            isHaveDiscount = true;
        }
        View dlgView = LayoutInflater.from(context).inflate(R.layout.fun_playing_recharge_dlg, null);
        TextView stvCoin1 = dlgView.findViewById(R.id.stv_coin1);
        TextView stvCoin2 = dlgView.findViewById(R.id.stv_coin2);
        View llItem1 = dlgView.findViewById(R.id.ll_item1);
        View llItem2 = dlgView.findViewById(R.id.ll_item2);
        NumberView nvItem1Money = dlgView.findViewById(R.id.tv_item1_money);
        NumberView nvItem2Money = dlgView.findViewById(R.id.tv_item2_money);
        TextView tvItem1Title = dlgView.findViewById(R.id.tv_item1_title);
        TextView tvItem2Title = dlgView.findViewById(R.id.tv_item2_title);
        View cslItem2 = dlgView.findViewById(R.id.csl_item2);
        View tvRule = dlgView.findViewById(R.id.tv_rule);
        ImageView ivCoin1 = dlgView.findViewById(R.id.iv_coin1);
        ImageView ivCoin2 = dlgView.findViewById(R.id.iv_coin2);
        if (isHaveDiscount) {   //有折扣
            TextView titleTv = dlgView.findViewById(R.id.tv_title);
            // The title shows the percent divided by 10 and scaled to one decimal. For example, 80
            // gives 8.0 before moveLast0 formats it.
            String title = context.getString(R.string.fun_playing_recharge_item_title_discount, NumberUtils.moveLast0(NumberUtils.getScaleValue(item1.haveFunDisCount / 10f, 1)));
            titleTv.setText(title);
        }
        // Integer division by 60000 drops the remainder. For example, 90000 gives 1 and 59999
        // gives 0.
        int giveTime1 = item1.funPlayingTime / 60000;
        // isPlayingNow picks the "add" wording of the title over the plain wording. Both take the
        // same minute count.
        if (isPlayingNow) {
            String title1 = context.getString(R.string.fun_playing_recharge_item_title_add, giveTime1);
            tvItem1Title.setText(title1);
        } else {
            String title1 = context.getString(R.string.fun_playing_recharge_item_title, giveTime1);
            tvItem1Title.setText(title1);
        }
        // The coins shown are the converted amount plus the gift amount, for example 600 + 60 =
        // 660. The same total picks the coin icon through RechargeUtils.getRechargeCoinRes.
        int coin1 = item1.convertAmount + item1.giftAmount;    //保持多少金币
        ivCoin1.setImageDrawable(ContextCompat.getDrawable(context, RechargeUtils.getRechargeCoinRes(coin1)));
        String keepCoin1 = context.getString(R.string.fun_playing_dlg_keep_coin, coin1);
        stvCoin1.setText(keepCoin1);
        if (isHaveDiscount) {
            TextView tvItem1OldMoney = dlgView.findViewById(R.id.tv_item1_old_money);
            tvItem1OldMoney.setVisibility(View.VISIBLE);
            String oldMoney1 = context.getString(R.string.dialog_recharge_money, NumberUtils.moveLast0(item1.rechargeMoney));
            tvItem1OldMoney.setText(oldMoney1);
            tvItem1OldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The reduced price is rechargeMoney × haveFunDisCount / 100, scaled to one decimal.
            // For example, 30 at 80 gives 24.0. It is written back into the caller's bean, so the
            // bean later tagged for clickListener carries the reduced amount, and any later use of
            // that same bean starts from 24.0.
            double newMoney1 = NumberUtils.getScaleValue(item1.rechargeMoney * item1.haveFunDisCount / 100, 1);
            nvItem1Money.setNumber(NumberUtils.moveLast0(newMoney1));
            item1.rechargeMoney = newMoney1;
        }else {
            nvItem1Money.setNumber(NumberUtils.moveLast0(item1.rechargeMoney));
        }
        // The second tier is filled only when the list had at least two entries. Otherwise its
        // container is hidden.
        if (item2 != null) {  //有第二档才显示
            int coin2 = item2.convertAmount + item2.giftAmount;    //保持多少金币
            ivCoin2.setImageDrawable(ContextCompat.getDrawable(context, RechargeUtils.getRechargeCoinRes(coin2)));
            String keepCoin2 = context.getString(R.string.fun_playing_dlg_keep_coin, coin2);
            stvCoin2.setText(keepCoin2);
            if (isHaveDiscount) {
                TextView tvItem2OldMoney = dlgView.findViewById(R.id.tv_item2_old_money);
                tvItem2OldMoney.setVisibility(View.VISIBLE);
                String oldMoney2 = context.getString(R.string.dialog_recharge_money, NumberUtils.moveLast0(item2.rechargeMoney));
                tvItem2OldMoney.setText(oldMoney2);
                tvItem2OldMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // This is the same reduction as for tier one, written back into item2.
                double newMoney2 = NumberUtils.getScaleValue(item2.rechargeMoney * item2.haveFunDisCount / 100, 1);
                nvItem2Money.setNumber(NumberUtils.moveLast0(newMoney2));
                item2.rechargeMoney = newMoney2;
            } else {
                nvItem2Money.setNumber(NumberUtils.moveLast0(item2.rechargeMoney));
            }
            int giftTime2 = item2.funPlayingTime / 60000;
            if (isPlayingNow) {
                String title2 = context.getString(R.string.fun_playing_recharge_item_title_add, giftTime2);
                tvItem2Title.setText(title2);
            } else {
                String title2 = context.getString(R.string.fun_playing_recharge_item_title, giftTime2);
                tvItem2Title.setText(title2);
            }
        } else {
            cslItem2.setVisibility(View.GONE);
        }

        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.viewContent = dlgView;
        // The yellow frame, the 80% width and the 248:300 content ratio match the rule dialog
        // below, so switching between the two keeps the same size.
        commonDialogBean.fytDrawable = R.drawable.dialog_yellow_bg;
        commonDialogBean.widthPercent = 0.8f;
        commonDialogBean.widthMatch = true;
        commonDialogBean.contentRatio = "248:300";
        // The first-recharge subtitle for rank 0 takes priority. The discount subtitle applies
        // only for a valid discount, and otherwise no subtitle is set.
        if (item1.rank == 0) {  //首冲折扣
            commonDialogBean.subIvTitle = context.getString(R.string.fun_playing_discount_first_title);
        } else if (isHaveDiscount) {
            commonDialogBean.subIvTitle = context.getString(R.string.fun_playing_discount_title);
        }
        commonDialogBean.title = context.getString(R.string.fun_playing_recharge_dlg_title);
        // A countdown of 60 seconds or less shows as two-digit seconds, so 7 becomes "07". A
        // longer countdown goes through DateUtils.convertSecTommss. Zero or a negative value shows
        // no time at all.
        if (timeLeftSec > 0) {
            String time = timeLeftSec <= 60 ? String.format(Locale.getDefault(), "%02d", timeLeftSec) : DateUtils.convertSecTommss(timeLeftSec);
            commonDialogBean.titleTime = time;
        }
        Dialog dialog = CommonDialogUtils.showCommonDialog(context, commonDialogBean);
        // This copy exists because item2 is reassigned above, which means it is not effectively
        // final and the anonymous listener could not capture it directly.
        RechargeListBean finalItem2 = item2;
        // A tier tap closes the dialog first and then reports the chosen bean as the view's tag.
        // With no listener, the tap only closes the dialog.
        llItem1.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                dialog.dismiss();
                if (clickListener != null){
                    v.setTag(item1);
                    clickListener.onClick(v);
                }
            }
        });
        llItem2.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                dialog.dismiss();
                // If there is no second tier, a tap here still dismisses the dialog but reports
                // nothing.
                if (clickListener != null && finalItem2 != null){
                    v.setTag(finalItem2);
                    clickListener.onClick(v);
                }
            }
        });
        // The rule tap leaves the offer open and tags the view with the string "rule". The caller
        // tells it apart from a tier tap by the type of the tag.
        tvRule.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                if (clickListener != null){
                    v.setTag("rule");
                    clickListener.onClick(v);
                }
            }
        });
        return dialog;
    }
    /**
     * 快乐充值规则页面
     */
    public static Dialog showFunPlayingRuleDlg(Context context, int timeLeftSec) {
        // Records the "indemnityrules" statistics event before the rules page loads.
        UMStaHelper.onEvent("indemnityrules");
        PerfectlyWebView webView = new PerfectlyWebView(context);
        // Casts context to BaseNoInvokeActivity, so a context of any other class throws
        // ClassCastException here.
        WebViewUtils.initWebViewActivity((BaseNoInvokeActivity) context, webView);
        webView.loadUrl(H5Utils.getFunPlayingRule());
        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.viewContent = webView;
        commonDialogBean.fytDrawable = R.drawable.dialog_yellow_bg;
        commonDialogBean.widthPercent = 0.8f;
        commonDialogBean.widthMatch = true;
        commonDialogBean.contentRatio = "248:300";
        commonDialogBean.title = context.getString(R.string.fun_playing_recharge_rule_title);
        // Uses the same countdown format as the offer dialog, so the time does not change its look
        // when the user switches between the two dialogs.
        if (timeLeftSec > 0) {
            String time = timeLeftSec <= 60 ? String.format(Locale.getDefault(), "%02d", timeLeftSec) : DateUtils.convertSecTommss(timeLeftSec);
            commonDialogBean.titleTime = time;
        }
        return CommonDialogUtils.showCommonDialog(context, commonDialogBean);
    }

    //快乐模式新弹框
    public static Dialog showFunPlayingDlg(Context context, int timeLeftSec, int roomAmount,
                                           String roomId, int playRoomOrder, boolean haveNext, OnSingleCMMListener singleCMMListener) {
        // Builds the web version of the fun-playing offer. The page drives everything through
        // three JS bridge handlers, and the caller gets a tagged nvTime view through
        // singleCMMListener.
        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.widthMatch = true;
        final Dialog dialog = DialogUtils.getBaseFullScreenDialog(context, commonDialogBean);
        DialogWebBinding dialogBinding = DialogWebBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvTip.setVisibility(View.VISIBLE);
        // The countdown view is shown only for a positive time, using the same format as the other
        // fun-playing dialogs. updateDlgTime keeps it current afterwards.
        if (timeLeftSec > 0) {
            dialogBinding.nvTime.setVisibility(View.VISIBLE);
            String time = timeLeftSec <= 60 ? String.format(Locale.getDefault(), "%02d", timeLeftSec) : DateUtils.convertSecTommss(timeLeftSec);
            dialogBinding.nvTime.setNumber(time, true);
        }
        WebViewUtils.initWebViewActivity((BaseNoInvokeActivity) context, dialogBinding.webView);
        // The base URL is the server-provided urlHaveFunPopup, with Constants.URL_FUN_PLAYING as
        // the fallback through ConvertUtil.NVL. The query parameters are appended as raw text.
        // gameId carries roomId, roomPrice carries playRoomOrder, and rechargeType is fixed at 61.
        String url = ConvertUtil.NVL(GameAppUtils.getSystemInfoBean().urlHaveFunPopup, Constants.URL_FUN_PLAYING)
                + "?userId=" + UserUtils.getUserId() + "&roomLevel=" + roomAmount + "&gameId=" + roomId + "&roomPrice=" + playRoomOrder + "&isNextFunPlaying=" + haveNext+"&rechargeType=61";
        Log.d(TAG, "loadUrl====" + url);
        dialogBinding.webView.loadUrl(url);
        // The page's rule request is reported as the tag "rule" on nvTime. The dialog stays open.
        dialogBinding.webView.registerHandler("superPlayRule", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (singleCMMListener != null) {
                    dialogBinding.nvTime.setTag("rule"); //规则
                    singleCMMListener.onClick(dialogBinding.nvTime);
                }
            }
        });
        // A close from the page logs the same recharge record as the close icon does and then
        // dismisses the dialog.
        dialogBinding.webView.registerHandler("superPlayClose", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                RechargeSourceBean.getInstance().onLogRecharge(false,0);
                // 快乐模式关闭.
                dialog.dismiss();
            }
        });
        dialogBinding.webView.registerHandler("superPlayRecharge", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Ignores a recharge request when there is no listener or the payload is empty.
                // Otherwise the JSON payload is parsed with the app's Gson into a
                // RechargeListBean.
                if (singleCMMListener!=null && !StringUtil.isEmpty(data)){
                    RechargeListBean rechargeListBean =  GameAppUtils.getGson().fromJson(data,RechargeListBean.class);
                    if (rechargeListBean!=null){
                        dialog.dismiss();
                        //是否有折扣
                        boolean isHaveDiscount = false;
                        // Applies the same rule and formula as showFunPlayingStartDlg, for example
                        // 30 at 80 gives 24.0, so the bean reaching the caller carries the reduced
                        // price in both dialogs.
                        if (rechargeListBean.rank != 0 && rechargeListBean.haveFunDisCount < 100 && rechargeListBean.haveFunDisCount > 0) {
                            isHaveDiscount = true;
                        }
                        if (isHaveDiscount) {
                            double newMoney1 = NumberUtils.getScaleValue(rechargeListBean.rechargeMoney * rechargeListBean.haveFunDisCount / 100, 1);
                            rechargeListBean.rechargeMoney = newMoney1;
                        }
                        // nvTime serves only as the carrier view. Its tag is either "rule" or a
                        // RechargeListBean, and the listener must check which one it got.
                        dialogBinding.nvTime.setTag(rechargeListBean); //充值方案.
                        singleCMMListener.onClick(dialogBinding.nvTime);
                    }
                }
            }
        });
        dialogBinding.imgClose.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                RechargeSourceBean.getInstance().onLogRecharge(false,0);
                dialog.dismiss();
            }
        });
        DialogUtils.showDialog(context,dialog);
        return dialog;
    }
    /**
     * Meant for countdown ticks. It does nothing when the dialog is null or no longer showing, or
     * when the dialog has no nv_time view. It looks the view up by id, so it works on any dialog
     * that has one, such as showFunPlayingDlg's.
     */
    public static void updateDlgTime(Dialog dialog,int timeLeftSec) {
        if (dialog != null && dialog.isShowing()) {
            NumberView nvTime = dialog.findViewById(R.id.nv_time);
            if (nvTime != null) {
                // A positive time shows the timer again, with mm:ss above 60 and two-digit seconds
                // otherwise. For example, 61 goes through convertSecTommss and 60 shows "60". Zero
                // or less hides the timer.
                if (timeLeftSec > 0) {
                    nvTime.setVisibility(View.VISIBLE);
                    if (timeLeftSec > 60) {
                        nvTime.setNumber(DateUtils.convertSecTommss(timeLeftSec),true);
                    } else {
                        nvTime.setNumber(String.format(Locale.getDefault(), "%02d", timeLeftSec));
                    }
                } else {
                    nvTime.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * @param roomAmount   房间档位金额
     * @param userCoinNum  用户现有金币
     * @param tipSeconds   弹框上面时间显示
     * @param clickListener 弹框点击回调接口
     * @return 自动游戏选择弹框
     */
    public static Dialog showAutoCoinDlg(Context context, int roomAmount, int userCoinNum, int tipSeconds, View.OnClickListener clickListener) {
        // Returns null for a non-positive room amount. This also keeps the division below from
        // dividing by zero.
        if (roomAmount <= 0) {
            return null;
        }
        // maxNum is the number of rounds the user's coins cover, by integer division. For example,
        // 1000 coins at 300 per round give 3. Zero shows a not-enough-coins toast and no dialog.
        int maxNum = userCoinNum / roomAmount;
        if (maxNum <= 0) {  //金币不足以玩一局房间
            ToastUtilWraps.showToast(R.string.devil_charge_no_money_tip);
            return null;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.view_push_auto_content, null);
        TextView tv_auto_num = view.findViewById(R.id.tv_auto_num);
        TextView tv_auto_speed = view.findViewById(R.id.tv_auto_speed);
        SeekBar seek_auto_num = view.findViewById(R.id.seek_auto_num);
        final SeekBar seek_auto_speed = view.findViewById(R.id.seek_auto_speed);
        // The starting labels show one round's cost and speed 1, whatever progress the layout
        // gives the bars.
        tv_auto_num.setText(context.getString(R.string.push_auto_num,roomAmount));
        tv_auto_speed.setText(context.getString(R.string.push_auto_speed,1));
        seek_auto_num.setMax(maxNum);
        // The speed bar's maximum is cut to maxNum only when fewer than three rounds are
        // affordable, for example to 2 when maxNum is 2. Otherwise it keeps the maximum from the
        // layout.
        if (maxNum < 3) {
            seek_auto_speed.setMax(maxNum);
        }
        seek_auto_num.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 snaps back to 1. The setProgress call runs this callback again with
                // 1. Until then the label uses max(progress, 1), so it never shows zero. For
                // example, progress 3 at roomAmount 300 shows 900.
                if (progress <= 0) {
                    seek_auto_num.setProgress(1);
                }
                tv_auto_num.setText(context.getString(R.string.push_auto_num,roomAmount * Math.max(progress, 1)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        seek_auto_speed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The speed bar follows the same floor of 1 as the rounds bar.
                if (progress <= 0) {
                    seek_auto_speed.setProgress(1);
                }
                tv_auto_speed.setText(context.getString(R.string.push_auto_speed,Math.max(progress, 1)));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.viewContent = view;
        commonDialogBean.fytDrawable = R.drawable.dialog_yellow_bg;
        commonDialogBean.widthPercent = 0.8f;
        commonDialogBean.widthMatch = true;
        commonDialogBean.contentRatio = "248:203";
        commonDialogBean.title = context.getString(R.string.push_auto_title);
        if (tipSeconds > 0) {
            String time = tipSeconds <= 60 ? String.format(Locale.getDefault(), "%02d", tipSeconds) : DateUtils.convertSecTommss(tipSeconds);
            commonDialogBean.titleTime = time;
        }
        commonDialogBean.buttonPos = context.getString(R.string.push_auto_start);
        commonDialogBean.posBtnDrawable = R.drawable.button_bg_green;
        commonDialogBean.buttonNeg = context.getString(R.string.cancel);
        commonDialogBean.posClickListener = new DialogUtils.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                // Records the "auto_switch" event, then tags tv_auto_num with "rounds,speed", for
                // example "3,2", and passes it to the caller. The first value is a round count,
                // not a coin amount.
                UMStaHelper.onEvent(context, "auto_switch");
                if (clickListener!=null){
                    //更新数据
                    tv_auto_num.setTag(seek_auto_num.getProgress() + "," + seek_auto_speed.getProgress());
                    clickListener.onClick(tv_auto_num);
                }
            }
        };
        return CommonDialogUtils.showCommonDialog(context, commonDialogBean);
    }

    /**
     * @param context   上下文
     * @param cardIds   卡片id
     * @param roomLevel 房间id
     * @param cardNum   卡片 剩余数量
     * @return 指定设备使用选择弹框
     */
    public static Dialog showPushBossCharterDlg(Context context, String cardIds, String roomLevel, int cardNum) {
        // Returns null for empty card ids. maxCardNum counts the comma-separated ids, so "a,b,c"
        // gives 3. String.split drops trailing empty parts, so "a,b," gives 2.
        if (StringUtil.isEmpty(cardIds))
            return null;
        final int maxCardNum = cardIds.split(",").length;
        DialogPushCharterBinding binding = DialogPushCharterBinding.inflate(LayoutInflater.from(context));
        // A card count of zero or less is displayed as 10.
        binding.tvContent.setText(context.getString(R.string.push_charter_choose_content, cardNum <= 0 ? 10 : cardNum));
        // With a single card the add icon starts greyed out, because nothing can be added.
        if (maxCardNum <= 1) {
            binding.ivAdd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.push_charter_add_un));
        }
        binding.ivDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen count lives only in tvNum's text, which is parsed again on every tap.
                // Decrementing stops at 1: at that value the minus icon is greyed, and another tap
                // shows a toast.
                int chooseNum = NumberUtils.getIntValue(binding.tvNum.getText().toString());
                if (chooseNum > 1) {
                    binding.ivAdd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.push_charter_add));
                    chooseNum--;
                    binding.tvNum.setText(String.valueOf(chooseNum));
                    if (chooseNum == 1) {
                        binding.ivDes.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.push_charter_des_un));
                    }
                } else {
                    ToastUtilWraps.showToast(R.string.push_charter_card_des_tip);
                }
            }
        });
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Incrementing stops at the number of card ids. Reaching it greys the add icon,
                // and the next tap shows a toast.
                int chooseNum = NumberUtils.getIntValue(binding.tvNum.getText().toString());
                if (chooseNum < maxCardNum) {
                    binding.ivDes.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.push_charter_des));
                    chooseNum++;
                    binding.tvNum.setText(String.valueOf(chooseNum));

                    if (chooseNum == maxCardNum) {
                        binding.ivAdd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.push_charter_add_un));
                    }
                } else {
                    ToastUtilWraps.showToast(R.string.push_charter_card_add_tip);
                }
            }
        });

        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.viewContent = binding.getRoot();
        commonDialogBean.fytDrawable = R.drawable.dialog_yellow_bg;
        commonDialogBean.widthPercent = 0.8f;
        commonDialogBean.widthMatch = true;
        commonDialogBean.showClose = false;
        commonDialogBean.contentRatio = "248:175";
        commonDialogBean.title = context.getString(R.string.push_charter_title);
        commonDialogBean.buttonPos = context.getString(R.string.push_charter_use);
        commonDialogBean.posBtnDrawable = R.drawable.button_bg_green;
        commonDialogBean.buttonNeg = context.getString(R.string.common_cancel);
        commonDialogBean.posClickListener = new DialogUtils.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                // The choice is not returned through a callback. It is posted on the default
                // EventBus as an MMPushCharterEvent with the count and roomLevel, so only
                // registered subscribers receive it.
                int useCardNum = NumberUtils.getIntValue(binding.tvNum.getText().toString());
                EventBus.getDefault().post(new MMPushCharterEvent(useCardNum, roomLevel));
            }
        };
        return CommonDialogUtils.showCommonDialog(context, commonDialogBean);
    }

    /**
     * @param context        上下文
     * @param rewardCount    奖励个数
     * @param tips           奖励弹框小标题
     * @param content        奖励弹框标签
     * @return 奖励弹框
     */
    public static Dialog showPushFixRewardDlg(Context context,boolean isLand, int rewardCount, String tips, String content) {
        DialogPushFixRewardBinding binding = DialogPushFixRewardBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText(tips);
        // The reward count goes into the task login-reward string as text, next to the given title
        // and detail strings.
        binding.stvIntegral.setText(context.getString(R.string.task_continue_login_reward, String.valueOf(rewardCount)));
        binding.tvIntegralDetail.setText(content);

        // In landscape the icon and background ratios are widened from their layout values.
        // Because this happens before the dialog is shown, the first layout pass already uses the
        // new ratios.
        if (isLand){
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)binding.ivIcon.getLayoutParams();
            params.dimensionRatio ="448:100";
            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams)binding.sivBg.getLayoutParams();
            params2.dimensionRatio ="448:133";
        }

        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.viewContent = binding.getRoot();
        // The transparent frame lets the binding's own background show. The dialog takes 55% of
        // the width in landscape and 85% in portrait, with a content ratio to match.
        commonDialogBean.fytDrawable = R.drawable.trans_drawable;
        commonDialogBean.widthPercent = isLand ? 0.55f: 0.85f;
        commonDialogBean.widthMatch = true;
        commonDialogBean.showClose = false;
        commonDialogBean.contentRatio = isLand ?"448:233":"248:233";
        commonDialogBean.title = context.getString(R.string.push_fix_reward_title_dialog);
        commonDialogBean.buttonPos = context.getString(R.string.common_confirm);
        commonDialogBean.posBtnDrawable = R.drawable.button_bg_green;
        commonDialogBean.posClickListener = new DialogUtils.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                // Confirming calls SystemTimeDlgUtils.reset().
                SystemTimeDlgUtils.reset();
            }
        };
        return CommonDialogUtils.showCommonDialog(context, commonDialogBean);
    }

    public static Dialog showRoomAmountChangeDlg(Context context,int roomAmount, boolean isLandSpace, View.OnClickListener onClickListener) {
        // The content is a single bold white TextView built in code, with 20/16/20/0 dp padding
        // and roomAmount formatted into its text.
        TextView titleTv = new TextView(context);
        titleTv.setText(context.getString(R.string.room_amount_change_title, (roomAmount)));
        titleTv.setPadding(DensityUtils.dp2px(20), DensityUtils.dp2px(16), DensityUtils.dp2px(20), 0);
        titleTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        titleTv.setLineSpacing(DensityUtils.dp2px(3), 1);
        titleTv.getPaint().setFakeBoldText(true);

        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.fytDrawable = R.drawable.dialog_yellow_bg;
        commonDialogBean.widthPercent = isLandSpace ? 0.6f:0.8f;
        commonDialogBean.widthMatch = true;
        // heightWrap lets the dialog grow to fit a multi-line message. Landscape uses a 60% width
        // and its own ratio.
        commonDialogBean.heightWrap = true;
        commonDialogBean.contentRatio = isLandSpace ? "527:170":"248:180" ;
        commonDialogBean.title = context.getString(R.string.room_amount_change_title_name);
        commonDialogBean.viewContent = titleTv;
        commonDialogBean.buttonPos = context.getString(R.string.room_start_play);
        commonDialogBean.posBtnDrawable = R.drawable.button_bg_green;
        commonDialogBean.buttonNeg = context.getString(R.string.cancel);
        if (isLandSpace){  //横屏
            commonDialogBean.landscape = true;
        }
        commonDialogBean.posClickListener = new DialogUtils.OnClickListener() {
            @Override
            public void onClick(Dialog dialog) {
                // The listener is always called with a null view, so callers must not dereference
                // its argument.
                if (onClickListener != null){
                    onClickListener.onClick(null);
                }
            }
        };
        return CommonDialogUtils.showCommonDialog(context, commonDialogBean);
    }

    /**
     * Shows the danmu phrases in a list. A tapped row becomes the highlighted selection, and its
     * index is stored as a string tag on tvSure.
     */
    public static Dialog showDanmuDlg(Context context, boolean isLand, List<String> dammuList, OnSingleCMMListener cmmListener) {
        DialogDanmuSpeakBinding binding = DialogDanmuSpeakBinding.inflate(LayoutInflater.from(context));
        binding.rcvSpeak.setLayoutManager(new LinearLayoutManager(context));
        final DanmuChooseAdapter chooseAdapter = new DanmuChooseAdapter();
        binding.rcvSpeak.setAdapter(chooseAdapter);
        chooseAdapter.setData(dammuList);
        chooseAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                chooseAdapter.selectIndex = position;
                chooseAdapter.notifyDataSetChanged();
                binding.tvSure.setTag(String.valueOf(position));
            }
        });
        // The tag starts at "0", so confirming without tapping any row reports the first phrase.
        binding.tvSure.setTag(String.valueOf(0));
        // In portrait, tvSure's click goes straight to the caller, who reads the index from the
        // tag.
        binding.tvSure.setOnClickListener(cmmListener);
        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.viewContent = binding.getRoot();
        commonDialogBean.fytDrawable = R.drawable.trans_drawable;
        commonDialogBean.widthMatch = true;
        // In landscape tvSure is hidden, and the list height switches to wrap content (-2). The
        // dialog's positive button then forwards to the same listener with tvSure, so the caller
        // reads the same tag in both orientations.
        if (isLand){
            //横屏
            binding.tvSure.setVisibility(View.GONE);
            ViewGroup.LayoutParams params =   binding.rcvSpeak.getLayoutParams();
            params.height = -2;
            int pad = DensityUtils.dp2px(6);
            binding.rcvSpeak.setPadding(0, pad, 0, 0);
            commonDialogBean.hideBar = true;
            commonDialogBean.widthPercent = 0.55f;
            commonDialogBean.contentRatio = "448:210";
            commonDialogBean.buttonPos = context.getString(R.string.room_message_send); //确定
            commonDialogBean.posBtnDrawable = R.drawable.button_bg_green;
            commonDialogBean.posClickListener = new DialogUtils.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                    if (cmmListener!=null){
                        cmmListener.onClick(binding.tvSure);
                    }
                }
            };
        }
        commonDialogBean.title = context.getString(R.string.room_message_send_title);
        Dialog dialog = CommonDialogUtils.showCommonDialog(context, commonDialogBean);
        // Only the portrait dialog gets the bottom-dialog attributes from ComDlgUtils.
        if (!isLand){
            ComDlgUtils.setBottomDlgMMAttr(dialog,true,true);
        }
        return  dialog;
    }

    public static Dialog showSendPacketDlg(Context context, boolean isLand, final UserPacketBean packetBean,
                                    final OnSingleCMMListener cmmListener) {
        // The dialog has two modes, held as the tvSure tag: "0" for a free packet with a locked
        // amount and "1" for a normal packet with an editable amount. settingBean supplies every
        // limit.
        final VipSettingBean settingBean = packetBean.vipSetting;
        DialogSendRedpacketBinding binding = DialogSendRedpacketBinding.inflate(LayoutInflater.from(context));
        boolean isNor;
        // Free sends left = freeCount - freeFinshCount. For example, 3 - 3 = 0, which opens in
        // normal mode: the free option is hidden and the amount starts at minAmount. Any positive
        // value opens in free mode with the amount locked to freeAmount.
        if (packetBean.freeCount - packetBean.freeFinshCount <= 0) {
            isNor = true;
            binding.flPacketFree.setVisibility(View.GONE);
            binding.viewPacketAmountTip.setVisibility(View.GONE);
            binding.ivPacketCoin.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.redpacket_p));
            binding.etPacketAmount.setText(String.valueOf(settingBean.minAmount));
        } else {
            isNor = false;
            binding.etPacketAmount.setEnabled(false);
            binding.etPacketAmount.setText(packetBean.freeAmount);
        }
        // The packet count starts at the larger of 10 and minCount, so 5 gives 10 and 20 gives 20.
        binding.etPacketNum.setText(String.valueOf(Math.max(10, settingBean.minCount)));
        if (isNor) {
            // The tip shows the remaining paid sends, sendCount - payFinshCount, in normal mode
            // and the remaining free sends in free mode. Both are clamped at 0, and the strings
            // are rendered with Html.fromHtml.
            binding.tvTip.setText(Html.fromHtml(context.getString(R.string.room_redpacket_send_bottom_nor_tip, Math.max(0, settingBean.sendCount - packetBean.payFinshCount))));
        } else {
            binding.tvTip.setText(Html.fromHtml(context.getString(R.string.room_redpacket_send_bottom_tip, Math.max(0, packetBean.freeCount - packetBean.freeFinshCount))));
        }
        // Switching to normal mode acts only in free mode. It unlocks the amount, resets it to
        // minAmount, swaps the icons and the tip, and removes the overlay.
        binding.flPacketCoin.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                int nowNor = NumberUtils.getIntValue(binding.tvSure.getTag().toString());
                if (nowNor == 0) {
                    binding.tvSure.setTag("1");  //普通
                    binding.etPacketAmount.setEnabled(true);
                    binding.viewPacketAmountTip.setVisibility(View.GONE);
                    binding.etPacketAmount.setText(String.valueOf(settingBean.minAmount));
                    binding.ivPacketCoin.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.redpacket_p));
                    binding.ivPacketFree.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.redpacket_n));
                    binding.tvTip.setText(Html.fromHtml(context.getString(R.string.room_redpacket_send_bottom_nor_tip, Math.max(0, settingBean.sendCount - packetBean.payFinshCount))));
                }
            }
        });
        binding.flPacketFree.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                int nowNor = NumberUtils.getIntValue(binding.tvSure.getTag().toString());
                // Switching to free mode acts only in normal mode. It relocks the amount to
                // freeAmount and shows the overlay, whose tap explains that the amount cannot be
                // edited.
                if (nowNor == 1) {
                    binding.etPacketAmount.setEnabled(false);
                    binding.viewPacketAmountTip.setVisibility(View.VISIBLE);
                    binding.etPacketAmount.setText(packetBean.freeAmount);
                    binding.tvSure.setTag("0"); //免费
                    binding.ivPacketCoin.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.redpacket_n));
                    binding.ivPacketFree.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.redpacket_p));
                    binding.tvTip.setText(Html.fromHtml(context.getString(R.string.room_redpacket_send_bottom_tip, Math.max(0, packetBean.freeCount - packetBean.freeFinshCount))));
                }
            }
        });
        // Sets the initial mode after the listeners are attached. Both switch handlers parse this
        // tag, so it must hold "0" or "1".
        binding.tvSure.setTag(isNor ? "1" : "0");
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cmmListener != null) {
                    String packetNum = binding.etPacketNum.getText().toString();
                    int pNum = NumberUtils.getIntValue(packetNum);
                    // Sending requires a count of at least minCount and an amount of at least
                    // minAmount; otherwise a toast appears and nothing is sent. The raw field
                    // texts are then joined as "mode,amount,count", for example "1,500,10", and
                    // delivered as tvTip's tag.
                    if (pNum < settingBean.minCount) {
                        ToastUtilWraps.showToast(context.getString(R.string.room_redpacket_send_min_num_tip, settingBean.minCount));
                        return;
                    }
                    String packetAmount = binding.etPacketAmount.getText().toString();
                    int pAmount = NumberUtils.getIntValue(packetAmount);
                    if (pAmount < settingBean.minAmount) {
                        ToastUtilWraps.showToast(context.getString(R.string.room_redpacket_send_min_amount_tip, settingBean.minAmount));
                        return;
                    }
                    String calData = binding.tvSure.getTag().toString() + "," + packetAmount + "," + packetNum;
                    binding.tvTip.setTag(calData);
                    cmmListener.onClick(binding.tvTip);
                }
            }
        });
        binding.viewPacketAmountTip.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                ToastUtilWraps.showToast(R.string.room_redpacket_cant_edit_tip);
            }
        });

        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.viewContent = binding.getRoot();
        commonDialogBean.fytDrawable = R.drawable.trans_drawable;
        commonDialogBean.widthMatch = true;
        // Hides the soft keyboard before the close action runs, so it does not stay up after the
        // dialog goes away.
        commonDialogBean.beforeClickCloseRunnable = new Runnable() {
            @Override
            public void run() {
                SoftKeyboardUtils.hideKeyboard(binding.getRoot()); //收起键盘.
            }
        };
        // In landscape tvSure is hidden, and the dialog's red positive button repeats the same
        // checks and tag format. Any change to the validation must be made in both handlers.
        if (isLand){    //横屏
            binding.tvSure.setVisibility(View.GONE);
            binding.cslContent.setPadding(0,0,0, DensityUtils.dp2px(6));
            commonDialogBean.widthPercent = 0.55f;
            commonDialogBean.contentRatio = "448:220";
            commonDialogBean.buttonPos =  context.getString(R.string.room_redpacket_send);
            commonDialogBean.hideBar = true;
            commonDialogBean.posBtnDrawable = R.drawable.button_bg_red;
            commonDialogBean.posClickListener = new DialogUtils.OnClickListener() {
                @Override
                public void onClick(Dialog dialog) {
                    if (cmmListener != null) {
                        String packetNum = binding.etPacketNum.getText().toString();
                        int pNum = NumberUtils.getIntValue(packetNum);
                        if (pNum < settingBean.minCount) {
                            ToastUtilWraps.showToast(context.getString(R.string.room_redpacket_send_min_num_tip, settingBean.minCount));
                            return;
                        }
                        String packetAmount = binding.etPacketAmount.getText().toString();
                        int pAmount = NumberUtils.getIntValue(packetAmount);
                        if (pAmount < settingBean.minAmount) {
                            ToastUtilWraps.showToast(context.getString(R.string.room_redpacket_send_min_amount_tip, settingBean.minAmount));
                            return;
                        }
                        String calData = binding.tvSure.getTag().toString() + "," + packetAmount + "," + packetNum;
                        binding.tvTip.setTag(calData);
                        cmmListener.onClick(binding.tvTip);
                    }
                }
            };
        }
        commonDialogBean.title =context.getString(R.string.room_redpacket_title);

        Dialog dialog = CommonDialogUtils.showCommonDialog(context, commonDialogBean);
        // The positive button is fetched in both orientations but is used only in landscape, where
        // it stands in for tvSure.
        final View butPosLand = CommonDialogUtils.getPosTextView(dialog);
        if (!isLand){
            ComDlgUtils.setBottomDlgMMAttr(dialog,true,true);
        }
        /**
         * 输入监听，用于把按钮样式变灰色禁止响应
         */
        binding.etPacketNum.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // A count above maxCount is replaced with maxCount. The setText call runs this
                // watcher again with a value that is no longer above the maximum, so it stops
                // after one extra pass. The cursor is then moved to the end.
                String input = binding.etPacketNum.getText().toString();
                int num = NumberUtils.getIntValue(input);
                if (num > settingBean.maxCount) {
                    input = String.valueOf(settingBean.maxCount);
                    binding.etPacketNum.setText(input);
                }
                binding.etPacketNum.setSelection(input.length());
                // Greys the active send button when InputUtils.checkCommitEnable rejects the two
                // fields; this only swaps the background. The minimum checks run in the click
                // handlers.
                if (isLand){ //横屏
                    butPosLand.setBackgroundResource(!InputUtils.checkCommitEnable(binding.etPacketNum, binding.etPacketAmount) ? R.drawable.button_unable : R.drawable.button_bg_red);
                }else {
                    binding.tvSure.setBackgroundResource(!InputUtils.checkCommitEnable(binding.etPacketNum, binding.etPacketAmount) ? R.drawable.button_unable : R.drawable.button_bg_red);
                }
            }
        });
        binding.etPacketAmount.addTextChangedListener(new ComTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The amount is clamped the same way against maxAmount, so typing 1500 with a
                // maximum of 1000 leaves "1000". Mode switches that set the amount also pass
                // through this watcher.
                String input = binding.etPacketAmount.getText().toString();
                int amount = NumberUtils.getIntValue(input);
                if (amount > settingBean.maxAmount) {
                    input = String.valueOf(settingBean.maxAmount);
                    binding.etPacketAmount.setText(input);
                }
                binding.etPacketAmount.setSelection(input.length());
                if (isLand){    //横屏
                    butPosLand.setBackgroundResource(!InputUtils.checkCommitEnable(binding.etPacketNum, binding.etPacketAmount) ? R.drawable.button_unable : R.drawable.button_bg_red);
                }else {
                    binding.tvSure.setBackgroundResource(!InputUtils.checkCommitEnable(binding.etPacketNum, binding.etPacketAmount) ? R.drawable.button_unable : R.drawable.button_bg_red);
                }

            }
        });
        return dialog;
    }
    public static void showFunGuideDlg(Context context,View.OnClickListener clickListener){
        // Nothing is shown if no base dialog is available. The first-in-middle layout is reused
        // with guide text, its "go" line hidden and the negative button shown.
        Dialog dialog = DialogUtils.getBaseFullScreenDialog(context);
        if(dialog != null){
            DialogFirstInMiddleBinding dialogBinding = DialogFirstInMiddleBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(dialogBinding.getRoot());
            dialogBinding.txtContent.setText(R.string.fun_playing_guide_content);
            dialogBinding.txtContent.setTextSize(14);
            dialogBinding.txtPos.setText(R.string.fun_playing_guide_pos);
            dialogBinding.txtContentGo.setVisibility(View.GONE);
            dialogBinding.txtNeg.setVisibility(View.VISIBLE);
            dialogBinding.txtNeg.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View v) {
                    // The negative button closes the guide and notifies the caller. The positive
                    // button closes it and opens GuideFunPlayingActivity without calling the
                    // listener.
                    dialog.dismiss();
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
            dialogBinding.txtPos.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View v) {
                    dialog.dismiss();
                    RouterUtils.startActivity(context, GuideFunPlayingActivity.class);
                }
            });
            DialogUtils.showDialog(context, dialog);
        }
    }
    public static void showFunGuideEndDlg(Context context, ComDlgMMBack dlgMMBack){
        // Shows the guide's closing prompt with no title, no close icon and a dim amount of 0.
        // Both buttons report through dlgMMBack, and the dialog is not returned.
        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.showTitle = false;
        commonDialogBean.showClose = false;
        commonDialogBean.dimAmount = 0f;
        commonDialogBean.posBtnDrawable = R.drawable.button_bg_green;
        commonDialogBean.content = context.getString(R.string.fun_playing_guide_end_content);
        commonDialogBean.buttonPos = context.getString(R.string.fun_playing_guide_end_pos);
        commonDialogBean.buttonNeg = context.getString(R.string.fun_playing_guide_end_neg);
        commonDialogBean.dlgMMBack = dlgMMBack;
        CommonDialogUtils.showCommonDialog(context, commonDialogBean);
    }
}
