/*
 * Base FrameLayout for a game room that shows the chat list, a queued banner for high-level users
 * entering, the room owner's red packet avatar and a grab-packet countdown. A subclass inflates a
 * layout with the expected view ids, calls initListener to bind views and clicks, and calls
 * videoComplete once the room id and type are known; until then roomPresenter stays null and
 * packet requests are skipped. Chat strings are parsed by spliteChatDanmu into items appended to
 * mDanmuContentList, while entrance strings are queued in highLevelNames and played one at a time,
 * each animation end starting the next. Two RxJava timers run the packet countdown and the
 * per-minute reset of gameAnimCount, and onDestroy stops both.
 */
package com.brivotia.game.module.wwpush.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MainConfigBean;
import com.brivotia.game.bean.SystemInfoBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.ListUtils;
import com.brivotia.game.compack.mmutils.StringUtil;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.arcadegame.bean.RedPacketBean;
import com.brivotia.game.module.arcadegame.bean.RoomAnimBean;
import com.brivotia.game.module.arcadegame.bean.UserPacketBean;
import com.brivotia.game.module.arcadegame.mvp.GameRoomPresenter;
import com.brivotia.game.module.mmgem.activity.MMGemActivity;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.wwpush.adapter.RoomMessageAdapter;
import com.brivotia.game.module.wwpush.bean.DanmuContentBean;
import com.brivotia.game.module.wwpush.danmu.LastDanmuBean;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.module.wwpush.utils.PushDialogUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.MainConfigUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.AvatarEffectView;
import com.brivotia.game.weight.AvatarImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 房间内用户消息，动画，红包
 */
public abstract class BaseDanmuMMLayout extends FrameLayout {
    protected RecyclerView mDanmuRecyclerView;
    /**
     * Created with the layout; initListener attaches it, and every new message hands it the whole
     * mDanmuContentList again through setData.
     */
    protected RoomMessageAdapter mDanmuAdapter = new RoomMessageAdapter();
    /**
     * Backing list of every chat item shown. Only clearDanmuSpeak empties it, so messages from
     * chatDanmu and resultDanmuList pile up until then.
     */
    protected List<DanmuContentBean> mDanmuContentList = new ArrayList<>();
    protected TextView tvUserInTip;
    protected View clVipInRoom;//入场高等级信息
    protected View viewVipBg;//入场列表信息背景
    protected ImageView ivLevel;//用户等级
    protected GifImageView ivRoomEffect;//用户特效
    protected ComTxtView tv_hide_danmu;//隐藏弹幕按钮
    protected ComTxtView tv_game_comment;
    protected Dialog mEditDanmuContentDialog;
    protected View tvSendPacket;//发送红包按钮
    protected View flGrabPacket;//抢红包按钮
    protected View flPacketMain;
    protected View flPacketUser;//用户头像红包布局
    private AvatarImageView flPicHeader;//用户头像
    private AvatarEffectView gifHeadEffect;//用户头像特效
    protected ImageView ivEffect;
    protected int screenW;
    /**
     * isHighLevelAnim is true while one entrance banner plays and blocks the next. isVideoComplete
     * decides whether a newly queued entrance starts at once; nothing in this class assigns it, so
     * it stays false unless a subclass sets it.
     */
    protected boolean isHighLevelAnim, isVideoComplete;
    public boolean isHideDanmu;//是否隐藏弹幕
    /**
     * Queue of pending entrance banners. The head is the one playing; onVipAnimEnd removes it and
     * sorts the rest by effect level.
     */
    public List<RoomAnimBean> highLevelNames = new ArrayList<>();//入场高等级信息
    protected int gameRoomId;//游戏房间id
    protected int gameRoomType;
    private TextView stvGrabTime;
    private BaseNoInvokeActivity baseActivity;
    /**
     * True only when the packet belongs to the current user and redPacketRole is 1; otherwise
     * tapping the avatar does nothing.
     */
    private boolean canSendPacket;
    private boolean isSelfGaming;
    /**
     * Number of big entrance effects (effect level 6 or more) played during the user's own game.
     * gameStart, gameOver and the one-minute timer reset it to 0; once it reaches 3, later effects
     * below level 8 are drawn small.
     */
    private int gameAnimCount;
    protected GameRoomPresenter roomPresenter;
    private Dialog userPacketDlg;
    private UserPacketBean packetBean;
    /**
     * Id of the packet that can currently be grabbed, set by setPacketView; the grab click is
     * ignored while it is empty.
     */
    private String packetId;
    private Subscription subscriptionGrabPacket, subscriptionAnim;
    private LottieAnimationView animVip;
    /**
     * Local setting read once at construction, default true; getTotalEffect combines it with
     * vipEffectSwitch.
     */
    private boolean showAnim;
    private boolean vipEffectSwitch;//是否开启vip特效
    private LinearInterpolator interpolator;
    private TimeInterpolator timeInterpolator;

