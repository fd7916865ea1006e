// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer), which no
// registry here serves. A real FrameLayout (inflatable from layouts) that plays no media: setUp
// takes the source, startPlayLogic starts it and reports onPrepared on the main thread through
// the callback the app set, and the (hidden) start button pauses and resumes it.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private ImageView startButton;
    private GSYSampleCallBack callBack;
    private String url;
    private boolean playing;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        startButton = new ImageView(getContext());
        startButton.setVisibility(GONE);
        startButton.setOnClickListener(v -> playing = !playing);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        GSYVideoManager.instance().setCurrent(this);
        playing = true;
        String playUrl = url;
        post(() -> {
            if (playing && callBack != null) {
                callBack.onPrepared(playUrl);
            }
        });
    }

    public View getStartButton() {
        return startButton;
    }

    /** Stops playback; called by GSYVideoManager. */
    public void release() {
        playing = false;
    }
}
