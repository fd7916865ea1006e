/*
 * Binds view_mmball_mid_layout. It exposes only the ConstraintLayout root through getRoot(), so
 * the binding gives typed access to the inflated container and has no child fields.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivotia.game.R;

public final class ViewMmballMidLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewMmballMidLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMmballMidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMmballMidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_mmball_mid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMmballMidLayoutBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException named rootView, since
    // @NonNull is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up, so the only other failure is a ClassCastException if the
    // root is not a ConstraintLayout.
    return new ViewMmballMidLayoutBinding((ConstraintLayout) rootView);
  }
}