    /**
     * The context must be a BaseNoInvokeActivity or the cast throws ClassCastException. No views
     * are bound here, so initListener must run before any method that touches them.
     */
    public BaseDanmuMMLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        baseActivity = ((BaseNoInvokeActivity) context);
        showAnim = SharedPreferencesUtils.getBoolean("KEY_SPECIAL_EFFECT", true);
        interpolator = new LinearInterpolator();
        // Custom timing curve for the fade banners, whose alpha keyframes 0,1,1,0 sit at fractions
        // 0, 1/3, 2/3 and 1. Traced: input 0.05 gives 0.15 (alpha 0.45, fading in); any input from
        // about 0.111 to 0.777 gives 0.5 or an unchanged middle value, which keeps alpha at 1;
        // input 0.8 gives 0.735 (alpha about 0.8). The result is a quick fade-in, a long hold,
        // then a fade-out in the last quarter.
        timeInterpolator = new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                // First third is sped up threefold. Once that would pass 0.333, it is pinned to
                // 0.5, inside the hold band.
                if (input < 0.333f) {
                    input = input * 3f;
                    if (input > 0.333f) {
                        input = 0.5f;
                    }
                } else if (input > 0.666f) {
                    // Last third is mapped back from 0.666 at three times the speed. Values that
                    // would fall below zero, which happens for inputs under about 0.777, are
                    // pinned to 0.5 so the banner keeps full alpha.
                    input = 3 * (input - 0.666f) - 0.333f;
                    if (input < 0) {
                        input = 0.5f;
                    } else {
                        input = input + 0.666f;
                    }
                }
                return input;
            }
        };
    }

    /**
     * Binds views by id from the inflated layout and sets the click handlers. flPacketUser and
     * flGrabPacket may be absent and are null-checked; the other views are assumed present.
     */
    public void initListener() {
        screenW = ScreenUtils.getScreenWidth(baseActivity);
        MainConfigBean mainConfigBean = MainConfigUtils.getInstance().getMainConfigBean();
        // A missing main config counts as switched off. setPacketBean can later overwrite this
        // from the room's packet settings.
        vipEffectSwitch = mainConfigBean != null && mainConfigBean.vipEffectSwitch == 1;
        mDanmuRecyclerView = this.findViewById(R.id.danmu_recyclerview);
        tv_hide_danmu = this.findViewById(R.id.tv_hide_danmu);
        tv_game_comment = this.findViewById(R.id.tv_game_comment);
        clVipInRoom = this.findViewById(R.id.clVipInRoom);
        ivLevel = this.findViewById(R.id.ivLevel);
        viewVipBg = this.findViewById(R.id.viewVipBg);
        tvUserInTip = this.findViewById(R.id.tvUserInTip);
        flPacketUser = this.findViewById(R.id.flPacketUser);
        flGrabPacket = this.findViewById(R.id.flGrabPacket);
        stvGrabTime = this.findViewById(R.id.stvGrabTime);
        tvSendPacket = this.findViewById(R.id.tvSendPacket);
        ivEffect = this.findViewById(R.id.ivEffect);
        animVip = this.findViewById(R.id.animVip);
        ivRoomEffect = this.findViewById(R.id.ivRoomEffect);
        flPacketMain = this.findViewById(R.id.flPacketMain);
        // With effects off, the banner slides in from the left, so it is parked off screen at once
        // with a zero-length exit animation. With effects on, it fades instead, so it only starts
        // transparent.
        if (!getTotalEffect()) {
            exitAnim(clVipInRoom, 0, null);
        } else {
            clVipInRoom.setAlpha(0f);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(baseActivity);
        mDanmuRecyclerView.setLayoutManager(layoutManager);
        mDanmuRecyclerView.setAdapter(mDanmuAdapter);

        tv_hide_danmu.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                // Passing true flips the chat list only and leaves the hide button and comment
                // button as they are.
                setShowInRoomMsg(true);
            }
        });

        tv_game_comment.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                // A commentSwitch of 1 means chat is not allowed, so the click only shows a toast;
                // otherwise the subclass decides what to open.
                if (MMCommUtils.commentSwitch == 1) {
                    ToastUtilWraps.showToast(R.string.room_message_cant_speak_tip);
                } else {
                    onHideSpeakClick();
                }
            }
        });

        if (flPacketUser != null) {//房间红包布局
            flPicHeader = flPacketUser.findViewById(R.id.flPicHeader);
            gifHeadEffect = flPacketUser.findViewById(R.id.gifHeadEffect);

            // Tells the send dialog which activity it is shown in.
            boolean islandSpace = baseActivity instanceof MMGemActivity;
            flPacketUser.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    if (canSendPacket && packetBean != null) {
                        // The dialog is refused only when both remaining counts are zero or below.
                        // For example, freeCount 3 with freeFinshCount 3 gives 0, but sendCount 2
                        // with payFinshCount 1 leaves 1, so the dialog still opens.
                        boolean payIsEnd = packetBean.freeCount - packetBean.freeFinshCount <= 0;
                        boolean freeIsEnd = packetBean.vipSetting.sendCount - packetBean.payFinshCount <= 0;
                        if (payIsEnd && freeIsEnd) {
                            ToastUtilWraps.showToast(R.string.room_redpacket_cant_send_tip);
                            return;
                        }
                        userPacketDlg = PushDialogUtils.showSendPacketDlg(baseActivity, islandSpace, packetBean, new OnSingleCMMListener() {
                            @Override
                            protected void onMMClick(View v) {
                                // The dialog is closed before the request. A null presenter, which
                                // is the case before videoComplete, sends nothing.
                                userPacketDlg.dismiss();
                                if (roomPresenter != null) {
                                    // The chosen option's tag must split on commas into exactly
                                    // three parts, or nothing is sent. For a tag of 10,2,5 the
                                    // call receives 2, 5 and 10 in that order.
                                    String[] numStr = v.getTag().toString().split(",");
                                    if (numStr.length == 3) {
                                        roomPresenter.userSendPacket(String.valueOf(gameRoomId),
                                                MMCommUtils.getGuideRoomType(gameRoomType, false),
                                                NumberUtils.getIntValue(numStr[1]), NumberUtils.getIntValue(numStr[2]), NumberUtils.getIntValue(numStr[0]));
                                    }
                                }
                            }
                        });
                    }
                }
            });
            // Starts in full-size mode. The tag string is the state that cmmListener and
            // setLottieAnimView read, and it is set only when the packet layout exists.
            ivEffect.setTag("big");
            ivEffect.setOnClickListener(cmmListener);
        }

        if (flGrabPacket != null) {
            flGrabPacket.setOnClickListener(cmmListener);
        }
    }

    /**
     * Shared click handler that branches on the view id; it serves both the grab button and the
     * effect-size toggle.
     */
    OnSingleCMMListener cmmListener = new OnSingleCMMListener() {
        @Override
        protected void onMMClick(View v) {
            int id = v.getId();
            if (id == R.id.flGrabPacket) {
                // Needs the presenter from videoComplete and a packet id from setPacketView.
                if (roomPresenter != null && !TextUtils.isEmpty(packetId)) {
                    roomPresenter.userGrabPacket(String.valueOf(gameRoomId),
                            MMCommUtils.getGuideRoomType(gameRoomType, false), packetId);
                }
            } else if (id == R.id.ivEffect) {
                // Flips between big and small, toasts the new mode and swaps the icon. The tag
                // always ends as one of these two strings.
                if ("big".equals(v.getTag().toString())) {
                    ivEffect.setTag("small");
                    ToastUtilWraps.showToast(R.string.user_effect_room_small_toast);
                    ivEffect.setImageResource(R.drawable.user_effect_big);
                } else {
                    ivEffect.setTag("big");
                    ToastUtilWraps.showToast(R.string.user_effect_room_big_toast);
                    ivEffect.setImageResource(R.drawable.user_effect_small);
                }
                // Passing true applies the new size to the running animation at once, even outside
                // a game.
                setLottieAnimView(true);
            }
        }
    };

    /**
     * A non-null bean shows or hides the avatar from the room's redPacketSwitch and overrides
     * vipEffectSwitch, so getTotalEffect follows the room from then on. A null bean hides the
     * avatar and turns sending off.
     */
    public void setPacketBean(UserPacketBean packetBean) {
        this.packetBean = packetBean;
        if (packetBean != null && flPacketUser != null) {
            vipEffectSwitch = packetBean.vipSetting.vipEffectSwitch == 1;
            //设置是否显示房间红包
            flPacketUser.setVisibility(packetBean.vipSetting.redPacketSwitch == 1 ? VISIBLE : GONE);
            // The send button appears only for the packet's own user with role 1.
            if (UserUtils.getUserId(baseActivity).equals(packetBean.userId)
                    && packetBean.redPacketRole == 1) {
                canSendPacket = true;
                tvSendPacket.setVisibility(VISIBLE);
            } else {
                canSendPacket = false;
                tvSendPacket.setVisibility(GONE);
            }
            flPicHeader.setImage(packetBean.portrait, packetBean.level, packetBean.effectLevelPortrait);
            gifHeadEffect.setAvatarEffect(packetBean.effectLevelPortrait);
            // In MMGemActivity, the packet block is moved to sit 12dp left of a visible favorite
            // star. The star's screen x is read now, so it must already be laid out.
            if (flPacketUser.getVisibility() == VISIBLE) {
                if (baseActivity instanceof MMGemActivity) {
                    View favoriteView = baseActivity.findViewById(R.id.favorite_star);
                    if (favoriteView != null && favoriteView.getVisibility() == VISIBLE) {
                        int[] location = new int[2];
                        favoriteView.getLocationOnScreen(location);
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flPacketMain.getLayoutParams();
                        // Right margin is the distance from the star's left edge to the screen's
                        // right edge, plus the gap. For example, screenW 1080, star x 960 and 12dp
                        // at density 3 give 120 + 36 = 156px.
                        layoutParams.rightMargin = screenW - location[0] + DensityUtils.dp2px(12);
                        flPacketMain.setLayoutParams(layoutParams);
                    }
                }
            }
        } else {
            canSendPacket = false;
            tvSendPacket.setVisibility(GONE);
            flPacketUser.setVisibility(GONE);
        }
    }

    //设置红包信息
    public void setPacketView(RedPacketBean redPacketBean) {
        // Stores the packet id and shows the grab button while time remains. A null packet stops
        // the countdown and hides the button.
        if (redPacketBean != null) {
            packetId = redPacketBean.redPacketId;
            if (flGrabPacket != null) {
                // A remaining time of zero or less hides the button and stops any running
                // countdown instead of starting a new one.
                boolean showGrab = redPacketBean.remainSecond > 0;
                flGrabPacket.setVisibility(showGrab ? VISIBLE : GONE);
                if (showGrab) {
                    startGrabPacketTimer(redPacketBean.remainSecond);
                } else {
                    if (subscriptionGrabPacket != null) {
                        subscriptionGrabPacket.unsubscribe();
                    }
                }
            }
        } else {
            if (subscriptionGrabPacket != null) {
                subscriptionGrabPacket.unsubscribe();
            }
            if (flGrabPacket != null) {
                flGrabPacket.setVisibility(GONE);
            }
        }
    }

    /**
     * 聊天在房间指令
     *
     * @param chatbarrage 返回内容
     * @param fromWhere   来自哪一个界面
     */
    public void chatBarrage(String chatbarrage, int fromWhere) {
        // spliteChatDanmu returns either null or exactly five fields, so the check mainly filters
        // out unparsed messages.
        String[] danmuStr = spliteChatDanmu(chatbarrage);
        if (danmuStr != null && danmuStr.length > 4) {
            String nickname = danmuStr[0];
            String content = danmuStr[1];
            String userId = danmuStr[3];
            // Field order is nickname, content, level, userId, effect; non-numeric level or effect
            // text goes through NumberUtils.
            int level = NumberUtils.getIntValue(danmuStr[2]);
            int effectLevel = NumberUtils.getIntValue(danmuStr[4]);
            chatDanmu(nickname, content, userId, fromWhere, level, effectLevel);
        }
    }

    //隐藏公屏消息
    public void setShowInRoomMsg(boolean needAnim) {
        // Each call flips the state, so two calls restore it. Hiding also drops queued entrance
        // banners, and onUserInRoomAnim ignores new ones while chat is hidden.
        isHideDanmu = !isHideDanmu;
        if (isHideDanmu) {
            highLevelNames.clear();
        }

        tv_hide_danmu.setDrawable(0, isHideDanmu ? R.drawable.ic_up : R.drawable.ic_down);
        // Without animation, the hide button itself and the comment button follow the new state
        // too.
        if (!needAnim) {
            tv_hide_danmu.setVisibility(isHideDanmu ? INVISIBLE : VISIBLE);
            setCommentViewState();
        }
        mDanmuRecyclerView.setVisibility(isHideDanmu ? GONE : VISIBLE);
    }

    //设置评论显示隐藏
    public void setCommentViewState() {
        // Shown only when chat is allowed (commentSwitch is not 1) and the chat list is visible.
        tv_game_comment.setVisibility(MMCommUtils.commentSwitch != 1 && !isHideDanmu ? VISIBLE : GONE);
    }

    //游戏结束清理公屏数据
    public void clearDanmuSpeak() {
        // Clears both this list and the adapter's own copy so they stay in step.
        mDanmuContentList.clear();
        if (mDanmuAdapter != null) {
            mDanmuAdapter.clearData();
        }
    }


    //游戏开始
    public void gameStart() {
        // Starts a new per-minute window for counting big effects; startAnimEffectTimer replaces
        // any earlier timer.
        isSelfGaming = true;
        gameAnimCount = 0;
        startAnimEffectTimer();
    }

    //游戏结束
    public void gameOver() {
        // With the count at 0 and effect 0, setLottieAnimView(false) restores full size, unless
        // the user chose small mode, which it keeps. Any open send dialog is closed.
        gameAnimCount = 0;
        setLottieAnimView(false);
        isSelfGaming = false;
        DialogUtils.hideDialog(userPacketDlg);
        if (subscriptionAnim != null) {
            subscriptionAnim.unsubscribe();
        }
    }

    //视频播放完成
    public void videoComplete(int gameRoomId, int gameRoomType) { //游戏视频播放完毕
        // Saves the room id and type that the packet, grab and send calls use afterwards. The
        // presenter is taken only if it is a GameRoomPresenter, and packet info is requested right
        // away.
        this.gameRoomId = gameRoomId;
        this.gameRoomType = gameRoomType;
        if (baseActivity.getPresenter() instanceof GameRoomPresenter) {
            roomPresenter = (GameRoomPresenter) baseActivity.getPresenter();
            roomPresenter.userGrabPacketInfo(String.valueOf(gameRoomId), MMCommUtils.getGuideRoomType(gameRoomType, false));
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_hide_danmu.getLayoutParams();
        // With effects on, the size toggle is shown and the hide button is chained after it.
        // Otherwise the toggle stays INVISIBLE and the hide button is pinned to the parent start.
        if (getTotalEffect()){
            ivEffect.setVisibility(VISIBLE);
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.startToEnd = ivEffect.getId();

        }else {
            ivEffect.setVisibility(INVISIBLE);
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
        }
        tv_hide_danmu.setLayoutParams(layoutParams);
    }

    //聊天在房间
    public void onUserInRoomAnim(String chatbarrage) {
        if (isHideDanmu) {
            return;
        }
        if (StringUtil.isEmpty(chatbarrage)) return;
        // Entrance messages are fields joined by @#. Index 0 is the name, 1 the level and 2 the
        // user id.
        String[] userInRoomNames = chatbarrage.split("@#");
        if (userInRoomNames.length < 2) return;
        boolean isHighLevel;
        int userEffectLevel;
        // Room type 5 keeps its flag and effect level at indexes 18 and 17; other messages use 12
        // and 11. For example, a 13-field message with index 12 equal to 1 and index 11 equal to 4
        // queues a level-4 effect. Shorter messages are never treated as high level.
        if (userInRoomNames.length >= 19 && gameRoomType == 5) {
            //该房间类型的消息字段位置不同
            isHighLevel = NumberUtils.getIntValue(userInRoomNames[18]) == 1;
            userEffectLevel = NumberUtils.getIntValue(userInRoomNames[17]);
        } else if (userInRoomNames.length >= 13) {
            isHighLevel = NumberUtils.getIntValue(userInRoomNames[12]) == 1;
            userEffectLevel = NumberUtils.getIntValue(userInRoomNames[11]);
        } else {
            isHighLevel = false;
            userEffectLevel = 0;
        }

        if (isHighLevel) {
            RoomAnimBean roomAnimBean = new RoomAnimBean();
            roomAnimBean.userEffectLevel = userEffectLevel;
            roomAnimBean.userName = userInRoomNames[0];
            roomAnimBean.userId = userInRoomNames[2];
            roomAnimBean.userLevel = NumberUtils.getIntValue(userInRoomNames[1]);
            // Duplicate check relies on RoomAnimBean's equals; with default identity equality
            // every new bean counts as new.
            if (!highLevelNames.contains(roomAnimBean)) {
                highLevelNames.add(roomAnimBean);
            }
            // Before the video is complete, entries are only queued; a later showHighLevelInRoom
            // call plays them.
            if (isVideoComplete) {
                showHighLevelInRoom();
            }
        }
    }


    //显示高级用户特效
    protected void showHighLevelInRoom() {
        // Plays the queue head unless a banner is already running. onVipAnimEnd clears the busy
        // flag and calls this again, which makes the queue drain one entry at a time.
        if (isHighLevelAnim || ListUtils.isEmpty(highLevelNames)) {
            return;
        }
        RoomAnimBean roomAnimBean = highLevelNames.get(0);
        String name = roomAnimBean.userName;
        int userLevel = roomAnimBean.userLevel;
        int userEffectLevel = roomAnimBean.userEffectLevel;

        // During the user's own game, effects of level 6 or more may shrink the lottie view. The
        // size is chosen from the count before this one is added, so the fourth big effect in a
        // minute sees 3 and is drawn small.
        if (isSelfGaming && userEffectLevel >= 6) {
            setLottieAnimView(false, userEffectLevel);
            gameAnimCount++;
        }

        isHighLevelAnim = true;
        ivLevel.setImageDrawable(ContextCompat.getDrawable(baseActivity, UserUtils.getVipFlag(userLevel)));
        viewVipBg.setBackground(ContextCompat.getDrawable(baseActivity, getVipRoomBg(userLevel)));

        // Levels 1 to 5 get the GIF effect and its own text when effects are on. Any other level,
        // or effects off, hides the GIF and uses the plain text.
        if (userEffectLevel >= 1 && userEffectLevel < 6
                && getTotalEffect()) {
            tvUserInTip.setText(baseActivity.getString(R.string.room_high_user_effect,
                    UserUtils.getShowUserName(name, 16)));
            UserUtils.setUserEffect(ivRoomEffect, false, userEffectLevel);
        } else {
            ivRoomEffect.setVisibility(GONE);
            tvUserInTip.setText(baseActivity.getString(R.string.room_high_user,
                    UserUtils.getShowUserName(name, 16)));
        }

        if (getTotalEffect()) {
            // Levels above 6 stay on screen for 5 seconds, the rest for 4.
            int delayTime = userEffectLevel > 6 ? 5000 : 4000;
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
                    clVipInRoom, View.ALPHA, 0f, 1f, 1f, 0f);
            objectAnimator.setInterpolator(timeInterpolator);
            objectAnimator.setDuration(delayTime);
            objectAnimator.start();
            // The listener is added after start but still fires, because the end comes seconds
            // later.
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    onVipAnimEnd();
                }
            });
            // The GIF fades on the same curve and duration, so it appears and disappears with the
            // banner.
            if (ivRoomEffect.getVisibility() == VISIBLE) {
                ObjectAnimator effectAnimator = ObjectAnimator.ofFloat(
                        ivRoomEffect, View.ALPHA, 0f, 1f, 1f, 0f);
                effectAnimator.setInterpolator(timeInterpolator);
                effectAnimator.setDuration(delayTime);
                effectAnimator.start();
            }
            UserUtils.playLottieRoomAnim(animVip, userEffectLevel);
        } else {
            // Five evenly spaced keyframes over 4000ms linear: the banner slides in during the
            // first 1000ms, holds at 0 for 2000ms, then slides out in the last 1000ms.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
                    clVipInRoom, View.TRANSLATION_X, -screenW, 0, 0, 0, -screenW);
            objectAnimator.setInterpolator(interpolator);
            objectAnimator.setDuration(4000);
            objectAnimator.start();
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    onVipAnimEnd();
                }
            });
        }
    }

    /**
     * Runs when either banner animation ends. It resets the busy flag, stops the lottie and GIF,
     * drops the finished head and starts the next entry. Nothing happens once the activity can no
     * longer be used, which leaves the busy flag set.
     */
    private void onVipAnimEnd() {
        if (ActivityUtils.checkCanUse(baseActivity)) {
            isHighLevelAnim = false;
            animVip.cancelAnimation();
            animVip.setVisibility(GONE);
            Drawable drawable = ivRoomEffect.getDrawable();
            if (drawable instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) drawable;
                gifDrawable.pause();
            }
            ivRoomEffect.setVisibility(GONE);
            if (!ListUtils.isEmpty(highLevelNames)) {
                highLevelNames.remove(0);
                if (!ListUtils.isEmpty(highLevelNames)) {
                    if (highLevelNames.size() > 1) {
                        // Remaining entries are ordered highest effect level first, so a late but
                        // higher-level entrant jumps ahead of earlier ones.
                        Collections.sort(highLevelNames, new Comparator<RoomAnimBean>() {
                            @Override
                            public int compare(RoomAnimBean o1, RoomAnimBean o2) {
                                return o2.userEffectLevel - o1.userEffectLevel;
                            }
                        });
                    }
                    showHighLevelInRoom();
                }
            }
        }
    }

    /**
     * Slides the view from 0 to one screen width left. A duration of 0 moves it there at once,
     * which initListener uses to park the banner.
     */
    protected void exitAnim(View view, int duration, AnimatorListenerAdapter listener) {
        //执行退出动画
        ObjectAnimator exitAnim = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -screenW);
        AnimatorSet exitSet = new AnimatorSet();
        exitSet.playTogether(exitAnim);
        exitSet.setDuration(duration);
        if (listener != null) {
            exitSet.addListener(listener);
        }
        exitSet.start();
    }

    /**
     * 切割弹幕消息字段
     */
    public String[] spliteChatDanmu(String message) {
        // Expected format is nickname, a full-width colon, content, then @#level@#userId@#effect
        // after it. Anything without both separators, or with fewer than four @# fields, gives
        // null.
        String[] danmuStrUser = new String[5];//0用户昵称，1聊天内容，2用户等级，3用户id,4是否显示特效
        if (message.contains("@#") && message.contains("：")) {
            String[] danmuStr = message.split("@#");
            if (danmuStr.length < 4) { //解析失败 停止后续操作
                return null;
            }
            // The nickname and content come from the first @# field only, split on the full-width
            // colon.
            String[] nameStr = danmuStr[0].split("：");
            danmuStrUser[0] = nameStr[0];
            danmuStrUser[1] = nameStr[1];
            danmuStrUser[2] = danmuStr[1];
            danmuStrUser[3] = danmuStr[2];
            danmuStrUser[4] = danmuStr[3];
            return danmuStrUser;
        }
        return null;
    }


    /**
     * @param nickname    用户昵称
     * @param content     内容
     * @param userid      用户id
     * @param type        消息类型
     * @param level       等级
     * @param effectLevel 是否显示特效
     */
    public void chatDanmu(String nickname, String content, String userid, int type, int level, int effectLevel) {
        // Appends one item to the shared list and refreshes the adapter with the whole list, so
        // each message redraws everything. The type is the caller's fromWhere value.
        DanmuContentBean contentBean = new DanmuContentBean();
        contentBean.nickName = nickname;
        contentBean.content = content;
        contentBean.userId = userid;
        contentBean.type = type;
        contentBean.level = level;
        // The fifth parsed field is stored as effectClosed.
        contentBean.effectClosed = effectLevel;
        mDanmuContentList.add(contentBean);
        mDanmuAdapter.setData(mDanmuContentList, true);
        scrollBottomDanmuList();
    }

    //聊天
    protected void scrollBottomDanmuList() {
        // Posted so the scroll runs after the adapter update has been laid out. The activity check
        // and catch keep a late run after teardown from crashing.
        if (!ListUtils.isEmpty(mDanmuContentList)) {
            mDanmuRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    //使recyclerview滚动到底部  smoothScrollToPosition平滑滚动
                    if (ActivityUtils.checkCanUse(baseActivity)) {
                        try {
                            int size = mDanmuAdapter.getItemCount();
                            if (size > 0) {
                                mDanmuRecyclerView.smoothScrollToPosition(size - 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }


    //聊天弹窗
    public void showChatContentDialog(int roomId, int roomType, String mac) {
        // Offers the server's preset phrases, or the built-in list when the server gives none. The
        // picked phrase is sent as a normal (not special) message.
        List<String> contents = new ArrayList<>();
        SystemInfoBean systemInfoBean = GameAppUtils.getSystemInfoBean();

        if (ListUtils.isEmpty(systemInfoBean.roomChatTextList)) {
            contents.add("加油，我看好你哦！~");
            contents.add("谢谢大神！");
            contents.add("大家好呀！");
            contents.add("你真厉害！");
            contents.add("快点吧，让我来一把！");
            contents.add("快点吧，我等的花儿都谢了！");
            contents.add("大家不要等了，我要决战到天明！");
            contents.add("新人，请大家多多关照！");
            contents.add("这个机器很容易中奖哦！");
        } else {
            contents.addAll(systemInfoBean.roomChatTextList);
        }
        mEditDanmuContentDialog = PushDialogUtils.showDanmuDlg(baseActivity, baseActivity instanceof MMGemActivity,
                contents, new OnSingleCMMListener() {
                    @Override
                    protected void onMMClick(View v) {
                        if (v == null)
                            return;
                        // Each option's tag is its index in contents.
                        int pos = NumberUtils.getIntValue(v.getTag().toString());
                        String content = contents.get(pos);
                        sendBarrageMsg(roomId, content, roomType, mac, false);
                        mEditDanmuContentDialog.dismiss();
                    }
                });
    }

    /**
     * Loads recent chat for the room. Room types 8, 9 and 10 use a separate endpoint; failures are
     * ignored, so the list simply stays as it is.
     */
    public void getLastDanmu(int gameId, int gameRoomType) {
        Map<String, String> postBodyMap = new LinkedHashMap<>();
        postBodyMap.put("roomId", gameId + "");
        postBodyMap.put("roomType", gameRoomType + "");
        Map<String, String> stringMap = HttpParamsConfig.getParamMap(baseActivity, postBodyMap);
        if (gameRoomType == 8 || gameRoomType == 10
                || gameRoomType == 9) {
            GameAppUtils.getApi().getRoomLastDanmu(stringMap).compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<List<LastDanmuBean>>() {
                @Override
                public void onSucceeded(List<LastDanmuBean> data) {
                    resultDanmuList(data);
                }

                @Override
                public void onFailed(HttpParamsResultBean<List<LastDanmuBean>> result) {

                }
            });
        } else {
            GameAppUtils.getApi().getLastDanmu(stringMap).compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<List<LastDanmuBean>>() {
                @Override
                public void onSucceeded(List<LastDanmuBean> data) {
                    resultDanmuList(data);
                }

                @Override
                public void onFailed(HttpParamsResultBean<List<LastDanmuBean>> result) {

                }
            });
        }
    }

    /**
     * Parses each returned message the same way as live chat and appends it after anything already
     * shown. Unparsable entries are skipped, and the list refreshes and scrolls only once at the
     * end.
     */
    public void resultDanmuList(List<LastDanmuBean> lastDanmuBeans) {
        if (!ActivityUtils.checkCanUse(baseActivity)) {
            return;
        }
        if (!ListUtils.isEmpty(lastDanmuBeans)) {
            // Walked from last to first, so the response's last element is appended first and its
            // first element ends at the bottom.
            for (int i = lastDanmuBeans.size() - 1; i >= 0; i--) {
                LastDanmuBean lastDanmu = lastDanmuBeans.get(i);
                String message = lastDanmu.message;
                String[] danmuStrUser = spliteChatDanmu(message);
                if (danmuStrUser != null && danmuStrUser.length > 4) {
                    DanmuContentBean contentBean = new DanmuContentBean();
                    contentBean.nickName = danmuStrUser[0];
                    contentBean.content = danmuStrUser[1];
                    contentBean.userId = danmuStrUser[3];
                    // Type 65 matches the special typeCode:65 used by sendBarrageMsg and is shown
                    // as type 1; every other type becomes 0.
                    if (lastDanmu.type == 65) {//特殊弹幕
                        contentBean.type = 1;
                    } else {
                        contentBean.type = 0;
                    }
                    contentBean.level = NumberUtils.getIntValue(danmuStrUser[2]);
                    contentBean.effectClosed = NumberUtils.getIntValue(danmuStrUser[4]);
                    mDanmuContentList.add(contentBean);
                }
            }
            mDanmuAdapter.setData(mDanmuContentList, true);
            scrollBottomDanmuList();
        }
    }

    /**
     * Appends the type marker to the text and sends it over the push channel chosen by room type.
     * Room types that match none of the branches send nothing.
     */
    public void sendBarrageMsg(int gameRoomId, String speakContent, int gameRoomType, String deviceId, boolean isSpecial) {
        String typeCode = isSpecial ? "typeCode:65" : "typeCode:41";
        // Checked first, so a type that isWWRoom accepts goes out through sendBarrage even if it
        // equals one of the numbers below.
        if (MMCommUtils.isWWRoom(gameRoomType)) {
            CorePushUtil.getInstance(baseActivity).sendBarrage(gameRoomId, speakContent + typeCode);
        } else if (gameRoomType == 5) {
            CorePushUtil.getInstance(baseActivity).pushCoinSendBarrage(gameRoomId, speakContent + typeCode, "");
        } else if (gameRoomType == 8) {
            CorePushUtil.getInstance(baseActivity).sendMagicBallBarrage(gameRoomId, speakContent + typeCode);
        } else if (gameRoomType == 10) {
            CorePushUtil.getInstance(baseActivity).sendCoinCowBarrage(gameRoomId, speakContent + typeCode);
        } else if (gameRoomType == 9) {
            CorePushUtil.getInstance(baseActivity).sendGemBarrage(gameRoomId, speakContent + typeCode);
        }
    }

    //开启抢红包倒计时
    private void startGrabPacketTimer(int time) {
        // Replaces any running countdown. For time 5, the label starts at 5s; interval emits 0 to
        // 4 one second apart, giving 4s, 3s, 2s, 1s and 0s, and then onCompleted hides the button.
        if (subscriptionGrabPacket != null) {
            subscriptionGrabPacket.unsubscribe();
        }
        if (stvGrabTime != null) {
            stvGrabTime.setText(time + "s");
        }
        // take(time) limits the run to exactly time ticks, and io2Main delivers them on the main
        // thread for the view updates.
        subscriptionGrabPacket = Observable.interval(1, TimeUnit.SECONDS).take(time)
                .compose(ThreadUtils.io2Main())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {
                        if (flGrabPacket != null) {
                            flGrabPacket.setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (stvGrabTime != null) {
                            stvGrabTime.setText((time - aLong - 1) + "s");
                        }
                    }
                });
    }

    /**
     * Size change that is not tied to an entrance effect level.
     */
    private void setLottieAnimView(boolean showSmall) {
        setLottieAnimView(showSmall, 0);
    }

    /**
     * Sets the lottie view to full screen or to a small corner box. It does nothing in
     * MMGemActivity.
     */
    private void setLottieAnimView(boolean showSmall, int userEffect) {
        if (baseActivity instanceof MMGemActivity) {
            return;
        }
        // Small mode chosen by the user wins for effect-driven calls: those return without
        // touching the size.
        boolean isScale = "small".equals(ivEffect.getTag().toString());
        if (!showSmall && isScale) {
            return;
        }
        // For effects below level 8, the box shrinks only after 3 big effects this minute. For
        // example, with gameAnimCount 3 and effect 6, isScale becomes true; an effect of 8 or more
        // keeps full size.
        if (!showSmall && userEffect < 8) {
            isScale = gameAnimCount >= 3;
        }
        if (animVip != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams)
                    animVip.getLayoutParams();
            if (isScale) {
                // Small box is 120 by 213dp, inset 10dp from the bottom left.
                marginLayoutParams.width = DensityUtils.dp2px(120);
                marginLayoutParams.height = DensityUtils.dp2px(213);
                marginLayoutParams.bottomMargin = DensityUtils.dp2px(10);
                marginLayoutParams.leftMargin = DensityUtils.dp2px(10);
            } else {
                marginLayoutParams.width = LayoutParams.MATCH_PARENT;
                marginLayoutParams.height = LayoutParams.MATCH_PARENT;
                marginLayoutParams.bottomMargin = 0;
                marginLayoutParams.leftMargin = 0;
            }
            animVip.setLayoutParams(marginLayoutParams);
        }
    }

    //开始动画倒计时
    private void startAnimEffectTimer() {
        // Resets gameAnimCount every minute, first after one minute, so the small size applies
        // only while big effects are dense. It replaces any earlier timer and runs until gameOver
        // or onDestroy.
        if (subscriptionAnim != null) {
            subscriptionAnim.unsubscribe();
        }
        subscriptionAnim = Observable.interval(1, 1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        gameAnimCount = 0;
                    }
                });
    }

    /**
     * Stops both timers so no tick touches views after the room closes; the subclass must call it.
     */
    public void onDestroy() {
        if (subscriptionGrabPacket != null) {
            subscriptionGrabPacket.unsubscribe();
        }
        if (subscriptionAnim != null) {
            subscriptionAnim.unsubscribe();
        }
    }

    /**
     * Called when the comment button is tapped and chat is allowed.
     */
    public abstract void onHideSpeakClick();

    /**
     * Effects are shown only when both the local setting and the server or room switch allow them.
     */
    private boolean getTotalEffect() {
        return showAnim && vipEffectSwitch;
    }

    //入场信息背景
    public static int getVipRoomBg(int level) {
        // Levels come in pairs: 2–3, 4–5, 6–7, 8–9, then 10 on its own. Every other level,
        // including 0, 1 and anything above 10, gets the base background.
        switch (level) {
            case 2:
            case 3:
                return R.drawable.vip_room_lv2_bg;
            case 4:
            case 5:
                return R.drawable.vip_room_lv4_bg;
            case 6:
            case 7:
                return R.drawable.vip_room_lv6_bg;
            case 8:
            case 9:
                return R.drawable.vip_room_lv8_bg;
            case 10:
                return R.drawable.vip_room_lv10_bg;
            default:
                return R.drawable.vip_room_lv0_bg;
        }
    }

}
