/*
 * Binds the dialog_emergency_vip layout: bind resolves a LinearLayout and three text views under a
 * ConstraintLayout root, and the inflate methods feed their newly inflated root into bind. A
 * missing id ends binding with a NullPointerException naming that id.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class DialogEmergencyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lytLast;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtLastCount;

  @NonNull
  public final TextView txtLastCountTip;

  /**
   * Receives only non-null views, since bind breaks out before reaching it whenever a lookup
   * fails.
   */
  private DialogEmergencyVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lytLast, @NonNull TextView txtCount, @NonNull TextView txtLastCount,
      @NonNull TextView txtLastCountTip) {
    this.rootView = rootView;
    this.lytLast = lytLast;
    this.txtCount = txtCount;
    this.txtLastCount = txtLastCount;
    this.txtLastCountTip = txtLastCountTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmergencyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmergencyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root, not parent, because attachToRoot is false; attaching is
    // done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_emergency_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run lyt_last, txt_count, txt_last_count, then txt_last_count_tip; the first one that
   * returns null ends the block with id set to it.
   */
  @NonNull
  public static DialogEmergencyVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lyt_last;
      LinearLayout lytLast = ViewBindings.findChildViewById(rootView, id);
      if (lytLast == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_last_count;
      TextView txtLastCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLastCount == null) {
        break missingId;
      }

      id = R.id.txt_last_count_tip;
      TextView txtLastCountTip = ViewBindings.findChildViewById(rootView, id);
      if (txtLastCountTip == null) {
        break missingId;
      }

      // Reached only with all four children found; rootView must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new DialogEmergencyVipBinding((ConstraintLayout) rootView, lytLast, txtCount,
          txtLastCount, txtLastCountTip);
    }
    // For example, a layout lacking txt_last_count_tip arrives here with id equal to
    // R.id.txt_last_count_tip, and getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
