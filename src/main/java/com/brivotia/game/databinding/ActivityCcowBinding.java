/*
 * Binds the room screen layout, R.layout.activity_ccow, whose root is a RelativeLayout rather than
 * a ConstraintLayout, to five typed views. These are a MMCCowDanmuLayout, a FrameLayout named
 * flPlayView, a header layout, a MMLoadingRoomLayout and an operation layout. inflate creates the
 * tree and calls bind. bind finds the five views in a fixed order and either returns the binding
 * or throws, naming the first id it could not find.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.mmcow.view.MMCCowDanmuLayout;
import com.brivotia.game.module.mmcow.view.MMCCowHeaderLayout;
import com.brivotia.game.module.mmcow.view.MMCCowOptLayout;
import com.brivotia.game.module.wwpush.view.MMLoadingRoomLayout;

public final class ActivityCcowBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind's cast requires the layout root
   * to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MMCCowDanmuLayout danmuLayout;

  @NonNull
  public final FrameLayout flPlayView;

  @NonNull
  public final MMCCowHeaderLayout headLayout;

  @NonNull
  public final MMLoadingRoomLayout loadingLayout;

  @NonNull
  public final MMCCowOptLayout operateLayout;

  /**
   * Private; bind supplies views already known to be non-null, and nothing else can create an
   * instance.
   */
  private ActivityCcowBinding(@NonNull RelativeLayout rootView, @NonNull MMCCowDanmuLayout danmuLayout,
      @NonNull FrameLayout flPlayView, @NonNull MMCCowHeaderLayout headLayout,
      @NonNull MMLoadingRoomLayout loadingLayout, @NonNull MMCCowOptLayout operateLayout) {
    this.rootView = rootView;
    this.danmuLayout = danmuLayout;
    this.flPlayView = flPlayView;
    this.headLayout = headLayout;
    this.loadingLayout = loadingLayout;
    this.operateLayout = operateLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCcowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is created unattached and added to parent by hand only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static ActivityCcowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ccow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCcowBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the missing view for
    // the exception.
    int id;
    // Breaking out skips the return and reaches the throw; a completed block always returns.
    missingId: {
      // Ids such as danmu_layout map to camelCase fields; each view must have the exact class
      // declared here, or a subclass of it, or the assignment throws ClassCastException.
      id = R.id.danmu_layout;
      MMCCowDanmuLayout danmuLayout = ViewBindings.findChildViewById(rootView, id);
      if (danmuLayout == null) {
        break missingId;
      }

      id = R.id.fl_play_view;
      FrameLayout flPlayView = ViewBindings.findChildViewById(rootView, id);
      if (flPlayView == null) {
        break missingId;
      }

      id = R.id.head_layout;
      MMCCowHeaderLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      MMLoadingRoomLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      MMCCowOptLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the root has another type,
      // even when all five views were found.
      return new ActivityCcowBinding((RelativeLayout) rootView, danmuLayout, flPlayView, headLayout,
          loadingLayout, operateLayout);
    }
    // getResourceName turns the id into a readable name such as
    // com.brivotia.game:id/operate_layout, giving a failure message that points straight to the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
