/*
 * Holds typed references to the views of the guide_arcade_type_devil layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and defer to bind. bind finds eight child
 * views by ID in order and stops at the first one missing. rlDevilContent is not a separate view:
 * bind assigns it from the root, so it and getRoot() always refer to one object.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.view.MMLongClickImageView;

public final class GuideArcadeTypeDevilBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MMLongClickImageView ivDevilFire;

  @NonNull
  public final ImageView ivDoubleFire;

  @NonNull
  public final LinearLayout llAddFire;

  @NonNull
  public final LinearLayout llStartPlay;

  @NonNull
  public final RelativeLayout rlArrow;

  @NonNull
  public final RelativeLayout rlDevilContent;

  /**
   * Declared as a FrameLayout. bind's lookup infers this type from the field, so if the view with
   * ID rl_fire is another class, the assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rlFire;

  @NonNull
  public final TextView stvAddFire2;

  @NonNull
  public final TextView stvStartGamePlayer2;

  private GuideArcadeTypeDevilBinding(@NonNull RelativeLayout rootView,
      @NonNull MMLongClickImageView ivDevilFire, @NonNull ImageView ivDoubleFire,
      @NonNull LinearLayout llAddFire, @NonNull LinearLayout llStartPlay,
      @NonNull RelativeLayout rlArrow, @NonNull RelativeLayout rlDevilContent,
      @NonNull FrameLayout rlFire, @NonNull TextView stvAddFire2,
      @NonNull TextView stvStartGamePlayer2) {
    this.rootView = rootView;
    this.ivDevilFire = ivDevilFire;
    this.ivDoubleFire = ivDoubleFire;
    this.llAddFire = llAddFire;
    this.llStartPlay = llStartPlay;
    this.rlArrow = rlArrow;
    this.rlDevilContent = rlDevilContent;
    this.rlFire = rlFire;
    this.stvAddFire2 = stvAddFire2;
    this.stvStartGamePlayer2 = stvStartGamePlayer2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideArcadeTypeDevilBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideArcadeTypeDevilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's role to layout parameters only. If attachToParent is true
    // and parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.guide_arcade_type_devil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideArcadeTypeDevilBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that could not be
    // found, and the code after the block reports it.
    missingId: {
      id = R.id.iv_devil_fire;
      MMLongClickImageView ivDevilFire = ViewBindings.findChildViewById(rootView, id);
      if (ivDevilFire == null) {
        break missingId;
      }

      id = R.id.ivDoubleFire;
      ImageView ivDoubleFire = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleFire == null) {
        break missingId;
      }

      id = R.id.ll_add_fire;
      LinearLayout llAddFire = ViewBindings.findChildViewById(rootView, id);
      if (llAddFire == null) {
        break missingId;
      }

      id = R.id.ll_start_play;
      LinearLayout llStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (llStartPlay == null) {
        break missingId;
      }

      id = R.id.rlArrow;
      RelativeLayout rlArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlArrow == null) {
        break missingId;
      }

      // No lookup is done for this field because the root is that view. Casting rootView also
      // checks that the root is a RelativeLayout before any object is built.
      RelativeLayout rlDevilContent = (RelativeLayout) rootView;

      id = R.id.rl_fire;
      FrameLayout rlFire = ViewBindings.findChildViewById(rootView, id);
      if (rlFire == null) {
        break missingId;
      }

      id = R.id.stv_add_fire2;
      TextView stvAddFire2 = ViewBindings.findChildViewById(rootView, id);
      if (stvAddFire2 == null) {
        break missingId;
      }

      id = R.id.stv_start_game_player2;
      TextView stvStartGamePlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (stvStartGamePlayer2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null, so every field of the new binding is
      // set.
      return new GuideArcadeTypeDevilBinding((RelativeLayout) rootView, ivDevilFire, ivDoubleFire,
          llAddFire, llStartPlay, rlArrow, rlDevilContent, rlFire, stvAddFire2, stvStartGamePlayer2);
    }
    // The message carries the full resource name of the first missing ID, and the exception type
    // is NullPointerException even though no null is dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
