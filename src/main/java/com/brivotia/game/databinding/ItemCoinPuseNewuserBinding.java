/*
 * Wraps the item_coin_puse_newuser layout. A root FrameLayout holds one CoinPushRoomView with ID
 * coin_push_view, and bind looks it up after either inflate overload builds the tree. fyt refers
 * to the root itself, not a separate view.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.CoinPushRoomView;

public final class ItemCoinPuseNewuserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoinPushRoomView coinPushView;

  /**
   * The same object as the private rootView and as getRoot()'s result.
   */
  @NonNull
  public final FrameLayout fyt;

  private ItemCoinPuseNewuserBinding(@NonNull FrameLayout rootView,
      @NonNull CoinPushRoomView coinPushView, @NonNull FrameLayout fyt) {
    this.rootView = rootView;
    this.coinPushView = coinPushView;
    this.fyt = fyt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinPuseNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinPuseNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only when attachToParent is true, which
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_coin_puse_newuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinPuseNewuserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only ID looked up, so a missing view is always reported as coin_push_view.
      id = R.id.coin_push_view;
      CoinPushRoomView coinPushView = ViewBindings.findChildViewById(rootView, id);
      if (coinPushView == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      FrameLayout fyt = (FrameLayout) rootView;

      // rootView is cast a second time here, so rootView and fyt end up as the same object.
      return new ItemCoinPuseNewuserBinding((FrameLayout) rootView, coinPushView, fyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
