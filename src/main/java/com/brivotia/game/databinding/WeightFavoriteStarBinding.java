/*
 * Binds the weight_favorite_star layout, whose FrameLayout root holds an ImageView and a
 * StrokeTextView. The inflate overloads build the view tree and hand it to bind. bind looks up
 * both children by id and either returns the binding or throws an error that names the first child
 * it could not find.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.StrokeTextView;

public final class WeightFavoriteStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final StrokeTextView txtStar;

  private WeightFavoriteStarBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgStar,
      @NonNull StrokeTextView txtStar) {
    this.rootView = rootView;
    this.imgStar = imgStar;
    this.txtStar = txtStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightFavoriteStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightFavoriteStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout params here. Attaching happens
    // separately, so bind receives the layout root whether or not the view is attached.
    View root = inflater.inflate(R.layout.weight_favorite_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightFavoriteStarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // img_star is checked before txt_star, so if both are missing, only img_star is named in the
    // error.
    missingId: {
      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.txt_star;
      StrokeTextView txtStar = ViewBindings.findChildViewById(rootView, id);
      if (txtStar == null) {
        break missingId;
      }

      // Both children have been found by this point. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new WeightFavoriteStarBinding((FrameLayout) rootView, imgStar, txtStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
