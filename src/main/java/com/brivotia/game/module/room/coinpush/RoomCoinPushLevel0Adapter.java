/*
 * Binds RoomBean items into coin-push item views inside the shared BaseAdapter. Every item is
 * shown as selected and gets the same left and right padding, computed once from the screen width
 * when the adapter is built. Items at positions 0 and 3 are pushed down by a 48dp top margin.
 */
package com.brivotia.game.module.room.coinpush;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.databinding.ItemCoinPuseNewuserBinding;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ScreenUtils;

public class RoomCoinPushLevel0Adapter extends BaseAdapter<ItemCoinPuseNewuserBinding, RoomBean> {
    /**
     * Half of the computed gap, applied to each side of every item.
     */
    private int mMargin;

    public RoomCoinPushLevel0Adapter() {
        super();
        // horizontal padding per side, derived from the spacing between four 50dp items
        int width = (int) ((ScreenUtils.getScreenWidth(GameAppUtils.getInstance()) - DimensionUtils.dp2px(50) * 4) / 5 * 0.85f);
        mMargin = width / 2;
    }

    @Override
    protected ItemCoinPuseNewuserBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemCoinPuseNewuserBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder holder, RoomBean item) {
        holder.binding.coinPushView.setRoomBean(item);
        // Selection is set on every bind, so no item is ever shown unselected.
        holder.binding.coinPushView.setSelected(true);
        // The layout params object is changed in place, without a later setLayoutParams call.
        ViewGroup.MarginLayoutParams mMarginParams = (ViewGroup.MarginLayoutParams) holder.binding.fyt.getLayoutParams();
        holder.binding.fyt.setPadding(mMargin,0,mMargin,0);
        // Holders are recycled, so the else branch must reset the margin to 0; otherwise a holder
        // reused from position 0 or 3 would keep its 48dp offset.
        if(position == 0 || position == 3) {
            mMarginParams.topMargin = DimensionUtils.dp2px(48);
        }else{
            mMarginParams.topMargin = DimensionUtils.dp2px(0);
        }
    }

    @Override
    protected void onViewHolderConstruct(ViewHolder holder) {

    }
}
