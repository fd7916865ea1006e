/*
 * Builds the app's dialogs in code rather than from a layout. buildCommonDialog turns a
 * CommonDialogBean into a centered panel (title bar, content box, buttons) inside a full-screen
 * transparent dialog from DialogUtils, and showLoadingDialog wraps an inflated spinner layout.
 * Each common dialog's title, buttons and close image go into a Holder registered in HOLDERS under
 * that dialog, so the getters can reach them later, for example to retext a button or to pass it
 * as the clicked view. The getters only find dialogs made by buildCommonDialog.
 */
package com.brivotia.game.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.TipDialogBean;
import com.brivotia.game.databinding.DialogLoadingBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's standard dialog, laid out from a CommonDialogBean: a title bar (title, optional
 * subtitle and countdown, optional close button), a content box (a given view or a text, on
 * fytDrawable, optionally at a fixed width:height contentRatio), the button row lyt_button
 * (negative, positive) and a hidden bottom tip tvBottomTip. Button callbacks: posClickListener /
 * negClickListener, and dlgMMBack with 1 = positive, 2 = negative, 0 = close.
 */
public class CommonDialogUtils {

    /**
     * Keyed weakly by dialog, so an entry goes once the dialog itself is collected; the value is
     * weak too, and the Holder stays reachable through the root view's tag set in
     * buildCommonDialog.
     */
    private static final Map<Dialog, WeakReference<Holder>> HOLDERS = new WeakHashMap<>();

    /**
     * Views the getters hand out, filled once per dialog while it is built.
     */
    private static class Holder {
        TextView title, pos, neg;
        ImageView close;
    }

    public static Dialog showCommonDialog(Context context, CommonDialogBean bean) {
        return buildCommonDialog(context, bean, true);
    }

