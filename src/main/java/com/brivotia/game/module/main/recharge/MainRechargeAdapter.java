/*
 * Binds the row of entry icons on the main screen, picking image, label and colour from each
 * MainChargeBean's type. Some types are handled specially: -1 takes its data from a banner, 8
 * shows a live countdown, and 4 can swap its icon for an animated member-day view. The has* and
 * hide/read helpers scan the shared data list by type and refresh single rows with
 * notifyItemChanged. changeChargeNewCountDown updates the type-8 countdown text straight in the
 * bound view, so setRecyclerView must be called before it gets a positive value.
 */
package com.brivotia.game.module.main.recharge;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.MainChargeBean;
import com.brivotia.game.databinding.ItemMainChargeBinding;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.ImageUtils;

public class MainRechargeAdapter extends BaseAdapter<ItemMainChargeBinding, MainChargeBean> {

    /**
     * Used only to find the type-8 row's current view without rebinding it.
     */
    private RecyclerView mRecyclerView;
    private int mItemSize = DimensionUtils.dp2px(50);

    public void setRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    @Override
    protected ItemMainChargeBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemMainChargeBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected void bindViewHolder(int position, BaseAdapter<ItemMainChargeBinding, MainChargeBean>.ViewHolder holder, MainChargeBean chargeBean) {
        // Every view is reset to visible first because holders are reused; the branches below then
        // hide what a given type does not need.
        holder.binding.img.setVisibility(View.VISIBLE);
        holder.binding.imgUnread.setVisibility(View.VISIBLE);
        holder.binding.txt.setVisibility(View.VISIBLE);
        holder.binding.gifMemberDay.setVisibility(View.VISIBLE);

        // Type -1 rows read name and image from bannerBean, which must be non-null for that type;
        // -1 is passed as the placeholder image.
        if (chargeBean.type == -1) {
            holder.binding.txt.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.binding.txt.setText(chargeBean.bannerBean.name);
            ImageUtils.displayImg(chargeBean.bannerBean.fwPic, holder.binding.img, -1);
        } else if (chargeBean.type == 8) {
            holder.binding.img.setImageResource(chargeBean.drawableRes);
            // The label shows the remaining time formatted by DateUtils, in green, and
            // changeChargeNewCountDown keeps it current.
            holder.binding.txt.setText(DateUtils.getHMDCountDown(chargeBean.countDown));
            holder.binding.txt.setTextColor(ContextCompat.getColor(context, R.color.green_00FF00));
        } else {
            holder.binding.img.setImageResource(chargeBean.drawableRes);
            holder.binding.txt.setTextColor(ContextCompat.getColor(context, R.color.white));
            // A non-empty nameStr takes priority over name.
            if (!TextUtils.isEmpty(chargeBean.nameStr)) {
                holder.binding.txt.setText(chargeBean.nameStr);
            } else {
                holder.binding.txt.setText(chargeBean.name);
            }
        }

        // Only a type-4 row whose countDown equals 1 shows the animated member-day view in place
        // of the static image.
        if (chargeBean.type == 4 && chargeBean.countDown == 1) {
            holder.binding.img.setVisibility(View.GONE);
            holder.binding.gifMemberDay.setVisibility(View.VISIBLE);
        } else {
            holder.binding.img.setVisibility(View.VISIBLE);
            holder.binding.gifMemberDay.setVisibility(View.GONE);
        }

        // Type 5 rows always show the unread dot, whatever their showUnread flag says.
        holder.binding.imgUnread.setVisibility(chargeBean.showUnread || chargeBean.type == 5 ? View.VISIBLE : View.GONE);
    }

    /**
     * True when any row has type 5; an empty list gives false.
     */
    public boolean hadEmergency(){
        for (int i = 0;i<data.size();i++){
            if(data.get(i).type == 5){
                return true;
            }
        }
        return false;
    }

    public boolean hadTaskNew(){
        for (int i = 0;i<data.size();i++){
            if(data.get(i).type == 6){
                return true;
            }
        }
        return false;
    }

    public boolean hadSign(){
        for (int i = 0;i<data.size();i++){
            if(data.get(i).type == 1){
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the unread flag on the first type-1 row only and redraws it; it returns whether such
     * a row was found.
     */
    public boolean hideSignUnread(){
        for (int i = 0;i<data.size();i++){
            if(data.get(i).type == 1){
                data.get(i).showUnread = false;
                notifyItemChanged(i);
                return true;
            }
        }
        return false;
    }


    public void readItem(int position) {
        // Only the upper bound is checked, and a row already read is not redrawn again.
        if (data.size() > position && data.get(position).showUnread) {
            data.get(position).showUnread = false;
            notifyItemChanged(position);
        }
    }

    /**
     * A countdown of zero or less removes the first type-8 row; a positive value stores it and
     * writes the new text into the visible view, if there is one. An off-screen row gets the
     * stored value when it is next bound.
     */
    public void changeChargeNewCountDown(long countDown){
        for(MainChargeBean item : data){
            if(item.type == 8){
                int index = data.indexOf(item);
                if(countDown<=0){
                    removeItem(index);
                }else{
                    item.countDown = countDown;
                    if(mRecyclerView.getLayoutManager()!=null){
                        View childView = mRecyclerView.getLayoutManager().findViewByPosition(index);
                        if(childView!=null){
                            TextView txt = childView.findViewById(R.id.txt);
                            txt.setText(DateUtils.getHMDCountDown(countDown));
                        }
                    }
                }
                // The loop stops after the first type-8 row; this matters because removeItem may
                // have changed the list being iterated.
                break;
            }
        }
    }
}
