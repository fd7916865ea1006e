/*
 * Inflates the weight_task_new_growth layout and binds eight required children of a
 * ConstraintLayout root: three FrameLayout boxes indexed 0 to 2, a NumberView for each box, one
 * more NumberView and a ProgressView. bind looks them up in a fixed order and throws on the first
 * one missing, so a returned instance has all fields set. Fields sharing an index suffix are
 * separate views; the binding itself does not relate them.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.ProgressView;

public final class WeightTaskNewGrowthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout lytGrowthBox0;

  @NonNull
  public final FrameLayout lytGrowthBox1;

  @NonNull
  public final FrameLayout lytGrowthBox2;

  @NonNull
  public final NumberView numberGrowth;

  @NonNull
  public final NumberView numberGrowthBox0;

  @NonNull
  public final NumberView numberGrowthBox1;

  @NonNull
  public final NumberView numberGrowthBox2;

  @NonNull
  public final ProgressView progressGrowth;

  /**
   * Eight views of only three types are passed positionally, so the order here and in the call at
   * the end of bind must match; swapping two NumberView arguments would still compile.
   */
  private WeightTaskNewGrowthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout lytGrowthBox0, @NonNull FrameLayout lytGrowthBox1,
      @NonNull FrameLayout lytGrowthBox2, @NonNull NumberView numberGrowth,
      @NonNull NumberView numberGrowthBox0, @NonNull NumberView numberGrowthBox1,
      @NonNull NumberView numberGrowthBox2, @NonNull ProgressView progressGrowth) {
    this.rootView = rootView;
    this.lytGrowthBox0 = lytGrowthBox0;
    this.lytGrowthBox1 = lytGrowthBox1;
    this.lytGrowthBox2 = lytGrowthBox2;
    this.numberGrowth = numberGrowth;
    this.numberGrowthBox0 = numberGrowthBox0;
    this.numberGrowthBox1 = numberGrowthBox1;
    this.numberGrowthBox2 = numberGrowthBox2;
    this.progressGrowth = progressGrowth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightTaskNewGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightTaskNewGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when asked, and throws NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.weight_task_new_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightTaskNewGrowthBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress; a break leaves it on the failing ID. Checks run box
    // containers first, then numbers, then progress_growth, so if lyt_growth_box_2 and
    // progress_growth are both missing the message names lyt_growth_box_2.
    int id;
    missingId: {
      id = R.id.lyt_growth_box_0;
      FrameLayout lytGrowthBox0 = ViewBindings.findChildViewById(rootView, id);
      if (lytGrowthBox0 == null) {
        break missingId;
      }

      id = R.id.lyt_growth_box_1;
      FrameLayout lytGrowthBox1 = ViewBindings.findChildViewById(rootView, id);
      if (lytGrowthBox1 == null) {
        break missingId;
      }

      id = R.id.lyt_growth_box_2;
      FrameLayout lytGrowthBox2 = ViewBindings.findChildViewById(rootView, id);
      if (lytGrowthBox2 == null) {
        break missingId;
      }

      id = R.id.number_growth;
      NumberView numberGrowth = ViewBindings.findChildViewById(rootView, id);
      if (numberGrowth == null) {
        break missingId;
      }

      id = R.id.number_growth_box_0;
      NumberView numberGrowthBox0 = ViewBindings.findChildViewById(rootView, id);
      if (numberGrowthBox0 == null) {
        break missingId;
      }

      id = R.id.number_growth_box_1;
      NumberView numberGrowthBox1 = ViewBindings.findChildViewById(rootView, id);
      if (numberGrowthBox1 == null) {
        break missingId;
      }

      id = R.id.number_growth_box_2;
      NumberView numberGrowthBox2 = ViewBindings.findChildViewById(rootView, id);
      if (numberGrowthBox2 == null) {
        break missingId;
      }

      id = R.id.progress_growth;
      ProgressView progressGrowth = ViewBindings.findChildViewById(rootView, id);
      if (progressGrowth == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eight lookups succeed, so a wrong root
      // type is reported as ClassCastException, not a missing ID.
      return new WeightTaskNewGrowthBinding((ConstraintLayout) rootView, lytGrowthBox0,
          lytGrowthBox1, lytGrowthBox2, numberGrowth, numberGrowthBox0, numberGrowthBox1,
          numberGrowthBox2, progressGrowth);
    }
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
