/*
 * Inflates the item_task_login layout and keeps typed references to its four required children, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which searches
 * the root for each ID in a fixed order and builds an instance only when every view is found;
 * otherwise it throws. The root view must be a ConstraintLayout because bind casts it.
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

public final class ItemTaskLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final NumberView numberReward;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtStatus;

  private ItemTaskLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgReward,
      @NonNull NumberView numberReward, @NonNull TextView txtDay, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.imgReward = imgReward;
    this.numberReward = numberReward;
    this.txtDay = txtDay;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never left to the inflater; the parent only supplies layout params, and attaching
    // happens below. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_task_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskLoginBinding bind(@NonNull View rootView) {
    // Holds the ID being tried, so after a break it names the first view found missing, for
    // example txt_day when the two image and number lookups before it succeed.
    int id;
    missingId: {
      id = R.id.img_reward;
      ImageView imgReward = ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
        break missingId;
      }

      id = R.id.number_reward;
      NumberView numberReward = ViewBindings.findChildViewById(rootView, id);
      if (numberReward == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new ItemTaskLoginBinding((ConstraintLayout) rootView, imgReward, numberReward, txtDay,
          txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
