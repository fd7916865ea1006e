/*
 * Wraps the item_arcade_room_list_new layout: a root FrameLayout holding a single ItemTVNewView
 * with ID tv, resolved by bind after either inflate overload inflates the layout.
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
import com.brivotia.game.weight.ItemTVNewView;

public final class ItemArcadeRoomListNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ItemTVNewView, so if the view with ID tv in this layout is another class, bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ItemTVNewView tv;

  private ItemArcadeRoomListNewBinding(@NonNull FrameLayout rootView, @NonNull ItemTVNewView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArcadeRoomListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArcadeRoomListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_arcade_room_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArcadeRoomListNewBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is tv, so a failure always reports R.id.tv's resource name.
    missingId: {
      id = R.id.tv;
      ItemTVNewView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemArcadeRoomListNewBinding((FrameLayout) rootView, tv);
    }
    // getResourceName gives the package:type/entry form of the ID used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
