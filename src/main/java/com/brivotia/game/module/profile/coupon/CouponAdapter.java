/*
 * Renders a list of coupons and, for the usable list, runs a countdown that drops expired coupons.
 * bindViewHolder fills each row from the CouponBean's cardConfigType and picks colours from mType,
 * which is fixed at construction. In selection mode (inGot 2) it keeps a single checked position.
 * checkTimer reads the first coupon's remaining time and hands minutes and seconds to
 * checkTimerState. That method runs an RxJava interval that advances every coupon's sysMs, rebinds
 * the list, removes the first coupon when it ends, and then calls checkTimer again.
 */
package com.brivotia.game.module.profile.coupon;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.bean.MainPageBean;
import com.brivotia.game.databinding.ItemCouponBinding;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.utils.CouponUtils;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.DialogProcessUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 优惠券列表适配器
 */
public class CouponAdapter extends BaseAdapter<ItemCouponBinding, CouponBean> {
    /**
     * Single callback for two events: a GO click passes the bean, a check toggle in selection mode
     * passes the bean, and expiry of the checked coupon passes null.
     */
    private OnClickGoListener mOnClickGoListener;
    /**
     * Holds the only live countdown; checkTimerState unsubscribes it before starting a new one, so
     * only one interval runs at a time.
     */
    private Subscription subscriptionTimer;
    /**
     * Set only when type is 0 and stays 0 otherwise. It is in milliseconds: invalidLessHour 12
     * gives 12 * 3600 * 1000 = 43,200,000.
     */
    private long setLimitTime;//剩余时间小于此值才显示倒计时
    /**
     * Only type 5 and type 1 rows read this, to show the converted value of the coupon. It stays
     * null until setAmountBean is called, and while it is null txtDiscount is hidden.
     */
    private RechargeListBean amountBean;

    private int mType;        // 类型 0-可用优惠券，其他-不可用优惠券
    private int mInGotDialog; // 0-展示GO按钮，2-选择模式

    /**
     * A position in getData(), not a coupon id. When the first coupon expires, the timer moves it
     * down by one.
     */
    private int checkMMIndex = -1;//选择模式下选中的位置，-1为未选中


    /**
     * Defaults inGot to 0, so the row shows the GO button and no check icon.
     */
    public CouponAdapter(int type) {
        this(type, 0);
    }

    public CouponAdapter(int type, int inGot) {
        mType = type;
        mInGotDialog = inGot;
        if (type == 0) {
            // With no main page data the limit falls back to 24 hours, which is 86,400,000 ms.
            MainPageBean mainPageBean = DialogProcessUtils.getInstance().getMainPageBean();
            if (null != mainPageBean) {
                setLimitTime = mainPageBean.invalidLessHour * 60L * 60L * 1000L;
            } else {
                setLimitTime = 24 * 60 * 60 * 1000L;
            }
        }
    }

