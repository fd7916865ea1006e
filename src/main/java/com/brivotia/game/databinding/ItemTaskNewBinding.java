/*
 * Inflates the item_task_new layout and binds its nine required children: three image views, three
 * number views, one progress view and two text views. Both inflate overloads funnel into bind,
 * which resolves each ID under the root in a fixed order and throws on the first one absent, so a
 * returned instance never holds a null field. The root is cast to ConstraintLayout, so a layout
 * whose top element is another type fails with ClassCastException.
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
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.ProgressView;

public final class ItemTaskNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView imgReward0;

  @NonNull
  public final ImageView imgReward1;

  @NonNull
  public final NumberView numberProgress;

  @NonNull
  public final NumberView numberReward0;

  @NonNull
  public final NumberView numberReward1;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView txtOption;

  @NonNull
  public final TextView txtTaskDesc;

  private ItemTaskNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgQuestion,
      @NonNull ImageView imgReward0, @NonNull ImageView imgReward1,
      @NonNull NumberView numberProgress, @NonNull NumberView numberReward0,
      @NonNull NumberView numberReward1, @NonNull ProgressView progressView,
      @NonNull TextView txtOption, @NonNull TextView txtTaskDesc) {
    this.rootView = rootView;
    this.imgQuestion = imgQuestion;
    this.imgReward0 = imgReward0;
    this.imgReward1 = imgReward1;
    this.numberProgress = numberProgress;
    this.numberReward0 = numberReward0;
    this.numberReward1 = numberReward1;
    this.progressView = progressView;
    this.txtOption = txtOption;
    this.txtTaskDesc = txtTaskDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given; the parent then only shapes
    // layout params. Attaching is done by the addView call below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_task_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNewBinding bind(@NonNull View rootView) {
    // After the labeled block is left by break, id still holds the ID whose lookup failed; checks
    // run from img_question to txt_task_desc, so with both img_reward_0 and txt_option absent the
    // error names img_reward_0.
    int id;
    missingId: {
      id = R.id.img_question;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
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

      id = R.id.number_progress;
      NumberView numberProgress = ViewBindings.findChildViewById(rootView, id);
      if (numberProgress == null) {
        break missingId;
      }

      id = R.id.number_reward_0;
      NumberView numberReward0 = ViewBindings.findChildViewById(rootView, id);
      if (numberReward0 == null) {
        break missingId;
      }

      id = R.id.number_reward_1;
      NumberView numberReward1 = ViewBindings.findChildViewById(rootView, id);
      if (numberReward1 == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.txt_option;
      TextView txtOption = ViewBindings.findChildViewById(rootView, id);
      if (txtOption == null) {
        break missingId;
      }

      id = R.id.txt_task_desc;
      TextView txtTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskDesc == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed.
      return new ItemTaskNewBinding((ConstraintLayout) rootView, imgQuestion, imgReward0,
          imgReward1, numberProgress, numberReward0, numberReward1, progressView, txtOption,
          txtTaskDesc);
    }
    // getResourceName turns the int ID into its package:type/name form for the message; it would
    // itself throw if the ID had no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
