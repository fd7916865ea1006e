/*
 * Binds the twenty-one required children of the item_recharge_cycle layout under a
 * ConstraintLayout root to typed final fields. Both inflate overloads build the tree and end in
 * bind, which resolves each id in turn through a labeled block. A full set of views produces an
 * instance via the private constructor; the first missing id produces an exception. Besides
 * ordinary views, the layout contributes a Group and two Guidelines, which affect other views or
 * positioning rather than drawing content themselves.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.view.ComTxtView;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.StrokeTextView;

public final class ItemRechargeCycleBinding implements ViewBinding {
  /**
   * Private root, handed out through getRoot as a ConstraintLayout. The layout's root element must
   * be of that type for bind's cast to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComTxtView ctvGiftCoin;

  @NonNull
  public final ConstraintLayout cytCouponCoin;

  @NonNull
  public final ConstraintLayout cytCouponPrice;

  @NonNull
  public final ConstraintLayout cytItemCycle;

  @NonNull
  public final FrameLayout flGetFree;

  @NonNull
  public final LinearLayout flPrice;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes made on it to every view it
   * references. Toggling it therefore shows or hides those views together and can override
   * visibility set on them one by one.
   */
  @NonNull
  public final Group groupPrice;

  /**
   * Invisible positioning anchors. They have ids like any view, so bind requires them too.
   */
  @NonNull
  public final Guideline guideCoin;

  @NonNull
  public final Guideline guideCoinCount;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final ImageView imgFree;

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
  public final StrokeTextView stvCoin12;

  @NonNull
  public final TextView txtBot;

  @NonNull
  public final StrokeTextView txtCouponCoin;

  @NonNull
  public final StrokeTextView txtCouponPrice;

  @NonNull
  public final StrokeTextView txtFullValue;

  private ItemRechargeCycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComTxtView ctvGiftCoin, @NonNull ConstraintLayout cytCouponCoin,
      @NonNull ConstraintLayout cytCouponPrice, @NonNull ConstraintLayout cytItemCycle,
      @NonNull FrameLayout flGetFree, @NonNull LinearLayout flPrice, @NonNull Group groupPrice,
      @NonNull Guideline guideCoin, @NonNull Guideline guideCoinCount, @NonNull ImageView imgCoupon,
      @NonNull ImageView imgFree, @NonNull ImageView imgFullValue, @NonNull ImageView ivBg,
      @NonNull ImageView ivCoinFlag, @NonNull NumberView nvMoney, @NonNull StrokeTextView stvCoin,
      @NonNull StrokeTextView stvCoin12, @NonNull TextView txtBot,
      @NonNull StrokeTextView txtCouponCoin, @NonNull StrokeTextView txtCouponPrice,
      @NonNull StrokeTextView txtFullValue) {
    this.rootView = rootView;
    this.ctvGiftCoin = ctvGiftCoin;
    this.cytCouponCoin = cytCouponCoin;
    this.cytCouponPrice = cytCouponPrice;
    this.cytItemCycle = cytItemCycle;
    this.flGetFree = flGetFree;
    this.flPrice = flPrice;
    this.groupPrice = groupPrice;
    this.guideCoin = guideCoin;
    this.guideCoinCount = guideCoinCount;
    this.imgCoupon = imgCoupon;
    this.imgFree = imgFree;
    this.imgFullValue = imgFullValue;
    this.ivBg = ivBg;
    this.ivCoinFlag = ivCoinFlag;
    this.nvMoney = nvMoney;
    this.stvCoin = stvCoin;
    this.stvCoin12 = stvCoin12;
    this.txtBot = txtBot;
    this.txtCouponCoin = txtCouponCoin;
    this.txtCouponPrice = txtCouponPrice;
    this.txtFullValue = txtFullValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: the root is created without a parent, so its own XML layout params are not
   * applied, and nothing is attached.
   */
  @NonNull
  public static ItemRechargeCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root layout params of the parent's kind but
    // leaves it detached. The addView call that may follow requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeCycleBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block on purpose. After a break it still holds the id whose
    // lookup returned null, which the code after the block needs to build the message.
    int id;
    // The twenty-one lookups run in a fixed order, and the first null ends the block. For example,
    // with group_price and txt_bot both missing, seven lookups run, the last of them the one for
    // group_price, and only group_price is named.
    missingId: {
      id = R.id.ctv_gift_coin;
      ComTxtView ctvGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (ctvGiftCoin == null) {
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

      id = R.id.cyt_item_cycle;
      ConstraintLayout cytItemCycle = ViewBindings.findChildViewById(rootView, id);
      if (cytItemCycle == null) {
        break missingId;
      }

      id = R.id.fl_get_free;
      FrameLayout flGetFree = ViewBindings.findChildViewById(rootView, id);
      if (flGetFree == null) {
        break missingId;
      }

      id = R.id.fl_price;
      LinearLayout flPrice = ViewBindings.findChildViewById(rootView, id);
      if (flPrice == null) {
        break missingId;
      }

      // The Group is found by id like a regular child, so a layout without group_price makes bind
      // throw even though the Group draws nothing.
      id = R.id.group_price;
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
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

      id = R.id.img_coupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.img_free;
      ImageView imgFree = ViewBindings.findChildViewById(rootView, id);
      if (imgFree == null) {
        break missingId;
      }

      id = R.id.img_full_value;
      ImageView imgFullValue = ViewBindings.findChildViewById(rootView, id);
      if (imgFullValue == null) {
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

      id = R.id.stvCoin12;
      StrokeTextView stvCoin12 = ViewBindings.findChildViewById(rootView, id);
      if (stvCoin12 == null) {
        break missingId;
      }

      id = R.id.txt_bot;
      TextView txtBot = ViewBindings.findChildViewById(rootView, id);
      if (txtBot == null) {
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

      id = R.id.txt_full_value;
      StrokeTextView txtFullValue = ViewBindings.findChildViewById(rootView, id);
      if (txtFullValue == null) {
        break missingId;
      }

      // The view arguments must follow the constructor's parameter order. Many adjacent parameters
      // share a type (three ConstraintLayouts, five ImageViews, five StrokeTextViews), so a
      // misordered edit would compile and silently bind the wrong views. The cast also requires
      // rootView to be a ConstraintLayout.
      return new ItemRechargeCycleBinding((ConstraintLayout) rootView, ctvGiftCoin, cytCouponCoin,
          cytCouponPrice, cytItemCycle, flGetFree, flPrice, groupPrice, guideCoin, guideCoinCount,
          imgCoupon, imgFree, imgFullValue, ivBg, ivCoinFlag, nvMoney, stvCoin, stvCoin12, txtBot,
          txtCouponCoin, txtCouponPrice, txtFullValue);
    }
    // Converts the failed id into its resource name and throws an unchecked NullPointerException.
    // Callers of inflate see the same exception, since inflate returns bind's result directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
