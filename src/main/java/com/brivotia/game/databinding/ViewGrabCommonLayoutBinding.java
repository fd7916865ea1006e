/*
 * Wraps the inflated root of R.layout.view_grab_common_layout and holds a typed, non-null
 * reference to each of its 61 child views with ids, so callers don't repeat findViewById. Callers
 * either inflate the layout through one of the two inflate methods or call bind on a view they
 * already inflated; both routes end in bind. Bind looks up each id in a fixed order and stops at
 * the first id it cannot find, throwing with that id's resource name. When every lookup succeeds,
 * the private constructor copies the views into final fields, and getRoot hands back the
 * ConstraintLayout they live in.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.GoCustomerTaskView;
import com.brivotia.game.weight.AvatarEffectView;
import com.brivotia.game.weight.AvatarImageView;
import com.brivotia.game.weight.FavoriteStarView;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.RoomProgressContentView;
import com.brivotia.game.weight.RoundImageView;
import com.brivotia.game.weight.ShapeTextView;
import com.brivotia.game.weight.StrokeTextView;

/**
 * Instances come only from bind, so a binding never exists with a missing view. The fields are
 * final and public: callers read views straight from the fields, and the binding never changes
 * which view a field points to.
 */
public final class ViewGrabCommonLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FavoriteStarView favoriteStar;

  @NonNull
  public final FrameLayout flLookUser;

  @NonNull
  public final AvatarImageView flPicHeader;

  @NonNull
  public final FrameLayout fytGrabTaskContent;

  @NonNull
  public final FrameLayout fytPushTaskOther;

  @NonNull
  public final AvatarEffectView gifHeadEffect;

  @NonNull
  public final GoCustomerTaskView goCustomerTask;

  @NonNull
  public final RoomProgressContentView grabTaskProgress;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility and elevation to the
   * views it references, so hiding this one hides each member view that the layout lists for it.
   */
  @NonNull
  public final Group groupPlayScore;

  /**
   * A Guideline is a zero-size positioning helper that only ConstraintLayout uses for constraints,
   * so changing its position moves every view constrained to it.
   */
  @NonNull
  public final Guideline guideDaily;

  /**
   * The Space fields here have no drawing of their own; other views are placed relative to them,
   * so their size or margins shape the layout around them.
   */
  @NonNull
  public final Space guideGrabRandom;

  @NonNull
  public final Space guideGrabTaskBottom;

  @NonNull
  public final Space guideGrabTaskTop;

  @NonNull
  public final Space guideTaskBottom;

  @NonNull
  public final Space guideTaskGetFlagStart;

  @NonNull
  public final Space guideTaskGetFlagTop;

  /**
   * Typed as androidx.legacy.widget.Space, not the android.widget.Space imported above, so the
   * layout must declare this view with that class or the typed lookup in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final androidx.legacy.widget.Space guideTaskOther;

  @NonNull
  public final Space guideTaskTop;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView imgCoinIntegral;

  @NonNull
  public final ImageView imgDaily;

  @NonNull
  public final ImageView imgGrabTask;

  @NonNull
  public final ImageView imgGrabTaskGet;

  @NonNull
  public final ImageView imgGrabTaskGetInAdvanceGuide;

  @NonNull
  public final ImageView imgPusTask;

  @NonNull
  public final ImageView imgPushTaskFoldState;

  @NonNull
  public final ImageView imgRandom;

  @NonNull
  public final ImageView imgTaskGet;

  @NonNull
  public final ImageView imgTaskGetFlag;

  @NonNull
  public final ImageView imgTaskGetInAdvanceGuide;

  @NonNull
  public final ImageView imgTaskStart;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView ivChartering;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivNetState;

  /**
   * Declared as a ConstraintLayout, a container, not an ImageView; code that treats it as an image
   * view won't compile against this field.
   */
  @NonNull
  public final ConstraintLayout ivPlayBg;

  /**
   * A FrameLayout, so it can hold child views; it is not an image view either.
   */
  @NonNull
  public final FrameLayout ivPlayIntegralBg;

  @NonNull
  public final LinearLayout llCharter;

  @NonNull
  public final LinearLayout lytGrabTaskContent;

  @NonNull
  public final LinearLayout lytPushTaskContent;

  @NonNull
  public final LinearLayout lytPushTaskReward;

  /**
   * Typed as the project's NumberView, so only that class's API is available through this field.
   */
  @NonNull
  public final NumberView nvTime;

  @NonNull
  public final RoomProgressContentView pushTaskProgress;

  @NonNull
  public final RoomProgressContentView pushTaskProgressContent;

  /**
   * The binding only finds this RecyclerView; it shows no items until a caller gives it a layout
   * manager and an adapter.
   */
  @NonNull
  public final RecyclerView rcvPushTask;

  /**
   * The three round avatar views are separate fields, not a list, so code that handles all of them
   * must name each one.
   */
  @NonNull
  public final RoundImageView rivUser1;

  @NonNull
  public final RoundImageView rivUser2;

  @NonNull
  public final RoundImageView rivUser3;

  @NonNull
  public final RecyclerView rvGrabTask;

  /**
   * A ViewStub is a placeholder. When it is inflated it removes itself from the hierarchy and puts
   * its layout in its place, so this field keeps pointing at the detached stub, and the inflated
   * view must be taken from the stub's inflate() result.
   */
  @NonNull
  public final ViewStub stubPushOnline;

  @NonNull
  public final StrokeTextView stvCharterNum;

  /**
   * Declared as a plain TextView, unlike stvCharterNum, which is a StrokeTextView; only TextView
   * methods are available here.
   */
  @NonNull
  public final TextView stvPushDeplane;

  @NonNull
  public final ShapeTextView tvGrabTaskCountDown;

  @NonNull
  public final TextView tvLookUser;

  @NonNull
  public final TextView tvName;

  /**
   * A NumberView, not a TextView, despite sitting among the text fields, so TextView methods can't
   * be called on it through this field.
   */
  @NonNull
  public final NumberView tvPushIntegral;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView txtGrabTaskName;

  @NonNull
  public final TextView txtTaskName;

  @NonNull
  public final NumberView txtTaskReward;

  private ViewGrabCommonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavoriteStarView favoriteStar, @NonNull FrameLayout flLookUser,
      @NonNull AvatarImageView flPicHeader, @NonNull FrameLayout fytGrabTaskContent,
      @NonNull FrameLayout fytPushTaskOther, @NonNull AvatarEffectView gifHeadEffect,
      @NonNull GoCustomerTaskView goCustomerTask,
      @NonNull RoomProgressContentView grabTaskProgress, @NonNull Group groupPlayScore,
      @NonNull Guideline guideDaily, @NonNull Space guideGrabRandom,
      @NonNull Space guideGrabTaskBottom, @NonNull Space guideGrabTaskTop,
      @NonNull Space guideTaskBottom, @NonNull Space guideTaskGetFlagStart,
      @NonNull Space guideTaskGetFlagTop, @NonNull androidx.legacy.widget.Space guideTaskOther,
      @NonNull Space guideTaskTop, @NonNull Guideline guideTop, @NonNull ImageView imgCoinIntegral,
      @NonNull ImageView imgDaily, @NonNull ImageView imgGrabTask,
      @NonNull ImageView imgGrabTaskGet,
      @NonNull ImageView imgGrabTaskGetInAdvanceGuide, @NonNull ImageView imgPusTask,
      @NonNull ImageView imgPushTaskFoldState, @NonNull ImageView imgRandom,
      @NonNull ImageView imgTaskGet, @NonNull ImageView imgTaskGetFlag,
      @NonNull ImageView imgTaskGetInAdvanceGuide, @NonNull ImageView imgTaskStart,
      @NonNull ImageView imgType, @NonNull ImageView ivChartering, @NonNull ImageView ivClose,
      @NonNull ImageView ivLevel, @NonNull ImageView ivNetState,
      @NonNull ConstraintLayout ivPlayBg, @NonNull FrameLayout ivPlayIntegralBg,
      @NonNull LinearLayout llCharter, @NonNull LinearLayout lytGrabTaskContent,
      @NonNull LinearLayout lytPushTaskContent, @NonNull LinearLayout lytPushTaskReward,
      @NonNull NumberView nvTime, @NonNull RoomProgressContentView pushTaskProgress,
      @NonNull RoomProgressContentView pushTaskProgressContent, @NonNull RecyclerView rcvPushTask,
      @NonNull RoundImageView rivUser1, @NonNull RoundImageView rivUser2,
      @NonNull RoundImageView rivUser3, @NonNull RecyclerView rvGrabTask,
      @NonNull ViewStub stubPushOnline, @NonNull StrokeTextView stvCharterNum,
      @NonNull TextView stvPushDeplane, @NonNull ShapeTextView tvGrabTaskCountDown,
      @NonNull TextView tvLookUser, @NonNull TextView tvName, @NonNull NumberView tvPushIntegral,
      @NonNull TextView tvState, @NonNull TextView txtGrabTaskName,
      @NonNull TextView txtTaskName, @NonNull NumberView txtTaskReward) {
    // Pure field copies with no logic; argument order must match the call in bind exactly, because
    // several neighbouring parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.favoriteStar = favoriteStar;
    this.flLookUser = flLookUser;
    this.flPicHeader = flPicHeader;
    this.fytGrabTaskContent = fytGrabTaskContent;
    this.fytPushTaskOther = fytPushTaskOther;
    this.gifHeadEffect = gifHeadEffect;
    this.goCustomerTask = goCustomerTask;
    this.grabTaskProgress = grabTaskProgress;
    this.groupPlayScore = groupPlayScore;
    this.guideDaily = guideDaily;
    this.guideGrabRandom = guideGrabRandom;
    this.guideGrabTaskBottom = guideGrabTaskBottom;
    this.guideGrabTaskTop = guideGrabTaskTop;
    this.guideTaskBottom = guideTaskBottom;
    this.guideTaskGetFlagStart = guideTaskGetFlagStart;
    this.guideTaskGetFlagTop = guideTaskGetFlagTop;
    this.guideTaskOther = guideTaskOther;
    this.guideTaskTop = guideTaskTop;
    this.guideTop = guideTop;
    this.imgCoinIntegral = imgCoinIntegral;
    this.imgDaily = imgDaily;
    this.imgGrabTask = imgGrabTask;
    this.imgGrabTaskGet = imgGrabTaskGet;
    this.imgGrabTaskGetInAdvanceGuide = imgGrabTaskGetInAdvanceGuide;
    this.imgPusTask = imgPusTask;
    this.imgPushTaskFoldState = imgPushTaskFoldState;
    this.imgRandom = imgRandom;
    this.imgTaskGet = imgTaskGet;
    this.imgTaskGetFlag = imgTaskGetFlag;
    this.imgTaskGetInAdvanceGuide = imgTaskGetInAdvanceGuide;
    this.imgTaskStart = imgTaskStart;
    this.imgType = imgType;
    this.ivChartering = ivChartering;
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.ivNetState = ivNetState;
    this.ivPlayBg = ivPlayBg;
    this.ivPlayIntegralBg = ivPlayIntegralBg;
    this.llCharter = llCharter;
    this.lytGrabTaskContent = lytGrabTaskContent;
    this.lytPushTaskContent = lytPushTaskContent;
    this.lytPushTaskReward = lytPushTaskReward;
    this.nvTime = nvTime;
    this.pushTaskProgress = pushTaskProgress;
    this.pushTaskProgressContent = pushTaskProgressContent;
    this.rcvPushTask = rcvPushTask;
    this.rivUser1 = rivUser1;
    this.rivUser2 = rivUser2;
    this.rivUser3 = rivUser3;
    this.rvGrabTask = rvGrabTask;
    this.stubPushOnline = stubPushOnline;
    this.stvCharterNum = stvCharterNum;
    this.stvPushDeplane = stvPushDeplane;
    this.tvGrabTaskCountDown = tvGrabTaskCountDown;
    this.tvLookUser = tvLookUser;
    this.tvName = tvName;
    this.tvPushIntegral = tvPushIntegral;
    this.tvState = tvState;
    this.txtGrabTaskName = txtGrabTaskName;
    this.txtTaskName = txtTaskName;
    this.txtTaskReward = txtTaskReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view first given to bind, so it is the layout's outer ConstraintLayout, whether
    // or not inflate attached it to a parent.
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the root's layout_* attributes against a
   * container, so those attributes are dropped until a caller adds the root to a parent with its
   * own layout params.
   */
  @NonNull
  public static ViewGrabCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never touched.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with a null parent the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewGrabCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always runs with attachToRoot false, even when the caller asks to attach, so
    // the parent only supplies layout params here. With true, LayoutInflater would return the
    // parent instead of the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_grab_common_layout, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same result as attaching during inflation, but
      // keeps the root in hand for bind.
      parent.addView(root);
    }
    // Any missing id or wrong view type surfaces here as an exception from bind, after the view
    // may already have been added to the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout that contains every required id with the
   * declared view type, otherwise this throws. Each call looks all 61 views up again, so binding
   * the same root twice gives two bindings that point at the same views.
   */
  @NonNull
  public static ViewGrabCommonLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id. The assignment casts to the declared type, so a view with the right id
      // but a different class throws a ClassCastException instead of breaking out.
      id = R.id.favorite_star;
      FavoriteStarView favoriteStar = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStar == null) {
        // The lookups run in this fixed order, so when several ids are missing only the first one
        // here is reported; the order of these blocks decides the error message.
        break missingId;
      }

      id = R.id.fl_look_user;
      FrameLayout flLookUser = ViewBindings.findChildViewById(rootView, id);
      if (flLookUser == null) {
        break missingId;
      }

      id = R.id.flPicHeader;
      AvatarImageView flPicHeader = ViewBindings.findChildViewById(rootView, id);
      if (flPicHeader == null) {
        break missingId;
      }

      id = R.id.fyt_grab_task_content;
      FrameLayout fytGrabTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (fytGrabTaskContent == null) {
        break missingId;
      }

      id = R.id.fyt_push_task_other;
      FrameLayout fytPushTaskOther = ViewBindings.findChildViewById(rootView, id);
      if (fytPushTaskOther == null) {
        break missingId;
      }

      id = R.id.gifHeadEffect;
      AvatarEffectView gifHeadEffect = ViewBindings.findChildViewById(rootView, id);
      if (gifHeadEffect == null) {
        break missingId;
      }

      id = R.id.go_customer_task;
      GoCustomerTaskView goCustomerTask = ViewBindings.findChildViewById(rootView, id);
      if (goCustomerTask == null) {
        break missingId;
      }

      id = R.id.grab_task_progress;
      RoomProgressContentView grabTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (grabTaskProgress == null) {
        break missingId;
      }

      // A Group is looked up like any other child, because ConstraintLayout keeps its helpers in
      // the view hierarchy.
      id = R.id.group_play_score;
      Group groupPlayScore = ViewBindings.findChildViewById(rootView, id);
      if (groupPlayScore == null) {
        break missingId;
      }

      id = R.id.guide_daily;
      Guideline guideDaily = ViewBindings.findChildViewById(rootView, id);
      if (guideDaily == null) {
        break missingId;
      }

      id = R.id.guide_grab_random;
      Space guideGrabRandom = ViewBindings.findChildViewById(rootView, id);
      if (guideGrabRandom == null) {
        break missingId;
      }

      id = R.id.guide_grab_task_bottom;
      Space guideGrabTaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideGrabTaskBottom == null) {
        break missingId;
      }

      id = R.id.guide_grab_task_top;
      Space guideGrabTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (guideGrabTaskTop == null) {
        break missingId;
      }

      id = R.id.guide_task_bottom;
      Space guideTaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideTaskBottom == null) {
        break missingId;
      }

      id = R.id.guide_task_get_flag_start;
      Space guideTaskGetFlagStart = ViewBindings.findChildViewById(rootView, id);
      if (guideTaskGetFlagStart == null) {
        break missingId;
      }

      id = R.id.guide_task_get_flag_top;
      Space guideTaskGetFlagTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTaskGetFlagTop == null) {
        break missingId;
      }

      // The declared variable type drives the cast, so this lookup expects the legacy Space class,
      // matching the field.
      id = R.id.guide_task_other;
      androidx.legacy.widget.Space guideTaskOther = ViewBindings.findChildViewById(rootView, id);
      if (guideTaskOther == null) {
        break missingId;
      }

      id = R.id.guide_task_top;
      Space guideTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTaskTop == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.img_coin_integral;
      ImageView imgCoinIntegral = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinIntegral == null) {
        break missingId;
      }

      id = R.id.img_daily;
      ImageView imgDaily = ViewBindings.findChildViewById(rootView, id);
      if (imgDaily == null) {
        break missingId;
      }

      id = R.id.img_grab_task;
      ImageView imgGrabTask = ViewBindings.findChildViewById(rootView, id);
      if (imgGrabTask == null) {
        break missingId;
      }

      id = R.id.img_grab_task_get;
      ImageView imgGrabTaskGet = ViewBindings.findChildViewById(rootView, id);
      if (imgGrabTaskGet == null) {
        break missingId;
      }

      id = R.id.img_grab_task_get_in_advance_guide;
      ImageView imgGrabTaskGetInAdvanceGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGrabTaskGetInAdvanceGuide == null) {
        break missingId;
      }

      id = R.id.img_pus_task;
      ImageView imgPusTask = ViewBindings.findChildViewById(rootView, id);
      if (imgPusTask == null) {
        break missingId;
      }

      id = R.id.img_push_task_fold_state;
      ImageView imgPushTaskFoldState = ViewBindings.findChildViewById(rootView, id);
      if (imgPushTaskFoldState == null) {
        break missingId;
      }

      id = R.id.img_random;
      ImageView imgRandom = ViewBindings.findChildViewById(rootView, id);
      if (imgRandom == null) {
        break missingId;
      }

      id = R.id.img_task_get;
      ImageView imgTaskGet = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskGet == null) {
        break missingId;
      }

      id = R.id.img_task_get_flag;
      ImageView imgTaskGetFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskGetFlag == null) {
        break missingId;
      }

      id = R.id.img_task_get_in_advance_guide;
      ImageView imgTaskGetInAdvanceGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskGetInAdvanceGuide == null) {
        break missingId;
      }

      id = R.id.img_task_start;
      ImageView imgTaskStart = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskStart == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.ivChartering;
      ImageView ivChartering = ViewBindings.findChildViewById(rootView, id);
      if (ivChartering == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      // A nested ConstraintLayout found by id; its own children are searched by the same lookups,
      // since findChildViewById reaches every descendant.
      id = R.id.iv_play_bg;
      ConstraintLayout ivPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBg == null) {
        break missingId;
      }

      id = R.id.iv_play_integral_bg;
      FrameLayout ivPlayIntegralBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIntegralBg == null) {
        break missingId;
      }

      id = R.id.llCharter;
      LinearLayout llCharter = ViewBindings.findChildViewById(rootView, id);
      if (llCharter == null) {
        break missingId;
      }

      id = R.id.lyt_grab_task_content;
      LinearLayout lytGrabTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (lytGrabTaskContent == null) {
        break missingId;
      }

      id = R.id.lyt_push_task_content;
      LinearLayout lytPushTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (lytPushTaskContent == null) {
        break missingId;
      }

      id = R.id.lyt_push_task_reward;
      LinearLayout lytPushTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (lytPushTaskReward == null) {
        break missingId;
      }

      id = R.id.nv_time;
      NumberView nvTime = ViewBindings.findChildViewById(rootView, id);
      if (nvTime == null) {
        break missingId;
      }

      id = R.id.push_task_progress;
      RoomProgressContentView pushTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (pushTaskProgress == null) {
        break missingId;
      }

      id = R.id.push_task_progress_content;
      RoomProgressContentView pushTaskProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (pushTaskProgressContent == null) {
        break missingId;
      }

      id = R.id.rcv_push_task;
      RecyclerView rcvPushTask = ViewBindings.findChildViewById(rootView, id);
      if (rcvPushTask == null) {
        break missingId;
      }

      id = R.id.riv_user1;
      RoundImageView rivUser1 = ViewBindings.findChildViewById(rootView, id);
      if (rivUser1 == null) {
        break missingId;
      }

      id = R.id.riv_user2;
      RoundImageView rivUser2 = ViewBindings.findChildViewById(rootView, id);
      if (rivUser2 == null) {
        break missingId;
      }

      id = R.id.riv_user3;
      RoundImageView rivUser3 = ViewBindings.findChildViewById(rootView, id);
      if (rivUser3 == null) {
        break missingId;
      }

      id = R.id.rv_grab_task;
      RecyclerView rvGrabTask = ViewBindings.findChildViewById(rootView, id);
      if (rvGrabTask == null) {
        break missingId;
      }

      // Finds the stub only while it is still in the hierarchy. A stub that has been inflated has
      // left it, so a later bind on the same root cannot get a ViewStub for this id and fails
      // here.
      id = R.id.stub_push_online;
      ViewStub stubPushOnline = ViewBindings.findChildViewById(rootView, id);
      if (stubPushOnline == null) {
        break missingId;
      }

      id = R.id.stvCharterNum;
      StrokeTextView stvCharterNum = ViewBindings.findChildViewById(rootView, id);
      if (stvCharterNum == null) {
        break missingId;
      }

      id = R.id.stv_push_deplane;
      TextView stvPushDeplane = ViewBindings.findChildViewById(rootView, id);
      if (stvPushDeplane == null) {
        break missingId;
      }

      id = R.id.tv_grab_task_count_down;
      ShapeTextView tvGrabTaskCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabTaskCountDown == null) {
        break missingId;
      }

      id = R.id.tv_look_user;
      TextView tvLookUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLookUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_push_integral;
      NumberView tvPushIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvPushIntegral == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.txt_grab_task_name;
      TextView txtGrabTaskName = ViewBindings.findChildViewById(rootView, id);
      if (txtGrabTaskName == null) {
        break missingId;
      }

      id = R.id.txt_task_name;
      TextView txtTaskName = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskName == null) {
        break missingId;
      }

      // This is the last check. Getting past it means all 61 child views were found with the right
      // types, and the constructor below gets only non-null arguments.
      id = R.id.txt_task_reward;
      NumberView txtTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskReward == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child lookup succeeds, so a root of
      // another type throws a ClassCastException here, not the missing-view exception.
      return new ViewGrabCommonLayoutBinding((ConstraintLayout) rootView, favoriteStar, flLookUser,
          flPicHeader, fytGrabTaskContent, fytPushTaskOther, gifHeadEffect, goCustomerTask,
          grabTaskProgress, groupPlayScore, guideDaily, guideGrabRandom, guideGrabTaskBottom,
          guideGrabTaskTop, guideTaskBottom, guideTaskGetFlagStart, guideTaskGetFlagTop,
          guideTaskOther, guideTaskTop, guideTop, imgCoinIntegral, imgDaily, imgGrabTask,
          imgGrabTaskGet, imgGrabTaskGetInAdvanceGuide, imgPusTask, imgPushTaskFoldState, imgRandom,
          imgTaskGet, imgTaskGetFlag, imgTaskGetInAdvanceGuide, imgTaskStart, imgType, ivChartering,
          ivClose, ivLevel, ivNetState, ivPlayBg, ivPlayIntegralBg, llCharter, lytGrabTaskContent,
          lytPushTaskContent, lytPushTaskReward, nvTime, pushTaskProgress, pushTaskProgressContent,
          rcvPushTask, rivUser1, rivUser2, rivUser3, rvGrabTask, stubPushOnline, stvCharterNum,
          stvPushDeplane, tvGrabTaskCountDown, tvLookUser, tvName, tvPushIntegral, tvState,
          txtGrabTaskName, txtTaskName, txtTaskReward);
    }
    // Reached only through a break, since the successful path returns inside the block.
    // getResourceName turns the numeric id into the form package:id/entry, for example an entry of
    // favorite_star when that lookup failed first. It throws Resources.NotFoundException if the id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message names the id, so
    // a caller catching a different exception type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
