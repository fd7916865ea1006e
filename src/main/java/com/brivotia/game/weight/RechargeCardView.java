/*
 * Renders one recharge card offer from an MMMonthCardsBean and reports claims and countdown expiry
 * to the host through RechargeCardListener. The constructor inflates the binding and applies the
 * styling for a type read from XML. setMMMonthCardsBean later restyles from the bean's configType,
 * starts a countdown for types 2 and 3, and fills the texts. It then switches between a claim
 * button (card still active) and a price button (expired or not bought). The two claim-button
 * animators and the countdown subscription are shared state that setMMMonthCardsBean, fillCardText
 * and onDestroy all use, so the owner must call onDestroy when the card goes away.
 */
package com.brivotia.game.weight;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.databinding.WeightRechargeCardItemBinding;
import com.brivotia.game.module.wwpush.bean.MMMonthCardsBean;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.module.wwpush.utils.RoomAnimUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.PriceOffUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class RechargeCardView extends ConstraintLayout {

    /**
     * Cast from the constructor's Context, so inflating this view with a non-Activity context
     * throws ClassCastException. It is also the activity whose UI thread the countdown posts to.
     */
    private Activity mContext;

    /**
     * Styling key chosen by setType: 0 without XML attributes, otherwise the XML value, and after
     * binding the bean's configType.
     */
    private int mType;
    private WeightRechargeCardItemBinding mBinding;
    private MMMonthCardsBean mCardsBean;
    private RechargeCardListener mListener;
    /**
     * Set to true by either recommend-mode method, and nothing in this class sets it back to
     * false.
     */
    private boolean mInRecommend;
    /**
     * Countdown for the newcomer card types. It is replaced on each rebind and released in
     * onDestroy.
     */
    private Subscription subscription;
    /**
     * Created lazily by fillCardText for the claim label (mAnim) and its container (mAnimBG). Each
     * is built once against the views passed on the first active bind and reused afterwards.
     */
    private AnimatorSet mAnim;
    private AnimatorSet mAnimBG;

    public RechargeCardView(Context context) {
        this(context, null);
    }

    public RechargeCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with attachToRoot true, so the layout's views become children of this
        // ConstraintLayout.
        mBinding = WeightRechargeCardItemBinding.inflate(LayoutInflater.from(context), this, true);
        mContext = (Activity) context;
        if (attrs != null) {
            // Reads the first attribute of the RechargeCardView styleable, defaulting to 0, and
            // recycles the TypedArray as the platform requires.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RechargeCardView);
            mType = typedArray.getInt(0, 0);
            typedArray.recycle();
        }
        // Runs with 0 when there are no attributes, so every instance starts with the case-0
        // background and colours.
        setType(mType);
    }

    /**
     * Sets the background drawable, two-colour text styling, shadow colour and NumberView
     * numbering style for one card type. Types 0 and 2, and types 1 and 3, share a style. Any
     * value outside 0 to 9 matches no case: mType is still updated, but the previous visuals stay.
     */
    private void setType(int type) {
        mType = type;
        switch (type) {
            case 0:
            case 2://newHand
                mBinding.ivMonthBg.setImageResource(R.drawable.recharge_week_card);
                mBinding.txtRewardTipStart.setTextColor(ContextCompat.getColor(mContext, R.color.blue_0C6FBC),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.txtRewardTipEnd.setTextColor(ContextCompat.getColor(mContext, R.color.blue_0C6FBC),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.tvMonthCoinNow.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.blue_005181));
                mBinding.tvMonthCoinDay.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.blue_005181));
                mBinding.txtMonthTip.setTextColor(ContextCompat.getColor(mContext, R.color.blue_005181),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.txtMonthTipPlus.setTextColor(ContextCompat.getColor(mContext, R.color.blue_005181),
                        ContextCompat.getColor(mContext, R.color.white));
                // Radius 3, x offset 3 and y offset 0 give every type a right-hand shadow in the
                // type's dark colour. Only the colour differs between cases.
                mBinding.tvMonthCoinNow.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.blue_005181));
                mBinding.tvMonthCoinDay.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.blue_005181));
                mBinding.numberPlusMonth.setNumberType(1);
                break;
            case 1:
            case 3://newHand
                mBinding.ivMonthBg.setImageResource(R.drawable.recharge_month_card);
                mBinding.txtRewardTipStart.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_ffee2c),
                        ContextCompat.getColor(mContext, R.color.red_e80100));
                mBinding.txtRewardTipEnd.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_ffee2c),
                        ContextCompat.getColor(mContext, R.color.red_e80100));
                mBinding.tvMonthCoinNow.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.yellow_A54708));
                mBinding.tvMonthCoinDay.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.yellow_A54708));
                mBinding.txtMonthTip.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_8e3a01),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.txtMonthTipPlus.setTextColor(ContextCompat.getColor(mContext, R.color.yellow_8e3a01),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.tvMonthCoinNow.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.yellow_A54708));
                mBinding.tvMonthCoinDay.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.yellow_A54708));
                mBinding.numberPlusMonth.setNumberType(4);
                break;
            case 4:
                mBinding.ivMonthBg.setImageResource(R.drawable.recharge_week_card_super);
                mBinding.txtRewardTipStart.setTextColor(ContextCompat.getColor(mContext, R.color.purple_4A0ED3),
                        ContextCompat.getColor(mContext, R.color.green_1BFF9C));
                mBinding.txtRewardTipEnd.setTextColor(ContextCompat.getColor(mContext, R.color.purple_4A0ED3),
                        ContextCompat.getColor(mContext, R.color.green_1BFF9C));
                mBinding.tvMonthCoinNow.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.green_00664F));
                mBinding.tvMonthCoinDay.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.green_00664F));
                mBinding.txtMonthTip.setTextColor(ContextCompat.getColor(mContext, R.color.green_00664F),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.txtMonthTipPlus.setTextColor(ContextCompat.getColor(mContext, R.color.green_00664F),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.tvMonthCoinNow.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.green_00664F));
                mBinding.tvMonthCoinDay.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.green_00664F));
                mBinding.numberPlusMonth.setNumberType(6);
                break;
            case 5:
                mBinding.ivMonthBg.setImageResource(R.drawable.recharge_month_card_super);
                mBinding.txtRewardTipStart.setTextColor(ContextCompat.getColor(mContext, R.color.purple_4A0ED3),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.txtRewardTipEnd.setTextColor(ContextCompat.getColor(mContext, R.color.purple_4A0ED3),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.tvMonthCoinNow.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.purple_5C0071));
                mBinding.tvMonthCoinDay.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.purple_5C0071));
                mBinding.txtMonthTip.setTextColor(ContextCompat.getColor(mContext, R.color.purple_5C0071),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.txtMonthTipPlus.setTextColor(ContextCompat.getColor(mContext, R.color.purple_5C0071),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.tvMonthCoinNow.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.purple_5C0071));
                mBinding.tvMonthCoinDay.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.purple_5C0071));
                mBinding.numberPlusMonth.setNumberType(7);
                break;
            case 6:
                mBinding.ivMonthBg.setImageResource(R.drawable.recharge_card_quarter);
                mBinding.txtRewardTipStart.setTextColor(ContextCompat.getColor(mContext, R.color.blue_0C6FBC),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.txtRewardTipEnd.setTextColor(ContextCompat.getColor(mContext, R.color.blue_0C6FBC),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.tvMonthCoinNow.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.blue_10609E));
                mBinding.tvMonthCoinDay.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.blue_10609E));
                mBinding.txtMonthTip.setTextColor(ContextCompat.getColor(mContext, R.color.blue_00276D),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.txtMonthTipPlus.setTextColor(ContextCompat.getColor(mContext, R.color.blue_00276D),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.tvMonthCoinNow.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.blue_10609E));
                mBinding.tvMonthCoinDay.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.blue_10609E));
                mBinding.numberPlusMonth.setNumberType(8);
                break;
            case 7:
                mBinding.ivMonthBg.setImageResource(R.drawable.recharge_card_year_half);
                mBinding.txtRewardTipStart.setTextColor(ContextCompat.getColor(mContext, R.color.green_134F33),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.txtRewardTipEnd.setTextColor(ContextCompat.getColor(mContext, R.color.green_134F33),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.tvMonthCoinNow.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.green_134F33));
                mBinding.tvMonthCoinDay.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.green_134F33));
                mBinding.txtMonthTip.setTextColor(ContextCompat.getColor(mContext, R.color.green_054B2A),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.txtMonthTipPlus.setTextColor(ContextCompat.getColor(mContext, R.color.green_054B2A),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.tvMonthCoinNow.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.green_134F33));
                mBinding.tvMonthCoinDay.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.green_134F33));
                mBinding.numberPlusMonth.setNumberType(9);
                break;
            case 8:
                mBinding.ivMonthBg.setImageResource(R.drawable.recharge_card_year);
                mBinding.txtRewardTipStart.setTextColor(ContextCompat.getColor(mContext, R.color.purple_4A0ED3),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.txtRewardTipEnd.setTextColor(ContextCompat.getColor(mContext, R.color.purple_4A0ED3),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.tvMonthCoinNow.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.red_990085));
                mBinding.tvMonthCoinDay.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.red_990085));
                mBinding.txtMonthTip.setTextColor(ContextCompat.getColor(mContext, R.color.red_63004C),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.txtMonthTipPlus.setTextColor(ContextCompat.getColor(mContext, R.color.red_63004C),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.tvMonthCoinNow.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.red_990085));
                mBinding.tvMonthCoinDay.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.red_990085));
                mBinding.numberPlusMonth.setNumberType(10);
                break;
            case 9:
                mBinding.ivMonthBg.setImageResource(R.drawable.recharge_card_life);
                mBinding.txtRewardTipStart.setTextColor(ContextCompat.getColor(mContext, R.color.red_FF0606),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.txtRewardTipEnd.setTextColor(ContextCompat.getColor(mContext, R.color.red_FF0606),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.tvMonthCoinNow.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.red_A54708));
                mBinding.tvMonthCoinDay.setTextColor(ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.red_A54708));
                mBinding.txtMonthTip.setTextColor(ContextCompat.getColor(mContext, R.color.red_7A0000),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.txtMonthTipPlus.setTextColor(ContextCompat.getColor(mContext, R.color.red_7A0000),
                        ContextCompat.getColor(mContext, R.color.white));
                mBinding.tvMonthCoinNow.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.red_A54708));
                mBinding.tvMonthCoinDay.setShadowLayer(3, 3, 0,
                        ContextCompat.getColor(mContext, R.color.red_A54708));
                mBinding.numberPlusMonth.setNumberType(11);
                break;
        }
    }

    /**
     * The bean must be non-null because configType is read immediately. setType runs first so that
     * mType equals configType before the countdown check, the text binding and the expiry branch.
     */
    public void setMMMonthCardsBean(MMMonthCardsBean cardsBean) {
        mCardsBean = cardsBean;
        setType(cardsBean.configType);
        // Types 2 and 3 are the newcomer variants. setNewTimeView checks the same pair again
        // against both the bean and mType.
        if (mType == 3 || mType == 2) {//新手卡 设置倒计时
            setNewTimeView(mCardsBean);
        }
        // Type 9 has no remaining-days row or total tip, and gets no renewal badge from
        // checkFillRenew.
        boolean isLife = cardsBean.configType == 9;
        bindCardView(mCardsBean, mBinding.txtMonthTip, mBinding.txtMonthTipPlus,
                mBinding.tvMonthCoinNow, mBinding.tvMonthCoinDay,
                mBinding.numberPlusMonth, true);
        // Both renewal views are hidden first so that a rebind starts from a blank state.
        // checkFillRenew then shows only the ones its conditions allow.
        mBinding.imgRenewMonth.setVisibility(GONE);
        mBinding.txtRenewOff.setVisibility(GONE);
        if (isLife) {
            mBinding.txtLastDayMonth.setVisibility(GONE);
            mBinding.txtMonthTip.setVisibility(GONE);
        } else {
            // The remaining-day count comes from the bean. fillLastDay highlights it inside the
            // formatted sentence.
            int last_day = mCardsBean.getLastDay(true);
            fillLastDay(mBinding.txtLastDayMonth, last_day);
            mBinding.txtMonthTip.setVisibility(VISIBLE);
        }
        checkFillRenew(isLife);
        // expirationTime above zero means the card is still active, so the claim button replaces
        // the price, and the off-price badge is hidden.
        if (mCardsBean.expirationTime > 0) {//还未过期
            mBinding.txtOffMonth.setVisibility(GONE);
            mBinding.imgOffMonth.setVisibility(GONE);
            if (!isLife) {
                mBinding.fytLastDayMonth.setVisibility(VISIBLE);
            } else {
                mBinding.fytLastDayMonth.setVisibility(GONE);
            }
            fillCardText(mCardsBean, mBinding.flMonthMoney, mBinding.tvGetMonth);
            mBinding.llMonthMoney.setVisibility(GONE);
            mBinding.tvGetMonth.setVisibility(VISIBLE);
        } else {//已经过期 或者还没购买
            // Expired or not yet bought. The off-price badge compares originalPrice with
            // rechargeMoney, and any running claim animation is stopped before the container
            // switches to the plain green price style.
            PriceOffUtils.fillPriceOff(mBinding.imgOffMonth, mBinding.txtOffMonth,
                    String.valueOf(mCardsBean.originalPrice), String.valueOf(mCardsBean.rechargeMoney));
            cancelAnim();
            mBinding.flMonthMoney.setBackgroundResource(R.drawable.button_green);
            mBinding.llMonthMoney.setVisibility(VISIBLE);
            mBinding.tvGetMonth.setVisibility(GONE);
            // moveLast0 formats rechargeMoney for the price number, and setInRecommendUI uses the
            // same formatting.
            mBinding.nvMonth.setNumber(NumberUtils.moveLast0(mCardsBean.rechargeMoney));
            mBinding.fytLastDayMonth.setVisibility(GONE);
        }
    }

    /**
     * Null checks are needed because the animators exist only after the first active-card bind
     * with an unclaimed reward.
     */
    private void cancelAnim() {
        if (mAnim != null)
            mAnim.cancel();
        if (mAnimBG != null)
            mAnimBG.cancel();
    }

    /**
     * 是否需要填充折扣文字
     */
    private void checkFillRenew(boolean isLifeCard) {
        // The lifetime card never shows renewal views. The method is only called after
        // setMMMonthCardsBean has stored mCardsBean.
        if (isLifeCard) {
            mBinding.imgRenewMonth.setVisibility(GONE);
            mBinding.txtRenewOff.setVisibility(GONE);
        } else {
            // An active card always shows the renewal icon. A discount can also show it on a card
            // that is not active.
            if (mCardsBean.expirationTime > 0) {
                mBinding.imgRenewMonth.setVisibility(VISIBLE);
            }
            int discount = mCardsBean.getDiscount();
            // A discount value below 100 adds the off text built from getPriceOff. At 100 or above
            // only the active-card rule decides the icon.
            if (discount < 100) {
                mBinding.imgRenewMonth.setVisibility(VISIBLE);
                mBinding.txtRenewOff.setVisibility(VISIBLE);
                mBinding.txtRenewOff.setText(mContext.getString(R.string.daily_recharge_off, mCardsBean.getPriceOff()));
            }
        }
    }

    /**
     * 没失效 获取金币 判断是否已领取
     */
    private void fillCardText(final MMMonthCardsBean cardsBean, View view, final TextView tvGet) {
        // getStatus 0 shows the disabled "got" state, removes the click listener and stops the
        // animations. Any other value shows an enabled button labelled with dayAmount.
        if (cardsBean.getStatus == 0) {
            cancelAnim();
            tvGet.setText(R.string.recharge_card_got);
            tvGet.setTextColor(ContextCompat.getColor(mContext, R.color.black_DFDFDF));
            view.setBackgroundResource(R.drawable.button_green_unable);
            view.setOnClickListener(null);
            view.setClickable(false);
        } else {
            view.setBackgroundResource(R.drawable.button_bg_green);
            tvGet.setTextColor(Color.WHITE);
            view.setClickable(true);
            tvGet.setText(mContext.getString(R.string.recharge_card_get_coin, String.valueOf(cardsBean.dayAmount)));
            // OnSingleCMMListener delivers the click through onMMClick.
            view.setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View view) {
                    // The bean is marked claimed and the whole card is rebound before the listener
                    // runs. Because of this order the button is already disabled and unclickable
                    // when the host handles onClickGetCoin, and the host receives the
                    // already-updated bean.
                    cardsBean.getStatus = 0;
                    setMMMonthCardsBean(mCardsBean);
                    if (mListener != null)
                        mListener.onClickGetCoin(cardsBean);
                }
            });
            if (mAnim == null)
                mAnim = RoomAnimUtils.getAnimReward(tvGet);
            if (mAnimBG == null)
                mAnimBG = RoomAnimUtils.getAnimReward(view);
            // Cancelling right before start restarts both animators from the beginning on every
            // rebind instead of stacking runs.
            cancelAnim();
            mAnim.start();
            mAnimBG.start();
        }
    }

    /**
     * Highlights the first occurrence of the day number inside the formatted string with a fixed
     * colour. For example, if the sentence reads "Left 12 days", indexOf("12") returns 5, so
     * characters 5 to 7 are coloured. The string resource must contain the number in plain digits:
     * an indexOf result of -1 would give an invalid span range.
     */
    private void fillLastDay(TextView tv, int last_day) {
        String tip = mContext.getString(R.string.recharge_last_day, last_day);
        SpannableString spannableString = new SpannableString(tip);
        String last_day_str = String.valueOf(last_day);
        int last_day_index = tip.indexOf(last_day_str);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F65C00"));
        spannableString.setSpan(span, last_day_index, last_day_index + last_day_str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }

    private void setNewTimeView(MMMonthCardsBean mmMonthCardsBean) {
        if (mmMonthCardsBean == null) {
            return;
        }
        // The bean type and mType are checked together. After setMMMonthCardsBean they are equal,
        // so the timer starts only for types 2 and 3.
        if (mmMonthCardsBean.configType == 2 && mType == 2
                || mmMonthCardsBean.configType == 3 && mType == 3) {//新手礼包
            // A rebind drops any earlier timer so that two countdowns never write to the same
            // view.
            if (subscription != null) {
                subscription.unsubscribe();
            }
            // newhandExpirationTime is treated as milliseconds and truncated to whole seconds. For
            // example, 65500 gives 65, and anything under 1000 counts as already expired.
            int timeSecond = (int) (mmMonthCardsBean.newhandExpirationTime / 1000);
            if (timeSecond <= 0) {
                mBinding.cardMonthNewTime.setVisibility(GONE);
                mBinding.ivMonthNew.setVisibility(GONE);
                setGuideNewTitle(false);
            } else {
                mBinding.cardMonthNewTime.setVisibility(VISIBLE);
                mBinding.ivMonthNew.setVisibility(VISIBLE);
                // The countdown view is shown and the guides are moved down to make room, then the
                // full value is displayed before the first tick.
                setGuideNewTitle(true);
                mBinding.cardMonthNewTime.setTimeView(timeSecond);
                // interval emits 0, 1, 2 and so on, once per second, and take stops after
                // timeSecond items. With timeSecond 3 the ticks show 2, 1 and 0, then onCompleted
                // hides the countdown.
                subscription = Observable.interval(1, TimeUnit.SECONDS)
                        .take(timeSecond)
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {
                                // RxJava's interval emits off the main thread, so view changes are
                                // posted to the activity's UI thread. They are posted only when
                                // ActivityUtils.checkCanUse accepts the activity.
                                if (ActivityUtils.checkCanUse(mContext)) {
                                    mContext.runOnUiThread(() -> {
                                        if (mBinding != null) {
                                            mBinding.cardMonthNewTime.setVisibility(GONE);
                                            mBinding.ivMonthNew.setVisibility(GONE);
                                            setGuideNewTitle(false);
                                            // The host is told about expiry only after the
                                            // newcomer badge and countdown are hidden and the
                                            // guides are moved back up.
                                            if (mListener != null) {
                                                mListener.onTimeOut();
                                            }
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Long aLong) {
                                if (ActivityUtils.checkCanUse(mContext)) {
                                    mContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (mBinding != null) {
                                                // The remaining time is timeSecond minus the emitted
                                                // index minus one, so the last emission, index
                                                // timeSecond-1, displays 0.
                                                mBinding.cardMonthNewTime.setTimeView(timeSecond - aLong - 1);
                                            }
                                        }
                                    });
                                }
                            }
                        });
            }
        }
    }

    /**
     * Moves two layout guides by changing their vertical bias: 0.35 and 0.47 while the countdown
     * shows, 0.31 and 0.43 otherwise. This keeps the coin texts clear of the countdown view.
     */
    private void setGuideNewTitle(boolean visible) {
        ConstraintLayout.LayoutParams layoutParams0 = (LayoutParams) mBinding.guideCoinAllY0.getLayoutParams();
        layoutParams0.verticalBias = visible ? 0.35f : 0.31f;
        ConstraintLayout.LayoutParams layoutParams1 = (LayoutParams) mBinding.guideCoinAllY1.getLayoutParams();
        layoutParams1.verticalBias = visible ? 0.47f : 0.43f;
    }

    /**
     * 绑定卡片文字信息
     */
    private void bindCardView(MMMonthCardsBean cardsBean, TextView tvAll, TextView tvTipPlus,
                              TextView tvCoinNow, TextView tvCoinDay, NumberView nl, boolean showNumber) {
        // Shows the total amount and hides the plus tip. It then chooses between the newcomer and
        // regular wording based on whether newhandExpirationTime is still positive.
        tvAll.setText(mContext.getString(R.string.recharge_card_all, cardsBean.totalAmount));
        tvTipPlus.setVisibility(View.GONE);
        if (cardsBean.newhandExpirationTime > 0) {
            tvCoinNow.setText(mContext.getString(R.string.recharge_coin_now_new, cardsBean.firstAmount));
            // The newcomer wording also includes getCardDay alongside the daily amount.
            tvCoinDay.setText(mContext.getString(R.string.recharge_coin_day_new, cardsBean.getCardDay(), cardsBean.dayAmount));
        } else {
            tvCoinNow.setText(mContext.getString(R.string.recharge_coin_now, cardsBean.firstAmount));
            tvCoinDay.setText(mContext.getString(R.string.recharge_coin_day, cardsBean.dayAmount));
        }
        // The reward figure passed to the NumberView comes from MMCommUtils.getReward applied to
        // totalAmount and rechargeMoney.
        String reward = String.valueOf(MMCommUtils.getReward(cardsBean.totalAmount, cardsBean.rechargeMoney));
        nl.setNumber(reward, showNumber);
    }

    public void setListener(RechargeCardListener listener) {
        mListener = listener;
    }

    /**
     * Recommend layout: shows the item row, hides the week and month price group, and keeps the
     * main card group invisible so that it still takes up space.
     */
    public void setShowRecommend() {
        mInRecommend = true;
        mBinding.cslItem1.setVisibility(VISIBLE);
        mBinding.groupWeekMonthMoney.setVisibility(GONE);
        mBinding.groupMonthCard.setVisibility(INVISIBLE);
    }

    /**
     * Requires a bound bean, because it reads mCardsBean.rechargeMoney to fill the card money
     * text.
     */
    public void setInRecommendUI() {
        mInRecommend = true;
        mBinding.ivRecommend.setVisibility(VISIBLE);
        mBinding.ivReSet.setVisibility(VISIBLE);
        mBinding.ktvCardMoney.setText(NumberUtils.moveLast0(mCardsBean.rechargeMoney));
        mBinding.groupWeekMonthMoney.setVisibility(GONE);
        mBinding.groupCardMoney.setVisibility(VISIBLE);
    }

    public boolean isRecommend() {
        return mInRecommend;
    }

    /**
     * Toggles only the selection marker. It can be used after setInRecommendUI has first made the
     * marker visible.
     */
    public void setShowSelect(boolean select) {
        mBinding.ivReSet.setVisibility(select ? VISIBLE : GONE);
    }

    /**
     * Writes the same two item text views as setAllStr, so whichever of the two runs last decides
     * what they show.
     */
    public void setCoinStr(String first, int coin) {
        mBinding.tvItem1CoinTip.setText(first);
        mBinding.tvItem1Coin.setText(mContext.getString(R.string.recharge_coin_get, coin));
    }

    public void setItemCoinTipVisible(boolean visible) {
        mBinding.tvItem1CoinTip.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Besides the two item texts, this sets the money label and the normal-coin image resource.
     */
    public void setAllStr(String allTip, String firstCoinStr, String allCoinStr, int imgResource) {
        mBinding.ktvMoney.setText(allTip);
        mBinding.tvItem1Coin.setText(firstCoinStr);
        mBinding.tvItem1CoinTip.setText(allCoinStr);
        mBinding.imgCoinNormal.setImageResource(imgResource);
    }

    /**
     * Stops both claim animators and the countdown. Without this call the timer would keep posting
     * updates to this view until it completes on its own.
     */
    public void onDestroy() {
        cancelAnim();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public MMMonthCardsBean getCardsBean() {
        return mCardsBean;
    }

    public int getType() {
        return mType;
    }

    /**
     * Types 1, 3 and 5 count as month cards for callers, and every other type, including 9,
     * returns false.
     */
    public boolean isMonth() {
        return mType == 3 || mType == 5 || mType == 1;
    }

    /**
     * Re-applying the modified params with setLayoutParams makes the new top margin take effect in
     * the next layout pass.
     */
    public void setBGTopMargin(int topMargin) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.ivMonthBg.getLayoutParams();
        layoutParams.topMargin = topMargin;
        mBinding.ivMonthBg.setLayoutParams(layoutParams);
    }

    /**
     * Returns the container that fillCardText styles and attaches the claim click to, so hosts can
     * position or animate relative to it.
     */
    public View getPriceView() {
        return mBinding.flMonthMoney;
    }

    /**
     * Callbacks to the host. onClickGetCoin arrives after the bean has been marked claimed and the
     * card rebound, and onTimeOut runs on the UI thread when a newcomer countdown ends.
     */
    public interface RechargeCardListener {
        void onClickGetCoin(MMMonthCardsBean cardsBean);

        void onTimeOut();
    }
}
