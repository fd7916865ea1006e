/*
 * Binds the dialog_web layout to its root ConstraintLayout and four descendants: an ImageView, a
 * NumberView, a TextView and a PerfectlyWebView. bind requires all four ids and throws on the
 * first one missing; the inflate overloads only inflate and delegate to it. The web view is only
 * stored here: no page is loaded and no settings are applied.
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
import com.brivotia.game.utils.web.PerfectlyWebView;
import com.brivotia.game.weight.NumberView;

public final class DialogWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final NumberView nvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final PerfectlyWebView webView;

  private DialogWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull NumberView nvTime, @NonNull TextView tvTip, @NonNull PerfectlyWebView webView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.nvTime = nvTime;
    this.tvTip = tvTip;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind. Attaching goes through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the id of the view being searched is kept in id for the
    // error path.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.nv_time;
      NumberView nvTime = ViewBindings.findChildViewById(rootView, id);
      if (nvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.webView;
      PerfectlyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Cast of the root; it fails with ClassCastException if the layout root is some other view
      // type.
      return new DialogWebBinding((ConstraintLayout) rootView, imgClose, nvTime, tvTip, webView);
    }
    // Example: when only webView is missing, the first three views are found and the message names
    // the webView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
