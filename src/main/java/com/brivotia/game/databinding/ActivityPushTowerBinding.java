/*
 * Binds the activity_push_tower layout and exposes its root twice, through getRoot and as
 * cytContent; both are the same ConstraintLayout. bind casts the root first, then looks up five
 * required children by id in order. If one is missing, it throws a NullPointerException naming the
 * first missing id.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.view.MMLoadingRoomLayout;
import com.brivotia.game.module.wwpush.view.MMTowerDanmuLayout;
import com.brivotia.game.module.wwpush.view.MMTowerHeadLayout;
import com.brivotia.game.module.wwpush.view.MMTowerOptLayout;

/**
 * The constructor is private, so bind is the only source of instances, and every field is set
 * exactly once there.
 */
public final class ActivityPushTowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills this with the root view itself, so cytContent == getRoot().
   */
  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final MMTowerDanmuLayout danmuLayout;

  @NonNull
  public final MMTowerHeadLayout headerLayout;

  @NonNull
  public final MMLoadingRoomLayout loadingLayout;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final MMTowerOptLayout pushOperation;

  private ActivityPushTowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull MMTowerDanmuLayout danmuLayout,
      @NonNull MMTowerHeadLayout headerLayout, @NonNull MMLoadingRoomLayout loadingLayout,
      @NonNull FrameLayout playerLayout, @NonNull MMTowerOptLayout pushOperation) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.danmuLayout = danmuLayout;
    this.headerLayout = headerLayout;
    this.loadingLayout = loadingLayout;
    this.playerLayout = playerLayout;
    this.pushOperation = pushOperation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushTowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes yield no layout params and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushTowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand, which requires a non-null parent when
    // attachToParent is true. A failed bind then throws with the root already added.
    View root = inflater.inflate(R.layout.activity_push_tower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushTowerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Casting the root before any lookup means a root that is not a ConstraintLayout fails here
      // with ClassCastException before any id is checked.
      ConstraintLayout cytContent = (ConstraintLayout) rootView;

      id = R.id.danmuLayout;
      // The generic lookup casts to MMTowerDanmuLayout. A view of another class under this id
      // throws ClassCastException rather than reaching the named-id error.
      MMTowerDanmuLayout danmuLayout = ViewBindings.findChildViewById(rootView, id);
      if (danmuLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      MMTowerHeadLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // loading_layout is also the id the mmball binding uses for its MMLoadingRoomLayout. Each
      // binding searches only beneath its own root, so the shared id does not clash.
      id = R.id.loading_layout;
      MMLoadingRoomLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.player_layout;
      FrameLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.push_operation;
      MMTowerOptLayout pushOperation = ViewBindings.findChildViewById(rootView, id);
      if (pushOperation == null) {
        break missingId;
      }

      return new ActivityPushTowerBinding((ConstraintLayout) rootView, cytContent, danmuLayout,
          headerLayout, loadingLayout, playerLayout, pushOperation);
    }
    // For example, if danmuLayout and headerLayout are found but loading_layout is not, id still
    // holds R.id.loading_layout and the message ends with ":id/loading_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
