/*
 * Inflates the view_recharge_header_fun_playing layout and exposes twenty public view fields under
 * a FrameLayout root: two ConstraintLayout items, an ImageView, a LinearLayout, two NumberView and
 * two StrokeTextView fields, a ComTxtView, ten TextView fields and fytFunContent. bind resolves
 * nineteen of them by ID in a fixed order and throws on the first missing one, so every field of a
 * returned instance is set. fytFunContent is not looked up at all; it is the root itself, so
 * getRoot() and fytFunContent return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.view.ComTxtView;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.StrokeTextView;

public final class ViewRechargeHeaderFunPlayingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cslItem1;

  @NonNull
  public final ConstraintLayout cslItem2;

  /**
   * Same object as rootView, assigned in bind rather than found by ID, so changes through either
   * reference act on the one root view.
   */
  @NonNull
  public final FrameLayout fytFunContent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout lytFubBg;

  @NonNull
  public final NumberView nvMoney1;

  @NonNull
  public final NumberView nvMoney2;

  @NonNull
  public final StrokeTextView stvName;

  @NonNull
  public final StrokeTextView stvName2;

  @NonNull
  public final TextView tvFunRule;

  @NonNull
  public final TextView tvFunRuleCenter;

  @NonNull
  public final TextView tvFunTitle;

  @NonNull
  public final TextView tvKeep;

  @NonNull
  public final TextView tvKeep2;

  @NonNull
  public final TextView tvNorMoney1;

  @NonNull
  public final TextView tvNorMoney2;

  @NonNull
  public final TextView tvNorMoneyBottom1;

  @NonNull
  public final TextView tvNorMoneyBottom2;

  @NonNull
  public final ComTxtView tvSubtitle;

  @NonNull
  public final TextView txt;

  /**
   * Twenty-one views are passed in, the root twice counting fytFunContent; order must match the
   * call at the end of bind, since many parameters share a type and a swap would still compile.
   */
  private ViewRechargeHeaderFunPlayingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cslItem1, @NonNull ConstraintLayout cslItem2,
      @NonNull FrameLayout fytFunContent, @NonNull ImageView imgBg, @NonNull LinearLayout lytFubBg,
      @NonNull NumberView nvMoney1, @NonNull NumberView nvMoney2, @NonNull StrokeTextView stvName,
      @NonNull StrokeTextView stvName2, @NonNull TextView tvFunRule,
      @NonNull TextView tvFunRuleCenter, @NonNull TextView tvFunTitle, @NonNull TextView tvKeep,
      @NonNull TextView tvKeep2, @NonNull TextView tvNorMoney1, @NonNull TextView tvNorMoney2,
      @NonNull TextView tvNorMoneyBottom1, @NonNull TextView tvNorMoneyBottom2,
      @NonNull ComTxtView tvSubtitle, @NonNull TextView txt) {
    this.rootView = rootView;
    this.cslItem1 = cslItem1;
    this.cslItem2 = cslItem2;
    this.fytFunContent = fytFunContent;
    this.imgBg = imgBg;
    this.lytFubBg = lytFubBg;
    this.nvMoney1 = nvMoney1;
    this.nvMoney2 = nvMoney2;
    this.stvName = stvName;
    this.stvName2 = stvName2;
    this.tvFunRule = tvFunRule;
    this.tvFunRuleCenter = tvFunRuleCenter;
    this.tvFunTitle = tvFunTitle;
    this.tvKeep = tvKeep;
    this.tvKeep2 = tvKeep2;
    this.tvNorMoney1 = tvNorMoney1;
    this.tvNorMoney2 = tvNorMoney2;
    this.tvNorMoneyBottom1 = tvNorMoneyBottom1;
    this.tvNorMoneyBottom2 = tvNorMoneyBottom2;
    this.tvSubtitle = tvSubtitle;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRechargeHeaderFunPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRechargeHeaderFunPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the parent only shapes layout params, and
    // addView attaches below. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_recharge_header_fun_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRechargeHeaderFunPlayingBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; a break leaves it on the first missing ID, which the message
    // after the block reports.
    int id;
    missingId: {
      // IDs here mix camelCase and snake_case resource names, such as cslItem1 and csl_item2; each
      // must match the layout exactly or bind throws.
      id = R.id.cslItem1;
      ConstraintLayout cslItem1 = ViewBindings.findChildViewById(rootView, id);
      if (cslItem1 == null) {
        break missingId;
      }

      id = R.id.csl_item2;
      ConstraintLayout cslItem2 = ViewBindings.findChildViewById(rootView, id);
      if (cslItem2 == null) {
        break missingId;
      }

      // Cast without a lookup, so it cannot fail the missing-ID check; a root that is not a
      // FrameLayout throws ClassCastException here, after the two ConstraintLayout lookups succeed
      // but before the remaining ones run.
      FrameLayout fytFunContent = (FrameLayout) rootView;

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.lyt_fub_bg;
      LinearLayout lytFubBg = ViewBindings.findChildViewById(rootView, id);
      if (lytFubBg == null) {
        break missingId;
      }

      id = R.id.nvMoney1;
      NumberView nvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (nvMoney1 == null) {
        break missingId;
      }

      id = R.id.nvMoney2;
      NumberView nvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (nvMoney2 == null) {
        break missingId;
      }

      id = R.id.stvName;
      StrokeTextView stvName = ViewBindings.findChildViewById(rootView, id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.stvName2;
      StrokeTextView stvName2 = ViewBindings.findChildViewById(rootView, id);
      if (stvName2 == null) {
        break missingId;
      }

      id = R.id.tvFunRule;
      TextView tvFunRule = ViewBindings.findChildViewById(rootView, id);
      if (tvFunRule == null) {
        break missingId;
      }

      id = R.id.tvFunRuleCenter;
      TextView tvFunRuleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvFunRuleCenter == null) {
        break missingId;
      }

      id = R.id.tvFunTitle;
      TextView tvFunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunTitle == null) {
        break missingId;
      }

      id = R.id.tvKeep;
      TextView tvKeep = ViewBindings.findChildViewById(rootView, id);
      if (tvKeep == null) {
        break missingId;
      }

      id = R.id.tvKeep2;
      TextView tvKeep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvKeep2 == null) {
        break missingId;
      }

      id = R.id.tvNorMoney1;
      TextView tvNorMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNorMoney1 == null) {
        break missingId;
      }

      id = R.id.tvNorMoney2;
      TextView tvNorMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNorMoney2 == null) {
        break missingId;
      }

      id = R.id.tvNorMoneyBottom1;
      TextView tvNorMoneyBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNorMoneyBottom1 == null) {
        break missingId;
      }

      id = R.id.tvNorMoneyBottom2;
      TextView tvNorMoneyBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNorMoneyBottom2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      // tv_subtitle must be a ComTxtView, not just any TextView, or the assignment throws
      // ClassCastException.
      ComTxtView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // R.id.txt is also bound by PopupCardInvalidateBinding in this document; the search stays
      // under this root, so only this layout's txt is found.
      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root is passed both as rootView and as fytFunContent.
      return new ViewRechargeHeaderFunPlayingBinding((FrameLayout) rootView, cslItem1, cslItem2,
          fytFunContent, imgBg, lytFubBg, nvMoney1, nvMoney2, stvName, stvName2, tvFunRule,
          tvFunRuleCenter, tvFunTitle, tvKeep, tvKeep2, tvNorMoney1, tvNorMoney2, tvNorMoneyBottom1,
          tvNorMoneyBottom2, tvSubtitle, txt);
    }
    // For example, if only tvKeep2 is absent, the twelve lookups before it pass and the message
    // names tvKeep2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
