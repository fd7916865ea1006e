/*
 * Wraps the inflated view_gem_auto_content layout in one object holding its ConstraintLayout root
 * and six required children: two SeekBars and four TextViews. Both inflate overloads lead into
 * bind. bind looks up every child by id under the root before it calls the private constructor, so
 * an instance only exists when every field is filled. Callers read the public final fields
 * directly, and none of them is reassigned after construction.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class ViewGemAutoContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekAutoNum;

  @NonNull
  public final SeekBar seekAutoSpeed;

  @NonNull
  public final TextView tvAutoNum;

  @NonNull
  public final TextView tvAutoSpeed;

  @NonNull
  public final TextView tvAutoTime;

  @NonNull
  public final TextView tvTip;

  private ViewGemAutoContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar seekAutoNum, @NonNull SeekBar seekAutoSpeed, @NonNull TextView tvAutoNum,
      @NonNull TextView tvAutoSpeed, @NonNull TextView tvAutoTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.seekAutoNum = seekAutoNum;
    this.seekAutoSpeed = seekAutoSpeed;
    this.tvAutoNum = tvAutoNum;
    this.tvAutoSpeed = tvAutoSpeed;
    this.tvAutoTime = tvAutoTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGemAutoContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so layout_*
    // attributes on the layout's root are not applied and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGemAutoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when the caller asks for it. The parent is passed only
    // so its LayoutParams type is used, and the addView below does the attaching. parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.view_gem_auto_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGemAutoContentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first child that
    // was not found. For example, if seek_auto_num is found but seek_auto_speed is not, the block
    // exits with id equal to R.id.seek_auto_speed.
    missingId: {
      id = R.id.seek_auto_num;
      SeekBar seekAutoNum = ViewBindings.findChildViewById(rootView, id);
      if (seekAutoNum == null) {
        break missingId;
      }

      id = R.id.seek_auto_speed;
      SeekBar seekAutoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekAutoSpeed == null) {
        break missingId;
      }

      id = R.id.tv_auto_num;
      TextView tvAutoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoNum == null) {
        break missingId;
      }

      id = R.id.tv_auto_speed;
      TextView tvAutoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSpeed == null) {
        break missingId;
      }

      id = R.id.tvAutoTime;
      TextView tvAutoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewGemAutoContentBinding((ConstraintLayout) rootView, seekAutoNum, seekAutoSpeed,
          tvAutoNum, tvAutoSpeed, tvAutoTime, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
