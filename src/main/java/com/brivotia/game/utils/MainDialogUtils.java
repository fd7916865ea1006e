/*
 * Builds and runs the lobby pop-ups: a tabbed recharge dialog, a sign-in reward dialog, a
 * members-day dialog and a service-link dialog. showMainChargeDialog filters the server popup list
 * through getMainUnreadCanShowData and checkFilterItem. It picks an opening tab by rotating
 * through the server order with a per-user counter kept by addShowCount and getRechargeInCount,
 * then wires one presenter/proxy pair per tab type. The presenters live in static fields, so only
 * one recharge dialog's set exists at a time; destroyMainCharge clears them before a new set is
 * made and when the dialog closes, and checkOnResume replays cached unread data into the open
 * dialog. The shared sInQuery flag holds off unread refreshes while a tab query is pending, and
 * the dialog is only shown once a tab's data arrives or an image tab opens.
 */
package com.brivotia.game.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.CommonDialogBean;
import com.brivotia.game.bean.CouponBean;
import com.brivotia.game.bean.MainChargeBean;
import com.brivotia.game.bean.MainChargeDialogShowBean;
import com.brivotia.game.bean.MainChargeDialogSortBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.compack.mmutils.ConvertUtil;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.compack.mmutils.WxUtils;
import com.brivotia.game.databinding.DialogMainChargeBinding;
import com.brivotia.game.databinding.DialogMembersDayNorBinding;
import com.brivotia.game.databinding.DialogSignSuccessBinding;
import com.brivotia.game.databinding.DialogWxServicesBinding;
import com.brivotia.game.databinding.WeightRechargeCardBinding;
import com.brivotia.game.module.main.MainUnreadContract;
import com.brivotia.game.module.main.MainUnreadPresenter;
import com.brivotia.game.module.main.membersday.MembersDayActivity;
import com.brivotia.game.module.main.membersday.MembersDayBean;
import com.brivotia.game.module.main.membersday.MembersDayContract;
import com.brivotia.game.module.main.membersday.MembersDayPresenter;
import com.brivotia.game.module.main.sign.MainSignBean;
import com.brivotia.game.module.main.sign.MainSignContract;
import com.brivotia.game.module.main.sign.MainSignPresenter;
import com.brivotia.game.module.main.sign.MainSignProxy;
import com.brivotia.game.module.recharge.bean.RechargeSourceBean;
import com.brivotia.game.module.recharge.card.RechargeCardContract;
import com.brivotia.game.module.recharge.card.RechargeCardPoxy;
import com.brivotia.game.module.recharge.card.RechargeCardPresenter;
import com.brivotia.game.module.recharge.life.RechargeLifeContract;
import com.brivotia.game.module.recharge.life.RechargeLifePresenter;
import com.brivotia.game.module.recharge.life.RechargeLifeProxy;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserContract;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserPresenter;
import com.brivotia.game.module.recharge.newuser.RechargeNewUserProxy;
import com.brivotia.game.module.recharge.start.RechargeStartContract;
import com.brivotia.game.module.recharge.start.RechargeStartPresenter;
import com.brivotia.game.module.recharge.start.RechargeStartProxy;
import com.brivotia.game.module.wwpush.bean.MMMonthCardsBean;
import com.brivotia.game.module.wwpush.bean.RechargeListBean;
import com.brivotia.game.module.wwpush.dialog.ComDlgUtils;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.weight.BreatheInterpolator;
import com.brivotia.game.weight.DispatchDialog;
import com.brivotia.game.weight.GameTabLayout;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * 大厅弹窗
 */
public class MainDialogUtils {


    /**
     * Key for the per-user rotation counter that decides which tab opens first. It is always read
     * and written through SPKeyUtils.getKeyBindUser, so each user keeps a separate count.
     */
    private static final String SP_MAIN_DIALOG_SHOW_COUNT = "SP_MAIN_DIALOG_SHOW_COUNT";
    /**
     * The tab presenters and the unread refresh view are static so that destroyMainCharge,
     * checkOnResume and onDestroy can reach the dialog that is currently open. Each new dialog
     * replaces them, and a null value means no dialog has them attached.
     */
    private static MainSignPresenter mainSignPresenter;
    private static MainUnreadPresenter mainUnreadPresenter;
    private static RechargeLifePresenter rechargeLifePresenter;
    private static RechargeStartPresenter rechargeStartPresenter;
    private static MainUnreadContract.IMainUnreadView iMainUnreadView;
    private static RechargeCardPresenter rechargeCardPresenter;
    private static RechargeNewUserPresenter rechargeNewUserPresenter;

    /**
     * Keeps, in server order, the entries whose type is currently allowed. Allowed types are those
     * from getShowAllCharBean, plus 3, 8 and 9 when their conditions hold, plus 0 always. Each
     * type is kept once, first occurrence wins, except 0, which may repeat. Example: input types
     * [1, 0, 0, 1, 3] with type 3 not allowed gives [1, 0, 0].
     */
    public static List<MainChargeDialogShowBean> getMainUnreadCanShowData(List<MainChargeDialogShowBean> list){
        MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
        if(mainUnreadBean == null){
            // No cached unread data yields an empty list, which makes showMainChargeDialog close
            // without showing anything.
            return new ArrayList<>();
        }
        List<MainChargeBean> showAllCharBean = mainUnreadBean.getShowAllCharBean();
        if (mainUnreadBean.showLifeChargeMain()) {
            // The -1 arguments mark these as type-only markers; only their type field is compared
            // below.
            showAllCharBean.add(new MainChargeBean(3, -1, -1));
        }

        if(mainUnreadBean.inNewUserChargeCountDown(true)){
            showAllCharBean.add(new MainChargeBean(8, -1, -1));
        }

        if(mainUnreadBean.showCardCharge()){
            showAllCharBean.add(new MainChargeBean(9, -1, -1));
        }
        // Type 0 (image tabs) is added unconditionally, so image entries never fail this filter.
        showAllCharBean.add(new MainChargeBean(0, -1, -1));

        List<MainChargeDialogShowBean> finalList = new ArrayList<>();
        List<Integer> alreadyAdd = new ArrayList<>();
        // The outer loop walks the server list so the result keeps server order. The inner break
        // stops at the first allowed match, so an entry is added at most once even when its type
        // appears several times in showAllCharBean.
        for (MainChargeDialogShowBean dialogSort : list) {
            for (MainChargeBean item : showAllCharBean) {
                //同一类型只保留第一个（类型0除外）
                if (dialogSort.type == item.type && (!alreadyAdd.contains(dialogSort.type) || dialogSort.type == 0)) {
                    alreadyAdd.add(dialogSort.type);
                    finalList.add(dialogSort);
                    break;
                }
            }
        }
        return finalList;

    }

