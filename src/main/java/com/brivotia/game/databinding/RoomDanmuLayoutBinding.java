/*
 * Holds typed references to the views of the room_danmu_layout resource, a ConstraintLayout root
 * with thirty-five required child views. Callers either inflate the layout through one of the
 * inflate overloads, which always end in bind, or pass an already inflated view to bind directly.
 * bind looks up each id in a fixed order. When all are present it passes them to the private
 * constructor, which stores them in final public fields. If any is absent it throws before an
 * object exists, so every field of a returned binding is non-null.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.view.ComTxtView;
import com.brivotia.game.weight.ShapeImageView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; an instance never
 * changes after construction because every field is final.
 */
public final class RoomDanmuLayoutBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout, kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the child view found under the root at the matching id, typed to the
   * class the bind lookup assigns it to, and is never reassigned.
   */
  @NonNull
  public final LottieAnimationView animVip;

  @NonNull
  public final ConstraintLayout clVipInRoom;

  @NonNull
  public final ComTxtView ctvPushFix;

  @NonNull
  public final ConstraintLayout cytBlockContent;

  @NonNull
  public final RecyclerView danmuRecyclerview;

  @NonNull
  public final FrameLayout flAutoCoin;

  @NonNull
  public final FrameLayout flBlockBookCamp;

  @NonNull
  public final FrameLayout flPacketMain;

  @NonNull
  public final FrameLayout flPushDes;

  @NonNull
  public final FrameLayout flPushFix;

  @NonNull
  public final FrameLayout flRoomGiftFloat;

  @NonNull
  public final FrameLayout flSpeak;

  @NonNull
  public final FrameLayout flWxServices;

  @NonNull
  public final FrameLayout fytBlockAll;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView imgBlockChat;

  @NonNull
  public final ImageView imgBlockLook;

  @NonNull
  public final ImageView imgBlockToggle;

  @NonNull
  public final ImageView imgPushFix;

  @NonNull
  public final ShapeImageView imgShadow;

  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final GifImageView ivFunPlaying;

  @NonNull
  public final ImageView ivLevel;

  /**
   * Declared as FrameLayout, so the view at iv_record must be a FrameLayout or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout ivRecord;

  @NonNull
  public final GifImageView ivRoomEffect;

  @NonNull
  public final LinearLayout lytBlockChat;

  @NonNull
  public final LinearLayout lytBlockLook;

  @NonNull
  public final Space spaceEffect;

  @NonNull
  public final ComTxtView tvGameComment;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final ComTxtView tvHideDanmu;

  @NonNull
  public final TextView tvUserInTip;

  @NonNull
  public final TextView txtBlockChat;

  @NonNull
  public final TextView txtBlockLook;

  /**
   * Typed as plain View, so any view class at the viewVipBg id satisfies bind; callers that need a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View viewVipBg;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all
   * thirty-five lookups succeeded; the argument order must match the order bind passes them in.
   */
  private RoomDanmuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animVip, @NonNull ConstraintLayout clVipInRoom,
      @NonNull ComTxtView ctvPushFix, @NonNull ConstraintLayout cytBlockContent,
      @NonNull RecyclerView danmuRecyclerview, @NonNull FrameLayout flAutoCoin,
      @NonNull FrameLayout flBlockBookCamp, @NonNull FrameLayout flPacketMain,
      @NonNull FrameLayout flPushDes, @NonNull FrameLayout flPushFix,
      @NonNull FrameLayout flRoomGiftFloat, @NonNull FrameLayout flSpeak,
      @NonNull FrameLayout flWxServices, @NonNull FrameLayout fytBlockAll,
      @NonNull Guideline guideTop, @NonNull ImageView imgBlockChat, @NonNull ImageView imgBlockLook,
      @NonNull ImageView imgBlockToggle, @NonNull ImageView imgPushFix,
      @NonNull ShapeImageView imgShadow, @NonNull ImageView ivEffect,
      @NonNull GifImageView ivFunPlaying, @NonNull ImageView ivLevel,
      @NonNull FrameLayout ivRecord, @NonNull GifImageView ivRoomEffect,
      @NonNull LinearLayout lytBlockChat, @NonNull LinearLayout lytBlockLook,
      @NonNull Space spaceEffect, @NonNull ComTxtView tvGameComment, @NonNull TextView tvGift,
      @NonNull ComTxtView tvHideDanmu, @NonNull TextView tvUserInTip, @NonNull TextView txtBlockChat,
      @NonNull TextView txtBlockLook, @NonNull View viewVipBg) {
    this.rootView = rootView;
    this.animVip = animVip;
    this.clVipInRoom = clVipInRoom;
    this.ctvPushFix = ctvPushFix;
    this.cytBlockContent = cytBlockContent;
    this.danmuRecyclerview = danmuRecyclerview;
    this.flAutoCoin = flAutoCoin;
    this.flBlockBookCamp = flBlockBookCamp;
    this.flPacketMain = flPacketMain;
    this.flPushDes = flPushDes;
    this.flPushFix = flPushFix;
    this.flRoomGiftFloat = flRoomGiftFloat;
    this.flSpeak = flSpeak;
    this.flWxServices = flWxServices;
    this.fytBlockAll = fytBlockAll;
    this.guideTop = guideTop;
    this.imgBlockChat = imgBlockChat;
    this.imgBlockLook = imgBlockLook;
    this.imgBlockToggle = imgBlockToggle;
    this.imgPushFix = imgPushFix;
    this.imgShadow = imgShadow;
    this.ivEffect = ivEffect;
    this.ivFunPlaying = ivFunPlaying;
    this.ivLevel = ivLevel;
    this.ivRecord = ivRecord;
    this.ivRoomEffect = ivRoomEffect;
    this.lytBlockChat = lytBlockChat;
    this.lytBlockLook = lytBlockLook;
    this.spaceEffect = spaceEffect;
    this.tvGameComment = tvGameComment;
    this.tvGift = tvGift;
    this.tvHideDanmu = tvHideDanmu;
    this.tvUserInTip = tvUserInTip;
    this.txtBlockChat = txtBlockChat;
    this.txtBlockLook = txtBlockLook;
    this.viewVipBg = viewVipBg;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the layout's top view when the
   * binding was built through inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static RoomDanmuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then hands the lookups to bind; a missing
   * child view surfaces here as the NullPointerException thrown by bind.
   */
  @NonNull
  public static RoomDanmuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent;
    // parent, when given, still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.room_danmu_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose root is a ConstraintLayout and whose descendants carry
   * all thirty-five ids.
   */
  @NonNull
  public static RoomDanmuLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block lets every failed lookup jump to the single error path below with one break,
    // instead of repeating the throw after each search.
    missingId: {
      // id is set before each search so that, after a break, it names exactly the lookup that
      // failed. If several views are missing, only the first in this order is reported. For
      // example, with animVip present but both clVipInRoom and ctv_push_fix absent, the message
      // names clVipInRoom.
      id = R.id.animVip;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches; a match of the wrong class throws ClassCastException on assignment
      // instead of reaching the null check.
      LottieAnimationView animVip = ViewBindings.findChildViewById(rootView, id);
      if (animVip == null) {
        break missingId;
      }

      id = R.id.clVipInRoom;
      ConstraintLayout clVipInRoom = ViewBindings.findChildViewById(rootView, id);
      if (clVipInRoom == null) {
        break missingId;
      }

      id = R.id.ctv_push_fix;
      ComTxtView ctvPushFix = ViewBindings.findChildViewById(rootView, id);
      if (ctvPushFix == null) {
        break missingId;
      }

      id = R.id.cyt_block_content;
      ConstraintLayout cytBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (cytBlockContent == null) {
        break missingId;
      }

      id = R.id.danmu_recyclerview;
      RecyclerView danmuRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (danmuRecyclerview == null) {
        break missingId;
      }

      id = R.id.fl_auto_coin;
      FrameLayout flAutoCoin = ViewBindings.findChildViewById(rootView, id);
      if (flAutoCoin == null) {
        break missingId;
      }

      id = R.id.fl_block_book_camp;
      FrameLayout flBlockBookCamp = ViewBindings.findChildViewById(rootView, id);
      if (flBlockBookCamp == null) {
        break missingId;
      }

      id = R.id.flPacketMain;
      FrameLayout flPacketMain = ViewBindings.findChildViewById(rootView, id);
      if (flPacketMain == null) {
        break missingId;
      }

      id = R.id.fl_push_des;
      FrameLayout flPushDes = ViewBindings.findChildViewById(rootView, id);
      if (flPushDes == null) {
        break missingId;
      }

      id = R.id.fl_push_fix;
      FrameLayout flPushFix = ViewBindings.findChildViewById(rootView, id);
      if (flPushFix == null) {
        break missingId;
      }

      id = R.id.flRoomGiftFloat;
      FrameLayout flRoomGiftFloat = ViewBindings.findChildViewById(rootView, id);
      if (flRoomGiftFloat == null) {
        break missingId;
      }

      id = R.id.flSpeak;
      FrameLayout flSpeak = ViewBindings.findChildViewById(rootView, id);
      if (flSpeak == null) {
        break missingId;
      }

      id = R.id.flWxServices;
      FrameLayout flWxServices = ViewBindings.findChildViewById(rootView, id);
      if (flWxServices == null) {
        break missingId;
      }

      id = R.id.fyt_block_all;
      FrameLayout fytBlockAll = ViewBindings.findChildViewById(rootView, id);
      if (fytBlockAll == null) {
        break missingId;
      }

      // guide_top is also required by RoomLoadingLayoutBinding; the shared id is looked up
      // separately within each root.
      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.img_block_chat;
      ImageView imgBlockChat = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockChat == null) {
        break missingId;
      }

      id = R.id.img_block_look;
      ImageView imgBlockLook = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockLook == null) {
        break missingId;
      }

      id = R.id.img_block_toggle;
      ImageView imgBlockToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgBlockToggle == null) {
        break missingId;
      }

      id = R.id.img_push_fix;
      ImageView imgPushFix = ViewBindings.findChildViewById(rootView, id);
      if (imgPushFix == null) {
        break missingId;
      }

      id = R.id.img_shadow;
      ShapeImageView imgShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgShadow == null) {
        break missingId;
      }

      id = R.id.ivEffect;
      ImageView ivEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.iv_fun_playing;
      GifImageView ivFunPlaying = ViewBindings.findChildViewById(rootView, id);
      if (ivFunPlaying == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_record;
      FrameLayout ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRoomEffect;
      GifImageView ivRoomEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomEffect == null) {
        break missingId;
      }

      id = R.id.lyt_block_chat;
      LinearLayout lytBlockChat = ViewBindings.findChildViewById(rootView, id);
      if (lytBlockChat == null) {
        break missingId;
      }

      id = R.id.lyt_block_look;
      LinearLayout lytBlockLook = ViewBindings.findChildViewById(rootView, id);
      if (lytBlockLook == null) {
        break missingId;
      }

      id = R.id.spaceEffect;
      Space spaceEffect = ViewBindings.findChildViewById(rootView, id);
      if (spaceEffect == null) {
        break missingId;
      }

      id = R.id.tv_game_comment;
      ComTxtView tvGameComment = ViewBindings.findChildViewById(rootView, id);
      if (tvGameComment == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_hide_danmu;
      ComTxtView tvHideDanmu = ViewBindings.findChildViewById(rootView, id);
      if (tvHideDanmu == null) {
        break missingId;
      }

      id = R.id.tvUserInTip;
      TextView tvUserInTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInTip == null) {
        break missingId;
      }

      id = R.id.txt_block_chat;
      TextView txtBlockChat = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockChat == null) {
        break missingId;
      }

      id = R.id.txt_block_look;
      TextView txtBlockLook = ViewBindings.findChildViewById(rootView, id);
      if (txtBlockLook == null) {
        break missingId;
      }

      id = R.id.viewVipBg;
      View viewVipBg = ViewBindings.findChildViewById(rootView, id);
      if (viewVipBg == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast last, after every child was
      // found, and the cast throws ClassCastException if the view is not a ConstraintLayout.
      return new RoomDanmuLayoutBinding((ConstraintLayout) rootView, animVip, clVipInRoom,
          ctvPushFix, cytBlockContent, danmuRecyclerview, flAutoCoin, flBlockBookCamp, flPacketMain,
          flPushDes, flPushFix, flRoomGiftFloat, flSpeak, flWxServices, fytBlockAll, guideTop,
          imgBlockChat, imgBlockLook, imgBlockToggle, imgPushFix, imgShadow, ivEffect, ivFunPlaying,
          ivLevel, ivRecord, ivRoomEffect, lytBlockChat, lytBlockLook, spaceEffect, tvGameComment,
          tvGift, tvHideDanmu, tvUserInTip, txtBlockChat, txtBlockLook, viewVipBg);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // says which view was missing; this needs the id to exist in the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of both bind and inflate see this NullPointerException when the layout lacks a
    // required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
