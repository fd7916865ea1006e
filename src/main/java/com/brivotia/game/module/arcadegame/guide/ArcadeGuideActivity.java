/*
 * Runs a tap-by-tap tutorial for new players on a static mock of one of five arcade game screens,
 * picked by the "gameType" extra (6, 9, 10, 0 or 8). initTypeGame inflates that game's layout and,
 * for every type but 0, a rule web page that collapses after 3 seconds or on close. After that,
 * startTypeStep(curStep) dims the screen with a shared dark overlay, lifts one control above it,
 * places a bouncing hand with a tip, and frames the control with viewDash. The single cmmListener
 * checks curStep on each tap, advances it and posts MSG_WHAT_COM_STEP, which MyHandler turns into
 * the next startTypeStep call a second later. The last step, the skip button or the back key opens
 * a dialog that can claim a coin reward through the presenter and then opens the room list.
 */
package com.brivotia.game.module.arcadegame.guide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.TipDialogBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.ConvertUtil;
import com.brivotia.game.compack.mmutils.DensityUtils;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.ActivityArcadeGuideBinding;
import com.brivotia.game.databinding.GuideArcadeTypeBallBinding;
import com.brivotia.game.databinding.GuideArcadeTypeCcowBinding;
import com.brivotia.game.databinding.GuideArcadeTypeDevilBinding;
import com.brivotia.game.databinding.GuideArcadeTypeGemBinding;
import com.brivotia.game.databinding.GuideArcadeTypeWwBinding;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.utils.AnimUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.TipDialogUtils;
import com.brivotia.game.utils.web.WebViewUtils;
import com.brivotia.game.weight.BalanceView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 新人引导
 */
