/*
 * Base DialogFragment without a title, using the BASE_DIALOG style, whose window is stretched to
 * the full screen with a transparent background each time it starts. Callers put getParamsBundle's
 * result into the fragment's arguments, and subclasses read the object back with getParamsBean.
 */
package com.brivotia.game.weight;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Binder;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.brivotia.game.R;
import com.brivotia.game.bean.RechargeDialogParamsWrapBean;

/**
 * 铺满屏幕、背景透明的 DialogFragment。参数对象（含回调，不能序列化）经 Binder 放进 arguments，
 * 只在本进程内有效。
 */
public class FullScreenDialogFragment extends DialogFragment {

    private static final String KEY_PARAMS = "params";

    /**
     * Inside one process, a Binder stored in a Bundle is handed back as the same object, which
     * lets a plain reference ride along. getParamsBean's instanceof check turns anything else
     * under the key into null.
     */
    private static class ParamsBinder extends Binder {
        final RechargeDialogParamsWrapBean bean;

        ParamsBinder(RechargeDialogParamsWrapBean bean) {
            this.bean = bean;
        }
    }

    public static Bundle getParamsBundle(RechargeDialogParamsWrapBean bean) {
        Bundle bundle = new Bundle();
        bundle.putBinder(KEY_PARAMS, new ParamsBinder(bean));
        return bundle;
    }

    /**
     * 取回 {@link #getParamsBundle} 放入的参数；没有时为 null。
     */
    protected RechargeDialogParamsWrapBean getParamsBean() {
        Bundle args = getArguments();
        Object binder = args == null ? null : args.getBinder(KEY_PARAMS);
        return binder instanceof ParamsBinder ? ((ParamsBinder) binder).bean : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.BASE_DIALOG);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
