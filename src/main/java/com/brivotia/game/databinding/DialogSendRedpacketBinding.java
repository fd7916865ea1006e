/*
 * Binds the dialog_send_redpacket layout to its root ConstraintLayout and ten descendants found by
 * id. These are two EditTexts, two FrameLayouts, two ImageViews, two TextViews, a nested
 * ConstraintLayout and a plain View. The inflate overloads inflate the layout and hand its root to
 * bind. bind checks the ten ids in field order and returns a binding only when all are found;
 * otherwise it throws with the name of the first missing one.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class DialogSendRedpacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id below the root. findChildViewById does not match the root, so
   * this is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final EditText etPacketAmount;

  @NonNull
  public final EditText etPacketNum;

  @NonNull
  public final FrameLayout flPacketCoin;

  @NonNull
  public final FrameLayout flPacketFree;

  @NonNull
  public final ImageView ivPacketCoin;

  @NonNull
  public final ImageView ivPacketFree;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View viewPacketAmountTip;

  /**
   * Private; bind is its only caller and has null-checked all ten children before calling it.
   */
  private DialogSendRedpacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull EditText etPacketAmount,
      @NonNull EditText etPacketNum, @NonNull FrameLayout flPacketCoin,
      @NonNull FrameLayout flPacketFree, @NonNull ImageView ivPacketCoin,
      @NonNull ImageView ivPacketFree, @NonNull TextView tvSure, @NonNull TextView tvTip,
      @NonNull View viewPacketAmountTip) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.etPacketAmount = etPacketAmount;
    this.etPacketNum = etPacketNum;
    this.flPacketCoin = flPacketCoin;
    this.flPacketFree = flPacketFree;
    this.ivPacketCoin = ivPacketCoin;
    this.ivPacketFree = ivPacketFree;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.viewPacketAmountTip = viewPacketAmountTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which is what bind needs; the
    // parent, when given, only shapes the root's layout params. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_send_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendRedpacketBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the code after this block knows which lookup failed.
    missingId: {
      id = R.id.cslContent;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.et_packet_amount;
      EditText etPacketAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPacketAmount == null) {
        break missingId;
      }

      id = R.id.et_packet_num;
      EditText etPacketNum = ViewBindings.findChildViewById(rootView, id);
      if (etPacketNum == null) {
        break missingId;
      }

      id = R.id.fl_packet_coin;
      FrameLayout flPacketCoin = ViewBindings.findChildViewById(rootView, id);
      if (flPacketCoin == null) {
        break missingId;
      }

      id = R.id.fl_packet_free;
      FrameLayout flPacketFree = ViewBindings.findChildViewById(rootView, id);
      if (flPacketFree == null) {
        break missingId;
      }

      id = R.id.iv_packet_coin;
      ImageView ivPacketCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivPacketCoin == null) {
        break missingId;
      }

      id = R.id.iv_packet_free;
      ImageView ivPacketFree = ViewBindings.findChildViewById(rootView, id);
      if (ivPacketFree == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor call below means all ten ids resolved.
      id = R.id.viewPacketAmountTip;
      View viewPacketAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (viewPacketAmountTip == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though all lookups succeeded.
      return new DialogSendRedpacketBinding((ConstraintLayout) rootView, cslContent, etPacketAmount,
          etPacketNum, flPacketCoin, flPacketFree, ivPacketCoin, ivPacketFree, tvSure, tvTip,
          viewPacketAmountTip);
    }
    // Example: if et_packet_num is absent, cslContent and et_packet_amount were found first, id
    // holds R.id.et_packet_num, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