    /**
     * 做过滤
     * @param bean
     * @param mainUnreadBean
     */
    private static boolean checkFilterItem(MainChargeDialogShowBean bean, MainUnreadBean mainUnreadBean) {
        //签到今天签过了就不显示
        if(bean.type == 1 && mainUnreadBean.signMark == 0){
            // True means the entry is skipped when picking the opening tab; the entry still stays
            // in the tab list. A sign entry (type 1) is skipped once today's sign-in is done, i.e.
            // when signMark is 0.
            return true;
        }

        //卡片今天充值成功了就不显示
        if(bean.type == 9 && mainUnreadBean.unRechargeCyclicalCardMark == 0) {
            // A card entry (type 9) is skipped only when unRechargeCyclicalCardMark is 0;
            // otherwise it returns false just below, before the life-charge test.
            return true;
        }

        if(bean.type == 9){
            return false;
        }

        // New-user entries (type 8) are never skipped here.
        if(bean.type == 8){
            return false;
        }


        //不满足生命之泉条件不显示生命之泉
        if (bean.type == 3 && !mainUnreadBean.showLifeCharge(false)) {
            // A life entry (type 3) is skipped when showLifeCharge(false) is false.
            return true;
        }

        // Types 0, 2 and any other type are never skipped.
        return false;
    }

    /**
     * Matches by configId, not by type, and returns the first entry with an equal configId, or
     * null. This links a server sort entry back to the tab entry it describes.
     */
    private static MainChargeDialogShowBean containsItem(List<MainChargeDialogShowBean> list, MainChargeDialogSortBean bean){
        for (MainChargeDialogShowBean item : list) {
            if (item.configId == bean.configId) {
                return item;
            }
        }
        return null;
    }

    public static Dialog showMainChargeDialog(BaseNoInvokeActivity activity, Runnable runnableDismiss, int showType) {
        // Passes -1 for onlyShowType and checkCardInvalid. That means the server popup list drives
        // the tabs and no card-expiry override is applied.
        return showMainChargeDialog(activity, runnableDismiss, showType, -1, -1);
    }

    /**
     * 展示主充弹窗
     *
     * @param activity
     * @param runnableDismiss  关闭弹窗
     * @param showType         默认类型
     * @param onlyShowType     仅仅显示对应类型，也就是不受服务端弹窗配置控制
     * @param checkCardInvalid 检查月卡是否过期
     */
    public static Dialog showMainChargeDialog(BaseNoInvokeActivity activity, Runnable runnableDismiss, int showType, int onlyShowType, int checkCardInvalid) {
        // Each early exit before the dialog exists runs runnableDismiss so the caller's pop-up
        // chain can continue.
        MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);

        if (mainUnreadBean == null) {
            runnableDismiss.run();
            return null;
        }

        // With no server popup list, the dialog is only built when a single type is forced through
        // onlyShowType.
        if (ListUtils.isEmpty(mainUnreadBean.popupManagerModel) && (onlyShowType == -1)) {
            runnableDismiss.run();
            return null;
        }

        // When the caller asks for the expiry check and a cycle card is close to lapsing, the
        // opening tab is forced to the card tab (9). 24 * 60 * 60 * 1000 is 86,400,000, one day
        // counted in milliseconds. A forced 9 also replaces a showType of -1, so the rotation
        // below is skipped.
        if (checkCardInvalid != -1 && mainUnreadBean.willInvalidCycCard != null && mainUnreadBean.willInvalidCycCard.expirationTime < 24 * 60 * 60 * 1000) {
            showType = 9;
        }

        DispatchDialog dispatchDialog = DialogUtils.getBaseFullScreenDialog(activity);
        if (dispatchDialog == null) {
            // A null dialog returns null here without running runnableDismiss.
            return dispatchDialog;
        }

        DialogMainChargeBinding viewBinding = DialogMainChargeBinding.inflate(activity.getLayoutInflater());
        // viewAll holds each tab's content view in tab order and is filled by the switch below.
        // The tab listener shows the view that matches the chosen type and hides the rest.
        List<View> viewAll = new ArrayList<>(); //条目数据对应的view

        viewBinding.tab.setSetSize(false);
        dispatchDialog.setContentView(viewBinding.getRoot());

        List<MainChargeDialogShowBean> mainChargeBeansShow;
        // -1 means the server list decides the tabs. Any other value builds one synthetic tab of
        // that type, hides the tab strip and close icon, and shows a plain title with the outer
        // close icon instead.
        if (onlyShowType == -1) {
            mainChargeBeansShow = getMainUnreadCanShowData(mainUnreadBean.popupManagerModel);
        } else {
            viewBinding.groupTitle.setVisibility(View.VISIBLE);
            viewBinding.tab.setVisibility(View.INVISIBLE);
            viewBinding.imgClose.setVisibility(View.INVISIBLE);
            viewBinding.imgOutBlack.setVisibility(View.VISIBLE);
            mainChargeBeansShow = new ArrayList<>();
            MainChargeDialogShowBean mainChargeBean = new MainChargeDialogShowBean();
            mainChargeBean.type = onlyShowType;
            // Only type 9 gets the card title. Every other forced type uses the discount title
            // with red title art and a hidden content background.
            if (onlyShowType == 9) {
                mainChargeBean.name = activity.getString(R.string.main_value_recharge_card);
            } else {
                mainChargeBean.name = activity.getString(R.string.new_discount_title);
                viewBinding.imgTitle.setImageResource(R.drawable.dialog_title_bg_red);
                viewBinding.imgBgContent.setVisibility(View.INVISIBLE);
            }
            viewBinding.txtTitle.setText(mainChargeBean.name);
            mainChargeBeansShow.add(mainChargeBean);
        }

        // No tabs to show: the callback still runs and the list adapters are cleared before
        // returning null.
        if (ListUtils.isEmpty(mainChargeBeansShow)) {
            callBackDismiss(runnableDismiss, viewBinding);
            return null;
        }


        // -1 means no tab is chosen yet. With showType -1, the block below always ends at position
        // 0 or higher. With a given showType, the tab loop further down picks the first tab of
        // that type; if none exists, the dialog is dropped in the final else branch.
        int selectPos = -1;
        if (showType == -1) {
            // Persisted rotation counter, used as the starting offset into the server sort list.
            int showCount = getRechargeInCount();
            //判断一遍是不是能填充
            boolean canFill = false;
            // Works on a copy, so the removal below leaves the cached server list untouched.
            List<MainChargeDialogSortBean> popupView = new ArrayList<>();
            popupView.addAll(mainUnreadBean.popupViewConfList);
            // Only the first entry marked alwaysShow is considered, since both branches break. If
            // that entry has no tab or checkFilterItem skips it, it is removed from the copy and
            // the rotation below runs over the rest. The break right after remove also stops the
            // for-each from iterating a changed list.
            for (MainChargeDialogSortBean mainChargeDialogSortBean : popupView) {
                if (mainChargeDialogSortBean.alwaysShow == 1) {
                    MainChargeDialogShowBean mainChargeDialogShowBean = containsItem(mainChargeBeansShow, mainChargeDialogSortBean);
                    if (mainChargeDialogShowBean == null || checkFilterItem(mainChargeDialogShowBean, mainUnreadBean)) {
                        //移除后结束遍历
                        popupView.remove(mainChargeDialogSortBean);
                        break;
                    }
                    canFill = true;
                    // The fixed entry wins; canFill true skips the rotation and leaves the counter
                    // unchanged.
                    selectPos = mainChargeBeansShow.indexOf(mainChargeDialogShowBean);
                    break;
                }
            }

            if (!canFill) {
                // Round robin: each pass tries popupView.get(showCount % size). With 3 entries and
                // a stored count of 4, the tries go to indices 1, 2, 0. The loop variable only
                // limits the tries to one full cycle. An empty list skips the loop, so the modulo
                // never divides by zero.
                for (MainChargeDialogSortBean mainChargeDialogSortBean : popupView) {
                    MainChargeDialogShowBean mainChargeDialogShowBean = containsItem(mainChargeBeansShow, popupView.get(showCount % popupView.size()));
                    if (mainChargeDialogShowBean != null && !checkFilterItem(mainChargeDialogShowBean, mainUnreadBean)) {
                        selectPos = mainChargeBeansShow.indexOf(mainChargeDialogShowBean);
                        break;
                    }
                    showCount++;
                }
                // Stores the old count plus the skipped entries plus one, so the next dialog
                // starts just after the entry used now. Example: stored 4, one entry skipped, then
                // a match leaves showCount at 5, and addShowCount(5 + 1 - 4) stores 6. When
                // nothing matches, the counter still advances by the list size plus one.
                addShowCount(showCount + 1 - getRechargeInCount());
            }
            // When neither the fixed choice nor the rotation fits, the first tab opens.
            if (selectPos == -1) {
                selectPos = 0;
            }
        }

