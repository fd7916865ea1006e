/*
 * Connects the views of the devil_operate_layout resource to typed, final fields, so callers reach
 * each view without looking it up again. Control runs from either inflate overload into bind and
 * then into the private constructor. The inflate overloads turn the layout into a view tree. bind
 * then finds every required view by id in a fixed order and builds the instance only when all of
 * them exist. If any is absent, bind throws and names the first missing id. The object keeps no
 * state beyond these view references and the root that getRoot returns.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.GoCustomerTaskView;
import com.brivotia.game.module.devil.view.MMRockerView;
import com.brivotia.game.module.wwpush.view.ComTxtView;
import com.brivotia.game.module.wwpush.view.MMLongClickImageView;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.FavoriteStarView;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.RoomProgressContentView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DevilOperateLayoutBinding implements ViewBinding {
  /**
   * The view that bind received, held as a RelativeLayout because bind casts it to that type. It
   * is private so callers reach it only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field below is final and non-null by construction, since bind refuses to build an
   * instance while any lookup returns null. Each reference is fixed for the life of this object,
   * so binding a new tree means calling bind again and using the new instance.
   */
  @NonNull
  public final BalanceView bvCoin;

  /**
   * The four civUser fields start a pattern of parallel slots numbered 1 to 4, which repeats for
   * fytContinuePlayer, stvAddFire, stvContinuePlayer, stvPlayerNDeplane, stvStartGamePlayer,
   * stvUser and ivLevel. No array or list is built, so code that works by slot index must map the
   * number to the matching field itself.
   */
  @NonNull
  public final CircleImageView civUser1;

  @NonNull
  public final CircleImageView civUser2;

  @NonNull
  public final CircleImageView civUser3;

  @NonNull
  public final CircleImageView civUser4;

  /**
   * The four eventIv fields are separate ImageView lookups. They appear in down, left, right, up
   * order only because fields and lookups here are sorted by name.
   */
  @NonNull
  public final ImageView eventIvDown;

  @NonNull
  public final ImageView eventIvLeft;

  @NonNull
  public final ImageView eventIvRight;

  @NonNull
  public final ImageView eventIvUp;

  @NonNull
  public final FavoriteStarView favoriteStar;

  @NonNull
  public final FrameLayout flWxServices;

  @NonNull
  public final FrameLayout fytContinuePlayer1;

  @NonNull
  public final FrameLayout fytContinuePlayer2;

  @NonNull
  public final FrameLayout fytContinuePlayer3;

  @NonNull
  public final FrameLayout fytContinuePlayer4;

  @NonNull
  public final FrameLayout fytPushTaskOther;

  @NonNull
  public final FrameLayout fytTaskGuide;

  @NonNull
  public final GoCustomerTaskView goCustomerTask;

  @NonNull
  public final Space guideTaskBottom;

  /**
   * This is androidx.legacy.widget.Space, not the android.widget.Space used by guideTaskBottom and
   * guideTaskTop. It is written fully qualified because both classes share the simple name Space
   * and only one can be imported. The declared type must match the class used in the layout, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final androidx.legacy.widget.Space guideTaskGetFlagStart;

  @NonNull
  public final androidx.legacy.widget.Space guideTaskGetFlagTop;

  @NonNull
  public final androidx.legacy.widget.Space guideTaskOther;

  @NonNull
  public final Space guideTaskTop;

  @NonNull
  public final ImageView imgCoinIntegral;

  @NonNull
  public final ImageView imgPusTask;

  @NonNull
  public final ImageView imgPushTaskFoldState;

  @NonNull
  public final ImageView imgTaskGet;

  @NonNull
  public final ImageView imgTaskGetFlag;

  @NonNull
  public final ImageView imgTaskGetInAdvanceGuide;

  @NonNull
  public final ImageView imgTaskStart;

  @NonNull
  public final ImageView ivAutoFire;

  @NonNull
  public final ImageView ivClose;

  /**
   * A custom MMLongClickImageView rather than a plain ImageView, so callers can use that
   * subclass's own methods without casting.
   */
  @NonNull
  public final MMLongClickImageView ivDevilFire;

  /**
   * Declared as a TextView despite its prefix; code should go by this type, not by the name.
   */
  @NonNull
  public final TextView ivDevilFireTip;

  @NonNull
  public final ImageView ivDoubleFire;

  @NonNull
  public final ImageView ivHowPlay;

  @NonNull
  public final ImageView ivLevel1;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivLevel4;

  @NonNull
  public final LinearLayout llAddFire;

  @NonNull
  public final LinearLayout llContinuePlay;

  @NonNull
  public final LinearLayout llDeplanePress;

  @NonNull
  public final LinearLayout llPlayers;

  @NonNull
  public final LinearLayout llStartPlay;

  @NonNull
  public final LinearLayout lytPushTaskContent;

  @NonNull
  public final LinearLayout lytPushTaskReward;

  /**
   * pushTaskProgress and pushTaskProgressContent are two separate RoomProgressContentView
   * instances with distinct ids. Updating one does not affect the other.
   */
  @NonNull
  public final RoomProgressContentView pushTaskProgress;

  @NonNull
  public final RoomProgressContentView pushTaskProgressContent;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView, so the code that
   * uses the binding must do both.
   */
  @NonNull
  public final RecyclerView rcvPushTask;

  @NonNull
  public final RelativeLayout rlArrow;

  /**
   * Held as a FrameLayout even though the name suggests a RelativeLayout; the declared type is the
   * one the lookup in bind is checked against.
   */
  @NonNull
  public final FrameLayout rlFire;

  @NonNull
  public final MMRockerView rockerView;

  @NonNull
  public final TextView stvAddFire1;

  @NonNull
  public final TextView stvAddFire2;

  @NonNull
  public final TextView stvAddFire3;

  @NonNull
  public final TextView stvAddFire4;

  @NonNull
  public final TextView stvContinuePlayer1;

  @NonNull
  public final TextView stvContinuePlayer2;

  @NonNull
  public final TextView stvContinuePlayer3;

  @NonNull
  public final TextView stvContinuePlayer4;

  /**
   * An ImageView, not a TextView, so text setters are not available on it.
   */
  @NonNull
  public final ImageView stvNetState;

  @NonNull
  public final TextView stvPlayer1Deplane;

  @NonNull
  public final TextView stvPlayer2Deplane;

  @NonNull
  public final TextView stvPlayer3Deplane;

  @NonNull
  public final TextView stvPlayer4Deplane;

  @NonNull
  public final TextView stvStartGamePlayer1;

  @NonNull
  public final TextView stvStartGamePlayer2;

  @NonNull
  public final TextView stvStartGamePlayer3;

  @NonNull
  public final TextView stvStartGamePlayer4;

  /**
   * The stvUser fields and tvRoomName are ComTxtView instances, while most other text fields here
   * are plain TextViews.
   */
  @NonNull
  public final ComTxtView stvUser1;

  @NonNull
  public final ComTxtView stvUser2;

  @NonNull
  public final ComTxtView stvUser3;

  @NonNull
  public final ComTxtView stvUser4;

  /**
   * tvCountdown and txtTaskReward are both NumberView rather than TextView, so their values go
   * through that class's own API.
   */
  @NonNull
  public final NumberView tvCountdown;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final ComTxtView tvRoomName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtTaskName;

  @NonNull
  public final NumberView txtTaskReward;

  /**
   * Private, so bind is the only way to obtain an instance. Many parameters share a type, such as
   * four CircleImageViews or four TextViews per player group. Swapping two arguments at the call
   * in bind would therefore still compile and quietly bind the wrong views, so the argument list
   * there must keep exactly this order.
   */
  private DevilOperateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull BalanceView bvCoin,
      @NonNull CircleImageView civUser1, @NonNull CircleImageView civUser2,
      @NonNull CircleImageView civUser3, @NonNull CircleImageView civUser4,
      @NonNull ImageView eventIvDown, @NonNull ImageView eventIvLeft,
      @NonNull ImageView eventIvRight, @NonNull ImageView eventIvUp,
      @NonNull FavoriteStarView favoriteStar, @NonNull FrameLayout flWxServices,
      @NonNull FrameLayout fytContinuePlayer1, @NonNull FrameLayout fytContinuePlayer2,
      @NonNull FrameLayout fytContinuePlayer3, @NonNull FrameLayout fytContinuePlayer4,
      @NonNull FrameLayout fytPushTaskOther, @NonNull FrameLayout fytTaskGuide,
      @NonNull GoCustomerTaskView goCustomerTask, @NonNull Space guideTaskBottom,
      @NonNull androidx.legacy.widget.Space guideTaskGetFlagStart,
      @NonNull androidx.legacy.widget.Space guideTaskGetFlagTop,
      @NonNull androidx.legacy.widget.Space guideTaskOther, @NonNull Space guideTaskTop,
      @NonNull ImageView imgCoinIntegral, @NonNull ImageView imgPusTask,
      @NonNull ImageView imgPushTaskFoldState, @NonNull ImageView imgTaskGet,
      @NonNull ImageView imgTaskGetFlag, @NonNull ImageView imgTaskGetInAdvanceGuide,
      @NonNull ImageView imgTaskStart, @NonNull ImageView ivAutoFire, @NonNull ImageView ivClose,
      @NonNull MMLongClickImageView ivDevilFire, @NonNull TextView ivDevilFireTip,
      @NonNull ImageView ivDoubleFire, @NonNull ImageView ivHowPlay, @NonNull ImageView ivLevel1,
      @NonNull ImageView ivLevel2, @NonNull ImageView ivLevel3, @NonNull ImageView ivLevel4,
      @NonNull LinearLayout llAddFire, @NonNull LinearLayout llContinuePlay,
      @NonNull LinearLayout llDeplanePress, @NonNull LinearLayout llPlayers,
      @NonNull LinearLayout llStartPlay, @NonNull LinearLayout lytPushTaskContent,
      @NonNull LinearLayout lytPushTaskReward, @NonNull RoomProgressContentView pushTaskProgress,
      @NonNull RoomProgressContentView pushTaskProgressContent, @NonNull RecyclerView rcvPushTask,
      @NonNull RelativeLayout rlArrow, @NonNull FrameLayout rlFire,
      @NonNull MMRockerView rockerView, @NonNull TextView stvAddFire1,
      @NonNull TextView stvAddFire2, @NonNull TextView stvAddFire3, @NonNull TextView stvAddFire4,
      @NonNull TextView stvContinuePlayer1, @NonNull TextView stvContinuePlayer2,
      @NonNull TextView stvContinuePlayer3, @NonNull TextView stvContinuePlayer4,
      @NonNull ImageView stvNetState, @NonNull TextView stvPlayer1Deplane,
      @NonNull TextView stvPlayer2Deplane, @NonNull TextView stvPlayer3Deplane,
      @NonNull TextView stvPlayer4Deplane, @NonNull TextView stvStartGamePlayer1,
      @NonNull TextView stvStartGamePlayer2, @NonNull TextView stvStartGamePlayer3,
      @NonNull TextView stvStartGamePlayer4, @NonNull ComTxtView stvUser1,
      @NonNull ComTxtView stvUser2, @NonNull ComTxtView stvUser3, @NonNull ComTxtView stvUser4,
      @NonNull NumberView tvCountdown, @NonNull TextView tvGift, @NonNull ComTxtView tvRoomName,
      @NonNull TextView tvTime, @NonNull TextView txtTaskName, @NonNull NumberView txtTaskReward) {
    // Each assignment only stores the reference it receives. No listener is attached and no view
    // is changed while the binding is built.
    this.rootView = rootView;
    this.bvCoin = bvCoin;
    this.civUser1 = civUser1;
    this.civUser2 = civUser2;
    this.civUser3 = civUser3;
    this.civUser4 = civUser4;
    this.eventIvDown = eventIvDown;
    this.eventIvLeft = eventIvLeft;
    this.eventIvRight = eventIvRight;
    this.eventIvUp = eventIvUp;
    this.favoriteStar = favoriteStar;
    this.flWxServices = flWxServices;
    this.fytContinuePlayer1 = fytContinuePlayer1;
    this.fytContinuePlayer2 = fytContinuePlayer2;
    this.fytContinuePlayer3 = fytContinuePlayer3;
    this.fytContinuePlayer4 = fytContinuePlayer4;
    this.fytPushTaskOther = fytPushTaskOther;
    this.fytTaskGuide = fytTaskGuide;
    this.goCustomerTask = goCustomerTask;
    this.guideTaskBottom = guideTaskBottom;
    this.guideTaskGetFlagStart = guideTaskGetFlagStart;
    this.guideTaskGetFlagTop = guideTaskGetFlagTop;
    this.guideTaskOther = guideTaskOther;
    this.guideTaskTop = guideTaskTop;
    this.imgCoinIntegral = imgCoinIntegral;
    this.imgPusTask = imgPusTask;
    this.imgPushTaskFoldState = imgPushTaskFoldState;
    this.imgTaskGet = imgTaskGet;
    this.imgTaskGetFlag = imgTaskGetFlag;
    this.imgTaskGetInAdvanceGuide = imgTaskGetInAdvanceGuide;
    this.imgTaskStart = imgTaskStart;
    this.ivAutoFire = ivAutoFire;
    this.ivClose = ivClose;
    this.ivDevilFire = ivDevilFire;
    this.ivDevilFireTip = ivDevilFireTip;
    this.ivDoubleFire = ivDoubleFire;
    this.ivHowPlay = ivHowPlay;
    this.ivLevel1 = ivLevel1;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivLevel4 = ivLevel4;
    this.llAddFire = llAddFire;
    this.llContinuePlay = llContinuePlay;
    this.llDeplanePress = llDeplanePress;
    this.llPlayers = llPlayers;
    this.llStartPlay = llStartPlay;
    this.lytPushTaskContent = lytPushTaskContent;
    this.lytPushTaskReward = lytPushTaskReward;
    this.pushTaskProgress = pushTaskProgress;
    this.pushTaskProgressContent = pushTaskProgressContent;
    this.rcvPushTask = rcvPushTask;
    this.rlArrow = rlArrow;
    this.rlFire = rlFire;
    this.rockerView = rockerView;
    this.stvAddFire1 = stvAddFire1;
    this.stvAddFire2 = stvAddFire2;
    this.stvAddFire3 = stvAddFire3;
    this.stvAddFire4 = stvAddFire4;
    this.stvContinuePlayer1 = stvContinuePlayer1;
    this.stvContinuePlayer2 = stvContinuePlayer2;
    this.stvContinuePlayer3 = stvContinuePlayer3;
    this.stvContinuePlayer4 = stvContinuePlayer4;
    this.stvNetState = stvNetState;
    this.stvPlayer1Deplane = stvPlayer1Deplane;
    this.stvPlayer2Deplane = stvPlayer2Deplane;
    this.stvPlayer3Deplane = stvPlayer3Deplane;
    this.stvPlayer4Deplane = stvPlayer4Deplane;
    this.stvStartGamePlayer1 = stvStartGamePlayer1;
    this.stvStartGamePlayer2 = stvStartGamePlayer2;
    this.stvStartGamePlayer3 = stvStartGamePlayer3;
    this.stvStartGamePlayer4 = stvStartGamePlayer4;
    this.stvUser1 = stvUser1;
    this.stvUser2 = stvUser2;
    this.stvUser3 = stvUser3;
    this.stvUser4 = stvUser4;
    this.tvCountdown = tvCountdown;
    this.tvGift = tvGift;
    this.tvRoomName = tvRoomName;
    this.tvTime = tvTime;
    this.txtTaskName = txtTaskName;
    this.txtTaskReward = txtTaskReward;
  }

  /**
   * Returns the same view that was passed to bind, narrowed from View to RelativeLayout by a
   * covariant return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached tree by delegating with a null parent and attachToParent false. With no
   * parent, the inflater has nothing to build LayoutParams from, so the layout_ attributes on the
   * root element are not applied to the returned root.
   */
  @NonNull
  public static DevilOperateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build LayoutParams for the root from its layout_
   * attributes, even when the tree is not attached.
   */
  @NonNull
  public static DevilOperateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false because, with true, it returns the
    // parent instead of the layout root. bind needs the layout root, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.devil_operate_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The root is added with the LayoutParams the inflater built from parent in the call above.
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in the parent before bind runs. If bind
    // then throws for a missing view, the view stays attached.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated, not only one from the inflate overloads. The
   * passed view must be a RelativeLayout and must contain every id below, or this method throws.
   */
  @NonNull
  public static DevilOperateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labelled block makes a single exit for failures: every break jumps past the return at
    // the end of the block to the code that builds the error. Only the success path reaches the
    // constructor.
    missingId: {
      // The lookups run in field-name order, and the first null ends the search. If, say, both
      // bv_coin and tv_time were missing, only bv_coin would be reported, because it is checked
      // first.
      id = R.id.bv_coin;
      // ViewBindings.findChildViewById is generic, so the requested type comes from the variable
      // being assigned. If the view with this id is of an unrelated class, the assignment throws a
      // ClassCastException rather than returning null.
      BalanceView bvCoin = ViewBindings.findChildViewById(rootView, id);
      if (bvCoin == null) {
        break missingId;
      }

      id = R.id.civ_user1;
      CircleImageView civUser1 = ViewBindings.findChildViewById(rootView, id);
      if (civUser1 == null) {
        break missingId;
      }

      id = R.id.civ_user2;
      CircleImageView civUser2 = ViewBindings.findChildViewById(rootView, id);
      if (civUser2 == null) {
        break missingId;
      }

      id = R.id.civ_user3;
      CircleImageView civUser3 = ViewBindings.findChildViewById(rootView, id);
      if (civUser3 == null) {
        break missingId;
      }

      id = R.id.civ_user4;
      CircleImageView civUser4 = ViewBindings.findChildViewById(rootView, id);
      if (civUser4 == null) {
        break missingId;
      }

      id = R.id.eventIv_down;
      ImageView eventIvDown = ViewBindings.findChildViewById(rootView, id);
      if (eventIvDown == null) {
        break missingId;
      }

      id = R.id.eventIv_left;
      ImageView eventIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventIvLeft == null) {
        break missingId;
      }

      id = R.id.eventIv_right;
      ImageView eventIvRight = ViewBindings.findChildViewById(rootView, id);
      if (eventIvRight == null) {
        break missingId;
      }

      id = R.id.eventIv_up;
      ImageView eventIvUp = ViewBindings.findChildViewById(rootView, id);
      if (eventIvUp == null) {
        break missingId;
      }

      id = R.id.favorite_star;
      FavoriteStarView favoriteStar = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStar == null) {
        break missingId;
      }

      id = R.id.flWxServices;
      FrameLayout flWxServices = ViewBindings.findChildViewById(rootView, id);
      if (flWxServices == null) {
        break missingId;
      }

      id = R.id.fyt_continue_player1;
      FrameLayout fytContinuePlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (fytContinuePlayer1 == null) {
        break missingId;
      }

      id = R.id.fyt_continue_player2;
      FrameLayout fytContinuePlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (fytContinuePlayer2 == null) {
        break missingId;
      }

      id = R.id.fyt_continue_player3;
      FrameLayout fytContinuePlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (fytContinuePlayer3 == null) {
        break missingId;
      }

      id = R.id.fyt_continue_player4;
      FrameLayout fytContinuePlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (fytContinuePlayer4 == null) {
        break missingId;
      }

      id = R.id.fyt_push_task_other;
      FrameLayout fytPushTaskOther = ViewBindings.findChildViewById(rootView, id);
      if (fytPushTaskOther == null) {
        break missingId;
      }

      id = R.id.fyt_task_guide;
      FrameLayout fytTaskGuide = ViewBindings.findChildViewById(rootView, id);
      if (fytTaskGuide == null) {
        break missingId;
      }

      id = R.id.go_customer_task;
      GoCustomerTaskView goCustomerTask = ViewBindings.findChildViewById(rootView, id);
      if (goCustomerTask == null) {
        break missingId;
      }

      // This and guideTaskTop resolve to android.widget.Space, matching their fields.
      id = R.id.guide_task_bottom;
      Space guideTaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideTaskBottom == null) {
        break missingId;
      }

      id = R.id.guide_task_get_flag_start;
      // The three guide Space lookups that use the legacy class must stay in step with their field
      // types. Changing only one side makes the call at the end of the block fail to compile.
      androidx.legacy.widget.Space guideTaskGetFlagStart = ViewBindings.findChildViewById(rootView, id);
      if (guideTaskGetFlagStart == null) {
        break missingId;
      }

      id = R.id.guide_task_get_flag_top;
      androidx.legacy.widget.Space guideTaskGetFlagTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTaskGetFlagTop == null) {
        break missingId;
      }

      id = R.id.guide_task_other;
      androidx.legacy.widget.Space guideTaskOther = ViewBindings.findChildViewById(rootView, id);
      if (guideTaskOther == null) {
        break missingId;
      }

      id = R.id.guide_task_top;
      Space guideTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTaskTop == null) {
        break missingId;
      }

      id = R.id.img_coin_integral;
      ImageView imgCoinIntegral = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinIntegral == null) {
        break missingId;
      }

      id = R.id.img_pus_task;
      ImageView imgPusTask = ViewBindings.findChildViewById(rootView, id);
      if (imgPusTask == null) {
        break missingId;
      }

      id = R.id.img_push_task_fold_state;
      ImageView imgPushTaskFoldState = ViewBindings.findChildViewById(rootView, id);
      if (imgPushTaskFoldState == null) {
        break missingId;
      }

      id = R.id.img_task_get;
      ImageView imgTaskGet = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskGet == null) {
        break missingId;
      }

      id = R.id.img_task_get_flag;
      ImageView imgTaskGetFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskGetFlag == null) {
        break missingId;
      }

      id = R.id.img_task_get_in_advance_guide;
      ImageView imgTaskGetInAdvanceGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskGetInAdvanceGuide == null) {
        break missingId;
      }

      id = R.id.img_task_start;
      ImageView imgTaskStart = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskStart == null) {
        break missingId;
      }

      id = R.id.iv_auto_fire;
      ImageView ivAutoFire = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoFire == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The returned view must be an MMLongClickImageView or a subclass of it; a plain ImageView
      // with this id would fail the assignment.
      id = R.id.iv_devil_fire;
      MMLongClickImageView ivDevilFire = ViewBindings.findChildViewById(rootView, id);
      if (ivDevilFire == null) {
        break missingId;
      }

      id = R.id.iv_devil_fire_tip;
      TextView ivDevilFireTip = ViewBindings.findChildViewById(rootView, id);
      if (ivDevilFireTip == null) {
        break missingId;
      }

      id = R.id.iv_double_fire;
      ImageView ivDoubleFire = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleFire == null) {
        break missingId;
      }

      id = R.id.iv_how_play;
      ImageView ivHowPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivHowPlay == null) {
        break missingId;
      }

      id = R.id.ivLevel1;
      ImageView ivLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel1 == null) {
        break missingId;
      }

      id = R.id.ivLevel2;
      ImageView ivLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel2 == null) {
        break missingId;
      }

      id = R.id.ivLevel3;
      ImageView ivLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel3 == null) {
        break missingId;
      }

      id = R.id.ivLevel4;
      ImageView ivLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel4 == null) {
        break missingId;
      }

      id = R.id.ll_add_fire;
      LinearLayout llAddFire = ViewBindings.findChildViewById(rootView, id);
      if (llAddFire == null) {
        break missingId;
      }

      id = R.id.ll_continue_play;
      LinearLayout llContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (llContinuePlay == null) {
        break missingId;
      }

      id = R.id.ll_deplane_press;
      LinearLayout llDeplanePress = ViewBindings.findChildViewById(rootView, id);
      if (llDeplanePress == null) {
        break missingId;
      }

      id = R.id.ll_players;
      LinearLayout llPlayers = ViewBindings.findChildViewById(rootView, id);
      if (llPlayers == null) {
        break missingId;
      }

      id = R.id.ll_start_play;
      LinearLayout llStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (llStartPlay == null) {
        break missingId;
      }

      id = R.id.lyt_push_task_content;
      LinearLayout lytPushTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (lytPushTaskContent == null) {
        break missingId;
      }

      id = R.id.lyt_push_task_reward;
      LinearLayout lytPushTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (lytPushTaskReward == null) {
        break missingId;
      }

      id = R.id.push_task_progress;
      RoomProgressContentView pushTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (pushTaskProgress == null) {
        break missingId;
      }

      id = R.id.push_task_progress_content;
      RoomProgressContentView pushTaskProgressContent = ViewBindings.findChildViewById(rootView, id);
      if (pushTaskProgressContent == null) {
        break missingId;
      }

      id = R.id.rcv_push_task;
      // Only checks that the RecyclerView exists; its adapter and contents are not inspected.
      RecyclerView rcvPushTask = ViewBindings.findChildViewById(rootView, id);
      if (rcvPushTask == null) {
        break missingId;
      }

      id = R.id.rl_arrow;
      RelativeLayout rlArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlArrow == null) {
        break missingId;
      }

      id = R.id.rl_fire;
      FrameLayout rlFire = ViewBindings.findChildViewById(rootView, id);
      if (rlFire == null) {
        break missingId;
      }

      id = R.id.rockerView;
      // Resolved by the same id-and-type rule as the others; no special setup is done for this
      // custom view here.
      MMRockerView rockerView = ViewBindings.findChildViewById(rootView, id);
      if (rockerView == null) {
        break missingId;
      }

      id = R.id.stv_add_fire1;
      TextView stvAddFire1 = ViewBindings.findChildViewById(rootView, id);
      if (stvAddFire1 == null) {
        break missingId;
      }

      id = R.id.stv_add_fire2;
      TextView stvAddFire2 = ViewBindings.findChildViewById(rootView, id);
      if (stvAddFire2 == null) {
        break missingId;
      }

      id = R.id.stv_add_fire3;
      TextView stvAddFire3 = ViewBindings.findChildViewById(rootView, id);
      if (stvAddFire3 == null) {
        break missingId;
      }

      id = R.id.stv_add_fire4;
      TextView stvAddFire4 = ViewBindings.findChildViewById(rootView, id);
      if (stvAddFire4 == null) {
        break missingId;
      }

      id = R.id.stv_continue_player1;
      TextView stvContinuePlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (stvContinuePlayer1 == null) {
        break missingId;
      }

      id = R.id.stv_continue_player2;
      TextView stvContinuePlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (stvContinuePlayer2 == null) {
        break missingId;
      }

      id = R.id.stv_continue_player3;
      TextView stvContinuePlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (stvContinuePlayer3 == null) {
        break missingId;
      }

      id = R.id.stv_continue_player4;
      TextView stvContinuePlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (stvContinuePlayer4 == null) {
        break missingId;
      }

      id = R.id.stv_net_state;
      // The variable is typed ImageView, so the layout element with this id must be an ImageView
      // or a subclass.
      ImageView stvNetState = ViewBindings.findChildViewById(rootView, id);
      if (stvNetState == null) {
        break missingId;
      }

      id = R.id.stv_player1_deplane;
      TextView stvPlayer1Deplane = ViewBindings.findChildViewById(rootView, id);
      if (stvPlayer1Deplane == null) {
        break missingId;
      }

      id = R.id.stv_player2_deplane;
      TextView stvPlayer2Deplane = ViewBindings.findChildViewById(rootView, id);
      if (stvPlayer2Deplane == null) {
        break missingId;
      }

      id = R.id.stv_player3_deplane;
      TextView stvPlayer3Deplane = ViewBindings.findChildViewById(rootView, id);
      if (stvPlayer3Deplane == null) {
        break missingId;
      }

      id = R.id.stv_player4_deplane;
      TextView stvPlayer4Deplane = ViewBindings.findChildViewById(rootView, id);
      if (stvPlayer4Deplane == null) {
        break missingId;
      }

      id = R.id.stv_start_game_player1;
      TextView stvStartGamePlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (stvStartGamePlayer1 == null) {
        break missingId;
      }

      id = R.id.stv_start_game_player2;
      TextView stvStartGamePlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (stvStartGamePlayer2 == null) {
        break missingId;
      }

      id = R.id.stv_start_game_player3;
      TextView stvStartGamePlayer3 = ViewBindings.findChildViewById(rootView, id);
      if (stvStartGamePlayer3 == null) {
        break missingId;
      }

      id = R.id.stv_start_game_player4;
      TextView stvStartGamePlayer4 = ViewBindings.findChildViewById(rootView, id);
      if (stvStartGamePlayer4 == null) {
        break missingId;
      }

      id = R.id.stv_user1;
      ComTxtView stvUser1 = ViewBindings.findChildViewById(rootView, id);
      if (stvUser1 == null) {
        break missingId;
      }

      id = R.id.stv_user2;
      ComTxtView stvUser2 = ViewBindings.findChildViewById(rootView, id);
      if (stvUser2 == null) {
        break missingId;
      }

      id = R.id.stv_user3;
      ComTxtView stvUser3 = ViewBindings.findChildViewById(rootView, id);
      if (stvUser3 == null) {
        break missingId;
      }

      id = R.id.stv_user4;
      ComTxtView stvUser4 = ViewBindings.findChildViewById(rootView, id);
      if (stvUser4 == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      // The first of two NumberView lookups; the other is the last lookup in the block.
      NumberView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      ComTxtView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_task_name;
      TextView txtTaskName = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskName == null) {
        break missingId;
      }

      id = R.id.txt_task_reward;
      // This is the last check. Reaching the return below means every lookup found a view of the
      // expected type.
      NumberView txtTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskReward == null) {
        break missingId;
      }

      // The cast to RelativeLayout takes place only after all lookups succeed. A root of another
      // type therefore passes every lookup and then fails here with a ClassCastException. The
      // arguments follow the constructor's parameter order one for one.
      return new DevilOperateLayoutBinding((RelativeLayout) rootView, bvCoin, civUser1, civUser2,
          civUser3, civUser4, eventIvDown, eventIvLeft, eventIvRight, eventIvUp, favoriteStar,
          flWxServices, fytContinuePlayer1, fytContinuePlayer2, fytContinuePlayer3,
          fytContinuePlayer4, fytPushTaskOther, fytTaskGuide, goCustomerTask, guideTaskBottom,
          guideTaskGetFlagStart, guideTaskGetFlagTop, guideTaskOther, guideTaskTop,
          imgCoinIntegral, imgPusTask, imgPushTaskFoldState, imgTaskGet, imgTaskGetFlag,
          imgTaskGetInAdvanceGuide, imgTaskStart, ivAutoFire, ivClose, ivDevilFire, ivDevilFireTip,
          ivDoubleFire, ivHowPlay, ivLevel1, ivLevel2, ivLevel3, ivLevel4, llAddFire,
          llContinuePlay, llDeplanePress, llPlayers, llStartPlay, lytPushTaskContent,
          lytPushTaskReward, pushTaskProgress, pushTaskProgressContent, rcvPushTask, rlArrow,
          rlFire, rockerView, stvAddFire1, stvAddFire2, stvAddFire3, stvAddFire4,
          stvContinuePlayer1, stvContinuePlayer2, stvContinuePlayer3, stvContinuePlayer4,
          stvNetState, stvPlayer1Deplane, stvPlayer2Deplane, stvPlayer3Deplane, stvPlayer4Deplane,
          stvStartGamePlayer1, stvStartGamePlayer2, stvStartGamePlayer3, stvStartGamePlayer4,
          stvUser1, stvUser2, stvUser3, stvUser4, tvCountdown, tvGift, tvRoomName, tvTime,
          txtTaskName, txtTaskReward);
    }
    // The local String shares the name missingId with the block label, which Java allows because
    // labels and variables live in separate namespaces. id still holds the value set just before
    // the failed lookup, and getResourceName turns it into a name in package:type/entry form, such
    // as one ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning a partly
    // filled binding, so no caller ever sees a null field. Nothing is added to or removed from the
    // view tree on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
