/*
 * Maps the guide_arcade_type_gem layout, rooted at a ConstraintLayout, onto typed fields.
 * Inflating goes through one of the inflate overloads and always ends in bind. bind resolves eight
 * children by ID in a set order and builds the binding only when all are found. clContent shares
 * its object with the private root.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.NumberView;

public final class GuideArcadeTypeGemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BalanceView bvCoin;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flScore;

  /**
   * groupPlaying and groupStart are ConstraintLayout Group helpers; a visibility applied to a
   * Group reaches the views it references.
   */
  @NonNull
  public final Group groupPlaying;

  @NonNull
  public final Group groupStart;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivSetScore;

  @NonNull
  public final ImageView ivStart;

  /**
   * Declared as NumberView, so a layout view with ID tv_game_time of another class fails at the
   * typed assignment in bind.
   */
  @NonNull
  public final NumberView tvGameTime;

  private GuideArcadeTypeGemBinding(@NonNull ConstraintLayout rootView, @NonNull BalanceView bvCoin,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flScore,
      @NonNull Group groupPlaying, @NonNull Group groupStart, @NonNull ImageView ivGo,
      @NonNull ImageView ivSetScore, @NonNull ImageView ivStart, @NonNull NumberView tvGameTime) {
    this.rootView = rootView;
    this.bvCoin = bvCoin;
    this.clContent = clContent;
    this.flScore = flScore;
    this.groupPlaying = groupPlaying;
    this.groupStart = groupStart;
    this.ivGo = ivGo;
    this.ivSetScore = ivSetScore;
    this.ivStart = ivStart;
    this.tvGameTime = tvGameTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideArcadeTypeGemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideArcadeTypeGemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards only on request. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.guide_arcade_type_gem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideArcadeTypeGemBinding bind(@NonNull View rootView) {
    int id;
    // The order of the steps decides which ID is reported. For example, if both iv_go and iv_start
    // are absent, id stops at R.id.iv_go because that lookup runs first, and the message names
    // iv_go.
    missingId: {
      id = R.id.bv_coin;
      BalanceView bvCoin = ViewBindings.findChildViewById(rootView, id);
      if (bvCoin == null) {
        break missingId;
      }

      // Taken from the root by cast, since findChildViewById looks only among rootView's
      // descendants and never returns rootView itself.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.fl_score;
      FrameLayout flScore = ViewBindings.findChildViewById(rootView, id);
      if (flScore == null) {
        break missingId;
      }

      id = R.id.groupPlaying;
      Group groupPlaying = ViewBindings.findChildViewById(rootView, id);
      if (groupPlaying == null) {
        break missingId;
      }

      id = R.id.group_start;
      Group groupStart = ViewBindings.findChildViewById(rootView, id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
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

      id = R.id.tv_game_time;
      NumberView tvGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTime == null) {
        break missingId;
      }

      return new GuideArcadeTypeGemBinding((ConstraintLayout) rootView, bvCoin, clContent, flScore,
          groupPlaying, groupStart, ivGo, ivSetScore, ivStart, tvGameTime);
    }
    // getResourceName turns the stored int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