        List<String> strings = new ArrayList<>();
        String signTitle = "";
        // Builds the tab titles and the content views together. Only types 0, 1, 2, 3, 8 and 9 add
        // a view; a tab of any other type gets a title but no view. The sign tab's title is also
        // stored as the tab strip's tag, so getMainSignCoinSuccess can find the sign tab's
        // position later.
        for (MainChargeDialogShowBean mainChargeDialogSortBean : mainChargeBeansShow) {
            strings.add(mainChargeDialogSortBean.name);
            // selectPos is still -1 here only when a showType was given, so the first tab of that
            // type wins.
            if (showType == mainChargeDialogSortBean.type && selectPos == -1) {
                selectPos = mainChargeBeansShow.indexOf(mainChargeDialogSortBean);
            }
            switch (mainChargeDialogSortBean.type) {
                case 2:
                    viewAll.add(viewBinding.viewStart);
                    break;
                case 1:
                    viewAll.add(viewBinding.viewSign);
                    signTitle = mainChargeDialogSortBean.name;
                    viewBinding.tab.setTag(signTitle);
                    break;
                case 3:
                    viewAll.add(viewBinding.cytLife);
                    break;
                case 0:
                    viewAll.add(viewBinding.imgActivity);
                    break;
                case 8:
                    viewAll.add(viewBinding.fytNewCharge);
                    break;

                case 9:
                    viewAll.add(viewBinding.fytCard);
                    break;
            }

        }

