package com.brivotia.game.module.main.sign;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.R;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.MainDialogUtils;

import java.util.List;

/**
 * 签到页：四列的签到格子，点今天可签的格子签到，签到成功后弹出领取动画
 */
public class MainSignProxy {

    private final RecyclerView mRcvSign;
    private final View mViewSign;
    private final TextView mTxtSignContinue;
    private final MainSignAdapter mAdapter = new MainSignAdapter();
    private MainSignPresenter mPresenter;

    public MainSignProxy(RecyclerView rcvSign, View viewSign, TextView txtSignContinue) {
        mRcvSign = rcvSign;
        mViewSign = viewSign;
        mTxtSignContinue = txtSignContinue;
        rcvSign.setLayoutManager(new GridLayoutManager(rcvSign.getContext(), 4));
        rcvSign.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            MainSignBean bean = mAdapter.getData(position);
            // 只有今天可签、且等级已解锁的格子能签到
            if (bean != null && bean.signStatus == 2 && GameAppUtils.getUserInfo().userLevel >= bean.signLevelBegin
                    && mPresenter != null) {
                mPresenter.getMainSignCoin();
            }
        });
    }

    public void setPresenter(MainSignPresenter presenter) {
        mPresenter = presenter;
    }

    public void queryMainSignSuccess(List<MainSignBean> beans) {
        mAdapter.setData(beans);
        mTxtSignContinue.setVisibility(View.VISIBLE);
        // 滚到最后签到的那一行
        int row = mAdapter.getLastSignIndex() / 4;
        mViewSign.post(() -> mViewSign.scrollTo(0, row * (mAdapter.getSize() + mAdapter.getMargin() * 2)));
    }

    public void getMainSignCoinSuccess() {
        MainSignBean today = mAdapter.getTodayItem();
        mAdapter.signSuccess();
        if (today == null) {
            return;
        }
        // 等级达到 timesLevelBegin 时奖励按倍数计
        boolean times = today.timesNum > 1 && GameAppUtils.getUserInfo().userLevel >= today.timesLevelBegin;
        int coin = times ? today.signCoin * today.timesNum : today.signCoin;
        Context context = mRcvSign.getContext();
        MainDialogUtils.showSignSuccessDialog(context, today.iconUrl, context.getString(R.string.coin_get_suc_tip_s, String.valueOf(coin)), times);
    }

    /**
     * 已签到天数
     */
    public int getAllSignDays() {
        int days = 0;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (mAdapter.getData(i).signStatus == 3) {
                days++;
            }
        }
        return days;
    }

    /**
     * 当前等级本月可签到天数
     */
    public int getCanSignDays() {
        int level = GameAppUtils.getUserInfo().userLevel;
        int days = 0;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            if (mAdapter.getData(i).signLevelBegin <= level) {
                days++;
            }
        }
        return days;
    }

    /**
     * 弹窗关闭：停止今天格子的动画，不再签到
     */
    public void onDestroy() {
        mAdapter.onDestroy();
        mPresenter = null;
    }
}
