/*
 * Holds typed references to the views that it binds from the act_new_user_video_player layout:
 * balance and number displays, highlight frames, ConstraintLayout groups, a guide shadow layout
 * and an OnlyContentVideoPlayer. inflate creates the layout and calls bind. bind walks the
 * required IDs one after another in the same order as the fields, quits at the first one it cannot
 * find and throws with that ID's resource name. When every lookup succeeds, bind passes the root
 * and all views positionally to the private constructor, so each public field is non-null for the
 * life of the binding. Nothing here reacts to events; callers drive the views through these
 * fields.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.video.OnlyContentVideoPlayer;
import com.brivotia.game.module.wwpush.view.MMPushGuideShadowLayout;
import com.brivotia.game.weight.AvatarImageView;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.StrokeTextView;

public final class ActNewUserVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bvCoin and bvIntegral have the same type, so swapping their IDs or constructor positions would
   * still compile but bind the wrong views.
   */
  @NonNull
  public final BalanceView bvCoin;

  @NonNull
  public final BalanceView bvIntegral;

  /**
   * Declared as AvatarImageView despite its fl prefix, so the view under this ID must be an
   * AvatarImageView or binding throws a ClassCastException.
   */
  @NonNull
  public final AvatarImageView flPicHeader;

  @NonNull
  public final FrameLayout flPushOneHighlight;

  @NonNull
  public final FrameLayout flPushTenHighlight;

  @NonNull
  public final FrameLayout flStartGameHlight;

  @NonNull
  public final FrameLayout flWiperHighlight;

  /**
   * A ConstraintLayout Group is a View that applies its visibility to all the views it references,
   * so toggling this field shows or hides several views at once.
   */
  @NonNull
  public final Group groupIntegral;

  @NonNull
  public final Group groupOptNor;

  @NonNull
  public final Group groupPlayScore;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivPlayBg;

  @NonNull
  public final ImageView ivPlayIntegralBg;

  @NonNull
  public final ImageView ivPlayIntegralHighLight;

  @NonNull
  public final LinearLayout llPushOpt;

  @NonNull
  public final LinearLayout llPushOptHighlight;

  /**
   * Typed NumberView, like tvPushIntegral, tvPushIntegralHighLight and tvPushOptAmount, whose tv
   * prefix does not make them TextViews.
   */
  @NonNull
  public final NumberView nvTime;

  @NonNull
  public final MMPushGuideShadowLayout shadowLayout;

  /**
   * stvJump and stvPushDeplane are StrokeTextView fields, so a plain TextView under either ID
   * fails the cast during binding.
   */
  @NonNull
  public final StrokeTextView stvJump;

  @NonNull
  public final StrokeTextView stvPushDeplane;

  @NonNull
  public final TextView tvLookUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneAmount;

  @NonNull
  public final NumberView tvPushIntegral;

  @NonNull
  public final NumberView tvPushIntegralHighLight;

  @NonNull
  public final NumberView tvPushOptAmount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvTenAmount;

  /**
   * The video player is bound like any other child; this class neither starts nor releases it, so
   * playback stays with the caller.
   */
  @NonNull
  public final OnlyContentVideoPlayer videoView;

  /**
   * Declared as a plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDash;

  @NonNull
  public final View viewShadowBg;

  /**
   * Private, so only bind fills this long positional argument list.
   */
  private ActNewUserVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BalanceView bvCoin, @NonNull BalanceView bvIntegral,
      @NonNull AvatarImageView flPicHeader, @NonNull FrameLayout flPushOneHighlight,
      @NonNull FrameLayout flPushTenHighlight, @NonNull FrameLayout flStartGameHlight,
      @NonNull FrameLayout flWiperHighlight, @NonNull Group groupIntegral,
      @NonNull Group groupOptNor, @NonNull Group groupPlayScore, @NonNull ImageView imgType,
      @NonNull ImageView ivLevel, @NonNull ImageView ivPlayBg, @NonNull ImageView ivPlayIntegralBg,
      @NonNull ImageView ivPlayIntegralHighLight, @NonNull LinearLayout llPushOpt,
      @NonNull LinearLayout llPushOptHighlight, @NonNull NumberView nvTime,
      @NonNull MMPushGuideShadowLayout shadowLayout, @NonNull StrokeTextView stvJump,
      @NonNull StrokeTextView stvPushDeplane, @NonNull TextView tvLookUser,
      @NonNull TextView tvName, @NonNull TextView tvOne, @NonNull TextView tvOneAmount,
      @NonNull NumberView tvPushIntegral, @NonNull NumberView tvPushIntegralHighLight,
      @NonNull NumberView tvPushOptAmount, @NonNull TextView tvState, @NonNull TextView tvTen,
      @NonNull TextView tvTenAmount, @NonNull OnlyContentVideoPlayer videoView,
      @NonNull View viewDash, @NonNull View viewShadowBg) {
    this.rootView = rootView;
    this.bvCoin = bvCoin;
    this.bvIntegral = bvIntegral;
    this.flPicHeader = flPicHeader;
    this.flPushOneHighlight = flPushOneHighlight;
    this.flPushTenHighlight = flPushTenHighlight;
    this.flStartGameHlight = flStartGameHlight;
    this.flWiperHighlight = flWiperHighlight;
    this.groupIntegral = groupIntegral;
    this.groupOptNor = groupOptNor;
    this.groupPlayScore = groupPlayScore;
    this.imgType = imgType;
    this.ivLevel = ivLevel;
    this.ivPlayBg = ivPlayBg;
    this.ivPlayIntegralBg = ivPlayIntegralBg;
    this.ivPlayIntegralHighLight = ivPlayIntegralHighLight;
    this.llPushOpt = llPushOpt;
    this.llPushOptHighlight = llPushOptHighlight;
    this.nvTime = nvTime;
    this.shadowLayout = shadowLayout;
    this.stvJump = stvJump;
    this.stvPushDeplane = stvPushDeplane;
    this.tvLookUser = tvLookUser;
    this.tvName = tvName;
    this.tvOne = tvOne;
    this.tvOneAmount = tvOneAmount;
    this.tvPushIntegral = tvPushIntegral;
    this.tvPushIntegralHighLight = tvPushIntegralHighLight;
    this.tvPushOptAmount = tvPushOptAmount;
    this.tvState = tvState;
    this.tvTen = tvTen;
    this.tvTenAmount = tvTenAmount;
    this.videoView = videoView;
    this.viewDash = viewDash;
    this.viewShadowBg = viewShadowBg;
  }

  /**
   * Returns the ConstraintLayout root, the view to put on screen; the other fields are its
   * descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewUserVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewUserVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params here; attaching is done separately, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.act_new_user_video_player, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewUserVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Break target for all the lookups below: a failed lookup jumps past the return, and id still
    // holds that view's ID.
    missingId: {
      id = R.id.bv_coin;
      // findChildViewById searches only descendants and returns null for a root that is not a
      // ViewGroup, so such a root fails at this first lookup, with bv_coin named in the exception.
      BalanceView bvCoin = ViewBindings.findChildViewById(rootView, id);
      if (bvCoin == null) {
        break missingId;
      }

      id = R.id.bvIntegral;
      BalanceView bvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (bvIntegral == null) {
        break missingId;
      }

      id = R.id.flPicHeader;
      AvatarImageView flPicHeader = ViewBindings.findChildViewById(rootView, id);
      if (flPicHeader == null) {
        break missingId;
      }

      id = R.id.fl_push_one_highlight;
      FrameLayout flPushOneHighlight = ViewBindings.findChildViewById(rootView, id);
      if (flPushOneHighlight == null) {
        break missingId;
      }

      id = R.id.fl_push_ten_highlight;
      FrameLayout flPushTenHighlight = ViewBindings.findChildViewById(rootView, id);
      if (flPushTenHighlight == null) {
        break missingId;
      }

      id = R.id.fl_start_game_hlight;
      FrameLayout flStartGameHlight = ViewBindings.findChildViewById(rootView, id);
      if (flStartGameHlight == null) {
        break missingId;
      }

      id = R.id.fl_wiper_highlight;
      FrameLayout flWiperHighlight = ViewBindings.findChildViewById(rootView, id);
      if (flWiperHighlight == null) {
        break missingId;
      }

      id = R.id.group_integral;
      // Found by ID like an ordinary child, because Group extends View.
      Group groupIntegral = ViewBindings.findChildViewById(rootView, id);
      if (groupIntegral == null) {
        break missingId;
      }

      id = R.id.group_opt_nor;
      Group groupOptNor = ViewBindings.findChildViewById(rootView, id);
      if (groupOptNor == null) {
        break missingId;
      }

      id = R.id.group_play_score;
      Group groupPlayScore = ViewBindings.findChildViewById(rootView, id);
      if (groupPlayScore == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_play_bg;
      ImageView ivPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBg == null) {
        break missingId;
      }

      id = R.id.iv_play_integral_bg;
      ImageView ivPlayIntegralBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIntegralBg == null) {
        break missingId;
      }

      id = R.id.iv_play_integral_high_light;
      ImageView ivPlayIntegralHighLight = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIntegralHighLight == null) {
        break missingId;
      }

      id = R.id.ll_push_opt;
      LinearLayout llPushOpt = ViewBindings.findChildViewById(rootView, id);
      if (llPushOpt == null) {
        break missingId;
      }

      id = R.id.ll_push_opt_highlight;
      LinearLayout llPushOptHighlight = ViewBindings.findChildViewById(rootView, id);
      if (llPushOptHighlight == null) {
        break missingId;
      }

      id = R.id.nv_time;
      NumberView nvTime = ViewBindings.findChildViewById(rootView, id);
      if (nvTime == null) {
        break missingId;
      }

      // shadowLayout, videoView and viewDash keep camel-case IDs, unlike the snake_case IDs around
      // them; the field names follow the ID either way.
      id = R.id.shadowLayout;
      MMPushGuideShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.stv_jump;
      StrokeTextView stvJump = ViewBindings.findChildViewById(rootView, id);
      if (stvJump == null) {
        break missingId;
      }

      id = R.id.stv_push_deplane;
      StrokeTextView stvPushDeplane = ViewBindings.findChildViewById(rootView, id);
      if (stvPushDeplane == null) {
        break missingId;
      }

      id = R.id.tv_look_user;
      TextView tvLookUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLookUser == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_one_amount;
      TextView tvOneAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOneAmount == null) {
        break missingId;
      }

      id = R.id.tv_push_integral;
      NumberView tvPushIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvPushIntegral == null) {
        break missingId;
      }

      id = R.id.tv_push_integral_high_light;
      NumberView tvPushIntegralHighLight = ViewBindings.findChildViewById(rootView, id);
      if (tvPushIntegralHighLight == null) {
        break missingId;
      }

      id = R.id.tv_push_opt_amount;
      NumberView tvPushOptAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPushOptAmount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_ten;
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tv_ten_amount;
      TextView tvTenAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTenAmount == null) {
        break missingId;
      }

      id = R.id.videoView;
      OnlyContentVideoPlayer videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewDash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      id = R.id.view_shadow_bg;
      // Last check; reaching the return means every lookup above found its view.
      View viewShadowBg = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowBg == null) {
        break missingId;
      }

      // Arguments are positional and several share a type (TextView, NumberView, FrameLayout,
      // Group, ImageView), so reordering them here still compiles but wires fields to the wrong
      // views; this order must match the constructor's parameters.
      return new ActNewUserVideoPlayerBinding((ConstraintLayout) rootView, bvCoin, bvIntegral,
          flPicHeader, flPushOneHighlight, flPushTenHighlight, flStartGameHlight, flWiperHighlight,
          groupIntegral, groupOptNor, groupPlayScore, imgType, ivLevel, ivPlayBg, ivPlayIntegralBg,
          ivPlayIntegralHighLight, llPushOpt, llPushOptHighlight, nvTime, shadowLayout, stvJump,
          stvPushDeplane, tvLookUser, tvName, tvOne, tvOneAmount, tvPushIntegral,
          tvPushIntegralHighLight, tvPushOptAmount, tvState, tvTen, tvTenAmount, videoView,
          viewDash, viewShadowBg);
    }
    // getResourceName gives the full name of the failing ID, such as one ending in id/stv_jump
    // when that view is absent, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The views already found are discarded; only the exception leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
