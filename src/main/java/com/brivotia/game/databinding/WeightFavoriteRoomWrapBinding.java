/*
 * Inflates the weight_favorite_room_wrap layout, or takes a view that is already inflated, and
 * exposes its root and five named views as final fields. Both inflate overloads end in bind. bind
 * resolves each child by id in a fixed order and builds the binding only when every lookup
 * succeeds. The root also serves as lytGrab, so that field and getRoot return the same
 * ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.StrokeTextView;

public final class WeightFavoriteRoomWrapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNameBg;

  @NonNull
  public final LinearLayout lytEmpty;

  /**
   * bind does not look this view up among the children: it assigns the root view itself here.
   * Padding, visibility or listeners set through this field therefore apply to the whole binding
   * root.
   */
  @NonNull
  public final ConstraintLayout lytGrab;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final StrokeTextView txtName;

  private WeightFavoriteRoomWrapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgNameBg, @NonNull LinearLayout lytEmpty,
      @NonNull ConstraintLayout lytGrab, @NonNull RecyclerView rcv,
      @NonNull StrokeTextView txtName) {
    this.rootView = rootView;
    this.imgNameBg = imgNameBg;
    this.lytEmpty = lytEmpty;
    this.lytGrab = lytGrab;
    this.rcv = rcv;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightFavoriteRoomWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightFavoriteRoomWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag set to false, so the parent only supplies layout params and
    // the inflater returns this layout's root. The view is added below only when requested, and
    // bind runs either way. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.weight_favorite_room_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightFavoriteRoomWrapBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup stores its id before it searches. The first null breaks out of this block with
    // id still naming that view, so only the earliest missing view in this order is reported.
    missingId: {
      id = R.id.img_name_bg;
      ImageView imgNameBg = ViewBindings.findChildViewById(rootView, id);
      if (imgNameBg == null) {
        break missingId;
      }

      id = R.id.lyt_empty;
      LinearLayout lytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lytEmpty == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, because the lookup only covers
      // descendants. A layout whose root is not a ConstraintLayout throws ClassCastException at
      // this line.
      ConstraintLayout lytGrab = (ConstraintLayout) rootView;

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.txt_name;
      StrokeTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new WeightFavoriteRoomWrapBinding((ConstraintLayout) rootView, imgNameBg, lytEmpty,
          lytGrab, rcv, txtName);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
