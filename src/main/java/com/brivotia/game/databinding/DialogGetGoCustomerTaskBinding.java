/*
 * Binds the dialog_get_go_customer_task layout. inflate builds the view tree, bind resolves two
 * image views and a RecyclerView under the root, and getRoot returns the top ConstraintLayout. The
 * constructor is private and only bind calls it, so any instance a caller holds has every public
 * field set.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class DialogGetGoCustomerTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final RecyclerView rcv;

  private DialogGetGoCustomerTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgBtn, @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgBtn = imgBtn;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetGoCustomerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout_ attributes on the root get no container to resolve against
    // until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetGoCustomerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_go_customer_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetGoCustomerTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.rcv;
      // The RecyclerView is only located here; its adapter and layout manager are left to whoever
      // holds the binding.
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. If bind is given any
      // other root it throws ClassCastException, even after all three children were found.
      return new DialogGetGoCustomerTaskBinding((ConstraintLayout) rootView, imgBg, imgBtn, rcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
