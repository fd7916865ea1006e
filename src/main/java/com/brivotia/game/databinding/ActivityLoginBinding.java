/*
 * Gives typed access to the views of the activity_login layout: a Guideline, three ImageViews, two
 * LinearLayouts and six TextViews under a ConstraintLayout root. inflate creates the layout and
 * passes its root to bind. bind looks up each ID in field order and throws at the first one
 * absent, with that resource name in the message; otherwise it builds the binding through the
 * private constructor. Once an instance exists, every field refers to a found view; the binding
 * holds no other state and sets no listeners.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View, so it is found by ID like the other children even though it only
   * positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guideLogo;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgPhoneLogin;

  @NonNull
  public final ImageView ivAgeTip;

  @NonNull
  public final LinearLayout llPermissionTip;

  @NonNull
  public final LinearLayout lytContract;

  @NonNull
  public final TextView txtContract;

  @NonNull
  public final TextView txtHealth;

  @NonNull
  public final TextView txtLogin;

  @NonNull
  public final TextView txtLoginOtherTip;

  @NonNull
  public final TextView txtLoginTxt;

  @NonNull
  public final TextView txtOtherPhone;

  /**
   * Many arguments share the TextView type, so correct wiring depends on bind passing them in the
   * declared order.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLogo,
      @NonNull ImageView img, @NonNull ImageView imgPhoneLogin, @NonNull ImageView ivAgeTip,
      @NonNull LinearLayout llPermissionTip, @NonNull LinearLayout lytContract,
      @NonNull TextView txtContract, @NonNull TextView txtHealth, @NonNull TextView txtLogin,
      @NonNull TextView txtLoginOtherTip, @NonNull TextView txtLoginTxt,
      @NonNull TextView txtOtherPhone) {
    this.rootView = rootView;
    this.guideLogo = guideLogo;
    this.img = img;
    this.imgPhoneLogin = imgPhoneLogin;
    this.ivAgeTip = ivAgeTip;
    this.llPermissionTip = llPermissionTip;
    this.lytContract = lytContract;
    this.txtContract = txtContract;
    this.txtHealth = txtHealth;
    this.txtLogin = txtLogin;
    this.txtLoginOtherTip = txtLoginOtherTip;
    this.txtLoginTxt = txtLoginTxt;
    this.txtOtherPhone = txtOtherPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root itself; attaching, when asked,
    // happens next.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as an early exit: every null lookup breaks here with id left at the
    // failing ID, skipping the return.
    missingId: {
      id = R.id.guide_logo;
      Guideline guideLogo = ViewBindings.findChildViewById(rootView, id);
      if (guideLogo == null) {
        break missingId;
      }

      id = R.id.img;
      // findChildViewById checks only descendants of rootView, so the root's own ID is never
      // matched.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_phone_login;
      ImageView imgPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoneLogin == null) {
        break missingId;
      }

      id = R.id.iv_age_tip;
      ImageView ivAgeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeTip == null) {
        break missingId;
      }

      // This ID keeps camel case, llPermissionTip, while its neighbours use snake case; the field
      // name is the same either way.
      id = R.id.llPermissionTip;
      LinearLayout llPermissionTip = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionTip == null) {
        break missingId;
      }

      id = R.id.lyt_contract;
      LinearLayout lytContract = ViewBindings.findChildViewById(rootView, id);
      if (lytContract == null) {
        break missingId;
      }

      id = R.id.txt_contract;
      TextView txtContract = ViewBindings.findChildViewById(rootView, id);
      if (txtContract == null) {
        break missingId;
      }

      id = R.id.txt_health;
      TextView txtHealth = ViewBindings.findChildViewById(rootView, id);
      if (txtHealth == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txt_login_other_tip;
      TextView txtLoginOtherTip = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginOtherTip == null) {
        break missingId;
      }

      id = R.id.txt_login_txt;
      TextView txtLoginTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginTxt == null) {
        break missingId;
      }

      id = R.id.txt_other_phone;
      TextView txtOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherPhone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires a ConstraintLayout root.
      return new ActivityLoginBinding((ConstraintLayout) rootView, guideLogo, img, imgPhoneLogin,
          ivAgeTip, llPermissionTip, lytContract, txtContract, txtHealth, txtLogin,
          txtLoginOtherTip, txtLoginTxt, txtOtherPhone);
    }
    // For example, with txt_health absent the first seven lookups succeed and the message ends in
    // id/txt_health.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
