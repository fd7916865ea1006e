package com.brivotia.game.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import com.brivotia.game.R;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.databinding.DialogInviteCodeBinding;

/**
 * Dialogs that take a code (layout dialog_invite_code) and hand it to the caller, which closes the
 * dialog once the server accepts the code.
 */
public class InviteUtils {

    public interface OnClickInviteListener {
        void onClickInvite(Dialog dialog, String code);
    }

    public static Dialog showEnterInviteCodeDialog(Activity activity, OnClickInviteListener listener) {
        return showCodeDialog(activity, R.string.invite_enter_code, R.string.invite_enter_content,
                R.string.invite_enter_hint, R.string.common_confirm, listener);
    }

    public static Dialog showExchangeCodeDialog(Activity activity, OnClickInviteListener listener) {
        return showCodeDialog(activity, R.string.exchange_gift_title, R.string.exchange_gift_content,
                R.string.exchange_gift_enter_hint, R.string.exchange_gift_button, listener);
    }

    private static Dialog showCodeDialog(Activity activity, int title, int tip, int hint, int button, OnClickInviteListener listener) {
        DialogInviteCodeBinding binding = DialogInviteCodeBinding.inflate(LayoutInflater.from(activity));
        binding.txtTip.setText(tip);
        binding.etInvitationCode.setHint(hint);
        CommonDialogBean bean = new CommonDialogBean();
        bean.title = activity.getString(title);
        bean.viewContent = binding.getRoot();
        bean.showClose = true;
        bean.buttonPos = activity.getString(button);
        bean.autoDismiss = false;
        bean.beforeClickCloseRunnable = () -> SoftKeyboardUtils.hideKeyboard(binding.etInvitationCode);
        bean.posClickListener = dialog -> {
            String code = binding.etInvitationCode.getText().toString().trim();
            if (code.isEmpty()) {
                ToastUtilWraps.showToast(activity.getString(hint));
                return;
            }
            SoftKeyboardUtils.hideKeyboard(binding.etInvitationCode);
            if (listener != null) {
                listener.onClickInvite(dialog, code);
            }
        };
        return CommonDialogUtils.showCommonDialog(activity, bean);
    }
}
