/*
 * Binds the weight_game_gif layout, exposing a ConstraintLayout root plus a ShapeImageView and a
 * GifImageView found beneath it. inflate builds the tree and passes it to bind. bind resolves
 * bg_content and then img_gif, and throws an error naming the first absent id if either lookup
 * returns null.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.ShapeImageView;

import pl.droidsonroids.gif.GifImageView;

public final class WeightGameGifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView bgContent;

  @NonNull
  public final GifImageView imgGif;

  private WeightGameGifBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView bgContent, @NonNull GifImageView imgGif) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.imgGif = imgGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightGameGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightGameGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root. Attaching to the parent happens
    // afterwards, only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.weight_game_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightGameGifBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Every success path returns inside this block, so the statements after it run only when a
    // lookup has broken out.
    missingId: {
      id = R.id.bg_content;
      ShapeImageView bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.img_gif;
      GifImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      // Both children exist at this point. A root of any class other than ConstraintLayout throws
      // ClassCastException in this cast.
      return new WeightGameGifBinding((ConstraintLayout) rootView, bgContent, imgGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
