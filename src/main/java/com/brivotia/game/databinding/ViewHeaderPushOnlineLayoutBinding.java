/*
 * Binds view_header_push_online_layout, whose only exposed view is its LinearLayout root. Both
 * inflate paths end in bind, which wraps that root without searching for any child.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivotia.game.R;

public final class ViewHeaderPushOnlineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPushOnlineHeader;

  private ViewHeaderPushOnlineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPushOnlineHeader) {
    this.rootView = rootView;
    this.llPushOnlineHeader = llPushOnlineHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderPushOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderPushOnlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_header_push_online_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderPushOnlineLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check gives a named
    // exception for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llPushOnlineHeader is the root itself, so it and getRoot() return the same LinearLayout.
    // With no lookups, bind can fail only on a null root or a ClassCastException from a
    // non-LinearLayout root.
    LinearLayout llPushOnlineHeader = (LinearLayout) rootView;

    return new ViewHeaderPushOnlineLayoutBinding((LinearLayout) rootView, llPushOnlineHeader);
  }
}
