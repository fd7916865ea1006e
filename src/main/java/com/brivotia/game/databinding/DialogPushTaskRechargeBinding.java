/*
 * Binds dialog_push_task_recharge: two image views, a StrokeTextView and two TextViews under a
 * ConstraintLayout root. The inflate overloads create the tree, optionally add it to a parent, and
 * pass the root to bind. bind resolves all five ids in turn, then returns the binding or throws
 * naming the first one missing.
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
import com.brivotia.game.weight.StrokeTextView;

public final class DialogPushTaskRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  /**
   * txtCoin is typed StrokeTextView, unlike the other txt_ fields. bind looks it up and assigns it
   * like the rest, so the layout element must be of that class.
   */
  @NonNull
  public final StrokeTextView txtCoin;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceNormal;

  private DialogPushTaskRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgClose, @NonNull StrokeTextView txtCoin,
      @NonNull TextView txtPrice, @NonNull TextView txtPriceNormal) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.txtCoin = txtCoin;
    this.txtPrice = txtPrice;
    this.txtPriceNormal = txtPriceNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushTaskRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushTaskRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below so that
    // the returned view is this layout's root.
    View root = inflater.inflate(R.layout.dialog_push_task_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushTaskRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      StrokeTextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // txt_price and txt_price_normal are separate ids looked up separately. Both must be
      // present, and the binding fails on txt_price first if both are missing.
      id = R.id.txt_price_normal;
      TextView txtPriceNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceNormal == null) {
        break missingId;
      }

      return new DialogPushTaskRechargeBinding((ConstraintLayout) rootView, imgBg, imgClose,
          txtCoin, txtPrice, txtPriceNormal);
    }
    // id still holds the failed lookup. getResourceName gives its full resource name for the
    // message, which is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
