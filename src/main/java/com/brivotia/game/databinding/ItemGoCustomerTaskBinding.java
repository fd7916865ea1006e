/*
 * Binds the item_go_customer_task layout, which has a ConstraintLayout root and fifteen required
 * views. These views are four numbered reward slots of a FrameLayout, ImageView and TextView each,
 * plus a RoundProgressView, a ShapeTextView and a further TextView. Both inflate overloads inflate
 * the layout detached, add it to the parent on request, and return bind's result. bind finds every
 * child by id and constructs the object only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.RoundProgressView;
import com.brivotia.game.weight.ShapeTextView;

public final class ItemGoCustomerTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four FrameLayouts, four ImageViews and four reward TextViews share the suffixes 0 to 3. No
   * array groups them, so code working on one slot by index must choose the matching field from
   * each of the three sets itself.
   */
  @NonNull
  public final FrameLayout fytReward0;

  @NonNull
  public final FrameLayout fytReward1;

  @NonNull
  public final FrameLayout fytReward2;

  @NonNull
  public final FrameLayout fytReward3;

  @NonNull
  public final ImageView imgReward0;

  @NonNull
  public final ImageView imgReward1;

  @NonNull
  public final ImageView imgReward2;

  @NonNull
  public final ImageView imgReward3;

  /**
   * Declared as the project's RoundProgressView, so the view with this id in the layout must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundProgressView progress;

  @NonNull
  public final ShapeTextView txtIndex;

  @NonNull
  public final TextView txtReward0;

  @NonNull
  public final TextView txtReward1;

  @NonNull
  public final TextView txtReward2;

  @NonNull
  public final TextView txtReward3;

  @NonNull
  public final TextView txtUnlockTip;

  private ItemGoCustomerTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fytReward0, @NonNull FrameLayout fytReward1,
      @NonNull FrameLayout fytReward2, @NonNull FrameLayout fytReward3,
      @NonNull ImageView imgReward0, @NonNull ImageView imgReward1, @NonNull ImageView imgReward2,
      @NonNull ImageView imgReward3, @NonNull RoundProgressView progress,
      @NonNull ShapeTextView txtIndex, @NonNull TextView txtReward0, @NonNull TextView txtReward1,
      @NonNull TextView txtReward2, @NonNull TextView txtReward3, @NonNull TextView txtUnlockTip) {
    this.rootView = rootView;
    this.fytReward0 = fytReward0;
    this.fytReward1 = fytReward1;
    this.fytReward2 = fytReward2;
    this.fytReward3 = fytReward3;
    this.imgReward0 = imgReward0;
    this.imgReward1 = imgReward1;
    this.imgReward2 = imgReward2;
    this.imgReward3 = imgReward3;
    this.progress = progress;
    this.txtIndex = txtIndex;
    this.txtReward0 = txtReward0;
    this.txtReward1 = txtReward1;
    this.txtReward2 = txtReward2;
    this.txtReward3 = txtReward3;
    this.txtUnlockTip = txtUnlockTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoCustomerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoCustomerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root for bind rather than the parent. This is
    // why attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_go_customer_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoCustomerTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in groups rather than by slot: all four frames, then all four images, then
    // progress and txt_index, then the four texts and txt_unlock_tip. If fyt_reward_3 and
    // txt_reward_0 were both missing, the error would name fyt_reward_3, because frames are
    // checked first.
    missingId: {
      // Each lookup stores its id before searching, so a break leaves id holding exactly the id
      // that failed.
      id = R.id.fyt_reward_0;
      FrameLayout fytReward0 = ViewBindings.findChildViewById(rootView, id);
      if (fytReward0 == null) {
        break missingId;
      }

      id = R.id.fyt_reward_1;
      FrameLayout fytReward1 = ViewBindings.findChildViewById(rootView, id);
      if (fytReward1 == null) {
        break missingId;
      }

      id = R.id.fyt_reward_2;
      FrameLayout fytReward2 = ViewBindings.findChildViewById(rootView, id);
      if (fytReward2 == null) {
        break missingId;
      }

      id = R.id.fyt_reward_3;
      FrameLayout fytReward3 = ViewBindings.findChildViewById(rootView, id);
      if (fytReward3 == null) {
        break missingId;
      }

      id = R.id.img_reward_0;
      ImageView imgReward0 = ViewBindings.findChildViewById(rootView, id);
      if (imgReward0 == null) {
        break missingId;
      }

      id = R.id.img_reward_1;
      ImageView imgReward1 = ViewBindings.findChildViewById(rootView, id);
      if (imgReward1 == null) {
        break missingId;
      }

      id = R.id.img_reward_2;
      ImageView imgReward2 = ViewBindings.findChildViewById(rootView, id);
      if (imgReward2 == null) {
        break missingId;
      }

      id = R.id.img_reward_3;
      ImageView imgReward3 = ViewBindings.findChildViewById(rootView, id);
      if (imgReward3 == null) {
        break missingId;
      }

      // This and the other ids below are searched only under this root, so a view with the same id
      // in another layout does not interfere.
      id = R.id.progress;
      RoundProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_index;
      ShapeTextView txtIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txt_reward_0;
      TextView txtReward0 = ViewBindings.findChildViewById(rootView, id);
      if (txtReward0 == null) {
        break missingId;
      }

      id = R.id.txt_reward_1;
      TextView txtReward1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReward1 == null) {
        break missingId;
      }

      id = R.id.txt_reward_2;
      TextView txtReward2 = ViewBindings.findChildViewById(rootView, id);
      if (txtReward2 == null) {
        break missingId;
      }

      id = R.id.txt_reward_3;
      TextView txtReward3 = ViewBindings.findChildViewById(rootView, id);
      if (txtReward3 == null) {
        break missingId;
      }

      id = R.id.txt_unlock_tip;
      TextView txtUnlockTip = ViewBindings.findChildViewById(rootView, id);
      if (txtUnlockTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here after all fifteen lookups have passed.
      return new ItemGoCustomerTaskBinding((ConstraintLayout) rootView, fytReward0, fytReward1,
          fytReward2, fytReward3, imgReward0, imgReward1, imgReward2, imgReward3, progress,
          txtIndex, txtReward0, txtReward1, txtReward2, txtReward3, txtUnlockTip);
    }
    // getResourceName gives a package:type/entry name, for example one ending in id/txt_unlock_tip
    // when that was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
