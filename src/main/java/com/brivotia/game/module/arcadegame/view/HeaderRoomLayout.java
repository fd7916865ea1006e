/*
 * Drives the top bar of a room screen. The bar shows either the room name or the current player's
 * avatar, name and level badge, along with a watcher count with up to three portraits, a
 * network-quality icon and a play countdown. initHeadView fills the view fields, which stay null
 * until it runs. videoComplete must then run before the rest, because it creates headerHandler,
 * starts a background ping loop every 3 seconds and starts watcher polling every 5 seconds. Both
 * loops feed HeaderHandler, which runs on the thread that created it and ignores messages once the
 * activity is finishing.
 */
package com.brivotia.game.module.arcadegame.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.compack.mmutils.ConvertUtil;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.module.wwpush.api.GrabDollApi;
import com.brivotia.game.module.wwpush.entity.MMPlayingUserEntity;
import com.brivotia.game.module.wwpush.entity.RoomHumensAndPortraitEntity;
import com.brivotia.game.module.wwpush.utils.MMTrafficUtil;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.ImageUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.AvatarEffectView;
import com.brivotia.game.weight.AvatarImageView;
import com.brivotia.game.weight.FavoriteStarView;
import com.brivotia.game.weight.NumberView;

import java.util.List;

public abstract class HeaderRoomLayout extends FrameLayout {

    private View iv_play_bg;
    private TextView tv_state;
    /**
     * This is the cast host context. It is used for resources, API calls and the checkCanUse and
     * isFinishing tests that end both loops.
     */
    protected BaseNoInvokeActivity baseActivity;
    private TextView tv_name;

    /**
     * Holds the intrinsic width of the last level-badge drawable, which is subtracted when the
     * name is sized in playing mode. If a drawable lookup returns null, the previous width is
     * kept.
     */
    private int levelWidth;
    private ImageView iv_user_level;
    private ImageView iv_net_state;
    private AvatarImageView flPicHeader;
    private ImageView civ_user1;
    private ImageView civ_user2;
    private ImageView civ_user3;
    private TextView tv_look_user;
    /**
     * Together with minPlayHeaderWidth, this is set in initHeadView to 156 dp and 136 dp: the
     * widest and narrowest header background in playing mode.
     */
    private int maxHeaderWidth;
    private FavoriteStarView mFavoriteStarView;
    private AvatarEffectView gifHeadEffect;
    private String showNickName;

    /**
     * Sent with both room API calls. It stays "0" unless a subclass assigns it.
     */
    protected String mac;
    /**
     * Latest frame rate from setCurrentFps. It starts at 100, which passes both fps tests, so
     * early pings are judged on latency alone.
     */
    private int currentFps;

    protected String fullRoomName;
    protected String roomShowName;
    protected int roomId;
    protected int roomType;
    protected NumberView nv_time;
    /**
     * Upper bound for setTimeCount. It stays 0 if only the no-argument startPlayingStatus is used,
     * and then any positive time hides the counter.
     */
    private int mGameTimeLimit;
    protected HeaderHandler headerHandler;
    /**
     * Last computed network state. It starts at 0, so a first result of 0 triggers no tip check.
     */
    protected int mCurrentNetState;
    /**
     * Counts low-network toasts. It is never reset in this class, so at most three tips appear per
     * instance.
     */
    protected int mNetLowTipCount;
    private int minPlayHeaderWidth;

