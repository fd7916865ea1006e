package com.brivotia.game.module.main.membersday;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.compack.mmutils.ConvertUtil;
import com.brivotia.game.databinding.ActivityMembersDayBinding;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

/**
 * 会员日页面：当天的会员日礼包（可领取一次）与充值返利说明
 */
public class MembersDayActivity extends BaseNoInvokeActivity<ActivityMembersDayBinding,
        MembersDayContract.MembersDayView, MembersDayPresenter> implements MembersDayContract.MembersDayView {

    private MembersDayBean mMembersDayBean;

    public static void start(Context context, MembersDayBean membersDayBean) {
        Intent intent = new Intent(context, MembersDayActivity.class);
        intent.putExtra("bundle", membersDayBean);
        context.startActivity(intent);
    }

    @Override
    public ActivityMembersDayBinding getViewBinding() {
        return ActivityMembersDayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        onMembersDay((MembersDayBean) getIntent().getSerializableExtra("bundle"));
    }

    @Override
    protected void initEvents() {
        mBinding.txtGet.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                mPresenter.getMembersDayReward(NumberUtils.getIntValue(mMembersDayBean.giftValue1),
                        NumberUtils.getIntValue(mMembersDayBean.giftValue2));
            }
        });
    }

    @Override
    public void onMembersDay(MembersDayBean membersDayBean) {
        mMembersDayBean = membersDayBean;
        mBinding.txtGiftTitle.setText(membersDayBean.giftLable);
        mBinding.txtGift1.setText(ConvertUtil.NVL(membersDayBean.giftValue1, "--"));
        mBinding.txtGift2.setText(membersDayBean.giftValue2);
        mBinding.txtGift2.setVisibility(TextUtils.isEmpty(membersDayBean.giftValue2) ? View.GONE : View.VISIBLE);
        mBinding.txtCostTitle.setText(membersDayBean.costLable);
        mBinding.txtCostDes.setText(membersDayBean.costDes);
    }

    @Override
    public void onReward(int reward1, int reward2) {
        ToastUtilWraps.showToast(R.string.coin_get_suc);
        mBinding.txtGet.setEnabled(false);
        mBinding.txtGet.setText(R.string.recharge_card_got);
    }
}
