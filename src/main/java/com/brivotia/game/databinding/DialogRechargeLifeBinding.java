/*
 * Binds the recharge life dialog layout. inflate expands R.layout.dialog_recharge_life, and bind
 * resolves nine required children by id before calling the private constructor, so every public
 * field is non-null. The root ConstraintLayout has no public field of its own and is reached only
 * through getRoot. Any absent id aborts bind with an exception naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class DialogRechargeLifeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fyt;

  @NonNull
  public final Space guideBg;

  @NonNull
  public final Space guideBg1;

  @NonNull
  public final Space guideBottom;

  @NonNull
  public final ImageView imgNpc;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTipGo;

  /**
   * Private so that instances come only from bind after all nine lookups have succeeded.
   */
  private DialogRechargeLifeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fyt,
      @NonNull Space guideBg, @NonNull Space guideBg1, @NonNull Space guideBottom,
      @NonNull ImageView imgNpc, @NonNull ImageView imgTip, @NonNull RecyclerView rcv,
      @NonNull TextView txtTip, @NonNull TextView txtTipGo) {
    this.rootView = rootView;
    this.fyt = fyt;
    this.guideBg = guideBg;
    this.guideBg1 = guideBg1;
    this.guideBottom = guideBottom;
    this.imgNpc = imgNpc;
    this.imgTip = imgTip;
    this.rcv = rcv;
    this.txtTip = txtTip;
    this.txtTipGo = txtTipGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind expects.
    // Attaching happens separately below and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_recharge_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeLifeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id, so the
    // first absent view in this order is the one reported.
    missingId: {
      id = R.id.fyt;
      FrameLayout fyt = ViewBindings.findChildViewById(rootView, id);
      if (fyt == null) {
        break missingId;
      }

      id = R.id.guide_bg;
      // guide_bg, guide_bg_1 and guide_bottom are fetched as Space views. If one has a different
      // class in the layout, the implicit cast throws ClassCastException rather than taking the
      // missing-id path.
      Space guideBg = ViewBindings.findChildViewById(rootView, id);
      if (guideBg == null) {
        break missingId;
      }

      id = R.id.guide_bg_1;
      Space guideBg1 = ViewBindings.findChildViewById(rootView, id);
      if (guideBg1 == null) {
        break missingId;
      }

      id = R.id.guide_bottom;
      Space guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.img_npc;
      ImageView imgNpc = ViewBindings.findChildViewById(rootView, id);
      if (imgNpc == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.txt_tip_go;
      TextView txtTipGo = ViewBindings.findChildViewById(rootView, id);
      if (txtTipGo == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout and
      // is also missing a child therefore reports the missing id rather than failing the cast.
      return new DialogRechargeLifeBinding((ConstraintLayout) rootView, fyt, guideBg, guideBg1,
          guideBottom, imgNpc, imgTip, rcv, txtTip, txtTipGo);
    }
    // Resolves the failing id to its resource name for the exception message; bind never returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
