/*
 * Binds the weight_red_packet layout, exposing its ConstraintLayout root and six child views as
 * typed fields, several of them app-specific widgets. Control flows from inflate to bind, which
 * looks up the children in a fixed order and builds the binding only when all six are present.
 * Otherwise it throws NullPointerException naming the first absent id. The constructor is private,
 * so every instance comes from bind with all fields non-null.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.AvatarEffectView;
import com.brivotia.game.weight.AvatarImageView;
import com.brivotia.game.weight.StrokeTextView;

public final class WeightRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGrabPacket;

  @NonNull
  public final FrameLayout flPacketUser;

  @NonNull
  public final AvatarImageView flPicHeader;

  @NonNull
  public final AvatarEffectView gifHeadEffect;

  @NonNull
  public final StrokeTextView stvGrabTime;

  @NonNull
  public final TextView tvSendPacket;

  private WeightRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGrabPacket, @NonNull FrameLayout flPacketUser,
      @NonNull AvatarImageView flPicHeader, @NonNull AvatarEffectView gifHeadEffect,
      @NonNull StrokeTextView stvGrabTime, @NonNull TextView tvSendPacket) {
    this.rootView = rootView;
    this.flGrabPacket = flGrabPacket;
    this.flPacketUser = flPacketUser;
    this.flPicHeader = flPicHeader;
    this.gifHeadEffect = gifHeadEffect;
    this.stvGrabTime = stvGrabTime;
    this.tvSendPacket = tvSendPacket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that parent even
    // though the view is not attached yet. Attaching happens below only when asked, and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.weight_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookup order decides which id is reported. If both flGrabPacket and tvSendPacket are
    // missing, the message names flGrabPacket, because the block is left at the first failed
    // check.
    missingId: {
      id = R.id.flGrabPacket;
      FrameLayout flGrabPacket = ViewBindings.findChildViewById(rootView, id);
      if (flGrabPacket == null) {
        break missingId;
      }

      id = R.id.flPacketUser;
      FrameLayout flPacketUser = ViewBindings.findChildViewById(rootView, id);
      if (flPacketUser == null) {
        break missingId;
      }

      id = R.id.flPicHeader;
      // The lookup result is cast to the declared type on assignment. A view with this id but of
      // another class therefore fails with ClassCastException rather than the missing-view error.
      AvatarImageView flPicHeader = ViewBindings.findChildViewById(rootView, id);
      if (flPicHeader == null) {
        break missingId;
      }

      id = R.id.gifHeadEffect;
      AvatarEffectView gifHeadEffect = ViewBindings.findChildViewById(rootView, id);
      if (gifHeadEffect == null) {
        break missingId;
      }

      id = R.id.stvGrabTime;
      StrokeTextView stvGrabTime = ViewBindings.findChildViewById(rootView, id);
      if (stvGrabTime == null) {
        break missingId;
      }

      id = R.id.tvSendPacket;
      TextView tvSendPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPacket == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a wrong root type surfaces as
      // ClassCastException only when the layout is otherwise complete.
      return new WeightRedPacketBinding((ConstraintLayout) rootView, flGrabPacket, flPacketUser,
          flPicHeader, gifHeadEffect, stvGrabTime, tvSendPacket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
