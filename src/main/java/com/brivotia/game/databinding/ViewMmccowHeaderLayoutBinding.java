/*
 * Binds the views of R.layout.view_mmccow_header_layout to typed final fields, so callers reach
 * each child without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up seventeen child ids in a fixed order and passes what it finds to the
 * private constructor. bind can also be called alone with a root inflated elsewhere, as long as
 * that root is a ConstraintLayout holding every id. Instances hold nothing but these view
 * references, which never change after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.AvatarEffectView;
import com.brivotia.game.weight.AvatarImageView;
import com.brivotia.game.weight.FavoriteStarView;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.RoundImageView;

/**
 * Every public field is assigned once and is non-null, because bind builds an instance only after
 * all seventeen lookups succeed.
 */
public final class ViewMmccowHeaderLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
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
  public final AvatarEffectView gifHeadEffect;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivPlayBg;

  @NonNull
  public final NumberView nvTime;

  @NonNull
  public final RoundImageView rivUser1;

  @NonNull
  public final RoundImageView rivUser2;

  @NonNull
  public final RoundImageView rivUser3;

  @NonNull
  public final TextView tvDeplane;

  @NonNull
  public final TextView tvLookUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has passed.
   */
  private ViewMmccowHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavoriteStarView favoriteStar, @NonNull FrameLayout flLookUser,
      @NonNull AvatarImageView flPicHeader, @NonNull AvatarEffectView gifHeadEffect,
      @NonNull Guideline guideTop, @NonNull ImageView ivClose, @NonNull ImageView ivLevel,
      @NonNull ImageView ivNetState, @NonNull ImageView ivPlayBg, @NonNull NumberView nvTime,
      @NonNull RoundImageView rivUser1, @NonNull RoundImageView rivUser2,
      @NonNull RoundImageView rivUser3, @NonNull TextView tvDeplane, @NonNull TextView tvLookUser,
      @NonNull TextView tvName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.favoriteStar = favoriteStar;
    this.flLookUser = flLookUser;
    this.flPicHeader = flPicHeader;
    this.gifHeadEffect = gifHeadEffect;
    this.guideTop = guideTop;
    this.ivClose = ivClose;
    this.ivLevel = ivLevel;
    this.ivNetState = ivNetState;
    this.ivPlayBg = ivPlayBg;
    this.nvTime = nvTime;
    this.rivUser1 = rivUser1;
    this.rivUser2 = rivUser2;
    this.rivUser3 = rivUser3;
    this.tvDeplane = tvDeplane;
    this.tvLookUser = tvLookUser;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMmccowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's XML size attributes into
    // layout params, so they stay unresolved until the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMmccowHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, inflate would return parent instead of the new
    // layout root that bind needs. Passing parent still gives the root layout params that match
    // that container.
    View root = inflater.inflate(R.layout.view_mmccow_header_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMmccowHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failed id, which skips
    // the return. Only the first missing id in lookup order is reported: if iv_close and tv_name
    // were both absent, the message would name iv_close.
    missingId: {
      id = R.id.favorite_star;
      FavoriteStarView favoriteStar = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStar == null) {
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

      id = R.id.gifHeadEffect;
      AvatarEffectView gifHeadEffect = ViewBindings.findChildViewById(rootView, id);
      if (gifHeadEffect == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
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

      id = R.id.iv_play_bg;
      ImageView ivPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBg == null) {
        break missingId;
      }

      id = R.id.nv_time;
      NumberView nvTime = ViewBindings.findChildViewById(rootView, id);
      if (nvTime == null) {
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

      id = R.id.tvDeplane;
      TextView tvDeplane = ViewBindings.findChildViewById(rootView, id);
      if (tvDeplane == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new ViewMmccowHeaderLayoutBinding((ConstraintLayout) rootView, favoriteStar,
          flLookUser, flPicHeader, gifHeadEffect, guideTop, ivClose, ivLevel, ivNetState, ivPlayBg,
          nvTime, rivUser1, rivUser2, rivUser3, tvDeplane, tvLookUser, tvName, tvState);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
