/*
 * Binds the dialog_sign_success layout to its root ConstraintLayout, which is exposed twice,
 * through getRoot and as cytContent. It also binds four descendants found by id: three ImageViews
 * and one TextView. Both inflate overloads end in bind, which throws a NullPointerException naming
 * the first missing id rather than returning a partial binding.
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

public final class DialogSignSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView: bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgRewardMore;

  @NonNull
  public final TextView txt;

  private DialogSignSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull ImageView imgCoin, @NonNull ImageView imgLight,
      @NonNull ImageView imgRewardMore, @NonNull TextView txt) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.imgCoin = imgCoin;
    this.imgLight = imgLight;
    this.imgRewardMore = imgRewardMore;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so the inflater returns the layout's root. addView attaches it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before id is ever set. Every break below happens after id is assigned.
      ConstraintLayout cytContent = (ConstraintLayout) rootView;

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_light;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.img_reward_more;
      ImageView imgRewardMore = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardMore == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new DialogSignSuccessBinding((ConstraintLayout) rootView, cytContent, imgCoin,
          imgLight, imgRewardMore, txt);
    }
    // For example, with img_coin present and img_light absent, id holds R.id.img_light and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
