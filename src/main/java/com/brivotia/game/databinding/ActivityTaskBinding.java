/*
 * Binds the activity_task layout, a ConstraintLayout root with thirty-two required descendants:
 * nested ConstraintLayouts and FrameLayouts, ImageViews, a LoadingLayout, three NumberViews, a
 * ProgressView, three RecyclerViews and TextViews. bind walks the IDs in a fixed order, stops at
 * the first one not found, and throws NullPointerException with that ID's resource name. Only when
 * all thirty-two succeed does it pass them positionally to the private constructor. Both inflate
 * overloads end in bind, so every route to an instance yields fields that are all non-null and
 * final. The class only holds references and configures none of the views.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.ProgressView;
import com.brivotia.game.weight.loading.LoadingLayout;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three ConstraintLayouts are found by ID below the root; they are separate containers, not the
   * root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cytCc;

  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final ConstraintLayout cytLogin;

  /**
   * The four FrameLayout fields are containers looked up by ID; this class puts nothing into them.
   */
  @NonNull
  public final FrameLayout fytCcDetail;

  @NonNull
  public final FrameLayout fytDaily;

  @NonNull
  public final FrameLayout fytProgress;

  @NonNull
  public final FrameLayout fytVip;

  /**
   * Nine ImageView fields follow, each bound to the matching img_ ID; a child of another type
   * under one of those IDs fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageView imgCcBg;

  @NonNull
  public final ImageView imgGiftDetail;

  @NonNull
  public final ImageView imgLoginReward;

  @NonNull
  public final ImageView imgTabDaily;

  @NonNull
  public final ImageView imgTabDailyBottom;

  @NonNull
  public final ImageView imgTabVip;

  @NonNull
  public final ImageView imgTabVipBottom;

  @NonNull
  public final ImageView imgUnreadDaily;

  @NonNull
  public final ImageView imgUnreadVip;

  /**
   * Typed as LoadingLayout, so the view under R.id.loading must be that class or a subclass.
   */
  @NonNull
  public final LoadingLayout loading;

  /**
   * numberCc and numberView are NumberViews, as is txtLoginReward further down; their types, not
   * their names, decide what the layout must contain.
   */
  @NonNull
  public final NumberView numberCc;

  @NonNull
  public final NumberView numberView;

  @NonNull
  public final ProgressView progressView;

  /**
   * The three RecyclerViews are returned bare; no adapter or layout manager is set here, so
   * callers must supply both before any items can show.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvVipContinueLogin;

  @NonNull
  public final RecyclerView rcvVipTask;

  @NonNull
  public final TextView txtCcGot;

  @NonNull
  public final TextView txtCountDown;

  /**
   * Despite its txt prefix this field is a NumberView, not a TextView, and bind casts the view
   * under txt_login_reward to match.
   */
  @NonNull
  public final NumberView txtLoginReward;

  @NonNull
  public final TextView txtLoginUpgrade;

  @NonNull
  public final TextView txtNextLevel;

  @NonNull
  public final TextView txtNextLevelTip;

  @NonNull
  public final TextView txtTabDaily;

  @NonNull
  public final TextView txtTabVip;

  @NonNull
  public final TextView txtVipContinueLogin;

  /**
   * All thirty-three arguments are positional and many share a type, so a reordering in bind's
   * call would still compile but bind views to the wrong fields; the parameter order here and the
   * argument order in bind must stay in step.
   */
  private ActivityTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cytCc,
      @NonNull ConstraintLayout cytContent, @NonNull ConstraintLayout cytLogin,
      @NonNull FrameLayout fytCcDetail, @NonNull FrameLayout fytDaily,
      @NonNull FrameLayout fytProgress, @NonNull FrameLayout fytVip, @NonNull ImageView imgCcBg,
      @NonNull ImageView imgGiftDetail, @NonNull ImageView imgLoginReward,
      @NonNull ImageView imgTabDaily, @NonNull ImageView imgTabDailyBottom,
      @NonNull ImageView imgTabVip, @NonNull ImageView imgTabVipBottom,
      @NonNull ImageView imgUnreadDaily, @NonNull ImageView imgUnreadVip,
      @NonNull LoadingLayout loading, @NonNull NumberView numberCc, @NonNull NumberView numberView,
      @NonNull ProgressView progressView, @NonNull RecyclerView rcv,
      @NonNull RecyclerView rcvVipContinueLogin, @NonNull RecyclerView rcvVipTask,
      @NonNull TextView txtCcGot, @NonNull TextView txtCountDown,
      @NonNull NumberView txtLoginReward, @NonNull TextView txtLoginUpgrade,
      @NonNull TextView txtNextLevel, @NonNull TextView txtNextLevelTip,
      @NonNull TextView txtTabDaily, @NonNull TextView txtTabVip,
      @NonNull TextView txtVipContinueLogin) {
    // Only assignments happen here: no view is read, configured or checked for null, because bind
    // has already found each one.
    this.rootView = rootView;
    this.cytCc = cytCc;
    this.cytContent = cytContent;
    this.cytLogin = cytLogin;
    this.fytCcDetail = fytCcDetail;
    this.fytDaily = fytDaily;
    this.fytProgress = fytProgress;
    this.fytVip = fytVip;
    this.imgCcBg = imgCcBg;
    this.imgGiftDetail = imgGiftDetail;
    this.imgLoginReward = imgLoginReward;
    this.imgTabDaily = imgTabDaily;
    this.imgTabDailyBottom = imgTabDailyBottom;
    this.imgTabVip = imgTabVip;
    this.imgTabVipBottom = imgTabVipBottom;
    this.imgUnreadDaily = imgUnreadDaily;
    this.imgUnreadVip = imgUnreadVip;
    this.loading = loading;
    this.numberCc = numberCc;
    this.numberView = numberView;
    this.progressView = progressView;
    this.rcv = rcv;
    this.rcvVipContinueLogin = rcvVipContinueLogin;
    this.rcvVipTask = rcvVipTask;
    this.txtCcGot = txtCcGot;
    this.txtCountDown = txtCountDown;
    this.txtLoginReward = txtLoginReward;
    this.txtLoginUpgrade = txtLoginUpgrade;
    this.txtNextLevel = txtNextLevel;
    this.txtNextLevelTip = txtNextLevelTip;
    this.txtTabDaily = txtTabDaily;
    this.txtTabVip = txtTabVip;
    this.txtVipContinueLogin = txtVipContinueLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns the binding with a detached root.
   */
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // when attachToParent is true the root is added to parent afterwards, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any of the thirty-two checks jump straight to the error path below while id
    // still holds the failing ID; for example, if everything up to progress_view is found but rcv
    // is not, twenty lookups have succeeded, id equals R.id.rcv, and the message names rcv.
    missingId: {
      id = R.id.cyt_cc;
      ConstraintLayout cytCc = ViewBindings.findChildViewById(rootView, id);
      if (cytCc == null) {
        break missingId;
      }

      id = R.id.cyt_content;
      ConstraintLayout cytContent = ViewBindings.findChildViewById(rootView, id);
      if (cytContent == null) {
        break missingId;
      }

      id = R.id.cyt_login;
      ConstraintLayout cytLogin = ViewBindings.findChildViewById(rootView, id);
      if (cytLogin == null) {
        break missingId;
      }

      id = R.id.fyt_cc_detail;
      FrameLayout fytCcDetail = ViewBindings.findChildViewById(rootView, id);
      if (fytCcDetail == null) {
        break missingId;
      }

      id = R.id.fyt_daily;
      FrameLayout fytDaily = ViewBindings.findChildViewById(rootView, id);
      if (fytDaily == null) {
        break missingId;
      }

      id = R.id.fyt_progress;
      FrameLayout fytProgress = ViewBindings.findChildViewById(rootView, id);
      if (fytProgress == null) {
        break missingId;
      }

      id = R.id.fyt_vip;
      FrameLayout fytVip = ViewBindings.findChildViewById(rootView, id);
      if (fytVip == null) {
        break missingId;
      }

      id = R.id.img_cc_bg;
      ImageView imgCcBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCcBg == null) {
        break missingId;
      }

      id = R.id.img_gift_detail;
      ImageView imgGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftDetail == null) {
        break missingId;
      }

      id = R.id.img_login_reward;
      ImageView imgLoginReward = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginReward == null) {
        break missingId;
      }

      id = R.id.img_tab_daily;
      ImageView imgTabDaily = ViewBindings.findChildViewById(rootView, id);
      if (imgTabDaily == null) {
        break missingId;
      }

      id = R.id.img_tab_daily_bottom;
      ImageView imgTabDailyBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgTabDailyBottom == null) {
        break missingId;
      }

      id = R.id.img_tab_vip;
      ImageView imgTabVip = ViewBindings.findChildViewById(rootView, id);
      if (imgTabVip == null) {
        break missingId;
      }

      id = R.id.img_tab_vip_bottom;
      ImageView imgTabVipBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgTabVipBottom == null) {
        break missingId;
      }

      id = R.id.img_unread_daily;
      ImageView imgUnreadDaily = ViewBindings.findChildViewById(rootView, id);
      if (imgUnreadDaily == null) {
        break missingId;
      }

      id = R.id.img_unread_vip;
      ImageView imgUnreadVip = ViewBindings.findChildViewById(rootView, id);
      if (imgUnreadVip == null) {
        break missingId;
      }

      // The lookup order decides which ID is reported when several are missing: with both loading
      // and txt_count_down absent, only loading is named, since the search stops there.
      id = R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.number_cc;
      NumberView numberCc = ViewBindings.findChildViewById(rootView, id);
      if (numberCc == null) {
        break missingId;
      }

      id = R.id.number_view;
      NumberView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.rcv_vip_continue_login;
      RecyclerView rcvVipContinueLogin = ViewBindings.findChildViewById(rootView, id);
      if (rcvVipContinueLogin == null) {
        break missingId;
      }

      id = R.id.rcv_vip_task;
      RecyclerView rcvVipTask = ViewBindings.findChildViewById(rootView, id);
      if (rcvVipTask == null) {
        break missingId;
      }

      id = R.id.txt_cc_got;
      TextView txtCcGot = ViewBindings.findChildViewById(rootView, id);
      if (txtCcGot == null) {
        break missingId;
      }

      id = R.id.txt_count_down;
      TextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to NumberView happens on this assignment; a
      // plain TextView under this ID throws ClassCastException rather than reaching the null
      // check.
      id = R.id.txt_login_reward;
      NumberView txtLoginReward = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginReward == null) {
        break missingId;
      }

      id = R.id.txt_login_upgrade;
      TextView txtLoginUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginUpgrade == null) {
        break missingId;
      }

      id = R.id.txt_next_level;
      TextView txtNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtNextLevel == null) {
        break missingId;
      }

      id = R.id.txt_next_level_tip;
      TextView txtNextLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (txtNextLevelTip == null) {
        break missingId;
      }

      id = R.id.txt_tab_daily;
      TextView txtTabDaily = ViewBindings.findChildViewById(rootView, id);
      if (txtTabDaily == null) {
        break missingId;
      }

      id = R.id.txt_tab_vip;
      TextView txtTabVip = ViewBindings.findChildViewById(rootView, id);
      if (txtTabVip == null) {
        break missingId;
      }

      id = R.id.txt_vip_continue_login;
      TextView txtVipContinueLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtVipContinueLogin == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of activity_task, and the arguments
      // must follow the constructor's parameter order exactly.
      return new ActivityTaskBinding((ConstraintLayout) rootView, cytCc, cytContent, cytLogin,
          fytCcDetail, fytDaily, fytProgress, fytVip, imgCcBg, imgGiftDetail, imgLoginReward,
          imgTabDaily, imgTabDailyBottom, imgTabVip, imgTabVipBottom, imgUnreadDaily, imgUnreadVip,
          loading, numberCc, numberView, progressView, rcv, rcvVipContinueLogin, rcvVipTask,
          txtCcGot, txtCountDown, txtLoginReward, txtLoginUpgrade, txtNextLevel, txtNextLevelTip,
          txtTabDaily, txtTabVip, txtVipContinueLogin);
    }
    // getResourceName resolves the integer ID against the root's resources to produce the name
    // shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
