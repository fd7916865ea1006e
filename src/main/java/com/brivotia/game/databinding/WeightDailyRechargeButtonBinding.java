/*
 * Binds the weight_daily_recharge_button layout's six views onto a view that the caller supplies.
 * Unlike a detached inflate, inflate here always adds the layout's content straight into the given
 * parent and then binds the parent itself. As a result, getRoot returns that parent. bind checks
 * each ID in turn and throws with the first missing view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class WeightDailyRechargeButtonBinding implements ViewBinding {
  /**
   * Declared as a plain View with no cast in bind. It is whatever view was bound, and after
   * inflate it is the parent that received the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgOff;

  @NonNull
  public final FrameLayout lytButton;

  @NonNull
  public final LinearLayout lytPrice;

  @NonNull
  public final TextView txtNeg;

  @NonNull
  public final TextView txtOff;

  @NonNull
  public final TextView txtPriceNormal;

  private WeightDailyRechargeButtonBinding(@NonNull View rootView, @NonNull ImageView imgOff,
      @NonNull FrameLayout lytButton, @NonNull LinearLayout lytPrice, @NonNull TextView txtNeg,
      @NonNull TextView txtOff, @NonNull TextView txtPriceNormal) {
    this.rootView = rootView;
    this.imgOff = imgOff;
    this.lytButton = lytButton;
    this.lytPrice = lytPrice;
    this.txtNeg = txtNeg;
    this.txtOff = txtOff;
    this.txtPriceNormal = txtPriceNormal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag, since the two-argument LayoutInflater.inflate always adds the inflated
   * content to parent.
   */
  @NonNull
  public static WeightDailyRechargeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, so a null parent fails here with a message naming
    // the argument before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.weight_daily_recharge_button, parent);
    // Binding the parent rather than the inflater's result makes lookups search everything in
    // parent. A view elsewhere in parent with a matching ID could therefore be found.
    return bind(parent);
  }

  @NonNull
  public static WeightDailyRechargeButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_off;
      ImageView imgOff = ViewBindings.findChildViewById(rootView, id);
      if (imgOff == null) {
        break missingId;
      }

      id = R.id.lyt_button;
      FrameLayout lytButton = ViewBindings.findChildViewById(rootView, id);
      if (lytButton == null) {
        break missingId;
      }

      id = R.id.lyt_price;
      LinearLayout lytPrice = ViewBindings.findChildViewById(rootView, id);
      if (lytPrice == null) {
        break missingId;
      }

      id = R.id.txt_neg;
      TextView txtNeg = ViewBindings.findChildViewById(rootView, id);
      if (txtNeg == null) {
        break missingId;
      }

      id = R.id.txt_off;
      TextView txtOff = ViewBindings.findChildViewById(rootView, id);
      if (txtOff == null) {
        break missingId;
      }

      id = R.id.txt_price_normal;
      TextView txtPriceNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceNormal == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views, so every field of the new binding is
      // non-null.
      return new WeightDailyRechargeButtonBinding(rootView, imgOff, lytButton, lytPrice, txtNeg,
          txtOff, txtPriceNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