    /**
     * Inflates without attaching to parent; the RecyclerView attaches the row itself.
     */
    @Override
    protected ItemCouponBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemCouponBinding.inflate(layoutInflater, parent, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void bindViewHolder(int position, BaseAdapter<ItemCouponBinding, CouponBean>.ViewHolder viewHolder, CouponBean itemBean) {
        // Rows are recycled, so every view that one card type changes must be set again here. That
        // is why imgCardCoin is hidden and llHeader shown before the type branches run.
        ItemCouponBinding binding = viewHolder.binding;
        binding.txtDate.setText(context.getString(R.string.coupon_date, itemBean.expirationDate));
        binding.imgCardCoin.setVisibility(View.GONE);
        binding.llHeader.setVisibility(View.VISIBLE);
        // Type 4 shows pushCardEffectiveMinutes as the big number with a minutes unit below it,
        // because the header is laid out vertically.
        if (itemBean.cardConfigType == 4) {
            binding.txtName.setText(context.getString(R.string.coupon_push, itemBean.number > 1 ? "X" + itemBean.number : ""));
            binding.txtTip0.setText(context.getString(R.string.coupon_push_tip_0, itemBean.pushCardEffectiveMinutes));
            binding.txtTip1.setText(context.getString(R.string.coupon_push_tip_1));
            binding.txtLimit.setText(itemBean.pushCardEffectiveMinutes);
            binding.llHeader.setOrientation(LinearLayout.VERTICAL);
            binding.txtLimitUnit.setTextSize(12);
            binding.txtLimitUnit.setVisibility(View.VISIBLE);
            binding.txtLimitUnit.setText(R.string.minutes);
            binding.txtDiscount.setVisibility(View.GONE);
        } else if (itemBean.cardConfigType == 5) {
            binding.txtName.setText(context.getString(R.string.coupon_recharge, itemBean.number > 1 ? "X" + itemBean.number : ""));
            binding.txtTip0.setText(context.getString(R.string.coupon_recharge_tip_0, itemBean.cardConfigDisCount + "%"));
            binding.txtTip1.setText(context.getString(R.string.coupon_recharge_tip_1));
            binding.txtLimit.setText(itemBean.cardConfigDisCount);
            binding.llHeader.setOrientation(LinearLayout.HORIZONTAL);
            binding.txtLimitUnit.setTextSize(20);
            binding.txtLimitUnit.setText("%");
            binding.txtLimitUnit.setVisibility(View.VISIBLE);
            if (null != amountBean) {
                binding.txtDiscount.setVisibility(View.VISIBLE);
                binding.txtDiscount.setText(context.getString(R.string.coupon_list_amount_coin, CouponUtils.getCouponStr(itemBean, amountBean, false)));
            } else {
                binding.txtDiscount.setVisibility(View.GONE);
            }
        } else if (itemBean.cardConfigType == 1) {
            binding.txtName.setText(context.getString(R.string.coupon_off, itemBean.number > 1 ? "X" + itemBean.number : ""));
            binding.txtTip0.setText(context.getString(R.string.coupon_off_tip_0, itemBean.cardConfigDisCount));
            binding.txtTip1.setText(context.getString(R.string.coupon_off_tip_1));
            binding.txtLimit.setText(context.getString(R.string.coupon_off_input, itemBean.cardConfigDisCount));
            binding.llHeader.setOrientation(LinearLayout.HORIZONTAL);
            binding.txtLimitUnit.setVisibility(View.GONE);
            if (null != amountBean) {
                binding.txtDiscount.setVisibility(View.VISIBLE);
                binding.txtDiscount.setText(context.getString(R.string.coupon_list_amount_money, CouponUtils.getCouponStr(itemBean, amountBean, true)));
            } else {
                binding.txtDiscount.setVisibility(View.GONE);
            }
        } else if (itemBean.cardConfigType == 6) {// 卡币卡
            if (mType == 0) {
                binding.imgCardCoin.setImageResource(R.drawable.task_go_customer_reward_card_coin);//可用
            } else {
                binding.imgCardCoin.setImageResource(R.drawable.task_go_customer_reward_card_coin_unable);//不可用
            }
            binding.imgCardCoin.setVisibility(View.VISIBLE);
            binding.llHeader.setVisibility(View.GONE);

            // The "x" count suffix is added only for a number above 1, so a single card shows the
            // bare name.
            String str = context.getString(R.string.go_customer_card_coin);
            String name = itemBean.number > 1 ? str + "x" + itemBean.number : str;
            binding.txtName.setText(name);
            binding.txtTip0.setText(R.string.coupon_card_coin_tip_0);
            binding.txtTip1.setText(R.string.coupon_card_coin_tip_1);

        } else {
            binding.txtName.setText("--");
            binding.txtTip0.setText("--");
            binding.txtTip1.setText("--");
        }
        // Restores the fold state from the bean, so an expanded row stays expanded after rebinds
        // and scrolling.
        binding.lytUnfold.setVisibility(itemBean.unfold ? View.VISIBLE : View.GONE);

        // Usable coupons take per-type colours and the countdown text. Unusable ones take one grey
        // palette.
        if (mType == 0) {// 当前优惠劵为可用状态
            if (mInGotDialog == 0) {// 展示GO按钮
                binding.txtGo.setVisibility(View.VISIBLE);
                // The multiple-click filter guards the GO action against repeated taps.
                binding.txtGo.setOnClickListener(new OnFilterMultipleClickListener() {
                    @Override
                    protected void onFilterMultipleClick(View v) {
                        if (mOnClickGoListener != null) {
                            mOnClickGoListener.onClickGo(itemBean);
                        }
                    }
                });
            } else {
                binding.txtGo.setVisibility(View.GONE);
            }

            if (mInGotDialog == 2) {// 选择模式
                binding.ivCheck.setVisibility(View.VISIBLE);
                // Each row compares its own position with checkMMIndex. A full rebind is therefore
                // enough to move the check mark, and at most one row appears checked.
                binding.ivCheck.setImageDrawable(ContextCompat.getDrawable(context, position == checkMMIndex ? R.drawable.recharge_dlg_check : R.drawable.recharge_dlg_uncheck));
                binding.ivCheck.setOnClickListener(new OnFilterMultipleClickListener() {
                    @Override
                    protected void onFilterMultipleClick(View v) {
                        // Tapping the checked row again clears the selection to -1. The listener
                        // still receives that row's bean, so it must read getCheckMMIndex to tell
                        // a select from a deselect.
                        if (checkMMIndex == position) {
                            checkMMIndex = -1;
                        } else {
                            checkMMIndex = position;
                        }
                        if (mOnClickGoListener != null) {
                            mOnClickGoListener.onClickGo(itemBean);//通知选择变化
                        }
                        // Rebinds every row so the check mark is removed from the row that was
                        // checked before.
                        notifyDataSetChanged();
                    }
                });
            } else {
                binding.ivCheck.setVisibility(View.GONE);
            }

            // Shown only for usable coupons. The unusable branch leaves imgFold untouched, though
            // the fold click below works in both lists.
            binding.imgFold.setImageResource(itemBean.unfold ? R.drawable.copuon_unused_fold : R.drawable.copuon_unused_unfold);
            if (itemBean.cardConfigType == 4) {//Push
                binding.imgBg.setImageResource(R.drawable.coupon_push_unused);
                binding.lytUnfold.setBackgroundResource(R.color.yellow_996110);
                binding.txtLimit.setTextColor(ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.yellow_996110));
                binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.yellow_fffa5f), ContextCompat.getColor(context, R.color.yellow_996110));
                binding.txtDate.setTextColor(ContextCompat.getColor(context, R.color.yellow_996110));
                binding.txtLimitUnit.setTextColor(ContextCompat.getColor(context, R.color.yellow_a15f00), 0);
                binding.txtDetail.setTextColor(ContextCompat.getColor(context, R.color.yellow_996110));

            } else if (itemBean.cardConfigType == 5) {//充值
                binding.imgBg.setImageResource(R.drawable.coupon_recharge_unused);
                binding.lytUnfold.setBackgroundResource(R.color.purple_7A59E1);
                binding.txtLimit.setTextColor(ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.purple_6B4EC4));
                binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.yellow_fffa5f), ContextCompat.getColor(context, R.color.purple_6B4EC4));
                binding.txtDate.setTextColor(ContextCompat.getColor(context, R.color.purple_6B4EC4));
                binding.txtLimitUnit.setTextColor(ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.purple_6B4EC4));
                binding.txtDetail.setTextColor(ContextCompat.getColor(context, R.color.purple_6B4EC4));
            } else if (itemBean.cardConfigType == 1) {//优惠
                binding.imgBg.setImageResource(R.drawable.coupon_recharge_off);
                binding.lytUnfold.setBackgroundResource(R.color.blue_3D5CC5);
                binding.txtLimit.setTextColor(ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.blue_3D5CC5));
                binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.yellow_fffa5f), ContextCompat.getColor(context, R.color.blue_3D5CC5));
                binding.txtDate.setTextColor(ContextCompat.getColor(context, R.color.blue_3D5CC5));
                binding.txtLimitUnit.setTextColor(ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.purple_6B4EC4));
                binding.txtDetail.setTextColor(ContextCompat.getColor(context, R.color.blue_3D5CC5));
            } else if (itemBean.cardConfigType == 6) {//卡币卡
                binding.imgBg.setImageResource(R.drawable.coupon_card_coin);
                binding.lytUnfold.setBackgroundResource(R.color.red_B24EBD);
                binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.yellow_fffa5f), ContextCompat.getColor(context, R.color.blue_3D5CC5));
                binding.txtDate.setTextColor(ContextCompat.getColor(context, R.color.purple_6B4EC4));
                binding.txtDetail.setTextColor(ContextCompat.getColor(context, R.color.purple_6B4EC4));
            }

            binding.txtTip0.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.txtTip1.setTextColor(ContextCompat.getColor(context, R.color.white));
            // Remaining time in ms. The running timer adds to sysMs, so this shrinks on each
            // rebind without reading the clock again.
            long dValue = itemBean.expirationDateTime - itemBean.sysMs;
            // The countdown text shows only below the threshold. With a 24 hour limit, a coupon
            // with 30 hours left shows nothing.
            if (dValue < setLimitTime) {
                String timeLeft = DateUtils.getTimeLeftDown(dValue);
                // An empty result from DateUtils clears the label instead of formatting it into
                // the template.
                if (TextUtils.isEmpty(timeLeft)) {
                    binding.txtTimeLeft.setText("");
                } else {
                    binding.txtTimeLeft.setText(context.getString(R.string.coupon_list_time_left, timeLeft));
                }

            } else {
                binding.txtTimeLeft.setText("");
            }

        } else {// 当前优惠劵为非可用状态
            binding.txtGo.setVisibility(View.GONE);
            binding.imgBg.setImageResource(R.drawable.coupon_used);
            binding.lytUnfold.setBackgroundResource(R.color.black_1f);
            binding.txtLimit.setTextColor(ContextCompat.getColor(context, R.color.black_8c), ContextCompat.getColor(context, R.color.black_555555));
            binding.txtName.setTextColor(ContextCompat.getColor(context, R.color.black_8c), ContextCompat.getColor(context, R.color.black_555555));
            binding.txtDate.setTextColor(ContextCompat.getColor(context, R.color.black_555555));
            binding.txtLimitUnit.setTextColor(ContextCompat.getColor(context, R.color.black_8c), ContextCompat.getColor(context, R.color.black_555555));

            binding.txtDetail.setTextColor(ContextCompat.getColor(context, R.color.black_555555));
            binding.txtTip0.setTextColor(ContextCompat.getColor(context, R.color.black_555555));
            binding.txtTip1.setTextColor(ContextCompat.getColor(context, R.color.black_555555));

        }

        // Bound for every row, so both usable and unusable coupons can be expanded.
        binding.viewFold.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                switchStatus(itemBean, viewHolder);
            }
        });


    }

    /**
     * Flips the flag on the bean and updates only this holder's views, with no
     * notifyDataSetChanged. Because bindViewHolder reads the same flag, the state survives later
     * rebinds.
     */
    private void switchStatus(CouponBean itemBean, BaseAdapter<ItemCouponBinding, CouponBean>.ViewHolder viewHolder) {
        ItemCouponBinding binding = viewHolder.binding;
        itemBean.unfold = !itemBean.unfold;
        binding.imgFold.setImageResource(itemBean.unfold ? R.drawable.copuon_unused_fold : R.drawable.copuon_unused_unfold);
        binding.lytUnfold.setVisibility(itemBean.unfold ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebinds all rows so the check icons match the new index; -1 clears the selection.
     */
    public void setCheckMMIndex(int checkMMIndex) {
        this.checkMMIndex = checkMMIndex;
        notifyDataSetChanged();

    }

    public int getCheckMMIndex() {
        return checkMMIndex;
    }

    /**
     * Does not rebind; the amount appears on rows bound after this call.
     */
    public void setAmountBean(RechargeListBean bean) {
        amountBean = bean;
    }


    // 按第一张可用券的剩余时间开始倒计时
    public void checkTimer() {
        // Only the usable list counts down, and only it has setLimitTime set.
        if (mType != 0) {
            return;
        }

        // Zero minutes and zero seconds tell checkTimerState to stop the timer, which happens for
        // an empty list, an expired first coupon, or one an hour or more away.
        int min = 0, sec = 0;
        List<CouponBean> data = getData();
        if (!ListUtils.isEmpty(data)) {
            // The timer always runs from index 0, and it is index 0 that is removed when the timer
            // ends.
            CouponBean topBean = data.get(0);
            long dValue = topBean.expirationDateTime - topBean.sysMs;
            if (dValue > 0) {
                int allSecond = (int) (dValue / 1000L);
                // This divides by 3600, so it counts whole hours despite its name. Any value above
                // zero means an hour or more is left, and then no timer runs.
                int minutes = allSecond / 3600;//剩余超过1小时则不计时
                // Example: 125,500 ms gives allSecond 125, zero hours, min 2 and sec 5.
                if (minutes <= 0) {
                    min = allSecond / 60;
                    sec = allSecond % 60;
                }
            }
        }

        checkTimerState(min, sec);
    }

    /**
     * With min above zero it ticks once a minute, min times. Otherwise it ticks once a second, sec
     * times. Seconds left over after the minute phase start a second run.
     */
    public void checkTimerState(int min, int sec) {
        // Stopping leaves subscriptionTimer set but unsubscribed, so a later call unsubscribes it
        // again.
        if (min <= 0 && sec <= 0) {
            if (subscriptionTimer != null) {
                subscriptionTimer.unsubscribe();
            }
        } else {
            if (subscriptionTimer != null) {
                subscriptionTimer.unsubscribe();
            }
            // observeOn delivers onNext and onCompleted on the Android main thread. The list and
            // notifyDataSetChanged are touched there.
            subscriptionTimer = Observable.interval(1, min > 0 ? TimeUnit.MINUTES : TimeUnit.SECONDS).take(min > 0 ? min : sec).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                    // Continuing the example: after 2 minute ticks, min 2 and sec 5 start
                    // checkTimerState(0, 8). That second run counts 8 seconds and has no ticks
                    // that change the data.
                    if (min > 0 && sec > 0) {//分钟计时结束，剩余不足1分钟的部分按秒计时
                        checkTimerState(0, sec + 3);//多等三秒
                        return;
                    }

                    // 移除过期优惠券，校正剩余券的时间，并重新倒计时
                    getData().remove(0);
                    // Only the seconds run has sec above zero here. Its tick count is added to
                    // every remaining sysMs, 8 ticks as 8,000 ms, because onNext moves nothing in
                    // that phase.
                    if (sec > 0) {

                        List<CouponBean> data1 = getData();
                        if (!ListUtils.isEmpty(data1)) {
                            for (int i = 0; i < data1.size(); i++) {
                                CouponBean beanx = data1.get(i);
                                beanx.sysMs = beanx.sysMs + sec * 1000L;
                            }
                        }
                    }

                    // 选中的券已过期，通知外部
                    if (mInGotDialog == 2 && checkMMIndex == 0) {
                        // The checked coupon was removed. The listener gets null, and in this
                        // branch neither the list is rebound nor the timer restarted.
                        if (mOnClickGoListener != null)
                            mOnClickGoListener.onClickGo(null);
                    } else {
                        // Removing index 0 moves every row up by one, so the selected index must
                        // follow.
                        if (mInGotDialog == 2) {
                            checkMMIndex--;//列表前移，选中位置需要-1
                        }
                        //刷新列表并重新倒计时
                        notifyDataSetChanged();
                        // Starts the next countdown from the new first coupon. It stops when that
                        // coupon has an hour or more left.
                        checkTimer();

                    }

                }

                // Errors are ignored, so a failed timer is not restarted until checkTimer is
                // called again.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    // Minute ticks move every coupon's sysMs forward by 60,000 ms and rebind, so
                    // the time-left labels drop by one minute.
                    if (min > 0) {
                        List<CouponBean> data = getData();
                        if (!ListUtils.isEmpty(data)) {
                            for (int i = 0; i < data.size(); i++) {
                                CouponBean bean1 = data.get(i);
                                bean1.sysMs = bean1.sysMs + 60000L;
                            }
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }


    /**
     * Replaces any earlier listener. A null listener turns the GO, check and expiry callbacks into
     * no-ops.
     */
    public void setOnClickGoFoldRoomListener(OnClickGoListener onClickGoFoldRoomListener) {
        mOnClickGoListener = onClickGoFoldRoomListener;
    }

    /**
     * Receives a null bean when the checked coupon expires in selection mode.
     */
    public interface OnClickGoListener {
        void onClickGo(CouponBean bean);
    }


}
