/*
 * Runs the overlay of a game room: it wires the record, description, repair, game-coin and
 * auto-coin buttons, queues prize banners that slide across the screen, and drives the
 * repair-request flow. A repair request starts from a button tap, a machine-error push, the end of
 * a game or a game start. Each of these snapshots the video, compresses the images, uploads them
 * through MMOSSUploadUtils and then posts to one of two repair endpoints. Repair state is shared
 * with the hosting WWPushActivity through mRepairStatus, mSelfCallFix, fixTag and the activity's
 * own flags, so setRepairStatus, showInFix and showMachineInError have to be read together.
 * Nothing is visible until videoComplete runs.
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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brivotia.game.Constants;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.compack.mmapi.NoDealSubscriber;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.BitmapUtil;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.SPUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.compack.mmutils.WxUtils;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.mmpush.coremm.MMEventUtil;
import com.brivotia.game.module.wwpush.activity.WWPushActivity;
import com.brivotia.game.module.wwpush.api.GrabDollApi;
import com.brivotia.game.module.wwpush.bean.WaitMMUpLoadBean;
import com.brivotia.game.module.wwpush.entity.RoomRecordListEntity;
import com.brivotia.game.module.wwpush.utils.MMCommWWViewUtils;
import com.brivotia.game.module.wwpush.utils.MMOSSUploadUtils;
import com.brivotia.game.module.wwpush.utils.MMTimeDlgUtils;
import com.brivotia.game.module.wwpush.utils.PushDialogUtils;
import com.brivotia.game.module.wwpush.utils.PushFixToastUtils;
import com.brivotia.game.module.wwpush.utils.RecordUtils;
import com.brivotia.game.module.wwpush.utils.WWPushDlgUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.AnimUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import pl.droidsonroids.gif.GifImageView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * The overlay view for one room; all room and game state it reads lives in the hosting activity
 * held in mContext.
 */
public class MMDanmuLayout extends BaseDanmuMMLayout {

    private View iv_record;
    private View fl_push_des, fl_push_fix, fl_auto_coin;
    private TextView ctv_push_fix;
    private GifImageView iv_fun_playing;
    public FrameLayout flRoomGiftFloat;
    /**
     * Repair status set from outside: 1 counts as in repair in inFix, 2 hides the repair button in
     * setRepairStatus and canShowFix, and 0 clears the self-call and auto-error flags.
     */
    public int mRepairStatus;
    /**
     * FIFO queue of banner messages, each prefixed with a tag naming the source that queued it;
     * the head is the banner being shown and is removed only when its exit animation ends or its
     * view can't be built.
     */
    public List<String> mCatchUserNames = new ArrayList<>();
    /**
     * True from the moment a banner view is added until its exit animation ends; catchDollAnim
     * refuses to start another while it is set, so banners play one at a time.
     */
    private boolean isCatchAnim;
    /**
     * Periodic snapshot job from startRecordPushGame; kept so it can be unsubscribed before a new
     * one starts, before a manual repair upload and at game over.
     */
    private Subscription mSubscriptionRecordPush;
    private PushFixToastUtils mPushFixToastUtils;
    public static final int TYPE_FIX_REPAIRING = 1;
    /**
     * Repair button state read by the click handler: 0 offers a new request, TYPE_FIX_REPAIRING
     * means the worker is coming, and 2 means a request is pending.
     */
    private int fixTag;
    /**
     * Remembered by setShowAutoCoin so that startGame knows whether to reveal the auto-coin
     * button.
     */
    private boolean showAutoCoin;
    /**
     * Countdown passed to showMachineInfixAnim and the wait toast; 0 means showInFix(true) has
     * nothing to replay, and showInFix(false) resets it to 0.
     */
    private int mFixTime;
    /**
     * Set when this client asked for repair, by a tap or by a machine-error push; together with
     * mRepairStatus == 1 it makes inFix true.
     */
    public boolean mSelfCallFix = false;
    /**
     * True only while a repair was started by showMachineInError rather than by the user.
     */
    public boolean mAutoInError = false;
    /**
     * Set only by an unforced toastPushFixTimeOut; once set, a tap on the repair button while a
     * request is pending repeats the time-out toast. A successful request and gameOver clear it.
     */
    private boolean isPushFixTimeOut;

    /**
     * Keeps showDollRecord to one request in flight; both callbacks reset it.
     */
    private boolean requestRecord;

    /**
     * Built on a background thread in videoComplete, for coin-pusher rooms only; until it exists
     * uploadPushRecord sends nothing.
     */
    private MMOSSUploadUtils mOSSUploadUtils;

    /**
     * Kept so gameOver can dismiss them if they are still showing; autoCoinDlg also gets countdown
     * updates through setTimeCount.
     */
    private Dialog pushFixDlg, autoCoinDlg;

    private View imgShadow;
    private View lytBlockPrivilegeContent, lytBlockChat, lytBlockLook, imgBlockToggle, fytBlockPrivilegeIcon;
    private ImageView imgBlockChat, imgBlockLook;
    private TextView txtBlockChat, txtBlockLook;
    /**
     * Slide-out and slide-in of the privilege panel, built once by fillBlock; toggleBlock sets
     * their real start and end values before each run.
     */
    private ObjectAnimator mAnimHideBlcok;
    private ObjectAnimator mAnimShowBlock;
    private View flWxServices;
    private TextView tvGift;

