/*
 * Binds the activity_task_new layout: a ConstraintLayout root holding a FrameLayout, a
 * GameToolbar, an ImageView and six TextViews. The inflate overloads inflate this layout and defer
 * to bind. bind resolves the nine children in declaration order and either returns a fully
 * populated holder or throws NullPointerException naming the first ID it could not find. Fields
 * are final, so a holder always refers to the one view hierarchy it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.GameToolbar;

public final class ActivityTaskNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fytGrowth;

  /**
   * Typed as GameToolbar, so the view under game_toolbar must be that class for bind's assignment
   * to succeed.
   */
  @NonNull
  public final GameToolbar gameToolbar;

  @NonNull
  public final ImageView imgGoldSupplyUnread;

  /**
   * The six TextViews bound next each map to one txt_ ID; this class sets no text or listeners on
   * them.
   */
  @NonNull
  public final TextView txtGameCoinPush;

  @NonNull
  public final TextView txtGameCow;

  @NonNull
  public final TextView txtGameDevil;

  @NonNull
  public final TextView txtGameGem;

  @NonNull
  public final TextView txtGameGrab;

  @NonNull
  public final TextView txtGoldSupply;

  /**
   * Parameter order must match the argument order in bind; the six TextView parameters share a
   * type, so a swap there would compile and bind the wrong views.
   */
  private ActivityTaskNewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fytGrowth,
      @NonNull GameToolbar gameToolbar, @NonNull ImageView imgGoldSupplyUnread,
      @NonNull TextView txtGameCoinPush, @NonNull TextView txtGameCow,
      @NonNull TextView txtGameDevil, @NonNull TextView txtGameGem, @NonNull TextView txtGameGrab,
      @NonNull TextView txtGoldSupply) {
    this.rootView = rootView;
    this.fytGrowth = fytGrowth;
    this.gameToolbar = gameToolbar;
    this.imgGoldSupplyUnread = imgGoldSupplyUnread;
    this.txtGameCoinPush = txtGameCoinPush;
    this.txtGameCow = txtGameCow;
    this.txtGameDevil = txtGameDevil;
    this.txtGameGem = txtGameGem;
    this.txtGameGrab = txtGameGrab;
    this.txtGoldSupply = txtGoldSupply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root, not parent;
    // attaching to parent is then done by hand, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_task_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskNewBinding bind(@NonNull View rootView) {
    int id;
    // With nine checks in sequence, a layout that lacks both img_gold_supply_unread and
    // txt_gold_supply reports only img_gold_supply_unread, because that ID is looked up third and
    // the block exits there.
    missingId: {
      id = R.id.fyt_growth;
      FrameLayout fytGrowth = ViewBindings.findChildViewById(rootView, id);
      if (fytGrowth == null) {
        break missingId;
      }

      id = R.id.game_toolbar;
      GameToolbar gameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gameToolbar == null) {
        break missingId;
      }

      id = R.id.img_gold_supply_unread;
      ImageView imgGoldSupplyUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgGoldSupplyUnread == null) {
        break missingId;
      }

      id = R.id.txt_game_coin_push;
      TextView txtGameCoinPush = ViewBindings.findChildViewById(rootView, id);
      if (txtGameCoinPush == null) {
        break missingId;
      }

      id = R.id.txt_game_cow;
      TextView txtGameCow = ViewBindings.findChildViewById(rootView, id);
      if (txtGameCow == null) {
        break missingId;
      }

      id = R.id.txt_game_devil;
      TextView txtGameDevil = ViewBindings.findChildViewById(rootView, id);
      if (txtGameDevil == null) {
        break missingId;
      }

      id = R.id.txt_game_gem;
      TextView txtGameGem = ViewBindings.findChildViewById(rootView, id);
      if (txtGameGem == null) {
        break missingId;
      }

      id = R.id.txt_game_grab;
      TextView txtGameGrab = ViewBindings.findChildViewById(rootView, id);
      if (txtGameGrab == null) {
        break missingId;
      }

      id = R.id.txt_gold_supply;
      TextView txtGoldSupply = ViewBindings.findChildViewById(rootView, id);
      if (txtGoldSupply == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the cast assumes activity_task_new
      // has a ConstraintLayout root.
      return new ActivityTaskNewBinding((ConstraintLayout) rootView, fytGrowth, gameToolbar,
          imgGoldSupplyUnread, txtGameCoinPush, txtGameCow, txtGameDevil, txtGameGem, txtGameGrab,
          txtGoldSupply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
