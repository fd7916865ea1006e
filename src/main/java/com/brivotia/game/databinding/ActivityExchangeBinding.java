package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.GameToolbar;

public final class ActivityExchangeBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type. getRoot returns it with that
   * narrower type, which the ViewBinding interface allows as a covariant return.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BalanceView bvIntegral;

  @NonNull
  public final EditText etExchangeAmount;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final GameToolbar toolbar;

  @NonNull
  public final TextView tvExchangeTitle;

  @NonNull
  public final TextView tvSureExchange;

  private ActivityExchangeBinding(@NonNull LinearLayout rootView, @NonNull BalanceView bvIntegral,
      @NonNull EditText etExchangeAmount, @NonNull ImageView ivDetail,
      @NonNull GameToolbar toolbar, @NonNull TextView tvExchangeTitle,
      @NonNull TextView tvSureExchange) {
    this.rootView = rootView;
    this.bvIntegral = bvIntegral;
    this.etExchangeAmount = etExchangeAmount;
    this.ivDetail = ivDetail;
    this.toolbar = toolbar;
    this.tvExchangeTitle = tvExchangeTitle;
    this.tvSureExchange = tvSureExchange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root, while false defers attaching to
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for every failed lookup. A break skips the constructor
    // and falls through to the throw, with id still holding the id last searched.
    missingId: {
      id = R.id.bvIntegral;
      BalanceView bvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (bvIntegral == null) {
        break missingId;
      }

      id = R.id.etExchangeAmount;
      EditText etExchangeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeAmount == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GameToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvExchangeTitle;
      TextView tvExchangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTitle == null) {
        break missingId;
      }

      id = R.id.tvSureExchange;
      TextView tvSureExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvSureExchange == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityExchangeBinding((LinearLayout) rootView, bvIntegral, etExchangeAmount,
          ivDetail, toolbar, tvExchangeTitle, tvSureExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
