/*
 * Shows a short-lived screen that hands an order to an external payment app and reports the
 * outcome to a static callback. start stores the callback and puts the bean as JSON in the intent.
 * initViews reads the bean back and launches PayUtils for method 23 or WxUtils for any other id,
 * failing at once if the launch returns false. onActivityResult and onResume count returns from
 * the app, and once their conditions hold a delayed presenter query ends in paySuccess or
 * payFailed. These and back-press each fire the callback and then clear it, so it fires no more.
 */
package com.brivotia.game.module.pay;

import android.content.Context;
import android.content.Intent;

import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.PayProcessBean;
import com.brivotia.game.compack.mmutils.PayUtils;
import com.brivotia.game.compack.mmutils.WxUtils;
import com.brivotia.game.databinding.ActivityPayProcessBinding;
import com.brivotia.game.module.wwpush.api.PayCallback;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ThreadUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class PayProcessActivity extends BaseNoInvokeActivity<ActivityPayProcessBinding, PayProcessContract.IPayProcessView, PayProcessPresenter>
        implements PayProcessContract.IPayProcessView {

    private static final String BUNDLE_ORDER_NUM = "BUNDLE_ORDER_NUM";
    /**
     * Counts results with request code 119 that arrive after a successful launch.
     */
    private int mOnActivityResultCount;
    /**
     * Counts resumes that pass the first check in onResume; onBackPressed compares it against 1 to
     * decide on a cancel.
     */
    private int mOnActivityResultResumeCount;
    /**
     * True for method id 24; onResume then counts resumes even before any activity result has
     * arrived.
     */
    private boolean mEPayWeChatSmallApp;
    private PayProcessBean mPayProcessBean;
    private boolean mGoPay = false;

    public static void start(Context context, PayProcessBean eBaoPayBean, PayCallback callback) {
        Intent intent = new Intent(context, PayProcessActivity.class);
        intent.putExtra("bundle", GameAppUtils.getGson().toJson(eBaoPayBean));
        // The callback lives in a static field because only the JSON bean travels in the intent.
        sCallback = callback;
        context.startActivity(intent);
    }


    public static void start(Context context, String prePayTn, String orderNum, PayCallback callback) {
        PayProcessBean bean = new PayProcessBean();
        // Id 23 sends initViews down the PayUtils branch.
        bean.payMethodId = 23;
        bean.prePayTn = prePayTn;
        bean.orderNum = orderNum;
        start(context, bean, callback);
    }

    @Override
    protected void initViews() {
        mPayProcessBean = GameAppUtils.getGson().fromJson(getIntent().getStringExtra("bundle"), PayProcessBean.class);
        mEPayWeChatSmallApp = mPayProcessBean.payMethodId == 24;
        if (mPayProcessBean.payMethodId == 23) {
            // mGoPay records a successful launch so onActivityResult only counts returns that
            // follow it.
            if (PayUtils.goEQuPay(this, mPayProcessBean.prePayTn)) {
                mGoPay = true;
            } else {
                // A failed launch ends the screen at once and fires the failed callback.
                payFailed("未安装支付宝");
            }
        } else {
            //微信支付
            if (WxUtils.goEBallSmallAppPay(mActivity, mPayProcessBean.miniProgramOrgId, mPayProcessBean.prePayTn)) {
                mGoPay = true;
            } else {
                payFailed("未安装微信");
            }
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // For method 24, the launch-time resume raises the resume count to 1, and the resume on
        // return raises it to 2, which starts the query. For other methods, a resume after one 119
        // result raises the count to 1, and the query starts on a later resume while that result
        // count is still 1.
        if (mOnActivityResultCount == 1 || (mEPayWeChatSmallApp && mOnActivityResultCount == 0)) {
            mOnActivityResultResumeCount++;

            if (mOnActivityResultResumeCount > 1 || (mEPayWeChatSmallApp && mOnActivityResultCount > 0)) {
                // take(1) keeps only the first tick, at 3 seconds, so each qualifying resume sends
                // one query about three seconds later.
                addSubscribe(Observable.interval(3, 2, TimeUnit.SECONDS)
                        .take(1)
                        .compose(ThreadUtils.io2Main())
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Long aLong) {
                                // Unsubscribing stops the interval before the query goes out.
                                unsubscribe();
                                mPresenter.queryEBaoPayResult(mPayProcessBean.prePayTn, mPayProcessBean.orderNum);
                            }
                        }));
            }
        }
    }

    @Override
    public ActivityPayProcessBinding getViewBinding() {
        return ActivityPayProcessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //从支付宝或微信返回
        if (mGoPay) {
            if (requestCode == 119) {
                mOnActivityResultCount++;
            }
        }
    }

    public static PayCallback sCallback;


    @Override
    public void onBackPressed() {
        // Back while the resume count is 0 or 1 is reported as a cancel; super.onBackPressed has
        // already begun closing the screen.
        super.onBackPressed();

        //有回调且没有走onResume
        if (sCallback != null && mOnActivityResultResumeCount <= 1) {
            //点了取消
            sCallback.cancel();
            sCallback = null;
        }
    }

    @Override
    public void paySuccess(String code) {
        // Checking and clearing the callback means only the first outcome reaches it.
        if (sCallback != null) {
            sCallback.success();
            sCallback = null;
        }
        finish();
    }

    @Override
    public void payFailed(String code) {
        if (sCallback != null) {
            sCallback.failed();
            sCallback = null;
        }
        finish();
    }
}
