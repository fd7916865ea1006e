/*
 * Gives typed access to the views of the dialog_cloud_game_time_end_tip layout, ten children under
 * a ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be called on a root inflated elsewhere. bind searches the root's descendants for
 * each id in field order and throws naming the first id with no match. Otherwise it hands all
 * views to the private constructor, so every field of a built instance is non-null.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class DialogCloudGameTimeEndTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout lytPlayAgain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView txtPlayAgainCountdown;

  @NonNull
  public final TextView txtPlayAgainPrice;

  private DialogCloudGameTimeEndTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBg, @NonNull ImageView imgEnd, @NonNull ImageView imgType,
      @NonNull LinearLayout lytPlayAgain, @NonNull TextView tvContent, @NonNull TextView tvLater,
      @NonNull TextView tvSure, @NonNull TextView tvTips, @NonNull TextView txtPlayAgainCountdown,
      @NonNull TextView txtPlayAgainPrice) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgEnd = imgEnd;
    this.imgType = imgType;
    this.lytPlayAgain = lytPlayAgain;
    this.tvContent = tvContent;
    this.tvLater = tvLater;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.txtPlayAgainCountdown = txtPlayAgainCountdown;
    this.txtPlayAgainPrice = txtPlayAgainPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloudGameTimeEndTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloudGameTimeEndTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root receives matching layout params;
    // attachment is left to the next step.
    View root = inflater.inflate(R.layout.dialog_cloud_game_time_end_tip, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloudGameTimeEndTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.img_bg;
      // findChildViewById returns null when no descendant has the id. Its generic result is cast
      // on assignment, so a view of another class under this id throws ClassCastException.
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.lyt_play_again;
      LinearLayout lytPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (lytPlayAgain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.txt_play_again_countdown;
      TextView txtPlayAgainCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayAgainCountdown == null) {
        break missingId;
      }

      id = R.id.txt_play_again_price;
      TextView txtPlayAgainPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayAgainPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all ten lookups succeed; a root of
      // another class throws ClassCastException at this point.
      return new DialogCloudGameTimeEndTipBinding((ConstraintLayout) rootView, imgBg, imgEnd,
          imgType, lytPlayAgain, tvContent, tvLater, tvSure, tvTips, txtPlayAgainCountdown,
          txtPlayAgainPrice);
    }
    // For example, if the layout lacks tv_tips, the first seven lookups succeed and id holds
    // R.id.tv_tips when this line turns it into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
