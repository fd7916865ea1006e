/*
 * Binds the weight_push_fix_toast layout, whose root is a LinearLayout holding three TextViews.
 * The inflate overloads inflate the layout, optionally add it to a parent, and hand it to bind.
 * bind finds the three text views by id or throws naming the first absent one.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class WeightPushFixToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMain;

  @NonNull
  public final TextView txtSub;

  @NonNull
  public final TextView txtTip;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private WeightPushFixToastBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMain,
      @NonNull TextView txtSub, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.txtMain = txtMain;
    this.txtSub = txtSub;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightPushFixToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightPushFixToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout parameters here; attaching is left to the
    // check below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.weight_push_fix_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightPushFixToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order txt_main, txt_sub, txt_tip. Each id is stored before its lookup, so a
      // failure leaves id naming that view.
      id = R.id.txt_main;
      TextView txtMain = ViewBindings.findChildViewById(rootView, id);
      if (txtMain == null) {
        break missingId;
      }

      id = R.id.txt_sub;
      TextView txtSub = ViewBindings.findChildViewById(rootView, id);
      if (txtSub == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is cast to LinearLayout, so the layout's root element
      // must be one.
      return new WeightPushFixToastBinding((LinearLayout) rootView, txtMain, txtSub, txtTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
