/*
 * Binds the weight_go_customer_task layout: a ConstraintLayout root and eleven views. Ten of those
 * views are found by id beneath the root; the eleventh, cytContent, is the root itself. The
 * inflate overloads create the tree and delegate to bind. bind resolves fyt_countdown through
 * view_click in order, and only then calls the private constructor, so every public field is
 * non-null once a binding exists. A missing id ends the labelled block early and is reported by
 * its resource name in a NullPointerException.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.ShapeImageView;
import com.brivotia.game.weight.ShapeTextView;
import com.brivotia.game.weight.StrokeTextView;

public final class WeightGoCustomerTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root that getRoot returns, not a separate child; bind assigns
   * the root to it directly.
   */
  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final FrameLayout fytCountdown;

  @NonNull
  public final ImageView imgGoCustomerTask;

  @NonNull
  public final ImageView imgTaskGetBg;

  @NonNull
  public final ShapeImageView imgUnread;

  @NonNull
  public final StrokeTextView txtTaskGet;

  @NonNull
  public final ShapeTextView txtTaskGoDayCount;

  @NonNull
  public final StrokeTextView txtTaskGoDayTip;

  @NonNull
  public final ShapeTextView txtTaskGoHour;

  @NonNull
  public final StrokeTextView txtTaskGoHourTip;

  /**
   * Typed as plain View, so a view of any class with the id view_click satisfies the lookup.
   */
  @NonNull
  public final View viewClick;

  private WeightGoCustomerTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull FrameLayout fytCountdown,
      @NonNull ImageView imgGoCustomerTask, @NonNull ImageView imgTaskGetBg,
      @NonNull ShapeImageView imgUnread, @NonNull StrokeTextView txtTaskGet,
      @NonNull ShapeTextView txtTaskGoDayCount, @NonNull StrokeTextView txtTaskGoDayTip,
      @NonNull ShapeTextView txtTaskGoHour, @NonNull StrokeTextView txtTaskGoHourTip,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.fytCountdown = fytCountdown;
    this.imgGoCustomerTask = imgGoCustomerTask;
    this.imgTaskGetBg = imgTaskGetBg;
    this.imgUnread = imgUnread;
    this.txtTaskGet = txtTaskGet;
    this.txtTaskGoDayCount = txtTaskGoDayCount;
    this.txtTaskGoDayTip = txtTaskGoDayTip;
    this.txtTaskGoHour = txtTaskGoHour;
    this.txtTaskGoHourTip = txtTaskGoHourTip;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightGoCustomerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightGoCustomerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root. The later addView needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.weight_go_customer_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightGoCustomerTaskBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Unlike every later field, cytContent needs no lookup and cannot fail. That is why id is
    // first assigned at fyt_countdown: no break can happen before id holds a value, which the
    // error path after the block depends on.
    missingId: {
      // Throws ClassCastException if the layout root is not a ConstraintLayout, before any child
      // is searched.
      ConstraintLayout cytContent = (ConstraintLayout) rootView;

      id = R.id.fyt_countdown;
      FrameLayout fytCountdown = ViewBindings.findChildViewById(rootView, id);
      if (fytCountdown == null) {
        break missingId;
      }

      id = R.id.img_go_customer_task;
      ImageView imgGoCustomerTask = ViewBindings.findChildViewById(rootView, id);
      if (imgGoCustomerTask == null) {
        break missingId;
      }

      id = R.id.img_task_get_bg;
      ImageView imgTaskGetBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskGetBg == null) {
        break missingId;
      }

      id = R.id.img_unread;
      ShapeImageView imgUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgUnread == null) {
        break missingId;
      }

      id = R.id.txt_task_get;
      StrokeTextView txtTaskGet = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskGet == null) {
        break missingId;
      }

      // Each lookup's generic result is cast to the declared type. ShapeTextView here, and
      // StrokeTextView for the tip views, must match the classes used in the layout.
      id = R.id.txt_task_go_day_count;
      ShapeTextView txtTaskGoDayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskGoDayCount == null) {
        break missingId;
      }

      id = R.id.txt_task_go_day_tip;
      StrokeTextView txtTaskGoDayTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskGoDayTip == null) {
        break missingId;
      }

      id = R.id.txt_task_go_hour;
      ShapeTextView txtTaskGoHour = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskGoHour == null) {
        break missingId;
      }

      id = R.id.txt_task_go_hour_tip;
      StrokeTextView txtTaskGoHourTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskGoHourTip == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object as cytContent.
      return new WeightGoCustomerTaskBinding((ConstraintLayout) rootView, cytContent, fytCountdown,
          imgGoCustomerTask, imgTaskGetBg, imgUnread, txtTaskGet, txtTaskGoDayCount,
          txtTaskGoDayTip, txtTaskGoHour, txtTaskGoHourTip, viewClick);
    }
    // For example, if img_unread were absent, id would hold R.id.img_unread. The message would
    // then end with that resource's package:type/entry name, whose entry is img_unread.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
