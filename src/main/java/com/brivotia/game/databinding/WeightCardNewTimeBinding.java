/*
 * Binds the weight_card_new_time layout, which has four ComTxtView fields and four StrokeTextView
 * fields paired by the Day, Hour, Min and Sec names. inflate creates the views and calls bind.
 * bind fetches the ComTxtViews first and then the StrokeTextViews, and stops with a
 * NullPointerException at the first id not found below the root. Otherwise it returns an immutable
 * holder of all eight views plus the ConstraintLayout root.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.view.ComTxtView;
import com.brivotia.game.weight.StrokeTextView;

public final class WeightCardNewTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComTxtView ctvDay;

  @NonNull
  public final ComTxtView ctvHour;

  @NonNull
  public final ComTxtView ctvMin;

  @NonNull
  public final ComTxtView ctvSec;

  @NonNull
  public final StrokeTextView stvDay;

  @NonNull
  public final StrokeTextView stvHour;

  @NonNull
  public final StrokeTextView stvMin;

  @NonNull
  public final StrokeTextView stvSec;

  private WeightCardNewTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ComTxtView ctvDay,
      @NonNull ComTxtView ctvHour, @NonNull ComTxtView ctvMin, @NonNull ComTxtView ctvSec,
      @NonNull StrokeTextView stvDay, @NonNull StrokeTextView stvHour,
      @NonNull StrokeTextView stvMin, @NonNull StrokeTextView stvSec) {
    this.rootView = rootView;
    this.ctvDay = ctvDay;
    this.ctvHour = ctvHour;
    this.ctvMin = ctvMin;
    this.ctvSec = ctvSec;
    this.stvDay = stvDay;
    this.stvHour = stvHour;
    this.stvMin = stvMin;
    this.stvSec = stvSec;
  }

  /**
   * Returns the root that bind received, typed as ConstraintLayout because bind casts it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightCardNewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without attaching it, so the caller must add getRoot() to a parent
    // before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightCardNewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the result is the layout root; attaching to the parent, when
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.weight_card_new_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightCardNewTimeBinding bind(@NonNull View rootView) {
    // After a break this still names the lookup that returned null.
    int id;
    missingId: {
      // Checks run ctvDay, ctvHour, ctvMin, ctvSec, then the stv views in the same order; if
      // ctvMin and stvSec are both absent, the error names ctvMin.
      id = R.id.ctvDay;
      ComTxtView ctvDay = ViewBindings.findChildViewById(rootView, id);
      if (ctvDay == null) {
        break missingId;
      }

      id = R.id.ctvHour;
      ComTxtView ctvHour = ViewBindings.findChildViewById(rootView, id);
      if (ctvHour == null) {
        break missingId;
      }

      id = R.id.ctvMin;
      ComTxtView ctvMin = ViewBindings.findChildViewById(rootView, id);
      if (ctvMin == null) {
        break missingId;
      }

      id = R.id.ctvSec;
      ComTxtView ctvSec = ViewBindings.findChildViewById(rootView, id);
      if (ctvSec == null) {
        break missingId;
      }

      id = R.id.stvDay;
      StrokeTextView stvDay = ViewBindings.findChildViewById(rootView, id);
      if (stvDay == null) {
        break missingId;
      }

      id = R.id.stvHour;
      StrokeTextView stvHour = ViewBindings.findChildViewById(rootView, id);
      if (stvHour == null) {
        break missingId;
      }

      id = R.id.stvMin;
      StrokeTextView stvMin = ViewBindings.findChildViewById(rootView, id);
      if (stvMin == null) {
        break missingId;
      }

      id = R.id.stvSec;
      StrokeTextView stvSec = ViewBindings.findChildViewById(rootView, id);
      if (stvSec == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only here, after all eight lookups, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new WeightCardNewTimeBinding((ConstraintLayout) rootView, ctvDay, ctvHour, ctvMin,
          ctvSec, stvDay, stvHour, stvMin, stvSec);
    }
    // getResourceName gives the package-qualified name, so the NullPointerException message names
    // the layout entry to look for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
