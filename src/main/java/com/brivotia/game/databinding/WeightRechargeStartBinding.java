/*
 * Wraps the inflated weight_recharge_start layout so callers get its root and four named children
 * as typed, non-null fields without repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind resolves each child by id and fails fast with the resource name of
 * the first one that is absent. bind can also be called directly on a tree inflated elsewhere.
 * Fields are final and set once in the private constructor, so a binding keeps referring to the
 * tree it was bound from.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.StrokeTextView;

public final class WeightRechargeStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLimitCountBg;

  @NonNull
  public final ConstraintLayout lytStart;

  @NonNull
  public final RecyclerView rcvStart;

  @NonNull
  public final TextView txtLimitCount;

  @NonNull
  public final StrokeTextView txtLimitCountDown;

  private WeightRechargeStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLimitCountBg, @NonNull ConstraintLayout lytStart,
      @NonNull RecyclerView rcvStart, @NonNull TextView txtLimitCount,
      @NonNull StrokeTextView txtLimitCountDown) {
    this.rootView = rootView;
    this.imgLimitCountBg = imgLimitCountBg;
    this.lytStart = lytStart;
    this.rcvStart = rcvStart;
    this.txtLimitCount = txtLimitCount;
    this.txtLimitCountDown = txtLimitCountDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightRechargeStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightRechargeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is done separately by addView, so bind receives
    // the layout's own root rather than the parent. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.weight_recharge_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightRechargeStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_limit_count_bg;
      ImageView imgLimitCountBg = ViewBindings.findChildViewById(rootView, id);
      if (imgLimitCountBg == null) {
        break missingId;
      }

      // The root itself serves as lytStart, so lytStart and getRoot() are the same view. The cast
      // throws ClassCastException if the root is not a ConstraintLayout, and it does so before the
      // remaining lookups run.
      ConstraintLayout lytStart = (ConstraintLayout) rootView;

      id = R.id.rcv_start;
      RecyclerView rcvStart = ViewBindings.findChildViewById(rootView, id);
      if (rcvStart == null) {
        break missingId;
      }

      id = R.id.txt_limit_count;
      TextView txtLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitCount == null) {
        break missingId;
      }

      id = R.id.txt_limit_count_down;
      StrokeTextView txtLimitCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitCountDown == null) {
        break missingId;
      }

      return new WeightRechargeStartBinding((ConstraintLayout) rootView, imgLimitCountBg, lytStart,
          rcvStart, txtLimitCount, txtLimitCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
