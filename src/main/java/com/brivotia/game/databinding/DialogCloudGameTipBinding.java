/*
 * Maps the five child views of the dialog_cloud_game_tip layout onto final fields beside its
 * ConstraintLayout root. inflate builds the view tree and forwards the root to bind. bind finds
 * each child by id, stops at the first absent one and reports its resource name, or else
 * constructs the binding with every view in place.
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

public final class DialogCloudGameTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvSure;

  private DialogCloudGameTipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgType, @NonNull TextView tvContent, @NonNull TextView tvLater,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgType = imgType;
    this.tvContent = tvContent;
    this.tvLater = tvLater;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudGameTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root; equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudGameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned root is this layout's view
    // even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_cloud_game_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudGameTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Checks run in the order img_bg, img_type, tv_content, tv_later, tv_sure; when several are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      return new DialogCloudGameTipBinding((ConstraintLayout) rootView, imgBg, imgType, tvContent,
          tvLater, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException for every id, with the resource name
    // appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
