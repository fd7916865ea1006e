/*
 * Gem room variant of the middle overlay. It reuses the coin-cow mid layout, hides its how-to-play
 * button, and stays hidden until videoComplete. That call shows the overlay and loads recent
 * messages and the small Wx service view for room type 9. Unlike the coin-cow overlay, it has no
 * challenge-task view and no destroy override.
 */
package com.brivotia.game.module.mmgem.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.compack.mmutils.WxUtils;
import com.brivotia.game.module.mmgem.activity.MMGemActivity;
import com.brivotia.game.module.wwpush.view.BaseDanmuMMLayout;

/**
 * 宝石房间的公屏消息、入场动画与红包。玩法说明和挑战任务在操作层。
 */
public class MMGemDanmuLayout extends BaseDanmuMMLayout {
    /**
     * Room type code for this game, passed with the room id to every base-layout call.
     */
    private static final int ROOM_TYPE = 9;
    private MMGemActivity mContext;
    private View flWxServices;
    private TextView tvGift;

    public MMGemDanmuLayout(Context context) {
        this(context, null);
    }

    public MMGemDanmuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMGemDanmuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Requires MMGemActivity as the context; any other context fails this cast.
        mContext = (MMGemActivity) context;
        LayoutInflater.from(context).inflate(R.layout.view_mmccow_mid_layout, this);
        flWxServices = findViewById(R.id.flWxServices);
        tvGift = findViewById(R.id.tvGift);
        findViewById(R.id.flHowPlay).setVisibility(GONE);
        initListener();
        // Hidden until the video is up.
        setVisibility(GONE);
    }

    public void videoComplete() {
        super.videoComplete(mContext.roomId, ROOM_TYPE);
        setVisibility(VISIBLE);
        isVideoComplete = true;
        setCommentViewState();
        getLastDanmu(mContext.roomId, ROOM_TYPE);
        WxUtils.initWxSmallView(mContext, flWxServices, tvGift);
    }

    @Override
    public void onHideSpeakClick() {
        showChatContentDialog(mContext.roomId, ROOM_TYPE, mContext.macId);
    }
}
