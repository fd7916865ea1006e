/*
 * Inflates the room's middle layout, wires the how-to-play button and stays hidden until
 * videoComplete runs. videoComplete makes the layout visible, loads the last messages and sets up
 * the WxUtils small view. Room id, machine id, rule URL and fee are all read from the hosting
 * MMBallActivity, so the layout depends on being inflated in that activity. Game events are
 * forwarded to GoCustomerTaskView: video ready, start, coin pushes, task refresh and destroy. Each
 * danmu call into the base layout passes the room id together with ROOM_TYPE.
 */
package com.brivotia.game.module.arcadegame.mmball.view;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivotia.game.Constants;
import com.brivotia.game.R;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.ConvertUtil;
import com.brivotia.game.compack.mmutils.WxUtils;
import com.brivotia.game.module.GoCustomerTaskView;
import com.brivotia.game.module.arcadegame.mmball.activity.MMBallActivity;
import com.brivotia.game.module.devil.utils.MMDevDlgUtils;
import com.brivotia.game.module.wwpush.view.BaseDanmuMMLayout;

/**
 * 魔球房间的公屏消息、入场动画、红包与挑战任务
 */
public class MMBallDanmuLayout extends BaseDanmuMMLayout {
    /**
     * Room type code passed with the room id to the base layout's video, history and chat-dialog
     * calls.
     */
    private static final int ROOM_TYPE = 8;
    private MMBallActivity mContext;
    private View flWxServices;
    private TextView tvGift;
    private GoCustomerTaskView mGoCustomerTaskView;
    private Dialog playTipDlg;

    public MMBallDanmuLayout(Context context) {
        this(context, null);
    }

    public MMBallDanmuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MMBallDanmuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast throws ClassCastException if the view is inflated under any context that is not
        // an MMBallActivity, such as a layout preview.
        mContext = (MMBallActivity) context;
        LayoutInflater.from(context).inflate(R.layout.view_mmccow_mid_layout, this);
        flWxServices = findViewById(R.id.flWxServices);
        tvGift = findViewById(R.id.tvGift);
        mGoCustomerTaskView = findViewById(R.id.go_customer_task);
        findViewById(R.id.flHowPlay).setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                //玩法说明
                if (playTipDlg == null) {
                    // The dialog is built once and then reused. ConvertUtil.NVL picks between the
                    // activity's ruleUrl and Constants.URL_BALL_RULES.
                    playTipDlg = MMDevDlgUtils.showWebPlayTipDlg(mContext,
                            ConvertUtil.NVL(mContext.ruleUrl, Constants.URL_BALL_RULES), mContext.roomAmount);
                } else if (!playTipDlg.isShowing()) {
                    // A later tap only re-shows the stored dialog, and only when it is not already
                    // showing.
                    playTipDlg.show();
                }
            }
        });
        initListener();
        // Hidden until the video is up.
        setVisibility(GONE);
    }

    public void videoComplete() {
        super.videoComplete(mContext.mRoomId, ROOM_TYPE);
        setVisibility(VISIBLE);
        // The flag is set before setCommentViewState and getLastDanmu run on the next lines.
        isVideoComplete = true;
        setCommentViewState();
        getLastDanmu(mContext.mRoomId, ROOM_TYPE);
        // The WxUtils small view is set up only after the video is complete, together with the
        // gift text.
        WxUtils.initWxSmallView(mContext, flWxServices, tvGift);
        mGoCustomerTaskView.onVideoComplete();
    }

    //开始游戏
    public void onStartPlayStatus() {
        gameStart();
        mGoCustomerTaskView.onStartPlayingStatus();
    }

    //投币计入挑战任务
    public void pushCoin(int coin) {
        mGoCustomerTaskView.pushCoin(coin);
    }

    public void refreshGoCustomerTask() {
        mGoCustomerTaskView.refreshTask();
    }

    @Override
    public void onHideSpeakClick() {
        // Opens the chat dialog for this room and passes the machine id along with the room id and
        // type.
        showChatContentDialog(mContext.mRoomId, ROOM_TYPE, mContext.macId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first, then the task view's own teardown.
        mGoCustomerTaskView.onDestroy();
    }
}
