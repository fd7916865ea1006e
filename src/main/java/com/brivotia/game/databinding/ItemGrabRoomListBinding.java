/*
 * Binds the item_grab_room_list layout. Its ConstraintLayout root holds two ImageViews, a
 * LinearLayout and three GrabRoomView children. Each inflate overload inflates the layout
 * detached, adds it to a parent if asked, and returns bind's result. bind requires every listed
 * child and throws naming the first missing id. cytContent comes from casting the root, not from a
 * lookup, so it and getRoot return the same view.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.GrabRoomView;

public final class ItemGrabRoomListBinding implements ViewBinding {
  /**
   * Shares its reference with cytContent, because bind passes the single cast root into both
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Changes made through this field apply to the whole item, since it is the root and not a
   * separate container.
   */
  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final ImageView imgTreeLeft;

  @NonNull
  public final ImageView imgTreeRight;

  @NonNull
  public final LinearLayout lytNpc;

  @NonNull
  public final GrabRoomView room0;

  @NonNull
  public final GrabRoomView room1;

  @NonNull
  public final GrabRoomView room2;

  private ItemGrabRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull ImageView imgTreeLeft,
      @NonNull ImageView imgTreeRight, @NonNull LinearLayout lytNpc, @NonNull GrabRoomView room0,
      @NonNull GrabRoomView room1, @NonNull GrabRoomView room2) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.imgTreeLeft = imgTreeLeft;
    this.imgTreeRight = imgTreeRight;
    this.lytNpc = lytNpc;
    this.room0 = room0;
    this.room1 = room1;
    this.room2 = room2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrabRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root stays detached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrabRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects. A true
    // attachToParent must therefore come with a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.item_grab_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrabRoomListBinding bind(@NonNull View rootView) {
    int id;
    // Casting the root first means a root of another type fails with a ClassCastException before
    // any child is searched.
    missingId: {
      // The root layout doubles as the content container.
      ConstraintLayout cytContent = (ConstraintLayout) rootView;

      // Children are checked in this order: trees, lyt_npc, then room_0 to room_2. If lyt_npc and
      // room_0 were both missing, lyt_npc would be reported.
      id = R.id.img_tree_left;
      ImageView imgTreeLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeLeft == null) {
        break missingId;
      }

      id = R.id.img_tree_right;
      ImageView imgTreeRight = ViewBindings.findChildViewById(rootView, id);
      if (imgTreeRight == null) {
        break missingId;
      }

      id = R.id.lyt_npc;
      LinearLayout lytNpc = ViewBindings.findChildViewById(rootView, id);
      if (lytNpc == null) {
        break missingId;
      }

      id = R.id.room_0;
      GrabRoomView room0 = ViewBindings.findChildViewById(rootView, id);
      if (room0 == null) {
        break missingId;
      }

      id = R.id.room_1;
      GrabRoomView room1 = ViewBindings.findChildViewById(rootView, id);
      if (room1 == null) {
        break missingId;
      }

      id = R.id.room_2;
      GrabRoomView room2 = ViewBindings.findChildViewById(rootView, id);
      if (room2 == null) {
        break missingId;
      }

      return new ItemGrabRoomListBinding((ConstraintLayout) rootView, cytContent, imgTreeLeft,
          imgTreeRight, lytNpc, room0, room1, room2);
    }
    // The name comes from whichever id was assigned last before the break, in package:type/entry
    // form, for example ending in id/room_0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
