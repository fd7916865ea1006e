/*
 * Shows one game's room list with themed background art, a banner carousel, a rank strip, a
 * collection-coin display and red-packet markers, picking the layout and adapter from the integer
 * type given to newInstance. Types 0 to 3 are coin-push levels, 4 is the crane list, and 6, 8, 9,
 * 10 and 11 are other games; most branches test mType against these values. Loading is chained:
 * refresh asks the presenter for red-packet rooms, redPacketRoomsSuc stores them and requests the
 * room list, and getRoomListSuccessful marks matching rooms before handing the data to
 * LoadingUtils, while a banner query may add a prize-pool page. A one-minute timer repeats the
 * red-packet request while resumed, and push events flip a single room's red-packet state in
 * place. The isPushShareQuest flag is shared by the room-entry paths so that only one entry
 * request runs at a time.
 */
package com.brivotia.game.module.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.base.BaseNoInvokeFragment;
import com.brivotia.game.base.BaseSubscribe;
import com.brivotia.game.bean.BannerBean;
import com.brivotia.game.bean.BannerWrapBean;
import com.brivotia.game.bean.HttpParamsResultBean;
import com.brivotia.game.bean.MultiRoomBean;
import com.brivotia.game.bean.RankWrapBean;
import com.brivotia.game.bean.RoomBean;
import com.brivotia.game.bean.RoomListWrapBean;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.FragmentBaseRoomListBinding;
import com.brivotia.game.event.CheckRefreshRoomListFavoriteEvent;
import com.brivotia.game.event.CollectionCoinChangeEvent;
import com.brivotia.game.event.CollectionCoinGetCoinEvent;
import com.brivotia.game.event.SwitchCoinPushListLevelEvent;
import com.brivotia.game.module.arcadegame.bean.RedPacketRoomBean;
import com.brivotia.game.module.arcadegame.mmball.activity.MMBallActivity;
import com.brivotia.game.module.arcadegame.mmball.event.MMBallNotifyEvent;
import com.brivotia.game.module.banner.BannerPresenter;
import com.brivotia.game.module.banner.CommonBannerAdapter;
import com.brivotia.game.module.collectioncoin.SupportCollectionListener;
import com.brivotia.game.module.devil.activity.MMDevMainAct;
import com.brivotia.game.module.mmcow.activity.MMCCowActivity;
import com.brivotia.game.module.mmcow.event.MMCCowNotifyEvent;
import com.brivotia.game.module.mmgem.activity.MMGemActivity;
import com.brivotia.game.module.mmgem.event.MMGemNotifyEvent;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMCCowBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMGemBarrageMessage;
import com.brivotia.game.module.mmpush.mmmessage.custom.MMMBBarrageMessage;
import com.brivotia.game.module.room.arcade.ArcadeRoomLisAdapter;
import com.brivotia.game.module.room.arcade.ArcadeRoomLisNewAdapter;
import com.brivotia.game.module.room.bean.PoolPushBean;
import com.brivotia.game.module.room.coinpush.collection.CollectionCoinUtils;
import com.brivotia.game.module.room.coinpush.level.RoomCoinPushLevel3Adapter;
import com.brivotia.game.module.room.coinpush.thresold.ThresholdCountDownEvent;
import com.brivotia.game.module.room.coinpush.thresold.ThresholdLevelChangeEvent;
import com.brivotia.game.module.room.halloween.HalloweenRoomLisAdapter;
import com.brivotia.game.module.room.tower.TowerRoomListAdapter;
import com.brivotia.game.module.web.WebViewActivity;
import com.brivotia.game.module.wwpush.api.GrabDollApi;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;
import com.brivotia.game.module.wwpush.entity.MMRoomNotifyEntity;
import com.brivotia.game.module.wwpush.event.MMRoomNotifyEvent;
import com.brivotia.game.module.wwpush.activity.PushTowerActivity;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.ActivityUtils;
import com.brivotia.game.utils.CoinPushThresholdUtils;
import com.brivotia.game.utils.CoinUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.EnterTextUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.GuideUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.NumberUtils;
import com.brivotia.game.utils.OnLookersUtils;
import com.brivotia.game.utils.RecyclerViewUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.weight.OnFilterMultipleClickListener;
import com.brivotia.game.weight.PushPoolNumUpdateListener;
import com.brivotia.game.weight.loading.LoadingUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Besides building the screen, the class acts as the presenter's view: the success and failure
 * callbacks below receive the results of the requests started in refresh, getRoomList and the
 * quick-start button.
 */
public class BaseRoomListFragment extends BaseNoInvokeFragment<FragmentBaseRoomListBinding, RoomListContract.IRoomListView, RoomListPresenter> implements RoomListContract.IRoomListView {
    /**
     * Registered on the banner at most once per view, in pushPrizePoolSuc, and set back to null in
     * onDestroyView so that a recreated view registers a new one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Created in initViews with an empty list; setBannerData replaces its data after each banner
     * query.
     */
    private CommonBannerAdapter mBannerAdapter;

    /**
     * Coin-push level values: any mType from 0 up to TYPE_COIN_PUSH_MAX is treated as coin push,
     * and the same number serves as the level index for flag colours and coin limits.
     */
    public final static int TYPE_COIN_PUSH_0 = 0;
    public final static int TYPE_COIN_PUSH_1 = 1;
    public final static int TYPE_COIN_PUSH_2 = 2;
    public final static int TYPE_COIN_PUSH_3 = 3;
    /**
     * Upper bound of the coin-push range; checks such as mType <= TYPE_COIN_PUSH_MAX send types 0
     * to 3 down the coin-push branches.
     */
    public final static int TYPE_COIN_PUSH_MAX = 3;
    /**
     * getTypeResult and refresh map the crane list to game type 3, and red-packet entries with
     * roomType 0 belong to this list.
     */
    public final static int TYPE_CRANE = 4;

    /**
     * Taken from the host activity in initViews; if the activity does not implement
     * SupportCollectionListener, that cast throws ClassCastException.
     */
    private SupportCollectionListener mCollectionListener;
    protected int mType;
    /**
     * Banner list from the latest banner query; setBannerData may append the prize-pool bean to
     * it.
     */
    private List<BannerBean> bannerRedisModels;
    /**
     * Latest prize-pool result; once it is set, every later setBannerData call adds it to the
     * banner list if it is not already there.
     */
    private PoolPushBean poolPushBean;
    /**
     * fillUI sets it to mType for coin-push lists; for other types it stays -1, which matches no
     * case in the artwork switch.
     */
    protected int mLevel = -1;
    /**
     * Its concrete class depends on mType (see fillUI); initEvents and updateRoomRedPacket cast
     * the adapter or its data to match.
     */
    private BaseAdapter mAdapter;
    /**
     * Wraps the refresh layout, the adapter and the loading view; its retry callback calls
     * refresh.
     */
    private LoadingUtils mLoadingUtils;
    private boolean mFirstLoadRoomList = true;
    /**
     * Handle to the one-minute red-packet timer; startTime replaces it and onPause unsubscribes
     * it.
     */
    private Subscription subscription;
    /**
     * Read by getRoomListSuccessful to flag rooms, so it has to be stored before the room list
     * arrives; redPacketRoomsSuc stores it before calling getRoomList.
     */
    private List<RedPacketRoomBean> redPacketRooms;
    private View mViewCoinPushFlor;

