/*
 * Binds the activity_record layout, a ConstraintLayout root holding a GameTabLayout, a GameToolbar
 * and a ViewPager2. Callers inflate through either inflate overload or pass an existing root to
 * bind. bind resolves the three children by ID in the order tab, toolbar, view_pager, and throws
 * NullPointerException naming the first one it cannot find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brivotia.game.R;
import com.brivotia.game.weight.GameTabLayout;
import com.brivotia.game.weight.GameToolbar;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameTabLayout tab;

  @NonNull
  public final GameToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityRecordBinding(@NonNull ConstraintLayout rootView, @NonNull GameTabLayout tab,
      @NonNull GameToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's own root; attaching to a non-null
    // parent happens next when requested.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab;
      GameTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GameToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If tab and toolbar are both found but view_pager is missing, id here is R.id.view_pager
      // and the message names it.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout, or the cast throws.
      return new ActivityRecordBinding((ConstraintLayout) rootView, tab, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
