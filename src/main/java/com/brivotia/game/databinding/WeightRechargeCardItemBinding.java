/*
 * Holds typed references to 41 child views of the weight_recharge_card_item layout plus its root,
 * so callers can reach them without their own lookups. A caller either inflates the layout through
 * one of the inflate overloads, which hand the new root to bind, or calls bind directly on a root
 * it already has. bind looks up each child by id in a fixed order and builds the binding only when
 * every lookup succeeds. The first absent view stops the search and is reported by resource name
 * in a NullPointerException. Once built, the binding keeps only these final view references and
 * changes nothing in the views.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.recharge.weight.CardNewTimeView;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.StrokeTextView;

public final class WeightRechargeCardItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as cytCard, because bind casts
   * the root instead of looking that field up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardNewTimeView cardMonthNewTime;

  @NonNull
  public final ConstraintLayout cslItem1;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot refer to one
   * view, and this field never causes a missing-view error.
   */
  @NonNull
  public final ConstraintLayout cytCard;

  @NonNull
  public final FrameLayout flMonthMoney;

  @NonNull
  public final FrameLayout flMonthMoneyContent;

  @NonNull
  public final FrameLayout fytLastDayMonth;

  /**
   * ConstraintLayout Group widgets. Setting a Group's visibility applies it to each view the Group
   * references in the layout, so several views can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupCardMoney;

  @NonNull
  public final Group groupMonthCard;

  @NonNull
  public final Group groupWeekMonthMoney;

  /**
   * Space views take up layout room but draw nothing, so they can act as invisible anchors for
   * other views' constraints.
   */
  @NonNull
  public final Space guideCoinAllY0;

  @NonNull
  public final Space guideCoinAllY1;

  @NonNull
  public final Space guideMonthCoin;

  @NonNull
  public final ImageView imgCoinNormal;

  @NonNull
  public final ImageView imgOffMonth;

  @NonNull
  public final ImageView imgRenewMonth;

  @NonNull
  public final ImageView ivCardFlag;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivMonthBg;

  @NonNull
  public final ImageView ivMonthNew;

  @NonNull
  public final ImageView ivReSet;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final StrokeTextView ktvCardMoney;

  @NonNull
  public final StrokeTextView ktvMoney;

  @NonNull
  public final LinearLayout llMonthCoinNow;

  @NonNull
  public final LinearLayout llMonthMoney;

  @NonNull
  public final LinearLayout llPlusMonth;

  @NonNull
  public final LinearLayout lytMonthCoinAll;

  @NonNull
  public final NumberView numberPlusMonth;

  @NonNull
  public final NumberView nvMonth;

  @NonNull
  public final TextView tvGetMonth;

  @NonNull
  public final StrokeTextView tvItem1Coin;

  @NonNull
  public final StrokeTextView tvItem1CoinTip;

  @NonNull
  public final StrokeTextView tvItem1Title;

  @NonNull
  public final StrokeTextView tvMonthCoinDay;

  @NonNull
  public final StrokeTextView tvMonthCoinNow;

  @NonNull
  public final TextView txtLastDayMonth;

  @NonNull
  public final StrokeTextView txtMonthTip;

  @NonNull
  public final StrokeTextView txtMonthTipPlus;

  @NonNull
  public final TextView txtOffMonth;

  @NonNull
  public final TextView txtRenewOff;

  @NonNull
  public final StrokeTextView txtRewardTipEnd;

  @NonNull
  public final StrokeTextView txtRewardTipStart;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor does no checks itself and stores each reference exactly once.
   */
  private WeightRechargeCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardNewTimeView cardMonthNewTime, @NonNull ConstraintLayout cslItem1,
      @NonNull ConstraintLayout cytCard, @NonNull FrameLayout flMonthMoney,
      @NonNull FrameLayout flMonthMoneyContent, @NonNull FrameLayout fytLastDayMonth,
      @NonNull Group groupCardMoney, @NonNull Group groupMonthCard,
      @NonNull Group groupWeekMonthMoney, @NonNull Space guideCoinAllY0,
      @NonNull Space guideCoinAllY1, @NonNull Space guideMonthCoin, @NonNull ImageView imgCoinNormal,
      @NonNull ImageView imgOffMonth, @NonNull ImageView imgRenewMonth,
      @NonNull ImageView ivCardFlag, @NonNull ImageView ivFlag, @NonNull ImageView ivMonthBg,
      @NonNull ImageView ivMonthNew, @NonNull ImageView ivReSet, @NonNull ImageView ivRecommend,
      @NonNull StrokeTextView ktvCardMoney, @NonNull StrokeTextView ktvMoney,
      @NonNull LinearLayout llMonthCoinNow, @NonNull LinearLayout llMonthMoney,
      @NonNull LinearLayout llPlusMonth, @NonNull LinearLayout lytMonthCoinAll,
      @NonNull NumberView numberPlusMonth, @NonNull NumberView nvMonth, @NonNull TextView tvGetMonth,
      @NonNull StrokeTextView tvItem1Coin, @NonNull StrokeTextView tvItem1CoinTip,
      @NonNull StrokeTextView tvItem1Title, @NonNull StrokeTextView tvMonthCoinDay,
      @NonNull StrokeTextView tvMonthCoinNow, @NonNull TextView txtLastDayMonth,
      @NonNull StrokeTextView txtMonthTip, @NonNull StrokeTextView txtMonthTipPlus,
      @NonNull TextView txtOffMonth, @NonNull TextView txtRenewOff,
      @NonNull StrokeTextView txtRewardTipEnd, @NonNull StrokeTextView txtRewardTipStart) {
    this.rootView = rootView;
    this.cardMonthNewTime = cardMonthNewTime;
    this.cslItem1 = cslItem1;
    this.cytCard = cytCard;
    this.flMonthMoney = flMonthMoney;
    this.flMonthMoneyContent = flMonthMoneyContent;
    this.fytLastDayMonth = fytLastDayMonth;
    this.groupCardMoney = groupCardMoney;
    this.groupMonthCard = groupMonthCard;
    this.groupWeekMonthMoney = groupWeekMonthMoney;
    this.guideCoinAllY0 = guideCoinAllY0;
    this.guideCoinAllY1 = guideCoinAllY1;
    this.guideMonthCoin = guideMonthCoin;
    this.imgCoinNormal = imgCoinNormal;
    this.imgOffMonth = imgOffMonth;
    this.imgRenewMonth = imgRenewMonth;
    this.ivCardFlag = ivCardFlag;
    this.ivFlag = ivFlag;
    this.ivMonthBg = ivMonthBg;
    this.ivMonthNew = ivMonthNew;
    this.ivReSet = ivReSet;
    this.ivRecommend = ivRecommend;
    this.ktvCardMoney = ktvCardMoney;
    this.ktvMoney = ktvMoney;
    this.llMonthCoinNow = llMonthCoinNow;
    this.llMonthMoney = llMonthMoney;
    this.llPlusMonth = llPlusMonth;
    this.lytMonthCoinAll = lytMonthCoinAll;
    this.numberPlusMonth = numberPlusMonth;
    this.nvMonth = nvMonth;
    this.tvGetMonth = tvGetMonth;
    this.tvItem1Coin = tvItem1Coin;
    this.tvItem1CoinTip = tvItem1CoinTip;
    this.tvItem1Title = tvItem1Title;
    this.tvMonthCoinDay = tvMonthCoinDay;
    this.tvMonthCoinNow = tvMonthCoinNow;
    this.txtLastDayMonth = txtLastDayMonth;
    this.txtMonthTip = txtMonthTip;
    this.txtMonthTipPlus = txtMonthTipPlus;
    this.txtOffMonth = txtOffMonth;
    this.txtRenewOff = txtRenewOff;
    this.txtRewardTipEnd = txtRewardTipEnd;
    this.txtRewardTipStart = txtRewardTipStart;
  }

  /**
   * Required by ViewBinding. It returns the stored root ConstraintLayout, the same view that
   * cytCard holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. With a null parent, the layout_ attributes on the
   * XML root are not turned into LayoutParams until a caller adds the root to some container.
   */
  @NonNull
  public static WeightRechargeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static WeightRechargeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so this call returns the layout root itself. Passing true
    // to LayoutInflater would return the parent instead, which bind could not treat as this
    // layout's root. Passing parent still gives the root LayoutParams fitting that parent.
    View root = inflater.inflate(R.layout.weight_recharge_card_item, parent, false);
    // Attaching by hand after inflation gives the same end result as letting the inflater attach,
    // while keeping the root reference needed for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and null checks happen in bind. Both inflate paths and direct bind calls
    // therefore fail the same way on a layout that lacks a view.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, but the root must be a ConstraintLayout
   * or the casts throw ClassCastException. Lookup order matters only for errors. If two views are
   * missing, the one looked up first is reported. For example, with both cslItem1 and ivFlag
   * absent, the message names cslItem1.
   */
  @NonNull
  public static WeightRechargeCardItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labelled block lets every failed check jump straight to the throw after it. The block
    // cannot end normally because its last statement is a return. Java keeps labels apart from
    // variable names, so the later String with the same name does not clash.
    missingId: {
      id = R.id.cardMonthNewTime;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // instead of throwing when nothing matches. Each null check below depends on that.
      CardNewTimeView cardMonthNewTime = ViewBindings.findChildViewById(rootView, id);
      if (cardMonthNewTime == null) {
        break missingId;
      }

      id = R.id.cslItem1;
      ConstraintLayout cslItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cslItem1 == null) {
        break missingId;
      }

      // No id check here because the root is reused. If the two lookups above succeed, this cast
      // is where a root that is not a ConstraintLayout first throws.
      ConstraintLayout cytCard = (ConstraintLayout) rootView;

      id = R.id.flMonthMoney;
      FrameLayout flMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (flMonthMoney == null) {
        break missingId;
      }

      id = R.id.flMonthMoneyContent;
      FrameLayout flMonthMoneyContent = ViewBindings.findChildViewById(rootView, id);
      if (flMonthMoneyContent == null) {
        break missingId;
      }

      // Snake-case resource ids such as fyt_last_day_month map to camelCase fields. If an id is
      // renamed in the layout, the R.id reference here must change with it, or this class will not
      // compile.
      id = R.id.fyt_last_day_month;
      FrameLayout fytLastDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (fytLastDayMonth == null) {
        break missingId;
      }

      id = R.id.groupCardMoney;
      Group groupCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (groupCardMoney == null) {
        break missingId;
      }

      id = R.id.groupMonthCard;
      Group groupMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (groupMonthCard == null) {
        break missingId;
      }

      id = R.id.groupWeekMonthMoney;
      Group groupWeekMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (groupWeekMonthMoney == null) {
        break missingId;
      }

      id = R.id.guide_coin_all_y0;
      Space guideCoinAllY0 = ViewBindings.findChildViewById(rootView, id);
      if (guideCoinAllY0 == null) {
        break missingId;
      }

      id = R.id.guide_coin_all_y1;
      Space guideCoinAllY1 = ViewBindings.findChildViewById(rootView, id);
      if (guideCoinAllY1 == null) {
        break missingId;
      }

      id = R.id.guide_month_coin;
      Space guideMonthCoin = ViewBindings.findChildViewById(rootView, id);
      if (guideMonthCoin == null) {
        break missingId;
      }

      id = R.id.img_coin_normal;
      ImageView imgCoinNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinNormal == null) {
        break missingId;
      }

      id = R.id.img_off_month;
      ImageView imgOffMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgOffMonth == null) {
        break missingId;
      }

      id = R.id.img_renew_month;
      ImageView imgRenewMonth = ViewBindings.findChildViewById(rootView, id);
      if (imgRenewMonth == null) {
        break missingId;
      }

      id = R.id.ivCardFlag;
      ImageView ivCardFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCardFlag == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivMonthBg;
      ImageView ivMonthBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthBg == null) {
        break missingId;
      }

      id = R.id.ivMonthNew;
      ImageView ivMonthNew = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthNew == null) {
        break missingId;
      }

      id = R.id.ivReSet;
      ImageView ivReSet = ViewBindings.findChildViewById(rootView, id);
      if (ivReSet == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.ktvCardMoney;
      StrokeTextView ktvCardMoney = ViewBindings.findChildViewById(rootView, id);
      if (ktvCardMoney == null) {
        break missingId;
      }

      id = R.id.ktvMoney;
      StrokeTextView ktvMoney = ViewBindings.findChildViewById(rootView, id);
      if (ktvMoney == null) {
        break missingId;
      }

      id = R.id.llMonthCoinNow;
      LinearLayout llMonthCoinNow = ViewBindings.findChildViewById(rootView, id);
      if (llMonthCoinNow == null) {
        break missingId;
      }

      id = R.id.llMonthMoney;
      LinearLayout llMonthMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMonthMoney == null) {
        break missingId;
      }

      id = R.id.llPlusMonth;
      LinearLayout llPlusMonth = ViewBindings.findChildViewById(rootView, id);
      if (llPlusMonth == null) {
        break missingId;
      }

      id = R.id.lyt_month_coin_all;
      LinearLayout lytMonthCoinAll = ViewBindings.findChildViewById(rootView, id);
      if (lytMonthCoinAll == null) {
        break missingId;
      }

      id = R.id.number_plus_month;
      // The assignment relies on the generic return of findChildViewById. A view with this id but
      // a different class throws ClassCastException here instead of being reported as missing.
      NumberView numberPlusMonth = ViewBindings.findChildViewById(rootView, id);
      if (numberPlusMonth == null) {
        break missingId;
      }

      id = R.id.nvMonth;
      NumberView nvMonth = ViewBindings.findChildViewById(rootView, id);
      if (nvMonth == null) {
        break missingId;
      }

      id = R.id.tvGetMonth;
      TextView tvGetMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMonth == null) {
        break missingId;
      }

      id = R.id.tv_item1_coin;
      StrokeTextView tvItem1Coin = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Coin == null) {
        break missingId;
      }

      id = R.id.tvItem1CoinTip;
      StrokeTextView tvItem1CoinTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1CoinTip == null) {
        break missingId;
      }

      id = R.id.tv_item1_title;
      StrokeTextView tvItem1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1Title == null) {
        break missingId;
      }

      id = R.id.tvMonthCoinDay;
      StrokeTextView tvMonthCoinDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCoinDay == null) {
        break missingId;
      }

      id = R.id.tvMonthCoinNow;
      StrokeTextView tvMonthCoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthCoinNow == null) {
        break missingId;
      }

      id = R.id.txt_last_day_month;
      TextView txtLastDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtLastDayMonth == null) {
        break missingId;
      }

      id = R.id.txtMonthTip;
      StrokeTextView txtMonthTip = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthTip == null) {
        break missingId;
      }

      id = R.id.txtMonthTipPlus;
      StrokeTextView txtMonthTipPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthTipPlus == null) {
        break missingId;
      }

      // Like the other TextView fields, this is checked only for presence. Its text and visibility
      // are left as the layout defines them until a caller changes them.
      id = R.id.txt_off_month;
      TextView txtOffMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtOffMonth == null) {
        break missingId;
      }

      id = R.id.txt_renew_off;
      TextView txtRenewOff = ViewBindings.findChildViewById(rootView, id);
      if (txtRenewOff == null) {
        break missingId;
      }

      id = R.id.txt_reward_tip_end;
      StrokeTextView txtRewardTipEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardTipEnd == null) {
        break missingId;
      }

      // Last lookup. If it fails, id still holds txt_reward_tip_start when the block is left, and
      // that name goes into the message.
      id = R.id.txt_reward_tip_start;
      StrokeTextView txtRewardTipStart = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardTipStart == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned non-null. The cast of rootView repeats the one
      // made for cytCard, so the first and fourth arguments are the same object.
      return new WeightRechargeCardItemBinding((ConstraintLayout) rootView, cardMonthNewTime,
          cslItem1, cytCard, flMonthMoney, flMonthMoneyContent, fytLastDayMonth, groupCardMoney,
          groupMonthCard, groupWeekMonthMoney, guideCoinAllY0, guideCoinAllY1, guideMonthCoin,
          imgCoinNormal, imgOffMonth, imgRenewMonth, ivCardFlag, ivFlag, ivMonthBg, ivMonthNew,
          ivReSet, ivRecommend, ktvCardMoney, ktvMoney, llMonthCoinNow, llMonthMoney, llPlusMonth,
          lytMonthCoinAll, numberPlusMonth, nvMonth, tvGetMonth, tvItem1Coin, tvItem1CoinTip,
          tvItem1Title, tvMonthCoinDay, tvMonthCoinNow, txtLastDayMonth, txtMonthTip,
          txtMonthTipPlus, txtOffMonth, txtRenewOff, txtRewardTipEnd, txtRewardTipStart);
    }
    // id holds the last id tried, which is the one whose lookup failed. getResourceName turns it
    // into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant that lacks any of these views fails at bind time with the view named. The
    // failure does not come later, when code first touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
