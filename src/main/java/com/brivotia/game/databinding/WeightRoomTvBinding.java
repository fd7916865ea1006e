/*
 * Binds the weight_room_tv layout, exposing its ConstraintLayout root and twenty child views.
 * These are a nested content layout, ten Guideline objects and a Space used for positioning, plus
 * image, GIF, number and announcement widgets. inflate builds the tree and passes it to bind,
 * which resolves every child in declaration order and builds the binding only if all are present.
 * A missing child stops binding at the first absent id and throws NullPointerException with its
 * resource name, so no partial binding is returned.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.ShapeImageView;

import pl.droidsonroids.gif.GifImageView;

public final class WeightRoomTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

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
   * Typed as androidx.legacy.widget.Space, unlike the Guideline fields around it. bind assigns the
   * lookup to this type, so the view with this id must be that class or a subclass, or binding
   * throws ClassCastException.
   */
  @NonNull
  public final Space guideRedPacket;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgOtherPlay;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final GifImageView ivRedPacket;

  @NonNull
  public final NpcImageView npcView;

  @NonNull
  public final NumberView numberView;

  @NonNull
  public final EventAnnouncementsView txtName;

  @NonNull
  public final ShapeImageView viewBottom;

  /**
   * Private and called only from bind with values that have passed their null checks, so every
   * field stays non-null for the life of the binding.
   */
  private WeightRoomTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull Guideline guideCoin,
      @NonNull Guideline guideCoinLeft, @NonNull Guideline guideCoinRight,
      @NonNull Guideline guideImgBottom, @NonNull Guideline guideImgLeft,
      @NonNull Guideline guideImgRight, @NonNull Guideline guideImgTop,
      @NonNull Guideline guideLeft, @NonNull Guideline guideNameTop,
      @NonNull Space guideRedPacket, @NonNull Guideline guideRight, @NonNull ImageView imgCoin,
      @NonNull ImageView imgOtherPlay, @NonNull ImageView ivBg, @NonNull GifImageView ivRedPacket,
      @NonNull NpcImageView npcView, @NonNull NumberView numberView,
      @NonNull EventAnnouncementsView txtName, @NonNull ShapeImageView viewBottom) {
    this.rootView = rootView;
    this.cslContent = cslContent;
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
  public static WeightRoomTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightRoomTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only for layout params, and is attached
    // afterwards by addView when asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.weight_room_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightRoomTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids mix camelCase and snake_case, for example guideCoin and guide_coin_left. Each lookup
      // uses the R.id constant exactly as generated, so renaming an id in the layout breaks this
      // line until it is updated.
      id = R.id.cslContent;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      // Guidelines are invisible layout aids, yet each one is still required here. Removing one
      // from the layout makes bind throw even though nothing visible is lost.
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
      // GifImageView comes from the android-gif-drawable library. Because the result is cast on
      // assignment, the layout must declare that class for this id.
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
      NumberView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.txtName;
      // The same first-failure rule covers the app-specific widgets. If txtName and viewBottom are
      // both absent, the exception names only txtName.
      EventAnnouncementsView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      ShapeImageView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast happens only after all twenty lookups succeed, so a wrong root type shows up
      // as ClassCastException, not as a missing-view error.
      return new WeightRoomTvBinding((ConstraintLayout) rootView, cslContent, guideCoin,
          guideCoinLeft, guideCoinRight, guideImgBottom, guideImgLeft, guideImgRight, guideImgTop,
          guideLeft, guideNameTop, guideRedPacket, guideRight, imgCoin, imgOtherPlay, ivBg,
          ivRedPacket, npcView, numberView, txtName, viewBottom);
    }
    // id holds the constant assigned just before the failing check, for example R.id.ivBg when
    // that lookup returned null. getResourceName converts it to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
