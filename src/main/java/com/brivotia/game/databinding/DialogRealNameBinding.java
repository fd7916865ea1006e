/*
 * Holds typed references to the root ConstraintLayout and eight descendant views of the
 * dialog_real_name layout, so callers use fields instead of repeated findViewById calls. Every
 * path ends in bind. The one-argument inflate delegates to the three-argument one, which inflates
 * the layout and then calls bind. bind can also be given a view inflated elsewhere. It either
 * returns a binding whose fields are all non-null or throws, naming the first view it could not
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class DialogRealNameBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNameCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final FrameLayout fyt;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llPhoneCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private DialogRealNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNameCode, @NonNull EditText etPhone, @NonNull EditText etPhoneCode,
      @NonNull FrameLayout fyt, @NonNull ImageView imgClear, @NonNull LinearLayout llPhoneCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNameCode = etNameCode;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.fyt = fyt;
    this.imgClear = imgClear;
    this.llPhoneCode = llPhoneCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root and nothing is attached, so
    // the caller has to place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout params, and addView does
    // the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealNameBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break out of this labelled block leaves id holding
    // the first missing view's id, and the views after it are not searched.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_name_code;
      EditText etNameCode = ViewBindings.findChildViewById(rootView, id);
      if (etNameCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      EditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.fyt;
      FrameLayout fyt = ViewBindings.findChildViewById(rootView, id);
      if (fyt == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.llPhoneCode;
      LinearLayout llPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRealNameBinding((ConstraintLayout) rootView, etName, etNameCode, etPhone,
          etPhoneCode, fyt, imgClear, llPhoneCode, tvTitle);
    }
    // Reached only by a break. For example, if et_name and et_name_code are found but et_phone is
    // missing, the message ends in the full resource name of et_phone, of the form
    // package:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
