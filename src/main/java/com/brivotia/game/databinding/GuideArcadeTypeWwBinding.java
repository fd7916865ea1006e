/*
 * Binds the guide_arcade_type_ww layout, whose root is a ConstraintLayout, to typed view fields.
 * The inflate overloads produce the tree, and bind resolves eight child views one after another,
 * throwing on the first that is absent. clContent is the root itself, taken by cast, so it and
 * getRoot() return one object.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.BalanceView;

public final class GuideArcadeTypeWwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BalanceView bvCoin;

  @NonNull
  public final BalanceView bvIntegral;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flAngle;

  @NonNull
  public final FrameLayout flDollDirect;

  /**
   * Typed as a ConstraintLayout, so bind's lookup for flDollStart succeeds only if that view in
   * the layout is a ConstraintLayout or subclass; otherwise the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout flDollStart;

  /**
   * groupPlaying and groupStart are ConstraintLayout Group helpers whose visibility is applied to
   * the views they reference.
   */
  @NonNull
  public final Group groupPlaying;

  @NonNull
  public final Group groupStart;

  @NonNull
  public final TextView tvCatch;

  private GuideArcadeTypeWwBinding(@NonNull ConstraintLayout rootView, @NonNull BalanceView bvCoin,
      @NonNull BalanceView bvIntegral, @NonNull ConstraintLayout clContent,
      @NonNull FrameLayout flAngle, @NonNull FrameLayout flDollDirect,
      @NonNull ConstraintLayout flDollStart, @NonNull Group groupPlaying, @NonNull Group groupStart,
      @NonNull TextView tvCatch) {
    this.rootView = rootView;
    this.bvCoin = bvCoin;
    this.bvIntegral = bvIntegral;
    this.clContent = clContent;
    this.flAngle = flAngle;
    this.flDollDirect = flDollDirect;
    this.flDollStart = flDollStart;
    this.groupPlaying = groupPlaying;
    this.groupStart = groupStart;
    this.tvCatch = tvCatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideArcadeTypeWwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideArcadeTypeWwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; attaching happens
    // separately, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_arcade_type_ww, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideArcadeTypeWwBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if flDollDirect is missing, the break fires
    // with id equal to R.id.flDollDirect, and no later lookup runs.
    missingId: {
      id = R.id.bv_coin;
      BalanceView bvCoin = ViewBindings.findChildViewById(rootView, id);
      if (bvCoin == null) {
        break missingId;
      }

      id = R.id.bvIntegral;
      BalanceView bvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (bvIntegral == null) {
        break missingId;
      }

      // The root is bound by cast instead of by ID because the lookup helper searches only
      // rootView's children and their subtrees.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.fl_angle;
      FrameLayout flAngle = ViewBindings.findChildViewById(rootView, id);
      if (flAngle == null) {
        break missingId;
      }

      id = R.id.flDollDirect;
      FrameLayout flDollDirect = ViewBindings.findChildViewById(rootView, id);
      if (flDollDirect == null) {
        break missingId;
      }

      id = R.id.flDollStart;
      ConstraintLayout flDollStart = ViewBindings.findChildViewById(rootView, id);
      if (flDollStart == null) {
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

      id = R.id.tvCatch;
      TextView tvCatch = ViewBindings.findChildViewById(rootView, id);
      if (tvCatch == null) {
        break missingId;
      }

      // The first argument is cast again from rootView; it is the same object as clContent.
      return new GuideArcadeTypeWwBinding((ConstraintLayout) rootView, bvCoin, bvIntegral,
          clContent, flAngle, flDollDirect, flDollStart, groupPlaying, groupStart, tvCatch);
    }
    // The thrown message ends with the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
