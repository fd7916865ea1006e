/*
 * Coupon wallet screen: a tab strip and a ViewPager2 with one CouponItemFragment per entry in the
 * coupon_tab string array. The page index is passed to each fragment as its coupon type. Pager and
 * tabs are kept in step in both directions, and each switches the other without animation.
 */
package com.brivotia.game.module.profile.coupon;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.IBaseView;
import com.brivotia.game.base.SimplePresenter;
import com.brivotia.game.databinding.ActivityCouponBinding;

/**
 * 卡券包：按 R.array.coupon_tab 分页，第 i 页即 type i
 */
public class CouponActivity extends BaseNoInvokeActivity<ActivityCouponBinding, IBaseView, SimplePresenter> {

    @Override
    protected void initViews() {
        mBinding.toolbar.setTitle(getString(R.string.coupon_name));
    }

    @Override
    protected void initData() {
        String[] tabs = getResources().getStringArray(R.array.coupon_tab);
        mBinding.tab.setContent(tabs, 0);
        // The page count follows the tab array length, so adding a tab entry adds a page and a
        // type.
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The position becomes the type, e.g. the third tab (position 2) requests type 2.
                return CouponItemFragment.newInstance(position);
            }

            @Override
            public int getItemCount() {
                return tabs.length;
            }
        });
    }

    @Override
    protected void initEvents() {
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tab.selectItem(position, false);
            }
        });
        // A tab tap jumps the pager directly; the resulting onPageSelected then re-selects the
        // same tab.
        mBinding.tab.setOnSelectedChangeListener(position -> mBinding.viewPager.setCurrentItem(position, false));
    }

    @Override
    public ActivityCouponBinding getViewBinding() {
        return ActivityCouponBinding.inflate(getLayoutInflater());
    }
}
