/*
 * Binds the weight_rehcharge_life_indicator layout, giving typed access to its ConstraintLayout
 * root, nested containers, a RoundProgressView, a horizontal scroller and two text views. The
 * inflate overloads produce the tree, and bind turns it into an instance. bind checks each
 * required child by id and throws with the resource name of the first one absent. Because the root
 * is itself exposed as cytContent, callers reach the same view through getRoot() or that field.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.RoundProgressView;

public final class WeightRehchargeLifeIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final ConstraintLayout cytTipWrap;

  @NonNull
  public final FrameLayout fyt;

  @NonNull
  public final RoundProgressView progress;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtRechargeLifeTipCenter;

  private WeightRehchargeLifeIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull ConstraintLayout cytTipWrap,
      @NonNull FrameLayout fyt, @NonNull RoundProgressView progress,
      @NonNull HorizontalScrollView scroll, @NonNull TextView txt,
      @NonNull TextView txtRechargeLifeTipCenter) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.cytTipWrap = cytTipWrap;
    this.fyt = fyt;
    this.progress = progress;
    this.scroll = scroll;
    this.txt = txt;
    this.txtRechargeLifeTipCenter = txtRechargeLifeTipCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightRehchargeLifeIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightRehchargeLifeIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes parent only for layout params and never attaches. The attach step below
    // runs separately, so the returned binding wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.weight_rehcharge_life_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightRehchargeLifeIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // cytContent is the root view itself rather than a looked-up child, so it cannot be reported
      // missing. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // id check.
      ConstraintLayout cytContent = (ConstraintLayout) rootView;

      id = R.id.cyt_tip_wrap;
      ConstraintLayout cytTipWrap = ViewBindings.findChildViewById(rootView, id);
      if (cytTipWrap == null) {
        break missingId;
      }

      id = R.id.fyt;
      FrameLayout fyt = ViewBindings.findChildViewById(rootView, id);
      if (fyt == null) {
        break missingId;
      }

      id = R.id.progress;
      RoundProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The short ids fyt, progress, scroll and txt are searched for only within this root's
      // descendants, so identical ids used in other layouts do not interfere.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_recharge_life_tip_center;
      TextView txtRechargeLifeTipCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeLifeTipCenter == null) {
        break missingId;
      }

      return new WeightRehchargeLifeIndicatorBinding((ConstraintLayout) rootView, cytContent,
          cytTipWrap, fyt, progress, scroll, txt, txtRechargeLifeTipCenter);
    }
    // id still holds the last value assigned before the break, which is the one that failed.
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
