/*
 * Shows the task list for one game type, given by an intent extra, and turns taps on tasks into
 * navigation or reward claims. initViews sets the images, strings and optional growth panel for
 * that type, and onResume asks the presenter for the list each time the screen returns. The first
 * queryTaskNewListSuccess builds the adapters the type and entry point need and attaches their
 * listeners; every result then refills them and recomputes the header guide card. onClickItem
 * either opens a room or sends a claim to the presenter, and getTaskNewItemSuccess marks the
 * claimed task in the adapter that matches its taskType. taskNewGuideList carries the latest guide
 * list from the query to the click handlers.
 */
package com.brivotia.game.module.task.tasknew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotia.game.MainActivity;
import com.brivotia.game.R;
import com.brivotia.game.base.BaseAdapter;
import com.brivotia.game.base.BaseNoInvokeActivity;
import com.brivotia.game.bean.MainChannelGuideBean;
import com.brivotia.game.bean.MainUnreadBean;
import com.brivotia.game.bean.TaskGetNewParamsBean;
import com.brivotia.game.bean.TaskNewBean;
import com.brivotia.game.bean.TaskNewListWrapBean;
import com.brivotia.game.compack.mmutils.UMStaHelper;
import com.brivotia.game.databinding.ActivityTaskNewListBinding;
import com.brivotia.game.databinding.WeightTaskNewGrowthBinding;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuideActivity;
import com.brivotia.game.module.room.RoomListActivity;
import com.brivotia.game.module.web.WebViewActivity;
import com.brivotia.game.module.wwpush.activity.PushVideoGuideActivity;
import com.brivotia.game.module.wwpush.entity.MMRoomDetailEntity;
import com.brivotia.game.module.wwpush.utils.MMCommUtils;
import com.brivotia.game.utils.CoinPushThresholdUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.GuideUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.RecyclerViewUtils;
import com.brivotia.game.utils.TaskNewDialogUtils;
import com.brivotia.game.utils.TaskNewUtils;
import com.brivotia.game.utils.ToastUtilWraps;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.util.List;

