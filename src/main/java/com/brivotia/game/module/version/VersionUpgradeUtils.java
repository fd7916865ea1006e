/*
 * Holds two static helpers for app upgrades. One compares dotted version strings numerically. The
 * other builds a dialog that either installs an APK already saved for the version or starts a
 * download through AppUpdateManager, showing progress inside the dialog's own binding. Forced
 * upgrades hide the cancel and close controls and keep the dialog open after install starts, so
 * the user can tap again.
 */
package com.brivotia.game.module.version;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.brivotia.game.R;
import com.brivotia.game.bean.TipDialogBean;
import com.brivotia.game.bean.UpgradeBean;
import com.brivotia.game.databinding.DialogUpgradeBinding;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ToastUtilWraps;

import java.io.File;

/**
 * 版本升级弹窗与版本号比较
 */
public class VersionUpgradeUtils {

    /**
     * 比较两个以点分隔的版本号，如 "2.7.6"，各段按数字比较，缺的段按 0。
     *
     * @return target 比 current 新为 1，相同为 0，更旧为 -1
     */
    public static int compareVersion(String current, String target) {
        // A null version counts as having no segments, so every segment reads as 0. The split uses
        // an escaped dot because String.split takes a regex.
        String[] a = current == null ? new String[0] : current.split("\\.");
        String[] b = target == null ? new String[0] : target.split("\\.");
        // The loop walks to the longer length and pads the shorter version with 0. So "2.7"
        // against "2.7.0" returns 0, and "2.7" against "2.7.1" returns 1 at the third segment.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Segments are compared as numbers, not text, so "2.10" is newer than "2.9" because 10
            // > 9.
            int x = i < a.length ? NumberUtils.getIntValue(a[i]) : 0;
            int y = i < b.length ? NumberUtils.getIntValue(b[i]) : 0;
            if (x != y) {
                // The method returns at the first segment that differs and ignores later ones. For
                // example, current "3.0" and target "2.9.9" gives -1 at the first segment.
                return y > x ? 1 : -1;
            }
        }
        return 0;
    }

    /**
     * 升级弹窗：立即更新时下载（已下载过则直接安装），下载中显示进度；强制更新不能关闭。
     *
     * @param show false 时只创建，由调用方显示
     */
    public static Dialog showVersionUpgradeDialog(Activity activity, AppUpdateManager updateManager, UpgradeBean upgradeBean, boolean show) {
        DialogUpgradeBinding binding = DialogUpgradeBinding.inflate(LayoutInflater.from(activity));
        binding.tvTitle.setText("V" + upgradeBean.version);
        // The reward flag controls both the tip text and the first gift group. The second gift
        // group and the add icon are always hidden.
        boolean reward = upgradeBean.checkHasReward();
        binding.txtTip.setVisibility(reward ? View.VISIBLE : View.GONE);
        binding.txtTip.setText(R.string.upgrade_float_reward);
        binding.groupGift1.setVisibility(reward ? View.VISIBLE : View.GONE);
        binding.stvGift1.setText(activity.getString(R.string.coin_unit, String.valueOf(upgradeBean.rewardCoin)));
        binding.groupGift2.setVisibility(View.GONE);
        binding.ivAdd.setVisibility(View.GONE);
        // The progress row stays hidden until a download actually starts from the positive button.
        binding.lytProgress.setVisibility(View.GONE);
        binding.tvBottomTip.setVisibility(upgradeBean.force ? View.VISIBLE : View.GONE);
        binding.tvBottomTip.setText("当前版本需更新后才能继续使用");

        TipDialogBean bean = new TipDialogBean();
        bean.title = activity.getString(R.string.upgrade_float_nor);
        bean.viewContent = binding.getRoot();
        // A forced update can't be cancelled or closed and gets no negative button. With
        // autoDismiss false, the dialog is hidden explicitly, by install() or by the negative
        // listener.
        bean.cancelAble = !upgradeBean.force;
        bean.showClose = !upgradeBean.force;
        bean.autoDismiss = false;
        bean.buttonPos = "立即更新";
        bean.buttonNeg = upgradeBean.force ? null : activity.getString(R.string.cancel);
        bean.negClickListener = DialogUtils::hideDialog;
        bean.posClickListener = dialog -> {
            // An APK already saved for this version is installed directly, so a repeat tap after a
            // finished download does not download again.
            File apk = updateManager.getApkFile(upgradeBean.version);
            if (apk.exists()) {
                install(activity, dialog, upgradeBean, apk);
                return;
            }
            binding.lytProgress.setVisibility(View.VISIBLE);
            updateManager.download(upgradeBean, new AppUpdateManager.OnDownloadListener() {
                @Override
                public void onProgress(long currentByte, long totalByte) {
                    // A zero or unknown total keeps progress at 0 instead of dividing by zero. For
                    // example, 512 of 2048 bytes gives 0.25 and shows "25%".
                    float progress = totalByte > 0 ? currentByte / 1f / totalByte : 0;
                    binding.progressView.setProgress(progress);
                    // The percentage is truncated, not rounded, so 0.999 shows "99%".
                    binding.numberProgress.setText((int) (progress * 100) + "%");
                }

                @Override
                public void onDone(File file) {
                    binding.lytProgress.setVisibility(View.GONE);
                    install(activity, dialog, upgradeBean, file);
                }

                @Override
                public void onFailed() {
                    // On failure only the progress row is hidden. The dialog stays up, so the
                    // positive button can start another attempt.
                    binding.lytProgress.setVisibility(View.GONE);
                    ToastUtilWraps.showToast(R.string.download_manager_fail);
                }
            });
        };
        return CommonDialogUtils.buildCommonDialog(activity, bean, show);
    }

    /**
     * 强制更新时弹窗留着，安装被取消后仍可再点
     */
    private static void install(Activity activity, Dialog dialog, UpgradeBean upgradeBean, File apk) {
        // Starts AndroidOPermissionActivity with the APK file before deciding whether to close the
        // dialog.
        AndroidOPermissionActivity.start(activity, apk);
        if (!upgradeBean.force) {
            DialogUtils.hideDialog(dialog);
        }
    }
}