        // -1 here means the requested showType has no tab; that case closes without showing.
        if (selectPos != -1) {
            // Detaches presenters left from any earlier dialog before the static fields are
            // overwritten below.
            destroyMainCharge();
            mainUnreadPresenter = new MainUnreadPresenter();
            // Refresh path for the whole tab set. It is reached through checkOnResume and after a
            // start-recharge purchase.
            iMainUnreadView = new MainUnreadContract.IMainUnreadView() {
                @Override
                public void queryMainUnreadSuccess(MainUnreadBean mainUnreadBean) {
                    // Skips the refresh while a tab query is pending or the activity can no longer
                    // be used, so a rebuild does not swap the tabs under a running query.
                    if (sInQuery || !ActivityUtils.checkCanUse(activity)) {
                        return;
                    }
                    // The cache is updated before the single-type check, so the stored bean stays
                    // current even when the tabs are fixed.
                    MainActivity.setsMainUnreadBean(mainUnreadBean);
                    if (onlyShowType != -1) {
                        return;
                    }

                    MainChargeDialogShowBean curBean = null;
                    // An image tab (type 0) is remembered by its entry, because several type-0
                    // tabs share one view. Other tabs are found again below by their visible view.
                    if (mainChargeBeansShow.get(viewBinding.tab.getPosSelect()).type == 0) {
                        curBean = mainChargeBeansShow.get(viewBinding.tab.getPosSelect());
                    }

                    mainChargeBeansShow.clear();
                    mainChargeBeansShow.addAll(getMainUnreadCanShowData(mainUnreadBean.popupManagerModel));

                    // The first visible content view marks which non-image tab was open before the
                    // rebuild.
                    View maybeTabVisisble = null;

                    for (int i = 0; i < viewAll.size(); i++) {
                        if (viewAll.get(i).getVisibility() == View.VISIBLE) {
                            maybeTabVisisble = viewAll.get(i);
                            break;
                        }
                    }

                    // Rebuilds titles and views from the fresh data, using the same type-to-view
                    // mapping as the first build.
                    viewAll.clear();
                    List<String> strings = new ArrayList<>();
                    String signTitle = "";
                    for (MainChargeDialogShowBean mainChargeDialogSortBean : mainChargeBeansShow) {
                        strings.add(mainChargeDialogSortBean.name);
                        switch (mainChargeDialogSortBean.type) {
                            case 2:
                                viewAll.add(viewBinding.viewStart);

                                break;
                            case 1:
                                viewAll.add(viewBinding.viewSign);
                                signTitle = mainChargeDialogSortBean.name;
                                viewBinding.tab.setTag(signTitle);
                                break;
                            case 3:
                                viewAll.add(viewBinding.cytLife);
                                break;
                            case 0:
                                viewAll.add(viewBinding.imgActivity);
                                break;
                            case 8:
                                viewAll.add(viewBinding.fytNewCharge);
                                break;

                            case 9:
                                viewAll.add(viewBinding.fytCard);
                                break;
                        }

                    }

                    // Image tabs are matched by name; other tabs by the index of their old view in
                    // the new view list.
                    int selectPos = 0;
                    if (curBean != null) {
                        for (MainChargeDialogShowBean bean : mainChargeBeansShow) {
                            if (TextUtils.equals(bean.name, curBean.name)) {
                                selectPos = mainChargeBeansShow.indexOf(bean);
                                break;
                            }
                        }
                    } else {
                        selectPos = viewAll.indexOf(maybeTabVisisble);
                    }

                    // The previous tab is gone: its view is hidden and the first tab is selected.
                    if (selectPos < 0) {
                        if (maybeTabVisisble != null) {
                            maybeTabVisisble.setVisibility(View.GONE);
                        }

                        selectPos = 0;
                    }

                    viewBinding.tab.setContent(strings.toArray(new String[0]), selectPos);
                    viewBinding.tab.selectItem(selectPos, true, false);

                    if (!TextUtils.isEmpty(signTitle)) {
                        // Red dot on the sign tab only while sign-in is shown and not yet done
                        // today (signMark 1).
                        viewBinding.tab.setItemRedStatus(strings.indexOf(signTitle), mainUnreadBean.showSign() && mainUnreadBean.signMark == 1);
                    }
                }

                @Override
                public void showLoadingDialog() {

                    activity.showLoadingDialog();
                }

                @Override
                public void hideLoadingDialog() {
                    activity.hideLoadingDialog();
                }
            };
            // From here on, each tab pairs a proxy that renders its list with a presenter that
            // fetches the data. Each view callback forwards results to the proxy and may show the
            // dialog.
            mainUnreadPresenter.setView(iMainUnreadView);


            MainSignProxy mainSignProxy = new MainSignProxy(viewBinding.rcvSign, viewBinding.viewSign, viewBinding.txtSignContinue);

            mainSignPresenter = new MainSignPresenter();
            mainSignProxy.setPresenter(mainSignPresenter);

            // Captures the opening type after any card override. A callback closes the dialog on
            // empty or failed data only when its own type was the requested opening tab, so with
            // showType -1 empty results never close it.
            int selectType = showType;
            MainSignContract.IMainSignView iMainSignView = new MainSignContract.IMainSignView() {
                @Override
                public void queryMainSignSuccess(List<MainSignBean> beans) {

                    // Every query callback clears sInQuery, letting the unread refresh run again.
                    sInQuery = false;
                    if (ListUtils.isEmpty(beans)) {
                        if (selectType == 1) {
                            callBackDismiss(runnableDismiss, viewBinding);
                        }
                        return;
                    }
                    mainSignProxy.queryMainSignSuccess(beans);
                    // The dialog is first shown here, when the sign data arrives, and the
                    // aggregatepop event is sent only on that first show.
                    if (!dispatchDialog.isShowing()) {
                        DialogUtils.showDialog(activity, dispatchDialog);
                        UMStaHelper.onEvent("aggregatepop");
                    }


                    //累计签到
                    viewBinding.txtSignContinue.setText(activity.getString(R.string.sign_continues, mainSignProxy.getAllSignDays()));

                    int canSignDays = mainSignProxy.getCanSignDays();
                    // A value of 30 switches to the plain tip in green; otherwise the hint shows
                    // user level and days in yellow.
                    if (canSignDays == 30) {
                        viewBinding.txtSignGo.setText(R.string.sign_tip);
                        viewBinding.txtSignGo.setTextColor(Color.parseColor("#47FC1D"));
                    } else {
                        viewBinding.txtSignGo.setText(activity.getString(R.string.sign_level_days, GameAppUtils.getUserInfo().userLevel, canSignDays));
                        viewBinding.txtSignGo.setTextColor(Color.parseColor("#FFDB2C"));
                    }
                }

                @Override
                public void queryMainSignFailed() {
                    sInQuery = false;
                    // A failed query closes only when this was the requested opening tab and the
                    // dialog was never shown.
                    if (selectType == 1 && !dispatchDialog.isShowing()) {
                        callBackDismiss(runnableDismiss, viewBinding);
                    }
                }


                @Override
                public void getMainSignCoinSuccess() {
                    // Finds the sign tab by the title stored in the tag and clears its red dot
                    // after the reward is claimed.
                    if (viewBinding.tab.getTag() instanceof String) {
                        List<String> asList = Arrays.asList(viewBinding.tab.getStrContent());
                        int signPos = asList.indexOf(String.valueOf(viewBinding.tab.getTag()));
                        if (signPos != -1) {
                            viewBinding.tab.setItemRedStatus(signPos, false);
                        }
                    }
                    mainSignProxy.getMainSignCoinSuccess();
                    //累计签到
                    viewBinding.txtSignContinue.setText(activity.getString(R.string.sign_continues, mainSignProxy.getAllSignDays()));
                }

                @Override
                public void getMainSignCoinFailed() {

                }

                @Override
                public void showLoadingDialog() {

                    activity.showLoadingDialog();
                }

                @Override
                public void hideLoadingDialog() {
                    activity.hideLoadingDialog();
                }
            };
            mainSignPresenter.setView(iMainSignView);

            viewBinding.txtSignGo.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View v) {
                    H5Utils.goVipCenter(activity);
                }
            });


            // Start-recharge list. The trailing empty lambda is a no-op callback.
            RechargeStartProxy rechargeStartProxy = new RechargeStartProxy(viewBinding.rcvStart, viewBinding.txtLimitCount, viewBinding.txtLimitCountDown, 1, null, activity, () -> {

            });
            rechargeStartProxy.setRunnableRechargeSuccess(new Runnable() {
                @Override
                public void run() {
                    // After a start purchase, when the life tab is absent but the server list has
                    // a type 3 entry, the unread data is queried again. queryMainUnreadSuccess can
                    // then add the life tab if getMainUnreadCanShowData now allows it.
                    if (viewAll.contains(viewBinding.cytLife)) {
                        return;
                    }

                    MainChargeDialogShowBean mainChargeDialogShowBean = null;
                    for (MainChargeDialogShowBean item : mainUnreadBean.popupManagerModel) {
                        if (item.type == 3) {
                            mainChargeDialogShowBean = item;
                            break;
                        }
                    }
                    if (mainChargeDialogShowBean != null) {
                        mainUnreadPresenter.queryMainUnread();
                    }

                }
            });
            rechargeStartPresenter = new RechargeStartPresenter();
            RechargeStartContract.IRechargeStartView iRechargeStartView = new RechargeStartContract.IRechargeStartView() {
                @Override
                public void queryRechargeStartSuccess(List<RechargeListBean> data) {
                    sInQuery = false;
                    // Empty list: closes only when the start tab was the requested opening tab;
                    // otherwise the tab simply stays blank.
                    if (ListUtils.isEmpty(data)) {
                        if (selectType == 2) {
                            callBackDismiss(runnableDismiss, viewBinding);
                        }
                        return;
                    }
                    rechargeStartProxy.queryRechargeStartSuccess(data);
                    if (!dispatchDialog.isShowing()) {
                        DialogUtils.showDialog(activity, dispatchDialog);
                        UMStaHelper.onEvent("aggregatepop");

                    }
                }

                @Override
                public void queryRechargeStartFailed() {
                    sInQuery = false;
                    rechargeStartProxy.queryRechargeStartFailed();
                    if (selectType == 2 && !dispatchDialog.isShowing()) {
                        callBackDismiss(runnableDismiss, viewBinding);
                    }
                }


                @Override
                public void showLoadingDialog() {

                    activity.showLoadingDialog();
                }

                @Override
                public void hideLoadingDialog() {
                    activity.hideLoadingDialog();
                }
            };
            // Each presenter is registered with the activity as well as kept in its static field.
            rechargeStartProxy.setRechargeStartPresenter(rechargeStartPresenter);
            activity.addPresenter(rechargeStartPresenter);
            rechargeStartPresenter.setView(iRechargeStartView);


            // Special-pricing mark 1 hides the life tab's buy-now button.
            if (mainUnreadBean.diffPriceDiffAmountMark == 1) {
                //特殊售价
                viewBinding.txtLifeBuyNow.setVisibility(View.GONE);
            }

            RechargeLifeProxy rechargeLifeProxy = new RechargeLifeProxy(viewBinding.rcvLife, 1, activity);

            rechargeLifePresenter = new RechargeLifePresenter();
            RechargeLifeContract.IRechargeLifeView iRechargeLifeView = new RechargeLifeContract.IRechargeLifeView() {
                @Override
                public void queryUserRechargeTicketSuccess(List<CouponBean> couponBeans) {
                    rechargeLifeProxy.queryUserRechargeTicketSuccess(couponBeans);
                }

                @Override
                public void queryUserRechargeTicketFail() {
                    rechargeLifeProxy.queryUserRechargeTicketFail();
                }

                @Override
                public void queryRechargeLifeSuccess(List<RechargeListBean> data) {
                    sInQuery = false;
                    viewBinding.cytRechargeLifeMax.setVisibility(View.VISIBLE);

                    // Non-empty data shows the dialog and fills the summary. Empty data closes
                    // only when the life tab was the requested opening tab; otherwise the steps
                    // after this block still run with the empty list.
                    if (!ListUtils.isEmpty(data)) {
                        if (!dispatchDialog.isShowing()) {
                            DialogUtils.showDialog(activity, dispatchDialog);
                            UMStaHelper.onEvent("aggregatepop");
                        }
                        // After a purchase, the button switches to the bought-today state at once.
                        rechargeLifeProxy.setRunnableRechargeSuccess(() -> {
                            viewBinding.txtLifeBuyNow.setSelected(true);
                            viewBinding.txtLifeBuyNow.setText(R.string.daily_recharge_today_can_not_buy);
                            AnimUtils.cancelAnim(viewBinding.txtLifeBuyNow);
                        });
                        // The box tip and indicator appear only when
                        // RechargeListBean.haveRechargeLifeBox finds a box in the list.
                        if (RechargeListBean.haveRechargeLifeBox(data)) {
                            viewBinding.txtRechargeLifeTip.setVisibility(View.VISIBLE);
                            viewBinding.rechargeLifeIndicator.setVisibility(View.VISIBLE);
                        } else {
                            viewBinding.txtRechargeLifeTip.setVisibility(View.GONE);
                            viewBinding.rechargeLifeIndicator.setVisibility(View.GONE);


                        }
                        // The last item feeds the summary row. Its reward is
                        // MMCommUtils.getUserHighReward of its total coin plus its box gift. The
                        // percent comes from MMCommUtils.getReward of that reward and its price.
                        RechargeListBean bean = data.get(data.size() - 1);
                        int reward = MMCommUtils.getUserHighReward(bean.getAllCoin()) + bean.boxGift;

                        viewBinding.txtRechargeLifeMaxDay.setText(activity.getString(R.string.recharge_life_day_input, bean.dayNum));
                        viewBinding.txtRechargeLifeMaxCoin.setText(activity.getString(R.string.recharge_life_coin_input, reward));
                        viewBinding.txtRechargeLifeMaxReward.setText(MMCommUtils.getReward(reward, bean.rechargeMoney) + "%");
                        viewBinding.txtRechargeLifeTipTop.setText(activity.getString(R.string.recharge_life_tip_days, bean.dayNum));
                        // The FAQ icon toggles the top tip on and off.
                        viewBinding.imgLifeTopFaq.setOnClickListener(new OnSingleCMMListener() {
                            @Override
                            protected void onMMClick(View v) {
                                if (viewBinding.txtRechargeLifeTipTop.getVisibility() == View.VISIBLE) {
                                    viewBinding.txtRechargeLifeTipTop.setVisibility(View.GONE);
                                } else {
                                    viewBinding.txtRechargeLifeTipTop.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    } else if (selectType == 3) {
                        callBackDismiss(runnableDismiss, viewBinding);
                        return;
                    }

                    // Already bought today: the button is selected, shows the cannot-buy text and
                    // stops breathing. Otherwise it breathes and shows today's price formatted by
                    // NumberUtils.moveLast0.
                    if (RechargeLifeProxy.isChargedToday(data)) {
                        viewBinding.txtLifeBuyNow.setSelected(true);
                        viewBinding.txtLifeBuyNow.setText(R.string.daily_recharge_today_can_not_buy);
                        AnimUtils.cancelAnim(viewBinding.txtLifeBuyNow);
                    } else {
                        AnimUtils.startBreathAnim(viewBinding.txtLifeBuyNow);
                        viewBinding.txtLifeBuyNow.setSelected(false);
                        RechargeListBean todayItem = RechargeLifeProxy.getTodayItem(data);
                        if (todayItem != null) {
                            viewBinding.txtLifeBuyNow.setText(activity.getString(R.string.recharge_life_buy, NumberUtils.moveLast0(todayItem.rechargeMoney)));
                        }
                    }

                    viewBinding.txtLifeBuyNow.setOnClickListener(new OnFilterMultipleClickListener() {
                        @Override
                        protected void onFilterMultipleClick(View v) {
                            // Checks the adapter's current data rather than the captured list, so
                            // a purchase made since this callback blocks a second attempt.
                            if (!RechargeLifeProxy.isChargedToday(rechargeLifeProxy.getAdapter().getData())) {
                                rechargeLifeProxy.checkChargeToday(activity, data);
                            }
                        }
                    });
                    rechargeLifeProxy.queryRechargeLifeSuccess(data);

                    viewBinding.rechargeLifeIndicator.setData(data);

                    // Taps on the content, on the top image, or anywhere handled by
                    // setRunnableOnDispatch all close the indicator tip and the top tip.
                    viewBinding.cytLife.setOnClickListener(new OnSingleCMMListener() {
                        @Override
                        protected void onMMClick(View v) {
                            viewBinding.rechargeLifeIndicator.hideTip();
                            if (viewBinding.txtRechargeLifeTipTop.getVisibility() == View.VISIBLE) {
                                viewBinding.txtRechargeLifeTipTop.setVisibility(View.GONE);
                            }
                        }
                    });

                    viewBinding.imgLifeTopImg.setOnClickListener(new OnSingleCMMListener() {
                        @Override
                        protected void onMMClick(View v) {
                            viewBinding.rechargeLifeIndicator.hideTip();
                            if (viewBinding.txtRechargeLifeTipTop.getVisibility() == View.VISIBLE) {
                                viewBinding.txtRechargeLifeTipTop.setVisibility(View.GONE);
                            }
                        }
                    });

                    dispatchDialog.setRunnableOnDispatch(() -> {
                        viewBinding.rechargeLifeIndicator.hideTip();
                        if (viewBinding.txtRechargeLifeTipTop.getVisibility() == View.VISIBLE) {
                            viewBinding.txtRechargeLifeTipTop.setVisibility(View.GONE);
                        }
                    });
                }

                @Override
                public void queryRechargeLifeFailed() {
                    sInQuery = false;
                    rechargeLifeProxy.queryRechargeLifeFailed();
                    if (selectType == 3 && !dispatchDialog.isShowing()) {
                        callBackDismiss(runnableDismiss, viewBinding);
                    }
                }


                @Override
                public void showLoadingDialog() {

                    activity.showLoadingDialog();
                }

                @Override
                public void hideLoadingDialog() {
                    activity.hideLoadingDialog();
                }

            };
            rechargeLifeProxy.setRechargeLifePresenter(rechargeLifePresenter);

            activity.addPresenter(rechargeLifePresenter);
            rechargeLifePresenter.setView(iRechargeLifeView);

            // New-user offer list, drawn into the new-charge panel with its own countdown text.
            RechargeNewUserProxy rechargeNewUserProxy = new RechargeNewUserProxy(viewBinding.rcvStartNewCharge, false, viewBinding.txtLimitCountDownNewCharge, activity, true);

            rechargeNewUserPresenter = new RechargeNewUserPresenter();
            RechargeNewUserContract.IRechargeNewUserView iRechargeNewUserView = new RechargeNewUserContract.IRechargeNewUserView() {
                @Override
                public void queryRechargeNewUserSuccess(List<RechargeListBean> beans) {
                    sInQuery = false;
                    if (!ListUtils.isEmpty(beans)) {
                        // Unlike the sign, start and life tabs, this path shows the dialog without
                        // sending the aggregatepop event.
                        if (!dispatchDialog.isShowing()) {
                            DialogUtils.showDialog(activity, dispatchDialog);

                        }
                        MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
                        if (mainUnreadBean != null) {
                            // Restarts the new-user countdown from the cached remaining time.
                            MainUnreadBean.startCountDown(mainUnreadBean.timeLimitPreferLessTime);
                        }

                        rechargeNewUserProxy.queryRechargeNewUserSuccess(beans);
                    } else {
                        // No offers: closes when this was the opening tab, then clears the cached
                        // offer marks (mark 0, time -1) and stops the countdown.
                        if (selectType == 8) {
                            callBackDismiss(runnableDismiss, viewBinding);
                        }
                        MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
                        if (mainUnreadBean != null) {
                            mainUnreadBean.viewTimeLimitPreferMark = 0;
                            mainUnreadBean.timeLimitPreferLessTime = -1;
                            MainUnreadBean.destroyNewUserCharge();
                        }
                    }
                }

                @Override
                public void queryRechargeNewUserFailed() {
                    sInQuery = false;
                    rechargeNewUserProxy.queryRechargeNewUserFailed();
                    if (selectType == 8 && !dispatchDialog.isShowing()) {
                        callBackDismiss(runnableDismiss, viewBinding);
                    }
                }

                @Override
                public void showLoadingDialog() {

                    activity.showLoadingDialog();
                }

                @Override
                public void hideLoadingDialog() {
                    activity.hideLoadingDialog();

                }
            };
            rechargeNewUserProxy.setRechargeNewUserPresenter(rechargeNewUserPresenter);

            activity.addPresenter(rechargeNewUserPresenter);
            rechargeNewUserPresenter.setView(iRechargeNewUserView);

            activity.addPresenter(rechargeStartPresenter);


            // The card panel is inflated on its own and wrapped in a NestedScrollView with
            // overscroll off before being added to fytCard, so its content scrolls inside the tab.
            WeightRechargeCardBinding weightRechargeCardBinding = WeightRechargeCardBinding.inflate(LayoutInflater.from(activity));
            RechargeCardPoxy rechargeCardPoxy = new RechargeCardPoxy(weightRechargeCardBinding, 1, activity, null);
            // Passes the caller's expiry flag through to the card proxy.
            rechargeCardPoxy.setCheckCardInvalidate(checkCardInvalid);

            NestedScrollView nestedScrollView = new NestedScrollView(activity);
            nestedScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            nestedScrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            nestedScrollView.addView(weightRechargeCardBinding.getRoot());
            viewBinding.fytCard.addView(nestedScrollView);

            rechargeCardPresenter = new RechargeCardPresenter();

            RechargeCardContract.IRechargeCardView iRechargeCardView = new RechargeCardContract.IRechargeCardView() {
                @Override
                public void queryRechargeCardSuccess(List<MMMonthCardsBean> mmMonthCardsBeans) {

                    sInQuery = false;
                    // An empty card list closes only when the card tab was the requested opening
                    // tab.
                    if (ListUtils.isEmpty(mmMonthCardsBeans)) {
                        if (selectType == 9) {
                            callBackDismiss(runnableDismiss, viewBinding);
                        }
                    } else {
                        rechargeCardPoxy.queryRechargeCardSuccess(mmMonthCardsBeans);
                        if (!dispatchDialog.isShowing()) {
                            DialogUtils.showDialog(activity, dispatchDialog);
                        }
                    }

                }

                @Override
                public void queryRechargeCardFailed() {
                    sInQuery = false;
                    rechargeCardPoxy.queryRechargeCardFailed();
                    if (selectType == 9 && !dispatchDialog.isShowing()) {
                        callBackDismiss(runnableDismiss, viewBinding);
                    }
                }

                @Override
                public void getCardCoinSuccess(int pos, int status) {
                    // Claim results are forwarded with the item position and status so the proxy
                    // can update that one card.
                    rechargeCardPoxy.getCardCoinSuccess(pos, status);
                }

                @Override
                public void getCardCoinFailed(int pos, int status) {
                    rechargeCardPoxy.getCardCoinFailed(pos, status);
                }

                @Override
                public void showLoadingDialog() {

                    activity.showLoadingDialog();
                }

                @Override
                public void hideLoadingDialog() {
                    activity.hideLoadingDialog();

                }
            };
            activity.addPresenter(rechargeCardPresenter);
            rechargeCardPresenter.setView(iRechargeCardView);
            rechargeCardPoxy.setRechargeCardPresenter(rechargeCardPresenter);

            // Each tab change hides the top tip, shows the life header only for type 3, starts
            // that tab's query, and then shows only its content view.
            viewBinding.tab.setOnSelectedChangeListener(new GameTabLayout.OnSelectedChangeListener() {
                @Override
                public void onSelectedChange(int currentPos) {

                    if (viewBinding.txtRechargeLifeTipTop.getVisibility() == View.VISIBLE) {
                        viewBinding.txtRechargeLifeTipTop.setVisibility(View.GONE);
                    }

                    int type = mainChargeBeansShow.get(currentPos).type;

                    if(type == 3){
                        viewBinding.groupLifeTop.setVisibility(View.VISIBLE);
                    } else {
                        viewBinding.groupLifeTop.setVisibility(View.GONE);
                    }

                    View maybeVisible = null;
                    if (type == 1) {
                        // A null presenter means destroyMainCharge already ran; the tab change
                        // then does nothing further.
                        if (mainSignPresenter == null) {
                            return;
                        }
                        // sInQuery is set before each query, so a concurrent unread refresh is
                        // skipped until the callback clears it. Type 0 has no query and leaves the
                        // flag alone.
                        sInQuery = true;
                        mainSignPresenter.queryMainSign();
                        maybeVisible = viewBinding.viewSign;
                    } else if (type == 2) {
                        if (rechargeStartPresenter == null) {
                            return;
                        }
                        sInQuery = true;
                        maybeVisible = viewBinding.viewStart;
                        rechargeStartPresenter.queryRechargeStart();
                        // Records the recharge source: 3 for the start tab, 4 for the life tab.
                        RechargeSourceBean.getInstance().rechargeType = 3;
                    } else if (type == 3) {
                        if (rechargeLifePresenter == null) {
                            return;
                        }
                        maybeVisible = viewBinding.cytLife;
                        sInQuery = true;
                        // The life tab fetches the user's coupons as well as the life list.
                        rechargeLifePresenter.queryUserRechargeTicket();
                        rechargeLifePresenter.queryRechargeLife();
                        RechargeSourceBean.getInstance().rechargeType = 4;
                    } else if (type == 8) {
                        if (rechargeNewUserPresenter == null) {
                            return;
                        }
                        maybeVisible = viewBinding.fytNewCharge;
                        sInQuery = true;
                        // Uses 2 when the tabs come from the server list and 1 when the type is
                        // forced through onlyShowType.
                        rechargeNewUserPresenter.queryRechargeNewUser(onlyShowType == -1 ? 2 : 1);
                    }  else if (type == 9) {
                        if (rechargeCardPresenter == null) {
                            return;
                        }
                        maybeVisible = viewBinding.fytCard;
                        sInQuery = true;
                        rechargeCardPresenter.queryRechargeCard();
                    } else if (type == 0) {
                        // Image tabs only switch the visible view; nothing is fetched.
                        maybeVisible = viewBinding.imgActivity;
                    }

                    // Shows only the chosen type's view. Whenever a view matches, the image view
                    // is also loaded with this entry's picture, and its click routes to this
                    // entry's name and linkUrl.
                    for (int i = 0; i < viewAll.size(); i++) {
                        if (viewAll.get(i) == maybeVisible) {
                            ImageUtils.displayImg(mainChargeBeansShow.get(currentPos).picture, viewBinding.imgActivity, R.color.trans);
                            viewBinding.imgActivity.setOnClickListener(new OnFilterMultipleClickListener() {
                                @Override
                                protected void onFilterMultipleClick(View v) {
                                    RouterUtils.startRouter(activity, mainChargeBeansShow.get(currentPos).name, mainChargeBeansShow.get(currentPos).linkUrl);
                                }
                            });
                            viewAll.get(i).setVisibility(View.VISIBLE);
                        } else {
                            viewAll.get(i).setVisibility(View.GONE);
                        }
                    }
                }
            });
            // Fills the tab strip with titles and selects the opening tab.
            viewBinding.tab.setContent(strings.toArray(new String[0]), selectPos);
            viewBinding.tab.selectItem(selectPos, true);

            if (!TextUtils.isEmpty(signTitle)) {
                // Same red-dot rule as the refresh path: sign-in shown and not yet done today.
                viewBinding.tab.setItemRedStatus(strings.indexOf(signTitle), mainUnreadBean.showSign() && mainUnreadBean.signMark == 1);
            }
            // Image tabs need no query, so the dialog is shown here at once. Other tabs wait for
            // their query callback to show it.
            MainChargeDialogShowBean bean = mainChargeBeansShow.get(selectPos);
            //展示首页图片的直接展示
            if (bean.type == 0) {
                if (!dispatchDialog.isShowing()) {
                    DialogUtils.showDialog(activity, dispatchDialog);
                }
            } else if (bean.type == 3) {
                viewBinding.groupLifeTop.setVisibility(View.VISIBLE);
            } else {
                viewBinding.groupLifeTop.setVisibility(View.GONE);
            }

            // Both close icons run the same teardown. They hide the dialog, run the dismiss
            // callback and clear adapters, stop all five proxies, detach and null the presenters,
            // then log the recharge close.
            viewBinding.imgClose.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View view) {
                    DialogUtils.hideDialog(dispatchDialog);
                    callBackDismiss(runnableDismiss, viewBinding);
                    rechargeNewUserProxy.onDestroy();
                    mainSignProxy.onDestroy();
                    rechargeStartProxy.onDestroy();
                    rechargeLifeProxy.onDestroy();
                    rechargeCardPoxy.onDestroy();
                    destroyMainCharge();
                    // Logs the close with false and 0 through the shared recharge source.
                    RechargeSourceBean.getInstance().onLogRecharge(false, 0);
                }
            });
            viewBinding.imgCloseIn.setOnClickListener(new OnFilterMultipleClickListener() {
                @Override
                protected void onFilterMultipleClick(View view) {
                    DialogUtils.hideDialog(dispatchDialog);
                    callBackDismiss(runnableDismiss, viewBinding);
                    rechargeNewUserProxy.onDestroy();
                    mainSignProxy.onDestroy();
                    rechargeStartProxy.onDestroy();
                    rechargeLifeProxy.onDestroy();
                    rechargeCardPoxy.onDestroy();
                    destroyMainCharge();
                    RechargeSourceBean.getInstance().onLogRecharge(false, 0);

                }
            });
        } else {
            // No tab matched the requested showType: clean up and return null without showing.
            callBackDismiss(runnableDismiss, viewBinding);
            return null;
        }

        return dispatchDialog;
    }

    /**
     * Runs the caller's callback when one is given, then drops the four list adapters. The card
     * panel is not one of these lists and is left alone.
     */
    private static void callBackDismiss(Runnable runnableDismiss, DialogMainChargeBinding viewBinding) {
        if (runnableDismiss != null) {
            runnableDismiss.run();
        }
        if (viewBinding != null) {
            viewBinding.rcvLife.setAdapter(null);
            viewBinding.rcvSign.setAdapter(null);
            viewBinding.rcvStart.setAdapter(null);
            viewBinding.rcvStartNewCharge.setAdapter(null);
        }

    }


    //在onResume后刷新一下数据
    public static void checkOnResume() {
        // Replays the cached unread data into the open dialog's refresh view. Nothing happens when
        // no dialog is open, because destroyMainCharge clears the view.
        if (iMainUnreadView != null) {
            iMainUnreadView.queryMainUnreadSuccess(MainActivity.getMainUnreadBean(true));
        }
    }

    /**
     * Detaches and clears every static presenter and the refresh view. Repeat calls do nothing,
     * since each field is checked for null first. The tab listener's null checks depend on this.
     */
    public static void destroyMainCharge() {
        if (mainSignPresenter != null) {
            mainSignPresenter.detachView();
            mainSignPresenter = null;
        }
        if (rechargeLifePresenter != null) {
            rechargeLifePresenter.detachView();
            rechargeLifePresenter = null;
        }

        if (rechargeStartPresenter != null) {
            rechargeStartPresenter.detachView();
            rechargeStartPresenter = null;
        }
        if (mainUnreadPresenter != null) {
            mainUnreadPresenter.detachView();
            mainUnreadPresenter = null;
        }

        if (rechargeCardPresenter != null) {
            rechargeCardPresenter.detachView();
            rechargeCardPresenter = null;
        }

        if (rechargeNewUserPresenter != null) {
            rechargeNewUserPresenter.detachView();
            rechargeNewUserPresenter = null;
        }

        if (iMainUnreadView != null) {
            iMainUnreadView = null;
        }
    }

    public static void onDestroy() {
        destroyMainCharge();
        // Besides the recharge dialog's presenters, cancels the sign-success auto-close timer.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * One auto-close timer shared by all sign-success dialogs; starting a new one cancels the
     * previous one.
     */
    private static Subscription subscription;
    /**
     * True while a tab query is pending. The tab listener sets it, and each query callback clears
     * it.
     */
    private static boolean sInQuery;

    /**
     * Shows the sign-in reward dialog: a full-screen, non-cancelable window whose light image
     * spins and pulses. It closes after 3 seconds or on a tap. The object is handed to
     * ImageUtils.displayImg for the coin image, str is the caption, and showMore toggles the
     * extra-reward image.
     */
    public static void showSignSuccessDialog(Context context, Object object, String str, boolean showMore) {
        //弹窗
        Dialog dialog = new Dialog(context, R.style.translate_dialog);

        DialogSignSuccessBinding dialogSignSuccessBinding = DialogSignSuccessBinding.inflate(LayoutInflater.from(context));

        //获取对话框当前的参数值
        Window window = dialog.getWindow();
        // The window fills the screen with no decor padding, so the content layout controls all
        // spacing.
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The cutout-mode field exists only from API 28 (P). There it lets content draw into
        // short-edge display cutouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        lp.dimAmount = 0.6f;
        window.setWindowAnimations(R.style.anim_sign_coin_center);
        window.setAttributes(lp);
        // Neither back nor an outside touch closes it; only the timer or a tap on the content
        // does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(dialogSignSuccessBinding.getRoot());

        dialogSignSuccessBinding.imgRewardMore.setVisibility(showMore ? View.VISIBLE : View.GONE);

        // Rotation 0 to 360 and back to 0 over 3000 ms, linear, repeating forever.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(dialogSignSuccessBinding.imgLight, View.ROTATION, 0f, 360f, 0);//旋转的动画
        objectAnimator.setInterpolator(new LinearInterpolator());//动画时间线性渐变
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);//动画无限次播放
        objectAnimator.setDuration(3000);//设置动画时间

        // Scale 1 to 0.9 to 1 on both axes, 1000 ms per run, reversing on each repeat with a
        // breathing curve.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(dialogSignSuccessBinding.imgLight, View.SCALE_X, 1f, 0.9f, 1f);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(dialogSignSuccessBinding.imgLight, View.SCALE_Y, 1f, 0.9f, 1f);
        objectAnimator2.setRepeatCount(ValueAnimator.INFINITE);//无限次
        objectAnimator2.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator3.setRepeatCount(ValueAnimator.INFINITE);//无限次
        objectAnimator3.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator2.setDuration(1000);//1000ms完成一次
        objectAnimator3.setDuration(1000);//1000ms完成一次
        objectAnimator3.setInterpolator(new BreatheInterpolator());//呼吸效果
        objectAnimator2.setInterpolator(new BreatheInterpolator());//呼吸效果


        AnimatorSet set = new AnimatorSet();
        // Waits 300 ms, then runs all three animators together.
        set.setStartDelay(300);
        set.playTogether(objectAnimator, objectAnimator2, objectAnimator3);
        set.start();

        dialogSignSuccessBinding.txt.setText(str);
        ImageUtils.displayImg(object, dialogSignSuccessBinding.imgCoin, -1);

        // Cancels a timer left by an earlier dialog so it cannot close this one.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        // interval(3, 3, SECONDS) with take(1) emits once after 3 seconds and then completes. The
        // result is delivered through ThreadUtils.io2Main.
        subscription = Observable.interval(3, 3, TimeUnit.SECONDS).take(1).compose(ThreadUtils.io2Main()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                if (subscription != null) {
                    subscription.unsubscribe();
                }
                // The animator set repeats forever, so it is cancelled before the dialog is
                // hidden.
                set.cancel();
                DialogUtils.hideDialog(dialog);
            }
        });

        // A tap runs the same close steps as the timer.
        dialogSignSuccessBinding.cytContent.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                if (subscription != null) {
                    subscription.unsubscribe();
                }
                set.cancel();
                DialogUtils.hideDialog(dialog);
            }
        });

        DialogUtils.showDialog(context, dialog);
    }


    /**
     * Fetches members-day data for the given memberDay. A reply with memberDay 1 opens
     * MembersDayActivity; any other value shows a common dialog with the gift and cost rows.
     */
    public static void showMembersDayDlg(BaseNoInvokeActivity activity, int memberDay) {
        MembersDayPresenter mPresenter = new MembersDayPresenter();
        MembersDayContract.MembersDayView mView = new MembersDayContract.MembersDayView() {

            @Override
            public void showLoadingDialog() {
                activity.showLoadingDialog();
            }

            @Override
            public void hideLoadingDialog() {
                activity.hideLoadingDialog();
            }

            @Override
            public void onMembersDay(MembersDayBean membersDayBean) {
                if (membersDayBean.memberDay == 1) {
                    MembersDayActivity.start(activity, membersDayBean);
                } else {
                    DialogMembersDayNorBinding dlgBinding = DialogMembersDayNorBinding.inflate(LayoutInflater.from(activity));
                    CommonDialogBean mCommonDialogBean = new CommonDialogBean();

                    dlgBinding.stvItem1Title.setText(membersDayBean.giftLable);
                    dlgBinding.stvItem2Title.setText(membersDayBean.costLable);
                    dlgBinding.tvItem2SubTitle.setText(membersDayBean.costDes);

                    //礼包
                    if (membersDayBean.giftType1 == 2) {
                        // Gift type 2 swaps the first gift's icon at 34 by 26.
                        dlgBinding.ctvGiftCoin.setDrawable(1, R.drawable.user_members_day_ticket, 34, 26);
                    }

                    // An empty second gift hides its row; gift type 1 gets the VIP-day icon.
                    if (TextUtils.isEmpty(membersDayBean.giftValue2))
                        dlgBinding.ctvGiftTicket.setVisibility(View.GONE);
                    else {
                        if (membersDayBean.giftType2 == 1) {
                            dlgBinding.ctvGiftTicket.setDrawable(1, R.drawable.main_recharge_vip_day, 45, 40);
                        }
                    }

                    // ConvertUtil.NVL shows "--" in place of a missing value.
                    dlgBinding.ctvGiftCoin.setText(ConvertUtil.NVL(membersDayBean.giftValue1, "--"));
                    dlgBinding.ctvGiftTicket.setText(ConvertUtil.NVL(membersDayBean.giftValue2, "--"));


                    // The dialog wraps its height, fills the width, and cannot be cancelled.
                    mCommonDialogBean.heightWrap = true;
                    mCommonDialogBean.widthMatch = true;
                    mCommonDialogBean.cancelAble = false;
                    mCommonDialogBean.title = activity.getString(R.string.members_day_nor_title_dialog);
                    mCommonDialogBean.viewContent = dlgBinding.getRoot();
                    CommonDialogUtils.showCommonDialog(activity, mCommonDialogBean);
                }
            }

            @Override
            public void onReward(int reward1, int reward2) {

            }
        };

        mPresenter.setView(mView);
        mPresenter.getMembersDayData(true, memberDay);
    }


    /**
     * Service-link dialog with the gift text. "Later" only dismisses. "Sure" dismisses and then
     * calls WxUtils.goSmallAppService with nimPayId and a message built from giftStr. Returns the
     * dialog after asking DialogUtils to show it.
     */
    public static Dialog showHomeWxDlg(Context context, String nimPayId, String giftStr) {
        Dialog dialog = new Dialog(context, R.style.BASE_DIALOG);
        DialogWxServicesBinding binding = DialogWxServicesBinding.inflate(LayoutInflater.from(context));
        ComDlgUtils.setDlgMMAttr(dialog);
        dialog.setContentView(binding.getRoot());

        binding.tvGift.setText(context.getString(R.string.gift_get_dialog_str, giftStr));

        binding.tvLater.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new OnSingleCMMListener() {
            @Override
            protected void onMMClick(View v) {
                dialog.dismiss();
                WxUtils.goSmallAppService(context, nimPayId, context.getString(R.string.gift_get_str, giftStr));
            }
        });


        DialogUtils.showDialog(context, dialog);
        return dialog;
    }


    /**
     * Adds count to the stored counter; totals above 10000 wrap to 0. Example: 9999 + 3 = 10002,
     * which is stored as 0. The sum starts from getRechargeInCount, so an out-of-range stored
     * value counts as 0.
     */
    public static void addShowCount(int count) {
        int afterAdd = getRechargeInCount() + count;
        if (afterAdd > getShowCountMax()) {
            afterAdd = 0;
        }

        SharedPreferencesUtils.setInt(SPKeyUtils.getKeyBindUser(SP_MAIN_DIALOG_SHOW_COUNT), afterAdd);
    }

    /**
     * Reads the counter, defaulting to 0 when unset; values above 10000 read as 0.
     */
    public static int getRechargeInCount() {
        int showCount = SharedPreferencesUtils.getInt(SPKeyUtils.getKeyBindUser(SP_MAIN_DIALOG_SHOW_COUNT), 0);

        if(showCount > getShowCountMax()){
            showCount = 0;
        }
        return showCount;
    }

    /**
     * Upper bound for the rotation counter, shared by the read and the write path.
     */
    private static int getShowCountMax() {
        return 10000;
    }






}
