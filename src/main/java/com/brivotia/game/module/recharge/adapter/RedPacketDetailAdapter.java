/*
 * Lists the entries of a red packet with the time received, who took the share and the amount in
 * coins. Holders are inflated from item_packet_detail with three cached text views. Each bind
 * fills them from the record at that position.
 */
package com.brivotia.game.module.recharge.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.R;
import com.brivotia.game.compack.mmbase.MMBaseRecycAdapter;
import com.brivotia.game.compack.mmutils.DateUtils;
import com.brivotia.game.module.recharge.bean.RedPacketDetailBean;
import com.brivotia.game.utils.NumberUtils;

public class RedPacketDetailAdapter extends MMBaseRecycAdapter<RedPacketDetailAdapter.BalanceDetailHolder, RedPacketDetailBean> {

    @Override
    public RedPacketDetailAdapter.BalanceDetailHolder mOnCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_packet_detail, parent, false);
        return new BalanceDetailHolder(view);
    }

    @Override
    public void mOnBindViewHolder(BalanceDetailHolder holder, int position) {
        RedPacketDetailBean data = getPositionData(position);
        holder.mTxtDate.setText(DateUtils.getDateToString(data.receiveTime, "yyyy-MM-dd HH:mm:ss"));
        String content;
        // Status 2 shows a fixed string from room_redpacket_detail_back in place of a receiver's
        // nickname.
        if (data.status == 2) {
            content = mContext.getString(R.string.room_redpacket_detail_back);
        } else {
            content = data.nickName;
        }
        holder.mTxtContent.setText(content);
        // The amount string is reduced to an int via NumberUtils.getIntValue before being
        // formatted with room_push_coin_input.
        holder.mTxtDeal.setText(mContext.getString(R.string.room_push_coin_input, NumberUtils.getIntValue(data.amount)));
    }

    /**
     * Shares the holder name with BalanceDetailAdapter but is a separate inner class, without the
     * arrow view.
     */
    class BalanceDetailHolder extends RecyclerView.ViewHolder {

        private TextView mTxtDate;
        private TextView mTxtDeal;
        private TextView mTxtContent;

        public BalanceDetailHolder(View itemView) {
            super(itemView);
            mTxtDate = (TextView) itemView.findViewById(R.id.txtDate);
            mTxtDeal = (TextView) itemView.findViewById(R.id.txtDeal);
            mTxtContent = (TextView) itemView.findViewById(R.id.txtContent);
        }
    }


}
