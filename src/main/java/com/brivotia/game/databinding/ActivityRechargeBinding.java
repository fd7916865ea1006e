/*
 * Binds the activity_recharge layout: a ConstraintLayout root holding two BalanceViews, a
 * FrameLayout, an ImageView, a TextView and two plain Views. inflate always defers to bind, and
 * bind fills the fields in one pass over seven IDs. The holder is constructed only after all seven
 * lookups succeed, so every field on an instance is set and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.BalanceView;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field types decide what the layout must contain: a child under bv_coin or bvIntegral that
   * is not a BalanceView fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final BalanceView bvCoin;

  @NonNull
  public final BalanceView bvIntegral;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView tvTipTeen;

  /**
   * Typed as plain View, so bind accepts any kind of view under view_coin and view_integral.
   */
  @NonNull
  public final View viewCoin;

  @NonNull
  public final View viewIntegral;

  private ActivityRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull BalanceView bvCoin,
      @NonNull BalanceView bvIntegral, @NonNull FrameLayout fragmentContent,
      @NonNull ImageView ivDetail, @NonNull TextView tvTipTeen, @NonNull View viewCoin,
      @NonNull View viewIntegral) {
    this.rootView = rootView;
    this.bvCoin = bvCoin;
    this.bvIntegral = bvIntegral;
    this.fragmentContent = fragmentContent;
    this.ivDetail = ivDetail;
    this.tvTipTeen = tvTipTeen;
    this.viewCoin = viewCoin;
    this.viewIntegral = viewIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the return value pointing at the inflated layout rather
    // than at parent, which bind needs; the manual addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs mix snake_case and camelCase resource names, and each must match the layout
      // exactly; the first ID whose lookup returns null is the one reported.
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

      id = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.tvTipTeen;
      TextView tvTipTeen = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTeen == null) {
        break missingId;
      }

      id = R.id.view_coin;
      View viewCoin = ViewBindings.findChildViewById(rootView, id);
      if (viewCoin == null) {
        break missingId;
      }

      id = R.id.view_integral;
      View viewIntegral = ViewBindings.findChildViewById(rootView, id);
      if (viewIntegral == null) {
        break missingId;
      }

      return new ActivityRechargeBinding((ConstraintLayout) rootView, bvCoin, bvIntegral,
          fragmentContent, ivDetail, tvTipTeen, viewCoin, viewIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
