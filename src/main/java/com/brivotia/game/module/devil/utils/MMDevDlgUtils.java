/*
 * Static helpers that build and show the dialogs of this game mode: a start tip, a web rule page,
 * a clear result, a rotating-plane notice and a bullet shop. The fixed-layout dialogs inflate a
 * layout into a BASE_DIALOG-styled Dialog and are shown through DialogUtils. In the start tip and
 * the result dialog, buttons dismiss the dialog and then report a button code to a ComDlgMMBack.
 * The rule page and the shop instead pass a built view to CommonDialogUtils inside a
 * CommonDialogBean. Every method except the level tip returns the shown Dialog, so callers can
 * dismiss or track it.
 */
package com.brivotia.game.module.devil.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.compack.mmbase.MMBaseRecycAdapter;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.module.devil.adapter.MMDevShellAdapter;
import com.brivotia.game.module.devil.bean.MMDevFireBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.ComDlgUtils;
import com.brivotia.game.module.wwpush.utils.RoomAnimUtils;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.web.PerfectlyWebView;
import com.brivotia.game.utils.web.WebViewUtils;

import java.util.List;

public class MMDevDlgUtils {
    /**
     * 开始游戏提示
     */
    public static Dialog showStartTip(Context mContext, String tipText, boolean showContinue, ComDlgMMBack dlgCallBack) {
        // The later button reports code 2 and the sure button reports code 1, each after the
        // dialog is dismissed, so the callback sees it already closed. dlgCallBack must not be
        // null, or a click throws.
        final Dialog dialog = new Dialog(mContext, R.style.BASE_DIALOG);
        View dlgView = LayoutInflater.from(mContext).inflate(R.layout.dialog_room_tip, null);//定义布局
        ComDlgUtils.setDlgMMAttr(dialog);
        dialog.setContentView(dlgView);

        TextView tvTitle = dlgView.findViewById(R.id.tv_title);
        TextView tvLater = dlgView.findViewById(R.id.tv_later);
        View tvSure = dlgView.findViewById(R.id.tv_sure);

        tvTitle.setText(tipText);

        // With showContinue, the later button becomes a yellow continue-play button but still
        // reports code 2.
        if (showContinue) {
            tvLater.setText(mContext.getString(R.string.continue_play));
            tvLater.setBackgroundResource(R.drawable.button_bg_yellow);
        }

        tvLater.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View view) {
                dialog.dismiss();
                dlgCallBack.onBtnMMBack(dialog, view, 2);
            }
        });

        tvSure.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View view) {
                dialog.dismiss();
                dlgCallBack.onBtnMMBack(dialog, view, 1);
            }
        });

        DialogUtils.showDialog(mContext, dialog);

        return dialog;
    }

    /**
     * 显示网页版玩法规则
     */
    public static Dialog showWebPlayTipDlg(Context mContext, String url, int pkg) {
        // Defaults to the small size.
        return showWebPlayTipDlg(mContext, url, pkg, true);
    }

    /**
     * 显示网页版玩法规则
     */
    public static Dialog showWebPlayTipDlg(Context mContext, String url, int pkg, boolean isSmall) {
        // Logs a rule-view event, then loads the rule page in a new web view. mContext must be a
        // BaseNoInvokeActivity because of the cast below, or a ClassCastException is thrown.
        UMStaHelper.onEvent(mContext, "ghosts_rule");

        PerfectlyWebView mWebView = new PerfectlyWebView(mContext);

        //初始化setting
        WebViewUtils.initWebViewActivity((BaseNoInvokeActivity) mContext, mWebView);
        //加载地址
        String finalUrl = WebViewUtils.appendParams(url, "roomPrice", String.valueOf(pkg));
        // The room price pkg reaches the page as the roomPrice query parameter that appendParams
        // added on the line above.
        mWebView.loadUrl(finalUrl);

        // isSmall chooses both sizes together: 230dp tall at 65% width, or 387dp tall at 85%
        // width.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(isSmall ? 230 : 387));
        mWebView.setLayoutParams(lp);

        CommonDialogBean bean = new CommonDialogBean();
        bean.cancelAble = true;
        bean.title = mContext.getString(R.string.devil_rule_title);
        bean.viewContent = mWebView;
        bean.widthPercent = isSmall ? 0.65f : 0.85f;
        bean.heightWrap = true;
        // autoDismiss is false and cancelAble is true. The caller keeps the returned Dialog to
        // close it when needed.
        bean.autoDismiss = false;
        bean.widthMatch = true;//也强制设置下宽度

        return CommonDialogUtils.showCommonDialog(mContext, bean);
    }

    /**
     * 通关弹窗
     */
    public static Dialog showDeplaneDlg(Context mContext, int dealNum, ComDlgMMBack dlgCallBack) {
        // Result dialog with a single acknowledge button. The later view is hidden, the tip shows
        // dealNum through integral_get_input, and the button dismisses the dialog and then reports
        // code 1.
        final Dialog dialog = new Dialog(mContext, R.style.BASE_DIALOG);
        View dlgView = LayoutInflater.from(mContext).inflate(R.layout.dialog_room_over_landspace, null);//定义布局
        ComDlgUtils.setDlgMMAttr(dialog);
        dialog.setContentView(dlgView);

        View lytLater = dlgView.findViewById(R.id.tv_later);
        TextView tvSure = dlgView.findViewById(R.id.tv_sure);
        TextView tvTip = dlgView.findViewById(R.id.tv_tip);
        lytLater.setVisibility(View.GONE);
        tvSure.setText(R.string.devil_room_count_know);
        tvTip.setText(mContext.getString(R.string.integral_get_input, String.valueOf(dealNum)));

        tvSure.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View view) {
                dialog.dismiss();
                dlgCallBack.onBtnMMBack(dialog, view, 1);
            }
        });

        DialogUtils.showDialog(mContext, dialog);

        return dialog;
    }

    /**
     * 等级不足
     */
    public static void showLevelLessDlg(Context mContext, View.OnClickListener mClickListener, OnSingleCMMListener dialogClickListener) {
        // Only a toast is shown; no dialog is built or returned.
        ToastUtilWraps.showToast(R.string.room_user_level_less_tip);
    }

    /**
     * 魔鬼对战 -- 开始游戏提示
     */
    public static Dialog showDeplanePressDlg(Context mContext, String strInfo, View.OnClickListener mClickListener) {
        // This dialog is sized to wrap its content through the extended setDlgMMAttr call. Its
        // close view runs the caller's mClickListener, and nothing here dismisses the dialog, so
        // that listener must close the returned Dialog itself.
        final Dialog dialog = new Dialog(mContext, R.style.BASE_DIALOG);
        View dlgView = LayoutInflater.from(mContext).inflate(R.layout.dialog_devil_deplane_press, null);//定义布局
        ComDlgUtils.setDlgMMAttr(dialog, false, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
        dialog.setContentView(dlgView);

        //飞机动画
        ImageView ivTitle = dlgView.findViewById(R.id.iv_title);
        TextView txtInfo = dlgView.findViewById(R.id.tv_message);
        // The title image starts rotating here. The dismiss listener below cancels the animation
        // so it does not keep running after the dialog closes.
        Animation rotateAnimation = RoomAnimUtils.rotateAnimation(ivTitle);


        //弹窗中间要显示的文本
        if (!StringUtil.isEmpty(strInfo)) {
            txtInfo.setText(Html.fromHtml(strInfo));
        }

        //点击
        View ivCloseDlg = dlgView.findViewById(R.id.iv_close_dialog);
        ivCloseDlg.setOnClickListener(mClickListener);

        //dismiss
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //取消动画
                rotateAnimation.cancel();
            }
        });

        DialogUtils.showDialog(mContext, dialog);

        return dialog;
    }

    /**
     * 显示子弹商城
     */
    public static Dialog showBuyShellDlg(Context mContext, List<MMDevFireBean> shellList, OnBuyShellItemClickListener shellItemClickListener) {
        // With a null or empty shellList, the recycler gets no adapter or layout manager, so the
        // dialog shows its title over an empty view.
        RecyclerView mRecy = new RecyclerView(mContext);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (shellList != null && !shellList.isEmpty()) {
            flp.gravity = Gravity.CENTER;
            mRecy.setPadding(DensityUtils.dp2px(12), DensityUtils.dp2px(12), DensityUtils.dp2px(12), DensityUtils.dp2px(12));

            //设置
            MMDevShellAdapter wawaAdapter = new MMDevShellAdapter();
            // Three items per grid row, inside 12dp of padding on every side.
            mRecy.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRecy.setAdapter(wawaAdapter);

            wawaAdapter.setData(shellList, true);

            wawaAdapter.setOnItemClickListener(new MMBaseRecycAdapter.OnItemClick() {
                @Override
                public void onItemClick(View view, int pos) {
                    // Each tap logs an event named from the bullet count, for example bullet 5
                    // gives ghosts_5power, then passes on the item and its position. The dialog
                    // stays open, so closing it after a purchase is up to the caller.
                    MMDevFireBean rechargeBean = wawaAdapter.getPositionData(pos);

                    UMStaHelper.onEvent(mContext, "ghosts_" + rechargeBean.bullet + "power");

                    if (shellItemClickListener != null) {
                        shellItemClickListener.onBuyShellItemClick(rechargeBean, pos);
                    }
                }
            });//END 点击
        }

        CommonDialogBean bean = new CommonDialogBean();
        bean.cancelAble = true;
        bean.title = mContext.getString(R.string.devil_add_fire_title);
        bean.viewContent = mRecy;
        bean.heightWrap = true;
        bean.widthPercent = 0.85f;
        bean.autoDismiss = false;


        return CommonDialogUtils.showCommonDialog(mContext, bean);
    }

    //---------声明子弹点击-----------
    public interface OnBuyShellItemClickListener {
        /**
         * Receives the tapped shop item and its adapter position. It may be null in
         * showBuyShellDlg, in which case taps are only logged.
         */
        void onBuyShellItemClick(MMDevFireBean rechargeBean, int pos);
    }
}
