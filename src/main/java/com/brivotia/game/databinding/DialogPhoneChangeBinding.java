/*
 * Collects eleven views of dialog_phone_change into one object. They are two nested
 * ConstraintLayout sections, two ComTxtView, four EditText inputs, a LinearLayout and two text
 * views. inflate produces the tree and bind looks up each view by id under the root, so caller
 * code reaches these views through the fields rather than through its own findViewById calls. The
 * binding keeps no listeners or state of its own. Reading input text or changing visibility is
 * done by the caller through these references.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.view.ComTxtView;

public final class DialogPhoneChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayouts are bound as well as the root, so a caller can change a whole block
   * through cslVerifyID or cslVerifyPhone without touching each child in it.
   */
  @NonNull
  public final ConstraintLayout cslVerifyID;

  @NonNull
  public final ConstraintLayout cslVerifyPhone;

  @NonNull
  public final ComTxtView ctvID;

  @NonNull
  public final ComTxtView ctvService;

  /**
   * The EditText fields are live references. Text read through them is whatever the view holds at
   * that moment, since the binding stores no copy.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtID;

  @NonNull
  public final EditText edtIDName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final LinearLayout llOtherVerify;

  @NonNull
  public final TextView tvChangeTip;

  @NonNull
  public final TextView txtGetCode;

  private DialogPhoneChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslVerifyID, @NonNull ConstraintLayout cslVerifyPhone,
      @NonNull ComTxtView ctvID, @NonNull ComTxtView ctvService, @NonNull EditText edtCode,
      @NonNull EditText edtID, @NonNull EditText edtIDName, @NonNull EditText edtPhone,
      @NonNull LinearLayout llOtherVerify, @NonNull TextView tvChangeTip,
      @NonNull TextView txtGetCode) {
    this.rootView = rootView;
    this.cslVerifyID = cslVerifyID;
    this.cslVerifyPhone = cslVerifyPhone;
    this.ctvID = ctvID;
    this.ctvService = ctvService;
    this.edtCode = edtCode;
    this.edtID = edtID;
    this.edtIDName = edtIDName;
    this.edtPhone = edtPhone;
    this.llOtherVerify = llOtherVerify;
    this.tvChangeTip = tvChangeTip;
    this.txtGetCode = txtGetCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_phone_change, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true raises NullPointerException here, before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cslVerifyID is checked first. With an incomplete layout the error names the earliest
      // missing id in this order, even if later ones are also absent, because all eleven must
      // resolve before anything is constructed.
      id = R.id.cslVerifyID;
      ConstraintLayout cslVerifyID = ViewBindings.findChildViewById(rootView, id);
      if (cslVerifyID == null) {
        break missingId;
      }

      id = R.id.csl_verify_phone;
      ConstraintLayout cslVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (cslVerifyPhone == null) {
        break missingId;
      }

      id = R.id.ctvID;
      ComTxtView ctvID = ViewBindings.findChildViewById(rootView, id);
      if (ctvID == null) {
        break missingId;
      }

      id = R.id.ctv_service;
      ComTxtView ctvService = ViewBindings.findChildViewById(rootView, id);
      if (ctvService == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtID;
      EditText edtID = ViewBindings.findChildViewById(rootView, id);
      if (edtID == null) {
        break missingId;
      }

      id = R.id.edtIDName;
      EditText edtIDName = ViewBindings.findChildViewById(rootView, id);
      if (edtIDName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.llOtherVerify;
      LinearLayout llOtherVerify = ViewBindings.findChildViewById(rootView, id);
      if (llOtherVerify == null) {
        break missingId;
      }

      id = R.id.tvChangeTip;
      TextView tvChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTip == null) {
        break missingId;
      }

      id = R.id.txt_get_code;
      TextView txtGetCode = ViewBindings.findChildViewById(rootView, id);
      if (txtGetCode == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups succeed. The root cast is the last
      // check, and it requires the top element of dialog_phone_change to be a ConstraintLayout.
      return new DialogPhoneChangeBinding((ConstraintLayout) rootView, cslVerifyID, cslVerifyPhone,
          ctvID, ctvService, edtCode, edtID, edtIDName, edtPhone, llOtherVerify, tvChangeTip,
          txtGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
