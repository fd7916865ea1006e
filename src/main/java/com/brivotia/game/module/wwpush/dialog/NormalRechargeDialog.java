/*
 * Hosts the recharge page as a child fragment inside a full-screen dialog fragment. onViewCreated
 * reads the wrapped parameters back from the arguments and closes the dialog at once if they are
 * missing. Otherwise it adds a RechargeFrag with those parameters as JSON, a landscape flag and
 * the exchange listener. onDismiss reads the same arguments again to run the dismiss callback.
 */
package com.brivotia.game.module.wwpush.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotia.game.R;
import com.brivotia.game.bean.RechargeDialogParamsWrapBean;
import com.brivotia.game.module.recharge.fragment.RechargeFrag;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.weight.FullScreenDialogFragment;

/**
 * 房间内的充值弹框：承载充值页 RechargeFrag，兑换、充值结果交给参数中的 exchangeListener，关闭时执行 runnableDismiss
 */
public class NormalRechargeDialog extends FullScreenDialogFragment {

    /**
     * @param args FullScreenDialogFragment.getParamsBundle(bean)
     */
    public static NormalRechargeDialog newInstance(Bundle args) {
        NormalRechargeDialog dialog = new NormalRechargeDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A bare container whose id is the target of the child fragment transaction; no layout
        // file is inflated.
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.fragmentContent);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RechargeDialogParamsWrapBean bean = getParamsBean();
        // Without parameters there is nothing to show, so the dialog closes. The state-loss
        // variant avoids an exception when state has already been saved.
        if (bean == null || bean.paramsBean == null) {
            dismissAllowingStateLoss();
            return;
        }
        // After a configuration change the child fragment manager restores the existing
        // RechargeFrag. A new one is added only when the container is empty, which prevents a
        // duplicate.
        if (getChildFragmentManager().findFragmentById(R.id.fragmentContent) == null) {
            RechargeFrag fragment = new RechargeFrag();
            Bundle bundle = new Bundle();
            // Parameters are passed as a Gson JSON string under the key "bundle", so RechargeFrag
            // must read that same key.
            bundle.putString("bundle", GameAppUtils.getGson().toJson(bean.paramsBean));
            fragment.setArguments(bundle);
            // 3、4 为横屏样式
            fragment.setLandscape(bean.paramsBean.rechargeShowType >= 3);
            fragment.setRoomExchangeListener(bean.exchangeListener);
            fragment.setShowInDialog();
            getChildFragmentManager().beginTransaction().replace(R.id.fragmentContent, fragment).commit();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first. The callback then fires for any dismissal, including the early one in
        // onViewCreated, and is skipped when the arguments give no bean.
        super.onDismiss(dialog);
        RechargeDialogParamsWrapBean bean = getParamsBean();
        if (bean != null && bean.runnableDismiss != null) {
            bean.runnableDismiss.run();
        }
    }
}
