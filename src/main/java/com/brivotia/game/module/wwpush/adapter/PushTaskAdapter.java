/*
 * Builds task rows in code: an icon, a name line and a progress line. Each row is bound to the
 * current step of its TaskBean. A finished step shows the claim text and icon. An unfinished step
 * shows server progress plus the local count, capped at the target. Row width and an optional
 * slide-in animation come from setData and setScrollingUp, and the animation direction depends on
 * orientation and scroll direction.
 */
package com.brivotia.game.module.wwpush.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.TaskBean;
import com.brivotia.game.bean.TaskProgressBean;
import com.brivotia.game.utils.DimensionUtils;

import java.util.List;

/**
 * 房间内的任务列表（除主任务外的其他任务）：图标、任务名、进度（含本地未同步的推币次数），完成的可点击领取
 */
public class PushTaskAdapter extends BaseAdapter<ViewBinding, TaskBean> {

    private final boolean mBootCamp;
    private final boolean mLandscape;
    private boolean mScrollingUp;
    private boolean mAnimate;
    /**
     * Row width in pixels. It stays MATCH_PARENT until setData receives a positive width, and is
     * then kept for later rows.
     */
    private int mItemWidth = ViewGroup.LayoutParams.MATCH_PARENT;

    /**
     * @param bootCamp 新手训练营样式
     */
    public PushTaskAdapter(boolean bootCamp) {
        this(bootCamp, false);
    }

    /**
     * @param landscape 横屏房间，列表在左侧，条目从左侧滑入
     */
    public PushTaskAdapter(boolean bootCamp, boolean landscape) {
        mBootCamp = bootCamp;
        mLandscape = landscape;
    }

    /**
     * @param firstFill 列表刚展开，整体刷新
     * @param animate   条目滑入
     * @param itemWidth 条目宽度（px）
     */
    public void setData(List<TaskBean> list, boolean firstFill, boolean animate, int itemWidth) {
        mAnimate = animate;
        // A zero or negative width keeps the previous value instead of resetting it.
        if (itemWidth > 0) {
            mItemWidth = itemWidth;
        }
        // A first fill replaces the whole list and redraws everything. Otherwise the base class's
        // setData(List) handles the update.
        if (firstFill) {
            data.clear();
            // A null list on first fill leaves the adapter empty.
            if (list != null) {
                data.addAll(list);
            }
            notifyDataSetChanged();
        } else {
            setData(list);
        }
    }

    /**
     * 列表滚动方向，决定新出现条目的滑入方向
     */
    public void setScrollingUp(boolean scrollingUp) {
        mScrollingUp = scrollingUp;
    }

    public void changeItem(TaskBean bean) {
        // The lookup uses indexOf, so the bean must equal one the adapter already holds. An
        // unknown bean is ignored.
        int index = data.indexOf(bean);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    @Override
    protected ViewBinding onCreateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setGravity(Gravity.CENTER_VERTICAL);
        int pad = DimensionUtils.dp2px(parent.getContext(), 4);
        // The end padding is doubled: 8dp, against 4dp on the other sides.
        root.setPadding(pad, pad, pad * 2, pad);
        root.setBackgroundResource(mBootCamp ? R.drawable.bg_task_new : R.drawable.grab_task_bg);
        ImageView icon = new ImageView(parent.getContext());
        int size = DimensionUtils.dp2px(parent.getContext(), 28);
        root.addView(icon, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(parent.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        texts.addView(text(parent, 12));
        texts.addView(text(parent, 11));
        // Zero width with weight 1 lets the text column take the space left beside the 28dp icon.
        root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // The width uses mItemWidth as it is when the row is created. bindViewHolder writes it
        // again later.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(mItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.bottomMargin = pad;
        root.setLayoutParams(lp);
        return () -> root;
    }

    private static TextView text(ViewGroup parent, int sizeSp) {
        TextView tv = new TextView(parent.getContext());
        tv.setTextSize(sizeSp);
        tv.setTextColor(Color.WHITE);
        tv.setSingleLine(true);
        return tv;
    }

    @Override
    protected void bindViewHolder(int position, BaseAdapter<ViewBinding, TaskBean>.ViewHolder holder, TaskBean item) {
        LinearLayout root = (LinearLayout) holder.binding.getRoot();
        // The width is reapplied on every bind, because rows created before a width change would
        // otherwise keep the old width.
        root.getLayoutParams().width = mItemWidth;
        // Child positions must match onCreateViewBinding: the icon at 0, and the text column at 1
        // holding the name and then the progress.
        ImageView icon = (ImageView) root.getChildAt(0);
        LinearLayout texts = (LinearLayout) root.getChildAt(1);
        TextView name = (TextView) texts.getChildAt(0);
        TextView progress = (TextView) texts.getChildAt(1);
        TaskProgressBean current = item.getCurrentShowTask();
        // Only status 1 counts as done. A missing current step is not done and shows an empty
        // progress line.
        boolean done = current != null && current.status == 1;
        // The claim icon takes priority, then the new-user icon, then the plain task icon.
        icon.setImageResource(done ? R.drawable.room_task_get : item.isNewUserTask() ? R.drawable.room_task_new_user : R.drawable.room_task);
        name.setText(item.taskName);
        if (done) {
            progress.setText(R.string.task_get);
        } else if (current != null) {
            // Local counts not yet synced are added, then capped. For example, finishNum 8 plus
            // localCount 5 with progressNum 10 shows 10, not 13.
            int finish = Math.min(current.finishNum + item.localCount, current.progressNum);
            progress.setText(root.getContext().getString(R.string.task_day_name, String.valueOf(finish), String.valueOf(current.progressNum)));
        } else {
            progress.setText("");
        }
        if (mAnimate) {
            View view = holder.itemView;
            // Landscape rows start half a row width to the left, portrait rows half a width to the
            // right. Scrolling up also starts them half their height above.
            view.setTranslationX(mLandscape ? -mItemWidth / 2f : mItemWidth / 2f);
            view.setTranslationY(mScrollingUp ? -view.getHeight() / 2f : 0);
            view.setAlpha(0);
            // Rows fade and slide back to rest over 200 ms. This runs on every bind while the
            // latest setData call passed animate as true.
            view.animate().translationX(0).translationY(0).alpha(1).setDuration(200).start();
        }
    }
}
