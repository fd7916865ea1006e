/*
 * Gives typed, non-null references to the views of the act_devile_castle layout. inflate builds
 * the layout, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by ID in a fixed order and either returns a finished binding or throws, naming
 * the first ID it could not find. The constructor is private and only bind calls it, so every
 * public field is set once an instance exists.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.devil.view.MMDevOptLayout;
import com.brivotia.game.weight.StrokeTextView;

public final class ActDevileCastleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPlayLayout;

  @NonNull
  public final ImageView ivCloseLoading;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final MMDevOptLayout operationLayout;

  @NonNull
  public final StrokeTextView stvFirstTip;

  /**
   * Private so instances come only from bind, which has already checked every argument.
   */
  private ActDevileCastleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPlayLayout, @NonNull ImageView ivCloseLoading,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llLoading,
      @NonNull MMDevOptLayout operationLayout, @NonNull StrokeTextView stvFirstTip) {
    this.rootView = rootView;
    this.flPlayLayout = flPlayLayout;
    this.ivCloseLoading = ivCloseLoading;
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
    this.operationLayout = operationLayout;
    this.stvFirstTip = stvFirstTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDevileCastleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDevileCastleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, which is what bind needs; passing the parent still gives the root layout params that
    // suit it.
    View root = inflater.inflate(R.layout.act_devile_castle, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDevileCastleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed; for example, if iv_loading is absent, the first two lookups succeed and the
    // exception names iv_loading.
    missingId: {
      id = R.id.flPlayLayout;
      FrameLayout flPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (flPlayLayout == null) {
        break missingId;
      }

      id = R.id.iv_close_loading;
      ImageView ivCloseLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLoading == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.operation_layout;
      MMDevOptLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.stv_first_tip;
      StrokeTextView stvFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (stvFirstTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws a
      // ClassCastException.
      return new ActDevileCastleBinding((ConstraintLayout) rootView, flPlayLayout, ivCloseLoading,
          ivLoading, llLoading, operationLayout, stvFirstTip);
    }
    // getResourceName turns the numeric ID into its resource name so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
