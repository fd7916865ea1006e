/*
 * Declares the data-binding type for weight_system_of_announcement: seven non-null view fields
 * plus static inflate and bind factories. Every factory ends in a ViewDataBinding helper, either
 * inflateInternal or bind, which works from this layout id and casts the result back to this type.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent(), and
 * the overloads that take a component explicitly are deprecated.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivotia.game.R;

public abstract class WeightSystemOfAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView imgIndicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHorn;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView txtContent;

  /**
   * Subclasses pass in the views already found in the inflated tree; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected WeightSystemOfAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cytContent, Guideline guideTop, ImageView imgIndicator,
      ImageView ivClose, ImageView ivHorn, ImageView ivTitle, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cytContent = cytContent;
    this.guideTop = guideTop;
    this.imgIndicator = imgIndicator;
    this.ivClose = ivClose;
    this.ivHorn = ivHorn;
    this.ivTitle = ivTitle;
    this.txtContent = txtContent;
  }

  @NonNull
  public static WeightSystemOfAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightSystemOfAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to weight_system_of_announcement; the helper inflates the
    // layout and returns its binding in one step.
    return ViewDataBinding.<WeightSystemOfAnnouncementBinding>inflateInternal(inflater, R.layout.weight_system_of_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static WeightSystemOfAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightSystemOfAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeightSystemOfAnnouncementBinding>inflateInternal(inflater, R.layout.weight_system_of_announcement, null, false, component);
  }

  @NonNull
  public static WeightSystemOfAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeightSystemOfAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper picks the binding by this layout id, so view must be the root of a
    // weight_system_of_announcement tree for the cast to hold.
    return (WeightSystemOfAnnouncementBinding)bind(component, view, R.layout.weight_system_of_announcement);
  }
}
