/*
 * Gives typed access to five views of dialog_members_day_nor under a ConstraintLayout root: two of
 * the app's ComTxtView, two StrokeTextView and one plain TextView. The inflate overloads create
 * the views and delegate to bind. bind resolves every child by id before it builds the binding, so
 * a caller receives either a fully populated object or an exception naming the absent view.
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
import com.brivotia.game.module.wwpush.view.ComTxtView;
import com.brivotia.game.weight.StrokeTextView;

public final class DialogMembersDayNorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComTxtView ctvGiftCoin;

  @NonNull
  public final ComTxtView ctvGiftTicket;

  @NonNull
  public final StrokeTextView stvItem1Title;

  @NonNull
  public final StrokeTextView stvItem2Title;

  @NonNull
  public final TextView tvItem2SubTitle;

  private DialogMembersDayNorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComTxtView ctvGiftCoin, @NonNull ComTxtView ctvGiftTicket,
      @NonNull StrokeTextView stvItem1Title, @NonNull StrokeTextView stvItem2Title,
      @NonNull TextView tvItem2SubTitle) {
    this.rootView = rootView;
    this.ctvGiftCoin = ctvGiftCoin;
    this.ctvGiftTicket = ctvGiftTicket;
    this.stvItem1Title = stvItem1Title;
    this.stvItem2Title = stvItem2Title;
    this.tvItem2SubTitle = tvItem2SubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMembersDayNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembersDayNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_members_day_nor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, not on the parent, so the lookups stay inside this
    // layout even when it has just been added to a larger container.
    return bind(root);
  }

  @NonNull
  public static DialogMembersDayNorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ctv_gift_coin;
      // findChildViewById searches only the views inside rootView. Its result is assigned to
      // ComTxtView without a type check, so an element with this id but of another class fails
      // with ClassCastException rather than producing null.
      ComTxtView ctvGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (ctvGiftCoin == null) {
        break missingId;
      }

      id = R.id.ctv_gift_ticket;
      ComTxtView ctvGiftTicket = ViewBindings.findChildViewById(rootView, id);
      if (ctvGiftTicket == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase. Each R.id reference must match the layout's
      // android:id exactly, or the reference no longer compiles.
      id = R.id.stvItem1Title;
      StrokeTextView stvItem1Title = ViewBindings.findChildViewById(rootView, id);
      if (stvItem1Title == null) {
        break missingId;
      }

      id = R.id.stvItem2Title;
      StrokeTextView stvItem2Title = ViewBindings.findChildViewById(rootView, id);
      if (stvItem2Title == null) {
        break missingId;
      }

      id = R.id.tvItem2SubTitle;
      TextView tvItem2SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2SubTitle == null) {
        break missingId;
      }

      return new DialogMembersDayNorBinding((ConstraintLayout) rootView, ctvGiftCoin, ctvGiftTicket,
          stvItem1Title, stvItem2Title, tvItem2SubTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the view as the layout does; for example it ends in id/tvItem2SubTitle when that is
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
