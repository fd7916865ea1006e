/*
 * Maps the item_recharge layout onto fifteen final view fields under a ConstraintLayout root,
 * including two Guideline helpers that take part in layout but draw nothing. Callers inflate
 * through either inflate overload or pass an existing tree to bind. bind resolves each id in a
 * fixed sequence and either builds the instance through the private constructor or throws naming
 * the first id it could not find. Every field is therefore non-null once an instance exists.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.view.ComTxtView;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.StrokeTextView;

public final class ItemRechargeBinding implements ViewBinding {
  /**
   * The private root is exposed through getRoot. Its declared type is ConstraintLayout, so the
   * root element of item_recharge must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComTxtView ctvGiftCoin;

  @NonNull
  public final ComTxtView ctvOnly;

  @NonNull
  public final ConstraintLayout cytCouponCoin;

  @NonNull
  public final ConstraintLayout cytCouponPrice;

  @NonNull
  public final ConstraintLayout cytItemNormal;

  @NonNull
  public final FrameLayout flFirstMoney;

  /**
   * A ConstraintLayout Guideline is an invisible positioning anchor. It is still a view with an
   * id, so it is looked up and required like the visible children.
   */
  @NonNull
  public final Guideline guideCoin;

  @NonNull
  public final Guideline guideCoinCount;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCoinFlag;

  @NonNull
  public final NumberView nvMoney;

  @NonNull
  public final StrokeTextView stvCoin;

  @NonNull
  public final StrokeTextView txtCouponCoin;

  @NonNull
  public final StrokeTextView txtCouponPrice;

  private ItemRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull ComTxtView ctvGiftCoin,
      @NonNull ComTxtView ctvOnly, @NonNull ConstraintLayout cytCouponCoin,
      @NonNull ConstraintLayout cytCouponPrice, @NonNull ConstraintLayout cytItemNormal,
      @NonNull FrameLayout flFirstMoney, @NonNull Guideline guideCoin,
      @NonNull Guideline guideCoinCount, @NonNull ImageView imgCoupon, @NonNull ImageView ivBg,
      @NonNull ImageView ivCoinFlag, @NonNull NumberView nvMoney, @NonNull StrokeTextView stvCoin,
      @NonNull StrokeTextView txtCouponCoin, @NonNull StrokeTextView txtCouponPrice) {
    this.rootView = rootView;
    this.ctvGiftCoin = ctvGiftCoin;
    this.ctvOnly = ctvOnly;
    this.cytCouponCoin = cytCouponCoin;
    this.cytCouponPrice = cytCouponPrice;
    this.cytItemNormal = cytItemNormal;
    this.flFirstMoney = flFirstMoney;
    this.guideCoin = guideCoin;
    this.guideCoinCount = guideCoinCount;
    this.imgCoupon = imgCoupon;
    this.ivBg = ivBg;
    this.ivCoinFlag = ivCoinFlag;
    this.nvMoney = nvMoney;
    this.stvCoin = stvCoin;
    this.txtCouponCoin = txtCouponCoin;
    this.txtCouponPrice = txtCouponPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: with a null parent, root-level layout attributes from the XML are not
   * turned into layout params.
   */
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create matching layout params. Attaching is done
    // separately below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which walks the children of rootView and
   * their subtrees, so an id on rootView itself would not match. The sequence runs from
   * ctv_gift_coin to txt_coupon_price. If both guide_coin and stvCoin were missing, only
   * guide_coin would be reported, because the block is left at the first null.
   */
  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup the same exit. The return at its end is reached
    // only when all fifteen lookups produced a view.
    missingId: {
      id = R.id.ctv_gift_coin;
      ComTxtView ctvGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (ctvGiftCoin == null) {
        break missingId;
      }

      id = R.id.ctv_only;
      ComTxtView ctvOnly = ViewBindings.findChildViewById(rootView, id);
      if (ctvOnly == null) {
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

      id = R.id.cyt_item_normal;
      ConstraintLayout cytItemNormal = ViewBindings.findChildViewById(rootView, id);
      if (cytItemNormal == null) {
        break missingId;
      }

      id = R.id.fl_first_money;
      FrameLayout flFirstMoney = ViewBindings.findChildViewById(rootView, id);
      if (flFirstMoney == null) {
        break missingId;
      }

      // Both guidelines go through the same null check as the visible views, so a layout edit that
      // removes or renames either one makes bind throw.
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

      id = R.id.img_coupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.iv_bg;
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

      // The argument order here must match the constructor's parameter order exactly. Several
      // neighbours share a type, such as the three ConstraintLayouts and the three
      // StrokeTextViews, so a swap would still compile but bind the wrong views.
      return new ItemRechargeBinding((ConstraintLayout) rootView, ctvGiftCoin, ctvOnly,
          cytCouponCoin, cytCouponPrice, cytItemNormal, flFirstMoney, guideCoin, guideCoinCount,
          imgCoupon, ivBg, ivCoinFlag, nvMoney, stvCoin, txtCouponCoin, txtCouponPrice);
    }
    // The last assigned id is the one that failed. getResourceName gives its full resource name
    // for the message, and the exception type is unchecked, so it propagates out of inflate
    // unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