    /**
     * The type travels in the arguments Bundle under the key "bundle", which initViews reads back;
     * fragment arguments are restored when the system recreates the fragment.
     */
    public static BaseRoomListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle", type);
        BaseRoomListFragment fragment = new BaseRoomListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initEvents() {
        // Flag 0 points to the level below: it posts mType - 1. fillUI hides this flag on level 0,
        // and on level 1 unless showListNew is true, so a visible flag posts a value from 0 to 2.
        mBinding.imgCoinPushFlag0.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                EventBus.getDefault().post(new SwitchCoinPushListLevelEvent(mType - 1));

            }
        });

        // Flag 1 posts mType + 1; fillUI makes it visible only on levels 0 to 2, so the value
        // posted from there is at most 3.
        mBinding.imgCoinPushFlag1.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                EventBus.getDefault().post(new SwitchCoinPushListLevelEvent(mType + 1));

            }
        });

        // Opens the rules page for the mapped game type. getTypeResult turns coin-push levels into
        // 5 and crane into 3, so mType 2 loads urlWalkThroughPush. Types 8 and 11 match no case,
        // and for them the click only logs the "raiders" event.
        mBinding.imgMachine.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                // Used as the argument formatted into the task_new_study_game_rule title.
                String gameName = getTypeName(mActivity, getTypeResult());
                UMStaHelper.onEvent("raiders");

                switch (getTypeResult()) {
                    case 3://抓娃娃
                        WebViewActivity.start(mActivity, getString(R.string.task_new_study_game_rule, gameName), GameAppUtils.getSystemInfoBean().urlWalkThroughGrab);
                        break;
                    case 5://推币
                        WebViewActivity.start(mActivity, getString(R.string.task_new_study_game_rule, gameName), GameAppUtils.getSystemInfoBean().urlWalkThroughPush);
                        break;
                    case 6://魔鬼大礼包
                        WebViewActivity.start(mActivity, getString(R.string.task_new_study_game_rule, gameName), GameAppUtils.getSystemInfoBean().urlWalkThroughDevil);
                        break;
                    case 9://砸珠宝
                        WebViewActivity.start(mActivity, getString(R.string.task_new_study_game_rule, gameName), GameAppUtils.getSystemInfoBean().urlWalkThroughGem);
                        break;
                    case 10://牛牛训练营
                        WebViewActivity.start(mActivity, getString(R.string.task_new_study_game_rule, gameName), GameAppUtils.getSystemInfoBean().urlWalkThroughCow);
                        break;
                }
            }
        });

        // checkShowCollection shows viewCollectionClick only on non-coin-push lists and fytCcPush
        // only on coin-push lists, so these two listeners run the same action for the two layouts.
        // Both pass true, true, while resume and refresh pass false, false.
        mBinding.viewCollectionClick.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                mCollectionListener.refreshCollectionCoin(true, true);
            }
        });
        mBinding.fytCcPush.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                mCollectionListener.refreshCollectionCoin(true, true);
            }
        });

        // Mapped type 3 (crane) goes to a grab room, and 6, 8, 9 and 10 go to an arcade room. The
        // rest, meaning coin-push levels (mapped 5) and the tower type 11, ask the presenter for a
        // coin-push room of this mType.
        mBinding.imgQuickStart.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                if (getTypeResult() == 3) {
                    //抓娃娃直接跳到抓娃娃界面
                    GuideUtils.jumpGrabRoom(mActivity, null);
                } else if (getTypeResult() == 9 || getTypeResult() == 10
                        || getTypeResult() == 6 || getTypeResult() == 8) {
                    GuideUtils.jumpArcadeRoom(mActivity, getTypeResult(), null);
                } else {
                    //即使点击太快，也只执行一次
                    if (isPushShareQuest) {
                        // A request is already running: the loading dialog is shown in place of a
                        // second request. jumpCoinPushSuccess or jumpCoinPushFailed clears the
                        // flag.
                        showLoadingDialog();
                        return;
                    }
                    isPushShareQuest = true;
                    //推币
                    mPresenter.jumpCoinPush(mType);
                }

            }
        });

        // The casts in these branches rely on fillUI having already created the adapter that
        // matches mType, so initViews has to run before initEvents.
        if (mType == TYPE_CRANE) {
            ArcadeRoomLisAdapter adapter = (ArcadeRoomLisAdapter) mAdapter;
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    RoomBean roomBean = adapter.getData(position);
                    if (roomBean == null) {
                        return;
                    }
                    // Status "2" stops entry with a toast unless isSpecialUser returns true;
                    // special users go on to the room.
                    if (TextUtils.equals(roomBean.status, "2") && !mUserBean.isSpecialUser()) {
                        //补货中
                        ToastUtilWraps.showToast(R.string.room_in_replenishment);
                        return;
                    }
                    //防止重复进入房间
                    if (isPushShareQuest) {
                        return;
                    }
                    isPushShareQuest = true;
                    // The flag is cleared only when the video-config callback runs. The room
                    // screen is then started for a result with request code 15, and handleMessage
                    // returns false.
                    GrabDollApi.getVideosConfig(mActivity, roomBean.machineId, new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            isPushShareQuest = false;
                            mActivity.startActivityForResult(MMCommUtils.getWWIntent(mActivity, roomBean, false), 15);
                            return false;
                        }
                    });
                }
            });
        } else if (mType == 8) {
            // The type 8 list uses ArcadeRoomLisNewAdapter. A non-null room goes to
            // jumpArcadeRoom, which makes its own video-config decision.
            ArcadeRoomLisNewAdapter adapter = (ArcadeRoomLisNewAdapter) mAdapter;
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    RoomBean roomBean = adapter.getData(position);
                    if (roomBean == null) {
                        return;
                    }
                    jumpArcadeRoom(roomBean, 8);
                }
            });
        } else if (mType == 6) {
            // The Halloween adapter has its own listener interface that hands over the RoomBean
            // directly instead of a position.
            HalloweenRoomLisAdapter adapter = (HalloweenRoomLisAdapter) mAdapter;
            adapter.setOnClickItemRoomListener(new HalloweenRoomLisAdapter.OnClickItemRoomListener() {
                @Override
                public void clickItem(RoomBean roomBean) {
                    if (roomBean != null) {
                        jumpArcadeRoom(roomBean, 6);
                    }
                }
            });
        } else if (mType == TYPE_COIN_PUSH_0 || mType == TYPE_COIN_PUSH_1 || mType == TYPE_COIN_PUSH_2) {
            //推币机0-2
            mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Levels 0 to 2 share the grid adapter, whose items are RoomBean;
                    // checkGoCoinPush handles null items and the status check.
                    RoomBean roomBean = (RoomBean) mAdapter.getData(position);
                    checkGoCoinPush(roomBean);
                }
            });
        } else if (mType == TYPE_COIN_PUSH_3) {
            // Level 3 rows are MultiRoomBean groups of up to three rooms. The listener receives
            // the row and a slot index, and a slot with no room is ignored.
            RoomCoinPushLevel3Adapter adapter = (RoomCoinPushLevel3Adapter) mAdapter;
            adapter.setOnClickItemRoomListener(new RoomCoinPushLevel3Adapter.OnClickItemRoomListener() {
                @Override
                public void clickItem(MultiRoomBean roomBean, int index) {
                    if (roomBean.getItem(index) == null) {
                        return;
                    }
                    checkGoCoinPush(roomBean.getItem(index));
                }
            });
        } else {

            // Remaining types share this position-based listener. Types 9 and 10 return to
            // jumpArcadeRoom before the status check, so status "2" does not block them here.
            mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    RoomBean roomBean = (RoomBean) mAdapter.getData(position);
                    if (roomBean == null) {
                        return;
                    }

                    if (mType == 9) {
                        jumpArcadeRoom(roomBean, 9);
                        return;
                    }

                    if (mType == 10) {
                        jumpArcadeRoom(roomBean, 10);
                        return;
                    }
                    if (TextUtils.equals(roomBean.status, "2") && !mUserBean.isSpecialUser()) {
                        //补货中
                        ToastUtilWraps.showToast(R.string.room_in_replenishment);
                        return;
                    }
                    // Entry waits for the onlooker check, and only a true result starts anything:
                    // PushTowerActivity for type 11, the common room screen otherwise.
                    OnLookersUtils.checkBanOnLookerWithRunnable(3, String.valueOf(roomBean.roomId), runnableResult -> {
                        if (runnableResult && mType == 11) {
                            PushTowerActivity.start(mActivity, roomBean);
                        } else if (runnableResult) {
                            mActivity.startActivity(MMCommUtils.getWWIntent(mActivity, roomBean, false));
                        }
                    });

                }
            });
        }
    }

    /**
     * 请求进行中时阻止重复进入房间
     */
    private boolean isPushShareQuest = false;

    /**
     * Entry for coin-push levels. A room with shareType 1 is not entered directly: the server is
     * asked for a room by the bean's amount and this list type, and the returned model, not the
     * tapped bean, is opened after its video config is applied. Other rooms load the video config
     * for their machine and then open the tapped bean. Both paths need the onlooker check to pass,
     * and a null bean, or status "2" for a non-special user, stops the method early.
     */
    private void checkGoCoinPush(RoomBean roomBean) {
        if (roomBean == null) {
            return;
        }
        if (TextUtils.equals(roomBean.status, "2") && !mUserBean.isSpecialUser()) {
            //补货中
            ToastUtilWraps.showToast(R.string.room_in_replenishment);
            return;
        }
        if (roomBean.shareType == 1) {
            // The flag is shared with the other entry paths, so a request still pending from any
            // of them makes this tap do nothing.
            if (isPushShareQuest) {
                return;
            }
            isPushShareQuest = true;
            GrabDollApi.roomPushShareDetail(mActivity, roomBean.amount, String.valueOf(mType), new BaseSubscribe<RoomBean>() {
                @Override
                public void onSucceeded(RoomBean model) {
                    // Cleared on success and on failure so that the next tap can go through.
                    isPushShareQuest = false;
                    if (model != null) {
                        OnLookersUtils.checkBanOnLookerWithRunnable(3, String.valueOf(model.roomId), runnableResult -> {
                            if (runnableResult) {
                                MMCommUtils.initVideoConfig(model.videoConfig);
                                mActivity.startActivity(MMCommUtils.getWWIntent(mActivity, model, false));
                            }
                        });
                    } else {
                        // A null model means no room came back, so nothing is opened.
                        ToastUtilWraps.showToast(R.string.room_not_found);
                    }

                }

                @Override
                public void onFailed(HttpParamsResultBean<RoomBean> error) {
                    isPushShareQuest = false;
                    ToastUtilWraps.showToast(R.string.common_sever_busy);
                }
            });
        } else {
            //防止重复进入房间
            if (isPushShareQuest) {
                return;
            }
            isPushShareQuest = true;
            // The config call's message is not inspected. The room opens once the callback fires
            // and the onlooker check passes, and handleMessage returns false.
            GrabDollApi.getVideosConfig(mActivity, roomBean.machineId, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    isPushShareQuest = false;
                    OnLookersUtils.checkBanOnLookerWithRunnable(3, String.valueOf(roomBean.roomId), runnableResult -> {
                        if (runnableResult) {
                            mActivity.startActivity(MMCommUtils.getWWIntent(mActivity, roomBean, false));
                        }
                    });
                    return false;
                }
            });
        }
    }

    @Override
    protected void initViews() {
        RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcv);
        RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcvCoinPushMiddle);
        // mType has to be read before setType and fillUI, because both depend on it.
        mType = getArguments().getInt("bundle");
        mPresenter.setType(mType);
        mBannerAdapter = new CommonBannerAdapter(new ArrayList());
        mBannerAdapter.setIncreaseCount(0);
        mBinding.banner.setAdapter(mBannerAdapter);
        mCollectionListener = (SupportCollectionListener) mActivity;
        fillUI();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    /**
     * Each resume restarts the red-packet timer and reloads list, banners, rank and collection
     * coins, so returning from a room shows current state.
     */
    @Override
    public void onResume() {
        super.onResume();
        startTime();
        //刷新列表
        refresh();
        mCollectionListener.refreshCollectionCoin(false, false);
        // Paired with CollectionCoinUtils.onDestroy in onDestroyView.
        CollectionCoinUtils.onResume(true, null);
    }

    /**
     * Levels 0 to 2 use a three-column grid with ArcadeRoomLisAdapter, and only the level constant
     * passed to the adapter differs between them.
     */
    private void fillCoinPush0UI() {
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        mBinding.rcv.setLayoutManager(manager);
        mAdapter = new ArcadeRoomLisAdapter(getTypeResult(), TYPE_COIN_PUSH_0);
        mBinding.rcv.setAdapter(mAdapter);

    }

    private void fillCoinPush1UI() {
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        mBinding.rcv.setLayoutManager(manager);
        mAdapter = new ArcadeRoomLisAdapter(getTypeResult(), TYPE_COIN_PUSH_1);
        mBinding.rcv.setAdapter(mAdapter);
    }

    private void fillCoinPush2UI() {
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        mBinding.rcv.setLayoutManager(manager);
        mAdapter = new ArcadeRoomLisAdapter(getTypeResult(), TYPE_COIN_PUSH_2);
        mBinding.rcv.setAdapter(mAdapter);
    }

    /**
     * Level 3 uses a vertical list because each row is a MultiRoomBean of up to three rooms, built
     * in getRoomListSuccessful.
     */
    private void fillCoinPush3UI() {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mBinding.rcv.setLayoutManager(manager);
        mAdapter = new RoomCoinPushLevel3Adapter();
        mBinding.rcv.setAdapter(mAdapter);

    }

    /**
     * Shared setup for non-coin-push types: plain floor art, a visible bar, and guideline percents
     * 0.55, 0.821 and 0.895 for the collection area in place of the coin-push values 0.62, 0.897
     * and 0.962. The list fills the width, and each type except 6 gets 6dp margins at both ends.
     */
    private void fillNotPushCoinUI() {
        mBinding.imgFlor.setBackgroundResource(R.drawable.room_floor_repeat);
        mBinding.imgBar.setVisibility(View.VISIBLE);
        mBinding.guideCollectionY0.setGuidelinePercent(0.55f);
        mBinding.guideCcCoinTop.setGuidelinePercent(0.821f);
        mBinding.guideCcCoinBottom.setGuidelinePercent(0.895f);
        mBinding.lytFloorRepeat.setBackgroundResource(R.drawable.room_floor_repeat);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.rcv.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        if (mType != 6) {
            layoutParams.setMarginStart(DimensionUtils.dp2px(6f));
            layoutParams.setMarginEnd(DimensionUtils.dp2px(6f));
        }
    }

    /**
     * Picks a flag text colour by level index 0 to 3, so a level outside that range would throw
     * ArrayIndexOutOfBoundsException. fillUI passes mType - 1 or mType + 1 only where that range
     * holds; for example, level 2 asks for colours 1 and 3.
     */
    private int getFlagTextColor(int level) {
        int[] colorInt = new int[]{R.color.coin_push_flag_name_0, R.color.coin_push_flag_name_1
                , R.color.coin_push_flag_name_2, R.color.coin_push_flag_name_3};
        return ContextCompat.getColor(mActivity, colorInt[level]);
    }

    /**
     * Builds the screen from mType: background art, flags, guidelines, layout manager and adapter,
     * then LoadingUtils around that adapter. Coin-push levels go through the mLevel switch, and
     * other types each have their own branch.
     */
    private void fillUI() {
        if (mType <= TYPE_COIN_PUSH_MAX) {
            mBinding.imgMachine.setVisibility(View.VISIBLE);
            mBinding.guideCollectionY0.setGuidelinePercent(0.62f);
            mBinding.guideCcCoinTop.setGuidelinePercent(0.897f);
            mBinding.guideCcCoinBottom.setGuidelinePercent(0.962f);
            mBinding.rankView.setVisibility(View.VISIBLE);
            mBinding.imgRoad.setVisibility(View.VISIBLE);

            mLevel = mType;

            // showListNew decides whether level 1 shows the flag back to level 0, and which road
            // image level 1 uses.
            boolean showListNew = CoinPushThresholdUtils.showListNew();
            // Level 3 is the top level, so only the flag down to level 2 is shown and the arrow is
            // hidden. For example, mType 3 labels flag 0 with getCoinLimit(2) in level 2's colour.
            if (mType == TYPE_COIN_PUSH_3) {
                mBinding.imgCoinPushFlag0.setVisibility(View.VISIBLE);
                mBinding.txtCoinPushFlag0.setVisibility(View.VISIBLE);
                mBinding.txtCoinPushFlag0.setText(CoinPushThresholdUtils.getCoinLimit(mType - 1));
                mBinding.txtCoinPushFlag0.setTextColor(getFlagTextColor(mType - 1));
                mBinding.imgCoinPushFlagArrow.setVisibility(View.GONE);

            } else {
                mBinding.imgCoinPushFlag1.setVisibility(View.VISIBLE);
                mBinding.txtCoinPushFlag1.setVisibility(View.VISIBLE);
                mBinding.txtCoinPushFlag1.setText(CoinPushThresholdUtils.getCoinLimit(mType + 1));
                mBinding.txtCoinPushFlag1.setTextColor(getFlagTextColor(mType + 1));
                mBinding.imgCoinPushFlagArrow.setVisibility(View.VISIBLE);
                // Level 0 has nothing below it, and level 1 hides its lower flag unless
                // showListNew is true. Example: mType 1 with showListNew false shows only flag 1,
                // labelled getCoinLimit(2).
                if (mType == TYPE_COIN_PUSH_0
                        || (mType == TYPE_COIN_PUSH_1 && !showListNew)) {
                    mBinding.imgCoinPushFlag0.setVisibility(View.GONE);
                    mBinding.txtCoinPushFlag0.setVisibility(View.GONE);

                } else {
                    mBinding.imgCoinPushFlag0.setVisibility(View.VISIBLE);
                    mBinding.txtCoinPushFlag0.setVisibility(View.VISIBLE);
                    mBinding.txtCoinPushFlag0.setTextColor(getFlagTextColor(mType - 1));
                    mBinding.txtCoinPushFlag0.setText(CoinPushThresholdUtils.getCoinLimit(mType - 1));

                }

            }
            // Both flag labels are fitted to a 45dp width through EnterTextUtils.
            float px = DimensionUtils.dp2px(45f);

            EnterTextUtils.setMaxTextSizeWithMaxWidth(mBinding.txtCoinPushFlag0, px, 9);
            EnterTextUtils.setMaxTextSizeWithMaxWidth(mBinding.txtCoinPushFlag1, px, 9);

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.rcv.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Inside the coin-push branch only level 3 is left without side margins; its rows come
            // from RoomCoinPushLevel3Adapter.
            if (mType != 6 && mType != TYPE_COIN_PUSH_3) {
                layoutParams.setMarginEnd(DimensionUtils.dp2px(6f));
                layoutParams.setMarginStart(DimensionUtils.dp2px(6f));
            }

            // mLevel equals mType here. Each case sets the road, wall, floor and flag images and
            // builds its list.
            switch (mLevel) {
                case TYPE_COIN_PUSH_0:
                    mBinding.imgRoad.setImageResource(R.drawable.room_list_coin_push_road_0);
                    mBinding.imgWall.setImageResource(R.drawable.room_wall_coin_push_0);
                    mBinding.lytFloorRepeat.setBackgroundResource(R.drawable.room_floor_repeat_coin_push_0);
                    mBinding.imgFlor.setBackgroundResource(R.drawable.room_floor_repeat_coin_push_0);

                    mBinding.imgCoinPushFlag1.setImageResource(R.drawable.room_list_coin_push_flag_1);
                    fillCoinPush0UI();
                    break;
                case TYPE_COIN_PUSH_1:
                    mBinding.imgWall.setImageResource(R.drawable.room_wall_coin_push_1);
                    mBinding.lytFloorRepeat.setBackgroundResource(R.drawable.room_floor_repeat);
                    mBinding.imgFlor.setBackgroundResource(R.drawable.room_floor_repeat);
                    // Level 1's road depends on showListNew; onThresholdCountDownEvent can later
                    // switch it to the hidden variant.
                    if (showListNew) {
                        mBinding.imgRoad.setImageResource(R.drawable.room_list_coin_push_road_1);

                    } else {
                        mBinding.imgRoad.setImageResource(R.drawable.room_list_coin_push_road_1_hide);

                    }
                    mBinding.imgCoinPushFlag0.setImageResource(R.drawable.room_list_coin_push_flag_0);
                    mBinding.imgCoinPushFlag1.setImageResource(R.drawable.room_list_coin_push_flag_2);

                    fillCoinPush1UI();
                    break;
                case TYPE_COIN_PUSH_2:
                    mBinding.imgRoad.setImageResource(R.drawable.room_list_coin_push_road_2);
                    mBinding.imgWall.setImageResource(R.drawable.room_wall_coin_push_2);
                    mBinding.lytFloorRepeat.setBackgroundResource(R.drawable.room_floor_repeat_coin_push_2);
                    mBinding.imgFlor.setBackgroundResource(R.drawable.room_floor_repeat_coin_push_2);

                    mBinding.imgCoinPushFlag1.setImageResource(R.drawable.room_list_coin_push_flag_3);
                    mBinding.imgCoinPushFlag0.setImageResource(R.drawable.room_list_coin_push_flag_1);

                    fillCoinPush2UI();
                    break;
                case TYPE_COIN_PUSH_3:
                    fillCoinPush3UI();
                    mBinding.imgRoad.setImageResource(R.drawable.room_list_coin_push_road_3);
                    mBinding.imgCoinPushFlag0.setImageResource(R.drawable.room_list_coin_push_flag_2);
                    mBinding.imgWall.setImageResource(R.drawable.room_wall_coin_push_3);
                    mBinding.imgFlor.setBackgroundResource(R.drawable.room_floor_repeat_coin_push_3);
                    mBinding.lytFloorRepeat.setBackgroundResource(R.drawable.room_floor_repeat_coin_push_3);
                    break;
            }

        } else if (mType == TYPE_CRANE) {
            // The crane grid has three columns and uses ArcadeRoomLisAdapter with game type 3 from
            // getTypeResult.
            fillNotPushCoinUI();
            GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
            mBinding.rcv.setLayoutManager(manager);
            mAdapter = new ArcadeRoomLisAdapter(getTypeResult(), TYPE_COIN_PUSH_0);
            mBinding.rcv.setAdapter(mAdapter);
        } else if (mType == 11) {
            // The tower type hides the machine and quick-start buttons and uses a single-column
            // list with TowerRoomListAdapter.
            mBinding.imgWall.setImageResource(R.drawable.room_wall_tower);
            mBinding.imgMachine.setVisibility(View.GONE);
            mBinding.imgQuickStart.setVisibility(View.GONE);
            fillNotPushCoinUI();
            mBinding.rcv.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapter = new TowerRoomListAdapter();
            mBinding.rcv.setAdapter(mAdapter);
        } else if (mType == 8) {
            // Type 8 hides the machine button and uses a three-column grid with
            // ArcadeRoomLisNewAdapter.
            fillNotPushCoinUI();
            mBinding.imgWall.setImageResource(R.drawable.room_wall_fire);
            mBinding.imgMachine.setVisibility(View.GONE);
            GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
            mBinding.rcv.setLayoutManager(manager);
            mAdapter = new ArcadeRoomLisNewAdapter(getTypeResult(), TYPE_COIN_PUSH_0);
            mBinding.rcv.setAdapter(mAdapter);
        } else if (mType == 6) {
            // Type 6 uses the coin-push level 0 floor art and a two-column grid whose span sizes
            // vary.
            fillNotPushCoinUI();
            mBinding.imgWall.setImageResource(R.drawable.room_wall_devil);
            mBinding.imgFlor.setBackgroundResource(R.drawable.room_floor_repeat_coin_push_0);
            mBinding.lytFloorRepeat.setBackgroundResource(R.drawable.room_floor_repeat_coin_push_0);
            mAdapter = new HalloweenRoomLisAdapter();
            mBinding.rcv.setAdapter(mAdapter);
            GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Every third item, starting at position 0, spans both columns and the others
                    // take one. Positions 0, 3 and 6 sit alone on their rows, while 1 with 2 and 4
                    // with 5 share rows.
                    if (position % 3 == 0) {
                        return 2;
                    }
                    return 1;
                }

            });
            mBinding.rcv.setLayoutManager(manager);
        } else if (mType == 9) {
            // Type 9 uses the same grid and adapter class as type 8, with its own wall image.
            fillNotPushCoinUI();
            GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
            mBinding.rcv.setLayoutManager(manager);
            mAdapter = new ArcadeRoomLisNewAdapter(getTypeResult(), TYPE_COIN_PUSH_0);
            mBinding.rcv.setAdapter(mAdapter);
            mBinding.imgWall.setImageResource(R.drawable.room_wall_gem);
        } else if (mType == 10) {
            // Type 10 uses ArcadeRoomLisAdapter in a three-column grid behind the cow wall image.
            mBinding.imgWall.setImageResource(R.drawable.room_wall_cow);
            fillNotPushCoinUI();
            mAdapter = new ArcadeRoomLisAdapter(getTypeResult(), TYPE_COIN_PUSH_0);
            mBinding.rcv.setAdapter(mAdapter);
            GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
            mBinding.rcv.setLayoutManager(manager);
        }

        // Created after the adapter so that it wraps the instance chosen above; the empty view and
        // load-more are turned off just after.
        mLoadingUtils = new LoadingUtils(mBinding.refreshLayout, mAdapter, mBinding.loading, status -> {
            refresh();
        });
        mLoadingUtils.setShowEmpty(false);
        mLoadingUtils.setEnableLoadMore(false);
    }


    /**
     * Starts the loads for this screen. These are collection state, rank (coin-push levels only),
     * red-packet rooms (which lead on to the room list through redPacketRoomsSuc) and banners.
     * Example: mType 2 gives bannerType 5 and LOCATION_TYPE_PUSH, mType 4 gives 3 and
     * LOCATION_TYPE_GRAB, and mType 9 or 10 falls through to LOCATION_TYPE_ARCADE.
     */
    private void refresh() {
        mCollectionListener.refreshCollectionCoin(false, false);
        checkShowCollection();
        if (mType <= TYPE_COIN_PUSH_MAX) {
            showCoinPushNormalUI();
            mPresenter.getRank();
            mPresenter.redPacketRooms();
        } else {
            mPresenter.redPacketRooms();
        }
        // Uses the same mapping as getTypeResult.
        int bannerType = 0;
        if (mType <= TYPE_COIN_PUSH_MAX) {
            bannerType = 5;
        } else if (mType == TYPE_CRANE) {
            bannerType = 3;
        } else {
            bannerType = mType;
        }

        // Chained conditional: 3 maps to grab, 5 to push, 6 to halloween, 8 to magic ball, 11 to
        // tower, and any other value to arcade.
        int bannerLocationType = bannerType == 3 ? BannerPresenter.LOCATION_TYPE_GRAB : bannerType == 5 ?
                BannerPresenter.LOCATION_TYPE_PUSH : bannerType == 6 ? BannerPresenter.LOCATION_TYPE_HALLOWEEN
                : bannerType == 8 ? BannerPresenter.LOCATION_TYPE_MAGIC_BALL
                : bannerType == 11 ? BannerPresenter.LOCATION_TYPE_TOWER : BannerPresenter.LOCATION_TYPE_ARCADE;

        mPresenter.queryBanner(bannerType, bannerLocationType);
    }

    /**
     * Resets the coin-push controls: the machine button is shown and cytPreNext hidden.
     * mViewCoinPushFlor is shown only when it has been assigned.
     */
    private void showCoinPushNormalUI() {
        checkShowCollection();
        mBinding.imgMachine.setVisibility(View.VISIBLE);
        mBinding.cytPreNext.setVisibility(View.GONE);
        if (mViewCoinPushFlor != null) {
            mViewCoinPushFlor.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Converts the list type into the game type used by the rest of the app. Levels 0 to 3 become
     * 5, crane 4 becomes 3, and any other value passes through, so 9 stays 9; a negative mType
     * would also give 5.
     */
    private int getTypeResult() {
        int bannerType = 0;
        if (mType <= TYPE_COIN_PUSH_MAX) {
            bannerType = 5;
        } else if (mType == TYPE_CRANE) {
            bannerType = 3;
        } else {
            bannerType = mType;
        }
        return bannerType;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public FragmentBaseRoomListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentBaseRoomListBinding.inflate(inflater, container, false);
    }

    /**
     * True when any of five display fields differ: status and amount through TextUtils.equals (two
     * nulls count as equal), randomCharacter compared as String.valueOf text, and portraits and
     * position compared with !=.
     */
    private boolean isCoinPushRoomChange(RoomBean bean, RoomBean oldBean) {
        return !TextUtils.equals(bean.status, oldBean.status) || !TextUtils.equals(String.valueOf(bean.randomCharacter), String.valueOf(oldBean.randomCharacter))
                || bean.portraits != oldBean.portraits || bean.position != oldBean.position || !TextUtils.equals(bean.amount, oldBean.amount);
    }

    /**
     * Copies the same five fields from oldBean onto newBean, overwriting newBean's values.
     */
    private void setCoinPushRoomChange(RoomBean newBean, RoomBean oldBean) {
        newBean.randomCharacter = oldBean.randomCharacter;
        newBean.status = oldBean.status;
        newBean.portraits = oldBean.portraits;
        newBean.position = oldBean.position;
        newBean.amount = oldBean.amount;
    }


    /**
     * Coin-push and crane types read appRoomModelList, and other types read appSportsRoomModels,
     * for red-packet marking. Each red-packet entry whose roomType fits this list marks the first
     * room with the same roomId by setting rePacketState to 1; this method only ever sets 1, never
     * 0.
     */
    @Override
    public void getRoomListSuccessful(RoomListWrapBean roomListWrapBean) {
        List<RoomBean> roomListFinal;
        if (mType <= TYPE_CRANE) {
            roomListFinal = roomListWrapBean.appRoomModelList;
        } else {
            roomListFinal = roomListWrapBean.appSportsRoomModels;
        }
        //红包房间
        if (!ListUtils.isEmpty(redPacketRooms) && !ListUtils.isEmpty(roomListFinal)) {
            int size = roomListFinal.size();
            for (int i = 0; i < redPacketRooms.size(); i++) {
                RedPacketRoomBean packetRoomBean = redPacketRooms.get(i);
                // Crane wants roomType 0, coin-push levels want 3, and every other type wants its
                // own mType. Example: on mType 9 an entry with roomType 9 matches and one with
                // roomType 3 is skipped.
                if (mType == TYPE_CRANE ? packetRoomBean.roomType == 0 : mType < TYPE_CRANE ? packetRoomBean.roomType == 3 : mType == packetRoomBean.roomType) {
                    for (int j = 0; j < size; j++) {
                        RoomBean bean = roomListFinal.get(j);
                        if (bean.roomId == packetRoomBean.roomId) {
                            bean.rePacketState = 1;
                            break;
                        }
                    }
                }
            }
        }
        // Level 3 groups rooms in threes: seven rooms give rows [0,1,2], [3,4,5] and [6], and each
        // room's position is set to 0 first. An empty or null room list gives an empty row list.
        if (mType == TYPE_COIN_PUSH_3) {
            List<MultiRoomBean> list = new ArrayList<>();
            if (!ListUtils.isEmpty(roomListWrapBean.appRoomModelList)) {
                int size = roomListWrapBean.appRoomModelList.size();
                int page = 3;
                for (int i = 0; i < size; i += page) {
                    MultiRoomBean multiRoomBean = new MultiRoomBean();
                    for (int j = 0; j < page; j++) {
                        int roomBeanIndex = i + j;
                        if (roomBeanIndex < size) {
                            RoomBean room = roomListWrapBean.appRoomModelList.get(roomBeanIndex);
                            room.position = 0;
                            multiRoomBean.addItem(room);
                        }
                    }
                    list.add(multiRoomBean);
                }
            }
            mLoadingUtils.setData(list);
        } else if (!ListUtils.isEmpty(roomListWrapBean.appSportsRoomModels)) {
            mLoadingUtils.setData(roomListWrapBean.appSportsRoomModels);
        } else {
            mLoadingUtils.setData(roomListWrapBean.appRoomModelList);
        }
    }


    @Override
    public void getRoomListFailed() {
        mLoadingUtils.setDataError();
    }

    /**
     * Stores the pool total in PushPoolNumUpdateListener.poolSumNumber and turns the pool result
     * into a banner entry with filterType 1, its link from jump2PoolLinkUrl and the
     * push_game_pool_week title. pushBean and poolPushBean name the same object here, so all of
     * these fields land on one bean.
     */
    @Override
    public void pushPrizePoolSuc(PoolPushBean pushBean) {
        PushPoolNumUpdateListener.poolSumNumber = pushBean.poolAmount;
        poolPushBean = pushBean;
        pushBean.filterType = 1;
        poolPushBean.bannerLinkUrl = pushBean.jump2PoolLinkUrl;
        poolPushBean.bannerTitle = mActivity.getString(R.string.push_game_pool_week);
        //设置banner
        if (pageChangeCallback == null) {
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    // Compares by reference against the current poolPushBean field. The pool
                    // animation therefore runs only while the pool page is selected, and this
                    // callback, registered once per view, always reads the latest pool bean.
                    mBannerAdapter.onPoolAnimState(poolPushBean == mBannerAdapter.getRealData(position));
                }
            };
            mBinding.banner.setOuterPageChangeListener(pageChangeCallback);
        }
        setBannerData();
    }

    /**
     * The banner is still filled without a pool result, and a pool bean kept from an earlier
     * success is added again.
     */
    @Override
    public void pushPrizePoolFail() {
        setBannerData();
    }

    /**
     * Storing the red packets before requesting rooms lets getRoomListSuccessful mark them, and
     * the refresh chain reaches getRoomList through this callback.
     */
    @Override
    public void redPacketRoomsSuc(List<RedPacketRoomBean> redPackets) {
        redPacketRooms = redPackets;
        getRoomList();
    }

    /**
     * Only levels 2 and 3 fetch the prize pool, whose callbacks then call setBannerData; other
     * types fill the banner at once.
     */
    @Override
    public void queryBannerSuccess(BannerWrapBean bannerWrapBean) {
        bannerRedisModels = bannerWrapBean.bannerRedisModels;
        //推币获取奖池
        if (mType == TYPE_COIN_PUSH_2 || mType == TYPE_COIN_PUSH_3) {
            mPresenter.pushPrizePoolInfo();
        } else {
            setBannerData();
        }

    }

    /**
     * On failure the banner keeps whatever it already shows.
     */
    @Override
    public void queryBannerFailed() {

    }


    /**
     * An empty list is replaced by a new one, and poolPushBean is appended only when contains
     * reports it missing. Example: three server banners plus a pool result give four pages, with
     * the pool page last.
     */
    private void setBannerData() {
        if (ListUtils.isEmpty(bannerRedisModels)) {
            bannerRedisModels = new ArrayList<>();
        }
        if (poolPushBean != null && !bannerRedisModels.contains(poolPushBean)) {
            bannerRedisModels.add(poolPushBean);
        }
        mBannerAdapter.setDatas(bannerRedisModels);
    }


    /**
     * Stops the pool animation and the timer; onResume starts the timer and the loads again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mBannerAdapter != null) {
            mBannerAdapter.resetPoolAnim();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }

    }


    /**
     * Refreshes collection visibility and the total shown. Coin-push lists write to numberCcPush
     * and others to numberView, both formatted by getMaxShowCoinStr.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectionCoinChangeEvent(CollectionCoinChangeEvent event) {
        checkShowCollection();
        if (event.bean.showDialog) {
            // The flag on the event's bean is cleared before the dialog opens, so any other
            // subscriber handling the same bean sees false and does not open a second dialog.
            event.bean.showDialog = false;

            CollectionCoinUtils.showGetCollectionCoinDialog(mActivity, event.bean);
        }
        if (mType <= TYPE_COIN_PUSH_MAX) {
            mBinding.numberCcPush.setNumber(CoinUtils.getMaxShowCoinStr(event.bean.totalCoin, true), true);
        } else {
            mBinding.numberView.setNumber(CoinUtils.getMaxShowCoinStr(event.bean.totalCoin, true), true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThresholdLevelChangeEvent(ThresholdLevelChangeEvent event) {
        // Only the coin-push fragment whose level equals getCoinPushJumpLevel reloads; for
        // example, a jump level of 2 refreshes just the level-2 list.
        if (mType <= TYPE_COIN_PUSH_MAX && CoinPushThresholdUtils.getCoinPushJumpLevel() == mType) {
            refresh();

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThresholdCountDownEvent(ThresholdCountDownEvent event) {
        // Level 1 swaps its road to the hidden variant, and other types ignore the event.
        if (mType == 1) {
            mBinding.imgRoad.setImageResource(R.drawable.room_list_coin_push_road_1_hide);
        }
    }

    /**
     * Same display update as the change event above, but it never opens a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectionCoinChangeEvent(CollectionCoinGetCoinEvent event) {
        checkShowCollection();
        if (mType <= TYPE_COIN_PUSH_MAX) {
            mBinding.numberCcPush.setNumber(CoinUtils.getMaxShowCoinStr(event.bean.totalCoin, true), true);
        } else {
            mBinding.numberView.setNumber(CoinUtils.getMaxShowCoinStr(event.bean.totalCoin, true), true);
        }
    }

    /**
     * Room notices apply only to coin-push and crane lists (mType up to 4), and only type 63
     * messages are passed to checkNotifyMessage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMRoomNotifyEvent event) {
        if (mType > TYPE_CRANE) {
            return;
        }
        MMRoomNotifyEntity entity = event.roomNotifyEntity;
        if (entity.getType() == 63) {
            String message = entity.getMessage();
            checkNotifyMessage(entity.getRoomId(), message);
        }
    }

    /**
     * Gem notices update type 9 lists only, with the same type 63 check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMGemNotifyEvent event) {
        if (mType != 9) {
            return;
        }
        MMGemBarrageMessage entity = event.notifyMessage;
        if (entity.type == 63) {
            String message = entity.message;
            checkNotifyMessage(entity.roomId, message);
        }
    }

    /**
     * Ball notices update type 8 lists only, with the same type 63 check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMBallNotifyEvent event) {
        if (mType != 8) {
            return;
        }
        MMMBBarrageMessage barrageMessage = event.barrageMessage;
        if (barrageMessage.type == 63) {
            String message = barrageMessage.message;
            checkNotifyMessage(barrageMessage.roomId, message);
        }
    }

    /**
     * Cow notices update type 10 lists only, with the same type 63 check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MMCCowNotifyEvent event) {
        if (mType != 10) {
            return;
        }
        MMCCowBarrageMessage barrageMessage = event.barrageMessage;
        if (barrageMessage.type == 63) {
            String message = barrageMessage.message;
            checkNotifyMessage(barrageMessage.roomId, message);
        }
    }

    /**
     * Splits on "@#" and needs at least five parts. Part 4 is read with NumberUtils.getIntValue,
     * and the room's state becomes 1 minus that value. For example, "a@#b@#c@#d@#1" gives state 0
     * and a last part of 0 gives 1; an empty message or fewer parts changes nothing.
     */
    private void checkNotifyMessage(int roomId, String message) {
        if (!TextUtils.isEmpty(message)) {
            String[] split = message.split("@#");
            if (split.length >= 5) {

                int isRedPacket = NumberUtils.getIntValue(split[4]);
                updateRoomRedPacket(1 - isRedPacket, roomId);
            }
        }

    }

    /**
     * Updates the first room whose id matches and redraws its row. On level 3 the row is the
     * MultiRoomBean group: a room at overall index 4 sits in group 1, so row 1 is redrawn. An id
     * not in the current list is ignored.
     */
    private void updateRoomRedPacket(int state, int roomId) {
        if (mType == TYPE_COIN_PUSH_3) {
            List<MultiRoomBean> multiRoomBeans = mAdapter.getData();
            if (!ListUtils.isEmpty(multiRoomBeans)) {
                for (int i = 0; i < multiRoomBeans.size(); i++) {
                    MultiRoomBean multiRoomBean = multiRoomBeans.get(i);
                    List<RoomBean> roomBeans = multiRoomBean.roomBeans;
                    for (int j = 0; j < roomBeans.size(); j++) {
                        RoomBean roomBean = roomBeans.get(j);
                        if (roomBean.roomId == roomId) {
                            roomBean.rePacketState = state;
                            mAdapter.notifyItemChanged(i);
                            return;
                        }
                    }
                }
            }
        } else {
            List<RoomBean> datas = mAdapter.getData();
            if (!ListUtils.isEmpty(datas)) {
                for (int i = 0; i < datas.size(); i++) {
                    RoomBean roomBean = datas.get(i);
                    if (roomBean.roomId == roomId) {
                        roomBean.rePacketState = state;
                        mAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * A userLevel above 0 shows the collection area. Coin push uses the fytCcPush frame and hides
     * the icon, number and click views; other types show icon, number and click area and leave
     * fytCcPush untouched. A level of 0 or below hides them all.
     */
    private void checkShowCollection() {
        if (mUserBean.userLevel > 0) {
            if (mType <= TYPE_COIN_PUSH_MAX) {
                mBinding.fytCcPush.setVisibility(View.VISIBLE);
                mBinding.imgCollectionCoin.setVisibility(View.GONE);
                mBinding.imgCoin.setVisibility(View.GONE);
                mBinding.numberView.setVisibility(View.GONE);
                mBinding.viewCollectionClick.setVisibility(View.GONE);
            } else {
                mBinding.imgCollectionCoin.setVisibility(View.VISIBLE);
                mBinding.imgCoin.setVisibility(View.VISIBLE);
                mBinding.numberView.setVisibility(View.VISIBLE);
                mBinding.viewCollectionClick.setVisibility(View.VISIBLE);
            }
        } else {
            if (mType <= TYPE_COIN_PUSH_MAX) {
                mBinding.fytCcPush.setVisibility(View.GONE);
                mBinding.imgCollectionCoin.setVisibility(View.GONE);
                mBinding.imgCoin.setVisibility(View.GONE);
                mBinding.numberView.setVisibility(View.GONE);
                mBinding.viewCollectionClick.setVisibility(View.GONE);
            } else {
                mBinding.imgCollectionCoin.setVisibility(View.GONE);
                mBinding.imgCoin.setVisibility(View.GONE);
                mBinding.numberView.setVisibility(View.GONE);
                mBinding.viewCollectionClick.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the entry flag first, so a null model or intent still lets the next quick start
     * through. The intent gets jumpTip true. playId 1 adds loading tip 1, playId 2 adds tip 2 with
     * a level title (primary for mType 1, mid for mType 3, the new name otherwise), and any other
     * playId adds no loading tip.
     */
    @Override
    public void jumpCoinPushSuccess(MMRoomDetailEntity model, int playId) {
        isPushShareQuest = false;
        if (model == null) {
            ToastUtilWraps.showToast(R.string.room_not_found);
            return;
        }

        Intent wwIntent = MMCommUtils.getWWIntent(mActivity, model);
        if (wwIntent != null) {
            wwIntent.putExtra("jumpTip", true);
            if (playId == 1) {
                wwIntent.putExtra("jumpLoadingTip", mActivity.getString(R.string.push_level_room_jump_loading_tip1));
            } else if (playId == 2) {
                String tipTitle = mActivity.getString(R.string.push_level_room_tip_new_name);
                if (mType == 1) {
                    tipTitle = mActivity.getString(R.string.push_level_room_tip_primary_name);
                } else if (mType == 3) {
                    tipTitle = mActivity.getString(R.string.push_level_room_tip_mid_name);
                }
                wwIntent.putExtra("jumpLoadingTip", mActivity.getString(R.string.push_level_room_jump_loading_tip2, tipTitle));
            }

            startActivity(wwIntent);
        }
    }

    @Override
    public void jumpCoinPushFailed() {
        isPushShareQuest = false;
        ToastUtilWraps.showToast(getString(R.string.net_server_query_error));
    }

    /**
     * Returns the index of the first room whose displaySort is greater than the given room's,
     * which is where it would go in an ascending list. It returns -1 when no room is greater or
     * the list is empty. Example: sorts 1, 4 and 9 with a room of 5 give 2.
     */
    public int getNewRoomIndex(RoomBean roomBean, List<RoomBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            if (roomBean.displaySort < datas.get(i).displaySort) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The adapter is detached and the page callback dropped before super runs, so a later
     * pushPrizePoolSuc on a new view registers a fresh callback. CollectionCoinUtils is also ended
     * here, pairing with onResume.
     */
    @Override
    public void onDestroyView() {
        mBinding.rcv.setAdapter(null);
        pageChangeCallback = null;
        CollectionCoinUtils.onDestroy();
        super.onDestroyView();
        UMStaHelper.checkRemove("invite_go");
    }


    /**
     * Rank data is requested only for coin-push levels, in refresh.
     */
    @Override
    public void getRankSuccess(List<RankWrapBean> wrapBeans) {
        mBinding.rankView.setData(wrapBeans);
    }


    /**
     * Reloads red-packet rooms, and through them the room list, and restarts the timer; banners
     * and rank are not reloaded.
     */
    public void refreshListEvent() {
        mPresenter.redPacketRooms();
        startTime();
    }


    /**
     * Posts CheckRefreshRoomListFavoriteEvent only when the adapter already holds items, so a
     * first load into an empty list skips it; the list request goes out in both cases.
     */
    public void getRoomList() {
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            EventBus.getDefault().post(new CheckRefreshRoomListFavoriteEvent());
        }
        mPresenter.getRoomList();
    }

    /**
     * Cancels any earlier timer first, so repeated resumes or refreshListEvent calls keep a single
     * timer running.
     */
    private void startTime() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // interval(1, 1, MINUTES) first fires after one minute and then every minute. Ticks are
        // handled on the main thread, and errors and completion are ignored.
        subscription = Observable.interval(1, 1, TimeUnit.MINUTES).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long time) {
                mPresenter.redPacketRooms();
            }
        });
    }


    /**
     * 跳转街机游戏房间
     */
    private void jumpArcadeRoom(RoomBean roomBean, int gameType) {
        if (roomBean == null) {
            return;
        }
        // A room with videoType 1 and a positive machineId loads its video config first and shares
        // the entry flag; other rooms start at once. A gameType other than 6, 8, 9 or 10 starts
        // nothing.
        if (roomBean.videoType == 1 && roomBean.machineId > 0) {
            //防止重复进入房间
            if (isPushShareQuest) {
                return;
            }
            isPushShareQuest = true;
            GrabDollApi.getVideosConfig(mActivity, roomBean.machineId, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    isPushShareQuest = false;
                    // The callback arrives after an asynchronous request, so the start depends on
                    // ActivityUtils.checkCanUse for the current activity.
                    if (ActivityUtils.checkCanUse(mActivity)) {
                        if (gameType == 8) {
                            MMBallActivity.start(mActivity, roomBean);
                        } else if (gameType == 6) {
                            MMDevMainAct.start(mActivity, roomBean);
                        } else if (gameType == 9) {
                            MMGemActivity.start(mActivity, roomBean);
                        } else if (gameType == 10) {
                            MMCCowActivity.start(mActivity, roomBean);
                        }
                    }

                    return false;
                }
            });
            return;
        }

        if (gameType == 8) {
            MMBallActivity.start(mActivity, roomBean);
        } else if (gameType == 6) {
            MMDevMainAct.start(mActivity, roomBean);
        } else if (gameType == 9) {
            MMGemActivity.start(mActivity, roomBean);
        } else if (gameType == 10) {
            MMCCowActivity.start(mActivity, roomBean);
        }
    }

    /**
     * Maps a game type from getTypeResult to its display name. Types without a case, such as 7,
     * fall back to the grab name.
     */
    public static String getTypeName(Context context, int type) {
        switch (type) {
            case 3://抓娃娃
                return context.getString(R.string.game_name_grab);
            case 5://推币
                return context.getString(R.string.game_name_coin_push);
            case 6://魔鬼大礼包
                return context.getString(R.string.game_name_devil);
            case 8:
                return context.getString(R.string.game_name_fire);
            case 9://砸宝
                return context.getString(R.string.game_name_gem);
            case 10://牛牛训练营
                return context.getString(R.string.game_name_cow);
            case 11:
                return context.getString(R.string.game_name_tower);
            case 13:
                return context.getString(R.string.game_name_cloud);
        }
        return context.getString(R.string.game_name_grab);
    }
}
