/*
 * Holds typed references to the four text views of the dialog_first_in_middle layout. Either
 * inflate overload builds the view tree and passes its root to bind, which finds each required
 * child by id and then builds the binding, or throws if any child is absent. getRoot returns the
 * top ConstraintLayout for a caller to place.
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

public final class DialogFirstInMiddleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContentGo;

  @NonNull
  public final TextView txtNeg;

  @NonNull
  public final TextView txtPos;

  private DialogFirstInMiddleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtContent, @NonNull TextView txtContentGo, @NonNull TextView txtNeg,
      @NonNull TextView txtPos) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtContentGo = txtContentGo;
    this.txtNeg = txtNeg;
    this.txtPos = txtPos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstInMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstInMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the next step, so the inflater returns this layout's own root rather
    // than the parent, while a non-null parent still supplies layout params; when attachToParent
    // is true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_first_in_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstInMiddleBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in a fixed order, and id keeps the last one tried. A break out of
    // this block therefore leaves id naming the first missing view: for instance txt_content_go
    // when txt_content exists but it does not.
    missingId: {
      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_content_go;
      TextView txtContentGo = ViewBindings.findChildViewById(rootView, id);
      if (txtContentGo == null) {
        break missingId;
      }

      id = R.id.txt_neg;
      TextView txtNeg = ViewBindings.findChildViewById(rootView, id);
      if (txtNeg == null) {
        break missingId;
      }

      id = R.id.txt_pos;
      TextView txtPos = ViewBindings.findChildViewById(rootView, id);
      if (txtPos == null) {
        break missingId;
      }

      return new DialogFirstInMiddleBinding((ConstraintLayout) rootView, txtContent, txtContentGo,
          txtNeg, txtPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
