/*
 * Settings screen that wires two preference-backed toggle views, an entry to the notice settings
 * screen and a logout action. initViews binds each switch view to its preference key and
 * initEvents attaches the two click handlers. logout sends the server request and clears the local
 * user from both the success and the failure callback, so the local logout does not depend on what
 * the server answers.
 */
package com.brivotia.game.module.setting;

import android.view.View;

import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.base.IBaseView;
import com.brivotia.game.base.SimplePresenter;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.databinding.ActivitySettingBinding;
import com.brivotia.game.http.HttpParamsConfig;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.RouterUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.utils.UserUtils;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

/**
 * 设置：背景音乐（KEY_BGM）与特效（KEY_SPECIAL_EFFECT）开关、消息通知、退出登录。开关默认开启，
 * 选中状态即开。
 */
public class SettingActivity extends BaseNoInvokeActivity<ActivitySettingBinding, IBaseView, SimplePresenter> {

    @Override
    protected void initViews() {
        // The keys are plain string literals. If one is changed, bindSwitch reads a key that was
        // never stored and the switch falls back to its default of on.
        bindSwitch(mBinding.imgMusicSwitch, "KEY_BGM");
        bindSwitch(mBinding.imgEffectSwitch, "KEY_SPECIAL_EFFECT");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
        mBinding.lytNotice.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                RouterUtils.startActivity(mActivity, NoticeSettingActivity.class);
            }
        });
        mBinding.txtLogout.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                logout();
            }
        });
    }

    /**
     * 通知服务端退出后清除本地用户并回到登录页；请求失败时同样退出。
     */
    private void logout() {
        // The loading dialog is shown when the request is subscribed and hidden on terminate, so
        // it closes whether the stream ends in success or in error. The subscription is registered
        // through addSubscribe.
        addSubscribe(GameAppUtils.getApi()
                .logout(HttpParamsConfig.getCommParamMap())
                .compose(ThreadUtils.io2Main())
                .doOnSubscribe(this::showLoadingDialog)
                .doOnTerminate(this::hideLoadingDialog)
                .subscribe(new BaseSubscribe<Object>() {
                    @Override
                    public void onSucceeded(Object data) {
                        UserUtils.logout(true);
                    }

                    @Override
                    public void onFailed(HttpParamsResultBean<Object> bean) {
                        UserUtils.logout(true);
                    }
                }));
    }

    /**
     * 开关的选中状态取自偏好 key（默认开），点击切换并保存。
     */
    static void bindSwitch(View view, String key) {
        // The stored flag is read before the listener is attached, so setting the initial state
        // never triggers a write. With no stored value, the switch shows as selected.
        view.setSelected(SharedPreferencesUtils.getBoolean(key, true));
        view.setOnClickListener(v -> {
            // The selection is flipped first and the new state saved afterwards, so the stored
            // value always matches what the view shows after a click. For example, a selected
            // switch becomes unselected and false is written under its key.
            v.setSelected(!v.isSelected());
            SharedPreferencesUtils.setBoolean(key, v.isSelected());
        });
    }

    @Override
    public ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }
}
