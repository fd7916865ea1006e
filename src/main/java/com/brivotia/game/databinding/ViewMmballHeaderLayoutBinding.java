/*
 * Turns an inflated view_mmball_header_layout into a typed holder for its views. Callers either
 * inflate the layout through one of the inflate overloads or bind a root they already have. Both
 * paths reach bind, which checks each child in a fixed order and stops at the first that is
 * missing. The private constructor only stores references, so all validation lives in bind. No
 * state is shared between instances, and each binding refers only to the views under its own root.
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
 * Binding for R.layout.view_mmball_header_layout with sixteen required children, among them custom
 * views from com.brivotia.game.weight and a Guideline. Every field is non-null once bind returns.
 */
public final class ViewMmballHeaderLayoutBinding implements ViewBinding {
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
  public final TextView tvLookUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  private ViewMmballHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavoriteStarView favoriteStar, @NonNull FrameLayout flLookUser,
      @NonNull AvatarImageView flPicHeader, @NonNull AvatarEffectView gifHeadEffect,
      @NonNull Guideline guideTop, @NonNull ImageView ivClose, @NonNull ImageView ivLevel,
      @NonNull ImageView ivNetState, @NonNull ImageView ivPlayBg, @NonNull NumberView nvTime,
      @NonNull RoundImageView rivUser1, @NonNull RoundImageView rivUser2,
      @NonNull RoundImageView rivUser3, @NonNull TextView tvLookUser, @NonNull TextView tvName,
      @NonNull TextView tvState) {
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
    this.tvLookUser = tvLookUser;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMmballHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached header. The caller must add getRoot() to a container itself, and root
    // layout_* attributes are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMmballHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately false, so the inflater returns the layout's root rather than the
    // parent. bind therefore always receives the header's own ConstraintLayout.
    View root = inflater.inflate(R.layout.view_mmball_header_layout, parent, false);
    if (attachToParent) {
      // The header is added with the LayoutParams created for this parent. This call throws if
      // attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMmballHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the first missing
    // child. Children that come later are never searched.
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

      // A Guideline is a View in the hierarchy, so it is found and checked like any visible child,
      // and its absence also aborts the bind.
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

      // The three avatar views are checked in the order riv_user1, riv_user2, riv_user3. If only
      // riv_user2 is missing, the error names riv_user2 and riv_user3 is never looked up.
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

      // All sixteen lookups have passed at this point. The root cast is the last thing that can
      // fail, with ClassCastException rather than the NullPointerException below.
      return new ViewMmballHeaderLayoutBinding((ConstraintLayout) rootView, favoriteStar,
          flLookUser, flPicHeader, gifHeadEffect, guideTop, ivClose, ivLevel, ivNetState, ivPlayBg,
          nvTime, rivUser1, rivUser2, rivUser3, tvLookUser, tvName, tvState);
    }
    // getResourceName gives the package-qualified name, e.g. com.brivotia.game:id/tv_state, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resolved name appended. This
    // happens during binding, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
