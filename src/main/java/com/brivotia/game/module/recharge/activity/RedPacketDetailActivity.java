/*
 * Lists the claim records of one red packet, whose id comes from an intent extra. It reuses the
 * balance-detail layout with its own title and with load-more turned off, so a single request
 * loads the whole list. initEvents and pull-to-refresh both ask the presenter only when the id is
 * non-empty. The presenter replies through onDetailListSuc, which drops status-0 entries and
 * replaces the adapter content, or through onDetailListFail, which shows the empty state.
 */
package com.brivotia.game.module.recharge.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseActivity;
import com.brivotia.game.databinding.ActivityBalanceDetailBinding;
import com.brivotia.game.module.recharge.adapter.RedPacketDetailAdapter;
import com.brivotia.game.module.recharge.bean.RedPacketDetailBean;
import com.brivotia.game.module.recharge.presenter.RedPacketDetailContract;
import com.brivotia.game.module.recharge.presenter.RedPacketDetailPresenter;
import com.brivotia.game.utils.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 红包明细
 *
 */
public class RedPacketDetailActivity extends BaseActivity<ActivityBalanceDetailBinding,
        RedPacketDetailContract.RedPacketDetailView, RedPacketDetailPresenter> implements RedPacketDetailContract.RedPacketDetailView {

    /**
     * Stays null when the extra is absent, and then no request is ever made.
     */
    private String redPacketId;

    private RedPacketDetailAdapter detailAdapter;

    public static void start(Context context, String redPacketId) {
        Intent it = new Intent(context, RedPacketDetailActivity.class);
        it.putExtra("redPacketId", redPacketId);
        context.startActivity(it);
    }

    @Override
    protected void initViews() {
        Intent it = getIntent();
        if (it != null) {
            redPacketId = it.getStringExtra("redPacketId");
        }
        detailAdapter = new RedPacketDetailAdapter();
        mBinding.rcvView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rcvView.setAdapter(detailAdapter);
    }

    @Override
    protected void initData() {
        mBinding.toolbar.setTitle(mActivity.getString(R.string.room_redpacket_detail_title));
        // Load-more is off because one response holds every record, which is why onLoadMore is
        // left empty.
        mBinding.freshLayout.setEnableLoadMore(false);
        mBinding.freshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The same empty-id guard as initEvents, so refresh never sends a request without
                // an id.
                if (!TextUtils.isEmpty(redPacketId)) {
                    mPresenter.redPacketDetailList(redPacketId);
                }
            }
        });

    }

    @Override
    protected void initEvents() {
        if (!TextUtils.isEmpty(redPacketId)) {
            mPresenter.redPacketDetailList(redPacketId);
        }
    }

    @Override
    public void onDetailListSuc(List<RedPacketDetailBean> list) {
        mBinding.freshLayout.finishRefresh();
        if (!ListUtils.isEmpty(list)) {
            // Walking backwards keeps the indices not yet visited from shifting, e.g. in [1, 0, 0]
            // index 2 and then index 1 are removed; a forward walk would skip the second 0.
            for (int i = list.size() - 1; i >= 0; i--) {
                RedPacketDetailBean itemData = list.get(i);
                // Entries with status 0 are removed from the received list itself before display.
                if (itemData.status == 0) {
                    list.remove(itemData);
                }
            }
        }
        // Always true, because each response is the complete list.
        detailAdapter.setData(list, true);
        // A list emptied by the filter also shows the empty state.
        if (ListUtils.isEmpty(list)) {
            mBinding.loadingLayout.setNoData();
        } else {
            mBinding.loadingLayout.setHaveData();
        }
    }

    @Override
    public void onDetailListFail() {
        mBinding.freshLayout.finishRefresh();
        // Shows the empty state without clearing rows already held by the adapter.
        mBinding.loadingLayout.setNoData();
    }
}
