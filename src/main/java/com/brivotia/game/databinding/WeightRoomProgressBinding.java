/*
 * Binds the small weight_room_progress layout, whose FrameLayout root holds a RoomProgressView and
 * a TextView, both exposed as final fields. inflate builds the tree and delegates to bind. bind
 * requires both children and throws NullPointerException naming the first absent id.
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
import com.brivotia.game.weight.RoomProgressView;

public final class WeightRoomProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoomProgressView progressChild;

  @NonNull
  public final TextView txt;

  /**
   * Only bind calls this, after confirming both children exist, so the fields are never null.
   */
  private WeightRoomProgressBinding(@NonNull FrameLayout rootView,
      @NonNull RoomProgressView progressChild, @NonNull TextView txt) {
    this.rootView = rootView;
    this.progressChild = progressChild;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightRoomProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightRoomProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the returned binding wraps this layout's root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.weight_room_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightRoomProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.progress_child;
      RoomProgressView progressChild = ViewBindings.findChildViewById(rootView, id);
      if (progressChild == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after both
      // lookups succeed.
      return new WeightRoomProgressBinding((FrameLayout) rootView, progressChild, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
