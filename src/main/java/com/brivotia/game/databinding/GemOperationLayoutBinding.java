/*
 * Wraps one inflated instance of the gem_operation_layout resource and exposes its child views as
 * typed, final, non-null fields, so callers can reach them without their own findViewById calls.
 * Callers get an instance in one of two ways. Either inflate overload inflates the layout and
 * hands its root to bind. Or bind is called directly on a root that was inflated elsewhere. bind
 * looks up every required child id in a fixed order, then either passes all of them to the private
 * constructor or throws a NullPointerException naming the first id it could not find. Nothing
 * changes after construction, and each instance only holds references into one root.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.GoCustomerTaskView;
import com.brivotia.game.module.wwpush.view.ComTxtView;
import com.brivotia.game.weight.AvatarEffectView;
import com.brivotia.game.weight.AvatarImageView;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.FavoriteStarView;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.RoomProgressContentView;

/**
 * An instance exists only after bind has found every required view, because the constructor is
 * private. That is why every public field can be marked non-null without further checks.
 */
public final class GemOperationLayoutBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. bind casts whatever root it is
   * given to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BalanceView bvCoin;

  @NonNull
  public final FavoriteStarView favoriteStar;

  @NonNull
  public final FrameLayout flAutoCoin;

  @NonNull
  public final FrameLayout flFinalTime;

  @NonNull
  public final FrameLayout flGo;

  /**
   * Declared as AvatarImageView even though its name begins like the FrameLayout fields, so
   * callers must use it through that type.
   */
  @NonNull
  public final AvatarImageView flPicHeader;

  @NonNull
  public final FrameLayout flScore;

  @NonNull
  public final FrameLayout flWxServices;

  @NonNull
  public final FrameLayout fytPushTaskOther;

  @NonNull
  public final FrameLayout fytTaskGuide;

  @NonNull
  public final AvatarEffectView gifHeadEffect;

  @NonNull
  public final GoCustomerTaskView goCustomerTask;

  /**
   * These are ConstraintLayout Group helpers. Setting visibility on a Group applies it to every
   * view the group references in the layout, so toggling a group can show or hide views that are
   * also held in other fields.
   */
  @NonNull
  public final Group groupOpt;

  @NonNull
  public final Group groupPlayHeader;

  @NonNull
  public final Group groupStart;

  /**
   * Two different Space classes are used. guideTaskBottom and guideTaskTop are
   * android.widget.Space, while guideTaskGetFlagStart, guideTaskGetFlagTop and guideTaskOther are
   * androidx.legacy.widget.Space, so code that passes them around must keep the two types apart.
   */
  @NonNull
  public final Space guideTaskBottom;

  @NonNull
  public final androidx.legacy.widget.Space guideTaskGetFlagStart;

  @NonNull
  public final androidx.legacy.widget.Space guideTaskGetFlagTop;

  @NonNull
  public final androidx.legacy.widget.Space guideTaskOther;

  @NonNull
  public final Space guideTaskTop;

  @NonNull
  public final ImageView imgCoinIntegral;

  @NonNull
  public final ImageView imgPusTask;

  @NonNull
  public final ImageView imgPushTaskFoldState;

  @NonNull
  public final ImageView imgTaskGet;

  @NonNull
  public final ImageView imgTaskGetFlag;

  @NonNull
  public final ImageView imgTaskGetInAdvanceGuide;

  @NonNull
  public final ImageView imgTaskStart;

  @NonNull
  public final ImageView ivAutoCoin;

  @NonNull
  public final ImageView ivCloseOpt;

  /**
   * Typed as TextView, not ImageView, despite the iv prefix it shares with the image fields around
   * it.
   */
  @NonNull
  public final TextView ivDeplane;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivHowPlay;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivPlayBg;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final ImageView ivScreenMode;

  @NonNull
  public final ImageView ivSetScore;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout lytPushTaskContent;

  @NonNull
  public final LinearLayout lytPushTaskReward;

  @NonNull
  public final NumberView nvAutoTime;

  /**
   * Both progress fields share the RoomProgressContentView type but are bound from separate ids,
   * push_task_progress and push_task_progress_content.
   */
  @NonNull
  public final RoomProgressContentView pushTaskProgress;

  @NonNull
  public final RoomProgressContentView pushTaskProgressContent;

  @NonNull
  public final RecyclerView rcvPushTask;

  @NonNull
  public final TextView tvAutoTip;

  /**
   * tvFinalCountdown, tvGameTime, nvAutoTime and txtTaskReward are declared as NumberView rather
   * than TextView, so only that type's API applies to them.
   */
  @NonNull
  public final NumberView tvFinalCountdown;

  @NonNull
  public final NumberView tvGameTime;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomAmount;

  @NonNull
  public final ComTxtView tvRoomName;

  @NonNull
  public final TextView tvStartPlay;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtTaskName;

  @NonNull
  public final NumberView txtTaskReward;

  /**
   * Called only from bind, after every lookup has returned a view. Parameters are positional and
   * come in runs of the same type, such as the FrameLayout and ImageView ones. Swapping two
   * same-typed arguments in bind would still compile but tie each field to the other's view. Any
   * new view must therefore go in the same position in the fields, this signature, these
   * assignments and the call in bind.
   */
  private GemOperationLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BalanceView bvCoin,
      @NonNull FavoriteStarView favoriteStar, @NonNull FrameLayout flAutoCoin,
      @NonNull FrameLayout flFinalTime, @NonNull FrameLayout flGo,
      @NonNull AvatarImageView flPicHeader, @NonNull FrameLayout flScore,
      @NonNull FrameLayout flWxServices, @NonNull FrameLayout fytPushTaskOther,
      @NonNull FrameLayout fytTaskGuide, @NonNull AvatarEffectView gifHeadEffect,
      @NonNull GoCustomerTaskView goCustomerTask, @NonNull Group groupOpt,
      @NonNull Group groupPlayHeader, @NonNull Group groupStart, @NonNull Space guideTaskBottom,
      @NonNull androidx.legacy.widget.Space guideTaskGetFlagStart,
      @NonNull androidx.legacy.widget.Space guideTaskGetFlagTop,
      @NonNull androidx.legacy.widget.Space guideTaskOther, @NonNull Space guideTaskTop,
      @NonNull ImageView imgCoinIntegral, @NonNull ImageView imgPusTask,
      @NonNull ImageView imgPushTaskFoldState, @NonNull ImageView imgTaskGet,
      @NonNull ImageView imgTaskGetFlag, @NonNull ImageView imgTaskGetInAdvanceGuide,
      @NonNull ImageView imgTaskStart, @NonNull ImageView ivAutoCoin,
      @NonNull ImageView ivCloseOpt, @NonNull TextView ivDeplane, @NonNull ImageView ivGo,
      @NonNull ImageView ivHowPlay, @NonNull ImageView ivLevel, @NonNull ImageView ivNetState,
      @NonNull ImageView ivPlayBg, @NonNull ImageView ivScore, @NonNull ImageView ivScreenMode,
      @NonNull ImageView ivSetScore, @NonNull ImageView ivStart,
      @NonNull LinearLayout lytPushTaskContent, @NonNull LinearLayout lytPushTaskReward,
      @NonNull NumberView nvAutoTime, @NonNull RoomProgressContentView pushTaskProgress,
      @NonNull RoomProgressContentView pushTaskProgressContent, @NonNull RecyclerView rcvPushTask,
      @NonNull TextView tvAutoTip, @NonNull NumberView tvFinalCountdown,
      @NonNull NumberView tvGameTime, @NonNull TextView tvGift, @NonNull TextView tvName,
      @NonNull TextView tvRoomAmount, @NonNull ComTxtView tvRoomName,
      @NonNull TextView tvStartPlay, @NonNull TextView tvState, @NonNull TextView tvTime,
      @NonNull TextView txtTaskName, @NonNull NumberView txtTaskReward) {
    // Every field is final, so these assignments are the only place the references are set, and a
    // field never changes which view it points to.
    this.rootView = rootView;
    this.bvCoin = bvCoin;
    this.favoriteStar = favoriteStar;
    this.flAutoCoin = flAutoCoin;
    this.flFinalTime = flFinalTime;
    this.flGo = flGo;
    this.flPicHeader = flPicHeader;
    this.flScore = flScore;
    this.flWxServices = flWxServices;
    this.fytPushTaskOther = fytPushTaskOther;
    this.fytTaskGuide = fytTaskGuide;
    this.gifHeadEffect = gifHeadEffect;
    this.goCustomerTask = goCustomerTask;
    this.groupOpt = groupOpt;
    this.groupPlayHeader = groupPlayHeader;
    this.groupStart = groupStart;
    this.guideTaskBottom = guideTaskBottom;
    this.guideTaskGetFlagStart = guideTaskGetFlagStart;
    this.guideTaskGetFlagTop = guideTaskGetFlagTop;
    this.guideTaskOther = guideTaskOther;
    this.guideTaskTop = guideTaskTop;
    this.imgCoinIntegral = imgCoinIntegral;
    this.imgPusTask = imgPusTask;
    this.imgPushTaskFoldState = imgPushTaskFoldState;
    this.imgTaskGet = imgTaskGet;
    this.imgTaskGetFlag = imgTaskGetFlag;
    this.imgTaskGetInAdvanceGuide = imgTaskGetInAdvanceGuide;
    this.imgTaskStart = imgTaskStart;
    this.ivAutoCoin = ivAutoCoin;
    this.ivCloseOpt = ivCloseOpt;
    this.ivDeplane = ivDeplane;
    this.ivGo = ivGo;
    this.ivHowPlay = ivHowPlay;
    this.ivLevel = ivLevel;
    this.ivNetState = ivNetState;
    this.ivPlayBg = ivPlayBg;
    this.ivScore = ivScore;
    this.ivScreenMode = ivScreenMode;
    this.ivSetScore = ivSetScore;
    this.ivStart = ivStart;
    this.lytPushTaskContent = lytPushTaskContent;
    this.lytPushTaskReward = lytPushTaskReward;
    this.nvAutoTime = nvAutoTime;
    this.pushTaskProgress = pushTaskProgress;
    this.pushTaskProgressContent = pushTaskProgressContent;
    this.rcvPushTask = rcvPushTask;
    this.tvAutoTip = tvAutoTip;
    this.tvFinalCountdown = tvFinalCountdown;
    this.tvGameTime = tvGameTime;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvRoomAmount = tvRoomAmount;
    this.tvRoomName = tvRoomName;
    this.tvStartPlay = tvStartPlay;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.txtTaskName = txtTaskName;
    this.txtTaskReward = txtTaskReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact ConstraintLayout object that bind received, not a new view.
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching. With no parent,
   * LayoutInflater builds no layout parameters from the root's own layout_ attributes, so the
   * caller decides them when it attaches getRoot.
   */
  @NonNull
  public static GemOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GemOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout parameters for the root that suit that
    // parent. Passing false stops it from adding the view itself, so attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.gem_operation_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly. The view is added before bind runs, so if bind then throws, the root stays inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is this root whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be the root ConstraintLayout of gem_operation_layout, not one of its children.
   * The lookups search only below it, and the final cast requires that type.
   */
  @NonNull
  public static GemOperationLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search
    // and its id is reported in the exception below.
    int id;
    // break missingId leaves this labeled block and skips the return, so control falls through to
    // the throw with id still holding the lookup that failed. Example: if fl_final_time is absent,
    // the three lookups before it succeed, id was last set to R.id.fl_final_time, and the
    // exception message names fl_final_time.
    missingId: {
      id = R.id.bvCoin;
      // findChildViewById returns its result typed to the variable it is assigned to. If a view
      // with this id exists but is not a BalanceView, the assignment throws ClassCastException
      // instead of taking the missing-view path. The search covers the views under rootView, so
      // rootView's own id is not matched.
      BalanceView bvCoin = ViewBindings.findChildViewById(rootView, id);
      if (bvCoin == null) {
        break missingId;
      }

      id = R.id.favorite_star;
      FavoriteStarView favoriteStar = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStar == null) {
        break missingId;
      }

      id = R.id.flAutoCoin;
      FrameLayout flAutoCoin = ViewBindings.findChildViewById(rootView, id);
      if (flAutoCoin == null) {
        break missingId;
      }

      id = R.id.fl_final_time;
      FrameLayout flFinalTime = ViewBindings.findChildViewById(rootView, id);
      if (flFinalTime == null) {
        break missingId;
      }

      id = R.id.flGo;
      FrameLayout flGo = ViewBindings.findChildViewById(rootView, id);
      if (flGo == null) {
        break missingId;
      }

      id = R.id.flPicHeader;
      AvatarImageView flPicHeader = ViewBindings.findChildViewById(rootView, id);
      if (flPicHeader == null) {
        break missingId;
      }

      id = R.id.fl_score;
      FrameLayout flScore = ViewBindings.findChildViewById(rootView, id);
      if (flScore == null) {
        break missingId;
      }

      id = R.id.flWxServices;
      FrameLayout flWxServices = ViewBindings.findChildViewById(rootView, id);
      if (flWxServices == null) {
        break missingId;
      }

      id = R.id.fyt_push_task_other;
      FrameLayout fytPushTaskOther = ViewBindings.findChildViewById(rootView, id);
      if (fytPushTaskOther == null) {
        break missingId;
      }

      id = R.id.fyt_task_guide;
      FrameLayout fytTaskGuide = ViewBindings.findChildViewById(rootView, id);
      if (fytTaskGuide == null) {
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

      id = R.id.group_opt;
      // A Group sits in the ConstraintLayout hierarchy as a view, so it is found by id like the
      // visible views. A layout without it fails here like any other missing view.
      Group groupOpt = ViewBindings.findChildViewById(rootView, id);
      if (groupOpt == null) {
        break missingId;
      }

      id = R.id.group_play_header;
      Group groupPlayHeader = ViewBindings.findChildViewById(rootView, id);
      if (groupPlayHeader == null) {
        break missingId;
      }

      id = R.id.group_start;
      Group groupStart = ViewBindings.findChildViewById(rootView, id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.guide_task_bottom;
      Space guideTaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideTaskBottom == null) {
        break missingId;
      }

      id = R.id.guide_task_get_flag_start;
      // Written with its full package because the simple name Space is already imported as
      // android.widget.Space, the type used by guideTaskBottom and guideTaskTop.
      androidx.legacy.widget.Space guideTaskGetFlagStart = ViewBindings.findChildViewById(rootView, id);
      if (guideTaskGetFlagStart == null) {
        break missingId;
      }

      id = R.id.guide_task_get_flag_top;
      androidx.legacy.widget.Space guideTaskGetFlagTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTaskGetFlagTop == null) {
        break missingId;
      }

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

      id = R.id.img_coin_integral;
      ImageView imgCoinIntegral = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinIntegral == null) {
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

      id = R.id.ivAutoCoin;
      ImageView ivAutoCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoCoin == null) {
        break missingId;
      }

      id = R.id.iv_close_opt;
      ImageView ivCloseOpt = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOpt == null) {
        break missingId;
      }

      id = R.id.iv_deplane;
      // Assigned to a TextView, so the view with id iv_deplane must be a TextView or a subclass of
      // it, or the assignment throws ClassCastException.
      TextView ivDeplane = ViewBindings.findChildViewById(rootView, id);
      if (ivDeplane == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_how_play;
      ImageView ivHowPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivHowPlay == null) {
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

      id = R.id.iv_play_bg;
      ImageView ivPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBg == null) {
        break missingId;
      }

      id = R.id.ivScore;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.iv_screen_mode;
      ImageView ivScreenMode = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenMode == null) {
        break missingId;
      }

      id = R.id.iv_set_score;
      ImageView ivSetScore = ViewBindings.findChildViewById(rootView, id);
      if (ivSetScore == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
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

      id = R.id.nvAutoTime;
      NumberView nvAutoTime = ViewBindings.findChildViewById(rootView, id);
      if (nvAutoTime == null) {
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
      // Only the RecyclerView itself is found here. This class attaches no adapter to it.
      RecyclerView rcvPushTask = ViewBindings.findChildViewById(rootView, id);
      if (rcvPushTask == null) {
        break missingId;
      }

      id = R.id.tvAutoTip;
      TextView tvAutoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTip == null) {
        break missingId;
      }

      id = R.id.tv_final_countdown;
      NumberView tvFinalCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalCountdown == null) {
        break missingId;
      }

      id = R.id.tv_game_time;
      NumberView tvGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTime == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_room_amount;
      TextView tvRoomAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAmount == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      // Expected as ComTxtView; a view of another type with this id would fail the cast rather
      // than count as missing.
      ComTxtView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_start_play;
      TextView tvStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlay == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_task_name;
      TextView txtTaskName = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskName == null) {
        break missingId;
      }

      id = R.id.txt_task_reward;
      // Last of the 57 child lookups. Reaching the return below means every required view was
      // found and every local is non-null.
      NumberView txtTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskReward == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of another type whose children are
      // all present therefore throws ClassCastException here, not the missing-view exception.
      return new GemOperationLayoutBinding((ConstraintLayout) rootView, bvCoin, favoriteStar,
          flAutoCoin, flFinalTime, flGo, flPicHeader, flScore, flWxServices, fytPushTaskOther,
          fytTaskGuide, gifHeadEffect, goCustomerTask, groupOpt, groupPlayHeader, groupStart,
          guideTaskBottom, guideTaskGetFlagStart, guideTaskGetFlagTop, guideTaskOther,
          guideTaskTop, imgCoinIntegral, imgPusTask, imgPushTaskFoldState, imgTaskGet,
          imgTaskGetFlag, imgTaskGetInAdvanceGuide, imgTaskStart, ivAutoCoin, ivCloseOpt,
          ivDeplane, ivGo, ivHowPlay, ivLevel, ivNetState, ivPlayBg, ivScore, ivScreenMode,
          ivSetScore, ivStart, lytPushTaskContent, lytPushTaskReward, nvAutoTime, pushTaskProgress,
          pushTaskProgressContent, rcvPushTask, tvAutoTip, tvFinalCountdown, tvGameTime, tvGift,
          tvName, tvRoomAmount, tvRoomName, tvStartPlay, tvState, tvTime, txtTaskName,
          txtTaskReward);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so the message
    // says which view is absent instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a missing view must catch
    // that type. No binding is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
