/*
 * Binds the views of the dialog_choose_effect layout to typed fields so callers reach them without
 * repeated lookups. Callers use one of the inflate overloads, which inflate the layout and pass
 * its root to bind, or call bind directly on a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order. It stops at the first one missing and throws with that
 * id's resource name; otherwise it passes every view to the private constructor, so a built
 * instance never holds a null field. The root must be a ConstraintLayout, and cytContainer refers
 * to that same root object.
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
import com.brivotia.game.weight.ShapeImageView;
import com.brivotia.game.weight.StrokeTextView;

public final class DialogChooseEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslBottomContent;

  @NonNull
  public final ConstraintLayout cslContent;

  /**
   * Holds the root object itself, not a child: bind takes it from the cast root, so cytContainer
   * is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cytContainer;

  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RecyclerView rcvHeadEffect;

  @NonNull
  public final RecyclerView rcvRoomEffect;

  @NonNull
  public final ShapeImageView sivContent;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final StrokeTextView txtTitle;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee
   * on each field.
   */
  private DialogChooseEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslBottomContent, @NonNull ConstraintLayout cslContent,
      @NonNull ConstraintLayout cytContainer, @NonNull ConstraintLayout cytContent,
      @NonNull ImageView imgClose, @NonNull ImageView imgTitle, @NonNull RecyclerView rcvHeadEffect,
      @NonNull RecyclerView rcvRoomEffect, @NonNull ShapeImageView sivContent,
      @NonNull TextView tvHeadTitle, @NonNull TextView tvRoomTitle,
      @NonNull StrokeTextView txtTitle) {
    this.rootView = rootView;
    this.cslBottomContent = cslBottomContent;
    this.cslContent = cslContent;
    this.cytContainer = cytContainer;
    this.cytContent = cytContent;
    this.imgClose = imgClose;
    this.imgTitle = imgTitle;
    this.rcvHeadEffect = rcvHeadEffect;
    this.rcvRoomEffect = rcvRoomEffect;
    this.sivContent = sivContent;
    this.tvHeadTitle = tvHeadTitle;
    this.tvRoomTitle = tvRoomTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. A parent, if given, only supplies layout params for the root, and
    // attaching is done below, so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_choose_effect, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseEffectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A successful path returns from inside the block, so control reaches the code after it only
    // through a break, with id still naming the lookup that found nothing.
    missingId: {
      id = R.id.cslBottomContent;
      ConstraintLayout cslBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (cslBottomContent == null) {
        break missingId;
      }

      id = R.id.cslContent;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      // No id lookup here: the cast throws ClassCastException if the root is not a
      // ConstraintLayout, before the remaining views are searched.
      ConstraintLayout cytContainer = (ConstraintLayout) rootView;

      id = R.id.cyt_content;
      ConstraintLayout cytContent = ViewBindings.findChildViewById(rootView, id);
      if (cytContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.rcvHeadEffect;
      RecyclerView rcvHeadEffect = ViewBindings.findChildViewById(rootView, id);
      if (rcvHeadEffect == null) {
        break missingId;
      }

      id = R.id.rcvRoomEffect;
      RecyclerView rcvRoomEffect = ViewBindings.findChildViewById(rootView, id);
      if (rcvRoomEffect == null) {
        break missingId;
      }

      id = R.id.sivContent;
      ShapeImageView sivContent = ViewBindings.findChildViewById(rootView, id);
      if (sivContent == null) {
        break missingId;
      }

      id = R.id.tvHeadTitle;
      TextView tvHeadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadTitle == null) {
        break missingId;
      }

      id = R.id.tvRoomTitle;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      StrokeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogChooseEffectBinding((ConstraintLayout) rootView, cslBottomContent, cslContent,
          cytContainer, cytContent, imgClose, imgTitle, rcvHeadEffect, rcvRoomEffect, sivContent,
          tvHeadTitle, tvRoomTitle, txtTitle);
    }
    // getResourceName turns the int id into its full name, package:type/entry, for a readable
    // message; an id unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
