/*
 * Binds each ExchangeCardBean into an exchange-card row and passes taps on its exchange button to
 * the listener given at construction. Each row shows a cost side and a reward side, both resolved
 * through GoCustomerTaskRewardBean. The button image and what a tap does both depend on the bean's
 * convertible flag.
 */
package com.brivotia.game.module.recharge.exchange;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.ExchangeCardBean;
import com.brivotia.game.bean.GoCustomerTaskRewardBean;
import com.brivotia.game.databinding.ItemExchangeCardBinding;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

public class ExchangeCardAdapter extends BaseAdapter<ItemExchangeCardBinding, ExchangeCardBean> {

    /**
     * May be null; the click handler checks for that before calling it.
     */
    private OnClickExchangeListener mOnClickExchangeListener;

    public ExchangeCardAdapter(OnClickExchangeListener onClickExchangeListener) {
        mOnClickExchangeListener = onClickExchangeListener;
    }

    @Override
    protected ItemExchangeCardBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemExchangeCardBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder holder, ExchangeCardBean itemBean) {
        itemBean.fillTip(holder.binding.txtTip);
        // The cost side always passes the fixed type 4, with coinCardNum as both the amount and
        // the count, so its icon and label come from the same lookup that rewards use.
        holder.binding.imgTarget.setImageResource(GoCustomerTaskRewardBean.getRewardRes(4, itemBean.coinCardNum));
        holder.binding.txtTarget.setText(GoCustomerTaskRewardBean.getRewardContent(4, itemBean.coinCardNum, itemBean.coinCardNum));

        // The reward side uses the bean's own rewardType: giftPrice picks the icon, while the
        // label receives both giftPrice and giftNumber.
        holder.binding.imgOrder.setImageResource(GoCustomerTaskRewardBean.getRewardRes(itemBean.rewardType, itemBean.giftPrice));
        holder.binding.txtOrder.setText(GoCustomerTaskRewardBean.getRewardContent(itemBean.rewardType, itemBean.giftPrice, itemBean.giftNumber));

        // Only convertible 1 shows the active button image; any other value shows the disabled
        // one.
        if (itemBean.convertible == 1) {
            holder.binding.imgExchangeCard.setImageResource(R.drawable.exchange_card_btn);
        } else {
            holder.binding.imgExchangeCard.setImageResource(R.drawable.exchange_card_btn_unable);
        }
        holder.binding.imgExchangeCard.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View view) {
                // The flag is read when the button is tapped, not when the row is bound, so a
                // change to the same bean takes effect on the next tap even without rebinding.
                if (itemBean.convertible == 1) {
                    if (mOnClickExchangeListener != null) {
                        mOnClickExchangeListener.onClickExchange(itemBean);
                    }
                } else if (itemBean.convertible == 0) {
                    // Convertible 0 explains the shortfall with a toast; a value that is neither 0
                    // nor 1 does nothing on tap.
                    ToastUtilWraps.showToast(R.string.room_exchange_card_not_enough);
                }
            }
        });
    }

    public void exchangeCardSuccess(ExchangeCardBean itemBean) {
    }

    public interface OnClickExchangeListener {
        void onClickExchange(ExchangeCardBean itemBean);
    }
}
