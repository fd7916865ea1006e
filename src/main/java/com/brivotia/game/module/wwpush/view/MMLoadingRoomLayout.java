/*
 * FrameLayout that covers the room while the video loads. It inflates its layout in every
 * constructor, spins the loading image from onCreate, and hides itself from videoComplete after
 * stopping the spin. Its close button sends a back press to the hosting Activity. Being clickable,
 * it swallows touches meant for the views beneath while it is visible.
 */
package com.brivotia.game.module.wwpush.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.brivotia.game.R;
import com.brivotia.game.databinding.RoomLoadingLayoutBinding;
import com.brivotia.game.module.wwpush.utils.RoomAnimUtils;
import com.brivotia.game.utils.ToastUtilWraps;

/**
 * 进房间时盖在视频上的加载层：转动的加载图与文字，可点关闭退出房间；视频开始播放后收起
 */
public class MMLoadingRoomLayout extends FrameLayout {

    private RoomLoadingLayoutBinding mBinding;
    private Animation mLoadingAnimation;

    public MMLoadingRoomLayout(Context context) {
        super(context);
        init();
    }

    public MMLoadingRoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MMLoadingRoomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated with this view as parent and attached at once, so the binding's views are
        // children of this layout.
        mBinding = RoomLoadingLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        mBinding.ivLoading.setImageResource(R.drawable.loading_room);
        mBinding.ivLoadingTxt.setImageResource(R.drawable.loading_txt);
        mBinding.ivClose.setImageResource(R.drawable.dialog_close);
        mBinding.ivClose.setOnClickListener(v -> {
            // The back press is only sent when the view's context is an Activity; in any other
            // context the close button does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        // A clickable view consumes touch events, so taps on the overlay do not reach the video or
        // controls underneath.
        setClickable(true);
    }

    /**
     * 进入房间开始加载
     *
     * @param jumpLoadingTip 从其他房间跳转过来时的提示，可为空
     */
    public void onCreate(String jumpLoadingTip) {
        setVisibility(VISIBLE);
        // Keeps the returned animation so videoComplete can cancel it; calling onCreate again
        // replaces it with a new spin.
        mLoadingAnimation = RoomAnimUtils.rotateAnimation(mBinding.ivLoading);
        if (!TextUtils.isEmpty(jumpLoadingTip)) {
            // The jump tip is shown as a toast only when given; the overlay itself is shown either
            // way.
            ToastUtilWraps.showToast(jumpLoadingTip);
        }
    }

    /**
     * 视频已开始播放
     */
    public void videoComplete() {
        if (mLoadingAnimation != null) {
            mLoadingAnimation.cancel();
            // clearAnimation detaches it from the view as well as cancelling, so the hidden image
            // does not keep an animation attached.
            mBinding.ivLoading.clearAnimation();
        }
        setVisibility(GONE);
    }
}
