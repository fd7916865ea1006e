/*
 * Binds the weight_coin_push_room_level_middle layout, whose ConstraintLayout root must contain
 * two Guideline children, guide_x0 and guide_x1. The inflate methods create the view tree and hand
 * it to bind. bind returns a binding only when both guidelines are found and otherwise throws with
 * the missing ID's name.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class WeightCoinPushRoomLevelMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideX0;

  @NonNull
  public final Guideline guideX1;

  /**
   * Reached only from bind after both lookups succeed, so neither guideline field is null.
   */
  private WeightCoinPushRoomLevelMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideX0, @NonNull Guideline guideX1) {
    this.rootView = rootView;
    this.guideX0 = guideX0;
    this.guideX1 = guideX1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightCoinPushRoomLevelMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightCoinPushRoomLevelMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so layout params come from parent while attaching stays
    // under attachToParent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.weight_coin_push_room_level_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightCoinPushRoomLevelMiddleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_x0;
      Guideline guideX0 = ViewBindings.findChildViewById(rootView, id);
      if (guideX0 == null) {
        break missingId;
      }

      id = R.id.guide_x1;
      Guideline guideX1 = ViewBindings.findChildViewById(rootView, id);
      if (guideX1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new WeightCoinPushRoomLevelMiddleBinding((ConstraintLayout) rootView, guideX0,
          guideX1);
    }
    // id still holds guide_x0 or guide_x1, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
