/*
 * A room overlay view for a coin-push tower activity that shows a how-to-play dialog, queues win
 * and prize messages and slides them across the screen one at a time, and tracks the machine
 * repair state. Repair requests upload recorded files through MMOSSUploadUtils, retry the
 * failures, then post either a repair request or a repair-picture update through
 * GameAppUtils.getApi(). Repair state is shared across methods through mRepairStatus (from the
 * server), mSelfCallFix, mAutoInError and fixTag, and inFix and canShowFix read it back. The view
 * must sit inside a PushTowerActivity and stays hidden until videoComplete is called.
 */
package com.brivotia.game.module.wwpush.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.compack.mmapi.NoDealSubscriber;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.WxUtils;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.wwpush.activity.PushTowerActivity;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.bean.WaitMMUpLoadBean;
import com.brivotia.game.module.wwpush.utils.MMCommWWViewUtils;
import com.brivotia.game.module.wwpush.utils.MMOSSUploadUtils;
import com.brivotia.game.module.wwpush.utils.MMTimeDlgUtils;
import com.brivotia.game.module.wwpush.utils.PushFixToastUtils;
import com.brivotia.game.module.wwpush.utils.WWPushDlgUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.UserUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Subscription;

public class MMTowerDanmuLayout extends BaseDanmuMMLayout {

    /**
     * 房间要修理
     */
    public static final int TYPE_FIX_REPAIRING = 1;

    /**
     * Cast from the constructor's context, so inflating this view in any other activity throws
     * ClassCastException.
     */
    PushTowerActivity mContext;
    private TextView tvGift;
    /**
     * FIFO queue of tagged messages: the head is the one being animated, and it is removed only
     * when its exit animation ends or no view can be built for it.
     */
    public List<String> mCatchUserNames = new ArrayList<>();
    public FrameLayout flRoomGiftFloat;
    private View flWxServices, flHowPlay;
    //修理信息
    private PushFixToastUtils mPushFixToastUtils;
    /**
     * Server repair status: 1 counts as in repair for inFix, 2 blocks canShowFix and the display
     * logic in setRepairStatus, and 0 clears the local repair flags.
     */
    public int mRepairStatus;
    /**
     * The values assigned in this view are 0 (at init and in setRepairStatus) and 2 (when a repair
     * starts), and isFixComing compares it with TYPE_FIX_REPAIRING.
     */
    private int fixTag;


    /**
     * 修理界面保存倒计时时间
     */
    private int mFixTime;
    /**
     * Dismissed on game over if it is showing.
     */
    private Dialog pushFixDlg;
    /**
     * Unsubscribed in stopRecordPushGame, which runs on game over and before the delayed repair
     * call after a machine error.
     */
    private Subscription mSubscriptionRecordPush;
    /**
     * Reset to false when a repair request succeeds and on game over.
     */
    private boolean isPushFixTimeOut;

    private MMOSSUploadUtils mOSSUploadUtils;
    /**
     * Local flag set by setInFix that makes inFix true whatever the server status is, and cleared
     * only when setRepairStatus receives 0.
     */
    public boolean mSelfCallFix = false;
    /**
     * True when the repair came from a machine error, and false after a user-initiated repair
     * succeeds or the status returns to 0.
     */
    public boolean mAutoInError = false;

