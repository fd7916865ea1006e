/*
 * Holds typed references to the views of the activity_mmball layout so callers reach them without
 * repeated lookups. Both inflate methods inflate the layout and hand its root to bind. bind finds
 * ten required child views by id in a fixed order. It then either builds the binding or throws,
 * naming the first id it could not find. The root must be a ConstraintLayout, and once bind
 * returns every field is non-null and never reassigned.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.arcadegame.mmball.view.MMBallDanmuLayout;
import com.brivotia.game.module.arcadegame.mmball.view.MMBallHeaderLayout;
import com.brivotia.game.module.arcadegame.mmball.view.MMBallOptLayout;
import com.brivotia.game.module.wwpush.view.MMLoadingRoomLayout;
import com.brivotia.game.weight.StrokeTextView;

/**
 * The constructor is private, so bind is the only way to get an instance, and no binding can exist
 * with a field left unset.
 */
public final class ActivityMmballBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MMBallDanmuLayout danmuLayout;

  @NonNull
  public final FrameLayout flPlayView;

  @NonNull
  public final Guideline guidelineTopMain;

  @NonNull
  public final MMBallHeaderLayout headLayout;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llDeplanePress;

  @NonNull
  public final MMLoadingRoomLayout loadingLayout;

  @NonNull
  public final MMBallOptLayout operateLayout;

  @NonNull
  public final StrokeTextView stvStartTip;

  @NonNull
  public final TextView tvMessage;

  /**
   * Parameters arrive in the same order bind resolves them. Several share a type, so a swapped
   * pair would still compile; the order must match the assignments below.
   */
  private ActivityMmballBinding(@NonNull ConstraintLayout rootView,
      @NonNull MMBallDanmuLayout danmuLayout, @NonNull FrameLayout flPlayView,
      @NonNull Guideline guidelineTopMain, @NonNull MMBallHeaderLayout headLayout,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llDeplanePress,
      @NonNull MMLoadingRoomLayout loadingLayout, @NonNull MMBallOptLayout operateLayout,
      @NonNull StrokeTextView stvStartTip, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.danmuLayout = danmuLayout;
    this.flPlayView = flPlayView;
    this.guidelineTopMain = guidelineTopMain;
    this.headLayout = headLayout;
    this.ivTitle = ivTitle;
    this.llDeplanePress = llDeplanePress;
    this.loadingLayout = loadingLayout;
    this.operateLayout = operateLayout;
    this.stvStartTip = stvStartTip;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMmballBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not applied and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMmballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the parent is used only to generate
    // layout params. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_mmball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityMmballBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step sets id before searching. On a break, id names exactly the view that was missing.
    // Lookups stop at the first miss, so only one id is reported even when several are absent.
    missingId: {
      id = R.id.danmu_layout;
      // findChildViewById is generic. A view found under this id but of another class fails here
      // with ClassCastException, not with the NullPointerException below.
      MMBallDanmuLayout danmuLayout = ViewBindings.findChildViewById(rootView, id);
      if (danmuLayout == null) {
        break missingId;
      }

      id = R.id.fl_play_view;
      FrameLayout flPlayView = ViewBindings.findChildViewById(rootView, id);
      if (flPlayView == null) {
        break missingId;
      }

      id = R.id.guideline_top_main;
      Guideline guidelineTopMain = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopMain == null) {
        break missingId;
      }

      id = R.id.head_layout;
      MMBallHeaderLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_deplane_press;
      LinearLayout llDeplanePress = ViewBindings.findChildViewById(rootView, id);
      if (llDeplanePress == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      MMLoadingRoomLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      MMBallOptLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.stvStartTip;
      StrokeTextView stvStartTip = ViewBindings.findChildViewById(rootView, id);
      if (stvStartTip == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityMmballBinding((ConstraintLayout) rootView, danmuLayout, flPlayView,
          guidelineTopMain, headLayout, ivTitle, llDeplanePress, loadingLayout, operateLayout,
          stvStartTip, tvMessage);
    }
    // Turns the numeric id into its full "package:type/entry" name. For example, if danmu_layout
    // is found but fl_play_view is not, id still holds R.id.fl_play_view and the message ends with
    // ":id/fl_play_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
