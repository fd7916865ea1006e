/*
 * Shows the assigned coin-spending task as a badge. It stays hidden until onVideoComplete creates
 * a presenter and a query returns an unexpired, non-empty task list; it then runs a countdown that
 * ticks once a second and shows a claim button when the first task is finished. pushCoin adds
 * spent coins to running tasks locally and queries again when one reaches its target, while
 * claiming credits the rewards, posts BalanceChangeEvent and queries again. mWrapBean is the state
 * that the countdown, pushCoin and the click handlers share, and onDestroy stops the timer,
 * releases the presenter and closes any open dialog.
 */
package com.brivotia.game.module;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotia.game.R;
import com.brivotia.game.bean.GoCustomerTaskBean;
import com.brivotia.game.bean.GoCustomerTaskRewardBean;
import com.brivotia.game.bean.GoCustomerTaskWrapBean;
import com.brivotia.game.bean.MainConfigBean;
import com.brivotia.game.compack.mmlistener.OnSingleCMMListener;
import com.brivotia.game.databinding.WeightGoCustomerTaskBinding;
import com.brivotia.game.event.BalanceChangeEvent;
import com.brivotia.game.module.task.gocustomer.GoCustomerTaskContract;
import com.brivotia.game.module.task.gocustomer.GoCustomerTaskDialogUtils;
import com.brivotia.game.module.task.gocustomer.GoCustomerTaskPresenter;
import com.brivotia.game.module.web.WebViewActivity;
import com.brivotia.game.module.wwpush.api.UserMMApi;
import com.brivotia.game.utils.DateUtils;
import com.brivotia.game.utils.DialogUtils;
import com.brivotia.game.utils.DimensionUtils;
import com.brivotia.game.utils.GameAppUtils;
import com.brivotia.game.utils.ListUtils;
import com.brivotia.game.utils.MainConfigUtils;
import com.brivotia.game.utils.ThreadUtils;
import com.brivotia.game.weight.OnFilterMultipleClickListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * 指派任务
 */
public class GoCustomerTaskView extends ConstraintLayout {

   private WeightGoCustomerTaskBinding mBinding;
   /**
    * Timer started by initCountDown; it is kept so that a new query or onDestroy can cancel it
    * before another one starts.
    */
   private Subscription mSubscriptionCountDown;
   /**
    * Last query result; the countdown lowers its endTime in place, and pushCoin raises its tasks'
    * costTotal between queries.
    */
   private GoCustomerTaskWrapBean mWrapBean;
   /**
    * Created lazily by initPresenter and set to null by onDestroy; while it is null, refreshTask
    * and the dialog's dismiss listener do nothing.
    */
   private GoCustomerTaskPresenter mPresenter;
   private Context mContext;
   private Dialog mDialog;
   /**
    * Chooses between the in-game dialog and the web page on click, and is passed on to the reward
    * dialog.
    */
   private boolean mLandscape;
   private boolean mShowAtLeft;
   /**
    * Read from the main config in init; it stays false when no config is loaded, and then
    * onVideoComplete never creates a presenter, so the view stays hidden.
    */
   private boolean mShow; // 总体开关

   public GoCustomerTaskView(@NonNull Context context) {
      this(context, null);
   }

   public GoCustomerTaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public GoCustomerTaskView(@NonNull Context context, @Nullable AttributeSet attrs,
                             int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // The binding is inflated before init because init reads the image's layout params and sets
      // listeners on the bound views.
      mBinding = WeightGoCustomerTaskBinding.inflate(LayoutInflater.from(context), this, true);
      init(context, attrs);
   }

   /**
    * Moves the image to the parent's start edge with a 12dp margin and clears its end constraint;
    * passing false only stores the flag and does not undo an earlier move.
    */
   public void setShowAtLeft(boolean showAtLeft) {
      mShowAtLeft = showAtLeft;
      if (mShowAtLeft) {
         LayoutParams params = (LayoutParams) mBinding.imgGoCustomerTask.getLayoutParams();
         params.startToStart = LayoutParams.PARENT_ID;
         params.endToEnd = LayoutParams.UNSET;
         params.setMarginStart(DimensionUtils.dp2px(12));
      }
   }

