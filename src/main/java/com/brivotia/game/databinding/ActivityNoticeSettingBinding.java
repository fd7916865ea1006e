/*
 * Binds the activity_notice_setting layout, a LinearLayout root with two ImageViews, to final
 * fields. The inflate overloads inflate that layout and hand the root to bind, which looks up both
 * children by ID and throws before construction if either is absent.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class ActivityNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRewardSwitch;

  @NonNull
  public final ImageView imgSystemSwitch;

  private ActivityNoticeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRewardSwitch, @NonNull ImageView imgSystemSwitch) {
    this.rootView = rootView;
    this.imgRewardSwitch = imgRewardSwitch;
    this.imgSystemSwitch = imgSystemSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater; the view is added to parent explicitly, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_reward_switch is checked first, so when both IDs are missing the error names
      // img_reward_switch.
      id = R.id.img_reward_switch;
      ImageView imgRewardSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardSwitch == null) {
        break missingId;
      }

      id = R.id.img_system_switch;
      ImageView imgSystemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSystemSwitch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityNoticeSettingBinding((LinearLayout) rootView, imgRewardSwitch,
          imgSystemSwitch);
    }
    // Reached only through a break, with id still holding the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
