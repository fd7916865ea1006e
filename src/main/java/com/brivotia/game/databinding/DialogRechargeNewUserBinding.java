/*
 * Binds the new-user recharge dialog layout, whose root is a FrameLayout. inflate expands
 * R.layout.dialog_recharge_new_user, and bind finds five required children by id before
 * constructing the binding. The root is also exposed as viewStart, so getRoot and viewStart return
 * the same view. A missing id aborts bind with an exception naming it.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.StrokeTextView;

public final class DialogRechargeNewUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout cytStart;

  @NonNull
  public final ImageView imgCountdown;

  @NonNull
  public final RecyclerView rcvStart;

  @NonNull
  public final StrokeTextView txtContent;

  @NonNull
  public final TextView txtLimitCountDown;

  @NonNull
  public final FrameLayout viewStart;

  /**
   * Private so that only bind creates instances, once all five child lookups have succeeded.
   */
  private DialogRechargeNewUserBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cytStart, @NonNull ImageView imgCountdown,
      @NonNull RecyclerView rcvStart, @NonNull StrokeTextView txtContent,
      @NonNull TextView txtLimitCountDown, @NonNull FrameLayout viewStart) {
    this.rootView = rootView;
    this.cytStart = cytStart;
    this.imgCountdown = imgCountdown;
    this.rcvStart = rcvStart;
    this.txtContent = txtContent;
    this.txtLimitCountDown = txtLimitCountDown;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated FrameLayout rather than the
    // parent. Attaching is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_recharge_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeNewUserBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the error path with id left at the view that was not found; later
    // lookups are skipped.
    missingId: {
      id = R.id.cyt_start;
      ConstraintLayout cytStart = ViewBindings.findChildViewById(rootView, id);
      if (cytStart == null) {
        break missingId;
      }

      id = R.id.img_countdown;
      ImageView imgCountdown = ViewBindings.findChildViewById(rootView, id);
      if (imgCountdown == null) {
        break missingId;
      }

      id = R.id.rcv_start;
      RecyclerView rcvStart = ViewBindings.findChildViewById(rootView, id);
      if (rcvStart == null) {
        break missingId;
      }

      id = R.id.txt_content;
      // A view with this id but a different class throws ClassCastException here instead of
      // breaking to the missing-id path.
      StrokeTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_limit_count_down;
      TextView txtLimitCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitCountDown == null) {
        break missingId;
      }

      // viewStart is the root itself, not a lookup. Because this cast comes after the child
      // lookups, a missing child is reported before a wrong root type would surface.
      FrameLayout viewStart = (FrameLayout) rootView;

      // The same root object is passed twice, once for rootView and once as viewStart.
      return new DialogRechargeNewUserBinding((FrameLayout) rootView, cytStart, imgCountdown,
          rcvStart, txtContent, txtLimitCountDown, viewStart);
    }
    // Turns the failing id into its resource name for the message, then throws rather than
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
