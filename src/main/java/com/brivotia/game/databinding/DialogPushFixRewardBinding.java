/*
 * Binds dialog_push_fix_reward: an ImageView, the app's ShapeImageView, a StrokeTextView and two
 * TextViews under a ConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind checks the five ids in a fixed order and builds the binding only once all are found, so a
 * partly built binding never reaches a caller.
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
import com.brivotia.game.weight.ShapeImageView;
import com.brivotia.game.weight.StrokeTextView;

public final class DialogPushFixRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * sivBg is typed as the app's ShapeImageView. The element with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeImageView sivBg;

  @NonNull
  public final StrokeTextView stvIntegral;

  @NonNull
  public final TextView tvIntegralDetail;

  @NonNull
  public final TextView tvTitle;

  private DialogPushFixRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ShapeImageView sivBg, @NonNull StrokeTextView stvIntegral,
      @NonNull TextView tvIntegralDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.sivBg = sivBg;
    this.stvIntegral = stvIntegral;
    this.tvIntegralDetail = tvIntegralDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushFixRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushFixRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_push_fix_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups and the root cast apply to this
    // layout even after it has been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogPushFixRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Each lookup is followed by its own null check, so the first absent view stops the
      // sequence; sivBg is not looked up at all when iv_icon is missing.
      id = R.id.sivBg;
      ShapeImageView sivBg = ViewBindings.findChildViewById(rootView, id);
      if (sivBg == null) {
        break missingId;
      }

      id = R.id.stvIntegral;
      StrokeTextView stvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (stvIntegral == null) {
        break missingId;
      }

      id = R.id.tvIntegralDetail;
      TextView tvIntegralDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives views that were already checked. The only remaining failure is
      // the cast, if the layout's top element is not a ConstraintLayout.
      return new DialogPushFixRewardBinding((ConstraintLayout) rootView, ivIcon, sivBg, stvIntegral,
          tvIntegralDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
