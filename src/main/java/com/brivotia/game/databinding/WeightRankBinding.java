/*
 * Binds the weight_rank layout: a ConstraintLayout root with a ViewPager2, a content view, six
 * guidelines and three images. Both inflate overloads end in bind. bind resolves eleven children
 * in a fixed order and throws NullPointerException naming the first one not found. getRoot returns
 * the same root view bind received.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brivotia.game.R;

public final class WeightRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bannerRank;

  /**
   * Typed as a plain View, so whatever widget carries fyt_content in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View fytContent;

  @NonNull
  public final Guideline guideContentX0;

  @NonNull
  public final Guideline guideContentX1;

  @NonNull
  public final Guideline guideContentY0;

  @NonNull
  public final Guideline guideContentY1;

  @NonNull
  public final Guideline guideIndicatorLeft;

  @NonNull
  public final Guideline guideIndicatorRight;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgRankNext;

  @NonNull
  public final ImageView imgRankPre;

  /**
   * Takes every reference ready-made; all lookups and checks happen in bind before this is called.
   */
  private WeightRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannerRank, @NonNull View fytContent,
      @NonNull Guideline guideContentX0, @NonNull Guideline guideContentX1,
      @NonNull Guideline guideContentY0, @NonNull Guideline guideContentY1,
      @NonNull Guideline guideIndicatorLeft, @NonNull Guideline guideIndicatorRight,
      @NonNull ImageView imgRank, @NonNull ImageView imgRankNext, @NonNull ImageView imgRankPre) {
    this.rootView = rootView;
    this.bannerRank = bannerRank;
    this.fytContent = fytContent;
    this.guideContentX0 = guideContentX0;
    this.guideContentX1 = guideContentX1;
    this.guideContentY0 = guideContentY0;
    this.guideContentY1 = guideContentY1;
    this.guideIndicatorLeft = guideIndicatorLeft;
    this.guideIndicatorRight = guideIndicatorRight;
    this.imgRank = imgRank;
    this.imgRankNext = imgRankNext;
    this.imgRankPre = imgRankPre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false: nothing is attached, and the root gets no parent-generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the attach decision is made explicitly on the next lines.
    View root = inflater.inflate(R.layout.weight_rank, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is banner_rank, fyt_content, the four content guidelines x0, x1, y0 and y1, the
    // two indicator guidelines, then img_rank, img_rank_next and img_rank_pre. For example, if
    // guide_content_y1 is absent, the break leaves id = R.id.guide_content_y1 and the indicator
    // guidelines and images are never searched.
    missingId: {
      id = R.id.banner_rank;
      // The generic lookup result is assigned to a ViewPager2. If a view with this id exists but
      // is another type, a ClassCastException is thrown here instead of the missing-view
      // exception.
      ViewPager2 bannerRank = ViewBindings.findChildViewById(rootView, id);
      if (bannerRank == null) {
        break missingId;
      }

      id = R.id.fyt_content;
      View fytContent = ViewBindings.findChildViewById(rootView, id);
      if (fytContent == null) {
        break missingId;
      }

      id = R.id.guide_content_x0;
      Guideline guideContentX0 = ViewBindings.findChildViewById(rootView, id);
      if (guideContentX0 == null) {
        break missingId;
      }

      id = R.id.guide_content_x1;
      Guideline guideContentX1 = ViewBindings.findChildViewById(rootView, id);
      if (guideContentX1 == null) {
        break missingId;
      }

      id = R.id.guide_content_y0;
      Guideline guideContentY0 = ViewBindings.findChildViewById(rootView, id);
      if (guideContentY0 == null) {
        break missingId;
      }

      id = R.id.guide_content_y1;
      Guideline guideContentY1 = ViewBindings.findChildViewById(rootView, id);
      if (guideContentY1 == null) {
        break missingId;
      }

      id = R.id.guide_indicator_left;
      Guideline guideIndicatorLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicatorLeft == null) {
        break missingId;
      }

      id = R.id.guide_indicator_right;
      Guideline guideIndicatorRight = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicatorRight == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.img_rank_next;
      ImageView imgRankNext = ViewBindings.findChildViewById(rootView, id);
      if (imgRankNext == null) {
        break missingId;
      }

      id = R.id.img_rank_pre;
      ImageView imgRankPre = ViewBindings.findChildViewById(rootView, id);
      if (imgRankPre == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must also be a ConstraintLayout,
      // or this cast throws.
      return new WeightRankBinding((ConstraintLayout) rootView, bannerRank, fytContent,
          guideContentX0, guideContentX1, guideContentY0, guideContentY1, guideIndicatorLeft,
          guideIndicatorRight, imgRank, imgRankNext, imgRankPre);
    }
    // The stored id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
