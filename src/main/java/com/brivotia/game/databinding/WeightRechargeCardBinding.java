/*
 * Binds the weight_recharge_card layout: a ConstraintLayout root holding eight RechargeCardView
 * children, a guideline and a plain bottom View. The inflate overloads inflate the layout and
 * delegate to bind. bind looks up ten children in order and throws for the first one absent.
 * cytCard is not looked up; bind assigns the root itself, so cytCard and getRoot return the same
 * object.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.RechargeCardView;

public final class WeightRechargeCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight cards are separate fields with no collection, so code that treats them as a sequence
   * must name each field, card0 through card7.
   */
  @NonNull
  public final RechargeCardView card0;

  @NonNull
  public final RechargeCardView card1;

  @NonNull
  public final RechargeCardView card2;

  @NonNull
  public final RechargeCardView card3;

  @NonNull
  public final RechargeCardView card4;

  @NonNull
  public final RechargeCardView card5;

  @NonNull
  public final RechargeCardView card6;

  @NonNull
  public final RechargeCardView card7;

  /**
   * The root view itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cytCard;

  @NonNull
  public final Guideline guideVCenterCard;

  @NonNull
  public final View viewCardBottom;

  private WeightRechargeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RechargeCardView card0, @NonNull RechargeCardView card1,
      @NonNull RechargeCardView card2, @NonNull RechargeCardView card3,
      @NonNull RechargeCardView card4, @NonNull RechargeCardView card5,
      @NonNull RechargeCardView card6, @NonNull RechargeCardView card7,
      @NonNull ConstraintLayout cytCard, @NonNull Guideline guideVCenterCard,
      @NonNull View viewCardBottom) {
    this.rootView = rootView;
    this.card0 = card0;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.cytCard = cytCard;
    this.guideVCenterCard = guideVCenterCard;
    this.viewCardBottom = viewCardBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightRechargeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightRechargeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the explicit addView below does it, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.weight_recharge_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightRechargeCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break exits this block, id names the view that
    // was not found.
    missingId: {
      // Cards are searched from card_0 to card_7. If card_3 is missing, the message names card_3
      // and cards 4 to 7 are not checked.
      id = R.id.card_0;
      RechargeCardView card0 = ViewBindings.findChildViewById(rootView, id);
      if (card0 == null) {
        break missingId;
      }

      id = R.id.card_1;
      RechargeCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_2;
      RechargeCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card_3;
      RechargeCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card_4;
      RechargeCardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card_5;
      RechargeCardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.card_6;
      RechargeCardView card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.card_7;
      RechargeCardView card7 = ViewBindings.findChildViewById(rootView, id);
      if (card7 == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail. It does not change id, so a later failure still reports
      // the later view.
      ConstraintLayout cytCard = (ConstraintLayout) rootView;

      // The id keeps the mixed-case resource name, so the R field is referenced exactly as
      // guideVCenter_card.
      id = R.id.guideVCenter_card;
      Guideline guideVCenterCard = ViewBindings.findChildViewById(rootView, id);
      if (guideVCenterCard == null) {
        break missingId;
      }

      id = R.id.view_card_bottom;
      View viewCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewCardBottom == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through cytCard, as a bound child.
      return new WeightRechargeCardBinding((ConstraintLayout) rootView, card0, card1, card2, card3,
          card4, card5, card6, card7, cytCard, guideVCenterCard, viewCardBottom);
    }
    // Runs only after a break. getResourceName expands the id left from the failed lookup into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
