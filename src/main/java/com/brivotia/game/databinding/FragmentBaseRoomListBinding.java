/*
 * Binds the fragment_base_room_list layout to its root ConstraintLayout and twenty-eight
 * descendants. Among them are a GameBanner, three Guidelines, eleven ImageViews, two
 * RecyclerViews, a SmartRefreshLayout, a LoadingLayout, a RankView and two NumberViews. Both
 * inflate overloads inflate the layout and hand its root to bind, and bind can also take a root
 * inflated elsewhere. bind searches the ids one by one in field order and returns a binding only
 * when all twenty-eight resolve. Otherwise it throws a NullPointerException naming the first
 * missing id. The binding only stores references; it sets no adapters, listeners or banner data.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.GameBanner;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.RankView;
import com.brivotia.game.weight.loading.LoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBaseRoomListBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it, and bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameBanner banner;

  /**
   * A ConstraintLayout nested below the root. findChildViewById never matches the root itself, so
   * this is always a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout cytPreNext;

  @NonNull
  public final FrameLayout fytCcPush;

  /**
   * Guideline is a ConstraintLayout helper view that draws nothing. These three are bound like any
   * other id, and moving one, for example through its layout params, shifts every view constrained
   * to it.
   */
  @NonNull
  public final Guideline guideCcCoinBottom;

  @NonNull
  public final Guideline guideCcCoinTop;

  @NonNull
  public final Guideline guideCollectionY0;

  @NonNull
  public final ImageView imgBar;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgCoinPushFlag0;

  @NonNull
  public final ImageView imgCoinPushFlag1;

  @NonNull
  public final ImageView imgCoinPushFlagArrow;

  @NonNull
  public final ImageView imgCollectionCoin;

  @NonNull
  public final ImageView imgFlor;

  @NonNull
  public final ImageView imgMachine;

  @NonNull
  public final ImageView imgQuickStart;

  @NonNull
  public final ImageView imgRoad;

  @NonNull
  public final ImageView imgWall;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LinearLayout lytFloorRepeat;

  @NonNull
  public final NumberView numberCcPush;

  @NonNull
  public final NumberView numberView;

  @NonNull
  public final RankView rankView;

  /**
   * Neither RecyclerView gets an adapter or layout manager here, so the code using the binding has
   * to set them before any items can show.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvCoinPushMiddle;

  /**
   * SmartRefreshLayout is the pull-to-refresh container from the scwang library. bind finds it by
   * id like the rest, regardless of which other bound views sit inside it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtCoinPushFlag0;

  @NonNull
  public final TextView txtCoinPushFlag1;

  /**
   * Typed as plain View, so only View methods, such as setting a click listener, are available
   * without a cast.
   */
  @NonNull
  public final View viewCollectionClick;

  /**
   * Private; only bind calls it, after null-checking all twenty-eight children, so no field holds
   * null.
   */
  private FragmentBaseRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameBanner banner, @NonNull ConstraintLayout cytPreNext,
      @NonNull FrameLayout fytCcPush, @NonNull Guideline guideCcCoinBottom,
      @NonNull Guideline guideCcCoinTop, @NonNull Guideline guideCollectionY0,
      @NonNull ImageView imgBar, @NonNull ImageView imgCoin, @NonNull ImageView imgCoinPushFlag0,
      @NonNull ImageView imgCoinPushFlag1, @NonNull ImageView imgCoinPushFlagArrow,
      @NonNull ImageView imgCollectionCoin, @NonNull ImageView imgFlor,
      @NonNull ImageView imgMachine, @NonNull ImageView imgQuickStart, @NonNull ImageView imgRoad,
      @NonNull ImageView imgWall, @NonNull LoadingLayout loading,
      @NonNull LinearLayout lytFloorRepeat, @NonNull NumberView numberCcPush,
      @NonNull NumberView numberView, @NonNull RankView rankView, @NonNull RecyclerView rcv,
      @NonNull RecyclerView rcvCoinPushMiddle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView txtCoinPushFlag0, @NonNull TextView txtCoinPushFlag1,
      @NonNull View viewCollectionClick) {
    this.rootView = rootView;
    this.banner = banner;
    this.cytPreNext = cytPreNext;
    this.fytCcPush = fytCcPush;
    this.guideCcCoinBottom = guideCcCoinBottom;
    this.guideCcCoinTop = guideCcCoinTop;
    this.guideCollectionY0 = guideCollectionY0;
    this.imgBar = imgBar;
    this.imgCoin = imgCoin;
    this.imgCoinPushFlag0 = imgCoinPushFlag0;
    this.imgCoinPushFlag1 = imgCoinPushFlag1;
    this.imgCoinPushFlagArrow = imgCoinPushFlagArrow;
    this.imgCollectionCoin = imgCollectionCoin;
    this.imgFlor = imgFlor;
    this.imgMachine = imgMachine;
    this.imgQuickStart = imgQuickStart;
    this.imgRoad = imgRoad;
    this.imgWall = imgWall;
    this.loading = loading;
    this.lytFloorRepeat = lytFloorRepeat;
    this.numberCcPush = numberCcPush;
    this.numberView = numberView;
    this.rankView = rankView;
    this.rcv = rcv;
    this.rcvCoinPushMiddle = rcvCoinPushMiddle;
    this.refreshLayout = refreshLayout;
    this.txtCoinPushFlag0 = txtCoinPushFlag0;
    this.txtCoinPushFlag1 = txtCoinPushFlag1;
    this.viewCollectionClick = viewCollectionClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent,
    // and that root is what bind casts. Attaching happens through addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRoomListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, with id
    // still set to the id that was searched for last.
    missingId: {
      id = R.id.banner;
      // findChildViewById walks the subtree of each child of the root, so views nested at any
      // depth below the root are still found.
      GameBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cyt_pre_next;
      ConstraintLayout cytPreNext = ViewBindings.findChildViewById(rootView, id);
      if (cytPreNext == null) {
        break missingId;
      }

      id = R.id.fyt_cc_push;
      FrameLayout fytCcPush = ViewBindings.findChildViewById(rootView, id);
      if (fytCcPush == null) {
        break missingId;
      }

      // The Guidelines are looked up and checked exactly like visible views, so a layout that
      // drops one makes bind fail.
      id = R.id.guide_cc_coin_bottom;
      Guideline guideCcCoinBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideCcCoinBottom == null) {
        break missingId;
      }

      id = R.id.guide_cc_coin_top;
      Guideline guideCcCoinTop = ViewBindings.findChildViewById(rootView, id);
      if (guideCcCoinTop == null) {
        break missingId;
      }

      id = R.id.guide_collection_y0;
      Guideline guideCollectionY0 = ViewBindings.findChildViewById(rootView, id);
      if (guideCollectionY0 == null) {
        break missingId;
      }

      id = R.id.img_bar;
      ImageView imgBar = ViewBindings.findChildViewById(rootView, id);
      if (imgBar == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_coin_push_flag0;
      ImageView imgCoinPushFlag0 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinPushFlag0 == null) {
        break missingId;
      }

      id = R.id.img_coin_push_flag1;
      ImageView imgCoinPushFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinPushFlag1 == null) {
        break missingId;
      }

      id = R.id.img_coin_push_flag_arrow;
      ImageView imgCoinPushFlagArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinPushFlagArrow == null) {
        break missingId;
      }

      id = R.id.img_collection_coin;
      ImageView imgCollectionCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectionCoin == null) {
        break missingId;
      }

      id = R.id.img_flor;
      ImageView imgFlor = ViewBindings.findChildViewById(rootView, id);
      if (imgFlor == null) {
        break missingId;
      }

      id = R.id.img_machine;
      ImageView imgMachine = ViewBindings.findChildViewById(rootView, id);
      if (imgMachine == null) {
        break missingId;
      }

      id = R.id.img_quick_start;
      ImageView imgQuickStart = ViewBindings.findChildViewById(rootView, id);
      if (imgQuickStart == null) {
        break missingId;
      }

      id = R.id.img_road;
      ImageView imgRoad = ViewBindings.findChildViewById(rootView, id);
      if (imgRoad == null) {
        break missingId;
      }

      id = R.id.img_wall;
      ImageView imgWall = ViewBindings.findChildViewById(rootView, id);
      if (imgWall == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this id but of a different class throws ClassCastException here rather than being treated
      // as missing.
      id = R.id.loading;
      LoadingLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lyt_floor_repeat;
      LinearLayout lytFloorRepeat = ViewBindings.findChildViewById(rootView, id);
      if (lytFloorRepeat == null) {
        break missingId;
      }

      id = R.id.number_cc_push;
      NumberView numberCcPush = ViewBindings.findChildViewById(rootView, id);
      if (numberCcPush == null) {
        break missingId;
      }

      id = R.id.number_view;
      NumberView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.rank_view;
      RankView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      // The two RecyclerViews have separate ids. If both are missing, rcv is the one reported,
      // because it is searched first.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.rcv_coin_push_middle;
      RecyclerView rcvCoinPushMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rcvCoinPushMiddle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_coin_push_flag0;
      TextView txtCoinPushFlag0 = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinPushFlag0 == null) {
        break missingId;
      }

      id = R.id.txt_coin_push_flag1;
      TextView txtCoinPushFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCoinPushFlag1 == null) {
        break missingId;
      }

      // Last of the twenty-eight lookups; passing it means every child was found.
      id = R.id.view_collection_click;
      View viewCollectionClick = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionClick == null) {
        break missingId;
      }

      // The root is cast only after every lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id error.
      return new FragmentBaseRoomListBinding((ConstraintLayout) rootView, banner, cytPreNext,
          fytCcPush, guideCcCoinBottom, guideCcCoinTop, guideCollectionY0, imgBar, imgCoin,
          imgCoinPushFlag0, imgCoinPushFlag1, imgCoinPushFlagArrow, imgCollectionCoin, imgFlor,
          imgMachine, imgQuickStart, imgRoad, imgWall, loading, lytFloorRepeat, numberCcPush,
          numberView, rankView, rcv, rcvCoinPushMiddle, refreshLayout, txtCoinPushFlag0,
          txtCoinPushFlag1, viewCollectionClick);
    }
    // Worked example: if every view except view_collection_click exists, twenty-seven lookups
    // succeed and id ends as R.id.view_collection_click. The message is then the prefix followed
    // by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
