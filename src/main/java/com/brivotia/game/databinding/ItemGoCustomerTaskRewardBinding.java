/*
 * Binds the item_go_customer_task_reward layout, whose root is a FrameLayout holding an ImageView,
 * a StrokeTextView and a ShapeTextView. Inflation goes through bind, which checks for the three
 * children and throws with the first missing id's name if any is absent.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.ShapeTextView;
import com.brivotia.game.weight.StrokeTextView;

public final class ItemGoCustomerTaskRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgReward0;

  @NonNull
  public final StrokeTextView txtReward0;

  @NonNull
  public final ShapeTextView txtTip;

  private ItemGoCustomerTaskRewardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgReward0, @NonNull StrokeTextView txtReward0,
      @NonNull ShapeTextView txtTip) {
    this.rootView = rootView;
    this.imgReward0 = imgReward0;
    this.txtReward0 = txtReward0;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoCustomerTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoCustomerTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_go_customer_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoCustomerTaskRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids img_reward_0 and txt_reward_0 are also looked up in the task item binding. Each
      // binding searches only beneath its own root, so the same id resolves to a different view in
      // each layout.
      id = R.id.img_reward_0;
      ImageView imgReward0 = ViewBindings.findChildViewById(rootView, id);
      if (imgReward0 == null) {
        break missingId;
      }

      id = R.id.txt_reward_0;
      // The view found under txt_reward_0 must be a StrokeTextView here, unlike the plain TextView
      // expected under that id in the task item layout.
      StrokeTextView txtReward0 = ViewBindings.findChildViewById(rootView, id);
      if (txtReward0 == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      ShapeTextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The FrameLayout cast requires that exact root type; a different root fails with a
      // ClassCastException after the lookups.
      return new ItemGoCustomerTaskRewardBinding((FrameLayout) rootView, imgReward0, txtReward0,
          txtTip);
    }
    // For example, with txt_tip absent, id keeps the txt_tip id from the last assignment, and the
    // message ends in id/txt_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
