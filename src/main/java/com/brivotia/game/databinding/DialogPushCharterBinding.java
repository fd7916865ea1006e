/*
 * Binds dialog_push_charter, exposing two image views and two text views found under a
 * ConstraintLayout root. The inflate overloads build the tree and call bind. bind checks ivAdd,
 * iv_des, tv_content and tvNum in that order, then returns the binding, or throws naming the first
 * id it could not find. getRoot gives the container itself.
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

public final class DialogPushCharterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  private DialogPushCharterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDes, @NonNull TextView tvContent, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDes = ivDes;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushCharterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the three-argument form below does the actual work.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushCharterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_push_charter, parent, false);
    // Adding to parent is done here rather than by the inflater, so bind always receives this
    // layout's root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushCharterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids mix camelCase (ivAdd, tvNum) and snake_case (iv_des, tv_content). Field names turn
      // snake_case into camelCase and keep camelCase ids as they are.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_des;
      ImageView ivDes = ViewBindings.findChildViewById(rootView, id);
      if (ivDes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Each found view is passed straight to the private constructor, so the binding fields point
      // at the views in this tree rather than at copies.
      return new DialogPushCharterBinding((ConstraintLayout) rootView, ivAdd, ivDes, tvContent,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
