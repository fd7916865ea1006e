/*
 * Holds typed references to the four child views of the item_main_charge layout, whose root must
 * be a ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up every child by id and either returns an instance with all fields set or throws, so
 * a returned binding never holds a null view.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemMainChargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gifMemberDay;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgUnread;

  @NonNull
  public final TextView txt;

  private ItemMainChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView gifMemberDay, @NonNull ImageView img, @NonNull ImageView imgUnread,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.gifMemberDay = gifMemberDay;
    this.img = img;
    this.imgUnread = imgUnread;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's layout params from, so
   * attributes such as layout_width on the root are dropped until the view is added somewhere.
   */
  @NonNull
  public static ItemMainChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent's type shape the root's layout params while
    // leaving insertion to the next step. If attachToParent is true, parent must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.item_main_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainChargeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null and the block is left, id
    // still holds the id of the missing view, and the lines after the block report it.
    missingId: {
      id = R.id.gif_member_day;
      GifImageView gifMemberDay = ViewBindings.findChildViewById(rootView, id);
      if (gifMemberDay == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_unread;
      ImageView imgUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgUnread == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ItemMainChargeBinding((ConstraintLayout) rootView, gifMemberDay, img, imgUnread,
          txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
