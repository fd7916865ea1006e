package com.brivotia.game.module.room.tower;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.databinding.WeightRoomTvBinding;
import com.brivotia.game.utils.ListUtils;

/**
 * Tower (type 11) rooms, one tile a row: the tower picture, name and price, the NPC while someone
 * plays and the red packet mark.
 */
public class TowerRoomListAdapter extends BaseAdapter<WeightRoomTvBinding, RoomBean> {

    @Override
    protected WeightRoomTvBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return WeightRoomTvBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder holder, RoomBean item) {
        WeightRoomTvBinding binding = holder.binding;
        binding.ivBg.setImageResource(R.drawable.main_tower);
        // A room is busy with status "1", an assigned character or other players' portraits.
        boolean playing = TextUtils.equals(item.status, "1") || item.randomCharacter != null || !ListUtils.isEmpty(item.portraits);
        if (playing) {
            binding.npcView.setPlaying(true, item.randomCharacter == null ? 0 : item.randomCharacter);
        } else {
            binding.npcView.setPlaying(false);
        }
        binding.imgOtherPlay.setVisibility(View.GONE);
        binding.numberView.setNumber(item.amount, true);
        binding.txtName.setText(item.getShowName(), false);
        binding.ivRedPacket.setVisibility(item.rePacketState == 1 ? View.VISIBLE : View.GONE);
    }
}