    /**
     * The cast throws ClassCastException unless the context is a BaseNoInvokeActivity. initView
     * runs during super construction, before any subclass field initializers, so it cannot rely on
     * them.
     */
    public HeaderRoomLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mac = "0";
        currentFps = 100;
        baseActivity = (BaseNoInvokeActivity) context;
        initView();
    }

    public abstract void initView();

    protected void initHeadView() {
        iv_play_bg = findViewById(R.id.iv_play_bg);
        flPicHeader = findViewById(R.id.flPicHeader);
        tv_name = findViewById(R.id.tv_name);
        tv_state = findViewById(R.id.tv_state);
        iv_user_level = findViewById(R.id.iv_level);
        iv_net_state = findViewById(R.id.iv_net_state);
        civ_user1 = findViewById(R.id.riv_user1);
        civ_user2 = findViewById(R.id.riv_user2);
        civ_user3 = findViewById(R.id.riv_user3);
        tv_look_user = findViewById(R.id.tv_look_user);
        nv_time = findViewById(R.id.nv_time);
        mFavoriteStarView = findViewById(R.id.favorite_star);
        gifHeadEffect = findViewById(R.id.gifHeadEffect);
        maxHeaderWidth = DensityUtils.dp2px(156);
        minPlayHeaderWidth = DensityUtils.dp2px(136);
    }

    /**
     * Each call creates a new handler on the calling thread's Looper and starts another ping
     * thread, so two calls leave two threads running. headerHandler must exist before
     * getRoomHumans succeeds, because its callback posts the next poll to it.
     */
    public void videoComplete(int rid, int roomStar) {
        this.roomId = rid;
        // A null name becomes empty, so the idle header text and the width measurement in
        // setHeaderParams always get a string.
        this.fullRoomName = ConvertUtil.NVL(fullRoomName, "");
        this.roomShowName = UserUtils.getShowUserName(fullRoomName, 10);
        headerHandler = new HeaderHandler();
        mFavoriteStarView.onVideoComplete(String.valueOf(rid), roomStar);
        getRoomHumans();
        startPingThread();
        tvPlayingUserStatus(false);
    }

    /**
     * gamingTime becomes the limit checked by setTimeCount, and the counter shows curGamingTime
     * right away. A successful player-info request then switches the header into playing mode.
     */
    public void startPlayingStatus(int gamingTime, int curGamingTime) {
        this.mGameTimeLimit = gamingTime;
        nv_time.setNumber(String.valueOf(curGamingTime), true);
        getPlayingUserInfo();
    }

    public void startPlayingStatus() {
        getPlayingUserInfo();
    }

    public void setTimeCount(int time) {
        // Hides the counter outside 0..mGameTimeLimit inclusive. With a limit of 30, -1 and 31
        // hide it, while 0 and 30 are shown.
        if (time < 0 || time > mGameTimeLimit) {
            nv_time.setVisibility(GONE);
        } else {
            nv_time.setVisibility(VISIBLE);
            nv_time.setNumber(String.valueOf(time), true);
        }
    }

    public void gameOver() {
        nv_time.setVisibility(GONE);
        tvPlayingUserStatus(false);
    }

    public void setPlayingUserInfo(int userId, int userLevel, int effectLevel, String nickName, String portrait) {
        if (StringUtil.isEmpty(nickName)) {
            nickName = "";
        }
        // Must be stored before tvPlayingUserStatus(true), because setHeaderParams measures
        // showNickName to size the background.
        this.showNickName = nickName;
        tv_name.setText(nickName);

        // levelWidth has to be current before the sizing call at the end of this method.
        Drawable header = ContextCompat.getDrawable(baseActivity, UserUtils.getVipFlag(userLevel));
        if (header != null) this.levelWidth = header.getIntrinsicWidth();
        iv_user_level.setImageDrawable(header);

        flPicHeader.setImage(portrait, userLevel, effectLevel);
        gifHeadEffect.setAvatarEffect(effectLevel);
        tvPlayingUserStatus(true);
    }

    /**
     * Playing mode keeps tv_name as setPlayingUserInfo left it and puts roomShowName in the state
     * line. Idle mode writes the full room name into tv_name and hides the avatar, effect and
     * badge.
     */
    public void tvPlayingUserStatus(boolean isPlaying) {
        setHeaderParams(isPlaying);

        if (isPlaying) {
            flPicHeader.setVisibility(VISIBLE);
            gifHeadEffect.setVisibility(VISIBLE);
            iv_user_level.setVisibility(VISIBLE);
            tv_state.setText(baseActivity.getString(R.string.room_wwpush_playing, roomShowName));
        } else {
            tv_name.setText(fullRoomName);
            flPicHeader.setVisibility(GONE);
            gifHeadEffect.setVisibility(GONE);
            iv_user_level.setVisibility(GONE);
            tv_state.setText(R.string.room_no_player_point);
        }
    }

    /**
     * In playing mode, the name may use 156 dp minus the badge width minus 45 dp, and the
     * background follows the measured name. At density 1 with a 30 px badge the limit is 81. A 100
     * px name gives diff 19 and width 156. A 70 px name gives diff -11, which is above -20, so the
     * width is 145. A 50 px name gives diff -31 and the 136 floor. An empty nickname leaves the
     * width unchanged.
     */
    private void setHeaderParams(boolean isPlaying) {
        if (isPlaying) {
            int minWidth = maxHeaderWidth - levelWidth - DensityUtils.dp2px(45);
            tv_name.setMaxWidth(minWidth);
            if (!TextUtils.isEmpty(showNickName)){
                int diff = (int) tv_name.getPaint().measureText(showNickName) - minWidth;
                if (diff > 0) {
                    iv_play_bg.getLayoutParams().width = maxHeaderWidth;
                } else if (diff > minPlayHeaderWidth - maxHeaderWidth) {
                    iv_play_bg.getLayoutParams().width = maxHeaderWidth - Math.abs(diff);
                } else {
                    iv_play_bg.getLayoutParams().width = minPlayHeaderWidth;
                }
            }
        } else {
            // In idle mode, the width is the measured text plus 12 dp, clamped to 100..156 dp; for
            // example, 50 dp becomes 100 dp and 200 dp becomes 156 dp. The text limit subtracts 10
            // raw pixels, not dp.
            tv_name.setMaxWidth(maxHeaderWidth - 10);
            if (null != fullRoomName) {
                int timeSize = (int) tv_name.getPaint().measureText(fullRoomName)
                        + DensityUtils.dp2px(12);
                iv_play_bg.getLayoutParams().width = Math.min(
                        Math.max(timeSize, DensityUtils.dp2px(100)), maxHeaderWidth);
            }
        }
    }

    /**
     * Loops until checkCanUse reports the activity unusable. Each pass blocks on a ping, posts the
     * second element of its result to the handler as WHAT_CHECK_NET, then sleeps 3 seconds. An
     * interrupt only cuts that one sleep short.
     */
    private void startPingThread() {
        new Thread() {
            @Override
            public void run() {
                while (ActivityUtils.checkCanUse(baseActivity)) {

                    String[] result = MMTrafficUtil.startPing();
                    Message message = new Message();
                    message.what = WHAT_CHECK_NET;
                    message.obj = result[1];
                    headerHandler.sendMessage(message);
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * Re-evaluates the stored state on demand, since setNestState checks only when the state
     * changes.
     */
    protected void checkNetStateShowTip() {
        checkNetStateShowTip(mCurrentNetState, getSelfGaming());
    }

    protected void checkNetStateShowTip(int currentNestState, boolean selfGaming) {
        // Shows a toast only for state 2 while getSelfGaming is true. This class returns false
        // there, so only a subclass override can show the tip.
        if (currentNestState == 2 && selfGaming) {
            if (mNetLowTipCount < 3) {
                mNetLowTipCount++;
                ToastUtilWraps.showToast(R.string.room_net_low_tip);
            }
        }
    }

    /**
     * 根据 ping 结果与帧率计算网络状态：0 好，1 一般，2 差
     */
    private int setNestState(String result) {
        // The text after the last slash, up to the first space, is parsed; for example, "a/b/42.5
        // ms" yields 42.5. With no slash the whole string is used. A null or empty result leaves
        // the time at 0, so fps alone decides.
        double timeDouble = 0;
        int fps = currentFps;

        if (!StringUtil.isEmpty(result)) {
            String timetemp = result.substring(result.lastIndexOf("/") + 1);
            String[] arr = timetemp.split(" ");
            timetemp = arr[0];
            timeDouble = NumberUtils.getDouble(timetemp);
        }

        // State 0 needs fps > 15 and time in [0, 50). State 1 needs fps above 10 and time in [0,
        // 100). Everything else, including a negative time, is state 2.
        int nestState = 2;
        if (fps > 15 && timeDouble >= 0 && timeDouble < 50) {
            nestState = 0;
        } else if (fps > 10 && timeDouble >= 0 && timeDouble < 100) {
            nestState = 1;
        }

        // The tip check runs only when the state changes, but the icon is refreshed on every
        // result. For example, fps 20 and time 60 fail the first test, because 60 is not below 50,
        // and pass the second, giving state 1.
        if (mCurrentNetState != nestState) {
            mCurrentNetState = nestState;
            checkNetStateShowTip(nestState, getSelfGaming());
        }
        setNetState(nestState);
        return nestState;
    }

    public void setNetState(int nestState) {

        // Values outside 0..2 leave the current icon unchanged.
        switch (nestState) {
            case 0:
                iv_net_state.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.room_net_good));
                break;
            case 1:
                iv_net_state.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.room_net_nor));
                break;
            case 2:
                iv_net_state.setImageDrawable(ContextCompat.getDrawable(baseActivity, R.drawable.room_net_bad));
                break;
        }
    }

    public void getRoomHumans() {
        // Skipped until videoComplete has set a positive roomId.
        if (roomId > 0) {
            GrabDollApi.getRoomWatchMan(
                    baseActivity,
                    roomId,
                    roomType,
                    mac,
                    new BaseSubscribe<RoomHumensAndPortraitEntity>() {
                        @Override
                        public void onSucceeded(RoomHumensAndPortraitEntity mHumensAndPortraitEntity) {
                            if (null != mHumensAndPortraitEntity) {
                                // Prefixes the count with a plus sign and fills at most three
                                // avatar slots. With fewer portraits, the remaining slots keep
                                // their previous image.
                                tv_look_user.setText("+" + mHumensAndPortraitEntity.count);
                                List<String> portraits = mHumensAndPortraitEntity.portrait;
                                int size = portraits.size();
                                if (size > 0) ImageUtils.displayImg(portraits.get(0), civ_user1, R.drawable.ic_launcher);
                                if (size > 1) ImageUtils.displayImg(portraits.get(1), civ_user2, R.drawable.ic_launcher);
                                if (size > 2) ImageUtils.displayImg(portraits.get(2), civ_user3, R.drawable.ic_launcher);
                            }
                            // The next poll is scheduled only here, 5 seconds later, even when the
                            // entity is null. A failed request posts nothing, so polling stops at
                            // that point.
                            headerHandler.sendEmptyMessageDelayed(WHAT_ROOM_HUMAN, 5000);
                        }

                        @Override
                        public void onFailed(HttpParamsResultBean<RoomHumensAndPortraitEntity> model) {

                        }
                    }
            );
        }
    }

    /**
     * On success, the entity's fields go to setPlayingUserInfo, which switches the header into
     * playing mode.
     */
    private void getPlayingUserInfo() {
        if (roomId > 0) {
            GrabDollApi.getRoomPlayingInfo(
                    baseActivity,
                    roomId,
                    roomType,
                    mac,
                    new BaseSubscribe<MMPlayingUserEntity>() {
                        @Override
                        public void onSucceeded(MMPlayingUserEntity mNamePortraitLevelEntity) {
                            int userId = mNamePortraitLevelEntity.userId;
                            String nick = mNamePortraitLevelEntity.nickName;
                            String portrait = mNamePortraitLevelEntity.portrait;
                            int level = mNamePortraitLevelEntity.userLevel;
                            int effectLevel = mNamePortraitLevelEntity.effectLevelPortrait;
                            setPlayingUserInfo(userId, level, effectLevel, nick, portrait);
                        }

                        @Override
                        public void onFailed(HttpParamsResultBean<MMPlayingUserEntity> model) {

                        }
                    }
            );
        }
    }

    /**
     * Message codes for HeaderHandler: a watcher refresh and a ping result.
     */
    public static final int WHAT_ROOM_HUMAN = 2;
    public static final int WHAT_CHECK_NET = 3;

    private class HeaderHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Drops both message kinds once the activity is finishing, which ends the watcher
            // polling chain. The ping thread stops on its own through checkCanUse.
            if (baseActivity == null || baseActivity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case WHAT_CHECK_NET:
                    String result = null;
                    if (msg.obj != null) {
                        result = msg.obj.toString();
                    }
                    setNestState(result);
                    break;
                case WHAT_ROOM_HUMAN:
                    getRoomHumans();
                    break;
            }
        }
    }

    /**
     * Takes the level from UserUtils.getUserLevel rather than from a player entity. A level of 0
     * or below changes nothing; otherwise the badge is shown and the playing layout is recomputed
     * with the new badge width.
     */
    public void updateUserPlayHeadView() {
        int leve = UserUtils.getUserLevel(baseActivity);
        if (leve > 0) {
            iv_user_level.setVisibility(VISIBLE);

            Drawable header = ContextCompat.getDrawable(baseActivity, UserUtils.getVipFlag(leve));
            if (header != null) this.levelWidth = header.getIntrinsicWidth();
            iv_user_level.setImageDrawable(header);
            setHeaderParams(true);
        }
    }

    /**
     * Only stores the value, which takes effect when the next ping result is evaluated.
     */
    public void setCurrentFps(int currentFps) {
        this.currentFps = currentFps;
    }

    public void setStared(boolean stared) {
        mFavoriteStarView.setStared(stared);
    }

    /**
     * Only the favourite star view is released here. The ping and polling loops end through the
     * activity checks.
     */
    public void onDestroy() {
        mFavoriteStarView.onDestroy();
    }

    /**
     * Base answer for whether the local user is playing. checkNetStateShowTip shows no tip until a
     * subclass returns true.
     */
    protected boolean getSelfGaming() {
        return false;
    }

}
