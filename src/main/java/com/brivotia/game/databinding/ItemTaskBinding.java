/*
 * Provides typed, non-null access to the seven children of the item_task layout beneath a
 * ConstraintLayout root. The inflate overloads create the tree from the layout resource and pass
 * it to bind. bind locates each child by id and either constructs the binding through the private
 * constructor or throws naming the first id that is absent. Views found this way stay owned by the
 * inflated tree; the binding only keeps references to them.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.ProgressView;

public final class ItemTaskBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot. Its ConstraintLayout type is what the cast in
   * bind relies on.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final LinearLayout lytLevel;

  @NonNull
  public final NumberView numberProgress;

  @NonNull
  public final NumberView numberReward;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView txtOption;

  @NonNull
  public final TextView txtTaskName;

  private ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgReward,
      @NonNull LinearLayout lytLevel, @NonNull NumberView numberProgress,
      @NonNull NumberView numberReward, @NonNull ProgressView progressView,
      @NonNull TextView txtOption, @NonNull TextView txtTaskName) {
    this.rootView = rootView;
    this.imgReward = imgReward;
    this.lytLevel = lytLevel;
    this.numberProgress = numberProgress;
    this.numberReward = numberReward;
    this.progressView = progressView;
    this.txtOption = txtOption;
    this.txtTaskName = txtTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root starts detached and without layout params derived from a
   * container.
   */
  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only to shape the root's layout params. Attachment is
    // done below, and when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView via ViewBindings.findChildViewById. For example, if
   * number_reward is missing, the lookups for img_reward, lyt_level and number_progress succeed,
   * progress_view and later ids are never tried, and the exception names number_reward.
   */
  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_reward;
      ImageView imgReward = ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
        break missingId;
      }

      id = R.id.lyt_level;
      LinearLayout lytLevel = ViewBindings.findChildViewById(rootView, id);
      if (lytLevel == null) {
        break missingId;
      }

      id = R.id.number_progress;
      NumberView numberProgress = ViewBindings.findChildViewById(rootView, id);
      if (numberProgress == null) {
        break missingId;
      }

      id = R.id.number_reward;
      NumberView numberReward = ViewBindings.findChildViewById(rootView, id);
      if (numberReward == null) {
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

      id = R.id.txt_task_name;
      TextView txtTaskName = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskName == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. A rootView of any type other than
      // ConstraintLayout fails at this cast instead.
      return new ItemTaskBinding((ConstraintLayout) rootView, imgReward, lytLevel, numberProgress,
          numberReward, progressView, txtOption, txtTaskName);
    }
    // The id still holding the failed lookup's value is turned into a readable resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
