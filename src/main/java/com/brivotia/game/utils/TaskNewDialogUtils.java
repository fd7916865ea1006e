package com.brivotia.game.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.R;
import com.brivotia.game.bean.TaskGetNewParamsBean;
import com.brivotia.game.bean.TaskNewBean;
import com.brivotia.game.databinding.DialogCoinPushRewardBinding;
import com.brivotia.game.module.wwpush.dialog.RechargeDlgUtils;

public class TaskNewDialogUtils {

    /**
     * Explains a coin-push winning task (layout dialog_coin_push_reward): the task, and the kinds
     * of coin-push win that count (R.array.coin_push_reward_type); the button closes it and runs
     * go (into the coin-push rooms).
     */
    public static Dialog showCoinPushRewardDialog(Activity activity, TaskNewBean task, Runnable go) {
        Dialog dialog = DialogUtils.getBaseFullScreenDialog(activity);
        if (dialog == null) {
            return null;
        }
        DialogCoinPushRewardBinding binding = DialogCoinPushRewardBinding.inflate(LayoutInflater.from(activity));
        dialog.setContentView(binding.getRoot());
        binding.txt.setText(task.taskDesc);
        String[] kinds = activity.getResources().getStringArray(R.array.coin_push_reward_type);
        binding.rcv0.setLayoutManager(new GridLayoutManager(activity, Math.max(1, kinds.length)));
        binding.rcv0.setAdapter(new TextAdapter(kinds));
        binding.rcv1.setVisibility(View.GONE);
        binding.img.setOnClickListener(v -> {
            dialog.dismiss();
            if (go != null) {
                go.run();
            }
        });
        binding.getRoot().setOnClickListener(v -> dialog.dismiss());
        DialogUtils.showDialog(activity, dialog);
        return dialog;
    }

    /**
     * After a new-user task reward is claimed: coins show the coin dialog (which adds them to the
     * balance when confirmed); a reward of growth only shows a short note. Same in both screens
     * (fromRoomList).
     */
    public static void showGetGrowthSuc(Activity activity, TaskGetNewParamsBean params, boolean fromRoomList) {
        if (params.amount > 0) {
            RechargeDlgUtils.showGetCoinSuc(activity, activity.getString(R.string.coin_get_suc_tip, params.amount), params.amount, null);
        } else {
            ToastUtilWraps.showToast(R.string.coin_get_suc);
        }
    }

    private static class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final String[] mTexts;

        TextAdapter(String[] texts) {
            mTexts = texts;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setTextColor(Color.WHITE);
            tv.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mTexts[position]);
        }

        @Override
        public int getItemCount() {
            return mTexts.length;
        }
    }
}
