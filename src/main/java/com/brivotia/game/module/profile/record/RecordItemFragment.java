/*
 * Shows one game type's records as a paged, refreshable list and opens a record dialog on tap. The
 * type arrives through newInstance's arguments, configures a RecordAppealAdapter, and is passed
 * with a page number to RecordPresenter.getRecord. Results come back through getRecordSuccess or
 * getRecordFailed into LoadingUtils, which handles paging and the loading views. The first page is
 * requested when the fragment first becomes visible, and later reloads go through refreshList.
 */
package com.brivotia.game.module.profile.record;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.base.BaseNoInvokeFragment;
import com.brivotia.game.bean.RecordBean;
import com.brivotia.game.databinding.FragmentCouponBinding;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.RecyclerViewUtils;
import com.brivotia.game.utils.ScreenUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.weight.loading.LoadingUtils;

import java.util.List;

public class RecordItemFragment extends BaseNoInvokeFragment<FragmentCouponBinding, RecordContract.IRecordView,
        RecordPresenter> implements RecordContract.IRecordView{

    protected static final int POS_GRAB = 0;
    private RecordAppealAdapter mAdapter;
    private int mType;
    private LoadingUtils<RecordBean> mLoadingUtils;

    /**
     * The type is stored under the key "bundle", the same key initViews reads back.
     */
    public static RecordItemFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("bundle", type);
        RecordItemFragment fragment = new RecordItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        // Missing arguments default to POS_GRAB, which equals RECORD_TYPE_WAWA (0).
        mType = getArguments().getInt("bundle", POS_GRAB);

        mBinding.rcv.setLayoutManager(new LinearLayoutManager(mActivity));
        RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcv);
        mAdapter = new RecordAppealAdapter(mType);
        mBinding.rcv.setAdapter(mAdapter);

        ((ViewGroup.MarginLayoutParams) mBinding.refreshLayout.getLayoutParams()).topMargin = ScreenUtils.getStatusBarHeight(mActivity);
        // LoadingUtils calls back with the page to fetch, and the presenter's result later arrives
        // at getRecordSuccess.
        mLoadingUtils = new LoadingUtils<>(mBinding.refreshLayout, mAdapter, mBinding.loading, (page) -> {
            mPresenter.getRecord(mType, page);
        });
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        mPresenter.getRecord(mType, 1);
    }

    public void refreshList() {
        // Guards against calls made before initViews has created mLoadingUtils.
        if (mLoadingUtils != null) {
            mLoadingUtils.refreshData();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {
        // Relies on mAdapter having been created in initViews.
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                RecordBean recordBean = mAdapter.getData(position);
                if (recordBean == null)
                    return;
                if (mType == POS_GRAB) {
                    // For grab records only statuses 0, 1 and 3 open the dialog. Status 2, shown
                    // as got, does nothing on tap.
                    if (recordBean.status == 0 || recordBean.status == 1 || recordBean.status == 3) {
                        // 如果超过时间 而且没有申诉
                        if (recordBean.appealStatus == 1 && recordBean.isAppeal != 1) {
                            ToastUtilWraps.showToast(R.string.appeal_time_out);
                            return;
                        }
                        // When the dialog reports a result, the tapped row is rebound to show its
                        // updated state.
                        RecordDialogUtils.showRecordDialog(mActivity, recordBean, mType, result -> {
                            mAdapter.notifyItemChanged(position);
                        });
                    }

                } else {
                    RecordDialogUtils.showRecordDialog(mActivity, recordBean, mType, null);
                }
            }
        });
        // Adds a 10dp gap above the first row only. Every other row gets zero top and bottom
        // offsets.
        mBinding.rcv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                outRect.top = 0;
                outRect.bottom = 0;
                if (pos == 0) {
                    outRect.top = DimensionUtils.dp2px(10.0F);
                }
            }
        });

    }

    @Override
    public FragmentCouponBinding getViewBinding(LayoutInflater inflate, ViewGroup container) {
        return FragmentCouponBinding.inflate(inflate, container, false);
    }

    @Override
    public void getRecordSuccess(List<RecordBean> list) {
        mLoadingUtils.setData(list);
    }

    @Override
    public void getRecordFailed() {
        // Lets LoadingUtils show its error state for the failed request.
        mLoadingUtils.setDataError();
    }
}
