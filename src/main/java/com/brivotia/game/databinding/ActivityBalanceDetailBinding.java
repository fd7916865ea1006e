/*
 * Gives typed access to the balance detail layout: a SmartRefreshLayout, a LoadingLayout, a
 * RecyclerView and a GameToolbar, with a ConstraintLayout root. inflate builds the tree from
 * R.layout.activity_balance_detail and passes it to bind. bind looks up each of the four views by
 * id and either returns a binding holding all of them or throws, naming the first id it could not
 * find.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.GameToolbar;
import com.brivotia.game.weight.loading.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBalanceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout freshLayout;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView rcvView;

  @NonNull
  public final GameToolbar toolbar;

  /**
   * Private, so the only way to get a binding is through bind, which has already checked every
   * argument.
   */
  private ActivityBalanceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout freshLayout, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView rcvView, @NonNull GameToolbar toolbar) {
    this.rootView = rootView;
    this.freshLayout = freshLayout;
    this.loadingLayout = loadingLayout;
    this.rcvView = rcvView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, and the root is added to parent by hand
   * afterwards; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceDetailBinding bind(@NonNull View rootView) {
    // Records the id under test, so a break leaves the id of the missing view for the message
    // below.
    int id;
    missingId: {
      // The checks run in field order, freshLayout first, and the first absent view ends the
      // search, so only one missing id is ever reported.
      id = R.id.freshLayout;
      SmartRefreshLayout freshLayout = ViewBindings.findChildViewById(rootView, id);
      if (freshLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rcvView;
      RecyclerView rcvView = ViewBindings.findChildViewById(rootView, id);
      if (rcvView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GameToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of returning a binding.
      return new ActivityBalanceDetailBinding((ConstraintLayout) rootView, freshLayout,
          loadingLayout, rcvView, toolbar);
    }
    // Turns the numeric id into a readable name such as com.brivotia.game:id/rcvView for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
