/*
 * Binds the daily sign-in grid, four square cells to a row, with their size and margins worked out
 * once from the screen width. Each cell's look comes from its signStatus (3 signed, 2 today,
 * anything else upcoming), its double-reward multiplier and whether the user's level unlocks it.
 * One shared AnimatorSet gives a breathing effect to today's unlocked cell. signSuccess, onDestroy
 * and the bind code all cancel or replace that set, and callers should call onDestroy when the
 * screen goes away.
 */
package com.brivotia.game.module.main.sign;

import android.animation.AnimatorSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.databinding.ItemMainSignBinding;
import com.brivotia.game.utils.AnimUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ImageUtils;
import com.brivotia.game.utils.ScreenUtils;

import java.util.List;

public class MainSignAdapter extends BaseAdapter<ItemMainSignBinding, MainSignBean> {

    private int mMargin;
    private int mSize;

    private int mImgHeight;
    private int mImgWidth;

    /**
     * Holds only the most recently started breathing animation, so at most one cell breathes at a
     * time.
     */
    private AnimatorSet mAnimatorSet;

    public MainSignAdapter() {
        // Four columns, each with a left and a right margin, share the width: for 1000 px
        // available, margin = 10 and size = (1000 - 8 * 10) / 4 = 230.
        int screenWith = ScreenUtils.getScreenWidth(GameAppUtils.getInstance()) - DimensionUtils.dp2px(36);
        mMargin = (int) (screenWith * 0.01f);
        mSize = (screenWith - mMargin * 8) / 4;
    }

    public int getSize() {
        return mSize;
    }

    public int getMargin() {
        return mMargin;
    }


    @Override
    public void setData(List<MainSignBean> list) {
        super.setData(list);
    }

    @Override
    protected ItemMainSignBinding onCreateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return ItemMainSignBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected void onViewHolderConstruct(BaseAdapter<ItemMainSignBinding, MainSignBean>.ViewHolder viewHolder) {
        super.onViewHolderConstruct(viewHolder);
        // The item's layout params must be MarginLayoutParams, or the casts here fail; height
        // matches mSize so that cells are square.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) viewHolder.itemView.getLayoutParams();
        layoutParams.height = mSize;
        layoutParams.leftMargin = layoutParams.rightMargin = mMargin;
        // The bottom margin is twice the side margin, which makes the gap between rows equal the
        // gap between two neighbouring cells.
        layoutParams.bottomMargin = mMargin * 2;
        ViewGroup.MarginLayoutParams contentLayoutParams = (ViewGroup.MarginLayoutParams) viewHolder.binding.cytContent.getLayoutParams();
        contentLayoutParams.height = mSize;

        ViewGroup.MarginLayoutParams coinLayoutParams = (ViewGroup.MarginLayoutParams) viewHolder.binding.imgCoin.getLayoutParams();
        // The coin image is 16 dp narrower than the cell.
        coinLayoutParams.width = mSize - DimensionUtils.dp2px(16);
    }

