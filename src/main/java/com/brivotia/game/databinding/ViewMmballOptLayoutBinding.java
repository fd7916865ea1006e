/*
 * Binds view_mmball_opt_layout, exposing four BalanceViews, ConstraintLayout containers, two
 * Groups, a Guideline, an ImageView and five TextViews. inflate builds the views and passes the
 * root to bind. bind finds each child in alphabetical field order and stops at the first missing
 * one. One field, cslContent, is the root itself rather than a child, so it is never searched for.
 * The constructor runs only after all checks pass.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.BalanceView;

public final class ViewMmballOptLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BalanceView bvCoin;

  @NonNull
  public final BalanceView bvIntegral;

  @NonNull
  public final BalanceView bvPlayCoin;

  @NonNull
  public final BalanceView bvPlayIntegral;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cslPlay;

  @NonNull
  public final FrameLayout flStartGame;

  @NonNull
  public final Group groupPlay;

  @NonNull
  public final Group groupStart;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final TextView tvDeplane;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomAmount;

  @NonNull
  public final TextView tvRoomState;

  private ViewMmballOptLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BalanceView bvCoin, @NonNull BalanceView bvIntegral,
      @NonNull BalanceView bvPlayCoin, @NonNull BalanceView bvPlayIntegral,
      @NonNull ConstraintLayout cslContent, @NonNull ConstraintLayout cslPlay,
      @NonNull FrameLayout flStartGame, @NonNull Group groupPlay, @NonNull Group groupStart,
      @NonNull Guideline guideBottom, @NonNull ImageView ivScore, @NonNull TextView tvDeplane,
      @NonNull TextView tvPlay, @NonNull TextView tvPrice, @NonNull TextView tvRoomAmount,
      @NonNull TextView tvRoomState) {
    this.rootView = rootView;
    this.bvCoin = bvCoin;
    this.bvIntegral = bvIntegral;
    this.bvPlayCoin = bvPlayCoin;
    this.bvPlayIntegral = bvPlayIntegral;
    this.cslContent = cslContent;
    this.cslPlay = cslPlay;
    this.flStartGame = flStartGame;
    this.groupPlay = groupPlay;
    this.groupStart = groupStart;
    this.guideBottom = guideBottom;
    this.ivScore = ivScore;
    this.tvDeplane = tvDeplane;
    this.tvPlay = tvPlay;
    this.tvPrice = tvPrice;
    this.tvRoomAmount = tvRoomAmount;
    this.tvRoomState = tvRoomState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMmballOptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and the caller must place getRoot() into a container. Without a
    // parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMmballOptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to pick the LayoutParams type. The conditional addView handles
    // attachment, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mmball_opt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMmballOptLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Before each lookup, id is set to the id being sought. A break therefore leaves the first
    // missing child's id for the error. For example, if bvIntegral is absent, bvCoin passes and
    // the error names bvIntegral.
    missingId: {
      id = R.id.bvCoin;
      BalanceView bvCoin = ViewBindings.findChildViewById(rootView, id);
      if (bvCoin == null) {
        break missingId;
      }

      id = R.id.bvIntegral;
      BalanceView bvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (bvIntegral == null) {
        break missingId;
      }

      id = R.id.bvPlayCoin;
      BalanceView bvPlayCoin = ViewBindings.findChildViewById(rootView, id);
      if (bvPlayCoin == null) {
        break missingId;
      }

      id = R.id.bvPlayIntegral;
      BalanceView bvPlayIntegral = ViewBindings.findChildViewById(rootView, id);
      if (bvPlayIntegral == null) {
        break missingId;
      }

      // cslContent is taken from the root by a cast, not by a lookup. It cannot be missing and
      // does not change id. A root that is not a ConstraintLayout throws ClassCastException here,
      // before cslPlay is searched.
      ConstraintLayout cslContent = (ConstraintLayout) rootView;

      id = R.id.cslPlay;
      ConstraintLayout cslPlay = ViewBindings.findChildViewById(rootView, id);
      if (cslPlay == null) {
        break missingId;
      }

      id = R.id.flStartGame;
      FrameLayout flStartGame = ViewBindings.findChildViewById(rootView, id);
      if (flStartGame == null) {
        break missingId;
      }

      // Groups and the Guideline below are Views in the hierarchy, so each is found and checked by
      // id like the visible children.
      id = R.id.groupPlay;
      Group groupPlay = ViewBindings.findChildViewById(rootView, id);
      if (groupPlay == null) {
        break missingId;
      }

      id = R.id.groupStart;
      Group groupStart = ViewBindings.findChildViewById(rootView, id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.guideBottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.ivScore;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      id = R.id.tvDeplane;
      TextView tvDeplane = ViewBindings.findChildViewById(rootView, id);
      if (tvDeplane == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRoomAmount;
      TextView tvRoomAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAmount == null) {
        break missingId;
      }

      id = R.id.tvRoomState;
      TextView tvRoomState = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomState == null) {
        break missingId;
      }

      // cslContent and the root argument are the same object, so the cslContent field and
      // getRoot() return one ConstraintLayout.
      return new ViewMmballOptLayoutBinding((ConstraintLayout) rootView, bvCoin, bvIntegral,
          bvPlayCoin, bvPlayIntegral, cslContent, cslPlay, flStartGame, groupPlay, groupStart,
          guideBottom, ivScore, tvDeplane, tvPlay, tvPrice, tvRoomAmount, tvRoomState);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
