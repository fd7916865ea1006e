/*
 * Binds the dialog_coin_push_reward layout: an image, two RecyclerViews and a text view under a
 * ConstraintLayout root. Either inflate overload inflates the layout and calls bind on its root.
 * bind resolves the four children by id, throwing for the first one absent, before the private
 * constructor stores them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class DialogCoinPushRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RecyclerView rcv0;

  @NonNull
  public final RecyclerView rcv1;

  @NonNull
  public final TextView txt;

  private DialogCoinPushRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull RecyclerView rcv0, @NonNull RecyclerView rcv1, @NonNull TextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.rcv0 = rcv0;
    this.rcv1 = rcv1;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinPushRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinPushRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_coin_push_reward, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the view is added after
      // inflation, so it becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinPushRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Each break leaves id at the failed lookup. For instance, if rcv_1 is absent, img and rcv_0
    // were found and id equals R.id.rcv_1 when the block exits.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rcv_0;
      RecyclerView rcv0 = ViewBindings.findChildViewById(rootView, id);
      if (rcv0 == null) {
        break missingId;
      }

      id = R.id.rcv_1;
      RecyclerView rcv1 = ViewBindings.findChildViewById(rootView, id);
      if (rcv1 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogCoinPushRewardBinding((ConstraintLayout) rootView, img, rcv0, rcv1, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
