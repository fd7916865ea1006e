package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.view.MMDanmuLayout;
import com.brivotia.game.module.wwpush.view.MMLoadingRoomLayout;
import com.brivotia.game.module.wwpush.view.OptPushLayout;
import com.brivotia.game.module.wwpush.view.WWOptLayout;
import com.brivotia.game.module.wwpush.view.WWPushHeadLayout;
import com.brivotia.game.weight.FavoriteStarView;

public final class ActivityGrabDollDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, assigned from the root in bind instead of by id lookup. Changes made
   * through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout cytContent;

  @NonNull
  public final MMDanmuLayout danmuLayout;

  @NonNull
  public final WWOptLayout dollOperation;

  @NonNull
  public final FavoriteStarView favoriteStarGrab;

  @NonNull
  public final FrameLayout flAngle;

  @NonNull
  public final WWPushHeadLayout headerLayout;

  @NonNull
  public final ImageView ivAngle;

  @NonNull
  public final MMLoadingRoomLayout loadingLayout;

  @NonNull
  public final FrameLayout playerLayout;

  @NonNull
  public final OptPushLayout pushOperation;

  /**
   * titleWhole is another ConstraintLayout, found beneath the root by its own id. It is distinct
   * from cytContent and the root.
   */
  @NonNull
  public final ConstraintLayout titleWhole;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView viewBackPressed;

  private ActivityGrabDollDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytContent, @NonNull MMDanmuLayout danmuLayout,
      @NonNull WWOptLayout dollOperation, @NonNull FavoriteStarView favoriteStarGrab,
      @NonNull FrameLayout flAngle, @NonNull WWPushHeadLayout headerLayout,
      @NonNull ImageView ivAngle, @NonNull MMLoadingRoomLayout loadingLayout,
      @NonNull FrameLayout playerLayout, @NonNull OptPushLayout pushOperation,
      @NonNull ConstraintLayout titleWhole, @NonNull TextView txtTitle,
      @NonNull ImageView viewBackPressed) {
    this.rootView = rootView;
    this.cytContent = cytContent;
    this.danmuLayout = danmuLayout;
    this.dollOperation = dollOperation;
    this.favoriteStarGrab = favoriteStarGrab;
    this.flAngle = flAngle;
    this.headerLayout = headerLayout;
    this.ivAngle = ivAngle;
    this.loadingLayout = loadingLayout;
    this.playerLayout = playerLayout;
    this.pushOperation = pushOperation;
    this.titleWhole = titleWhole;
    this.txtTitle = txtTitle;
    this.viewBackPressed = viewBackPressed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrabDollDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrabDollDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which bind needs.
    // Attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.activity_grab_doll_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrabDollDetailBinding bind(@NonNull View rootView) {
    int id;
    // The root cast runs before any lookup. A root of another type therefore throws
    // ClassCastException before any missing child is reported, while id is still unassigned.
    missingId: {
      // The root layout itself is the content container.
      ConstraintLayout cytContent = (ConstraintLayout) rootView;

      // From here each lookup assigns id first, so a break leaves id at the first of the twelve
      // views not found. A layout without player_layout, for example, fails naming that id after
      // the seven lookups before it succeed.
      id = R.id.danmuLayout;
      MMDanmuLayout danmuLayout = ViewBindings.findChildViewById(rootView, id);
      if (danmuLayout == null) {
        break missingId;
      }

      id = R.id.doll_operation;
      WWOptLayout dollOperation = ViewBindings.findChildViewById(rootView, id);
      if (dollOperation == null) {
        break missingId;
      }

      id = R.id.favorite_star_grab;
      FavoriteStarView favoriteStarGrab = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStarGrab == null) {
        break missingId;
      }

      id = R.id.fl_angle;
      FrameLayout flAngle = ViewBindings.findChildViewById(rootView, id);
      if (flAngle == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      WWPushHeadLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iv_angle;
      ImageView ivAngle = ViewBindings.findChildViewById(rootView, id);
      if (ivAngle == null) {
        break missingId;
      }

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
      OptPushLayout pushOperation = ViewBindings.findChildViewById(rootView, id);
      if (pushOperation == null) {
        break missingId;
      }

      id = R.id.title_whole;
      ConstraintLayout titleWhole = ViewBindings.findChildViewById(rootView, id);
      if (titleWhole == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_back_pressed;
      ImageView viewBackPressed = ViewBindings.findChildViewById(rootView, id);
      if (viewBackPressed == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as cytContent, so the constructor
      // receives one view twice.
      return new ActivityGrabDollDetailBinding((ConstraintLayout) rootView, cytContent, danmuLayout,
          dollOperation, favoriteStarGrab, flAngle, headerLayout, ivAngle, loadingLayout,
          playerLayout, pushOperation, titleWhole, txtTitle, viewBackPressed);
    }
    // Only reached by break, after the root cast has succeeded, so id always holds a looked-up id
    // here. getResourceName renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
