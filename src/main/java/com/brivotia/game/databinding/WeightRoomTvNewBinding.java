/*
 * Binds the weight_room_tv_new layout to typed fields. inflate builds the view tree, and bind
 * looks up each of the twenty-two required child views by id. The private constructor then stores
 * those views next to the root ConstraintLayout. Callers can only reach the constructor through
 * bind, and bind calls it only after every lookup has succeeded, so each public field is non-null
 * once an instance exists. If any child is absent, bind stops at the first one and throws a
 * NullPointerException that names its id. A layout edit that drops or renames a view therefore
 * fails at bind time, not later when the field is used.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.EventAnnouncementsView;
import com.brivotia.game.weight.NpcImageView;
import com.brivotia.game.weight.ShapeImageView;

import pl.droidsonroids.gif.GifImageView;

public final class WeightRoomTvNewBinding implements ViewBinding {
  /**
   * The root view given to bind, cast to ConstraintLayout; getRoot returns it so the caller can
   * place the whole tree on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cytCoin;

  @NonNull
  public final Guideline guideCoin;

  @NonNull
  public final Guideline guideCoinLeft;

  @NonNull
  public final Guideline guideCoinRight;

  @NonNull
  public final Guideline guideImgBottom;

  @NonNull
  public final Guideline guideImgLeft;

  @NonNull
  public final Guideline guideImgRight;

  @NonNull
  public final Guideline guideImgTop;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideNameTop;

  /**
   * Typed as the androidx.legacy Space, unlike its Guideline neighbours; the layout must declare a
   * view of that class under guide_red_packet, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Space guideRedPacket;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ShapeImageView imgCoinBg;

  @NonNull
  public final ImageView imgOtherPlay;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final GifImageView ivRedPacket;

  @NonNull
  public final NpcImageView npcView;

  @NonNull
  public final TextView numberView;

  /**
   * The view with id txtName must be an EventAnnouncementsView, because bind assigns it to a local
   * of that type.
   */
  @NonNull
  public final EventAnnouncementsView txtName;

  @NonNull
  public final ShapeImageView viewBottom;

  private WeightRoomTvNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull ConstraintLayout cytCoin,
      @NonNull Guideline guideCoin, @NonNull Guideline guideCoinLeft,
      @NonNull Guideline guideCoinRight, @NonNull Guideline guideImgBottom,
      @NonNull Guideline guideImgLeft, @NonNull Guideline guideImgRight,
      @NonNull Guideline guideImgTop, @NonNull Guideline guideLeft,
      @NonNull Guideline guideNameTop, @NonNull Space guideRedPacket, @NonNull Guideline guideRight,
      @NonNull ImageView imgCoin, @NonNull ShapeImageView imgCoinBg,
      @NonNull ImageView imgOtherPlay, @NonNull ImageView ivBg,
      @NonNull GifImageView ivRedPacket, @NonNull NpcImageView npcView,
      @NonNull TextView numberView, @NonNull EventAnnouncementsView txtName,
      @NonNull ShapeImageView viewBottom) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.cytCoin = cytCoin;
    this.guideCoin = guideCoin;
    this.guideCoinLeft = guideCoinLeft;
    this.guideCoinRight = guideCoinRight;
    this.guideImgBottom = guideImgBottom;
    this.guideImgLeft = guideImgLeft;
    this.guideImgRight = guideImgRight;
    this.guideImgTop = guideImgTop;
    this.guideLeft = guideLeft;
    this.guideNameTop = guideNameTop;
    this.guideRedPacket = guideRedPacket;
    this.guideRight = guideRight;
    this.imgCoin = imgCoin;
    this.imgCoinBg = imgCoinBg;
    this.imgOtherPlay = imgOtherPlay;
    this.ivBg = ivBg;
    this.ivRedPacket = ivRedPacket;
    this.npcView = npcView;
    this.numberView = numberView;
    this.txtName = txtName;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightRoomTvNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightRoomTvNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the inflater can build layout params that
    // suit it; attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.weight_room_tv_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same required-view checks run whatever the attach
    // choice.
    return bind(root);
  }

  @NonNull
  public static WeightRoomTvNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return; id still holds the
    // value of that failed lookup when control reaches the throw.
    missingId: {
      id = R.id.cslContent;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view carries the id.
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.cyt_coin;
      ConstraintLayout cytCoin = ViewBindings.findChildViewById(rootView, id);
      if (cytCoin == null) {
        break missingId;
      }

      id = R.id.guideCoin;
      Guideline guideCoin = ViewBindings.findChildViewById(rootView, id);
      if (guideCoin == null) {
        break missingId;
      }

      id = R.id.guide_coin_left;
      Guideline guideCoinLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideCoinLeft == null) {
        break missingId;
      }

      id = R.id.guide_coin_right;
      Guideline guideCoinRight = ViewBindings.findChildViewById(rootView, id);
      if (guideCoinRight == null) {
        break missingId;
      }

      id = R.id.guideImgBottom;
      Guideline guideImgBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideImgBottom == null) {
        break missingId;
      }

      id = R.id.guideImgLeft;
      Guideline guideImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideImgLeft == null) {
        break missingId;
      }

      id = R.id.guideImgRight;
      Guideline guideImgRight = ViewBindings.findChildViewById(rootView, id);
      if (guideImgRight == null) {
        break missingId;
      }

      id = R.id.guideImgTop;
      Guideline guideImgTop = ViewBindings.findChildViewById(rootView, id);
      if (guideImgTop == null) {
        break missingId;
      }

      id = R.id.guideLeft;
      Guideline guideLeft = ViewBindings.findChildViewById(rootView, id);
      if (guideLeft == null) {
        break missingId;
      }

      id = R.id.guideNameTop;
      Guideline guideNameTop = ViewBindings.findChildViewById(rootView, id);
      if (guideNameTop == null) {
        break missingId;
      }

      id = R.id.guide_red_packet;
      Space guideRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (guideRedPacket == null) {
        break missingId;
      }

      id = R.id.guideRight;
      Guideline guideRight = ViewBindings.findChildViewById(rootView, id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_coin_bg;
      ShapeImageView imgCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinBg == null) {
        break missingId;
      }

      id = R.id.img_other_play;
      ImageView imgOtherPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOtherPlay == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivRedPacket;
      GifImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.npcView;
      NpcImageView npcView = ViewBindings.findChildViewById(rootView, id);
      if (npcView == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.txtName;
      EventAnnouncementsView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      ShapeImageView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new WeightRoomTvNewBinding((ConstraintLayout) rootView, cslContent, cytCoin, guideCoin,
          guideCoinLeft, guideCoinRight, guideImgBottom, guideImgLeft, guideImgRight, guideImgTop,
          guideLeft, guideNameTop, guideRedPacket, guideRight, imgCoin, imgCoinBg, imgOtherPlay,
          ivBg, ivRedPacket, npcView, numberView, txtName, viewBottom);
    }
    // Turns the numeric id into a readable name, for example "com.brivotia.game:id/npcView" when
    // npcView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
