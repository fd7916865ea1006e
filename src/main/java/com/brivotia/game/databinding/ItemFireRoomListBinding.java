/*
 * Binds the item_fire_room_list layout: a ConstraintLayout root, two ImageViews, a LinearLayout
 * and three FireRoomView children, each held in a final field. inflate creates the layout
 * detached, optionally adds it to a parent, and passes it to bind. bind checks that every required
 * child exists and throws with the first missing id's name if one does not. cytContent is not
 * looked up at all; it is the root itself.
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
import com.brivotia.game.weight.FireRoomView;

public final class ItemFireRoomListBinding implements ViewBinding {
  /**
   * Holds the same reference as cytContent, since bind passes the one cast root into both
   * constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resizing or restyling this view changes the whole item, because it is not a separate child.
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
  public final FireRoomView room0;

  @NonNull
  public final FireRoomView room1;

  @NonNull
  public final FireRoomView room2;

  private ItemFireRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull ImageView imgTreeLeft,
      @NonNull ImageView imgTreeRight, @NonNull LinearLayout lytNpc, @NonNull FireRoomView room0,
      @NonNull FireRoomView room1, @NonNull FireRoomView room2) {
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
  public static ItemFireRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFireRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, which bind requires. The manual addView
    // that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fire_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFireRoomListBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
    // ClassCastException before any id is checked.
    missingId: {
      // The root layout doubles as the content container.
      ConstraintLayout cytContent = (ConstraintLayout) rootView;

      // Lookups search only the views beneath the root. Their order decides which id is reported
      // when several are missing: if room_1 and room_2 were both absent, room_1 would be named.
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
      FireRoomView room0 = ViewBindings.findChildViewById(rootView, id);
      if (room0 == null) {
        break missingId;
      }

      id = R.id.room_1;
      FireRoomView room1 = ViewBindings.findChildViewById(rootView, id);
      if (room1 == null) {
        break missingId;
      }

      id = R.id.room_2;
      FireRoomView room2 = ViewBindings.findChildViewById(rootView, id);
      if (room2 == null) {
        break missingId;
      }

      return new ItemFireRoomListBinding((ConstraintLayout) rootView, cytContent, imgTreeLeft,
          imgTreeRight, lytNpc, room0, room1, room2);
    }
    // id still holds the failed lookup's id, and getResourceName turns it into a
    // package:type/entry name such as one ending in id/room_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