    public MMTowerDanmuLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mContext = (PushTowerActivity) context;
        initView();
    }

    private void initView() {
        // Inflates with this view as root, so the findViewById calls that follow resolve the
        // layout's children.
        LayoutInflater.from(mContext).inflate(R.layout.view_mmccow_mid_layout, this);
        flHowPlay = findViewById(R.id.flHowPlay);
        flRoomGiftFloat = findViewById(R.id.flRoomGiftFloat);
        flWxServices = findViewById(R.id.flWxServices);
        tvGift = findViewById(R.id.tvGift);
        fixTag = 0;
        flHowPlay.setVisibility(View.VISIBLE);
        flHowPlay.setOnClickListener(singleClickListener);
        initListener();
        setVisibility(GONE);
    }

    /**
     * Only flHowPlay registers this listener; it opens the rules dialog for the activity's room
     * level.
     */
    OnSingleCMMListener singleClickListener = new OnSingleCMMListener() {
        @Override
        protected void onMMClick(View v) {
            if (v.getId() == R.id.flHowPlay) {
                //玩法说明
                WWPushDlgUtils.pushDesDlg(mContext, mContext.roomLevel);
            }
        }
    };
    /**
     * Guards catchDollAnim so only one float animation runs at a time, and is cleared at the end
     * of the exit animation.
     */
    private boolean isCatchAnim;

    /**
     * Makes the view visible, marks the video complete, refreshes comment views, loads the last
     * barrage for the activity's room id and type, and passes flWxServices and tvGift to WxUtils.
     */
    public void videoComplete() {
        setVisibility(View.VISIBLE);
        isVideoComplete = true;
        setCommentViewState();
        getLastDanmu(mContext.mRoomId, mContext.mRoomType);
        WxUtils.initWxSmallView(mContext, flWxServices, tvGift);
    }

    //--------------------------修理Start--------------------------


    public boolean isFixComing() {
        return fixTag == TYPE_FIX_REPAIRING;
    }


    private void checkInitPushFix() {

    }


    private void pushFix(boolean isRecording) {
        pushFix(isRecording, null, false);
    }


    private void pushFix(boolean isRecording, Long gameId, boolean isAutoError) {


    }

    /**
     * Forwards the game id with recording and auto-error both false.
     */
    public void addPushFixRecord(long gameId) {
        pushFix(false, gameId, false);
    }

    /**
     * 依次上传未上传的文件，每个完成后检查是否全部完成
     */
    private void uploadPushRecord(final List<WaitMMUpLoadBean> urls, final Long gameId, final boolean isFirstPic, final boolean isPositive) {
        // Starts an upload for every item whose flag is false in the same loop, so callbacks may
        // arrive in any order, and each one triggers a completion check that acts only after the
        // last item finishes. If mOSSUploadUtils is null it returns at the first pending item, so
        // no completion check follows.
        for (final WaitMMUpLoadBean item : urls) {
            if (!item.upload) {
                if (mOSSUploadUtils == null) {
                    return;
                }
                mOSSUploadUtils.uploadVideo(item.urlLocal, String.valueOf(item.index), new MMOSSUploadUtils.UploadCallBack() {
                    @Override
                    public void uploadSuccess(String urlHttp) {
                        item.urlHttp = urlHttp;
                        item.upload = true;
                        checkUploadComplete(urls, gameId, isFirstPic, isPositive);
                    }

                    @Override
                    public void uploadFailed() {
                        // A failure also counts as finished, and the empty urlHttp is what marks
                        // the item as failed in checkUploadComplete.
                        item.upload = true;
                        checkUploadComplete(urls, gameId, isFirstPic, isPositive);
                    }
                });
            }
        }
    }

    /**
     * 全部处理完后：有失败的重新上传，否则发送对应的请求
     */
    private void checkUploadComplete(List<WaitMMUpLoadBean> list, Long gameId, boolean isFirstPic, boolean isPositive) {
        // Counts items that finished (upload true) and items that succeeded (non-empty urlHttp).
        int uploaded = 0;
        int succeeded = 0;
        for (WaitMMUpLoadBean bean : list) {
            if (bean.upload) {
                uploaded++;
            }
            if (!TextUtils.isEmpty(bean.urlHttp)) {
                succeeded++;
            }
        }
        // Acts only once every item has finished, so the earlier callbacks return without doing
        // anything.
        if (uploaded == list.size()) {
            // Items that finished without a URL are flagged as not uploaded again and the whole
            // list is re-sent, each item up to RETRY_MAX times; past that a manual call hides its
            // loading dialog, as when its request fails. Example: 3 items with 1 failure gives
            // uploaded 3 and succeeded 2, so only the failed item uploads again.
            if (succeeded != uploaded) {
                boolean retry = true;
                for (WaitMMUpLoadBean bean : list) {
                    if (TextUtils.isEmpty(bean.urlHttp)) {
                        bean.upload = false;
                        // The counter is compared before it increments, and &= does not
                        // short-circuit, so every failed item's counter advances even once retry
                        // is false. Example: a counter of 0 passes and becomes 1.
                        retry &= bean.retry++ < WaitMMUpLoadBean.RETRY_MAX;
                    }
                }
                if (retry) {
                    uploadPushRecord(list, gameId, isFirstPic, isPositive);
                } else if (gameId == null && !isFirstPic) {
                    mContext.hideLoadingDialog();
                    if (isPositive) {
                        showMachineCallFix();
                    }
                }
            } else if (isFirstPic) {
                sendFixGameOverOrFirstPic(list.get(0).urlHttp, false, gameId);
            } else if (gameId == null) {
                mContext.hideLoadingDialog();
                sendCallFixMessage(list, isPositive);
            } else {
                sendFixGameOverOrFirstPic(list.get(0).urlHttp, true, gameId);
            }
        }
    }

    /**
     * Joins urlHttp from index 1 onward with "@#", because item 0 is the repair picture read by
     * getFixRepairPic. Example: URLs a, b, c give "b@#c", and a single item gives an empty string.
     */
    private String getFixGamePic(List<WaitMMUpLoadBean> result) {
        StringBuilder path = new StringBuilder();
        int size = result.size();
        for (int i = 1; i < size; i++) {
            path.append(result.get(i).urlHttp);
            if (i != size - 1) {
                path.append("@#");
            }
        }
        return path.toString();
    }

    private String getFixRepairPic(List<WaitMMUpLoadBean> result) {
        // Throws IndexOutOfBoundsException on an empty list.
        return result.get(0).urlHttp;
    }


    private void sendFixGameOverOrFirstPic(String urls, boolean isGameOver, Long gameId) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", UserUtils.getUserId(mContext));
        // Uses the passed game id when there is one, else the activity's current game id.
        params.put("pushCoinId", String.valueOf(gameId == null ? mContext.mGameId : gameId.longValue()));
        params.put("type", String.valueOf(mContext.mRoomType));
        params.put("roomId", String.valueOf(mContext.mRoomId));
        if (isGameOver) {
            params.put("gameOverPic", urls);
        } else {
            // The first-picture variant also sends the current game id as firstGameId.
            params.put("firstGameId", String.valueOf(mContext.mGameId));
            params.put("firstGamePic", urls);
        }
        params = HttpParamsConfig.getParamMap(mContext, params);
        // The response is not acted on.
        GameAppUtils.getApi().pushCoinRepairUpdate(params).compose(ThreadUtils.io2Main()).subscribe(new NoDealSubscriber<ResponseBody>() {
            @Override
            protected void onMMDone(String error) {

            }
        });
    }


    private void sendCallFixMessage(final List<WaitMMUpLoadBean> urls, final boolean isPositive) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", UserUtils.getUserId(mContext));
        params.put("pushCoinId", String.valueOf(mContext.mGameId));
        params.put("type", String.valueOf(mContext.mRoomType));
        params.put("gamePic", getFixGamePic(urls));
        params.put("pic", getFixRepairPic(urls));
        params = HttpParamsConfig.getParamMap(mContext, params);
        // On success the view marks itself in repair with fixTag 2; for a positive call the
        // remaining wait is data minus the game time limit, e.g. data 180 and limit 60 give 120,
        // while the in-fix animation gets the full data.
        GameAppUtils.getApi().pushCoinRepair(params).compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<Integer>() {

            @Override
            public void onSucceeded(Integer data) {
                mContext.hideLoadingDialog();
                isPushFixTimeOut = false;
                setInFix();
                fixTag = 2;
                if (isPositive) {
                    mFixTime = data - mContext.mGameTimeLimit;
                    toastPushFixAndWait(mFixTime);
                    mAutoInError = false;
                    showMachineInfixAnim(data);
                    mContext.isPushFix = true;
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<Integer> resultBean) {
                mContext.hideLoadingDialog();
                // A failed positive call offers the repair call again.
                if (isPositive) {
                    showMachineCallFix();
                }
            }
        });
    }

    private void setInFix() {
        mSelfCallFix = true;
    }

    private void showMachineCallFix() {


    }

    private void showMachineInfixAnim(int time) {

    }

    /**
     * 机器报错：弹出提示框，稍后停止录制并报修
     */
    public void showMachineInError(final int time) {
        // Ignored unless the player is the one gaming and no repair is active.
        if (!WWPushActivity.isSelfGaming || inFix())
            return;
        MMTimeDlgUtils.showMachineErrorDialog(mContext, 5).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // The toast receives the time minus the game time limit, whereas mFixTime below
                // keeps the raw time.
                toastMachineInError(time - mContext.mGameTimeLimit);
            }
        });
        // Enters the repair state locally only when a repair can be shown, but the delayed
        // stop-and-report below is scheduled either way.
        if (canShowFix()) {
            fixTag = 2;
            mAutoInError = true;
            setInFix();
            mFixTime = time;
            showMachineInfixAnim(time);
        }
        // After 1000 ms it stops recording and reports the repair, unless ActivityUtils reports
        // the activity unusable.
        postDelayed(() -> {
            if (!ActivityUtils.checkCanUse(mContext)) {
                return;
            }
            stopRecordPushGame();
            pushFix(false);
        }, 1000);
    }

    private void toastMachineInError(int time) {


    }


    private boolean checkShowCallFix() {
        return checkShowCallFix(false);
    }


    /**
     * The parameter shadows the static self-gaming flag; the no-argument form passes false, so it
     * returns the same as canShowFix.
     */
    private boolean checkShowCallFix(boolean isSelfGaming) {
        return canShowFix() && !isSelfGaming;
    }

    private boolean canShowFix() {
        // Requires a server status other than 2, the player's own game, and room type 5.
        return mRepairStatus != 2 && WWPushActivity.isSelfGaming && mContext.mRoomType == 5;
    }

    private void toastPushFixAndWait(final int mFixTime) {

    }


    private void toastPushFixFixerComing(final boolean isTimeOut) {

    }

    public void toastPushFixTimeOut(final boolean isTimeOut) {


    }


    /**
     * Re-applies the stored status so the display follows changes in self-gaming or room state.
     */
    public void setRepairStatus() {
        setRepairStatus(mRepairStatus);
    }

    /**
     * Worked cases: status 0 clears the local flags, makes inFix false, and when canShowFix holds
     * sets fixTag 0 and shows the idle view. Status 1 with canShowFix sets fixTag 2 and shows the
     * in-repair view. Status 1 without canShowFix changes nothing shown. Status 2 only stores the
     * value.
     */
    public void setRepairStatus(int status) {
        mRepairStatus = status;
        if (status == 0) {
            mSelfCallFix = false;
            mAutoInError = false;
        }
        if (status != 2) {
            if (!inFix() || !canShowFix()) {
                if (mRepairStatus == 0 && canShowFix()) {
                    fixTag = 0;
                    fixTag = 0;
                    showInFix(false);
                }
            } else {
                fixTag = 2;
                showInFix(true);
            }
        }
    }
    //--------------------------修理end--------------------------

    public void showInFix(boolean mIsPlaying) {
        showInFix(mIsPlaying, false);
    }

    public void showInFix(boolean mIsPlaying, boolean showToast) {

    }

    @Override
    public void setShowInRoomMsg(boolean reconnectCompleteEvent) {
        super.setShowInRoomMsg(reconnectCompleteEvent);
    }

    @Override
    public void onHideSpeakClick() {

    }

    public void catchSuccessBarrage(String nickName) {
        // Only names containing "@#" are queued, prefixed with a tag; the call animates the queue
        // head, which is the new entry only when the queue was empty.
        if (!TextUtils.isEmpty(nickName) && nickName.contains("@#")) {
            mCatchUserNames.add("TAG_CATCH_DOLL" + nickName);
            catchDollAnim(mCatchUserNames.get(0));
        }
    }

    /**
     * 佳品奖池中奖消息
     */
    public void pushRewardBarrage(String content) {
        // Content that isMPushJpReward rejects is dropped before it is queued.
        boolean pushJpReward = MMCommWWViewUtils.isPushJpReward(content);
        if (!pushJpReward) return;
        mCatchUserNames.add("TAG_PUSH_JP_PRIZE" + content);
        catchDollAnim(mCatchUserNames.get(0));
    }


    public void pushPoolRewardMsg(String specialMsg) {
        // Queued without any filter.
        mCatchUserNames.add("TAG_PUSH_POOL_PRIZE" + specialMsg);
        catchDollAnim(mCatchUserNames.get(0));
    }

    public void catchDollAnim(String tag) {
        // While blocked, the message stays queued and plays after the current animation finishes;
        // the check reads the activity's isVideoComplete, not this view's field.
        if (!mContext.isVideoComplete || isCatchAnim) {
            //目前当前动画不动画结束，捕捉的消息会在下次中处理。 收到多条抓取消息
            return;
        }
        View view = MMCommWWViewUtils.getWWGrabAnim(mContext, tag);
        // When no view can be built, the head is dropped so the queue can advance, but the next
        // message starts only when another one is added.
        if (view == null) {
            if (!mCatchUserNames.isEmpty()) {
                mCatchUserNames.remove(0);
            }
            return;
        }
        isCatchAnim = true;
        flRoomGiftFloat.addView(view);
        // Timeline: slides in from the right edge over 1000 ms, holds for 3000 ms, then slides out
        // to the left over 3000 ms, about 7 seconds per message.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, ScreenUtils.getScreenWidth(mContext), 0);
        translationX.setDuration(1000);
        translationX.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                flRoomGiftFloat.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, -ScreenUtils.getScreenWidth(mContext));
                        translationX.setDuration(3000);
                        translationX.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ActivityUtils.safeRemoveView(view);
                                isCatchAnim = false;
                                if (!mCatchUserNames.isEmpty()) {
                                    mCatchUserNames.remove(0);
                                }
                                // Plays any messages that were queued during this animation, one
                                // after another.
                                if (!mCatchUserNames.isEmpty()) { //循环播放历史抓取记录
                                    catchDollAnim(mCatchUserNames.get(0));
                                }
                            }
                        });
                        translationX.start();
                    }
                }, 3000);
            }
        });
        translationX.start();
    }

    public void startGame() {

    }

    @Override
    public void gameOver() {
        // Clears the repair timeout, stops recording, closes the repair dialog and lets the toast
        // helper end its own state.
        isPushFixTimeOut = false;
        stopRecordPushGame();
        if (pushFixDlg != null && pushFixDlg.isShowing()) {
            pushFixDlg.dismiss();
        }
        if (mPushFixToastUtils != null) {
            mPushFixToastUtils.gameOver();
        }
    }

    private void startRecordPushGame() {

    }

    private void stopRecordPushGame() {
        if (mSubscriptionRecordPush != null) {
            mSubscriptionRecordPush.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void startPlayingStatus() {
        // Shows the in-repair playing view only when a repair can be shown and one is active;
        // recording starts only in room type 5.
        if (checkShowCallFix() && inFix()) {
            showInFix(true);
        }
        if (mContext.mRoomType == 5) {
            startRecordPushGame();
        }
    }

    public void onVIPLevelChangeEvent() {

    }

    public boolean inFix() {
        // True for server status 1 or for a repair this client started itself.
        return mRepairStatus == 1 || mSelfCallFix;
    }

    public boolean isPushFixTimeOut() {
        return isPushFixTimeOut;
    }

    public void setTimeCount(int timeCount) {

    }

    public void showFixerComing() {

    }

    public void setFixTime(int fixTime) {
        this.mFixTime = fixTime;
    }


}
