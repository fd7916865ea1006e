/*
 * Inflates or wraps the fragment_recharge layout and resolves each of its ID-bearing views into a
 * final public field of one immutable holder object. Both inflate overloads end in bind, which
 * runs a fixed sequence of ID lookups beneath the root and passes every result to the private
 * constructor. As a result, a FragmentRechargeBinding exists only when all lookups succeeded. The
 * root must be a DispatchTouchEventFrameLayout, and it is stored twice: as rootView for getRoot
 * and as fytDispatch. A missing ID aborts binding with a NullPointerException that names that
 * resource. A view of the wrong class fails with a ClassCastException at its assignment.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.DispatchTouchEventFrameLayout;
import com.brivotia.game.weight.GameTabLayout;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.RechargeLifeIndicatorView;
import com.brivotia.game.weight.RechargeTabLayout;
import com.brivotia.game.weight.RoomProgressView;
import com.brivotia.game.weight.ShapeImageView;
import com.brivotia.game.weight.StrokeTextView;

/**
 * Implements ViewBinding so code written against that interface can ask for getRoot. Instances
 * come only from bind, called directly or through either inflate overload, because the constructor
 * is private.
 */
public final class FragmentRechargeBinding implements ViewBinding {
  /**
   * Top-level view of the layout; it is the same object later exposed as fytDispatch. It is kept
   * private, so callers reach it through getRoot, whose return type is already the custom frame
   * layout and needs no cast.
   */
  @NonNull
  private final DispatchTouchEventFrameLayout rootView;

  @NonNull
  public final ConstraintLayout cytChargeNormal;

  @NonNull
  public final ConstraintLayout cytExchangeCard;

  @NonNull
  public final ConstraintLayout cytExchangeIntegral;

  /**
   * Typed FrameLayout although every other cyt field is a ConstraintLayout. Rely on the declared
   * type, not the prefix, when calling layout-specific methods on it.
   */
  @NonNull
  public final FrameLayout cytNormalContent;

  @NonNull
  public final ConstraintLayout cytRechargeLifeMax;

  @NonNull
  public final ConstraintLayout cytVip;

  /**
   * Bound from a camelCase ID, unlike the snake_case IDs around it. Either way, the field name is
   * the ID in camelCase, so renaming the ID in the layout renames this field and breaks its
   * callers.
   */
  @NonNull
  public final EditText etExchangeAmount;

  @NonNull
  public final FrameLayout fytCard;

  /**
   * Most fyt fields are FrameLayout, but fytDispatch, fytExchange and fytShop are not. Check the
   * declared type before adding child views or setting layout params on any of them.
   */
  @NonNull
  public final FrameLayout fytChargeDialog;

  @NonNull
  public final FrameLayout fytChargeStart;

  @NonNull
  public final FrameLayout fytContentAll;

  @NonNull
  public final FrameLayout fytDialogOne;

  @NonNull
  public final FrameLayout fytDialogTwo;

  /**
   * Not looked up by ID like its neighbours. bind assigns the root view itself here, so this field
   * and getRoot return one object, and a listener or visibility change on either affects both.
   */
  @NonNull
  public final DispatchTouchEventFrameLayout fytDispatch;

  /**
   * Declared ConstraintLayout despite the fyt prefix. bind accepts it only if the view under
   * fyt_exchange really is a ConstraintLayout; otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout fytExchange;

  @NonNull
  public final FrameLayout fytFun;

  @NonNull
  public final FrameLayout fytNormalFun;

  @NonNull
  public final FrameLayout fytProgress;

  @NonNull
  public final FrameLayout fytRecharge;

  @NonNull
  public final FrameLayout fytRechargeDaily;

  @NonNull
  public final FrameLayout fytRechargeNewUser;

  @NonNull
  public final FrameLayout fytRechargeTwo;

  /**
   * A LinearLayout, not a FrameLayout, even though its name follows the fyt pattern; its
   * LayoutParams for added children are LinearLayout ones.
   */
  @NonNull
  public final LinearLayout fytShop;

  /**
   * Guideline extends View, so findChildViewById returns it like any other child. A layout without
   * guide_recharge_life_x fails bind exactly as a missing visible view would.
   */
  @NonNull
  public final Guideline guideRechargeLifeX;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDayCountBg;

  /**
   * ShapeImageView comes from the app's own weight package. This class relies only on its declared
   * type, and bind requires the view under img_exchange_bg to be of that class.
   */
  @NonNull
  public final ShapeImageView imgExchangeBg;

  @NonNull
  public final ShapeImageView imgExchangeCardBg;

  @NonNull
  public final ImageView imgExchangeCardTitleBg;

  @NonNull
  public final ImageView imgExchangeTitleBg;

  @NonNull
  public final ImageView imgLifeCoupon;

  @NonNull
  public final ImageView imgLifeTopFaq;

  @NonNull
  public final ImageView imgLifeTopImg;

  @NonNull
  public final ImageView imgMemberBg;

  @NonNull
  public final ImageView imgMonthCountBg;

  @NonNull
  public final ImageView imgVipCurrent;

