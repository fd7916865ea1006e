/*
 * Builds and shows two profile dialogs. showUserEffectDlg shows the same effect entries twice, as
 * a four-column grid of head effects and a vertical list of room effects. Picking an entry at or
 * below the user's level marks it as chosen and reports it through the ComDlgMMBack; picking a
 * higher entry opens a VIP privilege prompt that shows how much more recharge it needs.
 * showUserAgeTipDlg fills a CommonDialogBean and hands it to CommonDialogUtils.
 */
package com.brivotia.game.module.profile;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.databinding.DialogChooseEffectBinding;
import com.brivotia.game.databinding.DialogLoginAgeTipBinding;
import com.brivotia.game.module.profile.adapter.UserHeadEffectAdapter;
import com.brivotia.game.module.profile.adapter.UserRoomEffectAdapter;
import com.brivotia.game.module.profile.bean.UserEffectBean;
import com.brivotia.game.module.profile.vip.VipPrivilegeUtils;
import com.brivotia.game.module.web.VipPrivilegeWebBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;
import com.brivotia.game.module.wwpush.dialog.ComDlgUtils;
import com.brivotia.game.utils.CommonDialogUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class UserDlgUtils {

    /**
     * 用户头像框和气泡框设置
     */
    public static void showUserEffectDlg(Context context, List<UserEffectBean> datas, ComDlgMMBack dlgMMBack) {
        Dialog dialog = new Dialog(context, R.style.BASE_DIALOG);
        DialogChooseEffectBinding binding = DialogChooseEffectBinding.inflate(LayoutInflater.from(context));
        ComDlgUtils.setDlgMMAttr(dialog);
        dialog.setContentView(binding.getRoot());
        // The title view's tag carries the chosen position as a string to the callback, which
        // receives this view. It starts at "0" and is overwritten before each report.
        binding.imgTitle.setTag("0");

        binding.rcvHeadEffect.setLayoutManager(new GridLayoutManager(context, 4));
        UserHeadEffectAdapter userHeadEffectAdapter = new UserHeadEffectAdapter();
        binding.rcvHeadEffect.setAdapter(userHeadEffectAdapter);
        // With no data the dialog still shows 11 empty placeholder entries at positions 0 to 10;
        // the constructor argument is only an initial capacity.
        if (datas == null) {
            datas = new ArrayList<>(10);
            for (int i = 0; i < 11; i++) {
                UserEffectBean userHeadEffect = new UserEffectBean();
                datas.add(userHeadEffect);
            }
        }
        userHeadEffectAdapter.setData(datas);
        userHeadEffectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                UserEffectBean effectBean = userHeadEffectAdapter.getData(position);
                // Position also serves as the effect level, since it is compared with the user's
                // level. Clicking the current choice again does nothing, and the callback receives
                // 1 to mark a head effect.
                if (position <= UserUtils.getUserLevel(context)) {
                    if (userHeadEffectAdapter.getChooseLevel() != position) {
                        userHeadEffectAdapter.setChooseLevel(position);
                        if (dlgMMBack != null) {
                            binding.imgTitle.setTag(String.valueOf(position));
                            dlgMMBack.onBtnMMBack(dialog, binding.imgTitle, 1);
                        }
                    }
                } else {
                    VipPrivilegeWebBean webBean = new VipPrivilegeWebBean();
                    webBean.type = 2;
                    webBean.title = context.getString(R.string.user_effect_dlg_head_title);
                    webBean.effectClick = true;
                    // The shortfall is the entry's levelAmount minus the user's recharge total,
                    // e.g. 500 required with 200 recharged shows 300; a null entry shows 99999.
                    int creChargeNums = effectBean == null ? 99999 : (effectBean.levelAmount - GameAppUtils.getUserInfo().getRechargeAmount());
                    webBean.content = context.getString(R.string.user_effect_dlg_content, creChargeNums);
                    webBean.url = "forward://RechargeConfig";
                    webBean.level = position;
                    webBean.buttonPos = context.getString(R.string.user_effect_go_recharge);
                    // This callback hides the outer effect dialog captured here, not the mdialog
                    // passed in.
                    webBean.dlgMMBack = new ComDlgMMBack() {
                        @Override
                        public void onBtnMMBack(Dialog mdialog, View view, int pos) {
                            DialogUtils.hideDialog(dialog);
                        }
                    };
                    VipPrivilegeUtils.showVipPrivilegeTypeDlg(context, webBean);
                }
            }
        });
        binding.rcvRoomEffect.setLayoutManager(new LinearLayoutManager(context));
        UserRoomEffectAdapter userRoomEffectAdapter = new UserRoomEffectAdapter();
        binding.rcvRoomEffect.setAdapter(userRoomEffectAdapter);
        // Both adapters get the same datas list, so a position stands for the same effect level in
        // either list.
        userRoomEffectAdapter.setData(datas);

        userRoomEffectAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the entry from the head adapter, which holds the same list, and reports
                // with 2 to mark a room effect; each adapter keeps its own selection.
                UserEffectBean effectBean = userHeadEffectAdapter.getData(position);
                if (position <= UserUtils.getUserLevel(context)) {
                    if (userRoomEffectAdapter.getChooseLevel() != position) {
                        userRoomEffectAdapter.setChooseLevel(position);
                        if (dlgMMBack != null) {
                            binding.imgTitle.setTag(String.valueOf(position));
                            dlgMMBack.onBtnMMBack(dialog, binding.imgTitle, 2);
                        }
                    }
                } else {
                    VipPrivilegeWebBean webBean = new VipPrivilegeWebBean();
                    // Same shortfall rule as the head list, with type 3 and the room title;
                    // effectClick is not set in this branch.
                    webBean.type = 3;
                    webBean.title = context.getString(R.string.user_effect_dlg_room_title);
                    int creChargeNums = effectBean == null ? 99999 : (effectBean.levelAmount - GameAppUtils.getUserInfo().getRechargeAmount());
                    webBean.content = context.getString(R.string.user_effect_dlg_content, creChargeNums);
                    webBean.url = "forward://RechargeConfig";
                    webBean.level = position;
                    webBean.buttonPos = context.getString(R.string.user_effect_go_recharge);
                    webBean.dlgMMBack = new ComDlgMMBack() {
                        @Override
                        public void onBtnMMBack(Dialog mdialog, View view, int pos) {
                            DialogUtils.hideDialog(dialog);
                        }
                    };
                    VipPrivilegeUtils.showVipPrivilegeTypeDlg(context, webBean);
                }
            }
        });

        // Closing only dismisses the dialog; the callback is not told that nothing was chosen.
        binding.imgClose.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View view) {
                dialog.dismiss();
            }
        });

        DialogUtils.showDialog(context, dialog);
    }

    /*适龄提示弹窗*/
    public static void showUserAgeTipDlg(Context context) {
        DialogLoginAgeTipBinding dialogLoginAgeTipBinding = DialogLoginAgeTipBinding.inflate(LayoutInflater.from(context));
        // Wraps the inflated age-tip layout in a common dialog with showClose off, hideBar on,
        // widthPercent 0.9 and a short green positive button.
        CommonDialogBean commonDialogBean = new CommonDialogBean();
        commonDialogBean.showClose = false;
        commonDialogBean.widthMatch = true;
        commonDialogBean.hideBar = true;
        commonDialogBean.widthPercent = 0.9f;
        commonDialogBean.posBtnDrawable = R.drawable.button_bg_green;
        commonDialogBean.shortPosButton = true;
        commonDialogBean.viewContent = dialogLoginAgeTipBinding.getRoot();
        commonDialogBean.title = context.getString(R.string.login_age_tip_title);
        commonDialogBean.buttonPos = context.getString(R.string.permission_know);
        CommonDialogUtils.showCommonDialog(context, commonDialogBean);
    }
}
