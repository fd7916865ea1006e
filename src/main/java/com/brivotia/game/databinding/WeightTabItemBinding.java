/*
 * Binds weight_tab_item, whose root ConstraintLayout also serves as the cytItemContent field, to
 * six required children looked up by id. inflate builds the tree detached and, if asked, adds it
 * to the parent, then hands it to bind. bind checks each child in order and throws a
 * NullPointerException naming the first absent id. An instance exists only after every lookup has
 * succeeded, so every field is non-null.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.ShapeImageView;
import com.brivotia.game.weight.StrokeTextView;

public final class WeightTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills both from the root, so no child lookup happens for
   * this field.
   */
  @NonNull
  public final ConstraintLayout cytItemContent;

  /**
   * These Space fields use android.widget.Space, unlike the androidx.legacy Space in the recharge
   * tab binding; the layout's views must be of this class, or bind throws ClassCastException.
   */
  @NonNull
  public final Space guideTxtPaddingX0;

  @NonNull
  public final Space guideTxtPaddingX1;

  @NonNull
  public final Space guideUnread;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ShapeImageView imgUnread;

  @NonNull
  public final StrokeTextView txt;

  private WeightTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytItemContent, @NonNull Space guideTxtPaddingX0,
      @NonNull Space guideTxtPaddingX1, @NonNull Space guideUnread, @NonNull ImageView imgBg,
      @NonNull ShapeImageView imgUnread, @NonNull StrokeTextView txt) {
    this.rootView = rootView;
    this.cytItemContent = cytItemContent;
    this.guideTxtPaddingX0 = guideTxtPaddingX0;
    this.guideTxtPaddingX1 = guideTxtPaddingX1;
    this.guideUnread = guideUnread;
    this.imgBg = imgBg;
    this.imgUnread = imgUnread;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.weight_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightTabItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The root is used directly, so rootView must be a ConstraintLayout; any other type throws
      // ClassCastException before any child lookup runs.
      ConstraintLayout cytItemContent = (ConstraintLayout) rootView;

      id = R.id.guide_txt_padding_x0;
      Space guideTxtPaddingX0 = ViewBindings.findChildViewById(rootView, id);
      if (guideTxtPaddingX0 == null) {
        break missingId;
      }

      id = R.id.guide_txt_padding_x1;
      Space guideTxtPaddingX1 = ViewBindings.findChildViewById(rootView, id);
      if (guideTxtPaddingX1 == null) {
        break missingId;
      }

      id = R.id.guide_unread;
      Space guideUnread = ViewBindings.findChildViewById(rootView, id);
      if (guideUnread == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_unread;
      ShapeImageView imgUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgUnread == null) {
        break missingId;
      }

      id = R.id.txt;
      StrokeTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The root field and cytItemContent receive the same view.
      return new WeightTabItemBinding((ConstraintLayout) rootView, cytItemContent,
          guideTxtPaddingX0, guideTxtPaddingX1, guideUnread, imgBg, imgUnread, txt);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName turns the
    // number into package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Names the first missing id, for example "com.brivotia.game:id/img_unread".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
