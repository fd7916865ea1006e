/*
 * Lists room-entry effect levels as previews of a user arriving in a room, using each row's
 * position as the effect level. The user's level, chosen room effect and nickname are read once at
 * construction. bindViewHolder styles each row by position: a badge and background, a selection
 * mark, a lock shade above the user's level, and an extra showcase for higher levels.
 * setChooseLevel moves the selection and rebinds every row, which also moves the playing
 * animation.
 */
package com.brivotia.game.module.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.databinding.ItemUserRoomEffectBinding;
import com.brivotia.game.module.profile.bean.UserEffectBean;
import com.brivotia.game.module.wwpush.view.BaseDanmuMMLayout;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.UserUtils;

public class UserRoomEffectAdapter extends BaseAdapter<ItemUserRoomEffectBinding, UserEffectBean> {
    int curUserLevel = UserUtils.getUserLevel(GameAppUtils.getInstance());
    int chooseLevel = GameAppUtils.getUserInfo().effectLevelRoom;
    /**
     * The nickname is captured once and cut to 16 characters by getShowUserName for every preview
     * line.
     */
    String userName = UserUtils.getNickName(GameAppUtils.getInstance());

    @Override
    protected ItemUserRoomEffectBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemUserRoomEffectBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected void bindViewHolder(int position, ViewHolder viewHolder, UserEffectBean data) {
        viewHolder.binding.tvUserInTip.setText(context.getString(R.string.room_high_user,UserUtils.getShowUserName(userName, 16)));
        // Badge and background both come from the position, so row 4 always shows the level-4 look
        // whether or not it is unlocked.
        viewHolder.binding.ivLevel.setImageDrawable(ContextCompat.getDrawable(context,UserUtils.getVipFlag(position)));
        viewHolder.binding.viewVipBg.setBackground(ContextCompat.getDrawable(context,BaseDanmuMMLayout.getVipRoomBg(position)));
        if (chooseLevel==position){
            viewHolder.binding.ivSelect.setVisibility(View.VISIBLE);
        }else {
            viewHolder.binding.ivSelect.setVisibility(View.GONE);
        }
        // Only locked rows get the shade, and its text names the required level.
        if (position>curUserLevel){
            viewHolder.binding.viewShadow.setText(context.getString(R.string.user_effect_v_unable,position));
            viewHolder.binding.viewShadow.setVisibility(View.VISIBLE);
        }else {
            viewHolder.binding.viewShadow.setVisibility(View.GONE);
        }
        UserUtils.setUserEffect(viewHolder.binding.ivEffect,false,position);
        // Levels 6 and up get a showcase area. Only the selected row plays its Lottie animation,
        // and the others show a still picture.
        if (position>=6){
            viewHolder.binding.flShowEffect.setVisibility(View.VISIBLE);
            if (chooseLevel==position){
                viewHolder.binding.lottieShow.setVisibility(View.VISIBLE);
                viewHolder.binding.ivShowPic.setVisibility(View.GONE);
                UserUtils.playLottieRoomAnim(viewHolder.binding.lottieShow,position);
            }else {
                // Rows are recycled, so a holder that last played an animation must stop it before
                // showing the still picture.
                viewHolder.binding.lottieShow.cancelAnimation();
                viewHolder.binding.ivShowPic.setVisibility(View.VISIBLE);
                viewHolder.binding.lottieShow.setVisibility(View.GONE);
                // Level 6, and any level above 10, falls back to the v6 picture.
                int resPic=R.drawable.user_effect_show_v6;
                switch (position){
                    case 7:
                        resPic=R.drawable.user_effect_show_v7;
                        break;
                    case 8:
                        resPic=R.drawable.user_effect_show_v8;
                        break;
                    case 9:
                        resPic=R.drawable.user_effect_show_v9;
                        break;
                    case 10:
                        resPic=R.drawable.user_effect_show_v10;
                        break;
                }
                viewHolder.binding.ivShowPic.setImageDrawable(ContextCompat.getDrawable(context, resPic));
            }
            viewHolder.binding.tvUserInTip.setText(context.getString(R.string.room_high_user,UserUtils.getShowUserName(userName, 16)));
        }else if (position>=2){
            // The animation is cancelled here too, in case this holder last showed a level-6+ row.
            viewHolder.binding.lottieShow.cancelAnimation();
            viewHolder.binding.flShowEffect.setVisibility(View.GONE);
            viewHolder.binding.tvUserInTip.setText(context.getString(R.string.room_high_user_effect,UserUtils.getShowUserName(userName, 16)));
        }else {
            viewHolder.binding.lottieShow.cancelAnimation();
            viewHolder.binding.flShowEffect.setVisibility(View.GONE);
            viewHolder.binding.tvUserInTip.setText(context.getString(R.string.room_high_user,UserUtils.getShowUserName(userName, 16)));
        }
    }

    public void setChooseLevel(int chooseLevel){
        this.chooseLevel=chooseLevel;
        // Rebinding all rows moves the Lottie playback to the newly chosen row and stops it on the
        // old one.
        notifyDataSetChanged();
    }

    public int getChooseLevel() {
        return chooseLevel;
    }

}
