package com.brivotia.game.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.R;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.module.profile.coupon.CouponAdapter;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgMMBack;

import java.util.Iterator;
import java.util.List;

/**
 * Recharge coupons. cardConfigType 1 is a discount (cardConfigDisCount in 折: "8" pays 80 %); the
 * other types add bonus coins (cardConfigDisCount in percent of the pack's coins with its gift, as paid).
 */
public class CouponUtils {

    /**
     * Coupon dialog results (ComDlgMMBack): 1 = use (go recharge / use the chosen coupon), 3 = the
     * dialog closed.
     */
    public static final int WHICH_USE = 1;
    public static final int WHICH_CLOSED = 3;

    /**
     * For a discount coupon: the money saved (saving) or the price to pay; for a bonus coupon: the
     * extra coins (rounded up), whatever saving says.
     */
    public static String getCouponStr(CouponBean coupon, RechargeListBean amount, boolean saving) {
        double dis = NumberUtils.getDouble(coupon.cardConfigDisCount);
        if (coupon.cardConfigType == 1) {
            double pay = NumberUtils.round(amount.rechargeMoney * dis / 10d, 2);
            return NumberUtils.moveLast0(saving ? NumberUtils.round(amount.rechargeMoney - pay, 2) : pay);
        }
        return String.valueOf((int) Math.ceil(amount.getAllCoin() * dis / 100d));
    }

    /**
     * The coupon worth most, compared as a percentage (a 折 discount by the share it takes off, a
     * bonus by its percent); the first one on a tie, null for none.
     */
    public static CouponBean getBestTicket(List<CouponBean> coupons) {
        CouponBean best = null;
        double bestValue = -1;
        if (coupons != null) {
            for (CouponBean c : coupons) {
                double dis = NumberUtils.getDouble(c.cardConfigDisCount);
                double value = c.cardConfigType == 1 ? (10 - dis) * 10 : dis;
                if (value > bestValue) {
                    best = c;
                    bestValue = value;
                }
            }
        }
        return best;
    }

    /**
     * Drops, in place, coupons already expired by the server's clock (sysMs).
     */
    public static void getCouponFilterList(List<CouponBean> coupons) {
        if (coupons == null) {
            return;
        }
        Iterator<CouponBean> it = coupons.iterator();
        while (it.hasNext()) {
            CouponBean c = it.next();
            if (c.expirationDateTime > 0 && c.sysMs > 0 && c.expirationDateTime <= c.sysMs) {
                it.remove();
            }
        }
    }

    /**
     * Coupons just received (what 1) or about to expire (what 3), with a "use" button.
     */
    public static Dialog showGotCouponDialog(Context context, List<CouponBean> coupons, int what, ComDlgMMBack back) {
        CouponAdapter adapter = new CouponAdapter(0, 1);
        adapter.setData(coupons);
        CommonDialogBean bean = new CommonDialogBean();
        if (what == 3) {
            bean.title = context.getString(coupons.size() == 1 ? R.string.coupon_title_expire_one_dlg : R.string.coupon_title_expire_dlg);
        } else {
            bean.title = context.getString(R.string.coupon_get_title_multi);
        }
        bean.viewContent = couponList(context, adapter, context.getString(R.string.coupon_get_tip));
        bean.showClose = true;
        bean.buttonPos = context.getString(R.string.coupon_go);
        bean.posClickListener = d -> {
            if (back != null) back.onBtnMMBack(d, CommonDialogUtils.getPosTextView(d), WHICH_USE);
        };
        return withCloseReport(CommonDialogUtils.showCommonDialog(context, bean), back);
    }

    /**
     * Lets the user pick one coupon for amount (mode is the list mode, 2 = choose); the one with
     * cardId selectTicketId starts checked. The confirm button reports WHICH_USE with the chosen
     * coupon as the view's tag (null tag = none chosen).
     */
    public static Dialog showGotCouponDialog(Context context, List<CouponBean> coupons, RechargeListBean amount,
                                             int selectTicketId, int mode, boolean landscape, ComDlgMMBack back) {
        CouponAdapter adapter = new CouponAdapter(0, mode);
        adapter.setAmountBean(amount);
        adapter.setData(coupons);
        for (int i = 0; coupons != null && i < coupons.size(); i++) {
            if (NumberUtils.getIntValue(coupons.get(i).cardId) == selectTicketId) {
                adapter.setCheckMMIndex(i);
            }
        }
        CommonDialogBean bean = new CommonDialogBean();
        bean.title = context.getString(R.string.coupon_name);
        bean.hideBar = landscape;
        bean.landscape = landscape;
        bean.viewContent = couponList(context, adapter, context.getString(R.string.coupon_go_tip));
        bean.showClose = true;
        bean.buttonPos = context.getString(R.string.common_confirm);
        bean.posClickListener = d -> {
            if (back == null) return;
            int index = adapter.getCheckMMIndex();
            View pos = CommonDialogUtils.getPosTextView(d);
            pos.setTag(index >= 0 && index < adapter.getItemCount() ? adapter.getData(index) : null);
            back.onBtnMMBack(d, pos, WHICH_USE);
        };
        return withCloseReport(CommonDialogUtils.showCommonDialog(context, bean), back);
    }

    private static View couponList(Context context, CouponAdapter adapter, String tip) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        box.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionUtils.dp2px(context, 220)));
        if (!TextUtils.isEmpty(tip)) {
            TextView txt = new TextView(context);
            txt.setText(tip);
            txt.setTextColor(0xFFFFFFFF);
            box.addView(txt);
        }
        return box;
    }

    private static Dialog withCloseReport(Dialog dialog, ComDlgMMBack back) {
        if (dialog != null && back != null) {
            dialog.setOnDismissListener(d -> back.onBtnMMBack(dialog, null, WHICH_CLOSED));
        }
        return dialog;
    }
}
