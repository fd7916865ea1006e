/*
 * Binds the weight_grab_room layout: a FrameLayout root and eleven views beneath it. Among them
 * are two Space guides, a GifImageView, and custom NpcImageView, NumberView, ShapeImageView and
 * EventAnnouncementsView children. The inflate overloads build the tree unattached, add it to a
 * parent only when asked, and pass the root to bind. bind stores each id before searching for it,
 * checks the ids in declaration order, and either constructs the binding with all eleven children
 * or throws NullPointerException naming the first id that was not found.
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

public final class WeightGrabRoomBinding implements ViewBinding {
  /**
   * Private, so only getRoot exposes it; bind fills it with the cast root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final Space guideNpc;

  @NonNull
  public final Space guideRedPacket;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgMachine;

  @NonNull
  public final NpcImageView imgNpc;

  @NonNull
  public final ImageView imgOtherPlay;

  @NonNull
  public final ShapeImageView imgShadow;

  @NonNull
  public final GifImageView ivRedPacket;

  @NonNull
  public final NumberView numberView;

  @NonNull
  public final EventAnnouncementsView txtName;

  private WeightGrabRoomBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull Space guideNpc, @NonNull Space guideRedPacket,
      @NonNull ImageView imgCoin, @NonNull ImageView imgMachine, @NonNull NpcImageView imgNpc,
      @NonNull ImageView imgOtherPlay, @NonNull ShapeImageView imgShadow,
      @NonNull GifImageView ivRedPacket, @NonNull NumberView numberView,
      @NonNull EventAnnouncementsView txtName) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.guideNpc = guideNpc;
    this.guideRedPacket = guideRedPacket;
    this.imgCoin = imgCoin;
    this.imgMachine = imgMachine;
    this.imgNpc = imgNpc;
    this.imgOtherPlay = imgOtherPlay;
    this.imgShadow = imgShadow;
    this.ivRedPacket = ivRedPacket;
    this.numberView = numberView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightGrabRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no layout params for the root and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightGrabRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root instead of the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.weight_grab_room, parent, false);
    // When this flag is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightGrabRoomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // break exits only this block. The code after it runs solely on a failed lookup, because the
    // single success path returns inside the block.
    missingId: {
      id = R.id.cyt_content;
      ConstraintLayout cytContent = ViewBindings.findChildViewById(rootView, id);
      if (cytContent == null) {
        break missingId;
      }

      id = R.id.guide_npc;
      Space guideNpc = ViewBindings.findChildViewById(rootView, id);
      if (guideNpc == null) {
        break missingId;
      }

      id = R.id.guide_red_packet;
      Space guideRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (guideRedPacket == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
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

      id = R.id.img_shadow;
      ShapeImageView imgShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgShadow == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others in this layout, so the layout must
      // declare exactly ivRedPacket.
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
      // txt_name is resolved as an EventAnnouncementsView; a different class under that id throws
      // ClassCastException on assignment.
      EventAnnouncementsView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reachable only after all eleven lookups have returned views. The root cast fails if the
      // layout's top element is not a FrameLayout.
      return new WeightGrabRoomBinding((FrameLayout) rootView, cytContent, guideNpc, guideRedPacket,
          imgCoin, imgMachine, imgNpc, imgOtherPlay, imgShadow, ivRedPacket, numberView, txtName);
    }
    // getResourceName gives the full package:type/entry name for the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
