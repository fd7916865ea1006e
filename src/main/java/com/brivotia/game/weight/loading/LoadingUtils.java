/*
 * Drives a paged list. Pull-to-refresh and retry ask for page 1 and load-more asks for the next
 * page, through OnLoadListener. The caller answers each request with setData or setDataError.
 * These end the refresh or load-more, replace or append the adapter's data, mark whether more
 * pages exist and switch the LoadingLayout between empty, error and hidden. Nothing loads until
 * refreshData or a pull, so the layout stays in its loading state until then.
 */
package com.brivotia.game.weight.loading;

import androidx.annotation.NonNull;

import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.utils.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 分页列表的加载：下拉刷新请求第 1 页，上拉请求下一页；结果写入 adapter，
 * 并按结果切换刷新控件和 {@link LoadingLayout} 的状态。
 */
public class LoadingUtils<T> {

    public interface OnLoadListener {
        void onLoad(int page);
    }

    /**
     * 一页的条数；返回不足一页即没有更多。
     */
    private static final int PAGE_SIZE = 20;

    private final RefreshLayout mRefreshLayout;
    private final BaseAdapter<?, T> mAdapter;
    private final LoadingLayout mLoading;
    private final OnLoadListener mListener;
    /**
     * Page of the latest request; setData uses it to choose between replacing and appending.
     */
    private int mPage = 1;
    /**
     * Last page that came back; an error rolls mPage back to it, so after page 2 loads and page 3
     * fails, the next load-more asks for page 3 again.
     */
    private int mLoadedPage = 1;
    private boolean mShowEmpty = true;

    public LoadingUtils(RefreshLayout refreshLayout, BaseAdapter<?, T> adapter, LoadingLayout loading, OnLoadListener listener) {
        mRefreshLayout = refreshLayout;
        mAdapter = adapter;
        mLoading = loading;
        mListener = listener;
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                load(mPage + 1);
            }
        });
        loading.setOnRetryListener(() -> load(1));
    }

    private void load(int page) {
        mPage = page;
        mListener.onLoad(page);
    }

    public void refreshData() {
        load(1);
    }

    /**
     * false 时列表为空也不显示 “暂无数据”。
     */
    public void setShowEmpty(boolean showEmpty) {
        mShowEmpty = showEmpty;
    }

    public void setEnableLoadMore(boolean enable) {
        mRefreshLayout.setEnableLoadMore(enable);
    }

    /**
     * 当前请求页的结果：第 1 页替换列表，之后的页追加。
     */
    public void setData(List<T> list) {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (mPage == 1) {
            mAdapter.setData(list);
        } else if (!ListUtils.isEmpty(list)) {
            mAdapter.addData(list);
        }
        mLoadedPage = mPage;
        // A short page ends paging: 20 items allow another load-more, while 13 items or null do
        // not.
        mRefreshLayout.setNoMoreData(list == null || list.size() < PAGE_SIZE);
        // Checked after the update, so it reflects the whole list and not just this page.
        if (mAdapter.getItemCount() == 0 && mShowEmpty) {
            mLoading.setNoData();
        } else {
            mLoading.setHaveData();
        }
    }

    /**
     * 请求失败：已有数据时保留，否则显示点击重试。
     */
    public void setDataError() {
        // false marks the refresh or load-more as failed in the refresh layout.
        mRefreshLayout.finishRefresh(false);
        mRefreshLayout.finishLoadMore(false);
        mPage = mLoadedPage;
        // The error state shows whatever mShowEmpty says, since that flag is read only by setData.
        if (mAdapter.getItemCount() == 0) {
            mLoading.setError();
        } else {
            mLoading.setHaveData();
        }
    }
}
