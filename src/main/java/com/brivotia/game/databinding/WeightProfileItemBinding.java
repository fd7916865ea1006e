/*
 * Binds the weight_profile_item layout: a ConstraintLayout root with three images, a plain
 * TextView and a StrokeTextView. Instances come only from bind, either directly on an existing
 * view or through the inflate overloads. bind checks the five children in order and throws for the
 * first one missing.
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
import com.brivotia.game.weight.StrokeTextView;

public final class WeightProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgUnread;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final StrokeTextView txtLeft;

  /**
   * Private and unchecked; bind only calls it after all five lookups have returned non-null views.
   */
  private WeightProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLeft,
      @NonNull ImageView imgNext, @NonNull ImageView imgUnread, @NonNull TextView txtEnd,
      @NonNull StrokeTextView txtLeft) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgNext = imgNext;
    this.imgUnread = imgUnread;
    this.txtEnd = txtEnd;
    this.txtLeft = txtLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the explicit attach below and the bind call work the same
    // way whether or not a parent is given.
    View root = inflater.inflate(R.layout.weight_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is img_left, img_next, img_unread, txt_end, txt_left. If img_unread is
    // missing, the later two are never checked and only img_unread appears in the message.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_unread;
      ImageView imgUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgUnread == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txt_left;
      StrokeTextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new WeightProfileItemBinding((ConstraintLayout) rootView, imgLeft, imgNext, imgUnread,
          txtEnd, txtLeft);
    }
    // Runs only after a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
