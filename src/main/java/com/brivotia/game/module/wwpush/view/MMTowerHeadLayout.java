/*
 * Runs the header strip of the tower room inside PushTowerActivity. It reuses the shared grab-room
 * layout, hides the task, charter and favorite parts, and stays hidden until videoComplete. The
 * activity drives it through a round: startPlayingStatus when the round opens, setTimeCount on
 * each tick, addCoinAnim as the score grows, then setGameOverIntegral and gameOver. All of these
 * read the activity's fields (room name, curScore, room id, MAC, game id, session) at the moment
 * they run. The close button returns through goBack, and the settle button asks for confirmation
 * before it sends the deplane command.
 */
package com.brivotia.game.module.wwpush.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.databinding.ViewGrabCommonLayoutBinding;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.mmpush.coremm.MMEventUtil;
import com.brivotia.game.module.mmpush.coremm.MMPushOptEnum;
import com.brivotia.game.module.wwpush.activity.PushTowerActivity;
import com.brivotia.game.module.wwpush.api.GrabDollApi;
import com.brivotia.game.module.wwpush.dialog.CommonMMDlg;
import com.brivotia.game.module.wwpush.entity.RoomHumensAndPortraitEntity;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.OnLookersUtils;
import com.brivotia.game.utils.UserUtils;

import java.util.Locale;

/**
 * 推币塔房间的头部：房间名或游戏中的玩家、围观人数、网络状态，游戏中的倒计时、本局积分与结算按钮
 */
public class MMTowerHeadLayout extends FrameLayout {

    /**
     * Set once in init from getContext, so every method here relies on the view living in a
     * PushTowerActivity.
     */
    private PushTowerActivity mContext;
    private ViewGrabCommonLayoutBinding mBinding;
    /**
     * The score on screen, which can trail the activity's curScore while addCoinAnim is stepping
     * toward it.
     */
    private int mShownScore;
    /**
     * The displayed score when the current five-step count began; it is refreshed only on a step
     * with index 5 or more.
     */
    private int mAnimFrom;

    public MMTowerHeadLayout(Context context) {
        super(context);
        init();
    }

