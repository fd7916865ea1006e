/*
 * Binds the stub_push_prize_view resource, whose ConstraintLayout root must contain five required
 * children: two GifImageView, an ImageView, a Stroke2TextView and a plain View. inflate inflates
 * the layout unattached, adds it to parent when asked, and passes the root to bind; bind can also
 * be called on a view inflated elsewhere. Lookups run in the declared order. The first one that
 * returns null stops construction with a NullPointerException naming that id, so a returned
 * binding always has all five fields set.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.Stroke2TextView;

import pl.droidsonroids.gif.GifImageView;

public final class StubPushPrizeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gifPrizeLooking;

  @NonNull
  public final GifImageView gifPrizeName;

  @NonNull
  public final ImageView ivLookingBg;

  @NonNull
  public final Stroke2TextView stvPrizeName;

  /**
   * Plain View type, so any view class at viewContent passes the lookup.
   */
  @NonNull
  public final View viewContent;

  /**
   * Reachable only from bind, after every lookup succeeded.
   */
  private StubPushPrizeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView gifPrizeLooking, @NonNull GifImageView gifPrizeName,
      @NonNull ImageView ivLookingBg, @NonNull Stroke2TextView stvPrizeName,
      @NonNull View viewContent) {
    this.rootView = rootView;
    this.gifPrizeLooking = gifPrizeLooking;
    this.gifPrizeName = gifPrizeName;
    this.ivLookingBg = ivLookingBg;
    this.stvPrizeName = stvPrizeName;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubPushPrizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubPushPrizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_push_prize_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubPushPrizeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigned before each search so the error path reports the id that failed; for example, if
      // only stvPrizeName is absent, the first three lookups pass and the message names
      // stvPrizeName.
      id = R.id.gifPrizeLooking;
      GifImageView gifPrizeLooking = ViewBindings.findChildViewById(rootView, id);
      if (gifPrizeLooking == null) {
        break missingId;
      }

      id = R.id.gifPrizeName;
      GifImageView gifPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (gifPrizeName == null) {
        break missingId;
      }

      id = R.id.ivLookingBg;
      ImageView ivLookingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLookingBg == null) {
        break missingId;
      }

      id = R.id.stvPrizeName;
      Stroke2TextView stvPrizeName = ViewBindings.findChildViewById(rootView, id);
      if (stvPrizeName == null) {
        break missingId;
      }

      id = R.id.viewContent;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new StubPushPrizeViewBinding((ConstraintLayout) rootView, gifPrizeLooking, gifPrizeName,
          ivLookingBg, stvPrizeName, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
