/*
 * Binds the weight_balance layout, exposing three Space views, three ImageViews, a NumberView and
 * a ShapeImageView. inflate turns the layout into views and hands the root to bind. bind finds
 * each child by id in field order and throws a NullPointerException naming the first missing id;
 * otherwise it wraps all eight views and the root in an immutable holder.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.ShapeImageView;

public final class WeightBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Space draws nothing and only occupies layout room, so changing its size or visibility is what
   * affects the views arranged around it.
   */
  @NonNull
  public final Space guideEnd;

  @NonNull
  public final Space guideImgOther;

  @NonNull
  public final Space guideUnread;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgRecharge;

  @NonNull
  public final ImageView imgType;

  /**
   * Typed as NumberView, so callers use that class's methods on it rather than ImageView's.
   */
  @NonNull
  public final NumberView numberView;

  @NonNull
  public final ShapeImageView sivRechargeDot;

  /**
   * Only bind calls this, after it has checked that none of the eight views is null.
   */
  private WeightBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull Space guideEnd,
      @NonNull Space guideImgOther, @NonNull Space guideUnread, @NonNull ImageView imgBg,
      @NonNull ImageView imgRecharge, @NonNull ImageView imgType, @NonNull NumberView numberView,
      @NonNull ShapeImageView sivRechargeDot) {
    this.rootView = rootView;
    this.guideEnd = guideEnd;
    this.guideImgOther = guideImgOther;
    this.guideUnread = guideUnread;
    this.imgBg = imgBg;
    this.imgRecharge = imgRecharge;
    this.imgType = imgType;
    this.numberView = numberView;
    this.sivRechargeDot = sivRechargeDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets it supply LayoutParams while the return
    // value stays the layout root.
    View root = inflater.inflate(R.layout.weight_balance, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightBalanceBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw below can report the id that failed.
    int id;
    missingId: {
      // findChildViewById checks only views below rootView, so a root that carries one of these
      // ids does not satisfy the lookup.
      id = R.id.guide_end;
      Space guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guide_img_other;
      Space guideImgOther = ViewBindings.findChildViewById(rootView, id);
      if (guideImgOther == null) {
        break missingId;
      }

      id = R.id.guide_unread;
      Space guideUnread = ViewBindings.findChildViewById(rootView, id);
      if (guideUnread == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_recharge;
      ImageView imgRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imgRecharge == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.number_view;
      NumberView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.sivRechargeDot;
      ShapeImageView sivRechargeDot = ViewBindings.findChildViewById(rootView, id);
      if (sivRechargeDot == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new WeightBalanceBinding((ConstraintLayout) rootView, guideEnd, guideImgOther,
          guideUnread, imgBg, imgRecharge, imgType, numberView, sivRechargeDot);
    }
    // For example, if number_view is absent, id still holds R.id.number_view here and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
