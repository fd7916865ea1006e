/*
 * Binds the dialog_collection_coin layout: bind fetches 17 required child views from a
 * ConstraintLayout root, in the order the constructor takes them, and the inflate methods create
 * that root before calling bind. The layout holds three ConstraintLayout groups and several
 * look-alike views, such as two close images and two coin totals. The binding holds references to
 * all of them without regard to visibility, so choosing which group shows is left to the caller.
 * Any absent id aborts binding with a NullPointerException naming it.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.RoomProgressView;
import com.brivotia.game.weight.StrokeTextView;

public final class DialogCollectionCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cytGet;

  @NonNull
  public final ConstraintLayout cytGo;

  @NonNull
  public final ConstraintLayout cytNormal;

  /**
   * imgClose and imgCloseNormal are distinct views; the binding does not link them, so each needs
   * its own listener.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseNormal;

  @NonNull
  public final ImageView imgVipCurrent;

  @NonNull
  public final ImageView imgVipNext;

  /**
   * numberCoinTotal and numberCoinTotalNormal are separate NumberView instances, so a value set on
   * one is not shown by the other.
   */
  @NonNull
  public final NumberView numberCoinTotal;

  @NonNull
  public final NumberView numberCoinTotalNormal;

  @NonNull
  public final NumberView numberViewVip;

  /**
   * Typed as the app's RoomProgressView; bind's assignment casts the found view to this class.
   */
  @NonNull
  public final RoomProgressView progressVip;

  @NonNull
  public final TextView txtCoinDetailCost;

  @NonNull
  public final TextView txtCoinDetailOnline;

  @NonNull
  public final TextView txtCoinDetailRecharge;

  @NonNull
  public final TextView txtFindMember;

  @NonNull
  public final TextView txtRule;

  /**
   * bind assigns the found view to a StrokeTextView variable, so a plain TextView under
   * txt_vip_less fails with ClassCastException.
   */
  @NonNull
  public final StrokeTextView txtVipLess;

  /**
   * Stores the 17 children plus the root. Parameter order must match the argument order in bind,
   * and because many parameters share a type, a swap would still compile.
   */
  private DialogCollectionCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytGet, @NonNull ConstraintLayout cytGo,
      @NonNull ConstraintLayout cytNormal, @NonNull ImageView imgClose,
      @NonNull ImageView imgCloseNormal, @NonNull ImageView imgVipCurrent,
      @NonNull ImageView imgVipNext, @NonNull NumberView numberCoinTotal,
      @NonNull NumberView numberCoinTotalNormal, @NonNull NumberView numberViewVip,
      @NonNull RoomProgressView progressVip, @NonNull TextView txtCoinDetailCost,
      @NonNull TextView txtCoinDetailOnline, @NonNull TextView txtCoinDetailRecharge,
      @NonNull TextView txtFindMember, @NonNull TextView txtRule, @NonNull StrokeTextView txtVipLess) {
    this.rootView = rootView;
    this.cytGet = cytGet;
    this.cytGo = cytGo;
    this.cytNormal = cytNormal;
    this.imgClose = imgClose;
    this.imgCloseNormal = imgCloseNormal;
    this.imgVipCurrent = imgVipCurrent;
    this.imgVipNext = imgVipNext;
    this.numberCoinTotal = numberCoinTotal;
    this.numberCoinTotalNormal = numberCoinTotalNormal;
    this.numberViewVip = numberViewVip;
    this.progressVip = progressVip;
    this.txtCoinDetailCost = txtCoinDetailCost;
    this.txtCoinDetailOnline = txtCoinDetailOnline;
    this.txtCoinDetailRecharge = txtCoinDetailRecharge;
    this.txtFindMember = txtFindMember;
    this.txtRule = txtRule;
    this.txtVipLess = txtVipLess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the dialog's own root, which bind requires;
    // parent only provides LayoutParams when it is non-null.
    View root = inflater.inflate(R.layout.dialog_collection_coin, parent, false);
    // Needs a non-null parent; with a null parent and a true flag, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cyt_get first and txt_vip_less last. If progress_vip is the first missing view, for
   * instance, the views after it are never searched and only progress_vip is reported.
   */
  @NonNull
  public static DialogCollectionCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set again before every search, so the error path after the block always knows which
      // lookup failed.
      id = R.id.cyt_get;
      ConstraintLayout cytGet = ViewBindings.findChildViewById(rootView, id);
      if (cytGet == null) {
        break missingId;
      }

      id = R.id.cyt_go;
      ConstraintLayout cytGo = ViewBindings.findChildViewById(rootView, id);
      if (cytGo == null) {
        break missingId;
      }

      id = R.id.cyt_normal;
      ConstraintLayout cytNormal = ViewBindings.findChildViewById(rootView, id);
      if (cytNormal == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_close_normal;
      ImageView imgCloseNormal = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseNormal == null) {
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

      id = R.id.number_coin_total;
      NumberView numberCoinTotal = ViewBindings.findChildViewById(rootView, id);
      if (numberCoinTotal == null) {
        break missingId;
      }

      id = R.id.number_coin_total_normal;
      NumberView numberCoinTotalNormal = ViewBindings.findChildViewById(rootView, id);
      if (numberCoinTotalNormal == null) {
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

      id = R.id.txt_coin_detail_cost;
      TextView txtCoinDetailCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinDetailCost == null) {
        break missingId;
      }

      id = R.id.txt_coin_detail_online;
      TextView txtCoinDetailOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinDetailOnline == null) {
        break missingId;
      }

      id = R.id.txt_coin_detail_recharge;
      TextView txtCoinDetailRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinDetailRecharge == null) {
        break missingId;
      }

      id = R.id.txt_find_member;
      TextView txtFindMember = ViewBindings.findChildViewById(rootView, id);
      if (txtFindMember == null) {
        break missingId;
      }

      id = R.id.txt_rule;
      TextView txtRule = ViewBindings.findChildViewById(rootView, id);
      if (txtRule == null) {
        break missingId;
      }

      id = R.id.txt_vip_less;
      StrokeTextView txtVipLess = ViewBindings.findChildViewById(rootView, id);
      if (txtVipLess == null) {
        break missingId;
      }

      // Runs only after all 17 lookups are non-null; the ConstraintLayout cast on rootView is the
      // last check.
      return new DialogCollectionCoinBinding((ConstraintLayout) rootView, cytGet, cytGo, cytNormal,
          imgClose, imgCloseNormal, imgVipCurrent, imgVipNext, numberCoinTotal,
          numberCoinTotalNormal, numberViewVip, progressVip, txtCoinDetailCost, txtCoinDetailOnline,
          txtCoinDetailRecharge, txtFindMember, txtRule, txtVipLess);
    }
    // Builds the message from the failing id's full resource name, such as one ending in
    // id/txt_rule when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
