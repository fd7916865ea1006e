/*
 * Wraps the dialog_new_user_guide layout with eight typed child references: three image views, a
 * LinearLayout and four text views. The txt_neg and txt_pos ids are the same names bound by other
 * dialog bindings here, and each binding resolves them only inside its own tree. inflate creates
 * the tree and hands its root to bind, which checks all eight ids in turn. It then builds the
 * binding, or throws naming the first missing one.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class DialogNewUserGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCoinPush;

  @NonNull
  public final ImageView imgGrab;

  @NonNull
  public final LinearLayout lytImg;

  @NonNull
  public final TextView txtNeg;

  @NonNull
  public final TextView txtPos;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTitle;

  private DialogNewUserGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgCoinPush, @NonNull ImageView imgGrab, @NonNull LinearLayout lytImg,
      @NonNull TextView txtNeg, @NonNull TextView txtPos, @NonNull TextView txtTip,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgCoinPush = imgCoinPush;
    this.imgGrab = imgGrab;
    this.lytImg = lytImg;
    this.txtNeg = txtNeg;
    this.txtPos = txtPos;
    this.txtTip = txtTip;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so nothing outside the new tree is modified.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_user_guide, parent, false);
    if (attachToParent) {
      // addView runs before bind. If a child is then missing, the root is already inside parent
      // when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUserGuideBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the listed order and the block exits on the first null. A layout
    // lacking both img_grab and txt_tip therefore reports only img_grab, because it is checked
    // earlier.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_coin_push;
      ImageView imgCoinPush = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinPush == null) {
        break missingId;
      }

      id = R.id.img_grab;
      ImageView imgGrab = ViewBindings.findChildViewById(rootView, id);
      if (imgGrab == null) {
        break missingId;
      }

      id = R.id.lyt_img;
      LinearLayout lytImg = ViewBindings.findChildViewById(rootView, id);
      if (lytImg == null) {
        break missingId;
      }

      id = R.id.txt_neg;
      TextView txtNeg = ViewBindings.findChildViewById(rootView, id);
      if (txtNeg == null) {
        break missingId;
      }

      id = R.id.txt_pos;
      TextView txtPos = ViewBindings.findChildViewById(rootView, id);
      if (txtPos == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The constructor stores the same view objects that live in the tree, so changes made
      // through these fields act directly on what is displayed.
      return new DialogNewUserGuideBinding((ConstraintLayout) rootView, imgClose, imgCoinPush,
          imgGrab, lytImg, txtNeg, txtPos, txtTip, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