    /**
     * Builds the dialog; show false leaves it for the caller to show later.
     */
    public static Dialog buildCommonDialog(Context context, CommonDialogBean bean, boolean show) {
        // Null when the context is an activity that is closing, and the caller then gets null too.
        Dialog dialog = DialogUtils.getBaseFullScreenDialog(context, bean);
        if (dialog == null) {
            return null;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // Forces the window to fill the screen again, whatever size the bean asked for, so
            // that the root FrameLayout can center the panel itself.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        int screenW = context.getResources().getDisplayMetrics().widthPixels;
        int screenH = context.getResources().getDisplayMetrics().heightPixels;
        int panelW;
        // With widthMatch the panel takes widthPercent of the screen width (0.9 of 1080 px gives
        // 972) or the screen width less 60 dp. Otherwise it takes 80 % of the shorter screen side,
        // so 1080 x 2340 gives 864 in either orientation.
        if (bean.widthMatch) {
            panelW = bean.widthPercent > 0 ? (int) (screenW * bean.widthPercent) : screenW - DimensionUtils.dp2px(context, 60);
        } else {
            panelW = (int) (Math.min(screenW, screenH) * 0.8f);
        }
        Holder holder = new Holder();

        FrameLayout root = new FrameLayout(context);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        root.addView(panel, new FrameLayout.LayoutParams(panelW, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // Title bar
        FrameLayout titleBar = new FrameLayout(context);
        titleBar.setBackgroundResource(R.drawable.dialog_title_bg);
        LinearLayout titleTexts = new LinearLayout(context);
        titleTexts.setOrientation(LinearLayout.VERTICAL);
        titleTexts.setGravity(Gravity.CENTER);
        // A TipDialogBean may set its own title size; other beans, and sizes of 0 or less, get 18
        // sp.
        holder.title = text(context, bean.title, bean instanceof TipDialogBean && ((TipDialogBean) bean).titleTextSize > 0 ? ((TipDialogBean) bean).titleTextSize : 18);
        holder.title.setTypeface(Typeface.DEFAULT_BOLD);
        titleTexts.addView(holder.title);
        if (!TextUtils.isEmpty(bean.subIvTitle)) {
            titleTexts.addView(text(context, bean.subIvTitle, 12));
        }
        if (!TextUtils.isEmpty(bean.titleTime)) {
            titleTexts.addView(text(context, bean.titleTime, 14));
        }
        int pad = DimensionUtils.dp2px(context, 10);
        // The wide side padding keeps the title texts clear of the 30 dp close button laid over
        // the right end.
        titleTexts.setPadding(pad * 4, pad, pad * 4, pad);
        titleBar.addView(titleTexts, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        holder.close = new ImageView(context);
        holder.close.setImageResource(R.drawable.dialog_close);
        holder.close.setVisibility(bean.showClose ? View.VISIBLE : View.GONE);
        int closeSize = DimensionUtils.dp2px(context, 30);
        titleBar.addView(holder.close, new FrameLayout.LayoutParams(closeSize, closeSize, Gravity.END | Gravity.CENTER_VERTICAL));
        // Hiding the title bar also hides the close button, since the button sits inside it.
        titleBar.setVisibility(bean.showTitle ? View.VISIBLE : View.GONE);
        panel.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Content box with the buttons under the content
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        // 0 means no drawable was chosen, so dialog_bg is used.
        box.setBackgroundResource(bean.fytDrawable != 0 ? bean.fytDrawable : R.drawable.dialog_bg);
        box.setPadding(pad, pad, pad, pad);
        View content = bean.viewContent;
        // Without a given view, the bean's content text is shown. A given view is first detached
        // from any former parent, because adding a view that already has a parent throws.
        if (content == null) {
            TextView txt = text(context, bean.content, 15);
            txt.setPadding(pad, pad * 2, pad, pad * 2);
            content = txt;
        } else if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        int contentH = ViewGroup.LayoutParams.WRAP_CONTENT;
        // contentRatio "w:h" fixes the content height from the box's inner width (the panel less
        // the padding on both sides). For example, a 864 px panel with 30 px pad and "16:9" gives
        // (864 - 60) * 9 / 16 = 452 px. Parts of 0 or less keep the content at wrap height.
        if (!TextUtils.isEmpty(bean.contentRatio) && bean.contentRatio.contains(":")) {
            String[] wh = bean.contentRatio.split(":");
            float w = (float) NumberUtils.getDouble(wh[0]);
            float h = (float) NumberUtils.getDouble(wh[1]);
            if (w > 0 && h > 0) {
                contentH = (int) ((panelW - 2 * pad) * h / w);
            }
        }
        box.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentH));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setId(R.id.lyt_button);
        buttons.setGravity(Gravity.CENTER);
        int btnH = DimensionUtils.dp2px(context, 40);
        // The negative button is added first, so it stands left of the positive one; a button with
        // empty text is GONE.
        holder.neg = button(context, bean.buttonNeg, bean instanceof TipDialogBean && ((TipDialogBean) bean).negBtnDrawable != 0 ? ((TipDialogBean) bean).negBtnDrawable : R.drawable.button_bg_blue);
        holder.pos = button(context, bean.buttonPos, bean.posBtnDrawable != 0 ? bean.posBtnDrawable : R.drawable.button_bg_yellow);
        holder.pos.setId(R.id.txt_pos);
        LinearLayout.LayoutParams negLp = new LinearLayout.LayoutParams(0, btnH, 1);
        negLp.setMargins(pad, 0, pad, 0);
        buttons.addView(holder.neg, negLp);
        // shortPosButton gives the positive button a fixed half of the panel width instead of an
        // equal share of the row.
        LinearLayout.LayoutParams posLp = bean.shortPosButton
                ? new LinearLayout.LayoutParams(panelW / 2, btnH)
                : new LinearLayout.LayoutParams(0, btnH, 1);
        posLp.setMargins(pad, 0, pad, 0);
        buttons.addView(holder.pos, posLp);
        // The whole row is removed when both texts were empty, so no empty margin is left under
        // the content.
        boolean hasButtons = holder.neg.getVisibility() == View.VISIBLE || holder.pos.getVisibility() == View.VISIBLE;
        buttons.setVisibility(hasButtons ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams buttonsLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsLp.topMargin = pad;
        box.addView(buttons, buttonsLp);

        // Starts empty and hidden; callers find it by its id tvBottomTip to show a tip.
        TextView bottomTip = text(context, "", 12);
        bottomTip.setId(R.id.tvBottomTip);
        bottomTip.setVisibility(View.GONE);
        box.addView(bottomTip);
        panel.addView(box, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Order on each button: the bean's own listener, then dlgMMBack with the button's code,
        // then dismissal only if autoDismiss is set. Without autoDismiss the callbacks must close
        // the dialog themselves.
        holder.pos.setOnClickListener(v -> {
            if (bean.posClickListener != null) bean.posClickListener.onClick(dialog);
            if (bean.dlgMMBack != null) bean.dlgMMBack.onBtnMMBack(dialog, v, 1);
            if (bean.autoDismiss) DialogUtils.hideDialog(dialog);
        });
        holder.neg.setOnClickListener(v -> {
            if (bean.negClickListener != null) bean.negClickListener.onClick(dialog);
            if (bean.dlgMMBack != null) bean.dlgMMBack.onBtnMMBack(dialog, v, 2);
            if (bean.autoDismiss) DialogUtils.hideDialog(dialog);
        });
        // The close image always dismisses, after beforeClickCloseRunnable and then dlgMMBack with
        // code 0.
        holder.close.setOnClickListener(v -> {
            if (bean.beforeClickCloseRunnable != null) bean.beforeClickCloseRunnable.run();
            if (bean.dlgMMBack != null) bean.dlgMMBack.onBtnMMBack(dialog, v, 0);
            DialogUtils.hideDialog(dialog);
        });

        dialog.setContentView(root);
        // The tag is the Holder's strong reference; HOLDERS only keeps it weakly.
        root.setTag(holder);
        HOLDERS.put(dialog, new WeakReference<>(holder));
        // With show false the caller shows it later, for example through DialogUtils.showDialog.
        if (show) {
            DialogUtils.showDialog(context, dialog);
        }
        return dialog;
    }

    /**
     * Null for a dialog not built by buildCommonDialog, or one whose Holder was collected; each
     * getter below passes that null on.
     */
    private static Holder holderOf(Dialog dialog) {
        WeakReference<Holder> ref = HOLDERS.get(dialog);
        return ref == null ? null : ref.get();
    }

    public static TextView getPosTextView(Dialog dialog) {
        Holder h = holderOf(dialog);
        return h == null ? null : h.pos;
    }

    public static TextView getNegTextView(Dialog dialog) {
        Holder h = holderOf(dialog);
        return h == null ? null : h.neg;
    }

    public static TextView getTitleTextView(Dialog dialog) {
        Holder h = holderOf(dialog);
        return h == null ? null : h.title;
    }

    public static ImageView getCloseImageView(Dialog dialog) {
        Holder h = holderOf(dialog);
        return h == null ? null : h.close;
    }

    /**
     * The loading spinner (layout dialog_loading) with its image turning; cancelOut lets back and
     * outside taps close it. msg is not shown by this layout.
     */
    public static Dialog showLoadingDialog(Context context, String msg, boolean cancelOut) {
        // Built from a default BaseCommonDialogBean, and null when the activity is closing.
        Dialog dialog = DialogUtils.getBaseFullScreenDialog(context);
        if (dialog == null) {
            return null;
        }
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // Back presses and outside taps both follow cancelOut, and the window casts no dim behind
        // the spinner.
        dialog.setCancelable(cancelOut);
        dialog.setCanceledOnTouchOutside(cancelOut);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(0f);
        }
        // One full turn per second, repeated without end at an even speed.
        ObjectAnimator spin = ObjectAnimator.ofFloat(binding.iv, "rotation", 0f, 360f);
        spin.setDuration(1000);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        // Tied to show and dismiss, so the endless animator only runs while the spinner is on
        // screen.
        dialog.setOnShowListener(d -> spin.start());
        dialog.setOnDismissListener(d -> spin.cancel());
        DialogUtils.showDialog(context, dialog);
        return dialog;
    }

    /**
     * Every dialog text is white, centered and sized in sp, so it follows the user's font scale.
     */
    private static TextView text(Context context, String text, int sp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private static TextView button(Context context, String text, int background) {
        TextView tv = text(context, text, 16);
        tv.setBackgroundResource(background);
        // Empty or null text hides the button; buildCommonDialog hides the whole row when both
        // buttons are hidden.
        tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return tv;
    }
}
