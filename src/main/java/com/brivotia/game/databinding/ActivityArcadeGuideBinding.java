/*
 * Holds typed references to the root and nineteen named views of the layout
 * R.layout.activity_arcade_guide, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and hand it to bind, which can also be called directly on a tree
 * inflated elsewhere. bind checks eighteen required views by id in a fixed order and builds the
 * instance only when all are present; otherwise it throws, naming the first missing view.
 * cltContent is not looked up: it is the root itself, so it and getRoot return the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuideShadowLayout;
import com.brivotia.game.utils.web.PerfectlyWebView;
import com.brivotia.game.weight.ShapeImageView;
import com.brivotia.game.weight.StrokeTextView;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding never changes which views it points at.
 */
public final class ActivityArcadeGuideBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the same ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView rather than a child found by id, so changes made through it affect the
   * whole layout.
   */
  @NonNull
  public final ConstraintLayout cltContent;

  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final PerfectlyWebView fyt;

  /**
   * Guideline views take no space and draw nothing; they only give ConstraintLayout positions to
   * constrain other views against, so moving one moves every view tied to it.
   */
  @NonNull
  public final Guideline guideContentX0;

  @NonNull
  public final Guideline guideContentX1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView ivGuideHand1;

  @NonNull
  public final ImageView ivGuideHand2;

  @NonNull
  public final ConstraintLayout rlGuideHand1;

  @NonNull
  public final ConstraintLayout rlGuideHand2;

  @NonNull
  public final ShapeImageView sivContent;

  @NonNull
  public final TextView tvGuideTip1;

  @NonNull
  public final TextView tvGuideTip2;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final StrokeTextView txtTitle;

  @NonNull
  public final View viewDash;

  @NonNull
  public final View viewDash2;

  @NonNull
  public final ArcadeGuideShadowLayout viewShadow;

  /**
   * Stores the views exactly as bind passes them and checks nothing itself, so bind is the one
   * place that enforces that every view exists.
   */
  private ActivityArcadeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltContent, @NonNull ConstraintLayout cytContent,
      @NonNull PerfectlyWebView fyt, @NonNull Guideline guideContentX0,
      @NonNull Guideline guideContentX1, @NonNull ImageView imgClose, @NonNull ImageView imgTitle,
      @NonNull ImageView ivGuideHand1, @NonNull ImageView ivGuideHand2,
      @NonNull ConstraintLayout rlGuideHand1, @NonNull ConstraintLayout rlGuideHand2,
      @NonNull ShapeImageView sivContent, @NonNull TextView tvGuideTip1,
      @NonNull TextView tvGuideTip2, @NonNull TextView tvSkip, @NonNull StrokeTextView txtTitle,
      @NonNull View viewDash, @NonNull View viewDash2, @NonNull ArcadeGuideShadowLayout viewShadow) {
    this.rootView = rootView;
    this.cltContent = cltContent;
    this.cytContent = cytContent;
    this.fyt = fyt;
    this.guideContentX0 = guideContentX0;
    this.guideContentX1 = guideContentX1;
    this.imgClose = imgClose;
    this.imgTitle = imgTitle;
    this.ivGuideHand1 = ivGuideHand1;
    this.ivGuideHand2 = ivGuideHand2;
    this.rlGuideHand1 = rlGuideHand1;
    this.rlGuideHand2 = rlGuideHand2;
    this.sivContent = sivContent;
    this.tvGuideTip1 = tvGuideTip1;
    this.tvGuideTip2 = tvGuideTip2;
    this.tvSkip = tvSkip;
    this.txtTitle = txtTitle;
    this.viewDash = viewDash;
    this.viewDash2 = viewDash2;
    this.viewShadow = viewShadow;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, which suits a
   * tree handed straight to setContentView.
   */
  @NonNull
  public static ActivityArcadeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets LayoutParams that fit that parent;
   * attachToRoot is always false, and the tree is added by hand below. If attachToParent is true,
   * parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityArcadeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_arcade_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root, not on parent, so lookups cannot match views that parent already
    // held.
    return bind(root);
  }

  /**
   * Works on any root whose descendants carry the required ids, but rootView must be a
   * ConstraintLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityArcadeGuideBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found, and
    // the error path reports that id.
    int id;
    // Any break skips the return and falls to the throw below, and a completed block always
    // returns, so the lines after the block run only when a view is missing.
    missingId: {
      // The root view itself is the content container.
      ConstraintLayout cltContent = (ConstraintLayout) rootView;

      id = R.id.cytContent;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; rootView itself is never matched. Lookups stop at the first miss, so if both
      // cytContent and fyt were absent, only cytContent would be reported.
      ConstraintLayout cytContent = ViewBindings.findChildViewById(rootView, id);
      if (cytContent == null) {
        break missingId;
      }

      id = R.id.fyt;
      PerfectlyWebView fyt = ViewBindings.findChildViewById(rootView, id);
      if (fyt == null) {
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

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.ivGuideHand1;
      ImageView ivGuideHand1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHand1 == null) {
        break missingId;
      }

      id = R.id.ivGuideHand2;
      ImageView ivGuideHand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHand2 == null) {
        break missingId;
      }

      id = R.id.rlGuideHand1;
      ConstraintLayout rlGuideHand1 = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideHand1 == null) {
        break missingId;
      }

      id = R.id.rlGuideHand2;
      ConstraintLayout rlGuideHand2 = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideHand2 == null) {
        break missingId;
      }

      id = R.id.sivContent;
      ShapeImageView sivContent = ViewBindings.findChildViewById(rootView, id);
      if (sivContent == null) {
        break missingId;
      }

      id = R.id.tvGuideTip1;
      TextView tvGuideTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTip1 == null) {
        break missingId;
      }

      id = R.id.tvGuideTip2;
      TextView tvGuideTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTip2 == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.txt_title;
      StrokeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewDash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      id = R.id.viewDash2;
      View viewDash2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDash2 == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      ArcadeGuideShadowLayout viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // rootView appears twice in effect, once cast as the root and once as cltContent.
      return new ActivityArcadeGuideBinding((ConstraintLayout) rootView, cltContent, cytContent,
          fyt, guideContentX0, guideContentX1, imgClose, imgTitle, ivGuideHand1, ivGuideHand2,
          rlGuideHand1, rlGuideHand2, sivContent, tvGuideTip1, tvGuideTip2, tvSkip, txtTitle,
          viewDash, viewDash2, viewShadow);
    }
    // getResourceName gives the package:type/entry form, for example com.brivotia.game:id/tvSkip,
    // which is easier to trace than the raw integer. The local name missingId does not clash with
    // the label, because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, gives a clear message instead of a later null dereference
    // somewhere in the screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
