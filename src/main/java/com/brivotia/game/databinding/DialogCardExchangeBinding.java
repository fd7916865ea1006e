/*
 * Binds the dialog_card_exchange layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. bind finds six required children, among them the ConstraintLayout
 * cytContainer, and the inflate methods call bind after inflating.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class DialogCardExchangeBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout; the layout's ConstraintLayout is reached through
   * cytContainer, not through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cytContainer;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtNeg;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtTip;

  /**
   * Parameter order must match the arguments in bind; four parameters are TextViews, so swapped
   * arguments would still compile.
   */
  private DialogCardExchangeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cytContainer, @NonNull ImageView imgOrder,
      @NonNull TextView txtContent, @NonNull TextView txtNeg, @NonNull TextView txtOrder,
      @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.cytContainer = cytContainer;
    this.imgOrder = imgOrder;
    this.txtContent = txtContent;
    this.txtNeg = txtNeg;
    this.txtOrder = txtOrder;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is returned rather than parent because attachToRoot is false; attaching happens
    // afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_card_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from cyt_container to txt_tip; the first null ends the block with id still set
      // to that lookup.
      id = R.id.cyt_container;
      ConstraintLayout cytContainer = ViewBindings.findChildViewById(rootView, id);
      if (cytContainer == null) {
        break missingId;
      }

      id = R.id.img_order;
      ImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_neg;
      TextView txtNeg = ViewBindings.findChildViewById(rootView, id);
      if (txtNeg == null) {
        break missingId;
      }

      id = R.id.txt_order;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // Casts the root to FrameLayout after all six children are found; a root of another type
      // throws ClassCastException here.
      return new DialogCardExchangeBinding((FrameLayout) rootView, cytContainer, imgOrder,
          txtContent, txtNeg, txtOrder, txtTip);
    }
    // Looks up the name of the id that failed so the exception message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
