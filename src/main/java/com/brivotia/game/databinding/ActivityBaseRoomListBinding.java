/*
 * Binds the room list layout, R.layout.activity_base_room_list, to twenty-three typed view fields
 * behind a ConstraintLayout root. The views include a GameToolbar, a ViewPager2, a favorites
 * RecyclerView, image and text views from the custom ShapeImageView and StrokeTextView classes,
 * and a GifImageView. The inflate overloads create the tree and call bind. bind finds each view by
 * id in a fixed order and builds the binding only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id it could not find. Unlike a layout whose root doubles
 * as a content field, every field here is a descendant of the root.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brivotia.game.R;
import com.brivotia.game.weight.GameToolbar;
import com.brivotia.game.weight.ShapeImageView;
import com.brivotia.game.weight.StrokeTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Every field is final and non-null once constructed, so screen code can use any view without null
 * checks after bind returns.
 */
public final class ActivityBaseRoomListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the view to pass to setContentView or attach
   * to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cytFavorite;

  @NonNull
  public final ConstraintLayout cytPreNext;

  @NonNull
  public final FrameLayout flNewCharge;

  @NonNull
  public final FrameLayout flWxServices;

  @NonNull
  public final FrameLayout fytTaskNew;

  @NonNull
  public final ImageView imgExpand;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library and can show animated GIF drawables,
   * where a plain ImageView would show only one frame.
   */
  @NonNull
  public final GifImageView imgFaqNpc;

  @NonNull
  public final ImageView imgFaqTip;

  @NonNull
  public final ImageView imgFavoriteContent;

  @NonNull
  public final ImageView imgFavoriteTitleBg;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPre;

  @NonNull
  public final ImageView imgRecent;

  @NonNull
  public final ImageView imgRecentTitleBg;

  /**
   * Declared as the custom ShapeImageView, so the id in the layout must belong to that class or a
   * subclass; the assignment from findChildViewById would otherwise throw ClassCastException.
   */
  @NonNull
  public final ShapeImageView imgTaskUnread;

  @NonNull
  public final RecyclerView rcvFavorite;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvNewCharge;

  @NonNull
  public final TextView txtCancelTip;

  @NonNull
  public final TextView txtFaqTip;

  @NonNull
  public final StrokeTextView txtRecent;

  /**
   * The ViewPager2 widget itself; pages appear only after calling code gives it an adapter, which
   * this binding does not do.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final GameToolbar viewToolbar;

  /**
   * Takes the views in the same order bind finds them; with this many same-typed ImageView
   * parameters, swapping two arguments would still compile, so the order here and in bind must
   * match.
   */
  private ActivityBaseRoomListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cytFavorite, @NonNull ConstraintLayout cytPreNext,
      @NonNull FrameLayout flNewCharge, @NonNull FrameLayout flWxServices,
      @NonNull FrameLayout fytTaskNew, @NonNull ImageView imgExpand,
      @NonNull GifImageView imgFaqNpc, @NonNull ImageView imgFaqTip,
      @NonNull ImageView imgFavoriteContent, @NonNull ImageView imgFavoriteTitleBg,
      @NonNull ImageView imgNext, @NonNull ImageView imgPre, @NonNull ImageView imgRecent,
      @NonNull ImageView imgRecentTitleBg, @NonNull ShapeImageView imgTaskUnread,
      @NonNull RecyclerView rcvFavorite, @NonNull TextView tvGift, @NonNull TextView tvNewCharge,
      @NonNull TextView txtCancelTip, @NonNull TextView txtFaqTip, @NonNull StrokeTextView txtRecent,
      @NonNull ViewPager2 viewPager, @NonNull GameToolbar viewToolbar) {
    this.rootView = rootView;
    this.cytFavorite = cytFavorite;
    this.cytPreNext = cytPreNext;
    this.flNewCharge = flNewCharge;
    this.flWxServices = flWxServices;
    this.fytTaskNew = fytTaskNew;
    this.imgExpand = imgExpand;
    this.imgFaqNpc = imgFaqNpc;
    this.imgFaqTip = imgFaqTip;
    this.imgFavoriteContent = imgFavoriteContent;
    this.imgFavoriteTitleBg = imgFavoriteTitleBg;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
    this.imgRecent = imgRecent;
    this.imgRecentTitleBg = imgRecentTitleBg;
    this.imgTaskUnread = imgTaskUnread;
    this.rcvFavorite = rcvFavorite;
    this.tvGift = tvGift;
    this.tvNewCharge = tvNewCharge;
    this.txtCancelTip = txtCancelTip;
    this.txtFaqTip = txtFaqTip;
    this.txtRecent = txtRecent;
    this.viewPager = viewPager;
    this.viewToolbar = viewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its layout_ attributes; suited
   * to activity content.
   */
  @NonNull
  public static ActivityBaseRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent so the root gets LayoutParams that fit it, then attaches by hand when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityBaseRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_room_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants carry all twenty-three ids; the root's
   * type is checked only by the cast in the return statement.
   */
  @NonNull
  public static ActivityBaseRoomListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the error path can name exactly
    // which view was missing.
    int id;
    // A break from any check jumps past the return to the throw; finishing the block always
    // returns, so the throw runs only on a missing view.
    missingId: {
      // Ids in snake_case, such as cyt_favorite, surface as camelCase fields like cytFavorite,
      // while camelCase ids such as flNewCharge keep their spelling. Renaming an id in the layout
      // changes the R constant used here.
      id = R.id.cyt_favorite;
      // findChildViewById searches only the descendants of rootView and returns null when no view
      // has the id; with the fixed order, an absent cyt_favorite is reported even if later views
      // are also missing.
      ConstraintLayout cytFavorite = ViewBindings.findChildViewById(rootView, id);
      if (cytFavorite == null) {
        break missingId;
      }

      id = R.id.cyt_pre_next;
      ConstraintLayout cytPreNext = ViewBindings.findChildViewById(rootView, id);
      if (cytPreNext == null) {
        break missingId;
      }

      id = R.id.flNewCharge;
      FrameLayout flNewCharge = ViewBindings.findChildViewById(rootView, id);
      if (flNewCharge == null) {
        break missingId;
      }

      id = R.id.flWxServices;
      FrameLayout flWxServices = ViewBindings.findChildViewById(rootView, id);
      if (flWxServices == null) {
        break missingId;
      }

      id = R.id.fyt_task_new;
      FrameLayout fytTaskNew = ViewBindings.findChildViewById(rootView, id);
      if (fytTaskNew == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.img_faq_npc;
      GifImageView imgFaqNpc = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqNpc == null) {
        break missingId;
      }

      id = R.id.img_faq_tip;
      ImageView imgFaqTip = ViewBindings.findChildViewById(rootView, id);
      if (imgFaqTip == null) {
        break missingId;
      }

      id = R.id.img_favorite_content;
      ImageView imgFavoriteContent = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteContent == null) {
        break missingId;
      }

      id = R.id.img_favorite_title_bg;
      ImageView imgFavoriteTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteTitleBg == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_pre;
      ImageView imgPre = ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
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

      id = R.id.img_task_unread;
      ShapeImageView imgTaskUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskUnread == null) {
        break missingId;
      }

      id = R.id.rcv_favorite;
      RecyclerView rcvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rcvFavorite == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvNewCharge;
      TextView tvNewCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCharge == null) {
        break missingId;
      }

      id = R.id.txt_cancel_tip;
      TextView txtCancelTip = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelTip == null) {
        break missingId;
      }

      id = R.id.txt_faq_tip;
      TextView txtFaqTip = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqTip == null) {
        break missingId;
      }

      id = R.id.txt_recent;
      StrokeTextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_toolbar;
      GameToolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast is the last point where a
      // root of the wrong type fails, with ClassCastException.
      return new ActivityBaseRoomListBinding((ConstraintLayout) rootView, cytFavorite, cytPreNext,
          flNewCharge, flWxServices, fytTaskNew, imgExpand, imgFaqNpc, imgFaqTip, imgFavoriteContent,
          imgFavoriteTitleBg, imgNext, imgPre, imgRecent, imgRecentTitleBg, imgTaskUnread,
          rcvFavorite, tvGift, tvNewCharge, txtCancelTip, txtFaqTip, txtRecent, viewPager,
          viewToolbar);
    }
    // Converts the id left in place by the break into a readable name such as
    // com.brivotia.game:id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type callers see when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