  @NonNull
  public final ImageView imgVipNext;

  @NonNull
  public final ImageView imgWeekCountBg;

  @NonNull
  public final ImageView ivCouponMan;

  /**
   * Held as a plain View, so only the base View API is reachable without a cast. The same holds
   * for the four rechargeTwoLine fields below.
   */
  @NonNull
  public final View lineTwoCenter;

  @NonNull
  public final LinearLayout llCouponContent;

  @NonNull
  public final LinearLayout lytChargeDialog;

  @NonNull
  public final LinearLayout lytChargeDialogOne;

  @NonNull
  public final LinearLayout lytChargeDialogTwo;

  @NonNull
  public final ConstraintLayout lytDay;

  @NonNull
  public final FrameLayout lytExchange;

  @NonNull
  public final LinearLayout lytExchangeChild;

  @NonNull
  public final LinearLayout lytExchangeContent;

  @NonNull
  public final ConstraintLayout lytMonth;

  @NonNull
  public final LinearLayout lytNormalFun;

  @NonNull
  public final LinearLayout lytRechargeLifeContent;

  @NonNull
  public final ConstraintLayout lytWeek;

  @NonNull
  public final NumberView numberViewVip;

  @NonNull
  public final RoomProgressView progressVip;

  /**
   * First of six RecyclerView fields. This class sets no adapter or layout manager on any of them,
   * so anything beyond what the layout itself declares is left to callers.
   */
  @NonNull
  public final RecyclerView rcvCardExchange;

  @NonNull
  public final RecyclerView rcvChargeNormal;

  @NonNull
  public final RecyclerView rcvDay;

  @NonNull
  public final RecyclerView rcvMonth;

  @NonNull
  public final RecyclerView rcvRechargeDaily;

  @NonNull
  public final RecyclerView rcvWeek;

  /**
   * A custom indicator type from the weight package. Only its presence under
   * recharge_life_indicator and its class are checked here.
   */
  @NonNull
  public final RechargeLifeIndicatorView rechargeLifeIndicator;

  @NonNull
  public final View rechargeTwoLineBottom;

  @NonNull
  public final View rechargeTwoLineLeft;

  @NonNull
  public final View rechargeTwoLineRight;

  @NonNull
  public final View rechargeTwoLineTop;

  /**
   * First of three NestedScrollView fields. Their children are bound separately, because each
   * lookup searches the whole subtree rather than only a previous result.
   */
  @NonNull
  public final NestedScrollView scrollCharge;

  @NonNull
  public final NestedScrollView scrollExchange;

  @NonNull
  public final NestedScrollView scrollNormalFun;

  /**
   * GameTabLayout, a different class from the three RechargeTabLayout fields that follow, so the
   * two kinds cannot be handled through one typed reference without a common supertype.
   */
  @NonNull
  public final GameTabLayout tab;

  @NonNull
  public final RechargeTabLayout tabOff;

  @NonNull
  public final RechargeTabLayout tabOne;

  @NonNull
  public final RechargeTabLayout tabTwo;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvFloatBtn;

  @NonNull
  public final TextView tvFloatTip;

  /**
   * StrokeTextView appears on several text fields here. Code that treats them as TextView still
   * works, but stroke-specific calls need this declared type.
   */
  @NonNull
  public final StrokeTextView tvHighExchangeTip;

  @NonNull
  public final TextView tvSureExchange;

  @NonNull
  public final TextView txtDayCount;

  @NonNull
  public final TextView txtExchangeCardTip;

  @NonNull
  public final StrokeTextView txtExchangeCardTitleBg;

  @NonNull
  public final TextView txtExchangeEdtLeft;

  @NonNull
  public final TextView txtExchangeEdtRight;

  @NonNull
  public final TextView txtExchangeTip;

  @NonNull
  public final TextView txtFindMember;

  @NonNull
  public final TextView txtMonthCount;

  @NonNull
  public final StrokeTextView txtRechargeLifeMaxCoin;

  @NonNull
  public final StrokeTextView txtRechargeLifeMaxDay;

  @NonNull
  public final StrokeTextView txtRechargeLifeMaxReward;

  @NonNull
  public final StrokeTextView txtRechargeLifeMaxRewardTip;

  @NonNull
  public final TextView txtRechargeLifeTip;

  @NonNull
  public final TextView txtRechargeLifeTipTop;

  @NonNull
  public final StrokeTextView txtVipLess;

  @NonNull
  public final TextView txtWeekCount;

