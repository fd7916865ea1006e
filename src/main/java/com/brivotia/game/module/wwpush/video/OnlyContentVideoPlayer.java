/*
 * Subclass of GSYVideoPlayer's standard player that adds nothing and only passes each constructor
 * through to the superclass.
 */
package com.brivotia.game.module.wwpush.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 只显示视频画面、不带播放控件的播放器（引导视频用）；片源由调用方 setUp 指定
 */
public class OnlyContentVideoPlayer extends StandardGSYVideoPlayer {

    public OnlyContentVideoPlayer(Context context) {
        super(context);
    }

    public OnlyContentVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnlyContentVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
