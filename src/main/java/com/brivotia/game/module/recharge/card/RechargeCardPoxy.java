/*
 * Shows and drives a set of recharge cards for the presenter it is given, as the view side of the
 * recharge card contract. Card lists arrive in queryRechargeCardSuccess, are kept in mData and
 * bound by index to eight fixed card views from the binding. A card click runs through
 * singleClickListener to clickCard, which opens the recharge dialog. A paid result either goes to
 * an outside listener or shows a success dialog whose close re-queries the cards. The layout can
 * be rebuilt as a horizontal strip or scaled for a vertical split, and a horizontal request made
 * before data arrives waits in mInHorizontalStyle.
 */
package com.brivotia.game.module.recharge.card;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.RechargeSourceParamsBean;
import com.brivotia.game.bean.RechargeSuccessParamsBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.ListUtils;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.PopupCardInvalidateBinding;
import com.brivotia.game.databinding.WeightRechargeCardBinding;
import com.brivotia.game.event.RechargeCardAllGetEvent;
import com.brivotia.game.module.wwpush.bean.MMMonthCardsBean;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.bean.RechargeParamBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;
import com.brivotia.game.utils.BooleanReturnRunnable;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.RechargeConfigUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.weight.RechargeCardView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RechargeCardPoxy implements RechargeCardContract.IRechargeCardView {
    private WeightRechargeCardBinding mBinding;
    private BaseNoInvokeActivity mBaseNoInvokeActivity;
    /**
     * 1 picks the "index_" analytics event names and any other value picks "mall_card_"; 2 also
     * turns mLandscape on.
     */
    private int mShowType;
    private boolean mLandscape;
    private RechargeCardPresenter mRechargeCardPresenter;
    /**
     * Slot i always shows data.get(i), so the order set in the constructor decides which view each
     * list entry lands in.
     */
    private RechargeCardView[] cardView;
    private Dialog mDialogCharge;
    private PayUtils.RechargeListenerWithSourceListener mRoomExchangeListener;
    private BooleanReturnRunnable mRunnableShowCardRedPoint;
    public boolean mLandscapeNormal;
    /**
     * Holds the latest list from the presenter, and is read again later by checkAllGet,
     * alwaysCharged and clickCard.
     */
    private List<MMMonthCardsBean> mData;
    /**
     * A value of -1 turns the expiry tip off; any other value is the configType whose card may
     * show the one-day popup.
     */
    private int mCheckCardInvalidateConfigType = -1;
    /**
     * The popup is built once, on first need, and then reused; later calls only change its text
     * and visibility.
     */
    private View mViewCardInvalidate;
    private TextView mTxtCardInvalidate;
    /**
     * Cards in recommend mode don't start a purchase: they tell dlgMMBack with code 1 and move the
     * selection between card0 and card1, so only one of the two shows selected.
     */
    OnSingleCMMListener singleClickListener = new OnSingleCMMListener() {
        @Override
        protected void onMMClick(View v) {
            if (v instanceof RechargeCardView) {
                MMMonthCardsBean cardsBean = ((RechargeCardView) v).getCardsBean();
                if (((RechargeCardView) v).isRecommend()) {
                    if (dlgMMBack != null) {
                        dlgMMBack.onBtnMMBack(null, v, 1);
                    }
                    if (v == mBinding.card1) {
                        mBinding.card1.setShowSelect(true);
                        mBinding.card0.setShowSelect(false);
                    } else {
                        mBinding.card1.setShowSelect(false);
                        mBinding.card0.setShowSelect(true);
                    }
                    return;
                }
                clickCard(cardsBean, (RechargeCardView) v);
            }
        }
    };

    /**
     * Returns at once for a lifetime card whose expirationTime is above 0, or for a missing bean
     * or an expirationTime of 1. Otherwise it logs a start event, then opens the recharge dialog
     * with a listener that turns that event into a success event or drops it.
     */
    private void clickCard(MMMonthCardsBean cardsBean, RechargeCardView v) {
        if (cardsBean != null && cardsBean.isLifeCard() && cardsBean.expirationTime > 0) {
            return;
        }
        if (cardsBean == null || cardsBean.expirationTime == 1) {
            return;
        }
        if (mShowType == 1) {
            UMStaHelper.onEvent(v.isMonth() ? "index_Monthlycard_recharge" : "index_Weeklycard_recharge");
        } else {
            UMStaHelper.onEvent(v.isMonth() ? "mall_card_Monthlycard_recharge" : "mall_card_Weeklycard_recharge");
        }
        RechargeParamBean paramBean = new RechargeParamBean(0);
        paramBean.isLandSpace = mLandscape;
        paramBean.listener = new PayUtils.RechargeListenerWithSourceListener() {
            @Override
            public void exchangeSuccess(int number) {

            }

            @Override
            public void rechargeSuccess(RechargeSourceParamsBean rechargeSourceParamsBean) {
                // alwaysCharged reads mData at payment time, so the flag is set to 2 when any
                // listed card already had a positive expirationTime.
                if (alwaysCharged()) {
                    RechargeConfigUtils.setRechargeAll(2);
                }
                if (mShowType == 1) {
                    // The start event is swapped for the matching success event, for example
                    // "index_Monthlycard_recharge" becomes "index_Monthlycard_recharge_success".
                    UMStaHelper.checkContainsAndRemoveAndAdd(v.isMonth() ? "index_Monthlycard_recharge" : "index_Weeklycard_recharge",
                            v.isMonth() ? "index_Monthlycard_recharge_success" : "index_Weeklycard_recharge_success");
                } else {
                    UMStaHelper.checkContainsAndRemoveAndAdd(v.isMonth() ? "mall_card_Monthlycard_recharge" : "mall_card_Weeklycard_recharge",
                            v.isMonth() ? "mall_card_Monthlycard_recharge_success" : "mall_card_Weeklycard_recharge_success");
                }
                RechargeSuccessParamsBean paramsBean = new RechargeSuccessParamsBean();
                paramsBean.isLandSpace = mLandscape;
                paramsBean.rechargeSuc = true;
                paramsBean.coinGet = rechargeSourceParamsBean.rewardCoin;
                paramsBean.cardBean = cardsBean;
                // The bought card is attached to the result so an outside listener gets it as
                // well.
                rechargeSourceParamsBean.cardsBean = cardsBean;
                if (mRoomExchangeListener != null) {
                    mRoomExchangeListener.rechargeSuccess(rechargeSourceParamsBean);
                } else {
                    // When no outside listener is set, the success dialog's callback re-queries
                    // the cards and refreshes the balance, so the views show the new card state.
                    mDialogCharge = RechargeDlgUtils.showRechargeSuc(mBaseNoInvokeActivity, paramsBean, (dlg, view, tvId) -> {
                        mRechargeCardPresenter.queryRechargeCard();
                        UserInfoBean.referenceBalance();
                    });
                }
            }

            @Override
            public void rechargeFail() {
                if (mShowType == 1) {
                    // On failure the pending start event is removed and no success event is
                    // logged.
                    UMStaHelper.checkRemove(v.isMonth() ? "index_Monthlycard_recharge" : "index_Weeklycard_recharge");
                } else {
                    UMStaHelper.checkRemove(v.isMonth() ? "mall_card_Monthlycard_recharge" : "mall_card_Weeklycard_recharge");
                }
            }
        };
        paramBean.amountBean = null;
        cardsBean.setOtherCardStr(mData);
        paramBean.cardsBean = cardsBean;
        // mDialogCharge keeps only the latest dialog, so onDestroy can hide it; the success dialog
        // later replaces it.
        mDialogCharge = RechargeDlgUtils.showRechargeDlg(mBaseNoInvokeActivity, paramBean);
    }

    private ComDlgMMBack dlgMMBack;
    /**
     * Gets callbacks from each bound card view; a timeout sends code 4 to dlgMMBack and reloads
     * the list from the presenter.
     */
    private RechargeCardView.RechargeCardListener mCardListener = new RechargeCardView.RechargeCardListener() {
        @Override
        public void onTimeOut() {
            if (dlgMMBack != null) {
                dlgMMBack.onBtnMMBack(null, null, 4);
            }
            if (mRechargeCardPresenter != null) {
                mRechargeCardPresenter.queryRechargeCard();
            }
        }

        @Override
        public void onClickGetCoin(MMMonthCardsBean cardsBean) {
            mRechargeCardPresenter.getCardCoin(cardsBean.dayAmount, cardsBean.configType);
            // Runs on the current mData straight away, not on the answer to the claim request.
            checkAllGet();
        }
    };
    /**
     * Set when a horizontal layout is asked for before any data exists; bindCardView then builds
     * it, and fillHorizontalUI sets it back to false.
     */
    private boolean mInHorizontalStyle = false;
    /**
     * Non-null once the horizontal layout exists; fillHorizontalUI returns early after that, so
     * the layout is built only once.
     */
    private LinearLayout mLytHorizontal;
    private boolean mSplit;

    public RechargeCardPoxy(WeightRechargeCardBinding cardBinding, int showType, BaseNoInvokeActivity activity, RechargeCardPresenter cardPresenter) {
        mBinding = cardBinding;
        mBaseNoInvokeActivity = activity;
        mShowType = showType;
        mLandscape = mShowType == 2;
        mRechargeCardPresenter = cardPresenter;
        cardView = new RechargeCardView[]{
                mBinding.card0,
                mBinding.card1,
                mBinding.card2,
                mBinding.card3,
                mBinding.card4,
                mBinding.card5,
                mBinding.card6,
                mBinding.card7,
        };
    }

    public void setRunnableShowCardRedPoint(BooleanReturnRunnable runnableShowCardRedPoint) {
        mRunnableShowCardRedPoint = runnableShowCardRedPoint;
    }

    public void setRoomExchangeListener(PayUtils.RechargeListenerWithSourceListener listener) {
        mRoomExchangeListener = listener;
    }

    public void setLandscapeNormal(boolean normal) {
        mLandscapeNormal = normal;
    }

    public void setRechargeCardPresenter(RechargeCardPresenter cardPresenter) {
        mRechargeCardPresenter = cardPresenter;
    }

    /**
     * allGet becomes false as soon as one card has expirationTime above 0 and getStatus of 1. For
     * example, cards (0, status 1) and (5000, status 0) give true, while (5000, status 1) gives
     * false. The same value goes to the EventBus and to the red point runnable.
     */
    private void checkAllGet() {
        boolean allGet = true;
        for (MMMonthCardsBean card : mData) {
            if (card.expirationTime > 0 && card.getStatus == 1) {
                allGet = false;
                break;
            }
        }
        EventBus.getDefault().post(new RechargeCardAllGetEvent(allGet));
        if (mRunnableShowCardRedPoint != null) {
            mRunnableShowCardRedPoint.run(allGet);
        }
    }

    /**
     * bindCardView leaves views alone in landscape, so this pass shows them. Only views with a
     * bound bean are made visible, and the rest keep their visibility.
     */
    private void checkCardVisible() {
        if (mBinding == null) {
            return;
        }
        for (RechargeCardView view : cardView) {
            if (view.getCardsBean() != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    private void fillHorizontalUI(boolean split) {
        if (mLytHorizontal != null) {
            return;
        }
        // Every child of cytCard is removed first, because a view that still has a parent cannot
        // be added to another one; the card views are added to the new row afterwards.
        mBinding.viewCardBottom.setVisibility(View.GONE);
        mBinding.cytCard.removeAllViews();
        mInHorizontalStyle = false;
        mLytHorizontal = new LinearLayout(mBaseNoInvokeActivity);
        // More than two cards get a scrolling strip that holds all eight slots, and unbound slots
        // stay GONE. Two or fewer put only card0 and card1 in a fixed, centred row.
        if (mData.size() > 2) {
            HorizontalScrollView horizontalScrollView = new HorizontalScrollView(mBaseNoInvokeActivity);
            // A height of 0 with top and bottom constraints makes the scroll view fill the height
            // of cytCard.
            ConstraintLayout.LayoutParams constraintLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, 0);
            constraintLayoutParams.topToTop = ConstraintSet.PARENT_ID;
            constraintLayoutParams.startToStart = ConstraintSet.PARENT_ID;
            constraintLayoutParams.endToEnd = ConstraintSet.PARENT_ID;
            constraintLayoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
            horizontalScrollView.setLayoutParams(constraintLayoutParams);
            mBinding.cytCard.addView(horizontalScrollView);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            mLytHorizontal.setOrientation(LinearLayout.HORIZONTAL);
            horizontalScrollView.setOverScrollMode(HorizontalScrollView.OVER_SCROLL_NEVER);
            mLytHorizontal.setLayoutParams(layoutParams);
            horizontalScrollView.addView(mLytHorizontal);

            mLytHorizontal.setPadding(DimensionUtils.dp2px(7.5f), 0, DimensionUtils.dp2px(7.5f), 0);
            for (RechargeCardView v : cardView) {
                fillCard(v, mLytHorizontal);
            }
            // Without a split and with four cards or fewer, the scale waits for layout so the
            // pivot can sit at half the measured width. The second post shows the cards after the
            // scale is in place.
            if (!split && mData.size() <= 4) {
                mLytHorizontal.post(() -> {
                    mLytHorizontal.setPivotX(mLytHorizontal.getWidth() / 2);
                    mLytHorizontal.setPivotY(0);
                    mLytHorizontal.setScaleX(0.8f);
                    mLytHorizontal.setScaleY(0.8f);
                    mLytHorizontal.post(() -> {
                        checkCardVisible();
                    });
                });
            } else {
                // Here the 0.8 scale is applied at once, with only pivot Y set to the top.
                mLytHorizontal.setPivotY(0);
                mLytHorizontal.setScaleX(0.8f);
                mLytHorizontal.setScaleY(0.8f);
                mLytHorizontal.post(() -> {
                    checkCardVisible();
                });
            }
        } else {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT);
            mLytHorizontal.setLayoutParams(layoutParams);
            // Clipping is turned off on the row and on cytCard, so cards that grow past the row's
            // bounds stay visible.
            mLytHorizontal.setClipChildren(false);
            mLytHorizontal.setOrientation(LinearLayout.HORIZONTAL);
            layoutParams.startToStart = ConstraintSet.PARENT_ID;
            layoutParams.endToEnd = ConstraintSet.PARENT_ID;
            layoutParams.topToTop = ConstraintSet.PARENT_ID;
            fillCard(mBinding.card0, mLytHorizontal);
            fillCard(mBinding.card1, mLytHorizontal);
            mBinding.cytCard.setClipChildren(false);
            mBinding.cytCard.addView(mLytHorizontal);
            int screenWidth = ScreenUtils.getScreenSize(mBaseNoInvokeActivity, false, true);
            int distance = screenWidth / 2;
            mLytHorizontal.post(() -> {
                mLytHorizontal.setPivotY(0);
                mLytHorizontal.setPivotX(mLytHorizontal.getWidth() / 2);
                mLytHorizontal.setScaleX(0.8f);
                mLytHorizontal.setScaleY(0.8f);
                mLytHorizontal.post(() -> {
                    checkCardVisible();
                });
            });
        }
    }

    private void bindCardView(List<MMMonthCardsBean> data) {
        // A horizontal layout that was asked for before data arrived is built here, before
        // binding, using the stored split flag.
        if (mInHorizontalStyle) {
            fillHorizontalUI(mSplit);
        }
        checkAllGet();
        boolean hasShowTip = false;
        // With 3 cards, slots 0 to 2 are bound and get listeners, and slots 3 to 7 are set to
        // GONE.
        for (int i = 0; i < cardView.length; i++) {
            if (i < data.size()) {
                if (!mLandscape) {
                    cardView[i].setVisibility(View.VISIBLE);
                }
                cardView[i].setMMMonthCardsBean(data.get(i));
                cardView[i].setOnClickListener(singleClickListener);
                cardView[i].setListener(mCardListener);
                // hasShowTip records whether any card bound shows the tip, and that decides the
                // bottom spacer.
                hasShowTip |= checkShowCardValidateTip(cardView[i], data.get(i));
            } else {
                cardView[i].setVisibility(View.GONE);
            }
        }
        // When no card shows the tip, the bottom spacer shrinks to 6dp with no top margin.
        if (!hasShowTip) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mBinding.viewCardBottom.getLayoutParams();
            mlp.topMargin = 0;
            mlp.height = DimensionUtils.dp2px(6);
            mBinding.viewCardBottom.setLayoutParams(mlp);
        }
    }

    /**
     * Acts only when a configType is set and matches this card. Below 86,400,000 (24*60*60*1000)
     * it shows the popup and returns true, so a value of 3,600,000 shows it. A value of 90,000,000
     * hides any popup already shown and returns false.
     */
    private boolean checkShowCardValidateTip(RechargeCardView cardView, MMMonthCardsBean mmMonthCardsBean) {
        if (mCheckCardInvalidateConfigType != -1) {
            if (mCheckCardInvalidateConfigType == mmMonthCardsBean.configType) {
                if (mmMonthCardsBean.expirationTime < 24 * 60 * 60 * 1000) {
                    showCardInvalidatePop(cardView, mmMonthCardsBean);
                    return true;
                } else {
                    if (mViewCardInvalidate != null) {
                        mViewCardInvalidate.setVisibility(View.GONE);
                    }
                }
            }
        }
        return false;
    }

    private MMMonthCardsBean getTypeCard(List<MMMonthCardsBean> data, boolean isMonth, boolean isLifeTime) {
        if (ListUtils.isEmpty(data)) {
            return null;
        }
        for (int i = 0; i < data.size(); i++) {
            MMMonthCardsBean cardsBean = data.get(i);
            if (isLifeTime) {
                if (isMonth) {
                    if (cardsBean.configType == 4) {
                        return cardsBean;
                    }
                } else {
                    if (cardsBean.configType == 5) {
                        return cardsBean;
                    }
                }
            } else {
                if (cardsBean.isWeekCard() && isMonth) {
                    return cardsBean;
                } else if (!cardsBean.isWeekCard() && !isMonth) {
                    return cardsBean;
                }
            }
        }
        return null;
    }

    /**
     * Hides the open dialog and destroys each card view while the binding is still there. It then
     * clears the binding and activity, and a pending popup runnable checks for that and returns.
     */
    public void onDestroy() {
        DialogUtils.hideDialog(mDialogCharge);
        if (mBinding != null) {
            for (RechargeCardView rechargeCardView : cardView) {
                rechargeCardView.onDestroy();
            }
        }
        mBinding = null;
        mBaseNoInvokeActivity = null;
    }

    @Override
    public void showLoadingDialog() {
        mBaseNoInvokeActivity.showLoadingDialog();
    }

    @Override
    public void hideLoadingDialog() {
        mBaseNoInvokeActivity.hideLoadingDialog();
    }

    @Override
    public void queryRechargeCardSuccess(List<MMMonthCardsBean> data) {
        mData = data;
        if (!ListUtils.isEmpty(data)) {
            bindCardView(data);
        }
    }

    @Override
    public void queryRechargeCardFailed() {
    }

    /**
     * Null or empty data gives false; otherwise the result is true as soon as one card has a
     * positive expirationTime.
     */
    private boolean alwaysCharged() {
        if (!ListUtils.isEmpty(mData)) {
            for (MMMonthCardsBean cardsBean : mData) {
                if (cardsBean.expirationTime > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void getCardCoinSuccess(int coinGet, int configType) {
        RechargeSuccessParamsBean paramsBean = new RechargeSuccessParamsBean();
        paramsBean.isLandSpace = mLandscape;
        // The card view is found by configType only so the reward dialog can show its bean; a null
        // match still shows the dialog, without a card.
        RechargeCardView configTypeCardView = getConfigTypeCardView(configType);
        if (configTypeCardView != null) {
            paramsBean.cardBean = configTypeCardView.getCardsBean();
        }
        paramsBean.coinGet = coinGet;
        RechargeDlgUtils.showGetSuc(mBaseNoInvokeActivity, paramsBean, (dlg, v, tvId) -> {
            UserInfoBean.referenceBalance();
            // When the dialog reports tvId 2, the purchase flow for that same card reopens through
            // clickCard, with the same guards.
            if (tvId == 2) {
                if (configTypeCardView != null) {
                    clickCard(configTypeCardView.getCardsBean(), configTypeCardView);
                }
            }
        });
    }

    /**
     * Returns the first view whose bound bean has this configType, or null when none matches.
     */
    private RechargeCardView getConfigTypeCardView(int configType) {
        for (RechargeCardView rechargeCardView : cardView) {
            if (rechargeCardView.getCardsBean() != null) {
                if (rechargeCardView.getCardsBean().configType == configType) {
                    return rechargeCardView;
                }
            }
        }
        return null;
    }

    @Override
    public void getCardCoinFailed(int code, int configType) {

    }

    /**
     * Returns without change unless both beans are present. card0 becomes the recommend card and
     * card1 takes the recommended bean. When they report isRecommend, their clicks take the
     * selection branch of singleClickListener and report to the stored dlgMMBack.
     */
    public void recommendCardSuccess(MMMonthCardsBean recommendCardsBean, RechargeListBean rechargeData, ComDlgMMBack dlgMMBack) {
        if (recommendCardsBean == null || rechargeData == null) {
            return;
        }
        this.dlgMMBack = dlgMMBack;
        mBinding.card0.setShowRecommend();
        mBinding.card0.setOnClickListener(singleClickListener);
        mBinding.card1.setOnClickListener(singleClickListener);
        mBinding.card1.setMMMonthCardsBean(recommendCardsBean);
        mBinding.card1.setInRecommendUI();
        mBinding.card2.setVisibility(View.GONE);
        mBinding.card3.setVisibility(View.GONE);
        mBinding.viewCardBottom.setVisibility(View.GONE);
    }

    /**
     * The split flag is stored so a deferred build, done later by bindCardView, uses the same
     * value.
     */
    public void setShowInHorizontalSplit(boolean split) {
        mSplit = split;
        if (!ListUtils.isEmpty(mData)) {
            fillHorizontalUI(split);
        } else {
            mInHorizontalStyle = true;
        }
    }

    /**
     * Each card is given half of the screen size from getScreenSize, plus 2.5dp margins on each
     * side. For example, on a 1080px screen each card is 540px wide, so more than two cards
     * overflow the screen and scroll.
     */
    private void fillCard(View view, LinearLayout container) {
        int screenWidth = ScreenUtils.getScreenSize(mBaseNoInvokeActivity, false, true);
        int distance = screenWidth / 2;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(distance, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMarginStart(DimensionUtils.dp2px(2.5f));
        layoutParams.setMarginEnd(DimensionUtils.dp2px(2.5f));
        view.setLayoutParams(layoutParams);
        container.addView(view);
    }

    /**
     * Scales the whole card area to 0.8 from its top edge, with the pivot at half of the screen
     * size minus 20dp. At 3x density that is (1080 - 60) >> 1 = 510. card0 to card2 also get 4dp
     * top margins.
     */
    public void setShowInVerticalSplit() {
        mBinding.cytCard.setPivotY(0);
        int screenWidth = ScreenUtils.getScreenSize(mBaseNoInvokeActivity, true, false) - DimensionUtils.dp2px(20);
        mBinding.cytCard.setPivotX(screenWidth >> 1);
        mBinding.cytCard.setScaleX(0.8f);
        mBinding.cytCard.setScaleY(0.8f);
        mBinding.viewCardBottom.setVisibility(View.GONE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.card2.getLayoutParams();
        layoutParams.topMargin = DimensionUtils.dp2px(4);
        mBinding.card2.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams layoutParams0 = (ViewGroup.MarginLayoutParams) mBinding.card1.getLayoutParams();
        layoutParams0.topMargin = DimensionUtils.dp2px(4);
        mBinding.card1.setLayoutParams(layoutParams0);
        ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) mBinding.card0.getLayoutParams();
        layoutParams1.topMargin = DimensionUtils.dp2px(4);
        mBinding.card0.setLayoutParams(layoutParams1);
    }

    /**
     * Takes effect on the next bind, since the check runs only inside bindCardView.
     */
    public void setCheckCardInvalidate(int configType) {
        mCheckCardInvalidateConfigType = configType;
    }

    public void showCardInvalidatePop(RechargeCardView cardView, MMMonthCardsBean mMMonthCardsBean) {
        // Posted so the card has a measured size before the popup is placed against it.
        cardView.post(() -> {
            if (mBinding == null || mBaseNoInvokeActivity == null) {
                return;
            }
            if (mViewCardInvalidate == null) {
                PopupCardInvalidateBinding inflate = PopupCardInvalidateBinding.inflate(LayoutInflater.from(mBaseNoInvokeActivity));
                mViewCardInvalidate = inflate.getRoot();
                mTxtCardInvalidate = inflate.txt;
                int width = DimensionUtils.dp2px(140);
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                mViewCardInvalidate.setLayoutParams(layoutParams);
                // The popup is tied to the card it is first shown for: its top sits 20dp above
                // that card's bottom, and a start margin centres the 140dp width. For a 540px card
                // at 3x density, 540/2 - 420/2 gives a margin of 60.
                layoutParams.topToTop = cardView.getId();
                layoutParams.startToStart = cardView.getId();
                layoutParams.topMargin = cardView.getHeight() - DimensionUtils.dp2px(20);
                layoutParams.setMarginStart(cardView.getWidth() / 2 - width / 2);
                mBinding.cytCard.addView(mViewCardInvalidate);
            }
            // getPriceOff must parse as a number, or parseDouble throws. Values below 10 use the
            // text that includes the discount, and others use the text without it.
            double priceOff = Double.parseDouble(mMMonthCardsBean.getPriceOff());
            if (priceOff < 10) {
                mTxtCardInvalidate.setText(mBaseNoInvokeActivity.getString(R.string.recharge_card_invalidate_one_day_tip, mMMonthCardsBean.getCardTitle(), mMMonthCardsBean.firstAmount, mMMonthCardsBean.getPriceOff()));
            } else {
                mTxtCardInvalidate.setText(mBaseNoInvokeActivity.getString(R.string.recharge_card_invalidate_one_day_tip_no_off, mMMonthCardsBean.getCardTitle(), mMMonthCardsBean.firstAmount));
            }
            mViewCardInvalidate.setVisibility(View.VISIBLE);
        });
    }
}