    public MMTowerHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MMTowerHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Throws ClassCastException when the view is inflated with any context that is not a
        // PushTowerActivity.
        mContext = (PushTowerActivity) getContext();
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        mBinding = ViewGrabCommonLayoutBinding.inflate(LayoutInflater.from(mContext), this, true);
        // 推币塔没有任务、包机、收藏等入口
        View[] unused = {mBinding.goCustomerTask, mBinding.favoriteStar, mBinding.imgDaily, mBinding.imgRandom, mBinding.llCharter,
                mBinding.lytPushTaskContent, mBinding.fytPushTaskOther, mBinding.lytGrabTaskContent, mBinding.fytGrabTaskContent,
                mBinding.imgGrabTask, mBinding.imgPusTask, mBinding.imgTaskGet, mBinding.imgTaskGetFlag, mBinding.imgTaskStart,
                mBinding.imgTaskGetInAdvanceGuide, mBinding.imgGrabTaskGet, mBinding.imgGrabTaskGetInAdvanceGuide};
        // GONE rather than INVISIBLE, so the hidden task and charter views take no space in the
        // header.
        for (View view : unused) {
            view.setVisibility(GONE);
        }
        mBinding.ivClose.setOnClickListener(clickListener);
        mBinding.stvPushDeplane.setOnClickListener(clickListener);
        mBinding.stvPushDeplane.setText(R.string.push_deplane);
        // Reads mRoomName from the activity at construction time, and videoComplete reads it again
        // later, so a name set after inflation still shows.
        showPlaying(false);
        // 视频开始播放后才显示
        setVisibility(GONE);
    }

    /**
     * One listener for both buttons, telling them apart by comparing the view instance with the
     * binding's fields.
     */
    private final OnSingleCMMListener clickListener = new OnSingleCMMListener() {
        @Override
        protected void onMMClick(View view) {
            if (view == mBinding.ivClose) {
                mContext.goBack();
            } else if (view == mBinding.stvPushDeplane && mContext.isSelfGaming()) {
                new CommonMMDlg.Builder(mContext)
                        .setMessage(mContext.getString(R.string.push_exitroom_tip))
                        .setPositiveButton(mContext.getString(R.string.continue_play), null)
                        .setNegativeButton(mContext.getString(R.string.push_deplane), (dialog, which) -> {
                            mContext.mClickClose = false;
                            // hasSendDeplaneMsg is also read by MMTowerOptLayout, where it stops
                            // any further coin pushes once the settle has been sent.
                            mContext.hasSendDeplaneMsg = true;
                            confirmDeplane();
                        })
                        .create().show();
            }
        }
    };

    /**
     * 游戏中显示倒计时与积分，否则显示房间名
     */
    private void showPlaying(boolean playing) {
        mBinding.nvTime.setVisibility(playing ? VISIBLE : GONE);
        // INVISIBLE keeps the score group's space, so the header does not reflow when a round
        // starts or ends.
        mBinding.groupPlayScore.setVisibility(playing ? VISIBLE : INVISIBLE);
        mBinding.stvPushDeplane.setVisibility(playing ? VISIBLE : INVISIBLE);
        mBinding.tvPushIntegral.setVisibility(playing ? VISIBLE : INVISIBLE);
        if (!playing) {
            mBinding.ivLevel.setVisibility(GONE);
            // The idle header shows the room name, limited by getShowUserName with 10, and hides
            // the level badge.
            mBinding.tvName.setText(UserUtils.getShowUserName(mContext.mRoomName, 10));
            mBinding.tvState.setText(R.string.room_no_player_point);
        }
    }

    /**
     * Called once the video starts; it shows the header in its idle state.
     */
    public void videoComplete() {
        setVisibility(VISIBLE);
        showPlaying(false);
    }

    /**
     * 发送下机（结算）指令
     */
    public void confirmDeplane() {
        // Sent at once with the current round's mSessionID, so it has to run before the session id
        // changes.
        CorePushUtil.getInstance(mContext).pushCoinOptionMachine(MMPushOptEnum.OPTION_DEPLANE.cmd, mContext.mRoomId,
                NumberUtils.getLongValue(mContext.mMac), mContext.mGameId, (byte) 0, 0, "", 0, mContext.mSessionID);
        MMEventUtil.setLogRecord(" tower confirmDeplane==" + mContext.curScore + "==mRoomId==" + mContext.mRoomId + "\n");
    }

    public void startPlayingStatus(int gameTimeLimit) {
        showPlaying(true);
        setTimeCount(gameTimeLimit);
        // Seeds the shown score from curScore, so the first addCoinAnim of the round counts up
        // from it.
        mShownScore = mContext.curScore;
        mBinding.tvPushIntegral.setNumber(String.valueOf(mShownScore), true);
        updateUserPlayHeadView();
    }

    public void setTimeCount(int timeCount) {
        if (timeCount >= 0) {
            // Pads to two digits, so 7 becomes "07" and 120 stays "120"; negative values leave the
            // last time on screen.
            mBinding.nvTime.setNumber(String.format(Locale.getDefault(), "%02d", timeCount), true);
        }
    }

    /**
     * 推出金币后积分分 5 步增加到 curScore（index 由 5 递减到 1）
     */
    public void addCoinAnim(int index, int curScore) {
        // With index 5 the step restarts from what is shown now, so a new push arriving mid-count
        // continues from the partly counted value.
        if (index >= 5) {
            mAnimFrom = mShownScore;
        }
        // Example with mAnimFrom 100 and curScore 150: index 5 gives 110, then 120, 130 and 140,
        // and index 1 gives 150. Integer division truncates, so a gain of 7 shows 102 at index 5.
        mShownScore = curScore - (curScore - mAnimFrom) * (index - 1) / 5;
        mBinding.tvPushIntegral.setNumber(String.valueOf(mShownScore), true);
    }

    /**
     * 结算后本局积分清零
     */
    public void setGameOverIntegral() {
        // Resets the base as well, so the next round's count cannot start from the old score.
        mShownScore = 0;
        mBinding.tvPushIntegral.setNumber("0", true);
    }

    public void gameOver() {
        showPlaying(false);
    }

    /**
     * @param type 0 良好，1 一般，2 较差
     */
    public void setNetState(int type) {
        // Any type other than 0 or 1 shows the bad-network icon.
        int res = type == 0 ? R.drawable.room_net_good : type == 1 ? R.drawable.room_net_nor : R.drawable.room_net_bad;
        mBinding.ivNetState.setImageResource(res);
    }

    /**
     * 围观人数与头像
     */
    public void getRoomHumens(int roomId) {
        GrabDollApi.getRoomWatchMan(mContext, roomId, mContext.mRoomType, mContext.mMac, new BaseSubscribe<RoomHumensAndPortraitEntity>() {
            @Override
            public void onSucceeded(RoomHumensAndPortraitEntity entity) {
                // A null body is ignored, and onFailed is empty, so a failed request leaves the
                // previous count and avatars on screen.
                if (entity != null) {
                    // The count is shown with a "+" prefix, and the first three portraits fill the
                    // three avatar slots.
                    mBinding.tvLookUser.setText("+" + entity.count);
                    OnLookersUtils.fillOnlookerAvatar(new ImageView[]{mBinding.rivUser1, mBinding.rivUser2, mBinding.rivUser3}, entity.portrait);
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<RoomHumensAndPortraitEntity> bean) {
            }

            @Override
            protected boolean toastError() {
                return false;
            }
        });
    }

    /**
     * 正在游戏的玩家
     */
    public void setPlayingUserInfo(int vipLevel, int effectClosed, String portrait, String photo, String nickName, int userId) {
        mBinding.tvName.setText(UserUtils.getShowUserName(nickName, 10));
        mBinding.tvState.setText(R.string.room_playing_point);
        mBinding.ivLevel.setImageResource(UserUtils.getVipFlag(vipLevel));
        // The level icon is set first and then shown only when vipLevel is above 0.
        mBinding.ivLevel.setVisibility(vipLevel > 0 ? VISIBLE : GONE);
        mBinding.flPicHeader.setImage(portrait, vipLevel, effectClosed);
        mBinding.gifHeadEffect.setAvatarEffect(effectClosed);
    }

    /**
     * 自己游戏中时显示自己的头像、昵称与等级
     */
    public void updateUserPlayHeadView() {
        // Does nothing when someone else is playing; that player's details come through
        // setPlayingUserInfo from the activity.
        if (mContext.isSelfGaming()) {
            UserInfoBean user = GameAppUtils.getUserInfo();
            int level = UserUtils.getUserLevel(mContext);
            // The level comes from UserUtils.getUserLevel, not from the user bean, and photo is
            // passed as null.
            setPlayingUserInfo(level, user.effectLevelPortrait, user.portrait, null, user.nickName, NumberUtils.getIntValue(user.userId));
        }
    }

    public void onDestroy() {
        // The activity should call this when it is destroyed, so the avatar animation stops.
        mBinding.flPicHeader.pauseAnim();
    }
}
