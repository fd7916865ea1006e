/*
 * Wraps the guide_arcade_type_ball layout in a binding that holds one typed, final reference per
 * required child view, so callers reach each child without repeated lookups. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every child by ID in a
 * fixed order and either builds the binding or throws, naming the first absent view. The root
 * itself is a ConstraintLayout that is returned by getRoot() and also stored as clContent. New
 * instances come only from bind, because the constructor is private.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.RoundImageView;

/**
 * Every field is public final and set once in the constructor, so after bind returns a binding
 * always points at the same view objects.
 */
public final class GuideArcadeTypeBallBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores this same object in clContent as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BalanceView bvCoin;

  @NonNull
  public final BalanceView bvIntegral;

  @NonNull
  public final BalanceView bvPlayCoin;

  @NonNull
  public final BalanceView bvPlayIntegral;

  /**
   * Not a looked-up child: bind casts the root itself into this field, so clContent and getRoot()
   * are the same view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout cslPlay;

  @NonNull
  public final FrameLayout flHowPlay;

  @NonNull
  public final FrameLayout flLookUser;

  @NonNull
  public final FrameLayout flStartGame;

  @NonNull
  public final Group groupPlay;

  @NonNull
  public final Group groupPlaying;

  @NonNull
  public final Group groupStart;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivPlayBg;

  @NonNull
  public final ImageView ivScore;

  @NonNull
  public final RoundImageView rivUser1;

  @NonNull
  public final RoundImageView rivUser2;

  @NonNull
  public final RoundImageView rivUser3;

  @NonNull
  public final TextView tvDeplane;

  @NonNull
  public final TextView tvLookUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomAmount;

  @NonNull
  public final TextView tvRoomState;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so callers must go through bind, which has already checked that every argument was
   * found and is non-null before this runs.
   */
  private GuideArcadeTypeBallBinding(@NonNull ConstraintLayout rootView, @NonNull BalanceView bvCoin,
      @NonNull BalanceView bvIntegral, @NonNull BalanceView bvPlayCoin,
      @NonNull BalanceView bvPlayIntegral, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout cslPlay, @NonNull FrameLayout flHowPlay,
      @NonNull FrameLayout flLookUser, @NonNull FrameLayout flStartGame, @NonNull Group groupPlay,
      @NonNull Group groupPlaying, @NonNull Group groupStart, @NonNull Guideline guideBottom,
      @NonNull Guideline guideTop, @NonNull ImageView ivClose, @NonNull ImageView ivHeader,
      @NonNull ImageView ivLevel, @NonNull ImageView ivNetState, @NonNull ImageView ivPlayBg,
      @NonNull ImageView ivScore, @NonNull RoundImageView rivUser1,
      @NonNull RoundImageView rivUser2, @NonNull RoundImageView rivUser3,
      @NonNull TextView tvDeplane, @NonNull TextView tvLookUser, @NonNull TextView tvName,
      @NonNull TextView tvPlay, @NonNull TextView tvPrice, @NonNull TextView tvRoomAmount,
      @NonNull TextView tvRoomState, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.bvCoin = bvCoin;
    this.bvIntegral = bvIntegral;
    this.bvPlayCoin = bvPlayCoin;
    this.bvPlayIntegral = bvPlayIntegral;
    this.clContent = clContent;
    this.cslPlay = cslPlay;
    this.flHowPlay = flHowPlay;
    this.flLookUser = flLookUser;
    this.flStartGame = flStartGame;
    this.groupPlay = groupPlay;
    this.groupPlaying = groupPlaying;
    this.groupStart = groupStart;
    this.guideBottom = guideBottom;
    this.guideTop = guideTop;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.ivLevel = ivLevel;
    this.ivNetState = ivNetState;
    this.ivPlayBg = ivPlayBg;
    this.ivScore = ivScore;
    this.rivUser1 = rivUser1;
    this.rivUser2 = rivUser2;
    this.rivUser3 = rivUser3;
    this.tvDeplane = tvDeplane;
    this.tvLookUser = tvLookUser;
    this.tvName = tvName;
    this.tvPlay = tvPlay;
    this.tvPrice = tvPrice;
    this.tvRoomAmount = tvRoomAmount;
    this.tvRoomState = tvRoomState;
    this.tvState = tvState;
  }

  /**
   * Returns the stored root, which is the object the inflater produced or the view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater generates no layout params from a container; the caller sets
   * them when adding the root somewhere.
   */
  @NonNull
  public static GuideArcadeTypeBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideArcadeTypeBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. The parent is still supplied so
    // the root gets layout params suited to that parent, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.guide_arcade_type_ball, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required child is missing, the root is already inside
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static GuideArcadeTypeBallBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id already holding the ID being
    // sought. The code after the block can then name the missing view in one place instead of
    // throwing at every lookup.
    missingId: {
      // id is assigned before each lookup, never after, which is what lets the throw below name
      // the right view; keep that order when adding a view.
      id = R.id.bvCoin;
      // findChildViewById searches rootView's descendants for the ID and returns null if none
      // matches; the result is typed by the declared variable.
      BalanceView bvCoin = ViewBindings.findChildViewById(rootView, id);
      if (bvCoin == null) {
        break missingId;
      }

      id = R.id.bvIntegral;
      BalanceView bvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (bvIntegral == null) {
        break missingId;
      }

      id = R.id.bvPlayCoin;
      BalanceView bvPlayCoin = ViewBindings.findChildViewById(rootView, id);
      if (bvPlayCoin == null) {
        break missingId;
      }

      id = R.id.bvPlayIntegral;
      BalanceView bvPlayIntegral = ViewBindings.findChildViewById(rootView, id);
      if (bvPlayIntegral == null) {
        break missingId;
      }

      // Not a lookup, so it can never trigger the missing-ID path; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException, and the later lookups never
      // run.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.cslPlay;
      ConstraintLayout cslPlay = ViewBindings.findChildViewById(rootView, id);
      if (cslPlay == null) {
        break missingId;
      }

      id = R.id.flHowPlay;
      FrameLayout flHowPlay = ViewBindings.findChildViewById(rootView, id);
      if (flHowPlay == null) {
        break missingId;
      }

      id = R.id.fl_look_user;
      FrameLayout flLookUser = ViewBindings.findChildViewById(rootView, id);
      if (flLookUser == null) {
        break missingId;
      }

      id = R.id.flStartGame;
      FrameLayout flStartGame = ViewBindings.findChildViewById(rootView, id);
      if (flStartGame == null) {
        break missingId;
      }

      // Groups and Guidelines are ConstraintLayout helper views, yet they are found and required
      // here just like the visible children.
      id = R.id.groupPlay;
      Group groupPlay = ViewBindings.findChildViewById(rootView, id);
      if (groupPlay == null) {
        break missingId;
      }

      id = R.id.groupPlaying;
      Group groupPlaying = ViewBindings.findChildViewById(rootView, id);
      if (groupPlaying == null) {
        break missingId;
      }

      id = R.id.groupStart;
      Group groupStart = ViewBindings.findChildViewById(rootView, id);
      if (groupStart == null) {
        break missingId;
      }

      id = R.id.guideBottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_net_state;
      ImageView ivNetState = ViewBindings.findChildViewById(rootView, id);
      if (ivNetState == null) {
        break missingId;
      }

      id = R.id.iv_play_bg;
      ImageView ivPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBg == null) {
        break missingId;
      }

      id = R.id.ivScore;
      ImageView ivScore = ViewBindings.findChildViewById(rootView, id);
      if (ivScore == null) {
        break missingId;
      }

      // The three RoundImageView slots are looked up separately and in order 1, 2, 3, so with two
      // of them missing, riv_user1's failure would be reported before riv_user2's.
      id = R.id.riv_user1;
      RoundImageView rivUser1 = ViewBindings.findChildViewById(rootView, id);
      if (rivUser1 == null) {
        break missingId;
      }

      id = R.id.riv_user2;
      RoundImageView rivUser2 = ViewBindings.findChildViewById(rootView, id);
      if (rivUser2 == null) {
        break missingId;
      }

      id = R.id.riv_user3;
      RoundImageView rivUser3 = ViewBindings.findChildViewById(rootView, id);
      if (rivUser3 == null) {
        break missingId;
      }

      id = R.id.tvDeplane;
      TextView tvDeplane = ViewBindings.findChildViewById(rootView, id);
      if (tvDeplane == null) {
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

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRoomAmount;
      TextView tvRoomAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAmount == null) {
        break missingId;
      }

      id = R.id.tvRoomState;
      TextView tvRoomState = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; rootView is cast again for the root field, giving
      // the same object already held in clContent.
      return new GuideArcadeTypeBallBinding((ConstraintLayout) rootView, bvCoin, bvIntegral,
          bvPlayCoin, bvPlayIntegral, clContent, cslPlay, flHowPlay, flLookUser, flStartGame,
          groupPlay, groupPlaying, groupStart, guideBottom, guideTop, ivClose, ivHeader, ivLevel,
          ivNetState, ivPlayBg, ivScore, rivUser1, rivUser2, rivUser3, tvDeplane, tvLookUser, tvName,
          tvPlay, tvPrice, tvRoomAmount, tvRoomState, tvState);
    }
    // Here id holds the first ID whose lookup failed. getResourceName turns it into a
    // package:type/entry string, for example one ending in id/bvCoin when bvCoin is the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a null from ever reaching the constructor's @NonNull parameters; only
    // the first missing view is reported even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
