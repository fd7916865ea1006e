/*
 * Renders a list of daily recharge cards for a lifetime card, either as a three-column snake grid
 * (show type 0) or as a single-row strip (show types 1 and 2). setData must run before binding. It
 * records the last day number, today's day and the days that carry box gifts, and for the grid it
 * reorders the list in place so that alternate rows read right to left. onViewHolderConstruct
 * sizes each card from the screen once per holder. bindViewHolder then draws each card's recharged
 * or pending colours, box art, today highlight, connector lines, the pulsing buy button and any
 * coupon badge.
 */
package com.brivotia.game.module.recharge.life;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.databinding.ItemRechargeLifeBinding;
import com.brivotia.game.module.recharge.RechargeUtils;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.AnimUtils;
import com.brivotia.game.utils.CouponUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RechargeLifeAdapter extends BaseAdapter<ItemRechargeLifeBinding, RechargeListBean> {

    /**
     * Layout mode: 0 is the three-column snake grid, while 1 and 2 are strips that differ only in
     * card sizing, with 1 scaled to the screen and 2 fixed at 110dp.
     */
    private int mShowType;
    /**
     * A value of 1 only has an effect together with show type 1, where it hides the price button
     * and bottom text on every card.
     */
    private int mType;
    /**
     * dayNum of the last item handed to setData, read before any reordering; the card with this
     * day draws no outgoing connector.
     */
    private int mDayNumberMax;
    /**
     * dayNum values whose box gift is non-zero, kept in display order after the snake reordering;
     * a day's index in this list picks its box image.
     */
    private List<Integer> mOpenIndex;
    /**
     * Ten closed-box drawables indexed by a day's position in mOpenIndex; mBoxResCharged holds the
     * matching opened ones.
     */
    private int[] mBoxResNormal;
    private int[] mBoxResCharged;
    /**
     * dayNum of the item flagged today; if no item is flagged it keeps its previous value, which
     * is 0 before the first call.
     */
    private int todayIndex;
    private boolean todayRecharged;
    private OnClickBuyListener mOnClickBuyListener;

    public RechargeLifeAdapter(int showType, int type, OnClickBuyListener onClickBuyListener) {
        super();
        mShowType = showType;
        mType = type;
        mOnClickBuyListener = onClickBuyListener;
        mBoxResNormal = new int[]{R.drawable.recharge_box_normal_0, R.drawable.recharge_box_normal_1,
                R.drawable.recharge_box_normal_2, R.drawable.recharge_box_normal_3, R.drawable.recharge_box_normal_4,
                R.drawable.recharge_box_normal_5, R.drawable.recharge_box_normal_6, R.drawable.recharge_box_normal_7,
                R.drawable.recharge_box_normal_8, R.drawable.recharge_box_normal_9};
        mBoxResCharged = new int[]{R.drawable.recharge_box_open_0, R.drawable.recharge_box_open_1,
                R.drawable.recharge_box_open_2, R.drawable.recharge_box_open_3, R.drawable.recharge_box_open_4,
                R.drawable.recharge_box_open_5, R.drawable.recharge_box_open_6, R.drawable.recharge_box_open_7,
                R.drawable.recharge_box_open_8, R.drawable.recharge_box_open_9};
    }

    public interface OnClickBuyListener {
        void onClickBuy(int position);
    }

    @Override
    public void setData(List<RechargeListBean> data) {
        // An empty list throws here, so callers must pass at least one item. This is the highest
        // day only if the list arrives sorted by day.
        mDayNumberMax = data.get(data.size() - 1).dayNum;
        mOpenIndex = new ArrayList<>();
        // Only the first item with today == 1 counts, because the loop stops there.
        for (int i = 0; i < data.size(); i++) {
            RechargeListBean bean = data.get(i);
            if (bean.today == 1) {
                todayIndex = bean.dayNum;
                todayRecharged = bean.lifeRecharged;
                break;
            }
        }
        if (mShowType == 0) {
            // Snake layout: rows of three, every second row reversed
            List<List<RechargeListBean>> part = new ArrayList<>();
            // Chunks the list into rows of three; the last chunk may hold one or two items.
            for (int i = 0; i < data.size(); i += 3) {
                List<RechargeListBean> list = new ArrayList<>();
                if (data.size() > i) {
                    list.add(data.get(i));
                }
                if (data.size() > i + 1) {
                    list.add(data.get(i + 1));
                }
                if (data.size() > i + 2) {
                    list.add(data.get(i + 2));
                }
                part.add(list);
            }
            // Example with seven days: the chunks [1,2,3], [4,5,6], [7] become 1,2,3,6,5,4,7,
            // which a three-column grid shows as a serpentine path.
            for (int i = 0; i < part.size(); i++) {
                if (i % 2 == 1) {
                    Collections.reverse(part.get(i));
                }
            }
            List<RechargeListBean> sorted = new ArrayList<>();
            for (int i = 0; i < part.size(); i++) {
                sorted.addAll(part.get(i));
            }
            // The caller's list is rewritten in place, so it also ends up in display order.
            data.clear();
            data.addAll(sorted);
        }
        // Runs after the reorder, so box indices follow on-screen order rather than day order.
        for (RechargeListBean bean :
                data) {
            if (bean.boxGift != 0) {
                mOpenIndex.add(bean.dayNum);
            }
        }
        super.setData(data);
    }

    @Override
    protected void onViewHolderConstruct(ViewHolder viewHolder) {
        super.onViewHolderConstruct(viewHolder);
        // Runs once per new holder, so sizes depend only on the screen and the show type, never on
        // the bound item.
        ViewGroup.MarginLayoutParams itemLayoutParams = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
        ViewGroup.MarginLayoutParams contentLayoutParams = (ViewGroup.MarginLayoutParams) viewHolder.binding.cytContent.getLayoutParams();
        if (mShowType == 1 || mShowType == 2) {
            if (mShowType == 1) {
                itemLayoutParams.width = (int) (ScreenUtils.getScreenSize(viewHolder.itemView.getContext(), true, false) * 110f / 375f);
                ViewGroup.MarginLayoutParams guideParams = (ViewGroup.MarginLayoutParams) viewHolder.binding.guideLineLeftAndBottom.getLayoutParams();
                // Example, if the screen size is 1080px at density 3: the card is 316px wide, each
                // guide margin is (316 - 300) / 2 = 8px to centre the 100dp content, and the
                // height is 316 * 180 / 100 = 568px.
                guideParams.setMarginEnd((itemLayoutParams.width - DimensionUtils.dp2px(context, 100)) / 2);
                ViewGroup.MarginLayoutParams guideRightParams = (ViewGroup.MarginLayoutParams) viewHolder.binding.guideLineRight.getLayoutParams();
                guideRightParams.setMarginStart((itemLayoutParams.width - DimensionUtils.dp2px(context, 100)) / 2);
                // The multiply happens before the integer division, keeping the 100:180 ratio.
                itemLayoutParams.height = itemLayoutParams.width * 180 / 100;
            } else {
                // Fixed 110dp width; the guides and height stay as inflated.
                itemLayoutParams.width = DimensionUtils.dp2px(110f);
            }
        } else {
            itemLayoutParams.width = ScreenUtils.getScreenWidth(GameAppUtils.getInstance()) * 110 / 375;
            // Content is a square of 100/375 screen width. scale is that height over 100dp, so the
            // 62dp guide offset follows the card's size.
            int width = ScreenUtils.getScreenWidth(GameAppUtils.getInstance()) * 100 / 375;
            contentLayoutParams.width = contentLayoutParams.height = width;
            // Example on a 1080px screen at density 3: the content is 288px, scale is 288 / 300 =
            // 0.96, and the top margin is (int) (186 * 0.96) = 178px.
            float scale = contentLayoutParams.height / 1f / DimensionUtils.dp2px(100f);
            ViewGroup.MarginLayoutParams guideParams = (ViewGroup.MarginLayoutParams) viewHolder.binding.guideLineLeftAndBottom.getLayoutParams();
            guideParams.topMargin = (int) (DimensionUtils.dp2px(62f) * scale);
        }
    }

    @Override
    protected ItemRechargeLifeBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return ItemRechargeLifeBinding.inflate(layoutInflater, parent, false);
    }

    private CouponBean selectCoupon;

    @Override
    protected void bindViewHolder(int position, ViewHolder viewHolder, RechargeListBean bean) {
        // The user's level is read on each bind to label the level bonus.
        UserInfoBean userInfoBean = GameAppUtils.getUserInfo();
        // The coin total shown already includes the level-based amount.
        int coin = MMCommUtils.getUserHighReward(bean.getAllCoin());
        viewHolder.binding.numberIndex.setNumber(String.valueOf(bean.dayNum));
        viewHolder.binding.nvMoney.setNumber(NumberUtils.moveLast0(bean.rechargeMoney));
        viewHolder.binding.txtCoin.setText(context.getString(R.string.coin_unit, String.valueOf(coin)));
        viewHolder.binding.imgCoin.setImageResource(RechargeUtils.getRechargeCoinResLife(bean.dayNum));
        viewHolder.binding.txtReward.setText(context.getString(R.string.recharge_reward, MMCommUtils.getReward(coin, bean.rechargeMoney) + "%"));
        // plus is only the bonus part; when it is zero or less, the plus views become INVISIBLE
        // and keep their space.
        int plus = MMCommUtils.getUserHighRewardOnlyReward(bean.getAllCoin());
        if (plus > 0) {
            viewHolder.binding.imgPlus.setVisibility(View.VISIBLE);
            viewHolder.binding.txtPlus.setVisibility(View.VISIBLE);
            viewHolder.binding.txtPlus.setText(context.getString(R.string.recharge_card_all_plus_sample,
                    userInfoBean.userLevel, plus));
        } else {
            viewHolder.binding.imgPlus.setVisibility(View.INVISIBLE);
            viewHolder.binding.txtPlus.setVisibility(View.INVISIBLE);
        }
        // Position 0 gets a fixed label. In both layouts this is the first list item, because the
        // snake's first row is never reversed.
        if (position == 0) {
            viewHolder.binding.txtIndex.setText(R.string.recharge_life_index_0);
        } else {
            viewHolder.binding.txtIndex.setText(context.getString(R.string.recharge_life_index_other, bean.dayNum));
        }
        boolean charged = false;
        // A recharged card is drawn green with its price hidden; charged also selects the opened
        // box art further down.
        if (bean.lifeRecharged) {
            //已经为终生卡充值
            charged = true;
            viewHolder.binding.txtBot.setVisibility(View.VISIBLE);
            viewHolder.binding.flPrice.setVisibility(View.INVISIBLE);
            viewHolder.binding.imgIndicatorSelected.setVisibility(View.INVISIBLE);
            viewHolder.binding.imgIndicator.setVisibility(View.VISIBLE);
            viewHolder.binding.imgIndicator.setFillColor(ContextCompat.getColor(context, R.color.green_3eff00));
            viewHolder.binding.imgLineRight.setImageResource(R.color.green_3eff00);
            viewHolder.binding.imgLineLeft.setImageResource(R.color.green_3eff00);
            viewHolder.binding.imgLineLeftTop.setImageResource(R.color.green_3eff00);
            viewHolder.binding.imgLineRightTop.setImageResource(R.color.green_3eff00);
        } else {
            // A pending card starts with all connectors brown, and only today's incoming top line
            // is then turned green.
            viewHolder.binding.imgLineRight.setImageResource(R.color.black_533E23);
            viewHolder.binding.imgLineLeft.setImageResource(R.color.black_533E23);
            viewHolder.binding.imgLineLeftTop.setImageResource(R.color.black_533E23);
            viewHolder.binding.imgLineRightTop.setImageResource(R.color.black_533E23);

            if (todayIndex == bean.dayNum) {
                if (mShowType == 0) {
                    // (dayNum - 1) / 3 is the zero-based grid row. For example, day 4 is in row 1,
                    // which is odd, so its right top line turns green, while day 2 (row 0) lights
                    // its left one.
                    if ((bean.dayNum - 1) / 3 % 2 == 0) {
                        viewHolder.binding.imgLineLeftTop.setImageResource(R.color.green_3eff00);
                    } else {
                        viewHolder.binding.imgLineRightTop.setImageResource(R.color.green_3eff00);
                    }
                } else {
                    viewHolder.binding.imgLineLeftTop.setImageResource(R.color.green_3eff00);
                }
                viewHolder.binding.imgIndicatorSelected.setVisibility(View.VISIBLE);
                viewHolder.binding.imgIndicator.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.binding.imgIndicatorSelected.setVisibility(View.INVISIBLE);
                viewHolder.binding.imgIndicator.setVisibility(View.VISIBLE);
                viewHolder.binding.imgIndicator.setFillColor(ContextCompat.getColor(context, R.color.black_533E23));
            }
            viewHolder.binding.txtBot.setVisibility(View.INVISIBLE);
            viewHolder.binding.flPrice.setVisibility(View.VISIBLE);
        }
        // A box card shows the box in place of the indicator dot and hides both indicator views
        // set above. Example: with boxes on days 3, 6 and 9 in the grid, mOpenIndex is 3, 6, 9, so
        // day 6 uses image index 1.
        if (mOpenIndex.contains(bean.dayNum)) {
            viewHolder.binding.imgBox.setVisibility(View.VISIBLE);
            viewHolder.binding.txtBoxReward.setVisibility(View.VISIBLE);
            int boxResIndex = mOpenIndex.indexOf(bean.dayNum);
            // When more than ten days have boxes, the index is clamped to the last of the ten
            // images.
            if (boxResIndex >= mBoxResNormal.length) {
                boxResIndex = mBoxResNormal.length - 1;
            }
            if (charged) {
                viewHolder.binding.imgBox.setImageResource(mBoxResCharged[boxResIndex]);
            } else {
                viewHolder.binding.imgBox.setImageResource(mBoxResNormal[boxResIndex]);
            }
            viewHolder.binding.txtBoxReward.setText(context.getString(R.string.coin_unit, String.valueOf(bean.boxGift)));
            viewHolder.binding.imgIndicator.setVisibility(View.INVISIBLE);
            viewHolder.binding.imgIndicatorSelected.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.imgBox.setVisibility(View.GONE);
            viewHolder.binding.txtBoxReward.setVisibility(View.GONE);
        }
        // Today's card is selected and shows the current-day marker whether or not it is
        // recharged.
        if (todayIndex == bean.dayNum) {
            viewHolder.binding.lytAmountBg.setSelected(true);
            viewHolder.binding.fytCurrent.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.lytAmountBg.setSelected(false);
            viewHolder.binding.fytCurrent.setVisibility(View.INVISIBLE);
        }
        // Strip layouts draw only horizontal connectors: the first card has none on its left and
        // the last card has none on its right.
        if (mShowType == 1 || mShowType == 2) {
            if (position == 0) {
                viewHolder.binding.imgLineLeftTop.setVisibility(View.INVISIBLE);
                viewHolder.binding.imgLineRightTop.setVisibility(View.VISIBLE);
            } else if (position == getItemCount() - 1) {
                viewHolder.binding.imgLineLeftTop.setVisibility(View.VISIBLE);
                viewHolder.binding.imgLineRightTop.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.binding.imgLineLeftTop.setVisibility(View.VISIBLE);
                viewHolder.binding.imgLineRightTop.setVisibility(View.VISIBLE);
            }
            viewHolder.binding.imgLineLeft.setVisibility(View.INVISIBLE);
            viewHolder.binding.imgLineRight.setVisibility(View.INVISIBLE);
        } else {
            // In the grid, position 0 is day 1 and shows only its right connector.
            if (position == 0) {
                viewHolder.binding.imgLineLeftTop.setVisibility(View.INVISIBLE);
                viewHolder.binding.imgLineRightTop.setVisibility(View.VISIBLE);
                viewHolder.binding.imgLineLeft.setVisibility(View.INVISIBLE);
                viewHolder.binding.imgLineRight.setVisibility(View.INVISIBLE);
            } else {
                // line is the one-based grid row; for example, days 4 to 6 all give (dayNum + 2) /
                // 3 = 2.
                int line = (bean.dayNum + 2) / 3;
                // The last day of each row, except the final card, drops a vertical connector on
                // the side where its row ends. Day 3 (row 1, odd) uses the right line and day 6
                // (row 2, even) the left, matching the reversed order of even rows.
                if (bean.dayNum % 3 == 0 && bean.dayNum != mDayNumberMax) {
                    if (line % 2 == 0) {
                        viewHolder.binding.imgLineLeft.setVisibility(View.VISIBLE);
                        viewHolder.binding.imgLineRight.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.binding.imgLineLeft.setVisibility(View.INVISIBLE);
                        viewHolder.binding.imgLineRight.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewHolder.binding.imgLineLeft.setVisibility(View.INVISIBLE);
                    viewHolder.binding.imgLineRight.setVisibility(View.INVISIBLE);
                }
                // The final card keeps only one horizontal line, chosen by the parity of its row
                // number, counted from 1.
                if (bean.dayNum == mDayNumberMax) {
                    // Example with seven days: day 7 is in row 3, which is odd, so only its left
                    // top line shows.
                    if (line % 2 == 0) {
                        viewHolder.binding.imgLineLeftTop.setVisibility(View.INVISIBLE);
                        viewHolder.binding.imgLineRightTop.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.binding.imgLineLeftTop.setVisibility(View.VISIBLE);
                        viewHolder.binding.imgLineRightTop.setVisibility(View.INVISIBLE);
                    }
                    viewHolder.binding.imgLineLeft.setVisibility(View.INVISIBLE);
                    viewHolder.binding.imgLineRight.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.binding.imgLineLeftTop.setVisibility(View.VISIBLE);
                    viewHolder.binding.imgLineRightTop.setVisibility(View.VISIBLE);
                }
            }
        }
        // Overrides the visibility set above, so in this mode no card shows a price or bottom
        // text, and GONE also removes their space.
        if (mType == 1 && mShowType == 1) {
            viewHolder.binding.txtBot.setVisibility(View.GONE);
            viewHolder.binding.flPrice.setVisibility(View.GONE);
        }
        // A new listener is set on every bind. getBindingAdapterPosition is read at tap time, so
        // it reports the holder's current position rather than the one it was bound at.
        viewHolder.binding.flPrice.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                if (mOnClickBuyListener != null) {
                    mOnClickBuyListener.onClickBuy(viewHolder.getBindingAdapterPosition());
                }
            }
        });
        // The breathing pulse runs only on a visible price button of today's card whose status is
        // 1. A button that is not visible keeps the animation state it already had.
        if (viewHolder.binding.flPrice.getVisibility() == View.VISIBLE) {
            if (bean.today == 1 && bean.status == 1) {
                AnimUtils.startBreathAnim(viewHolder.binding.flPrice);
            } else {
                AnimUtils.cancelAnim(viewHolder.binding.flPrice);
            }
        }

        // Only today's card shows a coupon. Type 5 shows a coin coupon with smaller coin text and
        // the guideline at 0.28; any other type shows a price coupon with the default sizes.
        if (selectCoupon != null && todayIndex == bean.dayNum) {
            if (selectCoupon.cardConfigType == 5) {
                viewHolder.binding.cytCouponCoin.setVisibility(View.VISIBLE);
                viewHolder.binding.cytCouponPrice.setVisibility(View.GONE);
                viewHolder.binding.txtCoin.setTextSize(12);
                viewHolder.binding.guideCoinImg.setGuidelinePercent(0.28f);
                viewHolder.binding.txtCouponCoin.setText(context.getString(R.string.coupon_list_coin, CouponUtils.getCouponStr(selectCoupon, bean, true)));
            } else {
                viewHolder.binding.cytCouponCoin.setVisibility(View.GONE);
                viewHolder.binding.cytCouponPrice.setVisibility(View.VISIBLE);
                viewHolder.binding.txtCoin.setTextSize(16);
                viewHolder.binding.guideCoinImg.setGuidelinePercent(0.2f);
                viewHolder.binding.txtCouponPrice.setText(context.getString(R.string.coupon_list_money, CouponUtils.getCouponStr(selectCoupon, bean, false)));
            }
        } else {
            // The text size and guideline must be reset here because holders are recycled and may
            // still carry the coupon values from today's card.
            viewHolder.binding.cytCouponCoin.setVisibility(View.GONE);
            viewHolder.binding.cytCouponPrice.setVisibility(View.GONE);
            viewHolder.binding.txtCoin.setTextSize(16);
            viewHolder.binding.guideCoinImg.setGuidelinePercent(0.2f);
        }
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the pulse when a card leaves the window and also clears the price button's tag.
        AnimUtils.cancelAnim(holder.binding.flPrice);
        holder.binding.flPrice.setTag(null);
    }

    public void setSelectCoupon(CouponBean selectCoupon) {
        // Every card is rebound, although only today's card depends on the coupon; passing null
        // removes the coupon display.
        this.selectCoupon = selectCoupon;
        notifyDataSetChanged();
    }
}
