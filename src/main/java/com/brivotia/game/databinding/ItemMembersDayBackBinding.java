/*
 * Gives typed access to the seven required children of the item_members_day_back layout under a
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate methods
 * or hand an existing tree to bind. Both routes end in bind, which checks each child in
 * declaration order and throws on the first one missing, so any instance it returns has every
 * field non-null.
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
import com.brivotia.game.weight.RoundProgressView;
import com.brivotia.game.weight.StrokeTextView;

public final class ItemMembersDayBackBinding implements ViewBinding {
  /**
   * Private, and returned through getRoot typed as ConstraintLayout, which also fixes the type the
   * layout's root element must have.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final NumberView nvProgress;

  @NonNull
  public final NumberView nvReward;

  @NonNull
  public final RoundProgressView progress;

  @NonNull
  public final StrokeTextView stvName;

  @NonNull
  public final TextView tvNotComplete;

  @NonNull
  public final TextView tvOption;

  private ItemMembersDayBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull NumberView nvProgress, @NonNull NumberView nvReward,
      @NonNull RoundProgressView progress, @NonNull StrokeTextView stvName,
      @NonNull TextView tvNotComplete, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.nvProgress = nvProgress;
    this.nvReward = nvReward;
    this.progress = progress;
    this.stvName = stvName;
    this.tvNotComplete = tvNotComplete;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root is detached and its XML layout params are not applied
   * until it is added to a container.
   */
  @NonNull
  public static ItemMembersDayBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembersDayBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attachment, when requested, happens through
    // parent.addView, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_members_day_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembersDayBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.nvProgress;
      NumberView nvProgress = ViewBindings.findChildViewById(rootView, id);
      if (nvProgress == null) {
        break missingId;
      }

      id = R.id.nvReward;
      NumberView nvReward = ViewBindings.findChildViewById(rootView, id);
      if (nvReward == null) {
        break missingId;
      }

      id = R.id.progress;
      RoundProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.stvName;
      StrokeTextView stvName = ViewBindings.findChildViewById(rootView, id);
      if (stvName == null) {
        break missingId;
      }

      id = R.id.tvNotComplete;
      TextView tvNotComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvNotComplete == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type fails here
      // with ClassCastException after all lookups have passed.
      return new ItemMembersDayBackBinding((ConstraintLayout) rootView, ivPic, nvProgress, nvReward,
          progress, stvName, tvNotComplete, tvOption);
    }
    // An absent child is reported as a NullPointerException carrying the resolved resource name,
    // so callers see the layout problem immediately instead of a later null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
