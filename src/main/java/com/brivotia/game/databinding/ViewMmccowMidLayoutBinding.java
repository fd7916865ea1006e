/*
 * Binds the views of R.layout.view_mmccow_mid_layout to typed final fields, eighteen children plus
 * the root. Callers start with inflate, which creates the tree, or with bind, which takes a root
 * inflated elsewhere. Both paths end in bind, which looks up each id in a fixed order and stops at
 * the first one absent. Only after all eighteen are found does bind call the private constructor,
 * so a returned binding never has a null field. The binding holds nothing but these references,
 * and callers work with the views directly.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivotia.game.R;
import com.brivotia.game.module.GoCustomerTaskView;
import com.brivotia.game.module.wwpush.view.ComTxtView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Fields are final and non-null. They are filled once by bind through the constructor and never
 * reassigned.
 */
public final class ViewMmccowMidLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers can apply constraint-specific settings
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animVip;

  @NonNull
  public final ConstraintLayout clVipInRoom;

  @NonNull
  public final RecyclerView danmuRecyclerview;

  @NonNull
  public final FrameLayout flHowPlay;

  @NonNull
  public final FrameLayout flPacketMain;

  @NonNull
  public final FrameLayout flSpeak;

  @NonNull
  public final FrameLayout flWxServices;

  @NonNull
  public final GoCustomerTaskView goCustomerTask;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final GifImageView ivRoomEffect;

  @NonNull
  public final Space spaceEffect;

  @NonNull
  public final ComTxtView tvGameComment;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final ComTxtView tvHideDanmu;

  @NonNull
  public final TextView tvUserInTip;

  @NonNull
  public final View viewVipBg;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private ViewMmccowMidLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animVip, @NonNull ConstraintLayout clVipInRoom,
      @NonNull RecyclerView danmuRecyclerview, @NonNull FrameLayout flHowPlay,
      @NonNull FrameLayout flPacketMain, @NonNull FrameLayout flSpeak,
      @NonNull FrameLayout flWxServices, @NonNull GoCustomerTaskView goCustomerTask,
      @NonNull Guideline guideTop, @NonNull ImageView ivEffect, @NonNull ImageView ivLevel,
      @NonNull GifImageView ivRoomEffect, @NonNull Space spaceEffect,
      @NonNull ComTxtView tvGameComment, @NonNull TextView tvGift, @NonNull ComTxtView tvHideDanmu,
      @NonNull TextView tvUserInTip, @NonNull View viewVipBg) {
    this.rootView = rootView;
    this.animVip = animVip;
    this.clVipInRoom = clVipInRoom;
    this.danmuRecyclerview = danmuRecyclerview;
    this.flHowPlay = flHowPlay;
    this.flPacketMain = flPacketMain;
    this.flSpeak = flSpeak;
    this.flWxServices = flWxServices;
    this.goCustomerTask = goCustomerTask;
    this.guideTop = guideTop;
    this.ivEffect = ivEffect;
    this.ivLevel = ivLevel;
    this.ivRoomEffect = ivRoomEffect;
    this.spaceEffect = spaceEffect;
    this.tvGameComment = tvGameComment;
    this.tvGift = tvGift;
    this.tvHideDanmu = tvHideDanmu;
    this.tvUserInTip = tvUserInTip;
    this.viewVipBg = viewVipBg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMmccowMidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML size attributes are not turned into layout params
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMmccowMidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent, and bind needs
    // the inflated layout's own root. The parent still lets the root receive matching layout
    // params.
    View root = inflater.inflate(R.layout.view_mmccow_mid_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMmccowMidLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block before the return is reached, leaving id
    // at the failed lookup. The lookups run in order, so only the earliest absent id is named:
    // with flSpeak and tvGift both absent, the exception names flSpeak.
    missingId: {
      id = R.id.animVip;
      LottieAnimationView animVip = ViewBindings.findChildViewById(rootView, id);
      if (animVip == null) {
        break missingId;
      }

      id = R.id.clVipInRoom;
      ConstraintLayout clVipInRoom = ViewBindings.findChildViewById(rootView, id);
      if (clVipInRoom == null) {
        break missingId;
      }

      id = R.id.danmu_recyclerview;
      RecyclerView danmuRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (danmuRecyclerview == null) {
        break missingId;
      }

      id = R.id.flHowPlay;
      FrameLayout flHowPlay = ViewBindings.findChildViewById(rootView, id);
      if (flHowPlay == null) {
        break missingId;
      }

      id = R.id.flPacketMain;
      FrameLayout flPacketMain = ViewBindings.findChildViewById(rootView, id);
      if (flPacketMain == null) {
        break missingId;
      }

      id = R.id.flSpeak;
      FrameLayout flSpeak = ViewBindings.findChildViewById(rootView, id);
      if (flSpeak == null) {
        break missingId;
      }

      id = R.id.flWxServices;
      FrameLayout flWxServices = ViewBindings.findChildViewById(rootView, id);
      if (flWxServices == null) {
        break missingId;
      }

      id = R.id.go_customer_task;
      GoCustomerTaskView goCustomerTask = ViewBindings.findChildViewById(rootView, id);
      if (goCustomerTask == null) {
        break missingId;
      }

      // The header binding looks up guide_top too. Each bind searches only under the root it is
      // given, so each layout gets its own guideline.
      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.ivEffect;
      ImageView ivEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivRoomEffect;
      GifImageView ivRoomEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomEffect == null) {
        break missingId;
      }

      id = R.id.spaceEffect;
      Space spaceEffect = ViewBindings.findChildViewById(rootView, id);
      if (spaceEffect == null) {
        break missingId;
      }

      id = R.id.tv_game_comment;
      ComTxtView tvGameComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGameComment == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_hide_danmu;
      ComTxtView tvHideDanmu = ViewBindings.findChildViewById(rootView, id);
      if (tvHideDanmu == null) {
        break missingId;
      }

      id = R.id.tvUserInTip;
      TextView tvUserInTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInTip == null) {
        break missingId;
      }

      // Declared as plain View, so any view class carrying this id passes the lookup.
      id = R.id.viewVipBg;
      View viewVipBg = ViewBindings.findChildViewById(rootView, id);
      if (viewVipBg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ViewMmccowMidLayoutBinding((ConstraintLayout) rootView, animVip, clVipInRoom,
          danmuRecyclerview, flHowPlay, flPacketMain, flSpeak, flWxServices, goCustomerTask,
          guideTop, ivEffect, ivLevel, ivRoomEffect, spaceEffect, tvGameComment, tvGift,
          tvHideDanmu, tvUserInTip, viewVipBg);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message, which lets a missing view be found in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
