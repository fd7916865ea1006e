/*
 * Declares the data-binding type for the dialog_loading layout and exposes its ConstraintLayout,
 * two ImageViews and a ShapeImageView as public fields. A subclass constructor, such as the one in
 * DialogLoadingBindingImpl, fills the fields by passing the views it found up through the
 * protected constructor. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which take an
 * explicit component.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivotia.game.R;
import com.brivotia.game.weight.ShapeImageView;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cytLoading;

  @NonNull
  public final ImageView imgTxt;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeImageView ivBg;

  /**
   * _localFieldCount is the number of observable fields the binding tracks;
   * DialogLoadingBindingImpl passes 0.
   */
  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cytLoading, ImageView imgTxt, ImageView iv, ShapeImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cytLoading = cytLoading;
    this.imgTxt = imgTxt;
    this.iv = iv;
    this.ivBg = ivBg;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding object for it,
    // honouring root and attachToRoot.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding for the layout id, so the
    // cast narrows it to this type.
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}
