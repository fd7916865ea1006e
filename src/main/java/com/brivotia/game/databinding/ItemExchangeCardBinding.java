/*
 * Binds the views of the item_exchange_card layout to typed, final fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which can also be handed a root
 * that was inflated elsewhere. bind finds the nine required children by id in a fixed order and
 * builds the object only when all are present. Otherwise it throws, naming the first id that came
 * back null.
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
import com.brivotia.game.weight.ShapeTextView;

public final class ItemExchangeCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which ViewBinding requires; every public field is a
   * view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fytOrder;

  @NonNull
  public final FrameLayout fytTarget;

  @NonNull
  public final ImageView imgEquals;

  @NonNull
  public final ImageView imgExchangeCard;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgTarget;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtTarget;

  @NonNull
  public final ShapeTextView txtTip;

  private ItemExchangeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fytOrder, @NonNull FrameLayout fytTarget, @NonNull ImageView imgEquals,
      @NonNull ImageView imgExchangeCard, @NonNull ImageView imgOrder,
      @NonNull ImageView imgTarget, @NonNull TextView txtOrder, @NonNull TextView txtTarget,
      @NonNull ShapeTextView txtTip) {
    this.rootView = rootView;
    this.fytOrder = fytOrder;
    this.fytTarget = fytTarget;
    this.imgEquals = imgEquals;
    this.imgExchangeCard = imgExchangeCard;
    this.imgOrder = imgOrder;
    this.imgTarget = imgTarget;
    this.txtOrder = txtOrder;
    this.txtTarget = txtTarget;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs, while a given parent still supplies layout params. Attaching happens by
    // hand afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight to the throw while id still holds the id that failed.
    // Since lookups run in field order, the first absent view is the one reported.
    missingId: {
      id = R.id.fyt_order;
      FrameLayout fytOrder = ViewBindings.findChildViewById(rootView, id);
      if (fytOrder == null) {
        break missingId;
      }

      id = R.id.fyt_target;
      FrameLayout fytTarget = ViewBindings.findChildViewById(rootView, id);
      if (fytTarget == null) {
        break missingId;
      }

      id = R.id.img_equals;
      ImageView imgEquals = ViewBindings.findChildViewById(rootView, id);
      if (imgEquals == null) {
        break missingId;
      }

      id = R.id.img_exchange_card;
      ImageView imgExchangeCard = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeCard == null) {
        break missingId;
      }

      id = R.id.img_order;
      ImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.img_target;
      ImageView imgTarget = ViewBindings.findChildViewById(rootView, id);
      if (imgTarget == null) {
        break missingId;
      }

      id = R.id.txt_order;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txt_target;
      TextView txtTarget = ViewBindings.findChildViewById(rootView, id);
      if (txtTarget == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      ShapeTextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new ItemExchangeCardBinding((ConstraintLayout) rootView, fytOrder, fytTarget,
          imgEquals, imgExchangeCard, imgOrder, imgTarget, txtOrder, txtTarget, txtTip);
    }
    // For example, if only txt_tip were absent, id would still hold the txt_tip id, and
    // getResourceName would give a name in package:type/entry form ending in id/txt_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
