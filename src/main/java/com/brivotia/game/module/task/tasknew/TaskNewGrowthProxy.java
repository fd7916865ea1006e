/*
 * Drives the growth header: a count, a progress bar and up to three box slots. onQuerySuccess sets
 * the box list and derives the growth from it, addGrowth raises the growth locally, and
 * getTaskNewProgressSuccess marks a box claimed. Each of these ends in fill, which redraws every
 * slot from mBoxes and mGrowth. A slot click reads mBoxes at click time and asks the presenter to
 * claim that box.
 */
package com.brivotia.game.module.task.tasknew;

import android.view.View;

import com.brivotia.game.bean.TaskGetNewParamsBean;
import com.brivotia.game.bean.TaskNewBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.databinding.WeightTaskNewGrowthBinding;
import com.brivotia.game.weight.NumberView;

import java.util.ArrayList;
import java.util.List;

/**
 * 训练营顶部的成长值：当前成长值、进度条与最多三个成长值宝箱（taskType 3，finishNum 为当前成长值，
 * progressNum 为开箱所需）。可领取的宝箱点一下即领取，结果回到宿主 View 的 getTaskNewItemSuccess。
 */
public class TaskNewGrowthProxy {

    private final WeightTaskNewGrowthBinding mBinding;
    private final View[] mLytBoxes;
    private final NumberView[] mNumberBoxes;
    private List<TaskNewBean> mBoxes = new ArrayList<>();
    private int mGrowth;

    public TaskNewGrowthProxy(TaskNewGetPresenter taskNewGetPresenter, WeightTaskNewGrowthBinding binding) {
        mBinding = binding;
        // Slot i of both arrays shows mBoxes.get(i), so boxes past the third are never shown.
        mLytBoxes = new View[]{binding.lytGrowthBox0, binding.lytGrowthBox1, binding.lytGrowthBox2};
        mNumberBoxes = new NumberView[]{binding.numberGrowthBox0, binding.numberGrowthBox1, binding.numberGrowthBox2};
        for (int i = 0; i < mLytBoxes.length; i++) {
            final int index = i;
            mLytBoxes[i].setOnClickListener(new OnSingleCMMListener() {
                @Override
                protected void onMMClick(View v) {
                    if (index < mBoxes.size() && mBoxes.get(index).status == 1) {
                        taskNewGetPresenter.getTaskNewItem(new TaskGetNewParamsBean(mBoxes.get(index), index));
                    }
                }
            });
        }
    }

    public void onQuerySuccess(List<TaskNewBean> boxes) {
        // The list is kept, not copied, so later updates change the caller's beans too.
        mBoxes = boxes == null ? new ArrayList<>() : boxes;
        mGrowth = 0;
        // The growth is the largest finishNum, e.g. 40, 40 and 40 give 40; an empty list gives 0.
        for (TaskNewBean box : mBoxes) {
            mGrowth = Math.max(mGrowth, box.finishNum);
        }
        fill();
    }

    /**
     * 领到成长值，本地先加上；够数的宝箱变为可领取
     */
    public void addGrowth(int growth) {
        if (growth <= 0) {
            return;
        }
        mGrowth += growth;
        for (TaskNewBean box : mBoxes) {
            // For example, growth 40 plus 30 is 70. Boxes needing 50, 100 and 200 get finishNum
            // 50, 70 and 70, and only the first turns claimable; claimed boxes (status 2) keep
            // their status.
            box.finishNum = Math.min(mGrowth, box.progressNum);
            if (box.status == 0 && mGrowth >= box.progressNum) {
                box.status = 1;
            }
        }
        fill();
    }

    /**
     * 宝箱领取成功
     */
    public void getTaskNewProgressSuccess(String taskId) {
        for (TaskNewBean box : mBoxes) {
            if (box.taskId != null && box.taskId.equals(taskId)) {
                box.status = 2;
                break;
            }
        }
        fill();
    }

    private void fill() {
        int max = 0;
        for (TaskNewBean box : mBoxes) {
            max = Math.max(max, box.progressNum);
        }
        mBinding.numberGrowth.setNumber(String.valueOf(mGrowth));
        // Progress is growth over the largest box target, capped at 1, e.g. 70 of 200 gives 0.35.
        // With no positive target it stays 0 instead of dividing by zero.
        mBinding.progressGrowth.setProgress(max <= 0 ? 0 : Math.min(1f, mGrowth / 1f / max));
        for (int i = 0; i < mLytBoxes.length; i++) {
            boolean has = i < mBoxes.size();
            mLytBoxes[i].setVisibility(has ? View.VISIBLE : View.GONE);
            mNumberBoxes[i].setVisibility(has ? View.VISIBLE : View.GONE);
            if (has) {
                TaskNewBean box = mBoxes.get(i);
                mNumberBoxes[i].setNumber(String.valueOf(box.progressNum));
                mLytBoxes[i].setSelected(box.status == 1);
                mLytBoxes[i].setAlpha(box.status == 2 ? 0.5f : 1f);
            }
        }
    }
}