  /**
   * Only bind calls this, passing the root twice: once cast for rootView and once as fytDispatch.
   * Parameters follow field order exactly. Swapping two arguments of the same type, for example
   * two FrameLayouts, would still compile and bind the wrong views silently.
   */
  private FragmentRechargeBinding(@NonNull DispatchTouchEventFrameLayout rootView,
      @NonNull ConstraintLayout cytChargeNormal, @NonNull ConstraintLayout cytExchangeCard,
      @NonNull ConstraintLayout cytExchangeIntegral, @NonNull FrameLayout cytNormalContent,
      @NonNull ConstraintLayout cytRechargeLifeMax, @NonNull ConstraintLayout cytVip,
      @NonNull EditText etExchangeAmount, @NonNull FrameLayout fytCard,
      @NonNull FrameLayout fytChargeDialog, @NonNull FrameLayout fytChargeStart,
      @NonNull FrameLayout fytContentAll, @NonNull FrameLayout fytDialogOne,
      @NonNull FrameLayout fytDialogTwo, @NonNull DispatchTouchEventFrameLayout fytDispatch,
      @NonNull ConstraintLayout fytExchange, @NonNull FrameLayout fytFun,
      @NonNull FrameLayout fytNormalFun, @NonNull FrameLayout fytProgress,
      @NonNull FrameLayout fytRecharge, @NonNull FrameLayout fytRechargeDaily,
      @NonNull FrameLayout fytRechargeNewUser, @NonNull FrameLayout fytRechargeTwo,
      @NonNull LinearLayout fytShop, @NonNull Guideline guideRechargeLifeX,
      @NonNull ImageView imgBg, @NonNull ImageView imgDayCountBg,
      @NonNull ShapeImageView imgExchangeBg, @NonNull ShapeImageView imgExchangeCardBg,
      @NonNull ImageView imgExchangeCardTitleBg, @NonNull ImageView imgExchangeTitleBg,
      @NonNull ImageView imgLifeCoupon, @NonNull ImageView imgLifeTopFaq,
      @NonNull ImageView imgLifeTopImg, @NonNull ImageView imgMemberBg,
      @NonNull ImageView imgMonthCountBg, @NonNull ImageView imgVipCurrent,
      @NonNull ImageView imgVipNext, @NonNull ImageView imgWeekCountBg,
      @NonNull ImageView ivCouponMan, @NonNull View lineTwoCenter,
      @NonNull LinearLayout llCouponContent, @NonNull LinearLayout lytChargeDialog,
      @NonNull LinearLayout lytChargeDialogOne, @NonNull LinearLayout lytChargeDialogTwo,
      @NonNull ConstraintLayout lytDay, @NonNull FrameLayout lytExchange,
      @NonNull LinearLayout lytExchangeChild, @NonNull LinearLayout lytExchangeContent,
      @NonNull ConstraintLayout lytMonth, @NonNull LinearLayout lytNormalFun,
      @NonNull LinearLayout lytRechargeLifeContent, @NonNull ConstraintLayout lytWeek,
      @NonNull NumberView numberViewVip, @NonNull RoomProgressView progressVip,
      @NonNull RecyclerView rcvCardExchange, @NonNull RecyclerView rcvChargeNormal,
      @NonNull RecyclerView rcvDay, @NonNull RecyclerView rcvMonth,
      @NonNull RecyclerView rcvRechargeDaily, @NonNull RecyclerView rcvWeek,
      @NonNull RechargeLifeIndicatorView rechargeLifeIndicator, @NonNull View rechargeTwoLineBottom,
      @NonNull View rechargeTwoLineLeft, @NonNull View rechargeTwoLineRight,
      @NonNull View rechargeTwoLineTop, @NonNull NestedScrollView scrollCharge,
      @NonNull NestedScrollView scrollExchange, @NonNull NestedScrollView scrollNormalFun,
      @NonNull GameTabLayout tab, @NonNull RechargeTabLayout tabOff,
      @NonNull RechargeTabLayout tabOne, @NonNull RechargeTabLayout tabTwo,
      @NonNull TextView tvExchangeTitle, @NonNull TextView tvFloatBtn,
      @NonNull TextView tvFloatTip, @NonNull StrokeTextView tvHighExchangeTip,
      @NonNull TextView tvSureExchange, @NonNull TextView txtDayCount,
      @NonNull TextView txtExchangeCardTip, @NonNull StrokeTextView txtExchangeCardTitleBg,
      @NonNull TextView txtExchangeEdtLeft, @NonNull TextView txtExchangeEdtRight,
      @NonNull TextView txtExchangeTip, @NonNull TextView txtFindMember,
      @NonNull TextView txtMonthCount, @NonNull StrokeTextView txtRechargeLifeMaxCoin,
      @NonNull StrokeTextView txtRechargeLifeMaxDay,
      @NonNull StrokeTextView txtRechargeLifeMaxReward,
      @NonNull StrokeTextView txtRechargeLifeMaxRewardTip, @NonNull TextView txtRechargeLifeTip,
      @NonNull TextView txtRechargeLifeTipTop, @NonNull StrokeTextView txtVipLess,
      @NonNull TextView txtWeekCount) {
    // Plain reference copies; no view is inspected, measured or modified during construction, so
    // building a binding has no visible side effect on the layout.
    this.rootView = rootView;
    this.cytChargeNormal = cytChargeNormal;
    this.cytExchangeCard = cytExchangeCard;
    this.cytExchangeIntegral = cytExchangeIntegral;
    this.cytNormalContent = cytNormalContent;
    this.cytRechargeLifeMax = cytRechargeLifeMax;
    this.cytVip = cytVip;
    this.etExchangeAmount = etExchangeAmount;
    this.fytCard = fytCard;
    this.fytChargeDialog = fytChargeDialog;
    this.fytChargeStart = fytChargeStart;
    this.fytContentAll = fytContentAll;
    this.fytDialogOne = fytDialogOne;
    this.fytDialogTwo = fytDialogTwo;
    this.fytDispatch = fytDispatch;
    this.fytExchange = fytExchange;
    this.fytFun = fytFun;
    this.fytNormalFun = fytNormalFun;
    this.fytProgress = fytProgress;
    this.fytRecharge = fytRecharge;
    this.fytRechargeDaily = fytRechargeDaily;
    this.fytRechargeNewUser = fytRechargeNewUser;
    this.fytRechargeTwo = fytRechargeTwo;
    this.fytShop = fytShop;
    this.guideRechargeLifeX = guideRechargeLifeX;
    this.imgBg = imgBg;
    this.imgDayCountBg = imgDayCountBg;
    this.imgExchangeBg = imgExchangeBg;
    this.imgExchangeCardBg = imgExchangeCardBg;
    this.imgExchangeCardTitleBg = imgExchangeCardTitleBg;
    this.imgExchangeTitleBg = imgExchangeTitleBg;
    this.imgLifeCoupon = imgLifeCoupon;
    this.imgLifeTopFaq = imgLifeTopFaq;
    this.imgLifeTopImg = imgLifeTopImg;
    this.imgMemberBg = imgMemberBg;
    this.imgMonthCountBg = imgMonthCountBg;
    this.imgVipCurrent = imgVipCurrent;
    this.imgVipNext = imgVipNext;
    this.imgWeekCountBg = imgWeekCountBg;
    this.ivCouponMan = ivCouponMan;
    this.lineTwoCenter = lineTwoCenter;
    this.llCouponContent = llCouponContent;
    this.lytChargeDialog = lytChargeDialog;
    this.lytChargeDialogOne = lytChargeDialogOne;
    this.lytChargeDialogTwo = lytChargeDialogTwo;
    this.lytDay = lytDay;
    this.lytExchange = lytExchange;
    this.lytExchangeChild = lytExchangeChild;
    this.lytExchangeContent = lytExchangeContent;
    this.lytMonth = lytMonth;
    this.lytNormalFun = lytNormalFun;
    this.lytRechargeLifeContent = lytRechargeLifeContent;
    this.lytWeek = lytWeek;
    this.numberViewVip = numberViewVip;
    this.progressVip = progressVip;
    this.rcvCardExchange = rcvCardExchange;
    this.rcvChargeNormal = rcvChargeNormal;
    this.rcvDay = rcvDay;
    this.rcvMonth = rcvMonth;
    this.rcvRechargeDaily = rcvRechargeDaily;
    this.rcvWeek = rcvWeek;
    this.rechargeLifeIndicator = rechargeLifeIndicator;
    this.rechargeTwoLineBottom = rechargeTwoLineBottom;
    this.rechargeTwoLineLeft = rechargeTwoLineLeft;
    this.rechargeTwoLineRight = rechargeTwoLineRight;
    this.rechargeTwoLineTop = rechargeTwoLineTop;
    this.scrollCharge = scrollCharge;
    this.scrollExchange = scrollExchange;
    this.scrollNormalFun = scrollNormalFun;
    this.tab = tab;
    this.tabOff = tabOff;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvFloatBtn = tvFloatBtn;
    this.tvFloatTip = tvFloatTip;
    this.tvHighExchangeTip = tvHighExchangeTip;
    this.tvSureExchange = tvSureExchange;
    this.txtDayCount = txtDayCount;
    this.txtExchangeCardTip = txtExchangeCardTip;
    this.txtExchangeCardTitleBg = txtExchangeCardTitleBg;
    this.txtExchangeEdtLeft = txtExchangeEdtLeft;
    this.txtExchangeEdtRight = txtExchangeEdtRight;
    this.txtExchangeTip = txtExchangeTip;
    this.txtFindMember = txtFindMember;
    this.txtMonthCount = txtMonthCount;
    this.txtRechargeLifeMaxCoin = txtRechargeLifeMaxCoin;
    this.txtRechargeLifeMaxDay = txtRechargeLifeMaxDay;
    this.txtRechargeLifeMaxReward = txtRechargeLifeMaxReward;
    this.txtRechargeLifeMaxRewardTip = txtRechargeLifeMaxRewardTip;
    this.txtRechargeLifeTip = txtRechargeLifeTip;
    this.txtRechargeLifeTipTop = txtRechargeLifeTipTop;
    this.txtVipLess = txtVipLess;
    this.txtWeekCount = txtWeekCount;
  }

