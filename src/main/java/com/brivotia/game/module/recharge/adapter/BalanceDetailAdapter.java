/*
 * Binds balance-history records to rows that show the time, a description and a signed,
 * colour-coded amount. mOnCreateViewHolder inflates item_balance_detail once per holder, and
 * BalanceDetailHolder caches its views. mOnBindViewHolder then fills those views from the record
 * at the given position. A trailing arrow is shown only for red-packet-send records whose amount
 * is above zero.
 */
package com.brivotia.game.module.recharge.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.R;
import com.brivotia.game.compack.mmbase.MMBaseRecycAdapter;
import com.brivotia.game.compack.mmutils.DateUtils;
import com.brivotia.game.module.recharge.bean.BalanceDetailBean;
import com.brivotia.game.utils.CoinUtils;
import com.brivotia.game.utils.NumberUtils;

public class BalanceDetailAdapter extends MMBaseRecycAdapter<BalanceDetailAdapter.BalanceDetailHolder, BalanceDetailBean> {

    /**
     * Record type that marks sending a red packet; only rows of this type can show the img_next
     * arrow.
     */
    public static final int TYPE_SEND_RED_PACKET = 164;

    @Override
    public BalanceDetailAdapter.BalanceDetailHolder mOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_balance_detail, parent, false);
        return new BalanceDetailHolder(view);
    }

    @Override
    public void mOnBindViewHolder(BalanceDetailHolder holder, int position) {
        BalanceDetailBean data = getPositionData(position);
        holder.mTxtDate.setText(DateUtils.getDateToString(data.createTime, "yyyy-MM-dd HH:mm:ss"));
        holder.mTxtContent.setText(data.useDescribe);
        // Strips both sign characters so the amount can be formatted unsigned, e.g. "-12.5"
        // becomes "12.5" and "+300" becomes "300"; the sign is re-added below from the original
        // string.
        String money = data.money.replace("+", "").replace("-", "");
        // The leading sign of the raw value picks green with "+" or red with "-"; a value starting
        // with neither leaves mTxtDeal as it is.
        if (data.money.startsWith("+")) {
            holder.mTxtDeal.setTextColor(ContextCompat.getColor(mContext, R.color.green_00C61D));
            holder.mTxtDeal.setText("+" + CoinUtils.getMaxShowCoinStr(money, true));
        } else if (data.money.startsWith("-")) {
            holder.mTxtDeal.setTextColor(ContextCompat.getColor(mContext, R.color.red_F96060));
            holder.mTxtDeal.setText("-" + CoinUtils.getMaxShowCoinStr(money, true));
        }
        boolean canLook = false;
        // Uses the unsigned amount, so a debit such as "-50" also counts as positive here and
        // shows the arrow for a red-packet record.
        if (data.type == TYPE_SEND_RED_PACKET && NumberUtils.getIntValue(money) > 0) {
            canLook = true;
        }
        // Visibility is set on every bind, both ways, so a recycled row never keeps the arrow from
        // an earlier record.
        holder.img_next.setVisibility(canLook ? View.VISIBLE : View.GONE);
    }

    class BalanceDetailHolder extends RecyclerView.ViewHolder {

        private TextView mTxtDate;
        private TextView mTxtDeal;
        private TextView mTxtContent;
        private View img_next;

        public BalanceDetailHolder(View itemView) {
            super(itemView);
            mTxtDate = (TextView) itemView.findViewById(R.id.txtDate);
            mTxtDeal = (TextView) itemView.findViewById(R.id.txtDeal);
            mTxtContent = (TextView) itemView.findViewById(R.id.txtContent);
            img_next = itemView.findViewById(R.id.img_next);
        }
    }

}
