/*
 * Lists avatar-frame effect levels for the user to pick from, using each row's position as its
 * effect level rather than reading a level from the bean. Two fields capture the user's current
 * level and chosen portrait effect when the adapter is created. bindViewHolder compares every
 * position with them to show a selection mark and a locked shade. setChooseLevel moves the mark
 * and rebinds every row.
 */
package com.brivotia.game.module.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.databinding.ItemUserHeadEffectBinding;
import com.brivotia.game.module.profile.bean.UserEffectBean;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.UserUtils;

public class UserHeadEffectAdapter extends BaseAdapter<ItemUserHeadEffectBinding, UserEffectBean> {
    /**
     * Both values are read once at construction, so a level gained while the adapter is alive
     * unlocks nothing until a new adapter is built.
     */
    int curUserLevel = UserUtils.getUserLevel(GameAppUtils.getInstance());
    int chooseLevel = GameAppUtils.getUserInfo().effectLevelPortrait;

    @Override
    protected ItemUserHeadEffectBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemUserHeadEffectBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder viewHolder, UserEffectBean data) {
        viewHolder.binding.flPicHeader.setImage(UserUtils.getPortrait(context),position);
        if (chooseLevel==position){
            viewHolder.binding.ivSelect.setVisibility(View.VISIBLE);
        }else {
            viewHolder.binding.ivSelect.setVisibility(View.GONE);
        }
        // Rows above the user's level are locked: with current level 3, position 5 gets the shade
        // and the "unable" label, while position 3 stays open.
        if (position>curUserLevel){
            viewHolder.binding.tvLevel.setText(context.getString(R.string.user_effect_v_unable,position));
            viewHolder.binding.viewShadow.setVisibility(View.VISIBLE);
        }else {
            // Level 0 shows a bare "V" instead of the numbered label.
            viewHolder.binding.tvLevel.setText(position==0?"V":context.getString(R.string.user_effect_v,position));
            viewHolder.binding.viewShadow.setVisibility(View.GONE);
        }
        viewHolder.binding.ivEffect.setAvatarEffect(position);
    }


    public void setChooseLevel(int chooseLevel){
        this.chooseLevel=chooseLevel;
        // A full refresh is needed because both the old and the new selected rows must rebind
        // their check mark.
        notifyDataSetChanged();
    }

    public int getChooseLevel() {
        return chooseLevel;
    }

}
