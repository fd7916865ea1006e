/*
 * Binds the view_guide_push_tower layout. It exposes an ImageView, a nested ConstraintLayout, a
 * TextView and a custom ArcadeGuideShadowLayout, all under a ConstraintLayout root. inflate
 * creates the views and hands the root to bind. bind resolves each child by id and only then
 * builds the object, so every public field is non-null once a binding exists.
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
import com.brivotia.game.module.arcadegame.guide.ArcadeGuideShadowLayout;

public final class ViewGuidePushTowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuideHand2;

  @NonNull
  public final ConstraintLayout rlGuideHand2;

  @NonNull
  public final TextView tvGuideTip2;

  @NonNull
  public final ArcadeGuideShadowLayout viewShadow;

  private ViewGuidePushTowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGuideHand2, @NonNull ConstraintLayout rlGuideHand2,
      @NonNull TextView tvGuideTip2, @NonNull ArcadeGuideShadowLayout viewShadow) {
    this.rootView = rootView;
    this.ivGuideHand2 = ivGuideHand2;
    this.rlGuideHand2 = rlGuideHand2;
    this.tvGuideTip2 = tvGuideTip2;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuidePushTowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuidePushTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. Attachment is done by the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_push_tower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuidePushTowerBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in the order ivGuideHand2, rlGuideHand2, tvGuideTip2, viewShadow, and the first
    // missing one ends the search. If only viewShadow is absent, the three earlier lookups pass
    // and id is left as R.id.viewShadow for the message below.
    missingId: {
      id = R.id.ivGuideHand2;
      ImageView ivGuideHand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHand2 == null) {
        break missingId;
      }

      id = R.id.rlGuideHand2;
      ConstraintLayout rlGuideHand2 = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideHand2 == null) {
        break missingId;
      }

      id = R.id.tvGuideTip2;
      TextView tvGuideTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTip2 == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      // The lookup is typed, so the view found must actually be an ArcadeGuideShadowLayout. The
      // assignment fails with ClassCastException if it is not.
      ArcadeGuideShadowLayout viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast only at this point, after every child has been found.
      return new ViewGuidePushTowerBinding((ConstraintLayout) rootView, ivGuideHand2, rlGuideHand2,
          tvGuideTip2, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
