package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.AvatarImageView;
import com.brivotia.game.weight.GameToolbar;
import com.brivotia.game.weight.ShapeImageView;

public final class ActivityEditInformationBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot. The cast in bind requires the layout's top element
   * to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final Space guideAvatarEdit;

  @NonNull
  public final AvatarImageView imgAvatar;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ShapeImageView imgInput;

  @NonNull
  public final GameToolbar toolbar;

  @NonNull
  public final TextView txtCount;

  /**
   * viewAvatar and viewNickname are typed as plain View, so only View methods are available on
   * them without a further cast.
   */
  @NonNull
  public final View viewAvatar;

  /**
   * Typed as ImageView, so the generic lookup in bind casts to it. The layout must declare a
   * compatible view under view_avatar_edit, or the assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView viewAvatarEdit;

  @NonNull
  public final View viewNickname;

  private ActivityEditInformationBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edt,
      @NonNull Space guideAvatarEdit, @NonNull AvatarImageView imgAvatar,
      @NonNull ImageView imgClear, @NonNull ShapeImageView imgInput,
      @NonNull GameToolbar toolbar, @NonNull TextView txtCount, @NonNull View viewAvatar,
      @NonNull ImageView viewAvatarEdit, @NonNull View viewNickname) {
    this.rootView = rootView;
    this.edt = edt;
    this.guideAvatarEdit = guideAvatarEdit;
    this.imgAvatar = imgAvatar;
    this.imgClear = imgClear;
    this.imgInput = imgInput;
    this.toolbar = toolbar;
    this.txtCount = txtCount;
    this.viewAvatar = viewAvatar;
    this.viewAvatarEdit = viewAvatarEdit;
    this.viewNickname = viewNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent contributes only layout params. Attaching is done
    // by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInformationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor's parameters. Each assigns id first, so a
    // break carries the id of the first absent view to the error below.
    missingId: {
      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.guide_avatar_edit;
      Space guideAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (guideAvatarEdit == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      AvatarImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_input;
      ShapeImageView imgInput = ViewBindings.findChildViewById(rootView, id);
      if (imgInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GameToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.view_avatar;
      View viewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatar == null) {
        break missingId;
      }

      id = R.id.view_avatar_edit;
      ImageView viewAvatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarEdit == null) {
        break missingId;
      }

      id = R.id.view_nickname;
      View viewNickname = ViewBindings.findChildViewById(rootView, id);
      if (viewNickname == null) {
        break missingId;
      }

      return new ActivityEditInformationBinding((ConstraintLayout) rootView, edt, guideAvatarEdit,
          imgAvatar, imgClear, imgInput, toolbar, txtCount, viewAvatar, viewAvatarEdit,
          viewNickname);
    }
    // getResourceName turns the int id into a package:type/entry string, for example one ending in
    // id/txt_count. This makes the failing view easier to trace than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
