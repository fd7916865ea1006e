/*
 * Binds the dialog_danmu_speak layout, which needs a RecyclerView rcvSpeak and a TextView tvSure
 * under a ConstraintLayout root; inflate creates the root, and bind resolves both views or throws.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class DialogDanmuSpeakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvSpeak;

  @NonNull
  public final TextView tvSure;

  private DialogDanmuSpeakBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvSpeak, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rcvSpeak = rcvSpeak;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDanmuSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDanmuSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the dialog root that bind starts from.
    View root = inflater.inflate(R.layout.dialog_danmu_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rcvSpeak is looked up before tvSure; if both are missing, the message names only rcvSpeak's
   * id.
   */
  @NonNull
  public static DialogDanmuSpeakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvSpeak;
      RecyclerView rcvSpeak = ViewBindings.findChildViewById(rootView, id);
      if (rcvSpeak == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The RecyclerView is passed on as found, with no adapter set; the caller must supply one
      // before it displays items.
      return new DialogDanmuSpeakBinding((ConstraintLayout) rootView, rcvSpeak, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