    @Override
    protected void bindViewHolder(int position, BaseAdapter<ItemMainSignBinding, MainSignBean>.ViewHolder viewHolder, MainSignBean mainSignBean) {
        viewHolder.binding.txtDay.setText(context.getString(R.string.sign_day_input, mainSignBean.signDay));
        viewHolder.binding.txtCoin.setText(context.getString(R.string.coin_unit, String.valueOf(mainSignBean.signCoin)));
        int currentLevel = GameAppUtils.getUserInfo().userLevel;
        // A multiplier above 1 counts as a double reward and switches the cell to the VIP badge
        // views.
        boolean hadDouble = mainSignBean.timesNum > 1;
        if (hadDouble) {
            viewHolder.binding.txtVip.setText(context.getString(R.string.sign_vip_double, mainSignBean.timesLevelBegin, mainSignBean.timesNum));
        }

        ImageUtils.displayImg(mainSignBean.iconUrl, viewHolder.binding.imgCoin, R.color.trans);
        // Signed cells hide the lock, highlight and day markers, dim their content to half opacity
        // and show the signed mark; a double cell shows its VIP badge instead of the plain got
        // mark.
        if (mainSignBean.signStatus == 3) {
            viewHolder.binding.cytLock.setVisibility(View.GONE);
            viewHolder.binding.fytCurrent.setVisibility(View.GONE);
            viewHolder.binding.imgNormal.setVisibility(View.GONE);
            viewHolder.binding.imgToday.setVisibility(View.GONE);
            if (hadDouble) {
                viewHolder.binding.imgGot.setVisibility(View.GONE);
                viewHolder.binding.imgVipDouble.setVisibility(View.VISIBLE);
                viewHolder.binding.txtVip.setVisibility(View.VISIBLE);
                viewHolder.binding.triangleVip.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.imgGot.setVisibility(View.VISIBLE);
                viewHolder.binding.imgVipDouble.setVisibility(View.GONE);
                viewHolder.binding.txtVip.setVisibility(View.GONE);
                viewHolder.binding.triangleVip.setVisibility(View.GONE);
            }

            viewHolder.binding.imgCoin.setAlpha(0.5f);
            viewHolder.binding.imgVipDouble.setAlpha(0.5f);
            viewHolder.binding.txtCoin.setAlpha(0.5f);
            viewHolder.binding.txtDay.setAlpha(0.5f);
            viewHolder.binding.txtVip.setAlpha(0.5f);
            viewHolder.binding.triangleVip.setAlpha(0.5f);
            viewHolder.binding.imgSigned.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.imgCoin.setAlpha(1f);
            viewHolder.binding.imgVipDouble.setAlpha(1f);
            viewHolder.binding.txtCoin.setAlpha(1f);
            viewHolder.binding.txtDay.setAlpha(1f);
            viewHolder.binding.txtVip.setAlpha(1f);
            viewHolder.binding.triangleVip.setAlpha(1f);
            viewHolder.binding.imgGot.setVisibility(View.GONE);
            viewHolder.binding.imgSigned.setVisibility(View.GONE);
            if (hadDouble) {
                viewHolder.binding.txtVip.setVisibility(View.VISIBLE);
                viewHolder.binding.triangleVip.setVisibility(View.VISIBLE);
                viewHolder.binding.imgVipDouble.setVisibility(View.VISIBLE);
                viewHolder.binding.imgNormal.setVisibility(View.GONE);
                viewHolder.binding.imgToday.setVisibility(View.GONE);
            } else {
                viewHolder.binding.txtVip.setVisibility(View.GONE);
                viewHolder.binding.triangleVip.setVisibility(View.GONE);
                viewHolder.binding.imgVipDouble.setVisibility(View.GONE);
                // The today and normal markers appear only on cells without a double reward.
                if (mainSignBean.signStatus == 2) {
                    viewHolder.binding.imgToday.setVisibility(View.VISIBLE);
                    viewHolder.binding.imgNormal.setVisibility(View.GONE);
                } else {
                    viewHolder.binding.imgNormal.setAlpha(1f);
                    viewHolder.binding.imgNormal.setVisibility(View.VISIBLE);
                    viewHolder.binding.imgToday.setVisibility(View.GONE);
                }
            }

            // Today's cell breathes only when the user's level reaches signLevelBegin; any set
            // already running is cancelled first, so that only one animation stays active.
            if (mainSignBean.signStatus == 2 && currentLevel >= mainSignBean.signLevelBegin) {
                if (mAnimatorSet != null) mAnimatorSet.cancel();
                mAnimatorSet = AnimUtils.startBreathAnim(viewHolder.itemView, false);
                mAnimatorSet.start();
                viewHolder.binding.fytCurrent.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.fytCurrent.setVisibility(View.GONE);
            }

            // Cells above the user's level show a lock with the level needed, whatever their
            // status.
            if (currentLevel < mainSignBean.signLevelBegin) {
                viewHolder.binding.cytLock.setVisibility(View.VISIBLE);
                viewHolder.binding.txtLockLevel.setText(context.getString(R.string.sign_level_unlock, mainSignBean.signLevelBegin));
            } else {
                viewHolder.binding.cytLock.setVisibility(View.GONE);
            }
        }
    }

    public void onDestroy() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
    }

    /**
     * Marks the first status-2 cell as signed and rebinds it, which dims it and shows the signed
     * mark; its breathing animation is cancelled first.
     */
    public void signSuccess() {
        for (int i = 0; i < getItemCount(); i++) {
            MainSignBean signBean = getData(i);
            if (signBean.signStatus == 2) {
                if (mAnimatorSet != null) mAnimatorSet.cancel();
                signBean.signStatus = 3;
                notifyItemChanged(i);
                break;
            }
        }
    }

    public MainSignBean getTodayItem() {
        for (int i = 0; i < getItemCount(); i++) {
            MainSignBean signBean = getData(i);
            if (signBean.signStatus == 2) {
                return signBean;
            }
        }
        // Null when no cell has status 2.
        return null;
    }

    /**
     * Returns the index of the last signed cell; with none signed it returns 0, the same as when
     * only the first cell is signed.
     */
    public int getLastSignIndex() {
        int index = 0;
        for (int i = 0; i < getItemCount(); i++) {
            MainSignBean signBean = getData(i);
            if (signBean.signStatus == 3) {
                index = i;
            }
        }
        return index;
    }

    public static int getSingCoinRes(int curDay) {
        int iconRes[] = {R.drawable.recharge_coin_min_1, R.drawable.recharge_coin_min_2, R.drawable.recharge_coin_min_3, R.drawable.recharge_coin_min_4};
        // Each block of seven days moves one icon up, capped at the fourth: curDay 5 gives 6 / 7 =
        // 0, curDay 6 gives 1, and curDay 30 gives 4, which is capped to 3.
        int index = (curDay + 1) / 7;
        if (index >= 4) {
            index = 3;
        }
        return iconRes[index];
    }
}
