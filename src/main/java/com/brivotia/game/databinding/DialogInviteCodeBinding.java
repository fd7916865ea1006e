/*
 * Holds typed references to the dialog_invite_code layout: an EditText, a FrameLayout and a
 * TextView under a ConstraintLayout root. inflate creates the layout and passes its root to bind,
 * which finds the three children by id in order and builds the object through the private
 * constructor. A missing child stops bind with an exception that names that id, so a returned
 * binding always has every field set.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class DialogInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInvitationCode;

  @NonNull
  public final FrameLayout fytCode;

  @NonNull
  public final TextView txtTip;

  private DialogInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInvitationCode, @NonNull FrameLayout fytCode, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.etInvitationCode = etInvitationCode;
    this.fytCode = fytCode;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root, not the parent. Attaching is done
    // by hand just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each search, so after a break it holds the first missing view's id. If
    // txt_tip is absent, et_invitation_code and fyt_code are found first, and the message names
    // txt_tip.
    missingId: {
      id = R.id.et_invitation_code;
      EditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.fyt_code;
      FrameLayout fytCode = ViewBindings.findChildViewById(rootView, id);
      if (fytCode == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new DialogInviteCodeBinding((ConstraintLayout) rootView, etInvitationCode, fytCode,
          txtTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
