/*
 * Overlays the notice from the current user info at the top of an activity's content view. show
 * adds this view when there is a notice that differs from the last one closed, and removes it
 * otherwise. The close button stores the shown text in a static field, so every instance hides
 * that notice until the text changes. The three set...Activity methods all do the same thing. The
 * view is built in code only, since no constructor takes an AttributeSet.
 */
package com.brivotia.game.weight;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.databinding.WeightSystemOfAnnouncementBinding;
import com.brivotia.game.utils.GameAppUtils;

/**
 * 系统公告：把用户信息里的公告文字盖在页面顶部；用户关掉的公告不再显示，直到公告内容变化。
 */
public class SystemOfAnnouncementView extends FrameLayout {

    /**
     * 用户最近关闭的公告，所有页面共用。
     */
    private static String sClosedNotice;

    private final WeightSystemOfAnnouncementBinding mBinding;
    private boolean mHorizontal;

    public SystemOfAnnouncementView(Context context) {
        super(context);
        mBinding = WeightSystemOfAnnouncementBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.ivClose.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                // Storing the text instead of a flag lets a different notice show again.
                sClosedNotice = mBinding.txtContent.getText().toString();
                dismiss();
            }
        });
    }

    /**
     * 横屏页面：公告只占屏幕一半宽度并居中。
     */
    public void setHorizontal(boolean horizontal) {
        mHorizontal = horizontal;
    }

    public void setMainActivity(Activity activity) {
        show(activity);
    }

    public void setMachineActivity(Activity activity) {
        show(activity);
    }

    public void setRechargeActivity(Activity activity) {
        show(activity);
    }

    private void show(Activity activity) {
        UserInfoBean user = GameAppUtils.getUserInfo();
        String notice = user == null ? null : user.systemNoticeInfo;
        // A missing user gives a null notice, which is treated like an empty one.
        if (TextUtils.isEmpty(notice) || TextUtils.equals(notice, sClosedNotice) || activity.isFinishing()) {
            dismiss();
            return;
        }
        mBinding.txtContent.setText(notice);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Re-added only when not already in this activity; a view already there keeps its width
        // and just gets the new text.
        if (getParent() != content) {
            // Detaches from any earlier parent first, since a view can have only one.
            dismiss();
            // For example, a screen 2400 px wide gives a notice 1200 px wide in horizontal mode.
            int width = mHorizontal ? activity.getResources().getDisplayMetrics().widthPixels / 2 : LayoutParams.MATCH_PARENT;
            content.addView(this, new LayoutParams(width, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
    }

    private void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
