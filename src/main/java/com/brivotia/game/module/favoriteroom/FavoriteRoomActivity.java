/*
 * Screen of favourite rooms: a recently played row on top and one section per enabled game type,
 * all loaded by a single mPresenter.queryAllFavoriteRoom call. The query runs from initData, from
 * pull-to-refresh, and on every resume after the first. queryAllFavoriteRoomSuccess rebuilds the
 * recent row and fills each section held in mMap. Cancelling an item asks the presenter to
 * unfavourite it, and favoriteRoomSuccess then removes it from its section. Tapping a room routes
 * by roomType to a grab, coin push or arcade screen, and isPushShareQuest allows only one lookup
 * at a time.
 */
package com.brivotia.game.module.favoriteroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.FavoriteRoomWrapBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.databinding.ActivityFavoriteRoomBinding;
import com.brivotia.game.module.arcadegame.mmball.activity.MMBallActivity;
import com.brivotia.game.module.devil.activity.MMDevMainAct;
import com.brivotia.game.module.mmcow.activity.MMCCowActivity;
import com.brivotia.game.module.mmgem.activity.MMGemActivity;
import com.brivotia.game.module.wwpush.api.GrabDollApi;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.GameTypeUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.MainConfigUtils;
import com.brivotia.game.utils.OnLookersUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.weight.FavoriteRoomWrapView;
import com.brivotia.game.weight.HalloweenRoomView;
import com.brivotia.game.weight.ItemTVNewView;
import com.brivotia.game.weight.ItemTVView;
import com.brivotia.game.weight.OnFilterMultipleClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class FavoriteRoomActivity extends BaseNoInvokeActivity<ActivityFavoriteRoomBinding, FavoriteRoomContract.IFavoriteRoomView, FavoriteRoomPresenter> implements FavoriteRoomContract.IFavoriteRoomView {
    /**
     * One section view per shown game type, keyed by room type number. The lookups below rely on
     * the key being present.
     */
    private HashMap<Integer, FavoriteRoomWrapView> mMap;
    /**
     * True until the first onResume, which only clears it and leaves the opening load to initData.
     */
    private boolean mFirst = true;
    /**
     * Set before a machine config or shared-room lookup and cleared in that lookup's callback.
     * While it is set, taps that need a lookup are ignored.
     */
    private boolean isPushShareQuest;//请求进行中

    public static void start(Context context) {
        Intent intent = new Intent(context, FavoriteRoomActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        mMap = new HashMap<>();
        // Sections are added in this order, which is also their order on screen: 5, 6, 9, 10, 8,
        // then 3. A type whose switch is off gets no section and no map entry.
        if (GameTypeUtils.isShowCoinPush()) {
            addFavoriteRoomWrapView(5);
        }
        if (GameTypeUtils.isShowDevil()) {
            addFavoriteRoomWrapView(6);
        }
        if (GameTypeUtils.isShowGem()) {
            addFavoriteRoomWrapView(9);
        }
        if (GameTypeUtils.isShowCow()) {
            addFavoriteRoomWrapView(10);
        }
        if (GameTypeUtils.isShowMagicBall()) {
            addFavoriteRoomWrapView(8);
        }
        if (GameTypeUtils.isShowGrab()) {
            addFavoriteRoomWrapView(3);
        }
        // Only pull-to-refresh is used; each query returns every list in one response.
        mBinding.refreshLayout.setEnableLoadMore(false);
        // The tip shows the favourite limit taken from the main config.
        mBinding.txtCancelTip.setText(getString(R.string.favorite_cancel_tip, MainConfigUtils.getInstance().getFavoriteMaxSize()));
    }

    private void addFavoriteRoomWrapView(int roomType) {
        FavoriteRoomWrapView favoriteRoomListView = new FavoriteRoomWrapView(mActivity);
        favoriteRoomListView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        favoriteRoomListView.setRoomType(roomType);
        // The map entry and the on-screen view are the same object, so filling a section through
        // mMap updates what is displayed.
        mMap.put(roomType, favoriteRoomListView);
        mBinding.lytFavorite.addView(favoriteRoomListView);
    }

    @Override
    protected void initData() {
        mPresenter.queryAllFavoriteRoom();
    }

    @Override
    protected void initEvents() {
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.queryAllFavoriteRoom();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.toolbar.refreshBalance();
        // The first resume only clears mFirst; every later resume, such as returning from a room
        // opened here, reloads the lists.
        if (!mFirst) {
            mPresenter.queryAllFavoriteRoom();
        } else {
            mFirst = false;
        }
    }

    @Override
    public ActivityFavoriteRoomBinding getViewBinding() {
        return ActivityFavoriteRoomBinding.inflate(getLayoutInflater());
    }

    /**
     * Per-type results are not used on this screen; every section is filled from
     * queryAllFavoriteRoomSuccess.
     */
    @Override
    public void queryFavoriteRoomSuccess(int roomType, List<RoomBean> list) {

    }

    //填充收藏的列表
    private void fillCollection(int roomType, List<RoomBean> list) {
        // Called only for types present in mMap. The cancel listener is replaced on each refresh
        // and unfavourites the tapped room, but the item is only removed once favoriteRoomSuccess
        // arrives.
        mMap.get(roomType).setData(list);
        mMap.get(roomType).setOnCancelItemListener(new FavoriteRoomListAdapter.OnCancelItemListener() {
            @Override
            public void onCancelItem(RoomBean itemBean) {
                mPresenter.favoriteRoom(false, itemBean.roomType, String.valueOf(itemBean.roomId));
            }
        });
    }

    @Override
    public void queryAllFavoriteRoomSuccess(FavoriteRoomWrapBean bean) {
        // Stops the refresh spinner first, whether or not the lists are empty.
        mBinding.refreshLayout.finishRefresh();

        //最近游玩
        if (!ListUtils.isEmpty(bean.lastGameRecordList)) {
            mBinding.cytRecent.setVisibility(View.VISIBLE);
            // The row is cleared before it is refilled, so repeated refreshes do not stack
            // duplicate views.
            mBinding.lytRecent.removeAllViews();
            for (RoomBean ssBean : bean.lastGameRecordList) {
                View oView = getRoomView(ssBean);
                if (oView != null) {
                    // Entries whose type is 6 keep their own width; all other entries are 107dp
                    // wide. Every entry gets an 18dp end margin.
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ssBean.type == 6 ? ViewGroup.LayoutParams.WRAP_CONTENT : DimensionUtils.dp2px(107), ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMarginEnd(DimensionUtils.dp2px(18));
                    oView.setLayoutParams(lp);
                    mBinding.lytRecent.addView(oView);
                }
            }
        } else {
            mBinding.cytRecent.setVisibility(View.GONE);
        }

        // Each section takes its own list from the response; for example type 3 gets wawaRoomList
        // and type 10 gets coinRoomList. A type without a section is skipped.
        if (mMap.containsKey(3)) {
            fillCollection(3, bean.wawaRoomList);
        }
        if (mMap.containsKey(5)) {
            fillCollection(5, bean.pushRoomList);
        }
        if (mMap.containsKey(6)) {
            fillCollection(6, bean.devilRoomList);
        }
        if (mMap.containsKey(9)) {
            fillCollection(9, bean.gemRoomList);
        }
        if (mMap.containsKey(10)) {
            fillCollection(10, bean.coinRoomList);
        }
        if (mMap.containsKey(8)) {
            fillCollection(8, bean.magicBallRoomList);
        }
    }

    @Override
    public void queryAllFavoriteRoomFailed() {
        // Only the spinner stops; the sections keep their previous content.
        mBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void favoriteRoomSuccess(boolean operate, int roomType, String roomId) {
        // Only unfavourite results change the list, and roomType must have a section in mMap.
        if (!operate) {
            mMap.get(roomType).cancelFavoriteItem(roomId);
        }
    }

    /**
     * 获取房间view
     */
    public View getRoomView(RoomBean roomBean) {

        // Chooses the item view by roomType. Type 6 gets a HalloweenRoomView whose content area
        // also opens the room; types 9 and 8 get ItemTVNewView; any other type gets ItemTVView.
        // Every view is marked as shown in favourites and opens the room when tapped anywhere,
        // through fillClick.
        ConstraintLayout baseItemView;
        switch (roomBean.roomType) {
            case 6://魔鬼对战
                HalloweenRoomView halloweenRoomView = new HalloweenRoomView(mActivity);
                baseItemView = halloweenRoomView;
                halloweenRoomView.setShowInFavorite(true);
                halloweenRoomView.setRoomBean(roomBean, 0);
                halloweenRoomView.setOnClickContentListener(new HalloweenRoomView.OnClickContentListener() {
                    @Override
                    public void onClickContent() {
                        clickItem(roomBean);
                    }
                });
                break;
            case 9:

                ItemTVNewView itemTVNewView = new ItemTVNewView(mActivity);
                baseItemView = itemTVNewView;
                itemTVNewView.setShowInFavorite(true);
                itemTVNewView.setRoomBean(roomBean);
                break;
            case 8:
                ItemTVNewView itemTVNewView2 = new ItemTVNewView(mActivity);
                baseItemView = itemTVNewView2;
                itemTVNewView2.setShowInFavorite(true);
                itemTVNewView2.setRoomBean(roomBean);
                break;
            default:
                ItemTVView itemTVView = new ItemTVView(mActivity);
                baseItemView = itemTVView;
                itemTVView.setShowInFavorite(true);
                itemTVView.setRoomBean(roomBean);
                break;
        }

        fillClick(baseItemView, roomBean);

        return baseItemView;
    }

    private void fillClick(View allView, RoomBean itemBean) {
        // Both the whole-view tap here and the content tap on type 6 end in clickItem.
        allView.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View view) {
                clickItem(itemBean);
            }
        });
    }

    /**
     * 点击房间
     */
    private void clickItem(RoomBean itemBean) {
        // Types 3 and 5 run their own checks, types 6, 9, 8 and 10 go to jumpArcadeRoom, and any
        // other type does nothing.
        switch (itemBean.roomType) {
            case 3:
                //维护中
                if (TextUtils.equals(itemBean.status, "2") && !GameAppUtils.getUserInfo().isSpecialUser()) {
                    ToastUtilWraps.showToast(R.string.room_in_replenishment);
                    return;
                }
                //娃娃机查询机型
                if (isPushShareQuest) {
                    return;
                }
                isPushShareQuest = true;
                // Once the machine config reply arrives, the flag is cleared and the grab screen
                // opens for a result with request code 15.
                GrabDollApi.getVideosConfig(mActivity, itemBean.machineId, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        isPushShareQuest = false;
                        mActivity.startActivityForResult(MMCommUtils.getWWIntent(mActivity, itemBean, false), 15);
                        return false;
                    }
                });
                break;
            case 5:
                //推币机，需判断是否单独房间
                checkGoCoinPush(itemBean, mActivity);
                break;
            case 6://跳转魔鬼对战
            case 9:
            case 8:
            case 10://跳转牛牛对战
                jumpArcadeRoom(mActivity, itemBean, itemBean.roomType);
                break;
        }
    }

    /**
     * 跳转街机房间
     */
    private void jumpArcadeRoom(Activity activity, RoomBean itemBean, int roomType) {

        // A null itemBean does nothing.
        if (itemBean != null) {
            // Rooms with videoType 1 and a positive machineId fetch their machine config first,
            // and open only if ActivityUtils.checkCanUse passes. Other rooms open at once. The
            // mapping is 8 to MMBallActivity, 6 to MMDevMainAct, 9 to MMGemActivity and 10 to
            // MMCCowActivity; for example, type 9 with videoType 0 starts MMGemActivity directly.
            if (itemBean.videoType == 1 && itemBean.machineId > 0) {
                //发包查询机型
                if (isPushShareQuest) {
                    return;
                }
                isPushShareQuest = true;
                GrabDollApi.getVideosConfig(activity, itemBean.machineId, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(@NonNull Message msg) {
                        isPushShareQuest = false;
                        if (ActivityUtils.checkCanUse(activity)) {
                            if (roomType == 8) {
                                MMBallActivity.start(activity, itemBean);
                            } else if (roomType == 6) {
                                MMDevMainAct.start(activity, itemBean);
                            } else if (roomType == 9) {
                                MMGemActivity.start(activity, itemBean);
                            } else if (roomType == 10) {
                                MMCCowActivity.start(activity, itemBean);
                            }
                        }
                        return false;
                    }
                });

            } else {
                if (roomType == 8) {
                    MMBallActivity.start(activity, itemBean);
                } else if (roomType == 6) {
                    MMDevMainAct.start(activity, itemBean);
                } else if (roomType == 9) {
                    MMGemActivity.start(activity, itemBean);
                } else if (roomType == 10) {
                    MMCCowActivity.start(activity, itemBean);
                }
            }

        }
    }

    private void checkGoCoinPush(RoomBean bean, Activity activity) {
        if (bean == null) {
            return;
        }

        // Same status "2" gate as the grab room: it blocks users who are not special users.
        if (TextUtils.equals(bean.status, "2") && !GameAppUtils.getUserInfo().isSpecialUser()) {
            ToastUtilWraps.showToast(R.string.room_in_replenishment);
            return;
        }
        // A shareType of 1 with roomId 0 or less is looked up from amount and roomLevel before
        // opening. Any other room opens through its own machine config.
        if (bean.shareType == 1 && bean.roomId <= 0) {
            if (isPushShareQuest) {
                return;
            }
            isPushShareQuest = true;
            GrabDollApi.roomPushShareDetail(mActivity, bean.amount, String.valueOf(bean.roomLevel), new BaseSubscribe<RoomBean>() {
                @Override
                public void onSucceeded(RoomBean data) {
                    isPushShareQuest = false;
                    // The returned room's video config is applied before the room opens. A null
                    // room shows room_not_found and a failed request shows the busy toast; both
                    // clear the flag.
                    if (null != data) {
                        // The room opens only when the callback value isBan is true; when it is
                        // false, nothing happens here.
                        OnLookersUtils.checkBanOnLookerWithRunnable(3, String.valueOf(data.roomId), isBan -> {
                            if (isBan) {
                                MMCommUtils.initVideoConfig(data.videoConfig);
                                activity.startActivity(MMCommUtils.getWWIntent(activity, data, false));
                            }
                        });
                    } else {
                        ToastUtilWraps.showToast(R.string.room_not_found);
                    }
                }

                @Override
                public void onFailed(HttpParamsResultBean<RoomBean> httpParamsResultBean) {
                    isPushShareQuest = false;
                    ToastUtilWraps.showToast(R.string.common_sever_busy);
                }
            });
        } else {
            //单独房间
            if (isPushShareQuest) {
                return;
            }
            isPushShareQuest = true;
            // The bean already has its roomId, so only the machine config is fetched before the
            // same isBan check, using the bean's own data.
            GrabDollApi.getVideosConfig(activity, bean.machineId, new Handler.Callback() {
                @Override
                public boolean handleMessage(@NonNull Message msg) {
                    isPushShareQuest = false;
                    OnLookersUtils.checkBanOnLookerWithRunnable(3, String.valueOf(bean.roomId), isBan -> {
                        if (isBan) {
                            activity.startActivity(MMCommUtils.getWWIntent(activity, bean, false));
                        }
                    });
                    return false;
                }
            });
        }
    }
}
