/*
 * Builds a room prompt dialog entirely in code. Builder collects the title, message, button labels
 * and listeners. create() makes the dialog, applies window attributes at 80% of the screen width,
 * and then lays out a vertical panel with an optional title, the message and a button row. Window
 * attributes are applied before setContentView, as ComDlgUtils requires. Each button click
 * dismisses the dialog first, then calls its listener with BUTTON_NEGATIVE or BUTTON_POSITIVE.
 */
package com.brivotia.game.module.wwpush.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.utils.DimensionUtils;

/**
 * 房间内的通用提示框：标题（可无）、内容、取消与确定按钮。点击按钮先关闭弹框再回调监听。
 */
public class CommonMMDlg extends Dialog {

    public CommonMMDlg(Context context) {
        // Uses the BASE_DIALOG style resource.
        super(context, R.style.BASE_DIALOG);
    }

    public static class Builder {
        private final Context context;
        private String title, message, posText, negText;
        private DialogInterface.OnClickListener posListener, negListener;
        /**
         * Defaults to true, so the back key and a touch outside close the dialog unless this is
         * turned off.
         */
        private boolean cancelAble = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelAble(boolean cancelAble) {
            this.cancelAble = cancelAble;
            return this;
        }

        /**
         * A null text adds no positive button. A null listener with a text still adds a button
         * that only dismisses.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            posText = text;
            posListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negText = text;
            negListener = listener;
            return this;
        }

        public CommonMMDlg create() {
            CommonMMDlg dialog = new CommonMMDlg(context);
            // Width is 80% of the screen's pixel width, e.g. 1080 px gives 864 px. The cast drops
            // any fraction.
            ComDlgUtils.setDlgMMAttr(dialog, cancelAble, (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f));
            int pad = DimensionUtils.dp2px(context, 12);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundResource(R.drawable.dialog_bg);
            root.setPadding(pad, pad, pad, pad);
            // A null or empty title adds no title view, so the message becomes the first child.
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = text(title, 18);
                tvTitle.getPaint().setFakeBoldText(true);
                root.addView(tvTitle);
            }
            // The message view is added even when message is null, which leaves an empty TextView
            // that still has its padding.
            TextView tvMessage = text(message, 15);
            // Twice the 12dp base padding above and below separates the message from the title and
            // the buttons.
            tvMessage.setPadding(0, pad * 2, 0, pad * 2);
            root.addView(tvMessage);
            LinearLayout buttons = new LinearLayout(context);
            buttons.setGravity(Gravity.CENTER);
            // The negative button is added first, so it sits left of the positive one. A button
            // with a null label is skipped, so with both labels null the row is empty.
            addButton(dialog, buttons, negText, R.drawable.button_bg_yellow, negListener, DialogInterface.BUTTON_NEGATIVE);
            addButton(dialog, buttons, posText, R.drawable.button_bg_green, posListener, DialogInterface.BUTTON_POSITIVE);
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private TextView text(String content, int sizeSp) {
            TextView tv = new TextView(context);
            tv.setText(content);
            tv.setTextSize(sizeSp);
            tv.setTextColor(Color.WHITE);
            tv.setGravity(Gravity.CENTER);
            return tv;
        }

        private void addButton(CommonMMDlg dialog, LinearLayout buttons, String label, int bg,
                               DialogInterface.OnClickListener listener, int which) {
            // A null label skips the button, but an empty string still adds one.
            if (label == null) {
                return;
            }
            TextView button = text(label, 15);
            button.setBackgroundResource(bg);
            int pad = DimensionUtils.dp2px(context, 8);
            button.setPadding(pad * 2, pad, pad * 2, pad);
            // Dismiss runs before the listener, so the dialog is already closing when the listener
            // acts.
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
            });
            // Zero width with weight 1 makes the buttons share the row equally; a single button
            // fills the whole row.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(pad, 0, pad, 0);
            buttons.addView(button, lp);
        }
    }
}
