/*
 * Holds typed references to the views of the dialog_getpacket_suc layout so callers reach them
 * without their own lookups. Either inflate overload creates the layout and hands its root to
 * bind, which finds each required child by id and passes them all to the private constructor. bind
 * can also be called directly on a root that is already inflated. The root must be a
 * DispatchTouchEventLinearLayout, and it also serves as lytDispatch. Every other field is a
 * required child, so a missing one makes bind throw rather than return a partly filled object.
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
import com.brivotia.game.weight.DispatchTouchEventLinearLayout;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.StrokeTextView;

public final class DialogGetpacketSucBinding implements ViewBinding {
  /**
   * Same object as lytDispatch, because bind casts the one root view for both.
   */
  @NonNull
  private final DispatchTouchEventLinearLayout rootView;

  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final FrameLayout fytCoin;

  @NonNull
  public final FrameLayout fytTextBottom;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final StrokeTextView ivTitle;

  /**
   * Never looked up by id: bind fills it with the root view, so it always equals getRoot().
   */
  @NonNull
  public final DispatchTouchEventLinearLayout lytDispatch;

  @NonNull
  public final NumberView nvCoin;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTip;

  private DialogGetpacketSucBinding(@NonNull DispatchTouchEventLinearLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull FrameLayout fytCoin,
      @NonNull FrameLayout fytTextBottom, @NonNull ImageView ivCoin, @NonNull ImageView ivMan,
      @NonNull StrokeTextView ivTitle, @NonNull DispatchTouchEventLinearLayout lytDispatch,
      @NonNull NumberView nvCoin, @NonNull TextView tvBottomTip, @NonNull TextView tvKnow,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.fytCoin = fytCoin;
    this.fytTextBottom = fytTextBottom;
    this.ivCoin = ivCoin;
    this.ivMan = ivMan;
    this.ivTitle = ivTitle;
    this.lytDispatch = lytDispatch;
    this.nvCoin = nvCoin;
    this.tvBottomTip = tvBottomTip;
    this.tvKnow = tvKnow;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public DispatchTouchEventLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetpacketSucBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetpacketSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which
    // bind needs. A given parent still supplies layout params before the manual addView below.
    View root = inflater.inflate(R.layout.dialog_getpacket_suc, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetpacketSucBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first absent view.
    // For example, if ivMan is missing, cytContent through ivCoin are found, id is R.id.ivMan, and
    // the later views are never searched.
    missingId: {
      id = R.id.cyt_content;
      ConstraintLayout cytContent = ViewBindings.findChildViewById(rootView, id);
      if (cytContent == null) {
        break missingId;
      }

      id = R.id.fytCoin;
      FrameLayout fytCoin = ViewBindings.findChildViewById(rootView, id);
      if (fytCoin == null) {
        break missingId;
      }

      id = R.id.fyt_text_bottom;
      FrameLayout fytTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (fytTextBottom == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivMan;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      StrokeTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException instead of the
      // missing-view exception.
      DispatchTouchEventLinearLayout lytDispatch = (DispatchTouchEventLinearLayout) rootView;

      id = R.id.nvCoin;
      NumberView nvCoin = ViewBindings.findChildViewById(rootView, id);
      if (nvCoin == null) {
        break missingId;
      }

      id = R.id.tvBottomTip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and again as lytDispatch.
      return new DialogGetpacketSucBinding((DispatchTouchEventLinearLayout) rootView, cytContent,
          fytCoin, fytTextBottom, ivCoin, ivMan, ivTitle, lytDispatch, nvCoin, tvBottomTip, tvKnow,
          tvTip);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: every path that does not build the object ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
