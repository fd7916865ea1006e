/*
 * Holds typed references to the balance views, frame layouts, group and text views of the
 * view_tower_opt_layout resource, so callers reach them without repeated lookups. Either inflate
 * overload inflates the layout and hands the new root to bind. bind resolves each id in a fixed
 * order and builds an instance through the private constructor only if every one is found. bind
 * can also be called directly on a root inflated elsewhere, and the object is immutable once
 * built, so each instance stays tied to the one view tree it came from.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.NumberView;

public final class ViewTowerOptLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts it to ConstraintLayout, so a root of any other type
   * fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BalanceView bvCoin;

  @NonNull
  public final BalanceView bvIntegral;

  @NonNull
  public final FrameLayout flCharge;

  @NonNull
  public final FrameLayout flPushOne;

  @NonNull
  public final FrameLayout flPushTen;

  @NonNull
  public final FrameLayout flStartGame;

  @NonNull
  public final FrameLayout flWiper;

  /**
   * A ConstraintLayout Group is a helper rather than a visible container; changing its visibility
   * changes the visibility of the views it references.
   */
  @NonNull
  public final Group groupOptNor;

  @NonNull
  public final LinearLayout llPushOpt;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvOneAmount;

  /**
   * Typed as NumberView, unlike the other tv fields, which are plain TextViews, so callers get
   * that class's methods here.
   */
  @NonNull
  public final NumberView tvPushOptAmount;

  @NonNull
  public final TextView tvRoomAmount;

  @NonNull
  public final TextView tvRoomState;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvTenAmount;

  @NonNull
  public final TextView tvWiper;

  /**
   * Private so instances only come from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private ViewTowerOptLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull BalanceView bvCoin,
      @NonNull BalanceView bvIntegral, @NonNull FrameLayout flCharge,
      @NonNull FrameLayout flPushOne, @NonNull FrameLayout flPushTen,
      @NonNull FrameLayout flStartGame, @NonNull FrameLayout flWiper, @NonNull Group groupOptNor,
      @NonNull LinearLayout llPushOpt, @NonNull TextView tvOne, @NonNull TextView tvOneAmount,
      @NonNull NumberView tvPushOptAmount, @NonNull TextView tvRoomAmount,
      @NonNull TextView tvRoomState, @NonNull TextView tvTen, @NonNull TextView tvTenAmount,
      @NonNull TextView tvWiper) {
    this.rootView = rootView;
    this.bvCoin = bvCoin;
    this.bvIntegral = bvIntegral;
    this.flCharge = flCharge;
    this.flPushOne = flPushOne;
    this.flPushTen = flPushTen;
    this.flStartGame = flStartGame;
    this.flWiper = flWiper;
    this.groupOptNor = groupOptNor;
    this.llPushOpt = llPushOpt;
    this.tvOne = tvOne;
    this.tvOneAmount = tvOneAmount;
    this.tvPushOptAmount = tvPushOptAmount;
    this.tvRoomAmount = tvRoomAmount;
    this.tvRoomState = tvRoomState;
    this.tvTen = tvTen;
    this.tvTenAmount = tvTenAmount;
    this.tvWiper = tvWiper;
  }

  /**
   * Returns the same ConstraintLayout that bind received; this is what a caller adds to a window
   * or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from XML are not turned into
   * LayoutParams until the caller adds it somewhere.
   */
  @NonNull
  public static ViewTowerOptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ViewTowerOptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the parent still supplies LayoutParams while
    // the returned View stays the layout root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.view_tower_opt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while the root may already sit inside
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, including a root inflated by other code.
   */
  @NonNull
  public static ViewTowerOptLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block; reaching its end is impossible without
    // returning, since the last statement inside is the return.
    missingId: {
      // findChildViewById searches only the descendants of rootView, so the root's own id never
      // matches; lookups run in field order and the first null stops the rest.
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

      id = R.id.fl_charge;
      FrameLayout flCharge = ViewBindings.findChildViewById(rootView, id);
      if (flCharge == null) {
        break missingId;
      }

      id = R.id.fl_push_one;
      FrameLayout flPushOne = ViewBindings.findChildViewById(rootView, id);
      if (flPushOne == null) {
        break missingId;
      }

      id = R.id.fl_push_ten;
      FrameLayout flPushTen = ViewBindings.findChildViewById(rootView, id);
      if (flPushTen == null) {
        break missingId;
      }

      id = R.id.fl_start_game;
      FrameLayout flStartGame = ViewBindings.findChildViewById(rootView, id);
      if (flStartGame == null) {
        break missingId;
      }

      id = R.id.fl_wiper;
      FrameLayout flWiper = ViewBindings.findChildViewById(rootView, id);
      if (flWiper == null) {
        break missingId;
      }

      id = R.id.group_opt_nor;
      Group groupOptNor = ViewBindings.findChildViewById(rootView, id);
      if (groupOptNor == null) {
        break missingId;
      }

      id = R.id.ll_push_opt;
      LinearLayout llPushOpt = ViewBindings.findChildViewById(rootView, id);
      if (llPushOpt == null) {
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

      id = R.id.tv_push_opt_amount;
      NumberView tvPushOptAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPushOptAmount == null) {
        break missingId;
      }

      id = R.id.tv_room_amount;
      TextView tvRoomAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomAmount == null) {
        break missingId;
      }

      id = R.id.tv_room_state;
      TextView tvRoomState = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomState == null) {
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

      id = R.id.tv_wiper;
      TextView tvWiper = ViewBindings.findChildViewById(rootView, id);
      if (tvWiper == null) {
        break missingId;
      }

      // The cast is checked only after all lookups succeed, so a root that is not a
      // ConstraintLayout but holds every id throws ClassCastException instead of the missing-view
      // error.
      return new ViewTowerOptLayoutBinding((ConstraintLayout) rootView, bvCoin, bvIntegral,
          flCharge, flPushOne, flPushTen, flStartGame, flWiper, groupOptNor, llPushOpt, tvOne,
          tvOneAmount, tvPushOptAmount, tvRoomAmount, tvRoomState, tvTen, tvTenAmount, tvWiper);
    }
    // getResourceName turns the numeric id into its package-qualified name; for example a missing
    // tv_wiper yields a string ending in id/tv_wiper.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying that name rather than as a null
    // return, so callers never get a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
