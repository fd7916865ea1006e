/*
 * Shows a single full-screen dialog for collected coins and keeps it, its presenter and its view
 * callbacks in static fields. With canOpenFlag 1 the dialog shows the total and a button that
 * collects everything through getCCOnlineAll. Otherwise it shows VIP progress and a breakdown of
 * cost, recharge and online coins. Any dismissal runs onDestroy, which clears all static state.
 * onResume refreshes a showing dialog, either from the network through the presenter or straight
 * from a given bean and the cached user info.
 */
package com.brivotia.game.module.room.coinpush.collection;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CollectionCoinBean;
import com.brivotia.game.bean.UserInfoBean;
import com.brivotia.game.databinding.DialogCollectionCoinBinding;
import com.brivotia.game.event.GetCollectionCoinEvent;
import com.brivotia.game.module.collectioncoin.CollectionCoinContract;
import com.brivotia.game.module.collectioncoin.CollectionCoinPresenter;
import com.brivotia.game.module.recharge.activity.RechargeActivity;
import com.brivotia.game.module.recharge.fragment.RechargeFrag;
import com.brivotia.game.utils.CoinUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.H5Utils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import org.greenrobot.eventbus.EventBus;

public class CollectionCoinUtils {
    public static int[] LEVEL_COLLECTION_COIN_ONLINE_DURATION = new int[]{0, 30, 30, 15, 15,
            15, 10, 10, 10, 5, 5};

    /**
     * At most one dialog is tracked; onDestroy sets it back to null.
     */
    private static Dialog sCollectionCoinDialog;

    private static CollectionCoinPresenter sCollectionCoinPresenter;

    /**
     * Kept so onResume can feed data straight into the same callbacks the presenter uses.
     */
    private static CollectionCoinContract.ICollectionCoinView collectionCoinView;

