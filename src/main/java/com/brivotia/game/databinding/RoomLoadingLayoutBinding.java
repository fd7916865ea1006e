/*
 * Binds the room_loading_layout resource: a ConstraintLayout root and four required children,
 * guide_top, iv_close, iv_loading and iv_loading_txt, reached through final public fields. Either
 * inflate overload ends in bind. bind checks the ids in that order and builds the instance through
 * the private constructor only when all are found; otherwise it throws NullPointerException naming
 * the first missing id.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class RoomLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingTxt;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private RoomLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideTop, @NonNull ImageView ivClose, @NonNull ImageView ivLoading,
      @NonNull ImageView ivLoadingTxt) {
    this.rootView = rootView;
    this.guideTop = guideTop;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.ivLoadingTxt = ivLoadingTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching happens next and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.room_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLoadingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Same guide_top id as in RoomDanmuLayoutBinding, but looked up only inside this root.
      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading_txt;
      ImageView ivLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingTxt == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new RoomLoadingLayoutBinding((ConstraintLayout) rootView, guideTop, ivClose, ivLoading,
          ivLoadingTxt);
    }
    // id still holds the value from the failed lookup, so the resource name points at that view,
    // for example iv_loading when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
