/*
 * Binds the dialog_recharge_suc layout to typed references: sixteen descendants found by id, plus
 * the root. The root is a DispatchTouchEventLinearLayout and is exposed both through getRoot and
 * as the public field lytDispatch. Both inflate overloads end in bind, which looks the sixteen ids
 * up one after another and builds the binding only when all are present. If one is missing, bind
 * throws a NullPointerException naming that id rather than returning a partly filled binding. The
 * custom view types are only stored here, not configured.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.DispatchTouchEventLinearLayout;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.RechargeLifeIndicatorView;
import com.brivotia.game.weight.StrokeTextView;

public final class DialogRechargeSucBinding implements ViewBinding {
  /**
   * Holds the same instance as lytDispatch, because bind passes the root, cast, for both
   * constructor arguments.
   */
  @NonNull
  private final DispatchTouchEventLinearLayout rootView;

  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final ConstraintLayout cytMoreReward;

  @NonNull
  public final FrameLayout fytCoin;

  @NonNull
  public final FrameLayout fytPos;

  @NonNull
  public final FrameLayout fytTextBottom;

  @NonNull
  public final ImageView imgBox;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final StrokeTextView ivTitle;

  /**
   * Not a child lookup: bind fills it by casting the root, so a missing id can never leave it
   * empty. It fails only with a ClassCastException when the root has another type.
   */
  @NonNull
  public final DispatchTouchEventLinearLayout lytDispatch;

  @NonNull
  public final NumberView nvCoin;

  @NonNull
  public final NumberView nvCoinLife;

  @NonNull
  public final NumberView nvCoinLifeBox;

  @NonNull
  public final RechargeLifeIndicatorView rechargeLifeIndicator;

  /**
   * A Space is a View that draws nothing; it still needs its id in the layout, or bind fails on
   * it.
   */
  @NonNull
  public final Space rechargeLifeIndicatorSpace;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView txtOff;

  /**
   * Private and called only by bind, which passes the root twice: once as rootView and once as
   * lytDispatch.
   */
  private DialogRechargeSucBinding(@NonNull DispatchTouchEventLinearLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull ConstraintLayout cytMoreReward,
      @NonNull FrameLayout fytCoin, @NonNull FrameLayout fytPos, @NonNull FrameLayout fytTextBottom,
      @NonNull ImageView imgBox, @NonNull ImageView ivCoin, @NonNull StrokeTextView ivTitle,
      @NonNull DispatchTouchEventLinearLayout lytDispatch, @NonNull NumberView nvCoin,
      @NonNull NumberView nvCoinLife, @NonNull NumberView nvCoinLifeBox,
      @NonNull RechargeLifeIndicatorView rechargeLifeIndicator,
      @NonNull Space rechargeLifeIndicatorSpace, @NonNull TextView tvKnow, @NonNull TextView tvTip,
      @NonNull TextView txtOff) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.cytMoreReward = cytMoreReward;
    this.fytCoin = fytCoin;
    this.fytPos = fytPos;
    this.fytTextBottom = fytTextBottom;
    this.imgBox = imgBox;
    this.ivCoin = ivCoin;
    this.ivTitle = ivTitle;
    this.lytDispatch = lytDispatch;
    this.nvCoin = nvCoin;
    this.nvCoinLife = nvCoinLife;
    this.nvCoinLifeBox = nvCoinLifeBox;
    this.rechargeLifeIndicator = rechargeLifeIndicator;
    this.rechargeLifeIndicatorSpace = rechargeLifeIndicatorSpace;
    this.tvKnow = tvKnow;
    this.tvTip = tvTip;
    this.txtOff = txtOff;
  }

  @Override
  @NonNull
  public DispatchTouchEventLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not in any view
    // hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, so it returns the layout's own root rather than
    // the parent, and that root is what bind casts. If attachToParent is true, a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.dialog_recharge_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeSucBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id first, so a break leaves id on the missing view and skips
    // the lookups after it.
    missingId: {
      id = R.id.cyt_content;
      // findChildViewById searches the subtree of each child of the root, so a view is found
      // however deeply it is nested, but the root's own id is never matched.
      ConstraintLayout cytContent = ViewBindings.findChildViewById(rootView, id);
      if (cytContent == null) {
        break missingId;
      }

      id = R.id.cyt_more_reward;
      ConstraintLayout cytMoreReward = ViewBindings.findChildViewById(rootView, id);
      if (cytMoreReward == null) {
        break missingId;
      }

      id = R.id.fytCoin;
      FrameLayout fytCoin = ViewBindings.findChildViewById(rootView, id);
      if (fytCoin == null) {
        break missingId;
      }

      id = R.id.fyt_pos;
      FrameLayout fytPos = ViewBindings.findChildViewById(rootView, id);
      if (fytPos == null) {
        break missingId;
      }

      id = R.id.fyt_text_bottom;
      FrameLayout fytTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (fytTextBottom == null) {
        break missingId;
      }

      id = R.id.img_box;
      ImageView imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_title;
      StrokeTextView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so this step can never break out of the block. id
      // still holds R.id.iv_title here, and the next lookup overwrites it before any later break.
      DispatchTouchEventLinearLayout lytDispatch = (DispatchTouchEventLinearLayout) rootView;

      id = R.id.nvCoin;
      NumberView nvCoin = ViewBindings.findChildViewById(rootView, id);
      if (nvCoin == null) {
        break missingId;
      }

      id = R.id.nv_coin_life;
      NumberView nvCoinLife = ViewBindings.findChildViewById(rootView, id);
      if (nvCoinLife == null) {
        break missingId;
      }

      id = R.id.nv_coin_life_box;
      NumberView nvCoinLifeBox = ViewBindings.findChildViewById(rootView, id);
      if (nvCoinLifeBox == null) {
        break missingId;
      }

      id = R.id.recharge_life_indicator;
      RechargeLifeIndicatorView rechargeLifeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLifeIndicator == null) {
        break missingId;
      }

      id = R.id.recharge_life_indicator_space;
      Space rechargeLifeIndicatorSpace = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLifeIndicatorSpace == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.txt_off;
      TextView txtOff = ViewBindings.findChildViewById(rootView, id);
      if (txtOff == null) {
        break missingId;
      }

      // The root is cast again for rootView, which yields the same reference already stored in
      // lytDispatch.
      return new DialogRechargeSucBinding((DispatchTouchEventLinearLayout) rootView, cytContent,
          cytMoreReward, fytCoin, fytPos, fytTextBottom, imgBox, ivCoin, ivTitle, lytDispatch,
          nvCoin, nvCoinLife, nvCoinLifeBox, rechargeLifeIndicator, rechargeLifeIndicatorSpace,
          tvKnow, tvTip, txtOff);
    }
    // Runs only after a break. getResourceName turns the stored id into a full resource name for
    // the message; for example, the name ends in id/tvKnow when every view before tvKnow was found
    // but tvKnow was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
