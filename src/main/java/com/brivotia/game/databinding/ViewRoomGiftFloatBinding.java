/*
 * Inflates the view_room_gift_float layout and exposes its single required TextView, tvGiftTip,
 * under a FrameLayout root. bind throws NullPointerException naming the ID when tvGiftTip is
 * absent, and ClassCastException when the root is not a FrameLayout.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class ViewRoomGiftFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGiftTip;

  private ViewRoomGiftFloatBinding(@NonNull FrameLayout rootView, @NonNull TextView tvGiftTip) {
    this.rootView = rootView;
    this.tvGiftTip = tvGiftTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomGiftFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; add getRoot() to a parent separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView does it, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.view_room_gift_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGiftFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource name is camelCase tvGiftTip and must match the layout's ID exactly.
      id = R.id.tvGiftTip;
      TextView tvGiftTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTip == null) {
        break missingId;
      }

      return new ViewRoomGiftFloatBinding((FrameLayout) rootView, tvGiftTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
