/*
 * Binds the views of the item_recharge_life layout to typed public fields so callers reach each
 * child without their own id lookups. The two inflate methods build the layout and both end in
 * bind, while bind alone accepts a root inflated elsewhere. bind looks up every required child id
 * in a fixed order. Only when all are found does it pass them with the root to the private
 * constructor; the first missing id stops the lookups and is reported in an exception. An instance
 * holds only final view references and keeps no other state.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.ShapeImageView;
import com.brivotia.game.weight.ShapeTextView;
import com.brivotia.game.weight.StrokeTextView;

public final class ItemRechargeLifeBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and read through getRoot. It is the very view bind received,
   * cast to ConstraintLayout, so every child field lies inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final ConstraintLayout cytCouponCoin;

  @NonNull
  public final ConstraintLayout cytCouponPrice;

  @NonNull
  public final ConstraintLayout cytOut;

  @NonNull
  public final LinearLayout flPrice;

  @NonNull
  public final FrameLayout fytCurrent;

  /**
   * Space and Guideline views draw nothing and serve only to position other views. bind still
   * requires them, so a layout lacking one fails just like a layout lacking a visible child.
   */
  @NonNull
  public final Space guideCenterX;

  @NonNull
  public final Guideline guideCoin;

  @NonNull
  public final Guideline guideCoinImg;

  @NonNull
  public final Space guideLeft;

  @NonNull
  public final Space guideLineLeftAndBottom;

  @NonNull
  public final Space guideLineRight;

  @NonNull
  public final Guideline guideReward;

  @NonNull
  public final Space guideRight;

  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ShapeImageView imgIndicator;

  @NonNull
  public final ShapeImageView imgIndicatorSelected;

  @NonNull
  public final ImageView imgLineLeft;

  @NonNull
  public final ImageView imgLineLeftTop;

  @NonNull
  public final ImageView imgLineRight;

  @NonNull
  public final ImageView imgLineRightTop;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView lytAmountBg;

  @NonNull
  public final NumberView numberIndex;

  @NonNull
  public final NumberView nvMoney;

  @NonNull
  public final TextView txtBot;

  @NonNull
  public final StrokeTextView txtBoxReward;

  @NonNull
  public final StrokeTextView txtCoin;

  @NonNull
  public final StrokeTextView txtCouponCoin;

  @NonNull
  public final StrokeTextView txtCouponPrice;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtPlus;

  @NonNull
  public final ShapeTextView txtReward;

  /**
   * Private so that instances come only from bind, which calls it after every lookup has returned
   * a non-null view; the arguments are stored unchanged.
   */
  private ItemRechargeLifeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull ConstraintLayout cytCouponCoin,
      @NonNull ConstraintLayout cytCouponPrice, @NonNull ConstraintLayout cytOut,
      @NonNull LinearLayout flPrice, @NonNull FrameLayout fytCurrent,
      @NonNull Space guideCenterX, @NonNull Guideline guideCoin, @NonNull Guideline guideCoinImg,
      @NonNull Space guideLeft, @NonNull Space guideLineLeftAndBottom,
      @NonNull Space guideLineRight, @NonNull Guideline guideReward, @NonNull Space guideRight,
      @NonNull ImageView imgBox, @NonNull ImageView imgCoin, @NonNull ShapeImageView imgIndicator,
      @NonNull ShapeImageView imgIndicatorSelected, @NonNull ImageView imgLineLeft,
      @NonNull ImageView imgLineLeftTop, @NonNull ImageView imgLineRight,
      @NonNull ImageView imgLineRightTop, @NonNull ImageView imgPlus, @NonNull ImageView lytAmountBg,
      @NonNull NumberView numberIndex, @NonNull NumberView nvMoney, @NonNull TextView txtBot,
      @NonNull StrokeTextView txtBoxReward, @NonNull StrokeTextView txtCoin,
      @NonNull StrokeTextView txtCouponCoin, @NonNull StrokeTextView txtCouponPrice,
      @NonNull TextView txtIndex, @NonNull TextView txtPlus, @NonNull ShapeTextView txtReward) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.cytCouponCoin = cytCouponCoin;
    this.cytCouponPrice = cytCouponPrice;
    this.cytOut = cytOut;
    this.flPrice = flPrice;
    this.fytCurrent = fytCurrent;
    this.guideCenterX = guideCenterX;
    this.guideCoin = guideCoin;
    this.guideCoinImg = guideCoinImg;
    this.guideLeft = guideLeft;
    this.guideLineLeftAndBottom = guideLineLeftAndBottom;
    this.guideLineRight = guideLineRight;
    this.guideReward = guideReward;
    this.guideRight = guideRight;
    this.imgBox = imgBox;
    this.imgCoin = imgCoin;
    this.imgIndicator = imgIndicator;
    this.imgIndicatorSelected = imgIndicatorSelected;
    this.imgLineLeft = imgLineLeft;
    this.imgLineLeftTop = imgLineLeftTop;
    this.imgLineRight = imgLineRight;
    this.imgLineRightTop = imgLineRightTop;
    this.imgPlus = imgPlus;
    this.lytAmountBg = lytAmountBg;
    this.numberIndex = numberIndex;
    this.nvMoney = nvMoney;
    this.txtBot = txtBot;
    this.txtBoxReward = txtBoxReward;
    this.txtCoin = txtCoin;
    this.txtCouponCoin = txtCouponCoin;
    this.txtCouponPrice = txtCouponPrice;
    this.txtIndex = txtIndex;
    this.txtPlus = txtPlus;
    this.txtReward = txtReward;
  }

  /**
   * Returns the same root object on every call; this is the view to place in a hierarchy when
   * inflate did not attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root is free-standing and its
   * layout attributes from the XML are not turned into layout params.
   */
  @NonNull
  public static ItemRechargeLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step; the parent, when given, supplies layout params and optionally
   * receives the root.
   */
  @NonNull
  public static ItemRechargeLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params matching the parent's
    // type without adding the view. Attaching is then done by hand below, so the view handed to
    // bind is always the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_recharge_life, parent, false);
    // parent must be non-null when attachToParent is true. The view is added before bind runs, so
    // if a required child is missing, the root stays attached to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated item_recharge_life root. The lookups stop at the first failure,
   * so a bad layout costs one exception and never yields a binding with null fields.
   */
  @NonNull
  public static ItemRechargeLifeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found. findChildViewById searches the root's descendants, not the root itself. It returns
      // null for every id when the root is not a ViewGroup, and in that case cyt_content is the
      // one reported.
      id = R.id.cyt_content;
      ConstraintLayout cytContent = ViewBindings.findChildViewById(rootView, id);
      if (cytContent == null) {
        break missingId;
      }

      id = R.id.cyt_coupon_coin;
      ConstraintLayout cytCouponCoin = ViewBindings.findChildViewById(rootView, id);
      if (cytCouponCoin == null) {
        break missingId;
      }

      id = R.id.cyt_coupon_price;
      ConstraintLayout cytCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (cytCouponPrice == null) {
        break missingId;
      }

      id = R.id.cyt_out;
      ConstraintLayout cytOut = ViewBindings.findChildViewById(rootView, id);
      if (cytOut == null) {
        break missingId;
      }

      id = R.id.fl_price;
      LinearLayout flPrice = ViewBindings.findChildViewById(rootView, id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.fyt_current;
      FrameLayout fytCurrent = ViewBindings.findChildViewById(rootView, id);
      if (fytCurrent == null) {
        break missingId;
      }

      id = R.id.guide_center_x;
      Space guideCenterX = ViewBindings.findChildViewById(rootView, id);
      if (guideCenterX == null) {
        break missingId;
      }

      id = R.id.guide_coin;
      Guideline guideCoin = ViewBindings.findChildViewById(rootView, id);
      if (guideCoin == null) {
        break missingId;
      }

      id = R.id.guide_coin_img;
      Guideline guideCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (guideCoinImg == null) {
        break missingId;
      }

      id = R.id.guide_left;
      Space guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guide_line_left_and_bottom;
      Space guideLineLeftAndBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideLineLeftAndBottom == null) {
        break missingId;
      }

      id = R.id.guide_line_right;
      Space guideLineRight = ViewBindings.findChildViewById(rootView, id);
      if (guideLineRight == null) {
        break missingId;
      }

      id = R.id.guide_reward;
      Guideline guideReward = ViewBindings.findChildViewById(rootView, id);
      if (guideReward == null) {
        break missingId;
      }

      id = R.id.guide_right;
      Space guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      // The lookup order decides what is reported: if both img_box and txt_reward are absent, the
      // checks stop at img_box and txt_reward is never tried.
      id = R.id.img_box;
      ImageView imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_indicator;
      ShapeImageView imgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator == null) {
        break missingId;
      }

      id = R.id.img_indicator_selected;
      ShapeImageView imgIndicatorSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicatorSelected == null) {
        break missingId;
      }

      id = R.id.img_line_left;
      ImageView imgLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLineLeft == null) {
        break missingId;
      }

      id = R.id.img_line_left_top;
      ImageView imgLineLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (imgLineLeftTop == null) {
        break missingId;
      }

      id = R.id.img_line_right;
      ImageView imgLineRight = ViewBindings.findChildViewById(rootView, id);
      if (imgLineRight == null) {
        break missingId;
      }

      id = R.id.img_line_right_top;
      ImageView imgLineRightTop = ViewBindings.findChildViewById(rootView, id);
      if (imgLineRightTop == null) {
        break missingId;
      }

      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.lyt_amount_bg;
      ImageView lytAmountBg = ViewBindings.findChildViewById(rootView, id);
      if (lytAmountBg == null) {
        break missingId;
      }

      id = R.id.number_index;
      NumberView numberIndex = ViewBindings.findChildViewById(rootView, id);
      if (numberIndex == null) {
        break missingId;
      }

      id = R.id.nvMoney;
      NumberView nvMoney = ViewBindings.findChildViewById(rootView, id);
      if (nvMoney == null) {
        break missingId;
      }

      id = R.id.txt_bot;
      TextView txtBot = ViewBindings.findChildViewById(rootView, id);
      if (txtBot == null) {
        break missingId;
      }

      id = R.id.txt_box_reward;
      StrokeTextView txtBoxReward = ViewBindings.findChildViewById(rootView, id);
      if (txtBoxReward == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      StrokeTextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_coupon_coin;
      StrokeTextView txtCouponCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponCoin == null) {
        break missingId;
      }

      id = R.id.txt_coupon_price;
      StrokeTextView txtCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCouponPrice == null) {
        break missingId;
      }

      id = R.id.txt_index;
      TextView txtIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txt_plus;
      TextView txtPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlus == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      ShapeTextView txtReward = ViewBindings.findChildViewById(rootView, id);
      if (txtReward == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast needs the layout's root to be a
      // ConstraintLayout; a root of another type throws ClassCastException here, after all the
      // children were found.
      return new ItemRechargeLifeBinding((ConstraintLayout) rootView, cytContent, cytCouponCoin,
          cytCouponPrice, cytOut, flPrice, fytCurrent, guideCenterX, guideCoin, guideCoinImg,
          guideLeft, guideLineLeftAndBottom, guideLineRight, guideReward, guideRight, imgBox,
          imgCoin, imgIndicator, imgIndicatorSelected, imgLineLeft, imgLineLeftTop, imgLineRight,
          imgLineRightTop, imgPlus, lytAmountBg, numberIndex, nvMoney, txtBot, txtBoxReward, txtCoin,
          txtCouponCoin, txtCouponPrice, txtIndex, txtPlus, txtReward);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example one ending in id/txt_reward, so the message names the
    // layout child instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException with that name appended; no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
