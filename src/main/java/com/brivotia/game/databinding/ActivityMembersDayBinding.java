/*
 * Holds direct references to the six TextViews of the activity_members_day layout under its
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called on a root
 * that is already inflated. bind builds an instance only once every child is found, so no public
 * field of an existing instance is null. The private constructor is reached only from bind and
 * assigns each final field once.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class ActivityMembersDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtGiftTitle;

  @NonNull
  public final TextView txtGift1;

  @NonNull
  public final TextView txtGift2;

  @NonNull
  public final TextView txtCostTitle;

  @NonNull
  public final TextView txtCostDes;

  @NonNull
  public final TextView txtGet;

  private ActivityMembersDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtGiftTitle, @NonNull TextView txtGift1, @NonNull TextView txtGift2, @NonNull TextView txtCostTitle, @NonNull TextView txtCostDes, @NonNull TextView txtGet) {
    this.rootView = rootView;
    this.txtGiftTitle = txtGiftTitle;
    this.txtGift1 = txtGift1;
    this.txtGift2 = txtGift2;
    this.txtCostTitle = txtCostTitle;
    this.txtCostDes = txtCostDes;
    this.txtGet = txtGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembersDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no parent to resolve its layout parameters
    // against, and it is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembersDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by hand below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_members_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembersDayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; if
    // txt_gift_title is found but txt_gift1 is not, the exception names txt_gift1 and the four
    // later IDs are never checked.
    missingId: {
      id = R.id.txt_gift_title;
      TextView txtGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGiftTitle == null) {
        break missingId;
      }

      id = R.id.txt_gift1;
      TextView txtGift1 = ViewBindings.findChildViewById(rootView, id);
      if (txtGift1 == null) {
        break missingId;
      }

      id = R.id.txt_gift2;
      TextView txtGift2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGift2 == null) {
        break missingId;
      }

      id = R.id.txt_cost_title;
      TextView txtCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCostTitle == null) {
        break missingId;
      }

      id = R.id.txt_cost_des;
      TextView txtCostDes = ViewBindings.findChildViewById(rootView, id);
      if (txtCostDes == null) {
        break missingId;
      }

      id = R.id.txt_get;
      TextView txtGet = ViewBindings.findChildViewById(rootView, id);
      if (txtGet == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMembersDayBinding((ConstraintLayout) rootView, txtGiftTitle, txtGift1, txtGift2, txtCostTitle, txtCostDes, txtGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