  /**
   * Narrows ViewBinding's View return type to DispatchTouchEventFrameLayout. Callers get the
   * custom root type without casting, and it is the same instance held in fytDispatch.
   */
  @Override
  @NonNull
  public DispatchTouchEventFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers that attach the view themselves, for example by returning
   * getRoot from a fragment's view creation.
   */
  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater gives the root no LayoutParams built from its layout_*
    // attributes, and false keeps the view detached. Whoever adds getRoot to a container supplies
    // the params.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it lends the root LayoutParams that match its own type, whether or not
   * the view is then attached.
   */
  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With true,
    // inflate would return parent instead of the layout's own root, and bind needs the root.
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no prior check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a lookup fails, the exception is thrown while the new view is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any existing view, not only one inflated here. The view must be a
   * DispatchTouchEventFrameLayout and must contain every listed ID among its descendants.
   */
  @NonNull
  public static FragmentRechargeBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its ID.
    int id;
    // id is declared outside the labelled block so that, after any break, it still holds the ID
    // whose lookup just failed. The label shares the name missingId with the String local below;
    // Java keeps labels and variables in separate namespaces, so both compile.
    missingId: {
      // findChildViewById returns null when rootView is not a ViewGroup; otherwise it calls
      // findViewById on each direct child in order. The root's own ID is never matched, and a
      // duplicated ID yields the first match found. The result type is inferred from this
      // assignment, so a view of another class throws ClassCastException instead of returning
      // null.
      id = R.id.cyt_charge_normal;
      ConstraintLayout cytChargeNormal = ViewBindings.findChildViewById(rootView, id);
      // break leaves the whole block; the views found so far are discarded and no binding object
      // is created.
      if (cytChargeNormal == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several IDs are absent only the first in the
      // sequence is reported. For example, if both cyt_exchange_card and fyt_card are missing, the
      // message names cyt_exchange_card.
      id = R.id.cyt_exchange_card;
      ConstraintLayout cytExchangeCard = ViewBindings.findChildViewById(rootView, id);
      if (cytExchangeCard == null) {
        break missingId;
      }

      id = R.id.cyt_exchange_integral;
      ConstraintLayout cytExchangeIntegral = ViewBindings.findChildViewById(rootView, id);
      if (cytExchangeIntegral == null) {
        break missingId;
      }

      id = R.id.cyt_normal_content;
      FrameLayout cytNormalContent = ViewBindings.findChildViewById(rootView, id);
      if (cytNormalContent == null) {
        break missingId;
      }

      id = R.id.cyt_recharge_life_max;
      ConstraintLayout cytRechargeLifeMax = ViewBindings.findChildViewById(rootView, id);
      if (cytRechargeLifeMax == null) {
        break missingId;
      }

      id = R.id.cyt_vip;
      ConstraintLayout cytVip = ViewBindings.findChildViewById(rootView, id);
      if (cytVip == null) {
        break missingId;
      }

      // The R.id name matches the layout ID exactly, camelCase here as with imgLifeCoupon,
      // ivCouponMan, llCouponContent and the tv IDs. Only the Java locals and fields are
      // normalised.
      id = R.id.etExchangeAmount;
      EditText etExchangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeAmount == null) {
        break missingId;
      }

      id = R.id.fyt_card;
      FrameLayout fytCard = ViewBindings.findChildViewById(rootView, id);
      if (fytCard == null) {
        break missingId;
      }

      id = R.id.fyt_charge_dialog;
      FrameLayout fytChargeDialog = ViewBindings.findChildViewById(rootView, id);
      if (fytChargeDialog == null) {
        break missingId;
      }

      id = R.id.fyt_charge_start;
      FrameLayout fytChargeStart = ViewBindings.findChildViewById(rootView, id);
      if (fytChargeStart == null) {
        break missingId;
      }

      id = R.id.fyt_content_all;
      FrameLayout fytContentAll = ViewBindings.findChildViewById(rootView, id);
      if (fytContentAll == null) {
        break missingId;
      }

      id = R.id.fyt_dialog_one;
      FrameLayout fytDialogOne = ViewBindings.findChildViewById(rootView, id);
      if (fytDialogOne == null) {
        break missingId;
      }

      id = R.id.fyt_dialog_two;
      FrameLayout fytDialogTwo = ViewBindings.findChildViewById(rootView, id);
      if (fytDialogTwo == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById never matches
      // the root itself. A root of any other class throws ClassCastException here, before the
      // remaining IDs are checked, and that error is not turned into the missing-view message.
      DispatchTouchEventFrameLayout fytDispatch = (DispatchTouchEventFrameLayout) rootView;

      // Each remaining lookup repeats the same three steps: record the ID in id, search the
      // subtree, and break on null. A new entry must follow the same steps, or its failure would
      // be reported under the previous ID.
      id = R.id.fyt_exchange;
      ConstraintLayout fytExchange = ViewBindings.findChildViewById(rootView, id);
      if (fytExchange == null) {
        break missingId;
      }

      id = R.id.fyt_fun;
      FrameLayout fytFun = ViewBindings.findChildViewById(rootView, id);
      if (fytFun == null) {
        break missingId;
      }

      id = R.id.fyt_normal_fun;
      FrameLayout fytNormalFun = ViewBindings.findChildViewById(rootView, id);
      if (fytNormalFun == null) {
        break missingId;
      }

      id = R.id.fyt_progress;
      FrameLayout fytProgress = ViewBindings.findChildViewById(rootView, id);
      if (fytProgress == null) {
        break missingId;
      }

      id = R.id.fyt_recharge;
      FrameLayout fytRecharge = ViewBindings.findChildViewById(rootView, id);
      if (fytRecharge == null) {
        break missingId;
      }

      id = R.id.fyt_recharge_daily;
      FrameLayout fytRechargeDaily = ViewBindings.findChildViewById(rootView, id);
      if (fytRechargeDaily == null) {
        break missingId;
      }

      id = R.id.fyt_recharge_new_user;
      FrameLayout fytRechargeNewUser = ViewBindings.findChildViewById(rootView, id);
      if (fytRechargeNewUser == null) {
        break missingId;
      }

      id = R.id.fyt_recharge_two;
      FrameLayout fytRechargeTwo = ViewBindings.findChildViewById(rootView, id);
      if (fytRechargeTwo == null) {
        break missingId;
      }

      id = R.id.fyt_shop;
      LinearLayout fytShop = ViewBindings.findChildViewById(rootView, id);
      if (fytShop == null) {
        break missingId;
      }

      // A Guideline normally draws nothing, but it still needs an ID match under the root;
      // removing it from the layout makes every bind fail.
      id = R.id.guide_recharge_life_x;
      Guideline guideRechargeLifeX = ViewBindings.findChildViewById(rootView, id);
      if (guideRechargeLifeX == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_day_count_bg;
      ImageView imgDayCountBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDayCountBg == null) {
        break missingId;
      }

      id = R.id.img_exchange_bg;
      ShapeImageView imgExchangeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeBg == null) {
        break missingId;
      }

      id = R.id.img_exchange_card_bg;
      ShapeImageView imgExchangeCardBg = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeCardBg == null) {
        break missingId;
      }

