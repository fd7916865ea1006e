/*
 * Inflates the weight_recharge_life_indicator_item layout and binds three required children of its
 * ConstraintLayout root: an ImageView, a StrokeTextView and a TextView. Both inflate overloads end
 * in bind, which checks the IDs in the order img_box, txt_coin, txt_day and throws
 * NullPointerException naming the first one missing.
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

public final class WeightRechargeLifeIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final StrokeTextView txtCoin;

  @NonNull
  public final TextView txtDay;

  private WeightRechargeLifeIndicatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBox, @NonNull StrokeTextView txtCoin, @NonNull TextView txtDay) {
    this.rootView = rootView;
    this.imgBox = imgBox;
    this.txtCoin = txtCoin;
    this.txtDay = txtDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightRechargeLifeIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightRechargeLifeIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.weight_recharge_life_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightRechargeLifeIndicatorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_box;
      ImageView imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.txt_coin;
      // The declared type drives the generic cast, so a txt_coin that is not a StrokeTextView
      // fails with ClassCastException rather than the missing-ID error.
      StrokeTextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      // Casting the root here means a non-ConstraintLayout root fails only after all three lookups
      // succeed.
      return new WeightRechargeLifeIndicatorItemBinding((ConstraintLayout) rootView, imgBox,
          txtCoin, txtDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