public class TaskNewListActivity extends BaseNoInvokeActivity<ActivityTaskNewListBinding, TaskNewListContract.ITaskNewListView, TaskNewListPresenter>
    implements TaskNewListContract.ITaskNewListView {

    /**
     * Extra key for whether the screen was opened from the room list; that flag picks the title,
     * is passed to every adapter, hides the header guide card and is required for the guide task
     * list.
     */
    private static String BUNDLE_FROM_LIST = "BUNDLE_FROM_LIST";

    /**
     * Game type read from the "bundle" extra; only 3, 5, 6, 9 and 10 have branches, so any other
     * value keeps the default name and the layout's default images and visibility.
     */
    private int mType;
    private TaskNewAdapter mTaskNewAdapter; //初级任务
    private TaskNewOtherAdapter mTaskNewOtherAdapter; //币推手游返利
    /**
     * Created only for type 5, at the same time as mTaskNewOtherAdapter, so a non-null upgrade
     * adapter means the reward adapter also exists; queryTaskNewListSuccess and
     * initItemClickListener rely on this.
     */
    private TaskNewAdapter mTaskNewAdapterUpgrade; //高级任务
    /**
     * Stays null unless initGuideTask runs on the first successful query, which showTaskGuide
     * allows only for room-list entry with a non-empty guide list and type 6, 9 or 10.
     */
    private TaskNewAdapter mTaskNewAdapterGuide; //新手指南任务
    private String mGameName;
    private boolean mFromRoomList;//是否在房间列表打开的

    /**
     * Non-null only when the screen was not opened from the room list and the unread bean asks for
     * growth; every use checks for null first.
     */
    private TaskNewGrowthProxy mTaskNewGrowthProxy;
    private View mViewGrowth;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP makes Android clear the activities above an instance already in the
     * task instead of stacking a second list on top of it.
     */
    public static void start(Context activity, int type, boolean fromRoomList) {
        Intent intent = new Intent(activity, TaskNewListActivity.class);
        intent.putExtra("bundle", type);
        intent.putExtra(BUNDLE_FROM_LIST, fromRoomList);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initViews() {
        // A missing extra falls back to type 3.
        mType = getIntent().getIntExtra("bundle", 3);
        mFromRoomList = getIntent().getBooleanExtra(BUNDLE_FROM_LIST, false);
        if (!mFromRoomList) {
            MainUnreadBean mainUnreadBean = MainActivity.getMainUnreadBean(true);
            // The growth panel is built in code only in this case; otherwise mViewGrowth and
            // mTaskNewGrowthProxy stay null.
            if (mainUnreadBean != null && mainUnreadBean.showGrowth()) {
                WeightTaskNewGrowthBinding taskNewGrowthBinding = WeightTaskNewGrowthBinding.inflate(getLayoutInflater());
                final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                mViewGrowth = taskNewGrowthBinding.getRoot();
                // bottomToTop anchors the panel's bottom edge to the top of the toolbar inside the
                // ConstraintLayout cytContent it is added to.
                params.bottomToTop = R.id.game_toolbar;
                mViewGrowth.setLayoutParams(params);
                mBinding.cytContent.addView(mViewGrowth);
                // The proxy is given the presenter's task-get presenter, so growth claims go
                // through the same presenter as the list.
                mTaskNewGrowthProxy = new TaskNewGrowthProxy(mPresenter.getTaskNewGetPresenter(), taskNewGrowthBinding);
            }
        }
        // Default name for types with no branch below; each branch then replaces it.
        mGameName = getString(R.string.game_name_grab);
        switch (mType) {
            case 3:
                mGameName = getString(R.string.game_name_grab);
                mBinding.imgRule.setImageResource(R.drawable.task_new_guide_grab);
                mBinding.imgRuleUpgrade.setImageResource(R.drawable.task_new_guide_grab_upgrade);
                break;
            case 5:
                mGameName = getString(R.string.game_name_coin_push);
                mBinding.imgRule.setImageResource(R.drawable.task_new_guide_coin_push);
                mBinding.imgRuleUpgrade.setImageResource(R.drawable.task_new_guide_coin_push_upgrade);
                // Only type 5 reveals the upgrade tab, its container and the reward grid; the
                // adapters for those lists are created later, in queryTaskNewListSuccess.
                mBinding.imgTabUpgrade.setVisibility(View.VISIBLE);
                mBinding.txtTabUpgrade.setVisibility(View.VISIBLE);
                mBinding.fytTaskUpgrade.setVisibility(View.VISIBLE);
                mBinding.rcvTaskOther.setVisibility(View.VISIBLE);
                break;
            case 6:
                mGameName = getString(R.string.game_name_devil);
                mBinding.imgRule.setImageResource(R.drawable.task_new_guide_ghost);
                mBinding.imgRuleUpgrade.setImageResource(R.drawable.task_new_guide_ghost_upgrade);
                break;
            case 9:
                mBinding.imgRule.setImageResource(R.drawable.task_new_guide_gem);
                mBinding.imgRuleUpgrade.setImageResource(R.drawable.task_new_guide_gem_upgrade);
                mGameName = getString(R.string.game_name_gem);
                break;
            case 10:
                mBinding.imgRule.setImageResource(R.drawable.task_new_guide_cow);
                mBinding.imgRuleUpgrade.setImageResource(R.drawable.task_new_guide_cow_upgrade);
                mGameName = getString(R.string.game_name_cow);
                break;
        }

        // Both title strings take mGameName as their format argument; the entry point only chooses
        // which template is used.
        mBinding.gameToolbar.setTitle(getString(mFromRoomList ? R.string.task_new_list_title_room_list : R.string.task_new_list_title, mGameName));
        mBinding.txtStudy.setText(getString(R.string.task_new_study_game, mGameName));
        mBinding.txtRule.setText(getString(R.string.task_new_study_game_rule, mGameName));
        mBinding.txtUpgrade.setText(getString(R.string.task_new_study_game_upgrade, mGameName));
    }

    /**
     * Reveals the guide tab and list and builds the guide adapter. It is called at most once, from
     * the first query result, and before initItemClickListener so the guide listener is attached.
     */
    private void initGuideTask() {
        mBinding.imgTabGuide.setVisibility(View.VISIBLE);
        mBinding.txtTabGuide.setVisibility(View.VISIBLE);
        mBinding.fytTaskGuide.setVisibility(View.VISIBLE);
        mBinding.rcvTaskGuide.setVisibility(View.VISIBLE);

        mTaskNewAdapterGuide = new TaskNewAdapter(mFromRoomList);

        mBinding.rcvTaskGuide.setAdapter(mTaskNewAdapterGuide);
        mBinding.rcvTaskGuide.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcvTaskGuide);
        mBinding.rcvTaskGuide.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item gets 8dp of top space, which separates the list from its
                // header; the other items keep a zero offset.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DimensionUtils.dp2px(8);
                }
            }
        });
    }

    /**
     * Reads taskNewGuideList, so it gives a meaningful answer only after a query result has
     * assigned it. Example: from the room list, type 9, a guide list of two tasks gives true; type
     * 5 gives false whatever the list holds.
     */
    private boolean showTaskGuide(int gameType) {
        return mFromRoomList && !ListUtils.isEmpty(taskNewGuideList)
            && (gameType == 6 || gameType == 9 || gameType == 10);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from rooms started by this screen, so task
        // statuses reflect progress made there.
        mPresenter.queryTaskNewList(mType, null);
    }

    @Override
    protected void initEvents() {
        mBinding.cytNewGuide.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                // Read at click time from the system info, so the choice follows the current
                // config rather than the one at screen creation.
                final List<MainChannelGuideBean> newUserGuideConfigModels = GameAppUtils.getSystemInfoBean().newUserGuideConfigModels;
                switch (mType) {
                    case 3:
                        UMStaHelper.onEvent("claw_guide_study");
                        ArcadeGuideActivity.start(mActivity, 0);
                        break;
                    case 5:
                        UMStaHelper.onEvent("dozer_guide_study");
                        // The fourth argument is 1 when the study button was disabled by the last
                        // query result (guide marked finished) and 3 otherwise.
                        mActivity.startActivity(PushVideoGuideActivity.getIntent(mActivity,
                            2,
                            CoinPushThresholdUtils.getCoinPushJumpLevel(),
                            !mBinding.imgGoStudy.isEnabled() ? 1 : 3, true));
                        break;
                    case 6:
                        UMStaHelper.onEvent("halloween_guide_study");
                        // Opens the guide activity when the config lists a guide for type 6 or the
                        // query returned no guide tasks; otherwise it jumps straight into a type-6
                        // arcade room. Types 9 and 10 below follow the same rule.
                        if (GuideUtils.hasGuideType(newUserGuideConfigModels, 6)
                            || ListUtils.isEmpty(taskNewGuideList)) {
                            ArcadeGuideActivity.start(mActivity, 6);
                        } else {
                            GuideUtils.jumpArcadeRoom(mActivity, 6, null);
                        }
                        break;
                    case 9:
                        UMStaHelper.onEvent("gem_guide_study");
                        if (GuideUtils.hasGuideType(newUserGuideConfigModels, 9)
                            || ListUtils.isEmpty(taskNewGuideList)) {
                            ArcadeGuideActivity.start(mActivity, 9);
                        } else {
                            GuideUtils.jumpArcadeRoom(mActivity, 9, null);
                        }
                        break;
                    case 10:
                        UMStaHelper.onEvent("legend_guide_study");
                        if (GuideUtils.hasGuideType(newUserGuideConfigModels, 10)
                            || ListUtils.isEmpty(taskNewGuideList)) {
                            ArcadeGuideActivity.start(mActivity, 10);
                        } else {
                            GuideUtils.jumpArcadeRoom(mActivity, 10, null);
                        }
                        break;
                }
            }
        });
        // Opens a web page whose URL comes from the system info for the current type, titled with
        // the game name; types without a branch do nothing.
        mBinding.cytGuideUpgrade.setOnClickListener(new OnFilterMultipleClickListener() {
            @Override
            protected void onFilterMultipleClick(View v) {
                switch (mType) {
                    case 3:
                        UMStaHelper.onEvent("claw_raiders");
                        WebViewActivity.start(mActivity, getString(R.string.task_new_rule, mGameName), GameAppUtils.getSystemInfoBean().urlWalkThroughGrab);
                        break;
                    case 5:
                        UMStaHelper.onEvent("dozer_raiders");
                        WebViewActivity.start(mActivity, getString(R.string.task_new_rule, mGameName), GameAppUtils.getSystemInfoBean().urlWalkThroughPush);
                        break;
                    case 6:
                        UMStaHelper.onEvent("halloween_raiders");
                        WebViewActivity.start(mActivity, getString(R.string.task_new_rule, mGameName), GameAppUtils.getSystemInfoBean().urlWalkThroughDevil);
                        break;
                    case 9:
                        UMStaHelper.onEvent("gem_raiders");
                        WebViewActivity.start(mActivity, getString(R.string.task_new_rule, mGameName), GameAppUtils.getSystemInfoBean().urlWalkThroughGem);
                        break;
                    case 10:
                        UMStaHelper.onEvent("legend_raiders");
                        WebViewActivity.start(mActivity, getString(R.string.task_new_rule, mGameName), GameAppUtils.getSystemInfoBean().urlWalkThroughCow);
                        break;
                }
            }
        });
    }

    @Override
    public ActivityTaskNewListBinding getViewBinding() {
        return ActivityTaskNewListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void getTaskNewItemSuccess(TaskGetNewParamsBean params) {
        // The success dialog and the growth credit come first; the switch then marks the task as
        // claimed in the list it belongs to.
        TaskNewDialogUtils.showGetGrowthSuc(mActivity, params, mFromRoomList);
        if (mTaskNewGrowthProxy != null) {
            mTaskNewGrowthProxy.addGrowth(params.growth);
        }
        // taskType 0 is the guide list, 1 the normal or reward list, 2 the upgrade list and 3 the
        // growth box. Example: taskType 1 whose subtype counts as a coin-push win reward goes to
        // mTaskNewOtherAdapter; any other subtype goes to mTaskNewAdapter.
        switch (params.taskType) {
            case 0:
                mTaskNewAdapterGuide.getTaskSuccess(params.taskId);
                break;
            case 1:
                if (TaskNewBean.isCoinPushWinReward(params.taskSubType)) {
                    mTaskNewOtherAdapter.getTaskSuccess(params.taskId);
                } else {
                    mTaskNewAdapter.getTaskSuccess(params.taskId);
                }
                break;
            case 2:
                mTaskNewAdapterUpgrade.getTaskSuccess(params.taskId);
                break;
            case 3:
                if (mTaskNewGrowthProxy != null) {
                    mTaskNewGrowthProxy.getTaskNewProgressSuccess(params.taskId);
                }
                break;
        }
    }

    @Override
    public void getTaskNewItemFailed() {

    }

    /**
     * Guide tasks from the latest query result; read by showTaskGuide and by the new-guide click
     * handler.
     */
    public List<TaskNewBean> taskNewGuideList;

    @Override
    public void queryTaskNewListSuccess(TaskNewListWrapBean tasks) {
        // Assigned before showTaskGuide is called below, because that check reads this field.
        taskNewGuideList = tasks.taskNewGuide;
        // The adapters are set up only on the first successful result; later resumes just refresh
        // their data. Which lists exist is fixed at that point, so a guide list that first arrives
        // on a later query creates no guide adapter.
        if (mTaskNewAdapter == null) {

            mTaskNewAdapter = new TaskNewAdapter(mFromRoomList);
            mBinding.rcvTask.setAdapter(mTaskNewAdapter);
            mBinding.rcvTask.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcvTask);
            mBinding.rcvTask.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = DimensionUtils.dp2px(8);
                    }
                }
            });
            //币推分高级专家
            if (mType == 5) {
                mTaskNewOtherAdapter = new TaskNewOtherAdapter(mFromRoomList);
                mTaskNewAdapterUpgrade = new TaskNewAdapter(mFromRoomList);
                mBinding.rcvTaskOther.setAdapter(mTaskNewOtherAdapter);
                mBinding.rcvTaskUpgrade.setAdapter(mTaskNewAdapterUpgrade);
                mBinding.rcvTaskUpgrade.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                // Reward tasks are laid out as a grid of 4 columns.
                mBinding.rcvTaskOther.setLayoutManager(new GridLayoutManager(this, 4));
                RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcvTaskOther);
                RecyclerViewUtils.setNoSupportsChangeAnimations(mBinding.rcvTaskUpgrade);
                mBinding.rcvTaskUpgrade.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.top = DimensionUtils.dp2px(8);
                        }
                    }
                });
            } else if (showTaskGuide(mType)) {
                initGuideTask();
            }
            initItemClickListener();
        }
        // A non-null upgrade adapter means type 5, whose normal and reward items come from the
        // split getters and whose upgrade items come from taskNewUpgrade; every other type shows
        // taskNew in the single list.
        if (mTaskNewAdapterUpgrade != null) {
            mTaskNewAdapter.setData(tasks.getTaskNewNormal());
            mTaskNewOtherAdapter.setData(tasks.getTaskNewReward());
            mTaskNewAdapterUpgrade.setData(tasks.taskNewUpgrade);
        } else {
            mTaskNewAdapter.setData(tasks.taskNew);
        }
        if (mTaskNewAdapterGuide != null) {
            mTaskNewAdapterGuide.setData(taskNewGuideList);
        }

        if (mTaskNewGrowthProxy != null) {
            mTaskNewGrowthProxy.onQuerySuccess(tasks.taskNewBox);
        }
        // The rest of this method sets the state and rewards of the header guide card, which is
        // shown only when the screen was not opened from the room list.
        if (mFromRoomList) {
            mBinding.cytNewGuide.setVisibility(View.GONE);
        } else {
            List<MainChannelGuideBean> newUserGuideConfigModels = GameAppUtils.getSystemInfoBean().newUserGuideConfigModels;
            boolean guideTypeFinished = false;//记忆显示已领取
            boolean hasGuideType = false;
            // For types 6, 9 and 10, the guide counts as finished when the user's display status
            // for that type is 0; any other type starts as finished.
            if (mType == 6 ||
                mType == 9 ||
                mType == 10) {
                hasGuideType = GuideUtils.hasGuideType(newUserGuideConfigModels, mType);
                if (mType == 6 && mUserBean.newUserDevilGuideDisplayStatus == 0 ||
                    mType == 9 && mUserBean.newUserGemGuideDisplayStatus == 0 ||
                    mType == 10 && mUserBean.newUserCoinGuideDisplayStatus == 0) {
                    guideTypeFinished = true;
                }
            } else {
                guideTypeFinished = true;
            }
            // With a guide list from the server, its completion decides the state
            if (!hasGuideType && !ListUtils.isEmpty(tasks.taskNewGuide)) {
                // Example: type 9, no type-9 guide in the config and two guide tasks with one
                // still open; the result from isTaskNewAllComplete decides the state, overriding
                // the display-status check above.
                guideTypeFinished = TaskNewBean.isTaskNewAllComplete(tasks.taskNewGuide);
            }
            // The button's enabled flag is also read by the type 5 study click to choose its
            // fourth argument. The enabled branch sets only the background and the flag, not the
            // text or alpha.
            if (guideTypeFinished) {
                mBinding.imgGoStudy.setOnClickListener(null);
                mBinding.imgGoStudy.setBackgroundResource(R.drawable.button_unable);
                mBinding.txtGoStudy.setAlpha(0.5f);
                mBinding.txtGoStudy.setText(R.string.task_new_got);
                mBinding.imgGoStudy.setEnabled(false);
            } else {
                mBinding.imgGoStudy.setBackgroundResource(R.drawable.button_bg_green);
                mBinding.imgGoStudy.setEnabled(true);
            }
            switch (mType) {
                case 5:
                case 3:
                    // Types 3 and 5 show the rewards of the first guide task only, and show none
                    // when taskNewGuide has no items.
                    if (!ListUtils.isEmpty(tasks.taskNewGuide)) {
                        TaskNewUtils.fillTaskNewReward(tasks.taskNewGuide.get(0), mBinding.imgReward0, mBinding.numberReward0, mBinding.imgReward1, mBinding.numberReward1, mFromRoomList);
                    }
                    break;
                case 6:
                case 9:
                case 10:
                    // With a server guide list and no configured guide, the card shows the sum
                    // over all guide tasks; otherwise it shows the user bean's coin amount for
                    // that type, with dart and growth left at 0. Example: tasks with coin 100 and
                    // 50, integrate 0 and 10, growth 5 and 5 give coin 150, dart 10, growth 10.
                    int coin = 0;
                    int dart = 0;
                    int growth = 0;
                    if (!hasGuideType && !ListUtils.isEmpty(taskNewGuideList)) {
                        // Iterates tasks.taskNewGuide, the same list just assigned to
                        // taskNewGuideList.
                        for (TaskNewBean bean : tasks.taskNewGuide) {
                            coin += bean.getCoin();
                            dart += bean.getIntegrate();
                            growth += bean.getGrowth();
                        }
                    } else {
                        switch (mType) {
                            case 6:
                                coin = mUserBean.newUserDevilGuideCoinAmount;
                                break;
                            case 9:
                                coin = mUserBean.newUserGemGuideCoinAmount;
                                break;
                            case 10:
                                coin = mUserBean.newUserCoinGuideCoinAmount;
                                break;
                        }
                    }
                    TaskNewUtils.fillTaskNewReward(coin, dart, growth, mBinding.imgReward0, mBinding.numberReward0, mBinding.imgReward1, mBinding.numberReward1, mFromRoomList);
                    break;
            }
        }
    }

    /**
     * Attaches listeners once, after the adapters exist. The first argument to onClickItem tags
     * the source list: 0 normal, 3 reward, 1 upgrade, 2 guide.
     */
    private void initItemClickListener() {
        mTaskNewAdapter.setOnClickOptionListener(new TaskNewAdapter.OnClickOptionListener() {
            @Override
            public void OnClickOption(int position, TaskNewBean bean) {
                onClickItem(0, position, bean);
            }

            @Override
            public void OnClickQuestion(int position, TaskNewBean bean) {
                checkShowRuleDialog(bean);
            }
        });
        if (mTaskNewOtherAdapter != null) {
            mTaskNewOtherAdapter.setOnClickOptionListener(new TaskNewAdapter.OnClickOptionListener() {
                @Override
                public void OnClickOption(int position, TaskNewBean bean) {
                    onClickItem(3, position, bean);
                }

                @Override
                public void OnClickQuestion(int position, TaskNewBean bean) {
                    TaskNewDialogUtils.showCoinPushRewardDialog(mActivity, bean,
                        () -> RoomListActivity.start(mActivity, CoinPushThresholdUtils.getCoinPushJumpLevelFirst(), 118));
                }
            });
            // Tapping anywhere on a reward item opens the same dialog as its question icon. The
            // dialog's action opens the room list at the first jump level with 118.
            mTaskNewOtherAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    TaskNewDialogUtils.showCoinPushRewardDialog(mActivity, mTaskNewOtherAdapter.getData(position),
                        () -> RoomListActivity.start(mActivity, CoinPushThresholdUtils.getCoinPushJumpLevelFirst(), 118));
                }
            });
            // The upgrade list reacts to its option and question buttons only; a tap on the item
            // itself does nothing.
            mTaskNewAdapterUpgrade.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                }
            });
            mTaskNewAdapterUpgrade.setOnClickOptionListener(new TaskNewAdapter.OnClickOptionListener() {
                @Override
                public void OnClickOption(int position, TaskNewBean bean) {
                    onClickItem(1, position, bean);
                }

                @Override
                public void OnClickQuestion(int position, TaskNewBean bean) {
                    checkShowRuleDialog(bean);
                }
            });
        }
        if (mTaskNewAdapterGuide != null) {
            mTaskNewAdapterGuide.setOnClickOptionListener(new TaskNewAdapter.OnClickOptionListener() {
                @Override
                public void OnClickOption(int position, TaskNewBean bean) {
                    onClickItem(2, position, bean);
                }

                @Override
                public void OnClickQuestion(int position, TaskNewBean bean) {
                }
            });
        }
    }

    /**
     * 币推部分任务点弹窗
     */
    private void checkShowRuleDialog(TaskNewBean bean) {
        // Only subtypes 9, 21 and 22 open the dialog; other subtypes ignore the question tap. The
        // dialog's action asks the presenter for a room at the current jump level for type 5, and
        // opens the room list with 6 for every other type.
        if (bean.taskSubType == 9 || bean.taskSubType == 21 || bean.taskSubType == 22) {
            TaskNewDialogUtils.showCoinPushRewardDialog(mActivity, bean, () -> {
                if (mType == 5) {
                    mPresenter.jumpCoinPush(CoinPushThresholdUtils.getCoinPushJumpLevel());
                } else {
                    RoomListActivity.start(mActivity, 6);
                }
            });
        }
    }

    //type 0默认去完成或去做 1高级专家任务模块去完成 2新手指南模块去完成
    private void onClickItem(int type, int position, TaskNewBean bean) {
        // Status 0 leads to the game, status 1 sends a claim, and any other status does nothing. A
        // task for which isLinkDays is true returns before any navigation.
        if (bean.status == 0) {
            if (bean.isLinkDays()) {
                return;
            }
            switch (mType) {
                case 3:
                    UMStaHelper.onEvent("claw_task_go");
                    // Type 3 always opens the room list with 4, whatever the task or source list.
                    RoomListActivity.start(mActivity, 4);
                    break;
                case 5:
                    if (type == 1) {
                        UMStaHelper.onEvent("dozer_advanced_go");
                    } else {
                        UMStaHelper.onEvent("dozer_task_go");
                    }
                    // A nonzero task price lets the presenter choose a room by that price. Without
                    // a price, subtype 9 asks the presenter for a room at the current jump level,
                    // and any other subtype opens the room list.
                    if (bean.price != 0) {
                        mPresenter.jumpCoinPushWithPrice(bean.price);
                    } else {
                        if (bean.taskSubType == 9) {
                            mPresenter.jumpCoinPush(CoinPushThresholdUtils.getCoinPushJumpLevel());
                        } else {
                            RoomListActivity.start(mActivity, CoinPushThresholdUtils.getCoinPushJumpLevel(), 118);
                        }
                    }
                    break;
                case 6:
                    if (type == 2) {
                        UMStaHelper.onEvent("halloween_GameGuide_go");
                    } else {
                        UMStaHelper.onEvent("halloween_task_go");
                    }
                    RoomListActivity.start(mActivity, 6);
                    break;
                case 9:
                    if (type == 2) {
                        UMStaHelper.onEvent("gem_GameGuide_go");
                    } else {
                        UMStaHelper.onEvent("gem_task_go");
                    }
                    RoomListActivity.start(mActivity, 9);
                    break;
                case 10:
                    if (type == 2) {
                        UMStaHelper.onEvent("legend_GameGuide_go");
                    } else {
                        UMStaHelper.onEvent("legend_task_go");
                    }
                    RoomListActivity.start(mActivity, 10);
                    break;
            }

        } else if (bean.status == 1) {
            // The claim carries the task and its adapter position; the presenter's result comes
            // back through getTaskNewItemSuccess or getTaskNewItemFailed.
            TaskGetNewParamsBean taskGetNewParamsBean = new TaskGetNewParamsBean(bean, position);
            mPresenter.getTaskNewItem(taskGetNewParamsBean);
        }
    }

    @Override
    public void jumpCoinPushSuccess(MMRoomDetailEntity mm, int type) {
        // Builds a room intent from the detail the presenter found; a null intent means nothing
        // opens. The room starts for result with code 118 and the jumpTip flag, and the list is
        // queried again when this screen resumes.
        final Intent wwIntent = MMCommUtils.getWWIntent(mActivity, mm);
        if (wwIntent != null) {
            wwIntent.putExtra("jumpTip", true);
            startActivityForResult(wwIntent, 118);
        }
    }

    @Override
    public void jumpCoinPushFailed() {
        ToastUtilWraps.showToast(R.string.room_not_found);
    }

    @Override
    public void queryTaskNewListFail() {

    }

    @Override
    protected void onDestroy() {
        // All four lists are released, including ones that never got an adapter for this type,
        // before the base class is destroyed.
        RecyclerViewUtils.releaseRecyclerView(mBinding.rcvTask);
        RecyclerViewUtils.releaseRecyclerView(mBinding.rcvTaskGuide);
        RecyclerViewUtils.releaseRecyclerView(mBinding.rcvTaskOther);
        RecyclerViewUtils.releaseRecyclerView(mBinding.rcvTaskUpgrade);
        super.onDestroy();
    }

}
