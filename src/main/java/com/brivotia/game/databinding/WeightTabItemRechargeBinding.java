/*
 * Binds weight_tab_item_recharge. inflate builds the tree detached and, if asked, attaches it
 * before handing it to bind. bind fetches six required children by id in declaration order, and
 * the private constructor stores them with the root ConstraintLayout. Any absent child stops bind
 * with a NullPointerException naming that id, so no instance ever holds a null view. The layout
 * uses two different Space classes, and each field type must match its view's class exactly.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.view.ComTxtView;
import com.brivotia.game.weight.ShapeImageView;
import com.brivotia.game.weight.StrokeTextView;

public final class WeightTabItemRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the androidx.legacy Space, while guideUnread is android.widget.Space; each must match
   * the class declared in the layout, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space guideSubTitle;

  @NonNull
  public final android.widget.Space guideUnread;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ShapeImageView imgUnread;

  /**
   * The view with id tv_subtitle must be a ComTxtView rather than a plain TextView, because bind
   * assigns it to that type.
   */
  @NonNull
  public final ComTxtView tvSubtitle;

  @NonNull
  public final StrokeTextView txt;

  /**
   * Private, so bind is the only way in, and bind calls it only after all six lookups succeed.
   */
  private WeightTabItemRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space guideSubTitle, @NonNull android.widget.Space guideUnread,
      @NonNull ImageView imgBg, @NonNull ShapeImageView imgUnread,
      @NonNull ComTxtView tvSubtitle, @NonNull StrokeTextView txt) {
    this.rootView = rootView;
    this.guideSubTitle = guideSubTitle;
    this.guideUnread = guideUnread;
    this.imgBg = imgBg;
    this.imgUnread = imgUnread;
    this.tvSubtitle = tvSubtitle;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightTabItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller must attach the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightTabItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.weight_tab_item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightTabItemRechargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Unlike the plain tab item, the root has no field of its own besides rootView, so lookups
      // begin with the first child.
      id = R.id.guide_sub_title;
      Space guideSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideSubTitle == null) {
        break missingId;
      }

      id = R.id.guide_unread;
      android.widget.Space guideUnread = ViewBindings.findChildViewById(rootView, id);
      if (guideUnread == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_unread;
      ShapeImageView imgUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgUnread == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      ComTxtView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.txt;
      StrokeTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout root; by this point every child has already
      // been found.
      return new WeightTabItemRechargeBinding((ConstraintLayout) rootView, guideSubTitle,
          guideUnread, imgBg, imgUnread, tvSubtitle, txt);
    }
    // Names the missing id, for example "com.brivotia.game:id/tv_subtitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