      id = R.id.img_exchange_card_title_bg;
      ImageView imgExchangeCardTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeCardTitleBg == null) {
        break missingId;
      }

      id = R.id.img_exchange_title_bg;
      ImageView imgExchangeTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgExchangeTitleBg == null) {
        break missingId;
      }

      id = R.id.imgLifeCoupon;
      ImageView imgLifeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgLifeCoupon == null) {
        break missingId;
      }

      id = R.id.img_life_top_faq;
      ImageView imgLifeTopFaq = ViewBindings.findChildViewById(rootView, id);
      if (imgLifeTopFaq == null) {
        break missingId;
      }

      id = R.id.img_life_top_img;
      ImageView imgLifeTopImg = ViewBindings.findChildViewById(rootView, id);
      if (imgLifeTopImg == null) {
        break missingId;
      }

      id = R.id.img_member_bg;
      ImageView imgMemberBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberBg == null) {
        break missingId;
      }

      id = R.id.img_month_count_bg;
      ImageView imgMonthCountBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMonthCountBg == null) {
        break missingId;
      }

      id = R.id.img_vip_current;
      ImageView imgVipCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imgVipCurrent == null) {
        break missingId;
      }

      id = R.id.img_vip_next;
      ImageView imgVipNext = ViewBindings.findChildViewById(rootView, id);
      if (imgVipNext == null) {
        break missingId;
      }

      id = R.id.img_week_count_bg;
      ImageView imgWeekCountBg = ViewBindings.findChildViewById(rootView, id);
      if (imgWeekCountBg == null) {
        break missingId;
      }

      id = R.id.ivCouponMan;
      ImageView ivCouponMan = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponMan == null) {
        break missingId;
      }

      // Assigned to a plain View local, so any view class satisfies this lookup; only absence
      // fails it.
      id = R.id.line_two_center;
      View lineTwoCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineTwoCenter == null) {
        break missingId;
      }

      id = R.id.llCouponContent;
      LinearLayout llCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (llCouponContent == null) {
        break missingId;
      }

      id = R.id.lyt_charge_dialog;
      LinearLayout lytChargeDialog = ViewBindings.findChildViewById(rootView, id);
      if (lytChargeDialog == null) {
        break missingId;
      }

      id = R.id.lyt_charge_dialog_one;
      LinearLayout lytChargeDialogOne = ViewBindings.findChildViewById(rootView, id);
      if (lytChargeDialogOne == null) {
        break missingId;
      }

      id = R.id.lyt_charge_dialog_two;
      LinearLayout lytChargeDialogTwo = ViewBindings.findChildViewById(rootView, id);
      if (lytChargeDialogTwo == null) {
        break missingId;
      }

      id = R.id.lyt_day;
      ConstraintLayout lytDay = ViewBindings.findChildViewById(rootView, id);
      if (lytDay == null) {
        break missingId;
      }

      id = R.id.lyt_exchange;
      FrameLayout lytExchange = ViewBindings.findChildViewById(rootView, id);
      if (lytExchange == null) {
        break missingId;
      }

      id = R.id.lyt_exchange_child;
      LinearLayout lytExchangeChild = ViewBindings.findChildViewById(rootView, id);
      if (lytExchangeChild == null) {
        break missingId;
      }

      id = R.id.lyt_exchange_content;
      LinearLayout lytExchangeContent = ViewBindings.findChildViewById(rootView, id);
      if (lytExchangeContent == null) {
        break missingId;
      }

      id = R.id.lyt_month;
      ConstraintLayout lytMonth = ViewBindings.findChildViewById(rootView, id);
      if (lytMonth == null) {
        break missingId;
      }

      id = R.id.lyt_normal_fun;
      LinearLayout lytNormalFun = ViewBindings.findChildViewById(rootView, id);
      if (lytNormalFun == null) {
        break missingId;
      }

      id = R.id.lyt_recharge_life_content;
      LinearLayout lytRechargeLifeContent = ViewBindings.findChildViewById(rootView, id);
      if (lytRechargeLifeContent == null) {
        break missingId;
      }

      id = R.id.lyt_week;
      ConstraintLayout lytWeek = ViewBindings.findChildViewById(rootView, id);
      if (lytWeek == null) {
        break missingId;
      }

      id = R.id.number_view_vip;
      NumberView numberViewVip = ViewBindings.findChildViewById(rootView, id);
      if (numberViewVip == null) {
        break missingId;
      }

      id = R.id.progress_vip;
      RoomProgressView progressVip = ViewBindings.findChildViewById(rootView, id);
      if (progressVip == null) {
        break missingId;
      }

      id = R.id.rcv_card_exchange;
      RecyclerView rcvCardExchange = ViewBindings.findChildViewById(rootView, id);
      if (rcvCardExchange == null) {
        break missingId;
      }

      id = R.id.rcv_charge_normal;
      RecyclerView rcvChargeNormal = ViewBindings.findChildViewById(rootView, id);
      if (rcvChargeNormal == null) {
        break missingId;
      }

      id = R.id.rcv_day;
      RecyclerView rcvDay = ViewBindings.findChildViewById(rootView, id);
      if (rcvDay == null) {
        break missingId;
      }

      id = R.id.rcv_month;
      RecyclerView rcvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rcvMonth == null) {
        break missingId;
      }

      id = R.id.rcv_recharge_daily;
      RecyclerView rcvRechargeDaily = ViewBindings.findChildViewById(rootView, id);
      if (rcvRechargeDaily == null) {
        break missingId;
      }

      id = R.id.rcv_week;
      RecyclerView rcvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rcvWeek == null) {
        break missingId;
      }

      id = R.id.recharge_life_indicator;
      // The inferred target type means the view under recharge_life_indicator must be a
      // RechargeLifeIndicatorView or a subclass of it.
      RechargeLifeIndicatorView rechargeLifeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLifeIndicator == null) {
        break missingId;
      }

      id = R.id.recharge_two_line_bottom;
      View rechargeTwoLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTwoLineBottom == null) {
        break missingId;
      }

      id = R.id.recharge_two_line_left;
      View rechargeTwoLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTwoLineLeft == null) {
        break missingId;
      }

      id = R.id.recharge_two_line_right;
      View rechargeTwoLineRight = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTwoLineRight == null) {
        break missingId;
      }

      id = R.id.recharge_two_line_top;
      View rechargeTwoLineTop = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTwoLineTop == null) {
        break missingId;
      }

      // Views inside this scroll container are still found from rootView directly, since
      // findViewById descends through every level below each child.
      id = R.id.scroll_charge;
      NestedScrollView scrollCharge = ViewBindings.findChildViewById(rootView, id);
      if (scrollCharge == null) {
        break missingId;
      }

      id = R.id.scroll_exchange;
      NestedScrollView scrollExchange = ViewBindings.findChildViewById(rootView, id);
      if (scrollExchange == null) {
        break missingId;
      }

      id = R.id.scroll_normal_fun;
      NestedScrollView scrollNormalFun = ViewBindings.findChildViewById(rootView, id);
      if (scrollNormalFun == null) {
        break missingId;
      }

      // A short ID, tab, which a view inside an included layout could also carry. The first one
      // found in child order is the one bound.
      id = R.id.tab;
      GameTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_off;
      RechargeTabLayout tabOff = ViewBindings.findChildViewById(rootView, id);
      if (tabOff == null) {
        break missingId;
      }

      id = R.id.tab_one;
      RechargeTabLayout tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.tab_two;
      RechargeTabLayout tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      id = R.id.tvExchangeTitle;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tvFloatBtn;
      TextView tvFloatBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatBtn == null) {
        break missingId;
      }

      id = R.id.tvFloatTip;
      TextView tvFloatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTip == null) {
        break missingId;
      }

      id = R.id.tvHighExchangeTip;
      StrokeTextView tvHighExchangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHighExchangeTip == null) {
        break missingId;
      }

      id = R.id.tvSureExchange;
      TextView tvSureExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvSureExchange == null) {
        break missingId;
      }

      id = R.id.txt_day_count;
      TextView txtDayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDayCount == null) {
        break missingId;
      }

      id = R.id.txt_exchange_card_tip;
      TextView txtExchangeCardTip = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeCardTip == null) {
        break missingId;
      }

      id = R.id.txt_exchange_card_title_bg;
      StrokeTextView txtExchangeCardTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeCardTitleBg == null) {
        break missingId;
      }

      id = R.id.txt_exchange_edt_left;
      TextView txtExchangeEdtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeEdtLeft == null) {
        break missingId;
      }

      id = R.id.txt_exchange_edt_right;
      TextView txtExchangeEdtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeEdtRight == null) {
        break missingId;
      }

      id = R.id.txt_exchange_tip;
      TextView txtExchangeTip = ViewBindings.findChildViewById(rootView, id);
      if (txtExchangeTip == null) {
        break missingId;
      }

      id = R.id.txt_find_member;
      TextView txtFindMember = ViewBindings.findChildViewById(rootView, id);
      if (txtFindMember == null) {
        break missingId;
      }

      id = R.id.txt_month_count;
      TextView txtMonthCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthCount == null) {
        break missingId;
      }

      id = R.id.txt_recharge_life_max_coin;
      StrokeTextView txtRechargeLifeMaxCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeLifeMaxCoin == null) {
        break missingId;
      }

      id = R.id.txt_recharge_life_max_day;
      StrokeTextView txtRechargeLifeMaxDay = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeLifeMaxDay == null) {
        break missingId;
      }

      id = R.id.txt_recharge_life_max_reward;
      StrokeTextView txtRechargeLifeMaxReward = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeLifeMaxReward == null) {
        break missingId;
      }

      id = R.id.txt_recharge_life_max_reward_tip;
      StrokeTextView txtRechargeLifeMaxRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeLifeMaxRewardTip == null) {
        break missingId;
      }

      id = R.id.txt_recharge_life_tip;
      TextView txtRechargeLifeTip = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeLifeTip == null) {
        break missingId;
      }

      id = R.id.txt_recharge_life_tip_top;
      TextView txtRechargeLifeTipTop = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeLifeTipTop == null) {
        break missingId;
      }

      id = R.id.txt_vip_less;
      StrokeTextView txtVipLess = ViewBindings.findChildViewById(rootView, id);
      if (txtVipLess == null) {
        break missingId;
      }

      // Passing this check means every lookup above returned non-null, which is what lets the
      // constructor's @NonNull fields hold.
      id = R.id.txt_week_count;
      TextView txtWeekCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekCount == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView parameter. The identical cast for
      // fytDispatch has already succeeded, so this one cannot throw. The argument order must match
      // the constructor's parameter list exactly.
      return new FragmentRechargeBinding((DispatchTouchEventFrameLayout) rootView, cytChargeNormal,
          cytExchangeCard, cytExchangeIntegral, cytNormalContent, cytRechargeLifeMax, cytVip,
          etExchangeAmount, fytCard, fytChargeDialog, fytChargeStart, fytContentAll, fytDialogOne,
          fytDialogTwo, fytDispatch, fytExchange, fytFun, fytNormalFun, fytProgress, fytRecharge,
          fytRechargeDaily, fytRechargeNewUser, fytRechargeTwo, fytShop, guideRechargeLifeX, imgBg,
          imgDayCountBg, imgExchangeBg, imgExchangeCardBg, imgExchangeCardTitleBg,
          imgExchangeTitleBg, imgLifeCoupon, imgLifeTopFaq, imgLifeTopImg, imgMemberBg,
          imgMonthCountBg, imgVipCurrent, imgVipNext, imgWeekCountBg, ivCouponMan, lineTwoCenter,
          llCouponContent, lytChargeDialog, lytChargeDialogOne, lytChargeDialogTwo, lytDay,
          lytExchange, lytExchangeChild, lytExchangeContent, lytMonth, lytNormalFun,
          lytRechargeLifeContent, lytWeek, numberViewVip, progressVip, rcvCardExchange,
          rcvChargeNormal, rcvDay, rcvMonth, rcvRechargeDaily, rcvWeek, rechargeLifeIndicator,
          rechargeTwoLineBottom, rechargeTwoLineLeft, rechargeTwoLineRight, rechargeTwoLineTop,
          scrollCharge, scrollExchange, scrollNormalFun, tab, tabOff, tabOne, tabTwo,
          tvExchangeTitle, tvFloatBtn, tvFloatTip, tvHighExchangeTip, tvSureExchange, txtDayCount,
          txtExchangeCardTip, txtExchangeCardTitleBg, txtExchangeEdtLeft, txtExchangeEdtRight,
          txtExchangeTip, txtFindMember, txtMonthCount, txtRechargeLifeMaxCoin,
          txtRechargeLifeMaxDay, txtRechargeLifeMaxReward, txtRechargeLifeMaxRewardTip,
          txtRechargeLifeTip, txtRechargeLifeTipTop, txtVipLess, txtWeekCount);
    }
    // Reached only through a break. getResourceName turns the numeric ID into package:type/entry
    // form, so a missing txt_week_count yields a name ending in id/txt_week_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with a null field; a layout that lacks an
    // ID fails at bind time, not on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
