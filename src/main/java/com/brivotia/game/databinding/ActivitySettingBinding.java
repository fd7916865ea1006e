/*
 * Binds the activity_setting layout, whose LinearLayout root holds two ImageViews, a nested
 * LinearLayout and a TextView. bind is the only path to the private constructor, so an instance
 * exists only when all four children were found under the root. The inflate overloads only inflate
 * the layout and optionally add it to a parent before calling bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEffectSwitch;

  @NonNull
  public final ImageView imgMusicSwitch;

  /**
   * lytNotice is a LinearLayout distinct from the root; bind finds it by ID among the root's
   * descendants, not by position.
   */
  @NonNull
  public final LinearLayout lytNotice;

  @NonNull
  public final TextView txtLogout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEffectSwitch,
      @NonNull ImageView imgMusicSwitch, @NonNull LinearLayout lytNotice,
      @NonNull TextView txtLogout) {
    this.rootView = rootView;
    this.imgEffectSwitch = imgEffectSwitch;
    this.imgMusicSwitch = imgMusicSwitch;
    this.lytNotice = lytNotice;
    this.txtLogout = txtLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so no view after a missing one is
    // looked up.
    missingId: {
      id = R.id.img_effect_switch;
      ImageView imgEffectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgEffectSwitch == null) {
        break missingId;
      }

      id = R.id.img_music_switch;
      ImageView imgMusicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgMusicSwitch == null) {
        break missingId;
      }

      id = R.id.lyt_notice;
      LinearLayout lytNotice = ViewBindings.findChildViewById(rootView, id);
      if (lytNotice == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, imgEffectSwitch, imgMusicSwitch,
          lytNotice, txtLogout);
    }
    // Converts the failing integer ID into its resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
