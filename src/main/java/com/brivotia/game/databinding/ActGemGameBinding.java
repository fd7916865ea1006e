/*
 * Exposes the views of the act_gem_game layout as typed final fields, including the custom
 * MMGemDanmuLayout and MMGemOptLayout. Both inflate overloads end in bind. bind finds six children
 * by ID and stops at the first absent one, throwing an exception. Otherwise it wraps the
 * ConstraintLayout root and the views in a new instance.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.mmgem.view.MMGemDanmuLayout;
import com.brivotia.game.module.mmgem.view.MMGemOptLayout;

public final class ActGemGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MMGemDanmuLayout danmuLayout;

  @NonNull
  public final FrameLayout flPlayView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final MMGemOptLayout operateLayout;

  private ActGemGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MMGemDanmuLayout danmuLayout, @NonNull FrameLayout flPlayView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLoading, @NonNull LinearLayout llLoading,
      @NonNull MMGemOptLayout operateLayout) {
    this.rootView = rootView;
    this.danmuLayout = danmuLayout;
    this.flPlayView = flPlayView;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
    this.operateLayout = operateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so the returned view stays the layout root; the
    // optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.act_gem_game, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGemGameBinding bind(@NonNull View rootView) {
    int id;
    // id always names the latest lookup, so after a break it identifies exactly the view that was
    // missing.
    missingId: {
      id = R.id.danmu_layout;
      // findChildViewById searches only the root's descendants and returns null if the root is not
      // a ViewGroup. The result is cast to the declared type, so a view with the right ID but
      // another class throws a ClassCastException instead of taking the missing-ID path.
      MMGemDanmuLayout danmuLayout = ViewBindings.findChildViewById(rootView, id);
      if (danmuLayout == null) {
        break missingId;
      }

      id = R.id.fl_play_view;
      FrameLayout flPlayView = ViewBindings.findChildViewById(rootView, id);
      if (flPlayView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      MMGemOptLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new ActGemGameBinding((ConstraintLayout) rootView, danmuLayout, flPlayView, ivClose,
          ivLoading, llLoading, operateLayout);
    }
    // Builds the message from the resource name of the failed ID, for example a name ending in
    // id/danmu_layout if that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
