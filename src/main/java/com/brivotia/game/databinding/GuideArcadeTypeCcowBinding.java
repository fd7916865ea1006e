/*
 * Gives typed access to the views of the guide_arcade_type_ccow layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the tree and hands it to bind. bind resolves
 * eleven child views in a fixed order and throws if one is absent, and the constructor only stores
 * what bind found. clContent and getRoot() return the same root object, so a change made through
 * one is visible through the other.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.BalanceView;

public final class GuideArcadeTypeCcowBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(); it is the same instance stored in clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BalanceView bvCoin;

  @NonNull
  public final BalanceView bvIntegral;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flDirect;

  @NonNull
  public final FrameLayout flHowPlay;

  @NonNull
  public final FrameLayout flStartGame;

  /**
   * groupOpt, groupOptNor and groupPlaying are ConstraintLayout Group helpers, so a visibility set
   * on one of them is applied to the views that Group references.
   */
  @NonNull
  public final Group groupOpt;

  @NonNull
  public final Group groupOptNor;

  @NonNull
  public final Group groupPlaying;

  @NonNull
  public final ImageView ivCoinBg;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivTarget;

  private GuideArcadeTypeCcowBinding(@NonNull ConstraintLayout rootView,
      @NonNull BalanceView bvCoin, @NonNull BalanceView bvIntegral,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flDirect,
      @NonNull FrameLayout flHowPlay, @NonNull FrameLayout flStartGame, @NonNull Group groupOpt,
      @NonNull Group groupOptNor, @NonNull Group groupPlaying, @NonNull ImageView ivCoinBg,
      @NonNull ImageView ivFire, @NonNull ImageView ivTarget) {
    this.rootView = rootView;
    this.bvCoin = bvCoin;
    this.bvIntegral = bvIntegral;
    this.clContent = clContent;
    this.flDirect = flDirect;
    this.flHowPlay = flHowPlay;
    this.flStartGame = flStartGame;
    this.groupOpt = groupOpt;
    this.groupOptNor = groupOptNor;
    this.groupPlaying = groupPlaying;
    this.ivCoinBg = ivCoinBg;
    this.ivFire = ivFire;
    this.ivTarget = ivTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideArcadeTypeCcowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes in the XML are not turned into layout
    // parameters, so a container that adds this root later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideArcadeTypeCcowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added to parent by hand only when attachToParent
    // is true. bind receives the same root either way.
    View root = inflater.inflate(R.layout.guide_arcade_type_ccow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideArcadeTypeCcowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks to the exception below with id left at
    // that view. For example, if fl_start_game is absent, the message ends with that entry's
    // resource name.
    missingId: {
      id = R.id.bv_coin;
      BalanceView bvCoin = ViewBindings.findChildViewById(rootView, id);
      if (bvCoin == null) {
        break missingId;
      }

      id = R.id.bvIntegral;
      BalanceView bvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (bvIntegral == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById searches only
      // below rootView and would not match the root's own ID.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.flDirect;
      FrameLayout flDirect = ViewBindings.findChildViewById(rootView, id);
      if (flDirect == null) {
        break missingId;
      }

      id = R.id.flHowPlay;
      FrameLayout flHowPlay = ViewBindings.findChildViewById(rootView, id);
      if (flHowPlay == null) {
        break missingId;
      }

      id = R.id.fl_start_game;
      FrameLayout flStartGame = ViewBindings.findChildViewById(rootView, id);
      if (flStartGame == null) {
        break missingId;
      }

      id = R.id.group_opt;
      Group groupOpt = ViewBindings.findChildViewById(rootView, id);
      if (groupOpt == null) {
        break missingId;
      }

      id = R.id.group_opt_nor;
      Group groupOptNor = ViewBindings.findChildViewById(rootView, id);
      if (groupOptNor == null) {
        break missingId;
      }

      id = R.id.groupPlaying;
      Group groupPlaying = ViewBindings.findChildViewById(rootView, id);
      if (groupPlaying == null) {
        break missingId;
      }

      id = R.id.iv_coin_bg;
      ImageView ivCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinBg == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_target;
      ImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget == null) {
        break missingId;
      }

      return new GuideArcadeTypeCcowBinding((ConstraintLayout) rootView, bvCoin, bvIntegral,
          clContent, flDirect, flHowPlay, flStartGame, groupOpt, groupOptNor, groupPlaying,
          ivCoinBg, ivFire, ivTarget);
    }
    // getResourceName returns the ID as package:type/entry, so the message names the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
