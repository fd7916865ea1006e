/*
 * Binds the views of the item_recharge_start layout to typed fields. It follows the same
 * inflate-then-bind path as the other bindings: the inflate methods build the layout and call
 * bind. bind looks up each required child and either hands them all to the private constructor or
 * throws on the first missing id. Unlike a binding that looks up every field, it takes one field
 * straight from the root.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.StrokeTextView;

public final class ItemRechargeStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind stores the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout cytItemStart;

  @NonNull
  public final LinearLayout flPrice;

  @NonNull
  public final Guideline guideCoin;

  @NonNull
  public final Guideline guideCoinCount;

  @NonNull
  public final ImageView imgFullValue;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCoinFlag;

  @NonNull
  public final NumberView nvMoney;

  @NonNull
  public final StrokeTextView stvCoin;

  @NonNull
  public final TextView txtBot;

  @NonNull
  public final StrokeTextView txtFullValue;

  private ItemRechargeStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytItemStart, @NonNull LinearLayout flPrice,
      @NonNull Guideline guideCoin, @NonNull Guideline guideCoinCount, @NonNull ImageView imgFullValue,
      @NonNull ImageView ivBg, @NonNull ImageView ivCoinFlag, @NonNull NumberView nvMoney,
      @NonNull StrokeTextView stvCoin, @NonNull TextView txtBot,
      @NonNull StrokeTextView txtFullValue) {
    this.rootView = rootView;
    this.cytItemStart = cytItemStart;
    this.flPrice = flPrice;
    this.guideCoin = guideCoin;
    this.guideCoinCount = guideCoinCount;
    this.imgFullValue = imgFullValue;
    this.ivBg = ivBg;
    this.ivCoinFlag = ivCoinFlag;
    this.nvMoney = nvMoney;
    this.stvCoin = stvCoin;
    this.txtBot = txtBot;
    this.txtFullValue = txtFullValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attach false yields layout params suited to the parent but
    // keeps the returned view the layout's own root. Attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById only searches beneath the root and
      // would never match the root's own id. This cast runs before any lookup, so a root that is
      // not a ConstraintLayout throws ClassCastException before any missing child could be
      // reported.
      ConstraintLayout cytItemStart = (ConstraintLayout) rootView;

      // Order matters for reporting: with both fl_price and txt_full_value absent, only fl_price
      // is named.
      id = R.id.fl_price;
      LinearLayout flPrice = ViewBindings.findChildViewById(rootView, id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.guide_coin;
      Guideline guideCoin = ViewBindings.findChildViewById(rootView, id);
      if (guideCoin == null) {
        break missingId;
      }

      id = R.id.guide_coin_count;
      Guideline guideCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (guideCoinCount == null) {
        break missingId;
      }

      id = R.id.img_full_value;
      ImageView imgFullValue = ViewBindings.findChildViewById(rootView, id);
      if (imgFullValue == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCoinFlag;
      ImageView ivCoinFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinFlag == null) {
        break missingId;
      }

      id = R.id.nvMoney;
      NumberView nvMoney = ViewBindings.findChildViewById(rootView, id);
      if (nvMoney == null) {
        break missingId;
      }

      id = R.id.stvCoin;
      StrokeTextView stvCoin = ViewBindings.findChildViewById(rootView, id);
      if (stvCoin == null) {
        break missingId;
      }

      id = R.id.txt_bot;
      TextView txtBot = ViewBindings.findChildViewById(rootView, id);
      if (txtBot == null) {
        break missingId;
      }

      id = R.id.txt_full_value;
      StrokeTextView txtFullValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFullValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as the root and
      // once as cytItemStart.
      return new ItemRechargeStartBinding((ConstraintLayout) rootView, cytItemStart, flPrice,
          guideCoin, guideCoinCount, imgFullValue, ivBg, ivCoinFlag, nvMoney, stvCoin, txtBot,
          txtFullValue);
    }
    // Reached only through a break, with id set to the child that was not found. getResourceName
    // expands it to a full package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
