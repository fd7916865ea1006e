package com.brivotia.game.module.wwpush.video;

import android.content.Context;
import android.util.AttributeSet;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OnlyContentVideoPlayer extends StandardGSYVideoPlayer {
    public OnlyContentVideoPlayer(Context context) { super(context); }
    public OnlyContentVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }
    public OnlyContentVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
