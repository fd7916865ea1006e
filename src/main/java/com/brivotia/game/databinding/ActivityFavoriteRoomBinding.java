package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.GameToolbar;
import com.brivotia.game.weight.StrokeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFavoriteRoomBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so the layout's top element must be
   * one, and getRoot exposes it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cytFavorite;

  @NonNull
  public final ConstraintLayout cytRecent;

  @NonNull
  public final ImageView imgBgBottom;

  @NonNull
  public final ImageView imgBgCenter;

  @NonNull
  public final ImageView imgBgTop;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgFavoriteTitleBg;

  @NonNull
  public final ImageView imgRecent;

  @NonNull
  public final ImageView imgRecentTitleBg;

  @NonNull
  public final LinearLayout lytFavorite;

  @NonNull
  public final LinearLayout lytFloorRepeat;

  @NonNull
  public final LinearLayout lytRecent;

  /**
   * Typed as the library's SmartRefreshLayout. The view under refresh_layout must be that class or
   * a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final GameToolbar toolbar;

  @NonNull
  public final TextView txtCancelTip;

  /**
   * txtFavorite and txtRecent are StrokeTextView while txtCancelTip is a plain TextView. Each
   * field's type is the cast applied in bind, so changing a view's class in the layout means
   * changing it here too.
   */
  @NonNull
  public final StrokeTextView txtFavorite;

  @NonNull
  public final StrokeTextView txtRecent;

  private ActivityFavoriteRoomBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cytFavorite, @NonNull ConstraintLayout cytRecent,
      @NonNull ImageView imgBgBottom, @NonNull ImageView imgBgCenter, @NonNull ImageView imgBgTop,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgFavoriteTitleBg,
      @NonNull ImageView imgRecent, @NonNull ImageView imgRecentTitleBg,
      @NonNull LinearLayout lytFavorite, @NonNull LinearLayout lytFloorRepeat,
      @NonNull LinearLayout lytRecent, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull GameToolbar toolbar,
      @NonNull TextView txtCancelTip, @NonNull StrokeTextView txtFavorite,
      @NonNull StrokeTextView txtRecent) {
    this.rootView = rootView;
    this.cytFavorite = cytFavorite;
    this.cytRecent = cytRecent;
    this.imgBgBottom = imgBgBottom;
    this.imgBgCenter = imgBgCenter;
    this.imgBgTop = imgBgTop;
    this.imgFavorite = imgFavorite;
    this.imgFavoriteTitleBg = imgFavoriteTitleBg;
    this.imgRecent = imgRecent;
    this.imgRecentTitleBg = imgRecentTitleBg;
    this.lytFavorite = lytFavorite;
    this.lytFloorRepeat = lytFloorRepeat;
    this.lytRecent = lytRecent;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.txtCancelTip = txtCancelTip;
    this.txtFavorite = txtFavorite;
    this.txtRecent = txtRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation. Attaching is left to
    // addView so that inflate returns the new root for bind rather than the parent.
    View root = inflater.inflate(R.layout.activity_favorite_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteRoomBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups follow, each setting id before searching. A break at any of them jumps past
    // the constructor to the throw with id still naming that view. For example, a layout lacking
    // lyt_recent fails with that resource name, even though the eleven views before it were found.
    missingId: {
      id = R.id.cyt_favorite;
      ConstraintLayout cytFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cytFavorite == null) {
        break missingId;
      }

      id = R.id.cyt_recent;
      ConstraintLayout cytRecent = ViewBindings.findChildViewById(rootView, id);
      if (cytRecent == null) {
        break missingId;
      }

      id = R.id.img_bg_bottom;
      ImageView imgBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBgBottom == null) {
        break missingId;
      }

      id = R.id.img_bg_center;
      ImageView imgBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgBgCenter == null) {
        break missingId;
      }

      id = R.id.img_bg_top;
      ImageView imgBgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgBgTop == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.img_favorite_title_bg;
      ImageView imgFavoriteTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteTitleBg == null) {
        break missingId;
      }

      id = R.id.img_recent;
      ImageView imgRecent = ViewBindings.findChildViewById(rootView, id);
      if (imgRecent == null) {
        break missingId;
      }

      id = R.id.img_recent_title_bg;
      ImageView imgRecentTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRecentTitleBg == null) {
        break missingId;
      }

      id = R.id.lyt_favorite;
      LinearLayout lytFavorite = ViewBindings.findChildViewById(rootView, id);
      if (lytFavorite == null) {
        break missingId;
      }

      id = R.id.lyt_floor_repeat;
      LinearLayout lytFloorRepeat = ViewBindings.findChildViewById(rootView, id);
      if (lytFloorRepeat == null) {
        break missingId;
      }

      id = R.id.lyt_recent;
      LinearLayout lytRecent = ViewBindings.findChildViewById(rootView, id);
      if (lytRecent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The id keeps the mixed-case name scroll_View as declared in resources. Renaming it in the
      // layout without changing this reference leaves R.id.scroll_View undefined, and the code no
      // longer compiles.
      id = R.id.scroll_View;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GameToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_cancel_tip;
      TextView txtCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelTip == null) {
        break missingId;
      }

      id = R.id.txt_favorite;
      StrokeTextView txtFavorite = ViewBindings.findChildViewById(rootView, id);
      if (txtFavorite == null) {
        break missingId;
      }

      id = R.id.txt_recent;
      StrokeTextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups above. All are non-null here
      // because every null result has already broken out.
      return new ActivityFavoriteRoomBinding((LinearLayout) rootView, cytFavorite, cytRecent,
          imgBgBottom, imgBgCenter, imgBgTop, imgFavorite, imgFavoriteTitleBg, imgRecent,
          imgRecentTitleBg, lytFavorite, lytFloorRepeat, lytRecent, refreshLayout, scrollView,
          toolbar, txtCancelTip, txtFavorite, txtRecent);
    }
    // Reached only via break. getResourceName gives a package:type/entry string for id, and the
    // NullPointerException carries it so the failing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
