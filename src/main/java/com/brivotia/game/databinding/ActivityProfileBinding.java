/*
 * Gives typed, final references to the 26 required child views of the activity_profile layout.
 * These include two BalanceViews, avatar and effect views, a ConstraintLayout Group, a
 * RecyclerView, a GameToolbar and several text views. Both inflate methods pass the inflated root
 * to bind. bind resolves the ids one at a time in declaration order and throws a
 * NullPointerException naming the first missing one. The root must be a ConstraintLayout, and once
 * bind returns no field is null or reassigned.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.AvatarEffectView;
import com.brivotia.game.weight.AvatarImageView;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.GameToolbar;
import com.brivotia.game.weight.ShapeImageView;
import com.brivotia.game.weight.StrokeTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and an instance always
 * has all 26 views resolved.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BalanceView balanceCoin;

  @NonNull
  public final BalanceView balanceIntegral;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final AvatarEffectView gifGuideHeadEffect;

  @NonNull
  public final AvatarEffectView gifHeadEffect;

  /**
   * A ConstraintLayout Group refers to other views by id rather than drawing itself. Even so, bind
   * requires it to be present, like any visible view.
   */
  @NonNull
  public final Group groupVip;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final AvatarImageView imgAvatar;

  @NonNull
  public final ShapeImageView imgBgCenter;

  @NonNull
  public final ShapeImageView imgBgVip;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final AvatarImageView imgGuideAvatar;

  @NonNull
  public final ShapeImageView imgOut;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView imgVipLevel;

  @NonNull
  public final ImageView ivGuideHand2;

  @NonNull
  public final RecyclerView rcv;

  /**
   * A nested ConstraintLayout found by id beneath the root. It is a different object from rootView
   * and from getRoot().
   */
  @NonNull
  public final ConstraintLayout rlGuideHand2;

  @NonNull
  public final GameToolbar toolbar;

  @NonNull
  public final TextView tvGuideTip2;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final StrokeTextView txtNickname;

  @NonNull
  public final StrokeTextView txtVip;

  @NonNull
  public final TextView txtVipGo;

  /**
   * Typed as plain View, so any view class carrying the id view_copy satisfies the lookup.
   */
  @NonNull
  public final View viewCopy;

  /**
   * Arguments come in the order bind resolves them. Several ImageView, ShapeImageView,
   * AvatarImageView and TextView parameters share a type, so a swapped pair would still compile
   * and bind fields to the wrong views. Keep this order in step with the call in bind.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull BalanceView balanceCoin, @NonNull BalanceView balanceIntegral,
      @NonNull FrameLayout flGuide, @NonNull AvatarEffectView gifGuideHeadEffect,
      @NonNull AvatarEffectView gifHeadEffect, @NonNull Group groupVip,
      @NonNull ImageView imageCopy, @NonNull AvatarImageView imgAvatar,
      @NonNull ShapeImageView imgBgCenter, @NonNull ShapeImageView imgBgVip,
      @NonNull ImageView imgDot, @NonNull ImageView imgEdit,
      @NonNull AvatarImageView imgGuideAvatar, @NonNull ShapeImageView imgOut,
      @NonNull ImageView imgVip, @NonNull ImageView imgVipLevel, @NonNull ImageView ivGuideHand2,
      @NonNull RecyclerView rcv, @NonNull ConstraintLayout rlGuideHand2,
      @NonNull GameToolbar toolbar, @NonNull TextView tvGuideTip2, @NonNull TextView txtId,
      @NonNull StrokeTextView txtNickname, @NonNull StrokeTextView txtVip,
      @NonNull TextView txtVipGo, @NonNull View viewCopy) {
    this.rootView = rootView;
    this.balanceCoin = balanceCoin;
    this.balanceIntegral = balanceIntegral;
    this.flGuide = flGuide;
    this.gifGuideHeadEffect = gifGuideHeadEffect;
    this.gifHeadEffect = gifHeadEffect;
    this.groupVip = groupVip;
    this.imageCopy = imageCopy;
    this.imgAvatar = imgAvatar;
    this.imgBgCenter = imgBgCenter;
    this.imgBgVip = imgBgVip;
    this.imgDot = imgDot;
    this.imgEdit = imgEdit;
    this.imgGuideAvatar = imgGuideAvatar;
    this.imgOut = imgOut;
    this.imgVip = imgVip;
    this.imgVipLevel = imgVipLevel;
    this.ivGuideHand2 = ivGuideHand2;
    this.rcv = rcv;
    this.rlGuideHand2 = rlGuideHand2;
    this.toolbar = toolbar;
    this.tvGuideTip2 = tvGuideTip2;
    this.txtId = txtId;
    this.txtNickname = txtNickname;
    this.txtVip = txtVip;
    this.txtVipGo = txtVipGo;
    this.viewCopy = viewCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching
    // happens by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Every lookup assigns id before searching, so on a break id names the view that was missing.
    // The search stops at the first miss, so a layout lacking several views reports only the
    // earliest one in this order.
    missingId: {
      id = R.id.balance_coin;
      // findChildViewById is generic. If a view with this id exists but is not a BalanceView, the
      // assignment fails with ClassCastException instead of reaching the named-id error.
      BalanceView balanceCoin = ViewBindings.findChildViewById(rootView, id);
      if (balanceCoin == null) {
        break missingId;
      }

      id = R.id.balance_integral;
      BalanceView balanceIntegral = ViewBindings.findChildViewById(rootView, id);
      if (balanceIntegral == null) {
        break missingId;
      }

      id = R.id.flGuide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.gifGuideHeadEffect;
      AvatarEffectView gifGuideHeadEffect = ViewBindings.findChildViewById(rootView, id);
      if (gifGuideHeadEffect == null) {
        break missingId;
      }

      id = R.id.gifHeadEffect;
      AvatarEffectView gifHeadEffect = ViewBindings.findChildViewById(rootView, id);
      if (gifHeadEffect == null) {
        break missingId;
      }

      id = R.id.group_vip;
      // Found like any other view, so the Group must carry the id group_vip in the layout even
      // though it draws nothing.
      Group groupVip = ViewBindings.findChildViewById(rootView, id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.image_copy;
      ImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      AvatarImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_bg_center;
      ShapeImageView imgBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgBgCenter == null) {
        break missingId;
      }

      id = R.id.img_bg_vip;
      ShapeImageView imgBgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgBgVip == null) {
        break missingId;
      }

      id = R.id.img_dot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_guide_avatar;
      AvatarImageView imgGuideAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideAvatar == null) {
        break missingId;
      }

      id = R.id.img_out;
      ShapeImageView imgOut = ViewBindings.findChildViewById(rootView, id);
      if (imgOut == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_vip_level;
      ImageView imgVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLevel == null) {
        break missingId;
      }

      id = R.id.ivGuideHand2;
      ImageView ivGuideHand2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideHand2 == null) {
        break missingId;
      }

      id = R.id.rcv;
      // RecyclerView is checked only for presence. Any adapter or layout manager is left to the
      // caller.
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.rlGuideHand2;
      ConstraintLayout rlGuideHand2 = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideHand2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GameToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGuideTip2;
      TextView tvGuideTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTip2 == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      StrokeTextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_vip;
      StrokeTextView txtVip = ViewBindings.findChildViewById(rootView, id);
      if (txtVip == null) {
        break missingId;
      }

      id = R.id.txt_vip_go;
      TextView txtVipGo = ViewBindings.findChildViewById(rootView, id);
      if (txtVipGo == null) {
        break missingId;
      }

      id = R.id.view_copy;
      View viewCopy = ViewBindings.findChildViewById(rootView, id);
      if (viewCopy == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. The cast fails with ClassCastException if the
      // layout's root element is not a ConstraintLayout.
      return new ActivityProfileBinding((ConstraintLayout) rootView, balanceCoin, balanceIntegral,
          flGuide, gifGuideHeadEffect, gifHeadEffect, groupVip, imageCopy, imgAvatar, imgBgCenter,
          imgBgVip, imgDot, imgEdit, imgGuideAvatar, imgOut, imgVip, imgVipLevel, ivGuideHand2,
          rcv, rlGuideHand2, toolbar, tvGuideTip2, txtId, txtNickname, txtVip, txtVipGo, viewCopy);
    }
    // Turns the numeric id into a "package:type/entry" name for the message. For example, if
    // balance_coin is found but balance_integral is not, id still holds R.id.balance_integral and
    // the message ends with ":id/balance_integral".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
