/*
 * Builds three dialogs for the task feature. The first shows a grid of claimed rewards. The second
 * confirms a card exchange. The third hosts a web view with the challenge-task page, which closes
 * the dialog by calling a bridge handler. Each method creates a full-screen or common dialog,
 * fills its content, and returns it so the caller can keep a reference. The class keeps no state
 * of its own beyond two string constants.
 */
package com.brivotia.game.module.task.gocustomer;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.ExchangeCardBean;
import com.brivotia.game.bean.GoCustomerTaskRewardBean;
import com.brivotia.game.databinding.DialogCardExchangeBinding;
import com.brivotia.game.databinding.DialogGetGoCustomerTaskBinding;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.web.PerfectlyWebView;
import com.brivotia.game.utils.web.WebViewUtils;
import com.brivotia.game.weight.OnFilterMultipleClickListener;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.util.List;

public class GoCustomerTaskDialogUtils {
    public static final String BUNDLE_FROM_GAME = "BUNDLE_FROM_GAME";
    /**
     * This is the handler name registered in showGoCustomerTaskDlg, and the page must call it by
     * exactly this name to close that dialog.
     */
    public static final String CHALLENGE_TASK_GO_GO = "challengeTaskGo";

    /**
     * The list must not be null, and its size decides the background height, the list layout and
     * the column count. fromGame only hides the bar.
     */
    public static Dialog showGetGoCustomerDialogRewardDialog(Context context, boolean fromGame, List<GoCustomerTaskRewardBean> goCustomerTaskRewardBeanList) {
        CommonDialogBean commonDialogBean = new CommonDialogBean();
        if (fromGame) {
            commonDialogBean.hideBar = true;
        }
        final Dialog dialog = DialogUtils.getBaseFullScreenDialog(context, commonDialogBean);
        DialogGetGoCustomerTaskBinding binding = DialogGetGoCustomerTaskBinding.inflate(LayoutInflater.from(context));
        // Three or fewer rewards fit in one row, so a shorter 163dp background with its own image
        // is used.
        if (goCustomerTaskRewardBeanList.size() <= 3) {
            binding.imgBg.getLayoutParams().height = DimensionUtils.dp2px(163f);
            binding.imgBg.setImageResource(R.drawable.dialog_get_go_task_reward_bg);
        }
        // Past six rewards the grid runs beyond two rows. Width and height 0 make the list match
        // its constraints, and it is pinned to the top of img_bg with margins so it sits inside
        // the background.
        if (goCustomerTaskRewardBeanList.size() > 6) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.rcv.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            layoutParams.topToTop = R.id.img_bg;
            layoutParams.topMargin = DimensionUtils.dp2px(30f);
            layoutParams.bottomMargin = DimensionUtils.dp2px(4f);
        }
        // Columns are capped at three, so 2 rewards give 2 columns and 7 give 3 columns over 3
        // rows. An empty list gives a span count of 0, which GridLayoutManager rejects by
        // throwing.
        binding.rcv.setLayoutManager(new GridLayoutManager(context, Math.min(goCustomerTaskRewardBeanList.size(), 3)));
        GoCustomerTaskRewardAdapter goCustomerTaskRewardAdapter = new GoCustomerTaskRewardAdapter();
        goCustomerTaskRewardAdapter.setData(goCustomerTaskRewardBeanList);
        binding.rcv.setAdapter(goCustomerTaskRewardAdapter);
        dialog.setContentView(binding.getRoot());
        binding.imgBtn.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View view) {
                DialogUtils.hideDialog(dialog);
            }
        });
        DialogUtils.showDialog(context, dialog);
        return dialog;
    }


    /**
     * When fromGift is set, the container width is replaced by the value ScreenUtils.getScreenSize
     * returns.
     */
    public static Dialog showCardExchangeDialogDialog(Context context, ExchangeCardBean cardBean, boolean fromGift, ComDlgMMBack dlgCallBack) {
        final Dialog dialog = DialogUtils.getBaseFullScreenDialog(context, new CommonDialogBean());
        DialogCardExchangeBinding binding = DialogCardExchangeBinding.inflate(LayoutInflater.from(context));
        if (fromGift) {
            binding.cytContainer.getLayoutParams().width = ScreenUtils.getScreenSize(context, false, true);
        }
        cardBean.fillTip(binding.txtTip);
        binding.imgOrder.setImageResource(GoCustomerTaskRewardBean.getRewardRes(cardBean.rewardType, cardBean.giftPrice));
        String orderTxt = GoCustomerTaskRewardBean.getRewardContent(cardBean.rewardType, cardBean.giftPrice, cardBean.giftNumber);
        binding.txtOrder.setText(orderTxt);
        String contentTip;
        // The success text names the reward by type. Type 0 is the price plus the coin word, and
        // type 1 is the price in the integral format. Any other type takes the order text before
        // its first lowercase "x", so "Card x2" becomes "Card ".
        if (cardBean.rewardType == 0) {
            contentTip = cardBean.giftPrice + context.getString(R.string.coin_gold);
        } else if (cardBean.rewardType == 1) {
            contentTip = context.getString(R.string.integral_unit, String.valueOf(cardBean.giftPrice));
        } else {
            contentTip = orderTxt.split("x")[0];
        }
        binding.txtContent.setText(context.getString(R.string.exchange_card_suc_tip, contentTip));
        // Only txtNeg closes this dialog. The callback gets code 1 before the dialog is hidden,
        // and a null callback is skipped.
        binding.txtNeg.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View view) {
                if (dlgCallBack != null) {
                    dlgCallBack.onBtnMMBack(dialog, view, 1);
                }
                DialogUtils.hideDialog(dialog);
            }
        });
        dialog.setContentView(binding.getRoot());
        DialogUtils.showDialog(context, dialog);
        return dialog;
    }


    /**
     * The context must be a BaseNoInvokeActivity, or the cast throws ClassCastException.
     */
    public static Dialog showGoCustomerTaskDlg(Context context) {

        PerfectlyWebView webView = new PerfectlyWebView(context);
        WebViewUtils.initWebViewActivity(((BaseNoInvokeActivity) context), webView);
        webView.loadUrl(GameAppUtils.getSystemInfoBean().urlChallengeTask);

        // The web view height is 80% of the value ScreenUtils.getScreenSize returns.
        webView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((int) (0.8f * ScreenUtils.getScreenSize(context, false, true)))));

        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.cancelAble = true;
        commonDialogBean.title = context.getString(R.string.go_customer_title);
        commonDialogBean.viewContent = webView;
        commonDialogBean.widthPercent = 0.65f;
        commonDialogBean.heightWrap = false;
        commonDialogBean.autoDismiss = false;
        commonDialogBean.widthMatch = true;
        commonDialogBean.hideBar = true;
        final Dialog dialog = CommonDialogUtils.showCommonDialog(context, commonDialogBean);

        // The handler is registered after the dialog exists because it captures dialog. It ignores
        // the payload and never calls function, so the page gets no reply.
        webView.registerHandler(CHALLENGE_TASK_GO_GO, new BridgeHandler() {
            @Override
            public void handler(String jsonString, CallBackFunction function) {
                DialogUtils.hideDialog(dialog);
            }
        });

        return dialog;
    }
}