    public static Dialog showGetCollectionCoinDialog(BaseNoInvokeActivity context, CollectionCoinBean collectionCoinBean) {
        // Returns null without doing anything if a dialog is already showing, so a second copy is
        // never stacked.
        if (sCollectionCoinDialog != null && sCollectionCoinDialog.isShowing()) {
            return null;
        }
        // In the collectable state with totalCoin exactly "0" there is nothing to collect, so no
        // dialog is built.
        if (collectionCoinBean.canOpenFlag == 1 && TextUtils.equals(collectionCoinBean.totalCoin, "0")) {
            return null;
        }
        sCollectionCoinDialog = DialogUtils.getBaseFullScreenDialog(context);
        // The dialog helper can return null, in which case nothing is shown and null is returned.
        if (sCollectionCoinDialog == null) {
            return null;
        }
        DialogCollectionCoinBinding binding = DialogCollectionCoinBinding.inflate(LayoutInflater.from(context));
        // The previous presenter is detached before being replaced, so its pending callbacks
        // cannot reach a view that belongs to an older dialog.
        if (sCollectionCoinPresenter != null)
            sCollectionCoinPresenter.detachView();
        sCollectionCoinPresenter = new CollectionCoinPresenter();
        // The callbacks capture this call's context and binding, so later refreshes redraw the
        // same dialog content.
        collectionCoinView = new CollectionCoinContract.ICollectionCoinView() {
            @Override
            public void getCCOnlineAllSuccess() {
                ToastUtilWraps.showToast(R.string.cc_got_wait);
                // The dialog is hidden before the event is posted; subscribers are told that coins
                // were collected.
                DialogUtils.hideDialog(sCollectionCoinDialog);
                EventBus.getDefault().post(new GetCollectionCoinEvent());
            }

            @Override
            public void queryUserInfoSuccessful(UserInfoBean userInfoBean) {
                RechargeFrag.fillVipProcessInfo(context, userInfoBean, binding.txtVipLess, binding.imgVipCurrent, binding.imgVipNext, binding.numberViewVip, binding.progressVip);
            }

            @Override
            public void getCCOnlineAllFailed() {
                DialogUtils.hideDialog(sCollectionCoinDialog);
            }

            @Override
            public void getCCOnlineCoinSuccess(int addCoin) {

            }

            @Override
            public void getCollectionCoinBeanSuccess(CollectionCoinBean collectionCoinBean) {
                // Redraws the dialog with the freshly fetched bean, which may switch between the
                // collectable and normal layouts.
                fillCollectionCoin(context, collectionCoinBean, binding);
            }

            @Override
            public void showLoadingDialog() {
                context.showLoadingDialog();
            }

            @Override
            public void hideLoadingDialog() {
                context.hideLoadingDialog();
            }

            @Override
            public void queryUserInfoFailed() {

            }
        };
        // The presenter gets its view before any click listener can trigger a request.
        sCollectionCoinPresenter.setView(collectionCoinView);
        binding.imgClose.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                DialogUtils.hideDialog(sCollectionCoinDialog);
            }
        });
        binding.imgCloseNormal.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                DialogUtils.hideDialog(sCollectionCoinDialog);
            }
        });
        binding.txtRule.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                H5Utils.goCollectionRule(context);
            }
        });
        binding.txtFindMember.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                RechargeActivity.start(context, false);
            }
        });

        fillCollectionCoin(context, collectionCoinBean, binding);

        sCollectionCoinDialog.setContentView(binding.getRoot());
        // Every way of closing the dialog runs onDestroy, so the static fields never outlive the
        // dialog.
        sCollectionCoinDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDestroy();
            }
        });
        DialogUtils.showDialog(context, sCollectionCoinDialog);
        return sCollectionCoinDialog;
    }

    private static void fillCollectionCoin(BaseNoInvokeActivity context, CollectionCoinBean collectionCoinBean,
                                           DialogCollectionCoinBinding binding) {
        if (collectionCoinBean.canOpenFlag == 1) {
            binding.numberCoinTotal.setNumber(CoinUtils.getMaxShowCoinStr(collectionCoinBean.totalCoin, true), true);
            binding.cytNormal.setVisibility(View.GONE);
            binding.cytGet.setVisibility(View.VISIBLE);
            // The listener captures this bean, so a click acts on the state the dialog was last
            // filled with.
            binding.cytGo.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View v) {
                    if (collectionCoinBean.canOpenFlag == 1) {
                        // Tapping with nothing to collect shows a toast instead of sending a
                        // request.
                        if (TextUtils.equals(collectionCoinBean.totalCoin, "0")) {
                            ToastUtilWraps.showToast(R.string.cc_got_null);
                            return;
                        }
                        sCollectionCoinPresenter.getCCOnlineAll();
                    }
                }
            });
        } else {
            binding.numberCoinTotalNormal.setNumber(CoinUtils.getMaxShowCoinStr(collectionCoinBean.totalCoin, true), true);
            // Uses the locally cached user info; the server copy arrives later only through
            // queryUserInfoSuccessful.
            UserInfoBean userInfoBean = GameAppUtils.getUserInfo();
            RechargeFrag.fillVipProcessInfo(context, userInfoBean, binding.txtVipLess,
                    binding.imgVipCurrent, binding.imgVipNext, binding.numberViewVip,
                    binding.progressVip);

            binding.cytNormal.setVisibility(View.VISIBLE);
            binding.cytGet.setVisibility(View.GONE);
            // Long.parseLong throws NumberFormatException if any of the three totals is null or
            // not a decimal integer.
            binding.txtCoinDetailCost.setText(context.getString(R.string.collection_coin_detail_cost,
                    CoinUtils.getMaxShowCoin(Long.parseLong(collectionCoinBean.ttlCostCoin), true)));
            binding.txtCoinDetailRecharge.setText(context.getString(R.string.collection_coin_detail_recharge,
                    CoinUtils.getMaxShowCoin(Long.parseLong(collectionCoinBean.ttlRechargeCoin), true)));
            binding.txtCoinDetailOnline.setText(context.getString(R.string.collection_coin_detail_online,
                    CoinUtils.getMaxShowCoin(Long.parseLong(collectionCoinBean.ttlOnlineCoin), true)));
        }
    }

    /**
     * Each field is null-checked and then cleared, so a repeated call, such as the one made from
     * the dismiss listener, finds nothing left to do.
     */
    public static void onDestroy() {
        if (sCollectionCoinDialog != null) {
            DialogUtils.hideDialog(sCollectionCoinDialog);
            sCollectionCoinDialog.dismiss();
            sCollectionCoinDialog = null;
        }
        if (sCollectionCoinPresenter != null) {
            sCollectionCoinPresenter.detachView();
            sCollectionCoinPresenter = null;
        }
        if (collectionCoinView != null) {
            collectionCoinView = null;
        }
    }

    /**
     * Acts only while the dialog is showing and a presenter exists. With getDataFromNet true, both
     * queries go through the presenter and their results return through the view callbacks.
     * Otherwise the given bean and the cached user info are passed straight into those callbacks.
     */
    public static void onResume(boolean getDataFromNet, CollectionCoinBean collectionCoinBean) {
        if (sCollectionCoinDialog != null && sCollectionCoinDialog.isShowing()) {
            if (sCollectionCoinPresenter != null) {
                if (getDataFromNet) {
                    sCollectionCoinPresenter.queryUserInfo();
                    sCollectionCoinPresenter.getCollectionCoinBean(false, false);
                } else {
                    if (collectionCoinView != null) {
                        collectionCoinView.queryUserInfoSuccessful(GameAppUtils.getUserInfo());
                        collectionCoinView.getCollectionCoinBeanSuccess(collectionCoinBean);
                    }
                }
            }
        }
    }


}
