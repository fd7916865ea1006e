/*
 * Gives typed access to the six required views of the item_favorite_room_list layout, with a
 * ConstraintLayout at its root. Callers inflate through either inflate overload, both of which
 * hand the new root to bind, or they call bind directly on an existing root. bind looks up each
 * child in declaration order, and the object exists only if all six were found. A missing one ends
 * in a NullPointerException carrying that id's resource name.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.HalloweenRoomView;
import com.brivotia.game.weight.ItemTVNewView;
import com.brivotia.game.weight.ItemTVView;

public final class ItemFavoriteRoomListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * Typed as the androidx.legacy Space widget, so the view in the layout must be that class for
   * the generic lookup to assign without a ClassCastException.
   */
  @NonNull
  public final Space guideCancel;

  @NonNull
  public final ItemTVView itemTv;

  @NonNull
  public final ItemTVNewView itemTvNew;

  @NonNull
  public final HalloweenRoomView roomHalloween;

  @NonNull
  public final FrameLayout viewEmpty;

  private ItemFavoriteRoomListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull Space guideCancel, @NonNull ItemTVView itemTv, @NonNull ItemTVNewView itemTvNew,
      @NonNull HalloweenRoomView roomHalloween, @NonNull FrameLayout viewEmpty) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.guideCancel = guideCancel;
    this.itemTv = itemTv;
    this.itemTvNew = itemTvNew;
    this.roomHalloween = roomHalloween;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns this layout's root, not the parent. A true
    // attachToParent therefore needs a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.item_favorite_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteRoomListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early skips the constructor, and id keeps the last value assigned. For
    // example, if item_tv is missing, cancel and guide_cancel were found first, and the error
    // names item_tv.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.guide_cancel;
      Space guideCancel = ViewBindings.findChildViewById(rootView, id);
      if (guideCancel == null) {
        break missingId;
      }

      id = R.id.item_tv;
      ItemTVView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      id = R.id.item_tv_new;
      ItemTVNewView itemTvNew = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNew == null) {
        break missingId;
      }

      id = R.id.room_halloween;
      HalloweenRoomView roomHalloween = ViewBindings.findChildViewById(rootView, id);
      if (roomHalloween == null) {
        break missingId;
      }

      id = R.id.view_empty;
      FrameLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a ConstraintLayout throws a
      // ClassCastException only after all six lookups succeed.
      return new ItemFavoriteRoomListBinding((ConstraintLayout) rootView, cancel, guideCancel,
          itemTv, itemTvNew, roomHalloween, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
