/*
 * Binds the weight_avatar layout: inflate builds the view tree and passes its root to bind, which
 * looks up the four guidelines, the RoundImageView, the decoration ImageView and the
 * LottieAnimationView in order. It returns an immutable holder only when all seven are present. A
 * missing view ends the lookups with a NullPointerException naming its resource id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.brivotia.game.R;
import com.brivotia.game.weight.RoundImageView;

public final class WeightAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline is a zero-size ConstraintLayout helper; changing its position through its setters
   * shifts any views constrained to it.
   */
  @NonNull
  public final Guideline guideBannerX0;

  @NonNull
  public final Guideline guideBannerX1;

  @NonNull
  public final Guideline guideBannerY0;

  @NonNull
  public final Guideline guideBannerY1;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView imgDecoration;

  /**
   * Callers start, stop or replace the Lottie animation through this reference.
   */
  @NonNull
  public final LottieAnimationView lotHeadBorder;

  private WeightAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideBannerX0,
      @NonNull Guideline guideBannerX1, @NonNull Guideline guideBannerY0,
      @NonNull Guideline guideBannerY1, @NonNull RoundImageView img,
      @NonNull ImageView imgDecoration, @NonNull LottieAnimationView lotHeadBorder) {
    this.rootView = rootView;
    this.guideBannerX0 = guideBannerX0;
    this.guideBannerX1 = guideBannerX1;
    this.guideBannerY0 = guideBannerY0;
    this.guideBannerY1 = guideBannerY1;
    this.img = img;
    this.imgDecoration = imgDecoration;
    this.lotHeadBorder = lotHeadBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from a parent; the caller supplies them when adding
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching happens below, so the method still returns the
    // layout root; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.weight_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightAvatarBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which is the missing one when the block is left by break.
    int id;
    missingId: {
      id = R.id.guide_banner_x0;
      Guideline guideBannerX0 = ViewBindings.findChildViewById(rootView, id);
      if (guideBannerX0 == null) {
        break missingId;
      }

      id = R.id.guide_banner_x1;
      Guideline guideBannerX1 = ViewBindings.findChildViewById(rootView, id);
      if (guideBannerX1 == null) {
        break missingId;
      }

      id = R.id.guide_banner_y0;
      Guideline guideBannerY0 = ViewBindings.findChildViewById(rootView, id);
      if (guideBannerY0 == null) {
        break missingId;
      }

      id = R.id.guide_banner_y1;
      Guideline guideBannerY1 = ViewBindings.findChildViewById(rootView, id);
      if (guideBannerY1 == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_decoration;
      ImageView imgDecoration = ViewBindings.findChildViewById(rootView, id);
      if (imgDecoration == null) {
        break missingId;
      }

      // Ids are checked in field order, so when several are absent the error names only the first.
      id = R.id.lotHeadBorder;
      LottieAnimationView lotHeadBorder = ViewBindings.findChildViewById(rootView, id);
      if (lotHeadBorder == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a root of the wrong type that holds
      // all the ids fails with ClassCastException instead.
      return new WeightAvatarBinding((ConstraintLayout) rootView, guideBannerX0, guideBannerX1,
          guideBannerY0, guideBannerY1, img, imgDecoration, lotHeadBorder);
    }
    // Converts the failed id to its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
