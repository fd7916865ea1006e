/*
 * Settings screen with two notification switches. initViews binds each image switch to its
 * preference key through SettingActivity.bindSwitch, and initData and initEvents have nothing to
 * do.
 */
package com.brivotia.game.module.setting;

import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.IBaseView;
import com.brivotia.game.base.SimplePresenter;
import com.brivotia.game.databinding.ActivityNoticeSettingBinding;

/**
 * 消息通知：系统通知与奖励通知开关，存于偏好 KEY_B_NOTICE_SYSTEM、KEY_B_NOTICE_REWARD（默认开）。
 */
public class NoticeSettingActivity extends BaseNoInvokeActivity<ActivityNoticeSettingBinding, IBaseView, SimplePresenter> {

    @Override
    protected void initViews() {
        SettingActivity.bindSwitch(mBinding.imgSystemSwitch, "KEY_B_NOTICE_SYSTEM");
        SettingActivity.bindSwitch(mBinding.imgRewardSwitch, "KEY_B_NOTICE_REWARD");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public ActivityNoticeSettingBinding getViewBinding() {
        // The binding is inflated with the activity's own layout inflater.
        return ActivityNoticeSettingBinding.inflate(getLayoutInflater());
    }
}
