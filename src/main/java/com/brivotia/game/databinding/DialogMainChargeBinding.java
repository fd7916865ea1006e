/*
 * Binds the views of the dialog_main_charge layout to typed, non-null public fields so callers can
 * reach each child without their own findViewById calls. A caller either uses an inflate overload,
 * which inflates the layout and hands its root to bind, or calls bind directly on a root it
 * already holds. bind looks up every required child by id in a fixed order and stops at the first
 * one it cannot find, throwing NullPointerException with that id's resource name. Every field is
 * final and set once by the private constructor, so a binding holds no other state and never
 * changes after bind returns it.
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
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.GameTabLayout;
import com.brivotia.game.weight.RechargeLifeIndicatorView;
import com.brivotia.game.weight.ShapeImageView;
import com.brivotia.game.weight.StrokeTextView;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing any of
 * this class's fields.
 */
public final class DialogMainChargeBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only via getRoot, and typed
   * ConstraintLayout because bind casts the view it is given to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cytLife;

  @NonNull
  public final ConstraintLayout cytNewCharge;

  @NonNull
  public final ConstraintLayout cytRechargeLifeMax;

  @NonNull
  public final ConstraintLayout cytStart;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final FrameLayout fytCard;

  @NonNull
  public final FrameLayout fytNewCharge;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility and elevation settings apply to
   * the views it references in the layout.
   */
  @NonNull
  public final Group groupLifeTop;

  @NonNull
  public final Group groupTitle;

  /**
   * Typed as the androidx.legacy Space, unlike the Guideline below. A layout element of any other
   * class at this id makes bind throw ClassCastException.
   */
  @NonNull
  public final Space guideRechargeLifeTipY;

  /**
   * A Guideline is a positioning aid with no visible content, so moving it shifts every view
   * constrained to it.
   */
  @NonNull
  public final Guideline guideRechargeLifeX;

  @NonNull
  public final ImageView imgActivity;

  @NonNull
  public final ShapeImageView imgBgContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseIn;

  @NonNull
  public final ImageView imgCountdown;

  @NonNull
  public final ImageView imgLifeTopFaq;

  @NonNull
  public final ImageView imgLifeTopImg;

  @NonNull
  public final ImageView imgOutBlack;

  @NonNull
  public final ImageView imgTitle;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it, and this
   * binding sets neither on any of the four lists.
   */
  @NonNull
  public final RecyclerView rcvLife;

  @NonNull
  public final RecyclerView rcvSign;

  @NonNull
  public final RecyclerView rcvStart;

  @NonNull
  public final RecyclerView rcvStartNewCharge;

  @NonNull
  public final RechargeLifeIndicatorView rechargeLifeIndicator;

  @NonNull
  public final GameTabLayout tab;

  @NonNull
  public final StrokeTextView txtContent;

  @NonNull
  public final TextView txtLifeBuyNow;

  @NonNull
  public final TextView txtLimitCount;

  @NonNull
  public final StrokeTextView txtLimitCountDown;

  @NonNull
  public final TextView txtLimitCountDownNewCharge;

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
  public final TextView txtSignContinue;

  @NonNull
  public final TextView txtSignGo;

  @NonNull
  public final StrokeTextView txtTitle;

  /**
   * NestedScrollView accepts at most one direct child, so content added at runtime must go into
   * that child.
   */
  @NonNull
  public final NestedScrollView viewSign;

  @NonNull
  public final NestedScrollView viewStart;

  private DialogMainChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytLife, @NonNull ConstraintLayout cytNewCharge,
      @NonNull ConstraintLayout cytRechargeLifeMax, @NonNull ConstraintLayout cytStart,
      @NonNull ImageView dialogBg, @NonNull FrameLayout fytCard, @NonNull FrameLayout fytNewCharge,
      @NonNull Group groupLifeTop, @NonNull Group groupTitle,
      @NonNull Space guideRechargeLifeTipY, @NonNull Guideline guideRechargeLifeX,
      @NonNull ImageView imgActivity, @NonNull ShapeImageView imgBgContent,
      @NonNull ImageView imgClose, @NonNull ImageView imgCloseIn, @NonNull ImageView imgCountdown,
      @NonNull ImageView imgLifeTopFaq, @NonNull ImageView imgLifeTopImg,
      @NonNull ImageView imgOutBlack, @NonNull ImageView imgTitle, @NonNull RecyclerView rcvLife,
      @NonNull RecyclerView rcvSign, @NonNull RecyclerView rcvStart,
      @NonNull RecyclerView rcvStartNewCharge,
      @NonNull RechargeLifeIndicatorView rechargeLifeIndicator, @NonNull GameTabLayout tab,
      @NonNull StrokeTextView txtContent, @NonNull TextView txtLifeBuyNow,
      @NonNull TextView txtLimitCount, @NonNull StrokeTextView txtLimitCountDown,
      @NonNull TextView txtLimitCountDownNewCharge,
      @NonNull StrokeTextView txtRechargeLifeMaxCoin,
      @NonNull StrokeTextView txtRechargeLifeMaxDay,
      @NonNull StrokeTextView txtRechargeLifeMaxReward,
      @NonNull StrokeTextView txtRechargeLifeMaxRewardTip,
      @NonNull TextView txtRechargeLifeTip, @NonNull TextView txtRechargeLifeTipTop,
      @NonNull TextView txtSignContinue, @NonNull TextView txtSignGo,
      @NonNull StrokeTextView txtTitle, @NonNull NestedScrollView viewSign,
      @NonNull NestedScrollView viewStart) {
    // Plain assignments only. The constructor does no lookup or check of its own and relies on
    // bind for both.
    this.rootView = rootView;
    this.cytLife = cytLife;
    this.cytNewCharge = cytNewCharge;
    this.cytRechargeLifeMax = cytRechargeLifeMax;
    this.cytStart = cytStart;
    this.dialogBg = dialogBg;
    this.fytCard = fytCard;
    this.fytNewCharge = fytNewCharge;
    this.groupLifeTop = groupLifeTop;
    this.groupTitle = groupTitle;
    this.guideRechargeLifeTipY = guideRechargeLifeTipY;
    this.guideRechargeLifeX = guideRechargeLifeX;
    this.imgActivity = imgActivity;
    this.imgBgContent = imgBgContent;
    this.imgClose = imgClose;
    this.imgCloseIn = imgCloseIn;
    this.imgCountdown = imgCountdown;
    this.imgLifeTopFaq = imgLifeTopFaq;
    this.imgLifeTopImg = imgLifeTopImg;
    this.imgOutBlack = imgOutBlack;
    this.imgTitle = imgTitle;
    this.rcvLife = rcvLife;
    this.rcvSign = rcvSign;
    this.rcvStart = rcvStart;
    this.rcvStartNewCharge = rcvStartNewCharge;
    this.rechargeLifeIndicator = rechargeLifeIndicator;
    this.tab = tab;
    this.txtContent = txtContent;
    this.txtLifeBuyNow = txtLifeBuyNow;
    this.txtLimitCount = txtLimitCount;
    this.txtLimitCountDown = txtLimitCountDown;
    this.txtLimitCountDownNewCharge = txtLimitCountDownNewCharge;
    this.txtRechargeLifeMaxCoin = txtRechargeLifeMaxCoin;
    this.txtRechargeLifeMaxDay = txtRechargeLifeMaxDay;
    this.txtRechargeLifeMaxReward = txtRechargeLifeMaxReward;
    this.txtRechargeLifeMaxRewardTip = txtRechargeLifeMaxRewardTip;
    this.txtRechargeLifeTip = txtRechargeLifeTip;
    this.txtRechargeLifeTipTop = txtRechargeLifeTipTop;
    this.txtSignContinue = txtSignContinue;
    this.txtSignGo = txtSignGo;
    this.txtTitle = txtTitle;
    this.viewSign = viewSign;
    this.viewStart = viewStart;
  }

  /**
   * Returns the same root on every call. It is the tree all the fields belong to, so attaching it
   * to a window shows all of them.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater ignores the root's
   * layout_ attributes, so the caller must set layout params where it later adds the root.
   */
  @NonNull
  public static DialogMainChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogMainChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and adds the view by hand, because with true LayoutInflater.inflate
    // returns the parent instead of the layout root, which bind would then search and cast.
    // Passing parent still lets the root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.dialog_main_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, the root is already in the parent even if a
    // lookup then fails and bind throws.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of a dialog_main_charge tree, or any tree holding every id
   * below with matching classes. Returns a new binding on each call and never returns null.
   */
  @NonNull
  public static DialogMainChargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw. Example: cyt_life is found but cyt_new_charge is absent; id is left equal to
    // R.id.cyt_new_charge, the later ids are never checked, and the message names cyt_new_charge
    // only.
    missingId: {
      id = R.id.cyt_life;
      // ViewBindings.findChildViewById searches below rootView's children, not rootView itself.
      // Its generic result is cast at this assignment, so a view of another class under this id
      // throws ClassCastException here rather than taking the missing-id path.
      ConstraintLayout cytLife = ViewBindings.findChildViewById(rootView, id);
      if (cytLife == null) {
        break missingId;
      }

      id = R.id.cyt_new_charge;
      ConstraintLayout cytNewCharge = ViewBindings.findChildViewById(rootView, id);
      if (cytNewCharge == null) {
        break missingId;
      }

      id = R.id.cyt_recharge_life_max;
      ConstraintLayout cytRechargeLifeMax = ViewBindings.findChildViewById(rootView, id);
      if (cytRechargeLifeMax == null) {
        break missingId;
      }

      id = R.id.cyt_start;
      ConstraintLayout cytStart = ViewBindings.findChildViewById(rootView, id);
      if (cytStart == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.fyt_card;
      FrameLayout fytCard = ViewBindings.findChildViewById(rootView, id);
      if (fytCard == null) {
        break missingId;
      }

      id = R.id.fyt_new_charge;
      FrameLayout fytNewCharge = ViewBindings.findChildViewById(rootView, id);
      if (fytNewCharge == null) {
        break missingId;
      }

      // A Group is looked up like any other view, so the layout must give it this exact id even
      // though it draws nothing.
      id = R.id.group_life_top;
      Group groupLifeTop = ViewBindings.findChildViewById(rootView, id);
      if (groupLifeTop == null) {
        break missingId;
      }

      id = R.id.group_title;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.guide_recharge_life_tip_y;
      Space guideRechargeLifeTipY = ViewBindings.findChildViewById(rootView, id);
      if (guideRechargeLifeTipY == null) {
        break missingId;
      }

      id = R.id.guide_recharge_life_x;
      Guideline guideRechargeLifeX = ViewBindings.findChildViewById(rootView, id);
      if (guideRechargeLifeX == null) {
        break missingId;
      }

      id = R.id.img_activity;
      ImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.img_bg_content;
      ShapeImageView imgBgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgBgContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_close_in;
      ImageView imgCloseIn = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseIn == null) {
        break missingId;
      }

      id = R.id.img_countdown;
      ImageView imgCountdown = ViewBindings.findChildViewById(rootView, id);
      if (imgCountdown == null) {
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

      id = R.id.img_out_black;
      ImageView imgOutBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgOutBlack == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      // Lookups follow the order of the fields. Reordering these blocks changes only which id gets
      // reported when several are missing at once.
      id = R.id.rcv_life;
      RecyclerView rcvLife = ViewBindings.findChildViewById(rootView, id);
      if (rcvLife == null) {
        break missingId;
      }

      id = R.id.rcv_sign;
      RecyclerView rcvSign = ViewBindings.findChildViewById(rootView, id);
      if (rcvSign == null) {
        break missingId;
      }

      id = R.id.rcv_start;
      RecyclerView rcvStart = ViewBindings.findChildViewById(rootView, id);
      if (rcvStart == null) {
        break missingId;
      }

      id = R.id.rcv_start_new_charge;
      RecyclerView rcvStartNewCharge = ViewBindings.findChildViewById(rootView, id);
      if (rcvStartNewCharge == null) {
        break missingId;
      }

      id = R.id.recharge_life_indicator;
      RechargeLifeIndicatorView rechargeLifeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLifeIndicator == null) {
        break missingId;
      }

      id = R.id.tab;
      GameTabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.txt_content;
      StrokeTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_life_buy_now;
      TextView txtLifeBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeBuyNow == null) {
        break missingId;
      }

      id = R.id.txt_limit_count;
      TextView txtLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitCount == null) {
        break missingId;
      }

      id = R.id.txt_limit_count_down;
      StrokeTextView txtLimitCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitCountDown == null) {
        break missingId;
      }

      id = R.id.txt_limit_count_down_new_charge;
      TextView txtLimitCountDownNewCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitCountDownNewCharge == null) {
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

      id = R.id.txt_sign_continue;
      TextView txtSignContinue = ViewBindings.findChildViewById(rootView, id);
      if (txtSignContinue == null) {
        break missingId;
      }

      id = R.id.txt_sign_go;
      TextView txtSignGo = ViewBindings.findChildViewById(rootView, id);
      if (txtSignGo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      StrokeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_sign;
      NestedScrollView viewSign = ViewBindings.findChildViewById(rootView, id);
      if (viewSign == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor below means every id above resolved to a view of its
      // declared class.
      id = R.id.view_start;
      NestedScrollView viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here, after all the child lookups have succeeded.
      return new DialogMainChargeBinding((ConstraintLayout) rootView, cytLife, cytNewCharge,
          cytRechargeLifeMax, cytStart, dialogBg, fytCard, fytNewCharge, groupLifeTop, groupTitle,
          guideRechargeLifeTipY, guideRechargeLifeX, imgActivity, imgBgContent, imgClose, imgCloseIn,
          imgCountdown, imgLifeTopFaq, imgLifeTopImg, imgOutBlack, imgTitle, rcvLife, rcvSign,
          rcvStart, rcvStartNewCharge, rechargeLifeIndicator, tab, txtContent, txtLifeBuyNow,
          txtLimitCount, txtLimitCountDown, txtLimitCountDownNewCharge, txtRechargeLifeMaxCoin,
          txtRechargeLifeMaxDay, txtRechargeLifeMaxReward, txtRechargeLifeMaxRewardTip,
          txtRechargeLifeTip, txtRechargeLifeTipTop, txtSignContinue, txtSignGo, txtTitle, viewSign,
          viewStart);
    }
    // Reached only through a break, and id always holds the R.id value assigned just before that
    // lookup, so getResourceName resolves it to the full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly bound object. The
    // message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
