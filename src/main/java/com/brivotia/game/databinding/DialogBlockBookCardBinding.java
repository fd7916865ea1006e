/*
 * Binds the dialog_block_book_card layout: bind looks up its two required text views, txtCount and
 * txtDuration, under a ConstraintLayout root, and both inflate methods finish by calling bind.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class DialogBlockBookCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtDuration;

  private DialogBlockBookCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtCount,
      @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlockBookCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlockBookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root that bind needs; parent, when
    // given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_block_book_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * txtCount is searched before txtDuration, so if both are absent only txt_count is reported. If
   * only txt_duration is absent, id still holds R.id.txt_duration when the block is left.
   */
  @NonNull
  public static DialogBlockBookCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      return new DialogBlockBookCardBinding((ConstraintLayout) rootView, txtCount, txtDuration);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
