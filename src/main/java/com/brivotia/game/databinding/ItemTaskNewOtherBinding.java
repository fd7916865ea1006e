/*
 * Inflates the item_task_new_other layout and binds its seven required children: an image for
 * img_question, two reward image and number pairs, and two text views. Unlike ItemTaskNewBinding
 * in this document it holds no progress view or progress number. bind checks each ID under the
 * root in order and throws on the first one missing, so a returned instance has every field set.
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

public final class ItemTaskNewOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView imgReward0;

  @NonNull
  public final ImageView imgReward1;

  @NonNull
  public final NumberView numberReward0;

  @NonNull
  public final NumberView numberReward1;

  @NonNull
  public final TextView txtOption;

  @NonNull
  public final TextView txtTaskDesc;

  private ItemTaskNewOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgQuestion, @NonNull ImageView imgReward0, @NonNull ImageView imgReward1,
      @NonNull NumberView numberReward0, @NonNull NumberView numberReward1,
      @NonNull TextView txtOption, @NonNull TextView txtTaskDesc) {
    this.rootView = rootView;
    this.imgQuestion = imgQuestion;
    this.imgReward0 = imgReward0;
    this.imgReward1 = imgReward1;
    this.numberReward0 = numberReward0;
    this.numberReward1 = numberReward1;
    this.txtOption = txtOption;
    this.txtTaskDesc = txtTaskDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNewOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNewOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflater attaching stays off; the parent, when given, only supplies layout params, and
    // addView below attaches. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_task_new_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskNewOtherBinding bind(@NonNull View rootView) {
    // id always holds the lookup being tried, so the message after the block names the first
    // missing view; for example, if only txt_option is missing, all five earlier checks pass and
    // the error names txt_option.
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

      // The root is cast to ConstraintLayout here, so any other root type throws
      // ClassCastException even when all children exist.
      return new ItemTaskNewOtherBinding((ConstraintLayout) rootView, imgQuestion, imgReward0,
          imgReward1, numberReward0, numberReward1, txtOption, txtTaskDesc);
    }
    // Reached only by a break, after which the resource name of id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
