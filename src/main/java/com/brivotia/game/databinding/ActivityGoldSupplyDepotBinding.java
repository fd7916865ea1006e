/*
 * Binds the activity_gold_supply_depot layout: a ConstraintLayout root holding the FrameLayout
 * fytChargeStart and a GameToolbar. inflate hands the inflated root to bind. bind looks up
 * fyt_charge_start and then game_toolbar, and throws on the first one that is absent, naming it.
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
import com.brivotia.game.weight.GameToolbar;

public final class ActivityGoldSupplyDepotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fytChargeStart;

  @NonNull
  public final GameToolbar gameToolbar;

  /**
   * Reached only through bind, so both views are present.
   */
  private ActivityGoldSupplyDepotBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fytChargeStart, @NonNull GameToolbar gameToolbar) {
    this.rootView = rootView;
    this.fytChargeStart = fytChargeStart;
    this.gameToolbar = gameToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldSupplyDepotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldSupplyDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked, is done by addView below,
    // and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_gold_supply_depot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldSupplyDepotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fyt_charge_start;
      // If fyt_charge_start is missing, game_toolbar is never looked up and the message names
      // fyt_charge_start.
      FrameLayout fytChargeStart = ViewBindings.findChildViewById(rootView, id);
      if (fytChargeStart == null) {
        break missingId;
      }

      id = R.id.game_toolbar;
      GameToolbar gameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gameToolbar == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException unless the layout root is a ConstraintLayout.
      return new ActivityGoldSupplyDepotBinding((ConstraintLayout) rootView, fytChargeStart,
          gameToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
