/*
 * Routes the app's launch: after guarding against a second launch into an existing task, it opens
 * MainActivity or LoginActivity depending on UserUtils.logged(). It then finishes itself without
 * showing any layout.
 */
package com.brivotia.game.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brivotia.game.MainActivity;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.IBaseView;
import com.brivotia.game.base.SimplePresenter;
import com.brivotia.game.utils.AppRestartUtils;
import com.brivotia.game.utils.RouterUtils;
import com.brivotia.game.utils.UserUtils;

/**
 * 启动页：已登录进入首页，未登录进入登录页
 */
public class SplashActivity extends BaseNoInvokeActivity<ViewBinding, IBaseView, SimplePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 正常入口启动，其后的页面无需重启应用
        AppRestartUtils.getInstance().setAppStatus(2);
        // The status is set before super.onCreate, so it is already in place while the base
        // activity initialises.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // 从桌面图标回到已有任务时直接结束，不重复进入
        Intent intent = getIntent();
        // Finishing here needs all three: this activity is not the task root, and the intent
        // carries both the launcher category and the MAIN action.
        if (!isTaskRoot() && intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN.equals(intent.getAction())) {
            finish();
            return;
        }
        RouterUtils.startActivity(this, UserUtils.logged() ? MainActivity.class : LoginActivity.class);
        finish();
    }

    @Override
    protected void initEvents() {
    }

    @Override
    public ViewBinding getViewBinding() {
        View root = new View(this);
        // ViewBinding has the single method getRoot, so a lambda returning a blank View satisfies
        // the base class without inflating a layout.
        return () -> root;
    }
}
