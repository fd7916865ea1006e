/*
 * Wraps the item_arcade_room_list layout: a root FrameLayout containing one ItemTVView with ID tv,
 * found by bind after either inflate overload builds the tree.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.ItemTVView;

public final class ItemArcadeRoomListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemTVView tv;

  private ItemArcadeRoomListBinding(@NonNull FrameLayout rootView, @NonNull ItemTVView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArcadeRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArcadeRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and it throws NullPointerException
    // if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_arcade_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArcadeRoomListBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only be R.id.tv when the break fires, so the message always names
    // tv.
    missingId: {
      id = R.id.tv;
      ItemTVView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new ItemArcadeRoomListBinding((FrameLayout) rootView, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
