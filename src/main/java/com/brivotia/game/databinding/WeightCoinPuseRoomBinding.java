/*
 * Builds and holds typed references to the views of the weight_coin_puse_room layout, so callers
 * reach them without their own ID lookups. Both inflate paths end in bind. bind finds each
 * required view by ID under the root and creates the binding only when every one of them is
 * present. If a view is absent, it throws an exception naming the first missing ID in the order
 * checked. The instance keeps no state beyond these final view references, and the root is kept
 * separately and returned by getRoot.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.EventAnnouncementsView;
import com.brivotia.game.weight.NpcImageView;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.ShapeImageView;

import pl.droidsonroids.gif.GifImageView;

public final class WeightCoinPuseRoomBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts it to FrameLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final Space guideRedPacket;

  @NonNull
  public final ImageView imgChair;

  @NonNull
  public final ImageView imgChair1;

  /**
   * Named like the chair images but bound as a FrameLayout, so the view under img_chair2 must be a
   * FrameLayout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout imgChair2;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgFloorNpc;

  @NonNull
  public final ImageView imgMachine;

  @NonNull
  public final NpcImageView imgNpc;

  @NonNull
  public final ImageView imgOtherPlay;

  @NonNull
  public final ShapeImageView imgSeat;

  @NonNull
  public final ImageView ivChartering;

  @NonNull
  public final GifImageView ivRedPacket;

  @NonNull
  public final NumberView numberView;

  @NonNull
  public final EventAnnouncementsView txtName;

  /**
   * Private, so instances come only from bind, which passes a view only after its null check.
   * Every field is therefore non-null.
   */
  private WeightCoinPuseRoomBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull Space guideRedPacket,
      @NonNull ImageView imgChair, @NonNull ImageView imgChair1, @NonNull FrameLayout imgChair2,
      @NonNull ImageView imgCoin, @NonNull ImageView imgFloorNpc, @NonNull ImageView imgMachine,
      @NonNull NpcImageView imgNpc, @NonNull ImageView imgOtherPlay, @NonNull ShapeImageView imgSeat,
      @NonNull ImageView ivChartering, @NonNull GifImageView ivRedPacket,
      @NonNull NumberView numberView, @NonNull EventAnnouncementsView txtName) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.guideRedPacket = guideRedPacket;
    this.imgChair = imgChair;
    this.imgChair1 = imgChair1;
    this.imgChair2 = imgChair2;
    this.imgCoin = imgCoin;
    this.imgFloorNpc = imgFloorNpc;
    this.imgMachine = imgMachine;
    this.imgNpc = imgNpc;
    this.imgOtherPlay = imgOtherPlay;
    this.imgSeat = imgSeat;
    this.ivChartering = ivChartering;
    this.ivRedPacket = ivRedPacket;
    this.numberView = numberView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static WeightCoinPuseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightCoinPuseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is deferred, so the root still gets layout params
    // generated by that parent. A null parent is allowed here.
    View root = inflater.inflate(R.layout.weight_coin_puse_room, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightCoinPuseRoomBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call, landing
    // on the throw below. Reaching the return means all fifteen child views were found.
    missingId: {
      id = R.id.cyt_content;
      ConstraintLayout cytContent = ViewBindings.findChildViewById(rootView, id);
      if (cytContent == null) {
        break missingId;
      }

      id = R.id.guide_red_packet;
      Space guideRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (guideRedPacket == null) {
        break missingId;
      }

      id = R.id.img_chair;
      ImageView imgChair = ViewBindings.findChildViewById(rootView, id);
      if (imgChair == null) {
        break missingId;
      }

      id = R.id.img_chair1;
      ImageView imgChair1 = ViewBindings.findChildViewById(rootView, id);
      if (imgChair1 == null) {
        break missingId;
      }

      id = R.id.img_chair2;
      FrameLayout imgChair2 = ViewBindings.findChildViewById(rootView, id);
      if (imgChair2 == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_floor_npc;
      ImageView imgFloorNpc = ViewBindings.findChildViewById(rootView, id);
      if (imgFloorNpc == null) {
        break missingId;
      }

      id = R.id.img_machine;
      ImageView imgMachine = ViewBindings.findChildViewById(rootView, id);
      if (imgMachine == null) {
        break missingId;
      }

      id = R.id.img_npc;
      NpcImageView imgNpc = ViewBindings.findChildViewById(rootView, id);
      if (imgNpc == null) {
        break missingId;
      }

      id = R.id.img_other_play;
      ImageView imgOtherPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherPlay == null) {
        break missingId;
      }

      id = R.id.img_seat;
      ShapeImageView imgSeat = ViewBindings.findChildViewById(rootView, id);
      if (imgSeat == null) {
        break missingId;
      }

      id = R.id.ivChartering;
      ImageView ivChartering = ViewBindings.findChildViewById(rootView, id);
      if (ivChartering == null) {
        break missingId;
      }

      id = R.id.ivRedPacket;
      GifImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.number_view;
      NumberView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.txt_name;
      EventAnnouncementsView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast happens only after every child lookup has succeeded, so a wrong root type is
      // reported after the missing-view checks.
      return new WeightCoinPuseRoomBinding((FrameLayout) rootView, cytContent, guideRedPacket,
          imgChair, imgChair1, imgChair2, imgCoin, imgFloorNpc, imgMachine, imgNpc, imgOtherPlay,
          imgSeat, ivChartering, ivRedPacket, numberView, txtName);
    }
    // Turns the numeric ID into its resource name, such as the package-qualified name of img_coin,
    // so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