public class ArcadeGuideActivity extends BaseNoInvokeActivity<ActivityArcadeGuideBinding,
        ArcadeGuideContract.ArcadeGuideView, ArcadeGuidePresenter>
        implements ArcadeGuideContract.ArcadeGuideView {
    /**
     * Message codes handled by MyHandler: MSG_WHAT_RULE_TIME starts the rule page's collapse
     * animation, MSG_WHAT_COM_STEP runs startTypeStep with the current curStep, and
     * MSG_WHAT_SHADOW_CLICK performs a click on viewShadow. Step messages are posted with a delay,
     * 1000 ms after taps, so views made visible by the previous tap are laid out before their
     * screen positions are read.
     */
    public static final int MSG_WHAT_RULE_TIME = 1;
    public static final int MSG_WHAT_COM_STEP = 2;
    public static final int MSG_WHAT_SHADOW_CLICK = 3;

    /**
     * First child position that checkShadowIndex clears in each game's content layout. Children
     * below it stay in place as fixed background; everything from it onward is removed and rebuilt
     * around the overlay. For type 9, index 1 keeps child 0 and re-stacks the rest. Type 6 does
     * not use these and clears rlDevilContent completely. BALL_REMOVE_INDEX is also passed to
     * setGuideMargin in the ball's step 3.
     */
    public static final int GEM_REMOVE_INDEX = 1;
    public static final int CCOW_REMOVE_INDEX = 5;
    public static final int BALL_REMOVE_INDEX = 6;
    public static final int GRAB_REMOVE_INDEX = 3;

    /**
     * Selects the tutorial. 6, 9, 10, 0 and 8 each have a layout branch; any other value inflates
     * nothing and leaves every game binding null. 6 is also the fallback when the intent lacks the
     * extra.
     */
    private int gameType = 6;
    /**
     * Tutorial step. It starts at 0, and becomes 1 when the rules close or right away for type 0.
     * Most tap handlers act only when it matches the step they expect, so repeated taps or taps on
     * earlier targets are ignored. It is pushed past the type's last step just before the
     * completion dialog opens.
     */
    private int curStep = 0;
    /**
     * Screen size in pixels, used for hands that sit at fixed fractions of the screen and handed
     * to viewShadow. It is read again on configuration changes and on the start-game taps of types
     * 10, 0 and 8, because a forced or changed orientation can make the first reading stale.
     */
    private int screenW;
    private int screenH;

    /**
     * Only the binding matching gameType is inflated in initTypeGame; the other four stay null, so
     * any code touching one must sit behind the same gameType check.
     */
    private GuideArcadeTypeDevilBinding devilBinding;
    private GuideArcadeTypeGemBinding gemBinding;
    private GuideArcadeTypeCcowBinding ccowBinding;
    private GuideArcadeTypeWwBinding wwBinding;
    private GuideArcadeTypeBallBinding ballBinding;

    /**
     * One shared 80% black view with match-parent params that dims everything beneath it. Step 1
     * inserts it at a fixed child index, checkShadowIndex re-adds it, and tap handlers remove it.
     * A view can have only one parent, so it must be detached before each new addView, or Android
     * throws.
     */
    private ViewGroup.LayoutParams shadowParams;
    //单个遮罩view
    private View shadowType;
    /**
     * Controls that can be lifted above the overlay, in the order initTypeGame adds them. The
     * index passed to checkShadowIndex refers to this order; for type 6, index 0 is ivDoubleFire,
     * 1 rlFire, 2 rlArrow and 3 llAddFire. Reordering these adds changes which control each step
     * lifts.
     */
    private List<View> viewChild = new ArrayList<>();
    private MyHandler myHandler;
    /**
     * True while the rule page's collapse animation runs. Its end already calls startTypeStep(1),
     * so the close button does not post its own step message then; otherwise step 1 would start
     * twice.
     */
    private boolean ruleAnim;

    public static void start(Context context, int gameType) {
        // Passes the game type under the "gameType" key that initViews reads back.
        Intent starter = new Intent(context, ArcadeGuideActivity.class);
        starter.putExtra("gameType", gameType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen hides the status bar over the mock game; keep-screen-on stops the display
        // from dimming while the tutorial waits for taps.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (null != intent) {
            // A missing intent or extra falls back to 6, matching the field's default.
            gameType = intent.getIntExtra("gameType", 6);
        }
        screenW = ScreenUtils.getAppScreenW(mActivity);
        screenH = ScreenUtils.getAppScreenH(mActivity);
        myHandler = new MyHandler(this);
        // The overlay is built once here and reused by every step; its params are kept in
        // shadowParams for the later addView calls.
        shadowType = new View(mActivity);
        shadowParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        shadowType.setBackgroundResource(R.color.black_80);
        // Hands the screen size to viewShadow. Its setGuideMargin later returns the rectangles
        // that the viewShadow-based steps frame with viewDash; onConfigurationChanged repeats this
        // call.
        mBinding.viewShadow.initScreenParams(screenW, screenH);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        // Must run before initTypeGame, which loads the rule URL into fyt.
        WebViewUtils.initWebViewActivity(mActivity, mBinding.fyt);
        initTypeGame();
        // Type 0 hides the rule page in initTypeGame and queues step 1 itself, so it gets no
        // timer, no touch listeners and no close handler.
        if (gameType != 0) {
            //规则页面3秒后自动收起，触摸规则页面时取消
            myHandler.sendEmptyMessageDelayed(MSG_WHAT_RULE_TIME, 3000);
            mBinding.cytContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    myHandler.removeMessages(MSG_WHAT_RULE_TIME);
                    return false;
                }
            });
            mBinding.fyt.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    myHandler.removeMessages(MSG_WHAT_RULE_TIME);
                    return false;
                }
            });
            // The close button hides the rules at once, sets curStep to 1 and posts step 1 after a
            // second. It skips the post if the collapse animation is already running, since that
            // animation starts step 1 when it ends.
            mBinding.imgClose.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    //立即关闭规则页面
                    myHandler.removeMessages(MSG_WHAT_RULE_TIME);
                    mBinding.cytContent.setVisibility(View.GONE);
                    mBinding.viewShadow.setVisibility(View.GONE);
                    curStep = 1;
                    if (!ruleAnim) {
                        myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
                    }
                }
            });
        }
        // The skip button shares cmmListener, whose tvSkip branch logs "skip" and opens the skip
        // dialog.
        mBinding.tvSkip.setOnClickListener(cmmListener);
        mBinding.tvSkip.getPaint().setFakeBoldText(true);

        // Called with -1 before any step. Later steps call setGuideMargin with positive codes and
        // frame the rectangles it returns.
        mBinding.viewShadow.setGuideMargin(-1);
    }

    @Override
    public ActivityArcadeGuideBinding getViewBinding() {
        return ActivityArcadeGuideBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        screenW = ScreenUtils.getAppScreenW(mActivity);
        screenH = ScreenUtils.getAppScreenH(mActivity);
        mBinding.viewShadow.initScreenParams(screenW, screenH);
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it opens the same dialog as skip, from which the
        // user can continue or leave for the room list.
        showEndDlg(false);//引导中退出
    }

    /**
     * Builds the mock screen for gameType. It inflates the game's layout at child 0 of cltContent,
     * under the guide views already there, loads its rule page into fyt (none for type 0) and
     * fills viewChild. Types 6 and 9 lock landscape; types 10, 0 and 8 instead push the skip
     * button down by the status bar height. Types 10 and 8 reshape the rule frame to a 248:337
     * ratio between guidelines at 7.5% and 92.5% of the width.
     */
    private void initTypeGame() {
        if (gameType == 6) {
            //游戏中强制横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            devilBinding = GuideArcadeTypeDevilBinding.inflate(getLayoutInflater());
            mBinding.cltContent.addView(devilBinding.getRoot(), 0,
                    new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            // The type 6 rule URL comes from the system info bean, with the built-in constant
            // given to ConvertUtil.NVL as the alternative; the other types load constants only.
            String urlRule = ConvertUtil.NVL(GameAppUtils.getSystemInfoBean().urlDevilGameRule,
                    com.brivotia.game.Constants.URL_DEVIL_RULES);
            mBinding.fyt.loadUrl(urlRule);
            viewChild.add(devilBinding.ivDoubleFire);
            viewChild.add(devilBinding.rlFire);
            viewChild.add(devilBinding.rlArrow);
            viewChild.add(devilBinding.llAddFire);
        } else if (gameType == 9) {
            //游戏中强制横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            gemBinding = GuideArcadeTypeGemBinding.inflate(getLayoutInflater());
            mBinding.cltContent.addView(gemBinding.getRoot(), 0,
                    new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            mBinding.fyt.loadUrl(com.brivotia.game.Constants.URL_GEM_RULES);
            // Shows a fixed game time of "180" on the mock timer.
            gemBinding.tvGameTime.setNumber("180", true);
            // Every balance view gets innerClickListener, which does nothing, so tapping these
            // views has no effect during the tutorial.
            gemBinding.bvCoin.setOnInnerClickListener(innerClickListener);
            viewChild.add(gemBinding.ivGo);
            viewChild.add(gemBinding.flScore);
            viewChild.add(gemBinding.ivSetScore);
        } else if (gameType == 10) {
            ((ViewGroup.MarginLayoutParams) mBinding.tvSkip.getLayoutParams()).topMargin +=
                    ScreenUtils.getStatusBarHeight(mActivity);
            ccowBinding = GuideArcadeTypeCcowBinding.inflate(getLayoutInflater());
            mBinding.cltContent.addView(ccowBinding.getRoot(), 0,
                    new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            ((ConstraintLayout.LayoutParams) mBinding.fyt.getLayoutParams()).dimensionRatio = "248:337";
            mBinding.guideContentX0.setGuidelinePercent(0.075f);
            mBinding.guideContentX1.setGuidelinePercent(0.925f);
            mBinding.fyt.loadUrl(com.brivotia.game.Constants.URL_CCOW_RULES);
            ccowBinding.bvIntegral.setOnInnerClickListener(innerClickListener);
            ccowBinding.bvCoin.setOnInnerClickListener(innerClickListener);
            viewChild.add(ccowBinding.ivFire);
            viewChild.add(ccowBinding.ivTarget);
            viewChild.add(ccowBinding.flDirect);
            viewChild.add(ccowBinding.ivCoinBg);
        } else if (gameType == 0) {
            ((ViewGroup.MarginLayoutParams) mBinding.tvSkip.getLayoutParams()).topMargin +=
                    ScreenUtils.getStatusBarHeight(mActivity);
            //不显示规则页面
            mBinding.cytContent.setVisibility(View.GONE);
            mBinding.viewShadow.setVisibility(View.GONE);
            wwBinding = GuideArcadeTypeWwBinding.inflate(getLayoutInflater());
            mBinding.cltContent.addView(wwBinding.getRoot(), 0,
                    new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            wwBinding.bvIntegral.setOnInnerClickListener(innerClickListener);
            wwBinding.bvCoin.setOnInnerClickListener(innerClickListener);
            viewChild.add(wwBinding.flDollDirect);
            viewChild.add(wwBinding.flAngle);
            viewChild.add(wwBinding.tvCatch);

            // With no rule page, type 0 starts step 1 here after 500 ms, so the step reads
            // positions only after the inflated layout has been laid out.
            curStep = 1;
            myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 500);
        } else if (gameType == 8) {
            ((ViewGroup.MarginLayoutParams) mBinding.tvSkip.getLayoutParams()).topMargin +=
                    ScreenUtils.getStatusBarHeight(mActivity);
            ballBinding = GuideArcadeTypeBallBinding.inflate(getLayoutInflater());
            mBinding.cltContent.addView(ballBinding.getRoot(), 0,
                    new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            ((ConstraintLayout.LayoutParams) mBinding.fyt.getLayoutParams()).dimensionRatio = "248:337";
            mBinding.guideContentX0.setGuidelinePercent(0.075f);
            mBinding.guideContentX1.setGuidelinePercent(0.925f);
            mBinding.fyt.loadUrl(com.brivotia.game.Constants.URL_BALL_RULES);
            ballBinding.bvIntegral.setOnInnerClickListener(innerClickListener);
            ballBinding.bvCoin.setOnInnerClickListener(innerClickListener);
            ballBinding.bvPlayIntegral.setOnInnerClickListener(innerClickListener);
            ballBinding.bvPlayCoin.setOnInnerClickListener(innerClickListener);
            viewChild.add(ballBinding.cslPlay);
            viewChild.add(ballBinding.ivScore);
        }
    }

    /**
     * guidDone : 是否是完成引导出现弹窗(true引导完成，false跳过引导出现弹窗)
     */
    private void showEndDlg(boolean guidDone) {
        // The reward comes from the user bean and is 0 when this type's guide reward is not
        // flagged. The text then depends on the amount and on guidDone.
        int rewardCoin = getGuideCoin();
        TipDialogBean dialogBean = new TipDialogBean();
        dialogBean.content = getDlgContent(rewardCoin, guidDone);

        // Only the skip dialog gets the red negative "sure to skip" button; the completion dialog
        // shows just the positive OK button.
        if (!guidDone) {
            //引导中退出
            dialogBean.buttonNeg = mActivity.getString(R.string.arcade_guide_devil_skip_sure);
            dialogBean.negBtnDrawable = R.drawable.button_bg_red;
        }
        dialogBean.buttonPos = mActivity.getString(R.string.common_ok);
        dialogBean.dlgMMBack = new ComDlgMMBack() {
            @Override
            public void onBtnMMBack(Dialog dialog, View view, int which) {
                // The code treats which 2 as the negative keep-skipping button, which leaves for
                // the room list, and which 1 as OK. After completion, OK claims the reward when it
                // is positive, logs "ok" and leaves. In the skip dialog, OK only logs "skip_ok",
                // and the tutorial stays where it was.
                if (which == 2) {//坚持跳过
                    jumpPlayingRoom();
                    umEvent("skip_Still");
                } else if (which == 1) {
                    if (guidDone) {
                        if (rewardCoin > 0) {
                            // Claims only a positive amount, passing game type, 1 and the amount.
                            // The jump to the room list follows at once, without waiting for a
                            // result.
                            mPresenter.getGuideCoin(gameType, 1, rewardCoin);
                        }
                        umEvent("ok");
                        jumpPlayingRoom();
                    } else {
                        umEvent("skip_ok");//继续引导
                    }
                }
            }
        };
        TipDialogUtils.showComTip(mActivity, dialogBean, true);
    }

    private void jumpPlayingRoom() {
        Handler.Callback callback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                finish();
                return false;
            }
        };
        // Type 0 opens the room list with 4 instead of its own type; every other type passes
        // gameType unchanged. finish then drops the guide, so going back from the room list does
        // not return to it.
        if (gameType != 0) {
            RoomListActivity.start(mActivity, gameType);
        } else {
            RoomListActivity.start(mActivity, 4);
        }
        finish();
    }

    @Override
    public void onGetGuideCoinSuc() {
        //领取成功暂时无提示
    }

    @Override
    public void onGetGuideCoinFail() {

    }

    /**
     * Shrinks animView to nothing over 1000 ms while sliding it so that it ends at location. loc
     * is its current screen position, so each translation is target minus current. The end
     * callback clears ruleAnim, hides the rule page and starts step 1.
     */
    private void startRuleAnim(View animView, int[] location) {
        int[] loc = new int[2];
        animView.getLocationOnScreen(loc);
        ruleAnim = true;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(animView, "scaleX", 1, 0);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(animView, "scaleY", 1, 0);
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(animView, "translationX", 0, location[0] - loc[0]);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(animView, "translationY", 0, location[1] - loc[1]);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, xAnimator, yAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ruleAnim = false;
                mBinding.cytContent.setVisibility(View.GONE);
                startTypeStep(1);
            }
        });
        animatorSet.start();
    }

    /**
     * Computes where the collapsing rule page should end. Scaling pivots on the view's centre by
     * default, so the target corner is shifted back by half the rule page and forward by half the
     * button, making the two centres meet. Example: page width 600, button at x 900 with width 80
     * gives 900 − 300 + 40 = 640, so the page's centre ends at 940, the button's centre. Other
     * types aim at a fixed point 78% across and 8 dp from the top, plus 10 px.
     */
    private void startRuleTypeAnim(int type) {
        mBinding.viewShadow.setVisibility(View.GONE);
        int[] location = new int[2];
        if (gameType == 10) {
            ccowBinding.flHowPlay.getLocationOnScreen(location);
            location[0] = location[0] - mBinding.cytContent.getWidth() / 2 + ccowBinding.flHowPlay.getWidth() / 2;
            location[1] = location[1] - mBinding.cytContent.getHeight() / 2 + ccowBinding.flHowPlay.getHeight() / 2;
        } else if (gameType == 8) {
            ballBinding.flHowPlay.getLocationOnScreen(location);
            location[0] = location[0] - mBinding.cytContent.getWidth() / 2 + ballBinding.flHowPlay.getWidth() / 2;
            location[1] = location[1] - mBinding.cytContent.getHeight() / 2 + ballBinding.flHowPlay.getHeight() / 2;
        } else {
            location[0] = (int) (screenW * 0.78f) - mBinding.cytContent.getWidth() / 2 + 10;
            location[1] = DensityUtils.dp2px(8) - mBinding.cytContent.getHeight() / 2 + 10;
        }
        startRuleAnim(mBinding.cytContent, location);
    }

    /**
     * Bounces the view 15 px down and back (top true) or right and back, repeating forever with a
     * 900 ms cycle. The animator is kept in the view's tag, so a later call cancels the running
     * one instead of stacking two animations; onDestroy cancels and clears these tags.
     */
    public static void startHandAnim(View boundsView, boolean top) {
        //否则可能有多个动画同时，需要先移除动画，避免动画冲突。
        if (boundsView.getTag() instanceof Animator) {
            ((Animator) boundsView.getTag()).cancel();
        }
        ObjectAnimator animator = top ?
                ObjectAnimator.ofFloat(boundsView, "translationY", 0, 15, 0) :
                ObjectAnimator.ofFloat(boundsView, "translationX", 0, 15, 0);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(900);
        animator.start();
        boundsView.setTag(animator);
    }

    /**
     * 记录当前引导步骤 根据步骤弹出对应的弹窗
     */
    private void startTypeStep(int step) {
        // Lays out one step of the current type. Most steps lift the target with checkShadowIndex
        // (step 1 inserts the overlay directly instead), set the tip, position the hand group from
        // the target's screen location, register cmmListener on the target and frame it with
        // setDashViewLocation. Steps that point at something drawn in the background show
        // viewShadow, frame the first rectangle from setGuideMargin and let viewDash take the tap.
        // Step values without a branch do nothing.
        if (gameType == 6) {
            if (step == 1) {
                //开始游戏按钮
                devilBinding.stvStartGamePlayer2.setVisibility(View.VISIBLE);
                // Step 1 inserts the overlay at child 0, below every child of rlDevilContent,
                // without going through checkShadowIndex.
                devilBinding.rlDevilContent.addView(shadowType, 0, shadowParams);
                int[] location = new int[2];
                devilBinding.stvStartGamePlayer2.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                startHandAnim(mBinding.ivGuideHand1, true);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                // Centres the hand group over the button: left = x − (groupWidth/2 −
                // buttonWidth/2). Example: a button at x 500 with width 100 and a group 200 wide
                // gives 500 − (100 − 50) = 450, so both centres sit at 550. The top margin puts
                // the group's bottom 10 px above the button.
                layoutParams.leftMargin = location[0] - (mBinding.rlGuideHand1.getWidth() / 2
                        - devilBinding.stvStartGamePlayer2.getWidth() / 2);
                layoutParams.topMargin = location[1] - mBinding.rlGuideHand1.getHeight() - 10;
                // Its stv_start_game_player2 branch hides the start panel, removes the overlay and
                // moves to step 2.
                devilBinding.stvStartGamePlayer2.setOnClickListener(cmmListener);
                setDashViewLocation(devilBinding.stvStartGamePlayer2, mBinding.viewDash);
            } else if (step == 2) {
                //加火力按钮
                devilBinding.ivDoubleFire.setVisibility(View.VISIBLE);
                devilBinding.rlFire.setVisibility(View.VISIBLE);
                devilBinding.rlArrow.setVisibility(View.VISIBLE);
                devilBinding.stvAddFire2.setVisibility(View.VISIBLE);
                // Step 2 inserts the overlay at child 4 of rlDevilContent, which needs at least
                // four children there, or addView throws.
                devilBinding.rlDevilContent.addView(shadowType, 4, shadowParams);
                int[] location = new int[2];
                devilBinding.stvAddFire2.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_devil_add_fire);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                layoutParams.leftMargin = location[0] - (mBinding.rlGuideHand1.getWidth() / 2
                        - devilBinding.stvAddFire2.getWidth() / 2);
                layoutParams.topMargin = location[1] - mBinding.rlGuideHand1.getHeight() - 10;
                devilBinding.stvAddFire2.setOnClickListener(cmmListener);
                setDashViewLocation(devilBinding.stvAddFire2, mBinding.viewDash);
            } else if (step == 3) {
                //发射按钮
                checkShadowIndex(1);
                //手势朝上
                setHandDirect(0);
                // Steps 3 and 4 lift viewChild entries 1 and 2 and put the upward hand under the
                // target: the group's top margin is the target's top plus its height.
                int[] location = new int[2];
                devilBinding.ivDevilFire.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_devil_fire);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                layoutParams.leftMargin = location[0] - (mBinding.rlGuideHand1.getWidth() / 2
                        - devilBinding.ivDevilFire.getWidth() / 2);
                layoutParams.topMargin = location[1] + devilBinding.ivDevilFire.getHeight();
                devilBinding.ivDevilFire.setOnClickListener(cmmListener);
                setDashViewLocation(devilBinding.ivDevilFire, mBinding.viewDash);
            } else if (step == 4) {
                //方向按钮
                checkShadowIndex(2);
                int[] location = new int[2];
                devilBinding.rlArrow.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_devil_direct);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                layoutParams.leftMargin = location[0] - (mBinding.rlGuideHand1.getWidth() / 2
                        - devilBinding.rlArrow.getWidth() / 2);
                layoutParams.topMargin = location[1] + devilBinding.rlArrow.getHeight();
                devilBinding.rlArrow.setOnClickListener(cmmListener);
                setDashViewLocation(devilBinding.rlArrow, mBinding.viewDash);
            } else if (step == 5) {
                //双倍
                checkShadowIndex(0);
                int[] location = new int[2];
                devilBinding.ivDoubleFire.getLocationOnScreen(location);
                mBinding.rlGuideHand2.setVisibility(View.VISIBLE);
                startHandAnim(mBinding.ivGuideHand2, false);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand2.getLayoutParams();
                // Places the horizontal hand group with its right edge at the target's left edge
                // and centres it vertically: top = y − (groupHeight/2 − targetHeight/2).
                layoutParams.leftMargin = location[0] - mBinding.rlGuideHand2.getWidth();
                layoutParams.topMargin = location[1] - (mBinding.rlGuideHand2.getHeight() / 2 -
                        devilBinding.ivDoubleFire.getHeight() / 2);
                devilBinding.ivDoubleFire.setOnClickListener(cmmListener);
                setDashViewLocation(devilBinding.ivDoubleFire, mBinding.viewDash);
            } else if (step == 6) {
                //恶魔大礼
                devilBinding.rlDevilContent.setBackground(
                        ContextCompat.getDrawable(mActivity, R.drawable.guide_arcade_devil_bg3));
                //手势朝下
                setHandDirect(1);
                int[] location = new int[2];
                mBinding.viewShadow.setVisibility(View.VISIBLE);
                // The first rectangle returned for code 1 is framed, so the list must not be
                // empty. viewDash becomes the tap target; its handler turns step 6 into 7 and
                // opens the completion dialog.
                List<RectF> list = mBinding.viewShadow.setGuideMargin(1);
                devilBinding.ivDoubleFire.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_devil_gift);
                //固定位置出现 由背景图决定
                int x = (int) (screenW * 0.62f) - mBinding.rlGuideHand1.getWidth();
                // Example: at a height of 1080 px with a 100 px group, y = 637 − 200 = 437, so the
                // group sits two group heights above 59% of the height.
                int y = (int) (screenH * 0.59f) - mBinding.rlGuideHand1.getHeight() * 2;
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                layoutParams.leftMargin = x;
                layoutParams.topMargin = y;
                mBinding.viewDash.setOnClickListener(cmmListener);
                setDashViewLocation(list.get(0), mBinding.viewDash);
            }
        } else if (gameType == 9) {
            if (step == 1) {
                // Gem step 1 reveals groupStart and inserts the overlay at child 1 of clContent.
                gemBinding.groupStart.setVisibility(View.VISIBLE);
                gemBinding.clContent.addView(shadowType, 1, shadowParams);
                int[] location = new int[2];
                gemBinding.ivStart.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                startHandAnim(mBinding.ivGuideHand1, true);
                mBinding.tvGuideTip1.setText(R.string.push_guide_start);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                layoutParams.leftMargin = location[0] - (mBinding.rlGuideHand1.getWidth() / 2
                        - gemBinding.ivStart.getWidth() / 2);
                layoutParams.topMargin = location[1] - mBinding.rlGuideHand1.getHeight() - 10;
                gemBinding.ivStart.setOnClickListener(cmmListener);
                setDashViewLocation(gemBinding.ivStart, mBinding.viewDash);
            } else if (step == 2) {
                checkShadowIndex(GEM_REMOVE_INDEX);
                int[] location = new int[2];
                gemBinding.flScore.getLocationOnScreen(location);
                mBinding.rlGuideHand2.setVisibility(View.VISIBLE);
                startHandAnim(mBinding.ivGuideHand2, false);
                mBinding.tvGuideTip2.setText(R.string.arcade_guide_gem_add_score);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand2.getLayoutParams();
                layoutParams.leftMargin = location[0] - mBinding.rlGuideHand2.getWidth();
                layoutParams.topMargin = location[1] - (mBinding.rlGuideHand2.getHeight() / 2 -
                        gemBinding.flScore.getHeight() / 2);
                gemBinding.flScore.setOnClickListener(cmmListener);
                setDashViewLocation(gemBinding.flScore, mBinding.viewDash);
            } else if (step == 3) {
                checkShadowIndex(2);
                int[] location = new int[2];
                gemBinding.ivSetScore.getLocationOnScreen(location);
                mBinding.rlGuideHand2.setVisibility(View.VISIBLE);
                String tip = mActivity.getString(R.string.arcade_guide_gem_set_score);
                mBinding.tvGuideTip2.setText(tip);
                // The group's left edge is set from the measured tip width plus 80 dp instead of
                // the group's width, so the group ends near the target's left edge whatever the
                // tip's length.
                int width = (int) mBinding.tvGuideTip2.getPaint().measureText(tip) + DensityUtils.dp2px(80);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand2.getLayoutParams();
                layoutParams.leftMargin = location[0] - width;
                layoutParams.topMargin = location[1] - (mBinding.rlGuideHand2.getHeight() / 2 -
                        gemBinding.ivSetScore.getHeight() / 2);
                gemBinding.ivSetScore.setOnClickListener(cmmListener);
                setDashViewLocation(gemBinding.ivSetScore, mBinding.viewDash);
            } else if (step == 4 || step == 6) {
                checkShadowIndex(0);
                int[] location = new int[2];
                gemBinding.ivGo.getLocationOnScreen(location);
                mBinding.rlGuideHand2.setVisibility(View.VISIBLE);
                String tip = mActivity.getString(step == 4 ?
                        R.string.arcade_guide_gem_go : R.string.arcade_guide_gem_go_get);
                mBinding.tvGuideTip2.setText(tip);
                int width = (int) mBinding.tvGuideTip2.getPaint().measureText(tip) + DensityUtils.dp2px(90);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand2.getLayoutParams();
                layoutParams.leftMargin = location[0] - width;
                layoutParams.topMargin = location[1] - (mBinding.rlGuideHand2.getHeight() / 2 -
                        gemBinding.ivGo.getHeight() / 2);
                // On step 6, viewDash stops taking clicks and ivGo's handler does the advancing;
                // the type 9 viewDash branch only moves on from step 5. Step 5 registered a
                // listener on viewDash, which also made it clickable again.
                if (step == 6) {
                    mBinding.viewDash.setClickable(false);//当前步骤不可点击
                }
                gemBinding.ivGo.setOnClickListener(cmmListener);
                setDashViewLocation(gemBinding.ivGo, mBinding.viewDash);
            } else if (step == 5) {
                // Step 5 has no control to tap. viewShadow shows rectangle set 2, the hand sits at
                // fixed screen fractions, and the viewDash tap moves to step 6.
                mBinding.viewShadow.setVisibility(View.VISIBLE);
                List<RectF> list = mBinding.viewShadow.setGuideMargin(2);
                setHandDirect(0);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_gem_link);
                int x = (int) (screenW * 0.5f) - mBinding.rlGuideHand1.getWidth();
                int y = (int) (screenH * 0.4f);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                layoutParams.leftMargin = x;
                layoutParams.topMargin = y;
                mBinding.viewDash.setOnClickListener(cmmListener);
                setDashViewLocation(list.get(0), mBinding.viewDash);
            }
        } else if (gameType == 10) {
            if (step == 1) {
                // Step 1 for type 10 inserts the overlay at child 7 of clContent.
                ccowBinding.clContent.addView(shadowType, 7, shadowParams);
                int[] location = new int[2];
                ccowBinding.flStartGame.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                ArcadeGuideActivity.startHandAnim(mBinding.ivGuideHand1, true);
                mBinding.tvGuideTip1.setText(R.string.push_guide_start);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                layoutParams.leftMargin = location[0] - (mBinding.rlGuideHand1.getWidth() / 2
                        - ccowBinding.flStartGame.getWidth() / 2);
                layoutParams.topMargin = location[1] - mBinding.rlGuideHand1.getHeight() - 10;
                ccowBinding.flStartGame.setOnClickListener(cmmListener);
                setDashViewLocation(ccowBinding.flStartGame, mBinding.viewDash);
            } else if (step == 2) {
                setHandDirect(4);
                ArcadeGuideActivity.startHandAnim(mBinding.ivGuideHand2, false);
                checkShadowIndex(0);
                int[] location = new int[2];
                ccowBinding.ivFire.getLocationOnScreen(location);
                mBinding.rlGuideHand2.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip2.setText(R.string.arcade_guide_ccow_fire);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand2.getLayoutParams();
                // The left margin is measured from the screen's right edge minus the group and
                // button widths, plus 10 dp, not from the button's x.
                layoutParams.leftMargin = screenW - mBinding.rlGuideHand2.getWidth() - ccowBinding.ivFire.getWidth() +
                        DensityUtils.dp2px(10);
                layoutParams.topMargin = location[1] - (mBinding.rlGuideHand2.getHeight() / 2 -
                        ccowBinding.ivFire.getHeight() / 2);
                ccowBinding.ivFire.setOnClickListener(cmmListener);
                setDashViewLocation(ccowBinding.ivFire, mBinding.viewDash);
            } else if (step == 3) {
                checkShadowIndex(2);
                int[] location = new int[2];
                ccowBinding.flDirect.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_ccow_direct);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                // Centres using the measured tip width instead of the group width, so the text
                // itself is centred over flDirect.
                layoutParams.leftMargin = location[0] - (getTextMesWidth(R.string.arcade_guide_ccow_direct,
                        mBinding.tvGuideTip1) / 2 - ccowBinding.flDirect.getWidth() / 2);
                layoutParams.topMargin = location[1] - mBinding.rlGuideHand1.getHeight() - 10;
                ccowBinding.flDirect.setOnClickListener(cmmListener);
                setDashViewLocation(ccowBinding.flDirect, mBinding.viewDash);
            } else if (step == 4) {
                checkShadowIndex(3);
                setHandDirect(3);
                int[] location = new int[2];
                ccowBinding.ivCoinBg.getLocationOnScreen(location);
                mBinding.rlGuideHand2.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip2.setText(R.string.arcade_guide_ccow_coin);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand2.getLayoutParams();
                // The left-pointing group starts at the coin background's right edge and is raised
                // 10 dp above vertical centring.
                layoutParams.leftMargin = location[0] + ccowBinding.ivCoinBg.getWidth();
                layoutParams.topMargin = location[1] - (mBinding.rlGuideHand2.getHeight() / 2 + DensityUtils.dp2px(10) -
                        ccowBinding.ivCoinBg.getHeight() / 2);
                ccowBinding.ivCoinBg.setOnClickListener(cmmListener);
                setDashViewLocation(ccowBinding.ivCoinBg, mBinding.viewDash);
            } else if (step == 5) {
                setHandDirect(4);
                mBinding.viewShadow.setVisibility(View.VISIBLE);
                List<RectF> list = mBinding.viewShadow.setGuideMargin(3);
                mBinding.rlGuideHand2.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip2.setText(R.string.arcade_guide_ccow_box);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand2.getLayoutParams();
                int x = (int) (screenW * 0.6f) - mBinding.rlGuideHand2.getWidth() - DensityUtils.dp2px(18);
                int y = (int) (screenH * 0.66f);
                layoutParams.leftMargin = x;
                layoutParams.topMargin = y;
                mBinding.viewDash.setOnClickListener(cmmListener);
                setDashViewLocation(list.get(0), mBinding.viewDash);
            } else if (step == 6) {
                ccowBinding.clContent.setBackground(
                        ContextCompat.getDrawable(mActivity, R.drawable.guide_arcade_ccow_bg1));
                setHandDirect(0);
                mBinding.viewShadow.setVisibility(View.VISIBLE);
                List<RectF> list = mBinding.viewShadow.setGuideMargin(4);
                mBinding.rlGuideHand2.setVisibility(View.VISIBLE);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_ccow_roll);
                mBinding.tvGuideTip2.setText(R.string.arcade_guide_ccow_box_down);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                int x = (int) (screenW * 0.5f) - getTextMesWidth(R.string.arcade_guide_ccow_roll,
                        mBinding.tvGuideTip1) / 2;
                int y = (int) (screenH * 0.3f);
                layoutParams.leftMargin = x;
                layoutParams.topMargin = y;
                ViewGroup.MarginLayoutParams layoutParams1 =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand2.getLayoutParams();
                x = (int) (screenW * 0.75f) - mBinding.rlGuideHand2.getWidth() - DensityUtils.dp2px(10);
                y = (int) (screenH * 0.76f);
                layoutParams1.leftMargin = x;
                layoutParams1.topMargin = y;
                mBinding.viewDash.setOnClickListener(cmmListener);
                mBinding.viewDash2.setOnClickListener(cmmListener);
                setDashViewLocation(list.get(0), mBinding.viewDash);
                setDashViewLocation(list.get(1), mBinding.viewDash2);
            }
        } else if (gameType == 0) {
            if (step == 1) {
                // Step 1 for type 0 inserts the overlay at child 6 of clContent.
                wwBinding.clContent.addView(shadowType, 6, shadowParams);
                int[] location = new int[2];
                wwBinding.flDollStart.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                ArcadeGuideActivity.startHandAnim(mBinding.ivGuideHand1, true);
                mBinding.tvGuideTip1.setText(R.string.push_guide_start);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                layoutParams.leftMargin = location[0] - (mBinding.rlGuideHand1.getWidth() / 2
                        - wwBinding.flDollStart.getWidth() / 2);
                layoutParams.topMargin = location[1] - mBinding.rlGuideHand1.getHeight() - 10;
                wwBinding.flDollStart.setOnClickListener(cmmListener);
                setDashViewLocation(wwBinding.flDollStart, mBinding.viewDash);
            } else if (step == 2) {
                checkShadowIndex(0);
                int[] location = new int[2];
                wwBinding.flDollDirect.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_ww_direct);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                layoutParams.leftMargin = location[0] - (getTextMesWidth(R.string.arcade_guide_ww_direct,
                        mBinding.tvGuideTip1) / 2 - wwBinding.flDollDirect.getWidth() / 2);
                layoutParams.topMargin = location[1] - mBinding.rlGuideHand1.getHeight() - 10;
                wwBinding.flDollDirect.setOnClickListener(cmmListener);
                // Passing false frames flDollDirect with no padding, unlike the 8 dp and 6 dp
                // margins of the other steps.
                setDashViewLocation(wwBinding.flDollDirect, mBinding.viewDash, false);
            } else if (step == 3) {
                checkShadowIndex(1);
                int[] location = new int[2];
                wwBinding.flAngle.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_ww_angle);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                layoutParams.leftMargin = location[0] - (getTextMesWidth(R.string.arcade_guide_ww_angle,
                        mBinding.tvGuideTip1) / 2 - wwBinding.flAngle.getWidth() / 2);
                layoutParams.topMargin = location[1] - mBinding.rlGuideHand1.getHeight() - 10;
                wwBinding.flAngle.setOnClickListener(cmmListener);
                setDashViewLocation(wwBinding.flAngle, mBinding.viewDash);
            } else if (step == 4) {
                checkShadowIndex(2);
                int[] location = new int[2];
                wwBinding.tvCatch.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_ww_catch);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                // The centring width here comes from a fixed literal string rather than the tip
                // resource, and the group sits 25 dp above the target instead of 10 px.
                layoutParams.leftMargin = location[0] - (getTextMesWidth("位置调整完成后",
                        mBinding.tvGuideTip1) / 2 - wwBinding.tvCatch.getWidth() / 2);
                layoutParams.topMargin = location[1] - mBinding.rlGuideHand1.getHeight() -
                        DensityUtils.dp2px(25);
                wwBinding.tvCatch.setOnClickListener(cmmListener);
                setDashViewLocation(wwBinding.tvCatch, mBinding.viewDash);
            } else if (step == 5) {
                // The last type 0 step frames the first rectangle of set 5; the viewDash tap moves
                // to step 6 and opens the completion dialog.
                setHandDirect(4);
                ArcadeGuideActivity.startHandAnim(mBinding.ivGuideHand2, false);
                mBinding.viewShadow.setVisibility(View.VISIBLE);
                List<RectF> list = mBinding.viewShadow.setGuideMargin(5);
                mBinding.rlGuideHand2.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip2.setText(R.string.arcade_guide_ww_doll);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand2.getLayoutParams();
                int x = (int) (screenW * 0.56f) - mBinding.rlGuideHand2.getWidth() - DensityUtils.dp2px(33);
                int y = (int) (screenH * 0.21f);
                layoutParams.leftMargin = x;
                layoutParams.topMargin = y;
                mBinding.viewDash.setOnClickListener(cmmListener);
                setDashViewLocation(list.get(0), mBinding.viewDash);
            }
        } else if (gameType == 8) {
            if (step == 1) {
                // Step 1 for type 8 inserts the overlay at child 8 of clContent.
                ballBinding.clContent.addView(shadowType, 8, shadowParams);
                int[] location = new int[2];
                ballBinding.flStartGame.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                ArcadeGuideActivity.startHandAnim(mBinding.ivGuideHand1, true);
                mBinding.tvGuideTip1.setText(R.string.push_guide_start);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                layoutParams.leftMargin = location[0] - (mBinding.rlGuideHand1.getWidth() / 2
                        - ballBinding.flStartGame.getWidth() / 2);
                layoutParams.topMargin = location[1] - mBinding.rlGuideHand1.getHeight() - 10;
                ballBinding.flStartGame.setOnClickListener(cmmListener);
                setDashViewLocation(ballBinding.flStartGame, mBinding.viewDash);
            } else if (step == 2) {
                checkShadowIndex(0);
                int[] location = new int[2];
                ballBinding.cslPlay.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_ball_coin);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                layoutParams.leftMargin = location[0] - (getTextMesWidth(R.string.arcade_guide_ball_coin,
                        mBinding.tvGuideTip1) / 2 - ballBinding.cslPlay.getWidth() / 2);
                layoutParams.topMargin = location[1] - mBinding.rlGuideHand1.getHeight() - 10;
                ballBinding.cslPlay.setOnClickListener(cmmListener);
                setDashViewLocation(ballBinding.cslPlay, mBinding.viewDash);
            } else if (step == 3) {
                setHandDirect(0);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.viewShadow.setVisibility(View.VISIBLE);
                // Step 3 has no control to tap. It frames a viewShadow rectangle, centres the tip
                // using a fixed literal string's width, and waits for a viewDash tap.
                List<RectF> list = mBinding.viewShadow.setGuideMargin(BALL_REMOVE_INDEX);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_ball_link);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                int x = (int) (screenW * 0.5f) - getTextMesWidth("盘子内小球达到3连",
                        mBinding.tvGuideTip1) / 2;
                int y = (int) (screenH * 0.55f);
                layoutParams.leftMargin = x;
                layoutParams.topMargin = y;
                mBinding.viewDash.setOnClickListener(cmmListener);
                setDashViewLocation(list.get(0), mBinding.viewDash);
            } else if (step == 4) {
                checkShadowIndex(1);
                setHandDirect(3);
                ArcadeGuideActivity.startHandAnim(mBinding.ivGuideHand2, false);
                int[] location = new int[2];
                ballBinding.ivScore.getLocationOnScreen(location);
                mBinding.rlGuideHand1.setVisibility(View.GONE);
                mBinding.rlGuideHand2.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip2.setText(R.string.arcade_guide_ball_socre);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand2.getLayoutParams();
                layoutParams.leftMargin = location[0] + ballBinding.ivScore.getWidth();
                layoutParams.topMargin = location[1] - (mBinding.rlGuideHand2.getHeight() / 2 +
                        DensityUtils.dp2px(10) - ballBinding.ivScore.getHeight() / 2);
                // viewDash is made non-clickable because the type 8 viewDash branch advances from
                // any step and would otherwise skip this one; ivScore's handler moves to step 5.
                mBinding.viewDash.setClickable(false);//当前不可点击
                ballBinding.ivScore.setOnClickListener(cmmListener);
                setDashViewLocation(ballBinding.ivScore, mBinding.viewDash);
            } else if (step == 5) {
                // Steps 5 to 7 each frame a viewShadow rectangle from sets 7, 8 and 9 and wait for
                // a viewDash tap; step 6 first swaps in a new background.
                mBinding.viewShadow.setVisibility(View.VISIBLE);
                List<RectF> list = mBinding.viewShadow.setGuideMargin(7);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_ball_lucky);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                int x = (int) (screenW * 0.64f) - mBinding.rlGuideHand1.getWidth() / 2;
                int y = (int) (screenH * 0.44f);
                layoutParams.leftMargin = x;
                layoutParams.topMargin = y;
                mBinding.viewDash.setOnClickListener(cmmListener);
                setDashViewLocation(list.get(0), mBinding.viewDash);
            } else if (step == 6) {
                ballBinding.clContent.setBackground(
                        ContextCompat.getDrawable(mActivity, R.drawable.guide_arcade_ball_bg3));
                mBinding.viewShadow.setVisibility(View.VISIBLE);
                List<RectF> list = mBinding.viewShadow.setGuideMargin(8);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_ball_number);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                int x = (int) (screenW * 0.5f) - getTextMesWidth(R.string.arcade_guide_ball_number,
                        mBinding.tvGuideTip1) / 2;
                int y = (int) (screenH * 0.3f);
                layoutParams.leftMargin = x;
                layoutParams.topMargin = y;
                mBinding.viewDash.setOnClickListener(cmmListener);
                setDashViewLocation(list.get(0), mBinding.viewDash);
            } else if (step == 7) {
                mBinding.viewShadow.setVisibility(View.VISIBLE);
                List<RectF> list = mBinding.viewShadow.setGuideMargin(9);
                mBinding.rlGuideHand1.setVisibility(View.VISIBLE);
                mBinding.tvGuideTip1.setText(R.string.arcade_guide_ball_reward);
                ViewGroup.MarginLayoutParams layoutParams =
                        (ViewGroup.MarginLayoutParams) mBinding.rlGuideHand1.getLayoutParams();
                int x = (int) (screenW * 0.5f) - getTextMesWidth(R.string.arcade_guide_ball_reward,
                        mBinding.tvGuideTip1) / 2;
                int y = (int) (screenH * 0.36f);
                layoutParams.leftMargin = x;
                layoutParams.topMargin = y;
                mBinding.viewDash.setOnClickListener(cmmListener);
                setDashViewLocation(list.get(0), mBinding.viewDash);
            }
        }
    }

    /**
     * 当前步骤保留遮罩 ，其余的都重置新增遮罩
     *
     * @param index 放在遮罩上层的viewChild下标
     */
    private void checkShadowIndex(int index) {
        // Rebuilds the z-order so only viewChild[index] sits above the overlay. It removes the
        // content children from the type's REMOVE_INDEX onward, re-adds every other viewChild
        // entry in order, then the overlay, then the chosen view last so it draws on top and gets
        // touches. Example for type 9 with index 2: children from position 1 are dropped, then
        // ivGo, flScore, the overlay and ivSetScore are added.
        if (gameType == 6) {
            // For type 6 every child of rlDevilContent is removed, so afterwards it holds just the
            // viewChild views and the overlay.
            devilBinding.rlDevilContent.removeAllViews();
            // addView(View) reuses each child's existing layout params, so their positions
            // survive. Every viewChild entry must be a child inside the removed range; otherwise
            // it still has a parent and addView throws.
            for (int i = 0; i < viewChild.size(); i++) {
                if (index != i) {
                    devilBinding.rlDevilContent.addView(viewChild.get(i));
                }
            }
            devilBinding.rlDevilContent.addView(shadowType, shadowParams);
            devilBinding.rlDevilContent.addView(viewChild.get(index));
        } else if (gameType == 9) {
            gemBinding.clContent.removeViews(GEM_REMOVE_INDEX, gemBinding.clContent.getChildCount() - GEM_REMOVE_INDEX);
            for (int i = 0; i < viewChild.size(); i++) {
                if (index != i) {
                    gemBinding.clContent.addView(viewChild.get(i));
                }
            }
            gemBinding.clContent.addView(shadowType, shadowParams);
            gemBinding.clContent.addView(viewChild.get(index));
        } else if (gameType == 10) {
            ccowBinding.clContent.removeViews(CCOW_REMOVE_INDEX,
                    ccowBinding.clContent.getChildCount() - CCOW_REMOVE_INDEX);
            for (int i = 0; i < viewChild.size(); i++) {
                if (index != i) {
                    ccowBinding.clContent.addView(viewChild.get(i));
                }
            }
            ccowBinding.clContent.addView(shadowType, shadowParams);
            ccowBinding.clContent.addView(viewChild.get(index));
        } else if (gameType == 0) {
            wwBinding.clContent.removeViews(GRAB_REMOVE_INDEX,
                    wwBinding.clContent.getChildCount() - GRAB_REMOVE_INDEX);
            for (int i = 0; i < viewChild.size(); i++) {
                if (index != i) {
                    wwBinding.clContent.addView(viewChild.get(i));
                }
            }
            wwBinding.clContent.addView(shadowType, shadowParams);
            wwBinding.clContent.addView(viewChild.get(index));
        } else if (gameType == 8) {
            ballBinding.clContent.removeViews(BALL_REMOVE_INDEX,
                    ballBinding.clContent.getChildCount() - BALL_REMOVE_INDEX);
            for (int i = 0; i < viewChild.size(); i++) {
                if (index != i) {
                    ballBinding.clContent.addView(viewChild.get(i));
                }
            }
            ballBinding.clContent.addView(shadowType, shadowParams);
            ballBinding.clContent.addView(viewChild.get(index));
        }
    }

    /**
     * 设置手势方向
     *
     * @param direct 0上 1下 3左 4右
     */
    private void setHandDirect(int direct) {
        // For 0, the hand sits at the top of the group with the tip below it and shows the upward
        // image; for 1, the tip is on top and the downward hand hangs beneath it. For 3, the hand
        // starts the row and the tip follows, aligned to the start; for 4, the tip comes first and
        // the hand follows, aligned to the end. Other values, including 2, change nothing.
        if (direct == 0 || direct == 1) {//上下
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) mBinding.ivGuideHand1.getLayoutParams();
            layoutParams.topToTop = direct == 0 ? ConstraintLayout.LayoutParams.PARENT_ID :
                    ConstraintLayout.LayoutParams.UNSET;
            layoutParams.topToBottom = direct == 0 ? ConstraintLayout.LayoutParams.UNSET :
                    mBinding.tvGuideTip1.getId();
            ConstraintLayout.LayoutParams layoutParams1 =
                    (ConstraintLayout.LayoutParams) mBinding.tvGuideTip1.getLayoutParams();
            layoutParams1.topToTop = direct == 0 ? ConstraintLayout.LayoutParams.UNSET :
                    ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams1.topToBottom = direct == 0 ? mBinding.ivGuideHand1.getId() :
                    ConstraintLayout.LayoutParams.UNSET;
            mBinding.ivGuideHand1.setImageDrawable(ContextCompat.getDrawable(mActivity,
                    direct == 0 ? R.drawable.room_guide_hand_up : R.drawable.room_guide_hand_down));
        } else if (direct == 3 || direct == 4) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) mBinding.ivGuideHand2.getLayoutParams();
            layoutParams.startToEnd = direct == 3 ? ConstraintLayout.LayoutParams.UNSET : mBinding.tvGuideTip2.getId();
            layoutParams.startToStart = direct == 3 ? ConstraintLayout.LayoutParams.PARENT_ID : ConstraintLayout.LayoutParams.UNSET;
            ConstraintLayout.LayoutParams layoutParams1 =
                    (ConstraintLayout.LayoutParams) mBinding.tvGuideTip2.getLayoutParams();
            layoutParams1.startToEnd = direct == 3 ? mBinding.ivGuideHand2.getId() : ConstraintLayout.LayoutParams.UNSET;
            layoutParams1.startToStart = direct == 3 ? ConstraintLayout.LayoutParams.UNSET :  ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.ivGuideHand2.setImageDrawable(ContextCompat.getDrawable(mActivity,
                    direct == 3 ? R.drawable.room_guide_hand_left : R.drawable.room_guide_hand_right));
            mBinding.ivGuideHand2.setLayoutParams(layoutParams);
            mBinding.tvGuideTip2.setLayoutParams(layoutParams1);
            mBinding.tvGuideTip2.setGravity(direct == 3 ? Gravity.START : Gravity.END);
        }
    }

    /**
     * Pixel width of the text drawn with the TextView's own paint, so the font size matches the
     * tip; the fraction is dropped.
     */
    private int getTextMesWidth(String tStr, TextView tv) {
        return (int) (tv.getPaint().measureText(tStr));
    }

    private int getTextMesWidth(@StringRes int r, TextView tv) {//获取文字宽度
        String s = mActivity.getString(r);
        return (int) (tv.getPaint().measureText(s));
    }

    public static void setDashViewLocation(View view, View shadowView) {
        setDashViewLocation(view, shadowView, true);
    }

    /**
     * Frames clickView with shadowView: makes it visible, then sets its margins and size from
     * clickView's position in the window. With padding the frame extends 8 dp left and right and 6
     * dp above and below, so a view at (100, 200) sized 50 × 40 gets margins 100 − 8 dp and 200 −
     * 6 dp and a size of 50 + 16 dp by 40 + 12 dp. shadowView's params must be margin params.
     */
    public static void setDashViewLocation(View clickView, View shadowView, boolean offsetValue) {
        shadowView.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        clickView.getLocationInWindow(location);
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) shadowView.getLayoutParams();
        layoutParams.leftMargin = location[0] - DensityUtils.dp2px(offsetValue ? 8 : 0);
        layoutParams.topMargin = location[1] - DensityUtils.dp2px(offsetValue ? 6 : 0);
        layoutParams.width = clickView.getWidth() + DensityUtils.dp2px(offsetValue ? 16 : 0);
        layoutParams.height = clickView.getHeight() + DensityUtils.dp2px(offsetValue ? 12 : 0);
        shadowView.setLayoutParams(layoutParams);
    }

    public static void setDashViewLocation(RectF rectF, View shadowView) {
        // A null rectangle leaves the frame untouched. Otherwise the padding matches the view
        // form, with edges cut to whole pixels.
        if (rectF != null) {
            shadowView.setVisibility(View.VISIBLE);
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) shadowView.getLayoutParams();
            layoutParams.leftMargin = (int) rectF.left - DensityUtils.dp2px(8);
            layoutParams.topMargin = (int) rectF.top - DensityUtils.dp2px(6);
            layoutParams.width = (int) (rectF.right - rectF.left) + DensityUtils.dp2px(16);
            layoutParams.height = (int) (rectF.bottom - rectF.top) + DensityUtils.dp2px(12);
            shadowView.setLayoutParams(layoutParams);
        }
    }

    /**
     * The reward is the user's amount for the current type only when that type's display status is
     * 1. Otherwise, and for unknown types, it is 0, which the dialog treats as no reward.
     */
    private int getGuideCoin() {
        int rewardCoin = 0;
        if (gameType == 0 && mUserBean.newUserWawaGuideDisplayStatus == 1) {
            rewardCoin = mUserBean.newUserWawaGuideCoinAmount;
        } else if (gameType == 6 && mUserBean.newUserDevilGuideDisplayStatus == 1) {
            rewardCoin = mUserBean.newUserDevilGuideCoinAmount;
        } else if (gameType == 10 && mUserBean.newUserCoinGuideDisplayStatus == 1) {
            rewardCoin = mUserBean.newUserCoinGuideCoinAmount;
        } else if (gameType == 9 && mUserBean.newUserGemGuideDisplayStatus == 1) {
            rewardCoin = mUserBean.newUserGemGuideCoinAmount;
        } else if (gameType == 8 && mUserBean.newUserMagicBallGuideDisplayStatus == 1) {
            rewardCoin = mUserBean.newUserMagicBallGuideCoinAmount;
        }
        return rewardCoin;
    }

    private String getDlgContent(int coin, boolean isDone) {
        // A positive amount uses the type's completion text or the shared skip title, both
        // formatted with the amount; the final else covers type 8 and any other type. Zero or less
        // picks one of the two no-coin texts, without the amount.
        String str;
        if (coin > 0) {
            if (gameType == 6) {//引导完成赠送 游戏币
                str = mActivity.getString(isDone ? R.string.arcade_guide_devil_done :
                        R.string.arcade_guide_devil_skip_title, coin);
            } else if (gameType == 9) {
                str = mActivity.getString(isDone ? R.string.arcade_guide_gem_done :
                        R.string.arcade_guide_devil_skip_title, coin);
            } else if (gameType == 10) {
                str = mActivity.getString(isDone ? R.string.arcade_guide_ccow_done :
                        R.string.arcade_guide_devil_skip_title, coin);
            } else if (gameType == 0) {
                str = mActivity.getString(isDone ? R.string.arcade_guide_ww_done :
                        R.string.arcade_guide_devil_skip_title, coin);
            } else {
                str = mActivity.getString(isDone ? R.string.arcade_guide_ball_done :
                        R.string.arcade_guide_devil_skip_title, coin);
            }
        } else {
            str = mActivity.getString(isDone ? R.string.arcade_guide_no_coin_done :
                    R.string.arcade_guide_no_coin_jump);
        }
        return str;
    }

    private void umEvent(String type) {
        // Prefixes the action by type: 6 capture_, 9 Blast_gems_, 10 defeated_, 8 ball_, and 0 or
        // anything else catch_. For example, a skip on type 9 logs Blast_gems_skip.
        String event = gameType == 6 ? "capture_" + type :
                (gameType == 9 ? "Blast_gems_" + type :
                        (gameType == 10 ? "defeated_" + type :
                                (gameType == 8 ? "ball_" + type : "catch_" + type)));
        UMStaHelper.onEvent(event);
    }

    @Override
    protected void onDestroy() {
        // The hand animators repeat forever and are kept in the tags, so they are cancelled and
        // the tags cleared before teardown.
        AnimUtils.cancelAnim(mBinding.ivGuideHand1);
        AnimUtils.cancelAnim(mBinding.ivGuideHand2);
        mBinding.ivGuideHand1.setTag(null);
        mBinding.ivGuideHand2.setTag(null);
        super.onDestroy();
    }

    /**
     * A static handler holding only a weak reference, so delayed messages of up to 3 s do not hold
     * the activity. Messages that arrive after it is gone or finishing are dropped.
     */
    public static class MyHandler extends Handler {
        private WeakReference<ArcadeGuideActivity> mainActWeakReference;

        public MyHandler(ArcadeGuideActivity activity) {
            mainActWeakReference = new WeakReference<>(activity);//弱引用
        }

        @Override
        public void handleMessage(Message msg) {
            ArcadeGuideActivity activity = mainActWeakReference.get();
            if (activity != null && !activity.isFinishing()) {
                switch (msg.what) {
                    case MSG_WHAT_RULE_TIME:
                        activity.startRuleTypeAnim(activity.gameType);
                        break;
                    case MSG_WHAT_COM_STEP:
                        // Runs whatever step curStep holds when the message fires, not the value
                        // it had when the message was posted.
                        activity.startTypeStep(activity.curStep);
                        break;
                    case MSG_WHAT_SHADOW_CLICK:
                        activity.mBinding.viewShadow.performClick();
                        break;
                }
            }
        }
    }

    /**
     * Shared listener for the balance views' inner clicks; its empty body leaves those taps with
     * no effect.
     */
    private BalanceView.OnInnerClickListener innerClickListener = new BalanceView.OnInnerClickListener() {
        @Override
        public void onInnerClick() {

        }
    };

    /**
     * One click handler for skip, the frames and every step target, dispatched by view id. Most
     * target handlers check curStep first, then hide the overlay, frame and hand, advance the step
     * and post the next one after 1000 ms.
     */
    private OnSingleCMMListener cmmListener = new OnSingleCMMListener() {
        @Override
        protected void onMMClick(View v) {
            int id = v.getId();
            if (id == R.id.tvSkip) {
                umEvent("skip");
                showEndDlg(false);
            } else if (id == R.id.viewDash || id == R.id.viewDash2) {
                // Cancels any pending MSG_WHAT_SHADOW_CLICK and hides the overlay, both frames and
                // hand 1 before choosing the next step by type.
                myHandler.removeMessages(MSG_WHAT_SHADOW_CLICK);
                mBinding.viewShadow.setVisibility(View.GONE);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.viewDash2.setVisibility(View.GONE);
                mBinding.rlGuideHand1.setVisibility(View.INVISIBLE);
                if (gameType == 6 && curStep == 6) {
                    curStep = 7;
                    showEndDlg(true);
                } else if (gameType == 9 && curStep == 5) {
                    curStep = 6;
                    myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
                } else if (gameType == 10) {
                    if (curStep == 5 || curStep == 6) {
                        mBinding.rlGuideHand2.setVisibility(View.INVISIBLE);
                        curStep++;
                        if (curStep == 7) {
                            showEndDlg(true);
                        } else {
                            myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
                        }
                    }
                } else if (gameType == 0 && curStep == 5) {
                    mBinding.rlGuideHand2.setVisibility(View.INVISIBLE);
                    curStep = 6;
                    showEndDlg(true);
                } else if (gameType == 8) {
                    mBinding.rlGuideHand2.setVisibility(View.INVISIBLE);
                    if (curStep == 7) {//最后一步点击后展示引导完成弹窗
                        curStep++;
                        showEndDlg(true);
                    } else {
                        curStep++;
                        myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
                    }
                }
            } else if (id == R.id.stv_start_game_player2) {
                // The start target has no step check. It hides the start panel, drops the overlay
                // and moves to step 2.
                mBinding.viewDash.setVisibility(View.GONE);
                devilBinding.llStartPlay.setVisibility(View.GONE);
                devilBinding.rlDevilContent.removeView(shadowType);
                mBinding.rlGuideHand1.setVisibility(View.INVISIBLE);

                curStep = 2;
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.stv_add_fire2) {
                // Each later target acts only in its own step, so it stays inert afterwards even
                // though its listener remains set.
                if (curStep != 2) return;
                curStep = 3;
                devilBinding.rlDevilContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand1.setVisibility(View.INVISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.iv_devil_fire) {
                if (curStep != 3) return;
                curStep = 4;
                devilBinding.rlDevilContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand1.setVisibility(View.INVISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.rlArrow) {
                if (curStep != 4) return;
                curStep = 5;
                devilBinding.rlDevilContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand1.setVisibility(View.INVISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.ivDoubleFire) {
                if (curStep != 5) return;
                curStep = 6;
                devilBinding.rlDevilContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand2.setVisibility(View.INVISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.iv_start) {
                // Reveals the playing controls now, so they are laid out by the time step 2 reads
                // their positions a second later.
                gemBinding.groupStart.setVisibility(View.GONE);
                gemBinding.clContent.removeView(shadowType);
                mBinding.rlGuideHand1.setVisibility(View.INVISIBLE);

                gemBinding.flScore.setVisibility(View.VISIBLE);
                gemBinding.ivGo.setVisibility(View.VISIBLE);
                mBinding.viewDash.setVisibility(View.GONE);
                gemBinding.ivSetScore.setVisibility(View.VISIBLE);
                gemBinding.groupPlaying.setVisibility(View.VISIBLE);

                curStep = 2;
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.fl_score) {
                if (curStep != 2) return;
                curStep = 3;
                gemBinding.clContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand2.setVisibility(View.INVISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.iv_set_score) {
                if (curStep != 3) return;
                curStep = 4;
                gemBinding.clContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand2.setVisibility(View.INVISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.iv_go) {
                // ivGo is the target twice: from 4 it moves to 5, and from 6 to 7, which opens the
                // completion dialog.
                if (curStep != 4 && curStep != 6) return;
                curStep++;
                gemBinding.clContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand2.setVisibility(View.INVISIBLE);
                if (curStep == 7) {//最后一步点击后展示引导完成弹窗
                    showEndDlg(true);
                } else {
                    myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
                }
            } else if (id == R.id.fl_start_game) {
                // Screen size is read again and sent to viewShadow before the later viewShadow
                // steps; the idle controls are swapped for the playing groups.
                screenH = ScreenUtils.getAppScreenH(mActivity);
                screenW = ScreenUtils.getAppScreenW(mActivity);
                mBinding.viewShadow.initScreenParams(screenW, screenH);
                ccowBinding.groupOptNor.setVisibility(View.GONE);
                ccowBinding.clContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                ccowBinding.groupPlaying.setVisibility(View.VISIBLE);
                mBinding.rlGuideHand1.setVisibility(View.INVISIBLE);
                ccowBinding.groupOpt.setVisibility(View.VISIBLE);

                curStep = 2;
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.iv_fire) {
                if (curStep != 2) return;
                curStep = 3;
                ccowBinding.clContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand2.setVisibility(View.INVISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.flDirect) {
                if (curStep != 3) return;
                curStep = 4;
                ccowBinding.clContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand1.setVisibility(View.INVISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.iv_coin_bg) {
                if (curStep != 4) return;
                curStep = 5;
                ccowBinding.clContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand2.setVisibility(View.INVISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.flDollStart) {
                // Same refresh of screen size and viewShadow for type 0 before its viewShadow
                // step, then the playing controls are revealed.
                screenH = ScreenUtils.getAppScreenH(mActivity);
                screenW = ScreenUtils.getAppScreenW(mActivity);
                mBinding.viewShadow.initScreenParams(screenW, screenH);
                wwBinding.groupStart.setVisibility(View.GONE);
                wwBinding.clContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand1.setVisibility(View.INVISIBLE);
                wwBinding.flDollDirect.setVisibility(View.VISIBLE);
                wwBinding.tvCatch.setVisibility(View.VISIBLE);
                wwBinding.groupPlaying.setVisibility(View.VISIBLE);

                curStep = 2;
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.flDollDirect) {
                if (curStep != 2) return;
                curStep = 3;
                wwBinding.clContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand1.setVisibility(View.INVISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.fl_angle) {
                if (curStep != 3) return;
                curStep = 4;
                // Swaps in the next background before step 4 is shown.
                wwBinding.clContent.setBackground(
                        ContextCompat.getDrawable(mActivity, R.drawable.guide_arcade_ww_bg1));
                wwBinding.clContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand1.setVisibility(View.INVISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.tvCatch) {
                if (curStep != 4) return;
                curStep = 5;
                wwBinding.clContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand1.setVisibility(View.INVISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.flStartGame) {
                // Same refresh for type 8, whose steps 3, 5, 6 and 7 frame viewShadow rectangles.
                screenH = ScreenUtils.getAppScreenH(mActivity);
                screenW = ScreenUtils.getAppScreenW(mActivity);
                mBinding.viewShadow.initScreenParams(screenW, screenH);
                ballBinding.groupStart.setVisibility(View.GONE);
                mBinding.viewDash.setVisibility(View.GONE);
                ballBinding.clContent.removeView(shadowType);
                mBinding.rlGuideHand1.setVisibility(View.INVISIBLE);

                ballBinding.groupPlaying.setVisibility(View.VISIBLE);
                ballBinding.groupPlay.setVisibility(View.VISIBLE);

                curStep = 2;
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.cslPlay) {
                if (curStep != 2) return;
                curStep = 3;
                // Swaps the background before step 3's viewShadow highlight.
                ballBinding.clContent.setBackground(
                        ContextCompat.getDrawable(mActivity, R.drawable.guide_arcade_ball_bg2));
                ballBinding.clContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand1.setVisibility(View.INVISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            } else if (id == R.id.ivScore) {
                // ivScore reacts only in step 4, the one type 8 step where viewDash is
                // non-clickable.
                if (curStep != 4) return;
                curStep = 5;
                ballBinding.clContent.removeView(shadowType);
                mBinding.viewDash.setVisibility(View.GONE);
                mBinding.rlGuideHand2.setVisibility(View.INVISIBLE);
                myHandler.sendEmptyMessageDelayed(MSG_WHAT_COM_STEP, 1000);
            }
        }
    };
}
