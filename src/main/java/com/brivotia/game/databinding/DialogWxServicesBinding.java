/*
 * Binds the dialog_wx_services layout to its root ConstraintLayout and three TextViews found by
 * id. The inflate overloads inflate the layout and pass its root to bind, which returns a binding
 * only if all three ids are found.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class DialogWxServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvSure;

  private DialogWxServicesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGift,
      @NonNull TextView tvLater, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvGift = tvGift;
    this.tvLater = tvLater;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. addView attaches it instead and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wx_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxServicesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, so a break leaves the failing one for the message below.
    missingId: {
      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogWxServicesBinding((ConstraintLayout) rootView, tvGift, tvLater, tvSure);
    }
    // For example, if tv_later is absent after tvGift was found, id holds R.id.tv_later and
    // tv_sure is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