    /**
     * One handler serves the five overlay buttons and dispatches on the view ID.
     */
    OnSingleCMMListener singleClickListener = new OnSingleCMMListener() {

        @Override
        protected void onMMClick(View v) {
            int i = v.getId();
            if (i == R.id.iv_record) {//记录
                showDollRecord();

            } else if (i == R.id.fl_push_des) {//说明
                WWPushDlgUtils.pushDesDlg(mContext, mContext.roomLevel);

            } else if (i == R.id.fl_push_fix) {//申请维修
                UMStaHelper.onEvent(mContext, "pushcoins_feedback");

                // A tap while the worker is coming forces the worker toast again. A tap while a
                // request is pending repeats the time-out toast only once the time-out has fired.
                // In any other state the user confirms first, and then pushFix(true) uploads the
                // pictures and sends a new request.
                if (fixTag == TYPE_FIX_REPAIRING) {//维修中
                    toastPushFixFixerComing(true);
                } else if (fixTag == 2) {//求助中
                    if (isPushFixTimeOut) {
                        toastPushFixTimeOut(true);
                    }
                } else {
                    pushFixDlg = PushDialogUtils.showPushFixDialog(mContext, new Runnable() {
                        @Override
                        public void run() {
                            pushFix(true);
                            MMEventUtil.setLogRecord("  push call fix==" + mContext.curScore + "==mRoomId==" + mContext.mRoomId + "\n");
                        }
                    });
                }

            } else if (i == R.id.iv_fun_playing) {//游戏币
                // The game-coin dialog is blocked for the whole repair period, whether the server
                // reported it or this client asked for it.
                if (mContext.inFix()) {
                    ToastUtilWraps.showToast(R.string.push_fix_in_fix_fun_playing_tip);
                    return;
                }

                UMStaHelper.onEvent(mContext.isFunPlaying ? "indemnitying_icon" : "unindemnity_icon");
                // The guide is shown once per user, keyed by the user ID. The flag is stored as
                // soon as the guide opens, however it is closed, so every later tap goes straight
                // to the recharge dialog.
                if (!SPUtil.getBoolean(mContext, UserUtils.getKeyAppendUserID("SP_B_FIRST_SHOW_GUIDE_FUN_PLAYING"), false)) {
                    PushDialogUtils.showFunGuideDlg(mContext, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.mOperationPushLayout.showFunRechargeDlg();
                        }
                    });

                    SPUtil.setBoolean(mContext, UserUtils.getKeyAppendUserID("SP_B_FIRST_SHOW_GUIDE_FUN_PLAYING"), true);
                } else {
                    mContext.mOperationPushLayout.showFunRechargeDlg();
                }

            } else if (i == R.id.fl_auto_coin) {//自动投币
                // Auto-coin is offered only to the player of this machine and never during repair.
                // A tap while auto-coin is running first stops it with counts 0, 0, then reopens
                // the dialog so a new plan can be picked.
                if (WWPushActivity.isSelfGaming && !mContext.isPushFix) {
                    UMStaHelper.onEvent(mContext, "auto_push");

                    if (mContext.isAutoCoin) {
                        mContext.isAutoCoin = false;
                        mContext.setAutoPushCount(0, 0);
                    }

                    int userAmount = mContext.isFunPlaying ? mContext.funPlayingCoin : UserUtils.getUserAmount(mContext);
                    autoCoinDlg = PushDialogUtils.showAutoCoinDlg(mContext, mContext.mRoomAmount, userAmount, mContext.mCountDown, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (mContext.isPushRewarding && !mContext.isFunPlaying) {//推币机奖励不支持自动投币, 游戏币可以
                                ToastUtilWraps.showToast(R.string.push_auto_reward_tip);
                                return;
                            }

                            // Every guard returns before any state changes, so a rejected
                            // confirmation leaves auto-coin off, as the tap above already set it.
                            if (mContext.hasSendDeplaneMsg) return;

                            if (!CorePushUtil.getInstance(mContext).isClientEnable()) {
                                ToastUtilWraps.showToast(mContext.getString(R.string.net_server_broken));
                                return;
                            }

                            if (v == null || v.getTag() == null || TextUtils.isEmpty(v.getTag().toString()))
                                return;

                            // The confirm view's tag carries two comma-separated numbers, the
                            // countdown and then the count; a tag of "30,10" calls
                            // setAutoPushCount(30, 10).
                            String[] split = v.getTag().toString().split(",");
                            int countDown = NumberUtils.getIntValue(split[0]);
                            int autoCount = NumberUtils.getIntValue(split[1]);
                            mContext.isAutoCoin = true;
                            mContext.setAutoPushCount(countDown, autoCount);
                        }
                    });
                }
            }
        }
    };

    /**
     * The constructor casts its context to this type, so the view can only be inflated inside
     * WWPushActivity; any other context throws ClassCastException.
     */
    WWPushActivity mContext;

    /**
     * Inflates and wires the children, then stays GONE until videoComplete shows it.
     */
    public MMDanmuLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.mContext = (WWPushActivity) context;
        initView();
    }

    private void initView() {
        // Inflating with this view as the root attaches the layout's children to it directly, so
        // every findViewById below finds them here.
        LayoutInflater.from(mContext).inflate(R.layout.room_danmu_layout, this);
        iv_record = findViewById(R.id.iv_record);
        fl_push_des = findViewById(R.id.fl_push_des);
        fl_push_fix = findViewById(R.id.fl_push_fix);
        ctv_push_fix = findViewById(R.id.ctv_push_fix);
        iv_fun_playing = findViewById(R.id.iv_fun_playing);
        flRoomGiftFloat = findViewById(R.id.flRoomGiftFloat);
        fl_auto_coin = findViewById(R.id.fl_auto_coin);
        lytBlockPrivilegeContent = findViewById(R.id.cyt_block_content);
        imgShadow = findViewById(R.id.img_shadow);
        lytBlockChat = findViewById(R.id.lyt_block_chat);
        lytBlockLook = findViewById(R.id.lyt_block_look);
        imgBlockChat = findViewById(R.id.img_block_chat);
        imgBlockLook = findViewById(R.id.img_block_look);
        txtBlockChat = findViewById(R.id.txt_block_chat);
        txtBlockLook = findViewById(R.id.txt_block_look);
        imgBlockToggle = findViewById(R.id.img_block_toggle);
        fytBlockPrivilegeIcon = findViewById(R.id.fl_block_book_camp);
        flWxServices = findViewById(R.id.flWxServices);
        tvGift = findViewById(R.id.tvGift);

        iv_record.setOnClickListener(singleClickListener);
        // Starts in the state that offers a new request, so the first tap on the repair button
        // opens the confirmation dialog.
        fixTag = 0;
        fl_push_fix.setOnClickListener(singleClickListener);
        fl_push_des.setOnClickListener(singleClickListener);
        iv_fun_playing.setOnClickListener(singleClickListener);
        fl_auto_coin.setOnClickListener(singleClickListener);

        // Both the privilege icon and the toggle arrow run toggleBlock; only the icon logs an
        // analytics event.
        fytBlockPrivilegeIcon.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                UMStaHelper.onEvent("Charterprivileges");
                toggleBlock();
            }
        });
        imgBlockToggle.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                toggleBlock();
            }
        });
        initListener();
        setVisibility(GONE);
    }


    /**
     * Called once the room video is ready. It reveals the overlay, lays out the side buttons for
     * the room type, and then loads the comment state, the last messages and the WxUtils entry
     * view.
     */
    public void videoComplete() {
        super.videoComplete(mContext.mRoomId, mContext.mRoomType);
        setVisibility(VISIBLE);
        isVideoComplete = true;
        if (mContext.mRoomType == WWPushActivity.ROOM_PUSH_COIN) {
            // The upload helper is created off the main thread; a repair upload that starts before
            // it exists returns early in uploadPushRecord.
            new Thread() {//在子线程初始化上传工具
                @Override
                public void run() {
                    mOSSUploadUtils = new MMOSSUploadUtils(mContext, Constants.REPAIR_DIR);
                }
            }.start();

            fl_push_des.setVisibility(VISIBLE);
            iv_record.setVisibility(GONE);
            ((ViewGroup.MarginLayoutParams) fl_push_des.getLayoutParams()).bottomMargin = DensityUtils.dp2px(149);

        } else {
            // Offsets are measured from the top of the operation area. For example, a 600px area,
            // statusH 60 and dp2px(50) of 150 give topMargin 210 and offsetY 390, and outside
            // whole-screen mode topMargin is 0 and offsetY is the full height.
            int topMargin = mContext.isWholeScreen ? mContext.statusH + DensityUtils.dp2px(50) : 0;
            int offsetY = mContext.mOperationLayout.getHeight() - topMargin;
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_record.getLayoutParams();
            // ConstraintLayout uses goneBottomMargin when the view's bottom target is GONE, so the
            // record button keeps its 94dp gap above the operation area in that case too.
            layoutParams.goneBottomMargin = offsetY + DensityUtils.dp2px(94);
            ((ViewGroup.MarginLayoutParams) ivEffect.getLayoutParams()).bottomMargin = offsetY + DensityUtils.dp2px(25);
            iv_record.setLayoutParams(layoutParams);
            iv_record.setVisibility(VISIBLE);

            ((ConstraintLayout.LayoutParams) flWxServices.getLayoutParams()).bottomToTop = iv_record.getId();
            ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) flPacketMain.getLayoutParams();
            layoutParams1.rightMargin = DensityUtils.dp2px(16);
            layoutParams1.topMargin = topMargin + DensityUtils.dp2px(mContext.isWholeScreen ? 5 : 20);
        }
        setCommentViewState();
        getLastDanmu(mContext.mRoomId, mContext.mRoomType);

        WxUtils.initWxSmallView(mContext, flWxServices, tvGift);
    }


    /**
     * The auto-coin button appears only if setShowAutoCoin(true) came first. The animated
     * game-coin image is swapped back to the static one in gameOver.
     */
    public void startGame() {
        if (showAutoCoin) {
            fl_auto_coin.setVisibility(VISIBLE);
        }

        if (mContext.isFunPlaying) {
            iv_fun_playing.setImageResource(R.drawable.fun_playing_gif);
        }
    }


    //维修员到达
    public boolean isFixComing() {
        return fixTag == TYPE_FIX_REPAIRING;
    }

    //申请维修
    private void pushFix(boolean isPositive) {
        pushFix(isPositive, null, false);
    }

    //申请维修
    private void pushFix(boolean isPositive, Long gameID, boolean firstStart) {

        // Only the manual or error request stops the periodic recording and shows the loading
        // dialog; checkUploadComplete or the request callbacks hide that dialog again.
        if (gameID == null && !firstStart) {
            stopRecordPushGame();//先关闭录制, 优先上传图片
            mContext.showLoadingDialog();
        }

        // -1 is passed as the snapshot index, which differs from every periodic tick index, since
        // those start at 0.
        mContext.recordPushGame(-1L, new BaseMMPlayerLayout.GetCurrentSnapShotCallBack() {
            @Override
            public void getCurrentSnapShot() {
                List<String> files = gameID == null ? RecordUtils.getAllImagePath() : RecordUtils.getFixImagePath();
                new BitmapUtil().compressImage(files, new BitmapUtil.CompressCallBack() {
                    @Override
                    public void success(List<String> compressFiles) {
                        // Each compressed path keeps its list position as its index. The index
                        // goes to the uploader and decides the role of the picture: index 0 is the
                        // repair picture and the rest are game pictures.
                        List<WaitMMUpLoadBean> files = new ArrayList<>();
                        int size = compressFiles.size();
                        for (int i = 0; i < size; i++) {
                            String url = compressFiles.get(i);
                            WaitMMUpLoadBean waitMMUpLoadBean = new WaitMMUpLoadBean(url, i);
                            files.add(waitMMUpLoadBean);
                        }

                        uploadPushRecord(files, gameID, firstStart, isPositive);
                    }
                });
            }
        });
    }


    /**
     * Runs once a game has ended, with that game's ID, so the game-over picture is sent without a
     * loading dialog or a button change.
     */
    public void addPushFixRecord(long gameId) {
        //游戏结束后上传图片
        pushFix(false, gameId, false);
    }

    /**
     * Starts one upload for each item not yet marked upload. The callbacks come back
     * independently, and each calls checkUploadComplete, which acts only once every item is
     * marked. With an empty list no callback fires and no request is sent.
     */
    private void uploadPushRecord(List<WaitMMUpLoadBean> files, Long gameID, boolean firstStart, boolean isPositive) {
        for (WaitMMUpLoadBean item : files) {
            if (!item.upload) {
                if (mOSSUploadUtils == null) return;

                mOSSUploadUtils.uploadVideo(item.urlLocal, String.valueOf(item.index), new MMOSSUploadUtils.UploadCallBack() {
                    @Override
                    public void uploadSuccess(String url_http) {
                        item.urlHttp = url_http;
                        item.upload = true;
                        checkUploadComplete(files, gameID, firstStart, isPositive);
                    }

                    @Override
                    public void uploadFailed() {
                        item.upload = true;
                        checkUploadComplete(files, gameID, firstStart, isPositive);
                    }
                });
            }
        }
    }

    /**
     * Take three items where the second fails: allComplete is 3 and successCount is 2, so only the
     * second is reset and uploaded again while its retry counter is under RETRY_MAX.
     */
    private void checkUploadComplete(List<WaitMMUpLoadBean> files, Long gameID, boolean firstStart, boolean isPositive) {
        int allComplete = 0;
        int successCount = 0;
        for (WaitMMUpLoadBean item : files) {
            if (item.upload) allComplete += 1;
            if (!TextUtils.isEmpty(item.urlHttp)) successCount += 1;
        }

        // Every item is marked upload on both success and failure, so this runs once per round
        // after the last callback. Items without a URL are reset and sent again, each up to
        // RETRY_MAX times, so the send step below always gets a full set. Past that the round
        // gives up: a manual call hides its loading dialog, as when its request fails.
        if (allComplete == files.size()) {
            if (successCount != allComplete) {
                boolean retry = true;
                for (WaitMMUpLoadBean item : files) {
                    if (TextUtils.isEmpty(item.urlHttp)) {
                        item.upload = false;
                        retry &= item.retry++ < WaitMMUpLoadBean.RETRY_MAX;
                    }
                }

                if (retry) {
                    uploadPushRecord(files, gameID, firstStart, isPositive);//失败，再次上传
                } else if (gameID == null && !firstStart) {
                    mContext.hideLoadingDialog();
                    if (isPositive) {
                        showMachineCallFix();
                    }
                }
            } else {
                // A first-start round sends the first picture as the game-start picture, a null
                // gameID sends the full repair request, and a set gameID sends the first picture
                // as the game-over picture.
                if (firstStart) {
                    sendFixGameOverOrFirstPic(files.get(0).urlHttp, false, gameID);//首次开始游戏
                } else if (gameID == null) {
                    mContext.hideLoadingDialog();
                    sendCallFixMessage(files, isPositive);//申请维修
                } else {
                    sendFixGameOverOrFirstPic(files.get(0).urlHttp, true, gameID);//游戏结束
                }
            }
        }
    }

    /**
     * Joins the URLs of every item after the first with "@#". For uploads a, b and c the result is
     * "b@#c" and the repair picture is "a"; with a single item the result is empty.
     */
    private String getFixGamePic(List<WaitMMUpLoadBean> files) {
        StringBuilder ids = new StringBuilder();
        int size = files.size();
        for (int i = 1; i < size; i++) {
            String imgId = files.get(i).urlHttp;
            ids.append(imgId);
            if (i != size - 1) {
                ids.append("@#");
            }
        }
        return ids.toString();
    }

    private String getFixRepairPic(List<WaitMMUpLoadBean> files) {
        return files.get(0).urlHttp;
    }


    /**
     * pushCoinId falls back to the activity's current game when gameID is null, as on the
     * first-start path, and firstGameId always comes from the current game. The response is not
     * read, so failures are silent.
     */
    private void sendFixGameOverOrFirstPic(String pic, boolean isGameOver, Long gameID) {
        Map<String, String> maps = new LinkedHashMap<>();
        maps.put("userId", UserUtils.getUserId(mContext));
        maps.put("pushCoinId", String.valueOf((gameID == null ? mContext.mGameId : gameID)));
        maps.put("type", String.valueOf(mContext.mRoomType));
        maps.put("roomId", String.valueOf(mContext.mRoomId));
        if (isGameOver) {
            maps.put("gameOverPic", pic);
        } else {
            maps.put("firstGameId", String.valueOf(mContext.mGameId));
            maps.put("firstGamePic", pic);
        }
        Map<String, String> allParams = HttpParamsConfig.getParamMap(mContext, maps);
        GameAppUtils.getApi().pushCoinRepairUpdate(allParams).compose(ThreadUtils.io2Main()).subscribe(new NoDealSubscriber<ResponseBody>() {
            @Override
            protected void onMMDone(String msg) {

            }
        });
    }

    private void setInFix() {
        mSelfCallFix = true;
    }

    //调用维修
    private void sendCallFixMessage(List<WaitMMUpLoadBean> files, boolean isPositive) {
        Map<String, String> maps = new LinkedHashMap<>();
        maps.put("userId", UserUtils.getUserId(mContext));
        maps.put("pushCoinId", String.valueOf(mContext.mGameId));
        maps.put("type", String.valueOf(mContext.mRoomType));
        maps.put("gamePic", getFixGamePic(files));
        maps.put("pic", getFixRepairPic(files));
        Map<String, String> allParams = HttpParamsConfig.getParamMap(mContext, maps);
        GameAppUtils.getApi().pushCoinRepair(allParams).compose(ThreadUtils.io2Main()).subscribe(new BaseSubscribe<Integer>() {
            @Override
            public void onSucceeded(Integer time) {
                mContext.hideLoadingDialog();
                isPushFixTimeOut = false;
                setInFix();
                fixTag = 2;
                if (isPositive) {
                    mFixTime = time - mContext.mGameTimeLimitSouce;
                    toastPushFixAndWait(mFixTime);
                    mAutoInError = false;
                    showMachineInfixAnim(time);
                    mContext.getOperationPushLayout().setPushFix(true);
                    mContext.isPushFix = true;
                    mContext.getOperationPushLayout().setAutoPushState(false, 1);
                    mContext.getOperationPushLayout().endPushRewardGif();
                }
            }

            @Override
            public void onFailed(HttpParamsResultBean<Integer> failureBean) {
                mContext.hideLoadingDialog();
                if (isPositive) {
                    showMachineCallFix();
                }
            }
        });

    }


    /**
     * Builds the toast helper lazily on the first repair toast; gameOver and showInFix(false)
     * check it for null because it may never have been built.
     */
    private void checkInitPushFix() {
        if (mPushFixToastUtils == null) {
            mPushFixToastUtils = new PushFixToastUtils(mContext);
        }
    }

    private void toastMachineInError(int time) {
        checkInitPushFix();
        mPushFixToastUtils.toast(time, R.string.push_fix_in_error_toast_main, mContext.getString(R.string.push_fix_in_fix_toast_sub), mContext.getString(R.string.push_fix_in_fix_toast_tip));
    }

    private void toastPushFixAndWait(int time) {
        checkInitPushFix();
        mPushFixToastUtils.toast(time, R.string.push_fix_in_fix_toast_main, mContext.getString(R.string.push_fix_in_fix_toast_sub), mContext.getString(R.string.push_fix_in_fix_toast_main_tip));
    }

    /**
     * An unforced call shows the toast only while fixTag is not yet TYPE_FIX_REPAIRING.
     * showFixerComing calls it before it sets fixTag, so the first change of state shows the toast
     * and repeated calls do not.
     */
    private void toastPushFixFixerComing(boolean force) {
        checkInitPushFix();
        if (force || fixTag != TYPE_FIX_REPAIRING) {
            mPushFixToastUtils.toast(60, R.string.push_fix_in_fix_click_fix, mContext.getString(R.string.push_fix_in_fix_toast_sub), mContext.getString(R.string.push_fix_in_fix_toast_tip));
        }
    }

    /**
     * A forced call is a tap: it passes 3 and leaves the flag alone. The unforced call is the
     * time-out event: it passes 10 and sets isPushFixTimeOut, so that later taps can repeat the
     * toast.
     */
    public void toastPushFixTimeOut(boolean force) {
        checkInitPushFix();
        if (!force) {
            isPushFixTimeOut = true;
        }
        mPushFixToastUtils.toast(force ? 3 : 10, R.string.push_fix_time_out_main, mContext.getString(R.string.push_fix_in_fix_toast_sub), "");
    }


    public void showInFix(boolean inFix) {
        showInFix(inFix, false);
    }


    //维修中
    public void showInFix(boolean inFix, boolean hasWhatPushFixWaitMessage) {
        if (inFix) {
            if (canShowFix()) {
                if (isFixComing()) {
                    showFixerComing();
                } else {
                    if (mFixTime != 0) {
                        showMachineInfixAnim(mFixTime);
                        toastPushFixAndWait(mFixTime);
                    }
                }
            }
        } else {
            mFixTime = 0;
            if (mSelfCallFix) {
                // A self-called repair that ends while the player is still in game, with no worker
                // on the way and a pending wait message in the activity, calls setTimeCount(false,
                // -1).
                if (WWPushActivity.isSelfGaming && !isFixComing() && mContext.hasWhatPushFixWaitMessage()) {
                    mContext.setTimeCount(false, -1);
                }

                mSelfCallFix = false;

                if (hasWhatPushFixWaitMessage) {
                    fixTag = 0;

                    // One second later, if the activity is still usable, mShouldUploadFirstPic is
                    // set and recording restarts for the player. The first tick, which fires at
                    // once, then uploads a new game-start picture through pushFix(false, null,
                    // true).
                    postDelayed(() -> {
                        if (ActivityUtils.checkCanUse(mContext)) {
                            mContext.mShouldUploadFirstPic = true;

                            if (WWPushActivity.isSelfGaming) {
                                startRecordPushGame();//维修完开始游戏
                            }
                        }
                    }, 1000);
                }
            }

            mAutoInError = false;

            // When the wait-message flag is passed, the button is hidden; otherwise its visibility
            // follows canShowFix. The label and fixTag are reset either way.
            checkShowCallFix(hasWhatPushFixWaitMessage);
            showMachineCallFix();

            if (mPushFixToastUtils != null) {
                mPushFixToastUtils.gameOver();
            }
        }
    }


    private boolean checkShowCallFix() {
        return checkShowCallFix(false);
    }

    /**
     * Sets the button visibility and returns it, so startPlayingStatus can go on only when the
     * button is shown.
     */
    private boolean checkShowCallFix(boolean hasPushFixBreak) {
        boolean show = canShowFix() && !hasPushFixBreak;
        fl_push_fix.setVisibility(show ? VISIBLE : GONE);
        return show;
    }

    /**
     * All three must hold: a status other than 2, this user playing, and a coin-pusher room. A
     * spectator, for example, never sees the button.
     */
    private boolean canShowFix() {
        return mRepairStatus != 2 && WWPushActivity.isSelfGaming && mContext.mRoomType == WWPushActivity.ROOM_PUSH_COIN;
    }

    //维修员就绪
    public void showFixerComing() {
        if (fl_push_fix.getVisibility() == VISIBLE
                && WWPushActivity.isSelfGaming
                && mContext.isPushFix) {
            fl_push_fix.setTag(TYPE_FIX_REPAIRING);
            toastPushFixFixerComing(false);
            fixTag = TYPE_FIX_REPAIRING;
            ctv_push_fix.setText(R.string.push_fix_in);
        }
    }

    //显示申请维修
    private void showMachineCallFix() {
        fl_push_fix.setTag(null);
        fixTag = 0;
        ctv_push_fix.setText(R.string.push_call);
    }

    //机器故障
    public void showMachineInError(int countDown) {
        if (WWPushActivity.isSelfGaming
                && !inFix()) {
            MMTimeDlgUtils.showMachineErrorDialog(mContext, 5).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    toastMachineInError(countDown - mContext.mGameTimeLimit);
                }
            });

            if (canShowFix()) {
                fixTag = 2;
                mAutoInError = true;
                setInFix();
                mFixTime = countDown;
                showMachineInfixAnim(countDown);
            }

            postDelayed(() -> {
                if (ActivityUtils.checkCanUse(mContext)) {
                    stopRecordPushGame();
                    pushFix(false);//机器故障，调用维修
                }
            }, 1000);
        }
    }

    //进入维修
    private void showMachineInfixAnim(int countDown) {
        mContext.setTimeCount(true, countDown);
        if (fl_push_fix.getVisibility() != VISIBLE) {
            fl_push_fix.setVisibility(VISIBLE);
        }
        ctv_push_fix.setText(R.string.push_fix_called);
    }

    public void setRepairStatus() {
        setRepairStatus(mRepairStatus);
    }

    /**
     * Status 0 clears both repair flags before the checks, so inFix then depends on the status
     * alone and the second branch resets the button. Status 1 takes the first branch when the
     * button may show.
     */
    public void setRepairStatus(int curStatus) {
        mRepairStatus = curStatus;
        if (mRepairStatus == 0) {
            mSelfCallFix = false;
            mAutoInError = false;
        }
        if (mRepairStatus == 2) {
            fl_push_fix.setVisibility(GONE);
        } else {
            if (inFix() && canShowFix()) {
                fixTag = 2;
                showInFix(true);
            } else if (mRepairStatus == 0 && canShowFix()) {
                fixTag = 0;
                fixTag = 0;
                showInFix(false);
            }
        }
    }


    @Override
    public void setShowInRoomMsg(boolean showInRoomMsg) {
        super.setShowInRoomMsg(showInRoomMsg);
    }


    @Override
    public void onHideSpeakClick() {
        showChatContentDialog(mContext.mRoomId, mContext.mRoomType, mContext.mMac);
    }

    /**
     * Only messages that contain the "@#" separator are queued. catchDollAnim is given the queue
     * head, not the new item, so a message that arrives during an animation waits its turn.
     */
    public void catchSuccessBarrage(String barrage) {
        if (TextUtils.isEmpty(barrage) || !barrage.contains("@#"))
            return;
        mCatchUserNames.add("TAG_CATCH_DOLL" + barrage);
        catchDollAnim(mCatchUserNames.get(0));
    }

    //推币机奖励/娃娃机PK
    public void pushRewardBarrage(String barrage) {
        // Messages that isPushJpReward rejects are dropped before they reach the queue.
        if (!MMCommWWViewUtils.isPushJpReward(barrage))
            return;

        mCatchUserNames.add("TAG_PUSH_JP_PRIZE" + barrage);
        catchDollAnim(mCatchUserNames.get(0));
    }

    //接收到推币机奖池奖金推送
    public void pushPoolRewardMsg(String barrage) {
        // Pool prize messages are queued without any check on their content.
        mCatchUserNames.add("TAG_PUSH_POOL_PRIZE" + barrage);
        catchDollAnim(mCatchUserNames.get(0));
    }

    /**
     * A banner slides in from the right edge for 1000ms, holds for 3000ms and slides out to the
     * left for 3000ms, about 7 seconds in all, and then the next queued message starts.
     */
    public void catchDollAnim(String msg) {
        // Messages queued before the video is complete stay in the list, and the next call plays
        // the oldest of them.
        if (!mContext.isVideoComplete)
            return;

        if (isCatchAnim) {
            return;
        }

        View view = MMCommWWViewUtils.getWWGrabAnim(mContext, msg);
        // When no view can be built, the head is dropped without starting the next message, which
        // waits for the next call.
        if (view == null) {
            if (!mCatchUserNames.isEmpty()) mCatchUserNames.remove(0);
            return;
        }
        isCatchAnim = true;
        flRoomGiftFloat.addView(view);

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, TRANSLATION_X, ScreenUtils.getScreenWidth(mContext), 0);
        animator.setDuration(1000);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                flRoomGiftFloat.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(view, TRANSLATION_X, 0, -ScreenUtils.getScreenWidth(mContext));
                        animator.setDuration(3000);
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ActivityUtils.safeRemoveView(view);
                                isCatchAnim = false;

                                // Removes the message that just finished, then chains to the new
                                // head, so the queue drains one banner at a time.
                                if (!mCatchUserNames.isEmpty()) mCatchUserNames.remove(0);
                                if (!mCatchUserNames.isEmpty())
                                    catchDollAnim(mCatchUserNames.get(0));
                            }
                        });
                        animator.start();
                    }
                }, 3000);
            }
        });

        animator.start();
    }


    /**
     * If the button is shown and a repair is still in progress from before, the in-repair display
     * comes back. Recording starts only in coin-pusher rooms.
     */
    public void startPlayingStatus() {
        super.gameStart();
        if (checkShowCallFix()) {
            if (inFix()) {
                showInFix(true);//机器故障状态返回，把道具进入维修显示出来
            }
        }

        if (mContext.mRoomType == WWPushActivity.ROOM_PUSH_COIN) {
            startRecordPushGame();
        }
    }

    /**
     * For coin-pusher rooms, it hides the repair and auto-coin buttons, stops recording, closes
     * any open repair or auto-coin dialog and ends the repair toast.
     */
    @Override
    public void gameOver() {
        super.gameOver();
        if (mContext.mRoomType == WWPushActivity.ROOM_PUSH_COIN) {
            fl_push_fix.setVisibility(GONE);
            isPushFixTimeOut = false;
            stopRecordPushGame();
            if (pushFixDlg != null && pushFixDlg.isShowing()) pushFixDlg.dismiss();
            if (autoCoinDlg != null && autoCoinDlg.isShowing()) autoCoinDlg.dismiss();

            fl_auto_coin.setVisibility(GONE);
            iv_fun_playing.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.fun_playing));

            if (mPushFixToastUtils != null) {
                mPushFixToastUtils.gameOver();
            }
        }

    }

    private void stopRecordPushGame() {
        if (mSubscriptionRecordPush != null) {
            mSubscriptionRecordPush.unsubscribe();
        }
    }

    /**
     * Unsubscribes any earlier job first so that only one interval runs, and deletes old images,
     * so each game starts with a fresh set of snapshots.
     */
    private void startRecordPushGame() {
        if (mSubscriptionRecordPush != null) {
            mSubscriptionRecordPush.unsubscribe();
        }
        RecordUtils.deleteAllRecordPushImgs();//开始游戏把录制图片删除掉
        // Ticks at once and then every 10 seconds on the computation scheduler. Each tick asks the
        // activity for a snapshot, and the snapshot that finds mShouldUploadFirstPic set clears it
        // and uploads the game-start picture.
        mSubscriptionRecordPush = Observable.interval(0, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(new Subscriber<Long>() {

                    @Override
                    public void onNext(Long aLong) {
                        mContext.recordPushGame(aLong, new BaseMMPlayerLayout.GetCurrentSnapShotCallBack() {
                            @Override
                            public void getCurrentSnapShot() {
                                if (mContext.mShouldUploadFirstPic) {//开始游戏时的截图作为第一组图片上传
                                    mContext.mShouldUploadFirstPic = false;
                                    pushFix(false, null, true);
                                }
                            }
                        });
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * In repair when the server reports status 1 or this client asked for repair.
     */
    public boolean inFix() {
        return mRepairStatus == 1 || mSelfCallFix;
    }


    public boolean isPushFixTimeOut() {
        return isPushFixTimeOut;
    }

    /**
     * The flag keeps a second tap from starting another request; both callbacks reset it even when
     * the activity is no longer usable.
     */
    private void showDollRecord() {
        mContext.showLoadingDialog();
        if (requestRecord) return;
        requestRecord = true;

        GrabDollApi.getWWRecord(mContext, mContext.mRoomId, new BaseSubscribe<List<RoomRecordListEntity>>() {
            @Override
            public void onSucceeded(List<RoomRecordListEntity> datas) {
                requestRecord = false;
                if (!ActivityUtils.checkCanUse(mContext)) return;

                mContext.hideLoadingDialog();
                WWPushDlgUtils.showDollRecordDlg(mContext, datas);
            }

            @Override
            public void onFailed(HttpParamsResultBean<List<RoomRecordListEntity>> failureBean) {
                requestRecord = false;
                if (!ActivityUtils.checkCanUse(mContext)) return;

                mContext.hideLoadingDialog();
            }
        });
    }

    //游戏币游戏中显示
    public void setShowFunPlaying(boolean show) {
        iv_fun_playing.setVisibility(show ? VISIBLE : GONE);
    }

    //自动投币时更新时间
    public void setTimeCount(int countDown) {
        PushDialogUtils.updateDlgTime(autoCoinDlg, countDown);
    }

    //自动投币按钮显示
    public void setShowAutoCoin(boolean isAutoCoin) {
        showAutoCoin = isAutoCoin;
        if (!showAutoCoin) {
            fl_auto_coin.setVisibility(GONE);
        }
    }

    /**
     * Stores the countdown that showInFix(true) replays; a value of 0 turns that replay off.
     */
    public void setFixTime(int fixCountTime) {
        mFixTime = fixCountTime;
    }

    public void processGameOverCollectionCoin() {
    }

    public void onVIPLevelChangeEvent() {

    }

    /**
     * Builds both slide animators once; toggleBlock sets their values before each start. The hide
     * animator hides the panel and shadow 400ms after the slide ends, and the show animator makes
     * them visible as the slide starts.
     */
    private void fillBlock() {
        if (mAnimHideBlcok == null) {
            mAnimHideBlcok = ObjectAnimator.ofFloat(lytBlockPrivilegeContent, "translationX", 0, 0);
            mAnimHideBlcok.setDuration(500);
            mAnimHideBlcok.addListener(AnimUtils.setHardware(lytBlockPrivilegeContent));
            mAnimHideBlcok.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    lytBlockPrivilegeContent.postDelayed(() -> {
                        {
                            lytBlockPrivilegeContent.setVisibility(INVISIBLE);
                            imgShadow.setVisibility(INVISIBLE);
                        }
                    }, 400);
                }
            });

            mAnimShowBlock = ObjectAnimator.ofFloat(lytBlockPrivilegeContent, "translationX", 0, 0);
            mAnimShowBlock.setDuration(500);
            mAnimShowBlock.addListener(AnimUtils.setHardware(lytBlockPrivilegeContent));
            mAnimShowBlock.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    lytBlockPrivilegeContent.setVisibility(VISIBLE);
                    imgShadow.setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
        }
    }

    /**
     * Taps are ignored while either slide runs. A hidden panel slides in from 46dp to 0, and a
     * visible one slides from 0 to 46dp. Before fillBlock has run both animators are null and a
     * tap does nothing.
     */
    private void toggleBlock() {
        if (mAnimHideBlcok != null && mAnimHideBlcok.isRunning()) {
            return;
        }

        if (mAnimShowBlock != null && mAnimShowBlock.isRunning()) {
            return;
        }

        if (lytBlockPrivilegeContent.getVisibility() != VISIBLE) {
            if (mAnimShowBlock != null) {
                mAnimShowBlock.setFloatValues(getBlockWidth(), 0);
                mAnimShowBlock.start();
            }
        } else {
            if (mAnimHideBlcok != null) {
                mAnimHideBlcok.setFloatValues(0, getBlockWidth());
                mAnimHideBlcok.start();
            }
        }
    }


    private int getBlockWidth() {
        return DimensionUtils.dp2px(46);
    }

    /**
     * Only the user whose ID equals pushLimitUserId gets the privilege icon, and the animators are
     * built at that point.
     */
    public void startBlockCard() {
        if (mContext.pushLimitUserId == Long.parseLong(UserUtils.getUserId())) {
            fillBlock();
            fytBlockPrivilegeIcon.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the panel, icon and shadow, and cancels any slide in progress, so a pending show or
     * hide can't bring them back halfway.
     */
    public void stopBlockCard() {
        lytBlockPrivilegeContent.setVisibility(GONE);
        fytBlockPrivilegeIcon.setVisibility(GONE);
        imgShadow.setVisibility(INVISIBLE);
        if (mAnimHideBlcok != null) {
            mAnimHideBlcok.cancel();
        }
        if (mAnimShowBlock != null) {
            mAnimShowBlock.cancel();
        }
    }

}
