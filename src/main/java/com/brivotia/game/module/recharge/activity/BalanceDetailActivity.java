/*
 * Shows a paged list of balance records, either coins or points depending on a boolean intent
 * extra. initViews reads that extra and attaches the adapter, and initData sets up pull-to-refresh
 * and load-more, which move queryPage before asking the presenter for a page. initEvents requests
 * the current page, and for the coin list it also opens red packet details on item clicks. The
 * presenter answers through onDetailListSuc or onDetailListFail, and both read queryPage to tell
 * the adapter whether the result is page 1 and to choose between the empty state and a page
 * rollback.
 */
package com.brivotia.game.module.recharge.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseActivity;
import com.brivotia.game.compack.mmbase.MMBaseRecycAdapter;
import com.brivotia.game.databinding.ActivityBalanceDetailBinding;
import com.brivotia.game.module.recharge.adapter.BalanceDetailAdapter;
import com.brivotia.game.module.recharge.bean.BalanceDetailBean;
import com.brivotia.game.module.recharge.presenter.BalanceDetailContract;
import com.brivotia.game.module.recharge.presenter.BalanceDetailPresenter;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.NumberUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 余额明细
 *
 */
public class BalanceDetailActivity extends BaseActivity<ActivityBalanceDetailBinding,
        BalanceDetailContract.BalanceDetailView, BalanceDetailPresenter> implements BalanceDetailContract.BalanceDetailView {

    /**
     * One-based page of the latest request: refresh resets it to 1, load-more increments it before
     * the request, and a failed later page decrements it again.
     */
    private int queryPage = 1;
    /**
     * True means the coin list; false changes the title and leaves item clicks unregistered.
     */
    private boolean typeCoin = true;

    private BalanceDetailAdapter detailAdapter;


    /**
     * The flag travels as the "typeCoin" extra that initViews reads back.
     */
    public static void start(Context context, boolean typeCoin) {
        Intent it = new Intent(context, BalanceDetailActivity.class);
        it.putExtra("typeCoin", typeCoin);
        context.startActivity(it);
    }

    @Override
    protected void initViews() {
        Intent it = getIntent();
        if (it != null) {
            // A missing extra keeps the coin list.
            typeCoin = it.getBooleanExtra("typeCoin", true);
        }
        detailAdapter = new BalanceDetailAdapter();
        mBinding.rcvView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rcvView.setAdapter(detailAdapter);
    }

    @Override
    protected void initData() {
        // For coins the title set in the layout is kept.
        if (!typeCoin) {
            mBinding.toolbar.setTitle(mActivity.getString(R.string.balance_integral_detail));
        }

        mBinding.freshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; onDetailListFail undoes it if the request fails.
                queryPage++;
                getPresenter().balanceDetailList(typeCoin, queryPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                queryPage = 1;
                getPresenter().balanceDetailList(typeCoin, queryPage);
            }
        });
    }

    @Override
    protected void initEvents() {
        getPresenter().balanceDetailList(typeCoin, queryPage);
        if (typeCoin) {
            detailAdapter.setOnItemClickListener(new MMBaseRecycAdapter.OnItemClick() {
                @Override
                public void onItemClick(View item, int position) {
                    //类型164且金额大于0时，打开红包详情
                    BalanceDetailBean itemData = detailAdapter.getPositionData(position);
                    if (itemData != null && itemData.type == 164) {
                        // Both signs are stripped so credits and debits are judged by magnitude,
                        // e.g. "-5" and "+5" both become "5" and qualify.
                        String money = itemData.money.replace("+", "").replace("-", "");
                        if (NumberUtils.getIntValue(money) > 0) {
                            RedPacketDetailActivity.start(mActivity, itemData.refId);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onDetailListSuc(List<BalanceDetailBean> list) {
        // Both are finished because either gesture may have started the request.
        mBinding.freshLayout.finishRefresh();
        mBinding.freshLayout.finishLoadMore();

        detailAdapter.setData(list, queryPage == 1);
        if (list != null) {
            // Twenty rows is taken as a full page: 19 rows ends paging, 20 re-enables it, and a
            // null list leaves the no-more state unchanged.
            if (list.size() < 20) {
                mBinding.freshLayout.setNoMoreData(true);
            } else {
                mBinding.freshLayout.resetNoMoreData();
            }
        }
        // The empty state appears only for an empty first page; an empty later page keeps earlier
        // rows visible.
        if (queryPage == 1 && ListUtils.isEmpty(list)) {
            mBinding.loadingLayout.setNoData();
        } else {
            mBinding.loadingLayout.setHaveData();
        }
    }

    @Override
    public void onDetailListFail() {
        mBinding.freshLayout.finishRefresh();
        mBinding.freshLayout.finishLoadMore();
        // On a later page the counter steps back, e.g. a failed page 3 returns it to 2 so the next
        // load-more asks for page 3 again.
        if (queryPage == 1) {
            mBinding.loadingLayout.setNoData();
        } else {
            queryPage--;
        }
    }
}
