/*
 * Shows a fixed sequence of full-screen guide images and advances one image per tap. After the
 * last image it opens an end dialog. Choosing option 1 posts a GuideFunPlayingEvent on the default
 * EventBus. Either choice finishes the activity.
 */
package com.brivotia.game.module.wwpush.activity;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.IBaseView;
import com.brivotia.game.base.SimplePresenter;
import com.brivotia.game.module.wwpush.event.GuideFunPlayingEvent;
import com.brivotia.game.module.wwpush.utils.PushDialogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 游戏币（欢乐星球）玩法引导：逐页点击查看引导图，看完后可去体验（回到房间打开游戏币充值）
 */
public class GuideFunPlayingActivity extends BaseNoInvokeActivity<ViewBinding, IBaseView, SimplePresenter> {

    private static final int[] PAGES = {R.drawable.guide_fun_playing_bg1, R.drawable.guide_fun_playing_bg2,
            R.drawable.guide_fun_playing_bg3, R.drawable.guide_fun_playing_bg4, R.drawable.guide_fun_playing_bg5};

    private ImageView mImageView;
    private int mPage;

    @Override
    public ViewBinding getViewBinding() {
        // The binding wraps a code-created ImageView, so initViews depends on getViewBinding
        // having run first to set mImageView.
        mImageView = new ImageView(this);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return () -> mImageView;
    }

    @Override
    protected void initViews() {
        mImageView.setImageResource(PAGES[0]);
        mImageView.setOnClickListener(v -> nextPage());
    }

    private void nextPage() {
        // mPage is pre-incremented so it always indexes the image on screen. With five pages, the
        // first four taps advance and the fifth tap opens the end dialog.
        if (mPage < PAGES.length - 1) {
            mImageView.setImageResource(PAGES[++mPage]);
        } else {
            // 1 为去体验，其余为稍后
            PushDialogUtils.showFunGuideEndDlg(mActivity, (dialog, view, which) -> {
                if (which == 1) {
                    EventBus.getDefault().post(new GuideFunPlayingEvent());
                }
                finish();
            });
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
    }
}
