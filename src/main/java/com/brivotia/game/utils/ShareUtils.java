/*
 * Builds a share board from a CommonDialogBean whose content is a row of three equal-width text
 * options. The options are added after the dialog is shown, so each click handler can close it.
 * The chat and Moments options both go through shareToWeChat and differ only in the scene. The
 * third option inserts the bitmap into the MediaStore gallery. shareToWeChat checks that WeChat is
 * installed, then sends the image with a small JPEG thumbnail.
 */
package com.brivotia.game.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.ShareContentBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Share board for a picture (shareBitmap): to a WeChat chat, to WeChat Moments, or saved to the
 * gallery.
 */
public class ShareUtils {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static Dialog showDialog(Activity activity, ShareContentBean content) {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        CommonDialogBean bean = new CommonDialogBean();
        bean.title = content.shareBoardTitle != null ? content.shareBoardTitle : activity.getString(R.string.invite_share_dialog_title);
        bean.viewContent = row;
        bean.showClose = true;
        // The dialog exists before the options are added, so each handler can capture it and hide
        // it after acting.
        Dialog dialog = CommonDialogUtils.showCommonDialog(activity, bean);
        addOption(row, activity.getString(R.string.invite_share_dialog_wechat), () -> {
            shareToWeChat(activity, content.shareBitmap, SendMessageToWX.Req.WXSceneSession);
            DialogUtils.hideDialog(dialog);
        });
        addOption(row, activity.getString(R.string.invite_share_dialog_circle), () -> {
            shareToWeChat(activity, content.shareBitmap, SendMessageToWX.Req.WXSceneTimeline);
            DialogUtils.hideDialog(dialog);
        });
        addOption(row, activity.getString(R.string.invite_share_dialog_save), () -> {
            // With no bitmap nothing is saved, but the board still closes.
            if (content.shareBitmap != null) {
                MediaStore.Images.Media.insertImage(activity.getContentResolver(), content.shareBitmap, "share_" + System.currentTimeMillis(), null);
            }
            DialogUtils.hideDialog(dialog);
        });
        return dialog;
    }

    /**
     * Each option gets an equal share of the row width (width 0, weight 1) and runs action on
     * click.
     */
    private static void addOption(LinearLayout row, String text, Runnable action) {
        TextView option = new TextView(row.getContext());
        option.setText(text);
        option.setTextColor(Color.WHITE);
        option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        option.setGravity(Gravity.CENTER);
        int pad = DimensionUtils.dp2px(row.getContext(), 12);
        option.setPadding(pad, pad, pad, pad);
        option.setOnClickListener(v -> action.run());
        row.addView(option, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    private static void shareToWeChat(Activity activity, Bitmap bitmap, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID, false);
        // This check comes before the null-bitmap check, so the toast shows even when there is no
        // picture.
        if (!api.isWXAppInstalled()) {
            ToastUtilWraps.showToast(R.string.wechat_no_install);
            return;
        }
        if (bitmap == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is 150 px wide and keeps the aspect ratio: 1080×1920 gives 150×266. The
        // Math.max calls guard against a zero width or height.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, Math.max(1, 150 * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamped transaction string tells this request apart from earlier ones.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