   private void init(Context context, AttributeSet attrs) {
      // The view starts hidden; only a successful query with a live task makes it visible.
      setVisibility(GONE);
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GoCustomerTaskView);
      // Index 0 is the first entry of the GoCustomerTaskView styleable; left placement is off when
      // the attribute is absent.
      this.mShowAtLeft = typedArray.getBoolean(0, false);
      typedArray.recycle();
      MainConfigBean mainConfigBean = MainConfigUtils.getInstance().getMainConfigBean();
      if (mainConfigBean != null) {
         mShow = mainConfigBean.showGoCustomerTask();
      }
      mContext = context;
      if (mShowAtLeft) {
         LayoutParams params = (LayoutParams) mBinding.imgGoCustomerTask.getLayoutParams();
         params.startToStart = LayoutParams.PARENT_ID;
         params.endToEnd = LayoutParams.UNSET;
         params.setMarginStart(DimensionUtils.dp2px(12));
      }
      initEvent();
   }

   private void initEvent() {
      mBinding.imgTaskGetBg.setOnClickListener(new OnSingleCMMListener() {
         @Override
         protected void onMMClick(View v) {
            // A reward request needs a loaded task, and mWrapBean is set only from a presenter
            // callback.
            if (mWrapBean != null) {
               mPresenter.getGoCustomerTaskReward(mWrapBean);
            }
         }
      });

      mBinding.cytContent.setOnClickListener(new OnFilterMultipleClickListener() {
         @Override
         protected void onFilterMultipleClick(View v) {
            // Landscape opens the task dialog, and once it is dismissed the balance and task
            // status are fetched again.
            if (mLandscape) {
               mDialog = GoCustomerTaskDialogUtils.showGoCustomerTaskDlg(mContext);
               mDialog.setOnDismissListener(dialog -> {
                  if (mPresenter != null) {
                     // 重新获取一次余额
                     UserMMApi.getBalanceInfo(mContext, true, null);
                     // 重新获取一次任务状态
                     mPresenter.queryGoCustomerTask();
                  }
               });
            } else {
               Intent intent = WebViewActivity.getIntent(mContext,
                       mContext.getString(R.string.go_customer_title),
                       GameAppUtils.getSystemInfoBean().urlChallengeTask);
               intent.putExtra("BUNDLE_FROM_GAME", true);
               // The web page opens only from an Activity context, with request code 121 for the
               // result; with any other context the click does nothing.
               if (mContext instanceof Activity) {
                  ((Activity) mContext).startActivityForResult(intent, 121);
               }
            }
         }
      });
   }

   /**
    * 视频播放完成
    */
   public void onVideoComplete() {
      // Nothing is queried while the config switch is off.
      if (mShow) {
         initPresenter();
      }
   }

   private void initPresenter() {
      // The presenter and its callback are built only once; later calls just send a new query.
      if (mPresenter == null) {
         mPresenter = new GoCustomerTaskPresenter();
         GoCustomerTaskContract.IGoCustomerTaskView view = new GoCustomerTaskContract.IGoCustomerTaskView() {
            @Override
            public void queryGoCustomerTaskSuccess(GoCustomerTaskWrapBean wrapBean) {
               mWrapBean = wrapBean;
               // An expired end time or an empty list hides the view and returns before any
               // countdown is started.
               if (mWrapBean.endTime <= 0 || ListUtils.isEmpty(wrapBean.lists)) {
                  setVisibility(GONE);
                  return;
               }
               setVisibility(VISIBLE);

               // Restarts the timer from the new endTime after cancelling the previous one.
               initCountDown();
               // 先判断是否有已完成
               if (wrapBean.lists.get(0).taskStatus == 2) {
                  showGet(true);
                  showTaskContent();
                  mBinding.txtTaskGet.setVisibility(VISIBLE);
               } else {
                  showGet(false);
               }
            }

            @Override
            public void getGoCustomerTaskRewardSuccess(List<GoCustomerTaskRewardBean> rewardList) {
               boolean needEventBusNotify = false;
               // rewardType 0 adds giftPrice to the balance and rewardType 1 adds it to the
               // integral; other types are only shown in the dialog. A single BalanceChangeEvent
               // is posted however many rewards matched.
               for (GoCustomerTaskRewardBean reward : rewardList) {
                  if (reward.rewardType == 0) {
                     GameAppUtils.getUserInfo().addBalance(reward.giftPrice);
                     needEventBusNotify = true;
                  } else if (reward.rewardType == 1) {
                     GameAppUtils.getUserInfo().addIntegral(reward.giftPrice);
                     needEventBusNotify = true;
                  }
               }
               if (needEventBusNotify) {
                  EventBus.getDefault().post(new BalanceChangeEvent(false));
               }
               GoCustomerTaskDialogUtils.showGetGoCustomerDialogRewardDialog(mContext, mLandscape,
                       rewardList);
               // The claim button is hidden at once, and the new query decides whether another
               // finished task brings it back.
               showGet(false);
               mPresenter.queryGoCustomerTask();
            }

            @Override
            public void showLoadingDialog() {

            }

            @Override
            public void hideLoadingDialog() {

            }
         };
         mPresenter.setView(view);
      }
      mPresenter.queryGoCustomerTask();
   }

   /**
    * 抛币
    *
    * @param coin 币数
    */
   public void pushCoin(int coin) {
      // Local tracking runs only while the view is visible and a task list is loaded, so coins
      // pushed while it is hidden are not counted.
      if (getVisibility() == VISIBLE && mWrapBean != null && !ListUtils.isEmpty(mWrapBean.lists)) {
         int completePos = -1;
         boolean needRequest = false; // 有任务达到目标时重新请求
         for (GoCustomerTaskBean bean : mWrapBean.lists) {
            // Each task with status 1 gets the coins, and its total is clamped at targetCoinNum.
            // For example, cost 95, target 100 and a push of 10 give 100, which marks the target
            // as reached; one query then follows for all such tasks.
            if (bean.taskStatus == 1) {
               bean.costTotal += coin;
               if (completePos == -1) {
                  completePos = mWrapBean.lists.indexOf(bean);
               }
               if (bean.costTotal > bean.targetCoinNum) {
                  bean.costTotal = bean.targetCoinNum;
               }

               if (bean.costTotal == bean.targetCoinNum) {
                  needRequest = true;
               }
            }
         }
         if (needRequest) {
            mPresenter.queryGoCustomerTask();
         }
      }
   }

   /**
    * 获取一个币完成的时间
    *
    * @return 毫秒数
    */
   private long getPushTaskShowDuration() {
      return 600;
   }

   private void showTaskContent() {
   }

   private void initCountDown() {
      cancelCountDown();
      // interval(0, 1, SECONDS) fires at once and then every second, each tick passing through
      // ThreadUtils.io2Main before it touches views; every tick, the first one included, takes
      // 1000 ms off mWrapBean.endTime.
      mSubscriptionCountDown = Observable.interval(0, 1, TimeUnit.SECONDS)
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
                    if (mWrapBean != null) {
                       mWrapBean.endTime -= 1000;
                       // Expiry calls onDestroy, which cancels this timer and drops the presenter,
                       // so the view stays hidden until onVideoComplete builds a new presenter.
                       if (mWrapBean.endTime <= 0) {
                          onDestroy();
                          setVisibility(GONE);
                       } else {
                          // For example, endTime 90,000,000 ms gives dayCount 1 (86,400,000 ms)
                          // and hourCount 1 from the 3,600,000 ms left over; that leftover is
                          // under a day, so its int cast cannot overflow.
                          final int dayCount = (int) (mWrapBean.endTime / (24 * 60 * 60 * 1000));
                          int hourCount = (int) (mWrapBean.endTime - dayCount * 24L * 60 * 60 * 1000) / (60 * 60 * 1000);
                          // Under a day, the day and hour labels are hidden and the hour field
                          // shows the remainder formatted by DateUtils.getHMDCountDown.
                          if (dayCount == 0) {
                             mBinding.txtTaskGoDayCount.setVisibility(GONE);
                             mBinding.txtTaskGoDayTip.setVisibility(GONE);
                             mBinding.txtTaskGoHourTip.setVisibility(GONE);
                             String countDown = DateUtils.getHMDCountDown(mWrapBean.endTime % (24 * 60 * 60 * 1000));
                             mBinding.txtTaskGoHour.setText(countDown);
                          } else {
                             mBinding.txtTaskGoDayCount.setText(String.valueOf(dayCount));
                             mBinding.txtTaskGoHour.setText(String.valueOf(hourCount));
                          }
                       }
                    }
                 }
              });
   }

   /**
    * The field is cleared after unsubscribing, so a second call does nothing.
    */
   private void cancelCountDown() {
      if (mSubscriptionCountDown != null) {
         mSubscriptionCountDown.unsubscribe();
         mSubscriptionCountDown = null;
      }
   }

   /**
    * Called by the host and by the countdown on expiry; after it runs, a later onVideoComplete
    * starts over with a new presenter.
    */
   public void onDestroy() {
      cancelCountDown();
      if (mPresenter != null) {
         mPresenter.destroy();
         mPresenter = null;
      }
      if (mDialog != null) {
         DialogUtils.hideDialog(mDialog);
      }
   }

   /**
    * 是否显示 可以领取
    */
   private void showGet(boolean show) {
      // The claim background, its text and the unread dot are always shown or hidden together.
      mBinding.imgTaskGetBg.setVisibility(show ? VISIBLE : GONE);
      mBinding.txtTaskGet.setVisibility(show ? VISIBLE : GONE);
      mBinding.imgUnread.setVisibility(show ? VISIBLE : GONE);
   }

   public void resetHideOtherPushTask() {
   }

   public void onStartPlayingStatus() {
      refreshTask();
   }

   /**
    * Queries again only when a presenter exists and the view is visible, so a hidden or destroyed
    * view is not refreshed.
    */
   public void refreshTask() {
      if (mPresenter != null && getVisibility() == VISIBLE) {
         mPresenter.queryGoCustomerTask();
      }
   }

   public void setLandscape(boolean landscape) {
      mLandscape = landscape;
   }
}
