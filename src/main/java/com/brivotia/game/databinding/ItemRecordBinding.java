/*
 * Binds the six child views of the item_record layout to typed fields. Either inflate method
 * builds the layout and hands its root to bind. bind looks up each child by id in order and either
 * constructs the binding with all of them or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.RoundImageView;
import com.brivotia.game.weight.StrokeTextView;

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final StrokeTextView stvGame;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  private ItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView img,
      @NonNull ImageView imgBg, @NonNull StrokeTextView stvGame, @NonNull TextView txtDate,
      @NonNull TextView txtStatus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgBg = imgBg;
    this.stvGame = stvGame;
    this.txtDate = txtDate;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens separately below and needs a
    // non-null parent, and the returned binding wraps the layout's own root either way.
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the child just found missing;
      // with img and txt_title both absent, img is the one reported.
      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.stvGame;
      StrokeTextView stvGame = ViewBindings.findChildViewById(rootView, id);
      if (stvGame == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise, after all children were found.
      return new ItemRecordBinding((ConstraintLayout) rootView, img, imgBg, stvGame, txtDate,
          txtStatus, txtTitle);
    }
    // getResourceName expands the numeric id to its package:type/entry name, so the
    // NullPointerException names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
