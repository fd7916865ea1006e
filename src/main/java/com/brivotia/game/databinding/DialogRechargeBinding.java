/*
 * Wraps the recharge dialog layout. inflate turns R.layout.dialog_recharge into a view tree, and
 * bind looks up each required child by id before handing them all to the private constructor, so
 * callers only receive instances whose view fields are all non-null. The root ConstraintLayout
 * also serves as the content container, so getRoot and cytContent return the same view. If the
 * layout lacks any listed id, bind throws an exception naming the first missing id instead of
 * returning a partial binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.StrokeTextView;

public final class DialogRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind assigns the root view itself here, so changes made through
   * this field apply to the whole dialog layout.
   */
  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final ConstraintLayout cytPriceSource;

  @NonNull
  public final FrameLayout flCard;

  @NonNull
  public final FrameLayout flTicket;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final Guideline guideContentX0;

  @NonNull
  public final Guideline guideContentX1;

  @NonNull
  public final ImageView imgBG;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivTicketGo;

  @NonNull
  public final StrokeTextView ktvMoney;

  @NonNull
  public final StrokeTextView ktvTicket;

  @NonNull
  public final LinearLayout llRechargeType;

  @NonNull
  public final TextView tvCantTicketTip;

  @NonNull
  public final TextView tvCoinDes;

  @NonNull
  public final TextView tvRechargeDes;

  @NonNull
  public final StrokeTextView txtFunTimeTitle;

  @NonNull
  public final TextView txtPriceSource;

  @NonNull
  public final StrokeTextView txtTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor only stores the references.
   */
  private DialogRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull ConstraintLayout cytPriceSource,
      @NonNull FrameLayout flCard, @NonNull FrameLayout flTicket, @NonNull Group groupTop,
      @NonNull Guideline guideContentX0, @NonNull Guideline guideContentX1,
      @NonNull ImageView imgBG, @NonNull ImageView imgClose, @NonNull ImageView imgTitle,
      @NonNull ImageView ivFlag, @NonNull ImageView ivTicketGo, @NonNull StrokeTextView ktvMoney,
      @NonNull StrokeTextView ktvTicket, @NonNull LinearLayout llRechargeType,
      @NonNull TextView tvCantTicketTip, @NonNull TextView tvCoinDes,
      @NonNull TextView tvRechargeDes, @NonNull StrokeTextView txtFunTimeTitle,
      @NonNull TextView txtPriceSource, @NonNull StrokeTextView txtTitle) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.cytPriceSource = cytPriceSource;
    this.flCard = flCard;
    this.flTicket = flTicket;
    this.groupTop = groupTop;
    this.guideContentX0 = guideContentX0;
    this.guideContentX1 = guideContentX1;
    this.imgBG = imgBG;
    this.imgClose = imgClose;
    this.imgTitle = imgTitle;
    this.ivFlag = ivFlag;
    this.ivTicketGo = ivTicketGo;
    this.ktvMoney = ktvMoney;
    this.ktvTicket = ktvTicket;
    this.llRechargeType = llRechargeType;
    this.tvCantTicketTip = tvCantTicketTip;
    this.tvCoinDes = tvCoinDes;
    this.tvRechargeDes = tvRechargeDes;
    this.txtFunTimeTitle = txtFunTimeTitle;
    this.txtPriceSource = txtPriceSource;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not computed against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs. Attaching, when requested, is done separately by
    // addView.
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and requires a non-null parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it identifies the view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips the
    // constructor, so reaching the return means every lookup succeeded.
    missingId: {
      // The root itself is the content container. This cast throws ClassCastException if bind is
      // given a view that is not a ConstraintLayout, before any child is searched.
      ConstraintLayout cytContent = (ConstraintLayout) rootView;

      id = R.id.cyt_price_source;
      // findChildViewById searches rootView's children for the id and returns null when it is
      // absent. Its generic result is cast to the local's type, so a view with this id but a
      // different class throws ClassCastException instead of breaking.
      ConstraintLayout cytPriceSource = ViewBindings.findChildViewById(rootView, id);
      if (cytPriceSource == null) {
        break missingId;
      }

      id = R.id.flCard;
      FrameLayout flCard = ViewBindings.findChildViewById(rootView, id);
      if (flCard == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and only the first absent id is reported. For example, if
      // both flTicket and imgBG are missing, the break here leaves id = R.id.flTicket, and the
      // exception names flTicket, not imgBG.
      id = R.id.flTicket;
      FrameLayout flTicket = ViewBindings.findChildViewById(rootView, id);
      if (flTicket == null) {
        break missingId;
      }

      id = R.id.groupTop;
      Group groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.guideContentX0;
      Guideline guideContentX0 = ViewBindings.findChildViewById(rootView, id);
      if (guideContentX0 == null) {
        break missingId;
      }

      id = R.id.guideContentX1;
      Guideline guideContentX1 = ViewBindings.findChildViewById(rootView, id);
      if (guideContentX1 == null) {
        break missingId;
      }

      id = R.id.imgBG;
      ImageView imgBG = ViewBindings.findChildViewById(rootView, id);
      if (imgBG == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivTicketGo;
      ImageView ivTicketGo = ViewBindings.findChildViewById(rootView, id);
      if (ivTicketGo == null) {
        break missingId;
      }

      id = R.id.ktvMoney;
      StrokeTextView ktvMoney = ViewBindings.findChildViewById(rootView, id);
      if (ktvMoney == null) {
        break missingId;
      }

      id = R.id.ktvTicket;
      StrokeTextView ktvTicket = ViewBindings.findChildViewById(rootView, id);
      if (ktvTicket == null) {
        break missingId;
      }

      id = R.id.llRechargeType;
      LinearLayout llRechargeType = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeType == null) {
        break missingId;
      }

      id = R.id.tvCantTicketTip;
      TextView tvCantTicketTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCantTicketTip == null) {
        break missingId;
      }

      id = R.id.tvCoinDes;
      TextView tvCoinDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinDes == null) {
        break missingId;
      }

      id = R.id.tvRechargeDes;
      TextView tvRechargeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDes == null) {
        break missingId;
      }

      id = R.id.txtFunTimeTitle;
      StrokeTextView txtFunTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFunTimeTitle == null) {
        break missingId;
      }

      id = R.id.txt_price_source;
      TextView txtPriceSource = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceSource == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      StrokeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it is the same object already
      // passed as cytContent.
      return new DialogRechargeBinding((ConstraintLayout) rootView, cytContent, cytPriceSource,
          flCard, flTicket, groupTop, guideContentX0, guideContentX1, imgBG, imgClose, imgTitle,
          ivFlag, ivTicketGo, ktvMoney, ktvTicket, llRechargeType, tvCantTicketTip, tvCoinDes,
          tvRechargeDes, txtFunTimeTitle, txtPriceSource, txtTitle);
    }
    // Converts the numeric id into its full resource name so the message is readable.
    // getResourceName throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; an absent required view always ends here as a NullPointerException
    // carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
