/*
 * Shows a list of four rows (FAQ, user agreement, youth agreement and version) and routes each tap
 * by the row's type value. initViews creates the adapter, and initEvents and initData both use it,
 * so initViews must run first. Type 3 asks the presenter for a version check, and the presenter
 * reports back through updateVersionSuccess, which opens the upgrade dialog. initData adds no row
 * of type 4, which toggles a stored base-URL flag, resets the user, stops push and relaunches at
 * the login screen before killing the process.
 */
package com.brivotia.game.module.aboutus;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.ProfileItemBean;
import com.brivotia.game.bean.VersionBean;
import com.brivotia.game.databinding.ActivityAboutUsBinding;
import com.brivotia.game.module.login.LoginActivity;
import com.brivotia.game.module.mmpush.coremm.CorePushUtil;
import com.brivotia.game.module.profile.ProfileItemAdapter;
import com.brivotia.game.module.version.AppUpdateManager;
import com.brivotia.game.module.version.UpdatePressEvent;
import com.brivotia.game.module.version.VersionContract;
import com.brivotia.game.module.version.VersionPresenter;
import com.brivotia.game.module.version.VersionUpgradeUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.H5Utils;
import com.brivotia.game.utils.RecyclerViewUtils;
import com.brivotia.game.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AboutUsActivity extends BaseNoInvokeActivity<ActivityAboutUsBinding,
        VersionContract.IVersionView, VersionPresenter>
        implements VersionContract.IVersionView {
    @Override
    protected void initViews() {
        mBinding.rcv.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcv);
        adapter = new ProfileItemAdapter();
        mBinding.rcv.setAdapter(adapter);
    }

    /**
     * Null until initViews assigns it, so a click listener or data set before that would throw.
     */
    private ProfileItemAdapter adapter;

    @Override
    protected void initEvents() {
        adapter.setOnItemClickListener(type -> {
            switch (type) {
                case 3:
                    // The result comes back asynchronously through updateVersionSuccess below.
                    mPresenter.updateVersion();
                    break;
                case 0:
                    //帮助与客服
                    H5Utils.goFAQ(mActivity);
                    break;
                case 1:
                    //用户协议
                    H5Utils.goUser(mActivity);
                    break;
                case 2:
                    //青少年协议
                    H5Utils.goYoung(mActivity);
                    break;
                case 4:
                    showLoadingDialog(false);
                    // Inverts the stored flag, treating a missing value as true, so the first tap
                    // writes false.
                    SharedPreferencesUtils.setBoolean("POS_SWITCH_BASE_URL", !SharedPreferencesUtils.getBoolean("POS_SWITCH_BASE_URL", true));
                    // Two chained 1000 ms delays: the first resets the user and stops push, and
                    // the second starts the login screen and kills the process, about two seconds
                    // in all.
                    mBinding.rcv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GameAppUtils.getUserInfo().reset();
                            //停止推送
                            CorePushUtil.getInstance(mActivity).stopPush();
                            mBinding.rcv.postDelayed(() -> {
                                Context context = GameAppUtils.getInstance();
                                Intent intent = new Intent(context, LoginActivity.class);
                                // NEW_TASK is needed because the start uses the context from
                                // GameAppUtils.getInstance() rather than this Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                // Runs right after the start request, so nothing after this line
                                // in the current process executes.
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }, 1000);
                        }
                    }, 1000);

                    break;
            }
        });
    }

    @Override
    public ActivityAboutUsBinding getViewBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        List<ProfileItemBean> list = new ArrayList<>();
        list.add(new ProfileItemBean(0, 0, R.string.faq));
        list.add(new ProfileItemBean(1, 0, R.string.contract_user));
        ProfileItemBean bean = new ProfileItemBean(2, 0, R.string.contract_young);
        bean.txtRight = getString(R.string.agreed);
        list.add(bean);
        bean = new ProfileItemBean(3, 0, R.string.version);
        // The version label is a fixed literal here, not read from the installed package.
        bean.txtRight = "V1.0.0";
        list.add(bean);
        adapter.setData(list);
    }

    //是否需要更新最新版本
    private AppUpdateManager mUpdateManager;
    /**
     * Holds the most recent upgrade dialog so onDestroy can dismiss it and not leave its window
     * attached to a destroyed Activity.
     */
    private Dialog mDialog;

    @Override
    public void updateVersionSuccess(VersionBean versionBean) {
        // Fetched once and reused on later version checks from this screen.
        if (mUpdateManager == null) {
            mUpdateManager = AppUpdateManager.getInstance(mGameApp);
        }
        //进行更新
        versionBean.update = true;
        mUpdateManager.updateManagerInit(null);
        mUpdateManager.registerObservable();
        mDialog = VersionUpgradeUtils.showVersionUpgradeDialog(this, mUpdateManager, versionBean, true);
        // Posts an UpdatePressEvent carrying 1 and whether the version has a reward, to any
        // EventBus subscribers.
        EventBus.getDefault().post(new UpdatePressEvent(
                1, versionBean.checkHasReward()
        ));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses only a dialog that is still showing, which also covers the case where no check
        // ever succeeded.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


}
