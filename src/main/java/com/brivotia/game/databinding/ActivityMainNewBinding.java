/*
 * Wraps the activity_main_new layout so callers reach its views through typed final fields instead
 * of repeated findViewById calls. Callers either use inflate, which inflates
 * R.layout.activity_main_new and hands the new root to bind, or call bind directly on a root that
 * is already inflated. bind resolves each listed id below the root in a fixed order and casts each
 * result to its field type. It then either builds one instance holding all of them, or throws
 * NullPointerException naming the first id it could not find. The root itself must be a
 * FrameLayout and is kept both as the value of getRoot and as fytContent.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.view.ComTxtView;
import com.brivotia.game.weight.AvatarEffectView;
import com.brivotia.game.weight.AvatarImageView;
import com.brivotia.game.weight.GameToolbar;
import com.brivotia.game.weight.MainBannerIndicatorView;
import com.brivotia.game.weight.MainGameView;
import com.brivotia.game.weight.NumberView;
import com.brivotia.game.weight.ShapeImageView;
import com.brivotia.game.weight.ShapeTextView;
import com.brivotia.game.weight.StrokeTextView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances hold only final references, so a binding keeps pointing at the views it found when it
 * was built, even if those views are later removed from or replaced in the hierarchy. A new view
 * tree needs a new binding obtained through inflate or bind.
 */
public final class ActivityMainNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires; it is the
   * very same FrameLayout object that is stored in fytContent.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * badge0, badge1 and badge2 are declared as CircleImageView, so bind throws ClassCastException
   * if the layout gives badge_0, badge_1 or badge_2 another class, whereas a view that is absent
   * altogether leads to the NullPointerException at the end of bind.
   */
  @NonNull
  public final CircleImageView badge0;

  @NonNull
  public final CircleImageView badge1;

  @NonNull
  public final CircleImageView badge2;

  @NonNull
  public final NumberView badgeNumber;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MainBannerIndicatorView bannerIndicator;

  @NonNull
  public final FrameLayout cardBanner;

  @NonNull
  public final ComTxtView ctvUpdate;

  @NonNull
  public final ConstraintLayout cytMap;

  @NonNull
  public final ConstraintLayout cytValueRecharge;

  @NonNull
  public final ConstraintLayout fytAnchor;

  @NonNull
  public final FrameLayout fytBadge;

  @NonNull
  public final FrameLayout fytBadgeCount;

  /**
   * Not looked up by id: bind fills it with the root view cast to FrameLayout, so fytContent ==
   * getRoot() holds for every instance. Code that treats fytContent as a child of the root, for
   * example by removing it from its parent, acts on the whole layout instead.
   */
  @NonNull
  public final FrameLayout fytContent;

  @NonNull
  public final FrameLayout fytTaskGo;

  @NonNull
  public final FrameLayout fytTaskNewTip;

  @NonNull
  public final FrameLayout fytValueRechargeFirst;

  /**
   * The ten MainGameView fields from gameArcade to gameTower share one type, so they can be
   * handled together, for example gathered into one array, without any casts.
   */
  @NonNull
  public final MainGameView gameArcade;

  @NonNull
  public final MainGameView gameBuilding;

  @NonNull
  public final MainGameView gameCloud;

  @NonNull
  public final MainGameView gameCow;

  @NonNull
  public final MainGameView gameEgg;

  @NonNull
  public final MainGameView gameFire;

  @NonNull
  public final MainGameView gameGrab;

  @NonNull
  public final MainGameView gameHalloween;

  @NonNull
  public final MainGameView gamePush;

  @NonNull
  public final MainGameView gameTower;

  @NonNull
  public final AvatarEffectView gifHeadEffect;

  /**
   * groupBanner, groupCollection and groupWelcome are ConstraintLayout Group helpers; changing a
   * Group's visibility also changes the visibility of the views it references, so toggling one of
   * them can override visibility that was set directly on those views.
   */
  @NonNull
  public final Group groupBanner;

  @NonNull
  public final Group groupCollection;

  @NonNull
  public final Group groupWelcome;

  /**
   * The Guideline fields are ConstraintLayout helpers that are never drawn and only give other
   * views a position to constrain to; moving one at run time moves every view constrained to it.
   */
  @NonNull
  public final Guideline guideCcX;

  @NonNull
  public final Guideline guideDaily;

  /**
   * guideMailTip is a Space, not a Guideline like its neighbours, so it takes layout room without
   * drawing and offers none of the Guideline position setters; guideValueRechargeUnread below is a
   * Space as well.
   */
  @NonNull
  public final Space guideMailTip;

  @NonNull
  public final Guideline guideMailX;

  @NonNull
  public final Guideline guideMissionX;

  @NonNull
  public final Guideline guideNoticeX0;

  @NonNull
  public final Space guideValueRechargeUnread;

  @NonNull
  public final AvatarImageView imgAvatar;

  @NonNull
  public final ShapeImageView imgCardUnread;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgCollectionBg;

  @NonNull
  public final ImageView imgEmailUnread;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgInviteBg;

  @NonNull
  public final ImageView imgMail;

  @NonNull
  public final ImageView imgMailBg;

  @NonNull
  public final ImageView imgMission;

  @NonNull
  public final ImageView imgMissionBg;

  @NonNull
  public final ImageView imgMissionBgNew;

  @NonNull
  public final ImageView imgMissionNew;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgRankBg;

  @NonNull
  public final ShapeImageView imgRankUnread;

  @NonNull
  public final ShapeImageView imgShadow;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ShapeImageView imgShopUnread;

  @NonNull
  public final ShapeImageView imgTaskNewUnread;

  @NonNull
  public final ImageView imgTaskUnread;

  @NonNull
  public final ImageView imgValueChargeToggle;

  @NonNull
  public final ShapeImageView imgValueChargeUnread;

  /**
   * Declared as ConstraintLayout rather than ImageView, so no image methods are available on it,
   * and bind throws ClassCastException if the layout's img_value_recharge element is not a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout imgValueRecharge;

  @NonNull
  public final ImageView imgValueRechargeWrap;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView imgWelcome;

  @NonNull
  public final ImageView imgWelcomeBg;

  @NonNull
  public final Guideline inviteTxtY1;

  @NonNull
  public final Guideline inviteX1;

  @NonNull
  public final FrameLayout lytValueRechargeCard;

  @NonNull
  public final FrameLayout lytValueRechargeDaily;

  /**
   * rcvMainRechargeLeft and rcvMainRechargeRight show no items until a layout manager and an
   * adapter are set on them; nothing in this class sets either one.
   */
  @NonNull
  public final RecyclerView rcvMainRechargeLeft;

  @NonNull
  public final RecyclerView rcvMainRechargeRight;

  @NonNull
  public final GameToolbar toolbar;

  @NonNull
  public final StrokeTextView txtCardInvalidate;

  @NonNull
  public final TextView txtCollection;

  @NonNull
  public final ShapeTextView txtEmailUnGet;

  @NonNull
  public final StrokeTextView txtInvite;

  @NonNull
  public final TextView txtMail;

  @NonNull
  public final TextView txtMission;

  @NonNull
  public final TextView txtMissionNew;

  @NonNull
  public final TextView txtNotice;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final ShapeTextView txtTaskGoDayCount;

  @NonNull
  public final StrokeTextView txtTaskGoDayTip;

  @NonNull
  public final ShapeTextView txtTaskGoHour;

  @NonNull
  public final TextView txtTaskNewTip;

  @NonNull
  public final TextView txtTaskNewUnreceive;

  @NonNull
  public final TextView txtValueRechargeWrap;

  @NonNull
  public final TextView txtWelcome;

  /**
   * The view* fields are typed as plain View, so callers get only the base View methods on them
   * and need a cast for anything more specific.
   */
  @NonNull
  public final View viewCollection;

  @NonNull
  public final View viewInvite;

  @NonNull
  public final View viewMail;

  @NonNull
  public final View viewMission;

  @NonNull
  public final View viewMissionNew;

  @NonNull
  public final View viewRank;

  /**
   * Once this ViewStub is inflated it removes itself from its parent, yet the field keeps the stub
   * reference; calling inflate a second time through that reference throws IllegalStateException
   * because the stub no longer has a parent.
   */
  @NonNull
  public final ViewStub viewStubTeenager;

  private ActivityMainNewBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView badge0,
      @NonNull CircleImageView badge1, @NonNull CircleImageView badge2,
      @NonNull NumberView badgeNumber, @NonNull Banner banner,
      @NonNull MainBannerIndicatorView bannerIndicator, @NonNull FrameLayout cardBanner,
      @NonNull ComTxtView ctvUpdate, @NonNull ConstraintLayout cytMap,
      @NonNull ConstraintLayout cytValueRecharge, @NonNull ConstraintLayout fytAnchor,
      @NonNull FrameLayout fytBadge, @NonNull FrameLayout fytBadgeCount,
      @NonNull FrameLayout fytContent, @NonNull FrameLayout fytTaskGo,
      @NonNull FrameLayout fytTaskNewTip, @NonNull FrameLayout fytValueRechargeFirst,
      @NonNull MainGameView gameArcade, @NonNull MainGameView gameBuilding,
      @NonNull MainGameView gameCloud, @NonNull MainGameView gameCow, @NonNull MainGameView gameEgg,
      @NonNull MainGameView gameFire, @NonNull MainGameView gameGrab,
      @NonNull MainGameView gameHalloween, @NonNull MainGameView gamePush,
      @NonNull MainGameView gameTower, @NonNull AvatarEffectView gifHeadEffect,
      @NonNull Group groupBanner, @NonNull Group groupCollection, @NonNull Group groupWelcome,
      @NonNull Guideline guideCcX, @NonNull Guideline guideDaily, @NonNull Space guideMailTip,
      @NonNull Guideline guideMailX, @NonNull Guideline guideMissionX,
      @NonNull Guideline guideNoticeX0, @NonNull Space guideValueRechargeUnread,
      @NonNull AvatarImageView imgAvatar, @NonNull ShapeImageView imgCardUnread,
      @NonNull ImageView imgCollection, @NonNull ImageView imgCollectionBg,
      @NonNull ImageView imgEmailUnread, @NonNull ImageView imgInvite,
      @NonNull ImageView imgInviteBg, @NonNull ImageView imgMail, @NonNull ImageView imgMailBg,
      @NonNull ImageView imgMission, @NonNull ImageView imgMissionBg,
      @NonNull ImageView imgMissionBgNew, @NonNull ImageView imgMissionNew,
      @NonNull ImageView imgNotice, @NonNull ImageView imgRank, @NonNull ImageView imgRankBg,
      @NonNull ShapeImageView imgRankUnread, @NonNull ShapeImageView imgShadow,
      @NonNull ImageView imgShop, @NonNull ShapeImageView imgShopUnread,
      @NonNull ShapeImageView imgTaskNewUnread, @NonNull ImageView imgTaskUnread,
      @NonNull ImageView imgValueChargeToggle, @NonNull ShapeImageView imgValueChargeUnread,
      @NonNull ConstraintLayout imgValueRecharge, @NonNull ImageView imgValueRechargeWrap,
      @NonNull ImageView imgVip, @NonNull ImageView imgWelcome, @NonNull ImageView imgWelcomeBg,
      @NonNull Guideline inviteTxtY1, @NonNull Guideline inviteX1,
      @NonNull FrameLayout lytValueRechargeCard, @NonNull FrameLayout lytValueRechargeDaily,
      @NonNull RecyclerView rcvMainRechargeLeft, @NonNull RecyclerView rcvMainRechargeRight,
      @NonNull GameToolbar toolbar, @NonNull StrokeTextView txtCardInvalidate,
      @NonNull TextView txtCollection, @NonNull ShapeTextView txtEmailUnGet,
      @NonNull StrokeTextView txtInvite, @NonNull TextView txtMail, @NonNull TextView txtMission,
      @NonNull TextView txtMissionNew, @NonNull TextView txtNotice, @NonNull TextView txtRank,
      @NonNull ShapeTextView txtTaskGoDayCount, @NonNull StrokeTextView txtTaskGoDayTip,
      @NonNull ShapeTextView txtTaskGoHour, @NonNull TextView txtTaskNewTip,
      @NonNull TextView txtTaskNewUnreceive, @NonNull TextView txtValueRechargeWrap,
      @NonNull TextView txtWelcome, @NonNull View viewCollection, @NonNull View viewInvite,
      @NonNull View viewMail, @NonNull View viewMission, @NonNull View viewMissionNew,
      @NonNull View viewRank, @NonNull ViewStub viewStubTeenager) {
    // Each parameter is copied into the field of the same name. Many neighbours share a type, such
    // as the ImageView run from imgCollection to imgMissionNew, so swapping two of them here or in
    // the call inside bind still compiles but silently binds the wrong views.
    this.rootView = rootView;
    this.badge0 = badge0;
    this.badge1 = badge1;
    this.badge2 = badge2;
    this.badgeNumber = badgeNumber;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.cardBanner = cardBanner;
    this.ctvUpdate = ctvUpdate;
    this.cytMap = cytMap;
    this.cytValueRecharge = cytValueRecharge;
    this.fytAnchor = fytAnchor;
    this.fytBadge = fytBadge;
    this.fytBadgeCount = fytBadgeCount;
    this.fytContent = fytContent;
    this.fytTaskGo = fytTaskGo;
    this.fytTaskNewTip = fytTaskNewTip;
    this.fytValueRechargeFirst = fytValueRechargeFirst;
    this.gameArcade = gameArcade;
    this.gameBuilding = gameBuilding;
    this.gameCloud = gameCloud;
    this.gameCow = gameCow;
    this.gameEgg = gameEgg;
    this.gameFire = gameFire;
    this.gameGrab = gameGrab;
    this.gameHalloween = gameHalloween;
    this.gamePush = gamePush;
    this.gameTower = gameTower;
    this.gifHeadEffect = gifHeadEffect;
    this.groupBanner = groupBanner;
    this.groupCollection = groupCollection;
    this.groupWelcome = groupWelcome;
    this.guideCcX = guideCcX;
    this.guideDaily = guideDaily;
    this.guideMailTip = guideMailTip;
    this.guideMailX = guideMailX;
    this.guideMissionX = guideMissionX;
    this.guideNoticeX0 = guideNoticeX0;
    this.guideValueRechargeUnread = guideValueRechargeUnread;
    this.imgAvatar = imgAvatar;
    this.imgCardUnread = imgCardUnread;
    this.imgCollection = imgCollection;
    this.imgCollectionBg = imgCollectionBg;
    this.imgEmailUnread = imgEmailUnread;
    this.imgInvite = imgInvite;
    this.imgInviteBg = imgInviteBg;
    this.imgMail = imgMail;
    this.imgMailBg = imgMailBg;
    this.imgMission = imgMission;
    this.imgMissionBg = imgMissionBg;
    this.imgMissionBgNew = imgMissionBgNew;
    this.imgMissionNew = imgMissionNew;
    this.imgNotice = imgNotice;
    this.imgRank = imgRank;
    this.imgRankBg = imgRankBg;
    this.imgRankUnread = imgRankUnread;
    this.imgShadow = imgShadow;
    this.imgShop = imgShop;
    this.imgShopUnread = imgShopUnread;
    this.imgTaskNewUnread = imgTaskNewUnread;
    this.imgTaskUnread = imgTaskUnread;
    this.imgValueChargeToggle = imgValueChargeToggle;
    this.imgValueChargeUnread = imgValueChargeUnread;
    this.imgValueRecharge = imgValueRecharge;
    this.imgValueRechargeWrap = imgValueRechargeWrap;
    this.imgVip = imgVip;
    this.imgWelcome = imgWelcome;
    this.imgWelcomeBg = imgWelcomeBg;
    this.inviteTxtY1 = inviteTxtY1;
    this.inviteX1 = inviteX1;
    this.lytValueRechargeCard = lytValueRechargeCard;
    this.lytValueRechargeDaily = lytValueRechargeDaily;
    this.rcvMainRechargeLeft = rcvMainRechargeLeft;
    this.rcvMainRechargeRight = rcvMainRechargeRight;
    this.toolbar = toolbar;
    this.txtCardInvalidate = txtCardInvalidate;
    this.txtCollection = txtCollection;
    this.txtEmailUnGet = txtEmailUnGet;
    this.txtInvite = txtInvite;
    this.txtMail = txtMail;
    this.txtMission = txtMission;
    this.txtMissionNew = txtMissionNew;
    this.txtNotice = txtNotice;
    this.txtRank = txtRank;
    this.txtTaskGoDayCount = txtTaskGoDayCount;
    this.txtTaskGoDayTip = txtTaskGoDayTip;
    this.txtTaskGoHour = txtTaskGoHour;
    this.txtTaskNewTip = txtTaskNewTip;
    this.txtTaskNewUnreceive = txtTaskNewUnreceive;
    this.txtValueRechargeWrap = txtValueRechargeWrap;
    this.txtWelcome = txtWelcome;
    this.viewCollection = viewCollection;
    this.viewInvite = viewInvite;
    this.viewMail = viewMail;
    this.viewMission = viewMission;
    this.viewMissionNew = viewMissionNew;
    this.viewRank = viewRank;
    this.viewStubTeenager = viewStubTeenager;
  }

  /**
   * Returns the inflated or supplied root, narrowed from View to FrameLayout; this is the same
   * object as fytContent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from the
   * layout file's own layout_ attributes, since the inflater reads those only when a parent is
   * supplied; the container the caller later adds it to decides its size.
   */
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with attachToParent false, the one combination in which the
    // three-argument form never touches parent.
    return inflate(inflater, null, false);
  }

  /**
   * Supplying parent lets the inflater build the root's LayoutParams from the parent's type even
   * though it is not attached during inflation; attachToParent true then adds the root to parent
   * afterwards.
   */
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false: with true, LayoutInflater would return parent instead of the
    // new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    // attachToParent true requires a non-null parent; with parent null, addView is called on null
    // and throws NullPointerException after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the root has already been added to parent
    // and stays there while the exception propagates to the caller.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree in one pass: each id is resolved below rootView
   * with ViewBindings.findChildViewById and held in a local, and the constructor is called only
   * once all lookups have succeeded. If rootView is not a FrameLayout, the cast that fills
   * fytContent throws ClassCastException, unless one of the thirteen lookups before it has already
   * failed.
   */
  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    missingId: {
      // id is set before each lookup, so when that lookup fails and breaks out, id still names
      // that view for the message after the block. Lookups run in this fixed order, so with both
      // badge_1 and toolbar missing only badge_1 is reported, and toolbar shows up only on the
      // next run after badge_1 is restored.
      id = R.id.badge_0;
      // findChildViewById is generic, so its result is cast to the local's declared type; a view
      // that has this id but another class throws ClassCastException here instead of taking the
      // missing-view path.
      CircleImageView badge0 = ViewBindings.findChildViewById(rootView, id);
      if (badge0 == null) {
        break missingId;
      }

      id = R.id.badge_1;
      CircleImageView badge1 = ViewBindings.findChildViewById(rootView, id);
      if (badge1 == null) {
        break missingId;
      }

      id = R.id.badge_2;
      CircleImageView badge2 = ViewBindings.findChildViewById(rootView, id);
      if (badge2 == null) {
        break missingId;
      }

      id = R.id.badge_number;
      NumberView badgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (badgeNumber == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      MainBannerIndicatorView bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.card_banner;
      FrameLayout cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      // ctvUpdate and gifHeadEffect below use camel-case ids, unlike the snake-case ids around
      // them; renaming either one in the layout means changing the R.id reference here to match.
      id = R.id.ctvUpdate;
      ComTxtView ctvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ctvUpdate == null) {
        break missingId;
      }

      id = R.id.cyt_map;
      ConstraintLayout cytMap = ViewBindings.findChildViewById(rootView, id);
      if (cytMap == null) {
        break missingId;
      }

      id = R.id.cyt_value_recharge;
      ConstraintLayout cytValueRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cytValueRecharge == null) {
        break missingId;
      }

      id = R.id.fyt_anchor;
      ConstraintLayout fytAnchor = ViewBindings.findChildViewById(rootView, id);
      if (fytAnchor == null) {
        break missingId;
      }

      id = R.id.fyt_badge;
      FrameLayout fytBadge = ViewBindings.findChildViewById(rootView, id);
      if (fytBadge == null) {
        break missingId;
      }

      id = R.id.fyt_badge_count;
      FrameLayout fytBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (fytBadgeCount == null) {
        break missingId;
      }

      // The only step with neither a null check nor an update of id: the root is taken as
      // fytContent directly rather than found by lookup. id is left at fyt_badge_count, which does
      // no harm because nothing between here and the next assignment of id can break out of the
      // block.
      FrameLayout fytContent = (FrameLayout) rootView;

      id = R.id.fyt_task_go;
      FrameLayout fytTaskGo = ViewBindings.findChildViewById(rootView, id);
      if (fytTaskGo == null) {
        break missingId;
      }

      id = R.id.fyt_task_new_tip;
      FrameLayout fytTaskNewTip = ViewBindings.findChildViewById(rootView, id);
      if (fytTaskNewTip == null) {
        break missingId;
      }

      id = R.id.fyt_value_recharge_first;
      FrameLayout fytValueRechargeFirst = ViewBindings.findChildViewById(rootView, id);
      if (fytValueRechargeFirst == null) {
        break missingId;
      }

      // The ten game_* lookups run back to back, so a layout missing several of them reports only
      // the first one in this order, starting with game_arcade.
      id = R.id.game_arcade;
      MainGameView gameArcade = ViewBindings.findChildViewById(rootView, id);
      if (gameArcade == null) {
        break missingId;
      }

      id = R.id.game_building;
      MainGameView gameBuilding = ViewBindings.findChildViewById(rootView, id);
      if (gameBuilding == null) {
        break missingId;
      }

      id = R.id.game_cloud;
      MainGameView gameCloud = ViewBindings.findChildViewById(rootView, id);
      if (gameCloud == null) {
        break missingId;
      }

      id = R.id.game_cow;
      MainGameView gameCow = ViewBindings.findChildViewById(rootView, id);
      if (gameCow == null) {
        break missingId;
      }

      id = R.id.game_egg;
      MainGameView gameEgg = ViewBindings.findChildViewById(rootView, id);
      if (gameEgg == null) {
        break missingId;
      }

      id = R.id.game_fire;
      MainGameView gameFire = ViewBindings.findChildViewById(rootView, id);
      if (gameFire == null) {
        break missingId;
      }

      id = R.id.game_grab;
      MainGameView gameGrab = ViewBindings.findChildViewById(rootView, id);
      if (gameGrab == null) {
        break missingId;
      }

      id = R.id.game_halloween;
      MainGameView gameHalloween = ViewBindings.findChildViewById(rootView, id);
      if (gameHalloween == null) {
        break missingId;
      }

      id = R.id.game_push;
      MainGameView gamePush = ViewBindings.findChildViewById(rootView, id);
      if (gamePush == null) {
        break missingId;
      }

      id = R.id.game_tower;
      MainGameView gameTower = ViewBindings.findChildViewById(rootView, id);
      if (gameTower == null) {
        break missingId;
      }

      id = R.id.gifHeadEffect;
      AvatarEffectView gifHeadEffect = ViewBindings.findChildViewById(rootView, id);
      if (gifHeadEffect == null) {
        break missingId;
      }

      id = R.id.group_banner;
      // Group, Guideline and Space are found like any other view because they are ordinary members
      // of the hierarchy, so a missing helper aborts bind just as a missing visible view does.
      Group groupBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupBanner == null) {
        break missingId;
      }

      id = R.id.group_collection;
      Group groupCollection = ViewBindings.findChildViewById(rootView, id);
      if (groupCollection == null) {
        break missingId;
      }

      id = R.id.group_welcome;
      Group groupWelcome = ViewBindings.findChildViewById(rootView, id);
      if (groupWelcome == null) {
        break missingId;
      }

      id = R.id.guide_cc_x;
      Guideline guideCcX = ViewBindings.findChildViewById(rootView, id);
      if (guideCcX == null) {
        break missingId;
      }

      id = R.id.guide_daily;
      Guideline guideDaily = ViewBindings.findChildViewById(rootView, id);
      if (guideDaily == null) {
        break missingId;
      }

      id = R.id.guide_mail_tip;
      Space guideMailTip = ViewBindings.findChildViewById(rootView, id);
      if (guideMailTip == null) {
        break missingId;
      }

      id = R.id.guide_mail_x;
      Guideline guideMailX = ViewBindings.findChildViewById(rootView, id);
      if (guideMailX == null) {
        break missingId;
      }

      id = R.id.guide_mission_x;
      Guideline guideMissionX = ViewBindings.findChildViewById(rootView, id);
      if (guideMissionX == null) {
        break missingId;
      }

      id = R.id.guide_notice_x0;
      Guideline guideNoticeX0 = ViewBindings.findChildViewById(rootView, id);
      if (guideNoticeX0 == null) {
        break missingId;
      }

      id = R.id.guide_value_recharge_unread;
      Space guideValueRechargeUnread = ViewBindings.findChildViewById(rootView, id);
      if (guideValueRechargeUnread == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      AvatarImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_card_unread;
      ShapeImageView imgCardUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgCardUnread == null) {
        break missingId;
      }

      id = R.id.img_collection;
      ImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.img_collection_bg;
      ImageView imgCollectionBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCollectionBg == null) {
        break missingId;
      }

      id = R.id.img_email_unread;
      ImageView imgEmailUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgEmailUnread == null) {
        break missingId;
      }

      id = R.id.img_invite;
      ImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.img_invite_bg;
      ImageView imgInviteBg = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteBg == null) {
        break missingId;
      }

      id = R.id.img_mail;
      ImageView imgMail = ViewBindings.findChildViewById(rootView, id);
      if (imgMail == null) {
        break missingId;
      }

      id = R.id.img_mail_bg;
      ImageView imgMailBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMailBg == null) {
        break missingId;
      }

      id = R.id.img_mission;
      ImageView imgMission = ViewBindings.findChildViewById(rootView, id);
      if (imgMission == null) {
        break missingId;
      }

      id = R.id.img_mission_bg;
      ImageView imgMissionBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMissionBg == null) {
        break missingId;
      }

      id = R.id.img_mission_bg_new;
      ImageView imgMissionBgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgMissionBgNew == null) {
        break missingId;
      }

      id = R.id.img_mission_new;
      ImageView imgMissionNew = ViewBindings.findChildViewById(rootView, id);
      if (imgMissionNew == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.img_rank;
      ImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
        break missingId;
      }

      id = R.id.img_rank_bg;
      ImageView imgRankBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRankBg == null) {
        break missingId;
      }

      id = R.id.img_rank_unread;
      ShapeImageView imgRankUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgRankUnread == null) {
        break missingId;
      }

      id = R.id.img_shadow;
      ShapeImageView imgShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgShadow == null) {
        break missingId;
      }

      id = R.id.img_shop;
      ImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.img_shop_unread;
      ShapeImageView imgShopUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgShopUnread == null) {
        break missingId;
      }

      id = R.id.img_task_new_unread;
      ShapeImageView imgTaskNewUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskNewUnread == null) {
        break missingId;
      }

      id = R.id.img_task_unread;
      ImageView imgTaskUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskUnread == null) {
        break missingId;
      }

      id = R.id.img_value_charge_toggle;
      ImageView imgValueChargeToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgValueChargeToggle == null) {
        break missingId;
      }

      id = R.id.img_value_charge_unread;
      ShapeImageView imgValueChargeUnread = ViewBindings.findChildViewById(rootView, id);
      if (imgValueChargeUnread == null) {
        break missingId;
      }

      id = R.id.img_value_recharge;
      // img_value_recharge resolves to a ConstraintLayout local; if the layout changes that
      // element to an ImageView, this assignment throws ClassCastException.
      ConstraintLayout imgValueRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imgValueRecharge == null) {
        break missingId;
      }

      id = R.id.img_value_recharge_wrap;
      ImageView imgValueRechargeWrap = ViewBindings.findChildViewById(rootView, id);
      if (imgValueRechargeWrap == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_welcome;
      ImageView imgWelcome = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcome == null) {
        break missingId;
      }

      id = R.id.img_welcome_bg;
      ImageView imgWelcomeBg = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomeBg == null) {
        break missingId;
      }

      id = R.id.invite_txt_y1;
      Guideline inviteTxtY1 = ViewBindings.findChildViewById(rootView, id);
      if (inviteTxtY1 == null) {
        break missingId;
      }

      id = R.id.invite_x1;
      Guideline inviteX1 = ViewBindings.findChildViewById(rootView, id);
      if (inviteX1 == null) {
        break missingId;
      }

      id = R.id.lyt_value_recharge_card;
      FrameLayout lytValueRechargeCard = ViewBindings.findChildViewById(rootView, id);
      if (lytValueRechargeCard == null) {
        break missingId;
      }

      id = R.id.lyt_value_recharge_daily;
      FrameLayout lytValueRechargeDaily = ViewBindings.findChildViewById(rootView, id);
      if (lytValueRechargeDaily == null) {
        break missingId;
      }

      id = R.id.rcv_main_recharge_left;
      // Both RecyclerView lookups must succeed even when the lists are meant to be empty; there is
      // no optional path, so a list can be hidden only through visibility, because removing it
      // from the layout makes bind throw.
      RecyclerView rcvMainRechargeLeft = ViewBindings.findChildViewById(rootView, id);
      if (rcvMainRechargeLeft == null) {
        break missingId;
      }

      id = R.id.rcv_main_recharge_right;
      RecyclerView rcvMainRechargeRight = ViewBindings.findChildViewById(rootView, id);
      if (rcvMainRechargeRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is typed GameToolbar, so any other toolbar class placed under this id in the
      // layout fails the cast here.
      GameToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_card_invalidate;
      StrokeTextView txtCardInvalidate = ViewBindings.findChildViewById(rootView, id);
      if (txtCardInvalidate == null) {
        break missingId;
      }

      id = R.id.txt_collection;
      TextView txtCollection = ViewBindings.findChildViewById(rootView, id);
      if (txtCollection == null) {
        break missingId;
      }

      id = R.id.txt_email_un_get;
      ShapeTextView txtEmailUnGet = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailUnGet == null) {
        break missingId;
      }

      id = R.id.txt_invite;
      StrokeTextView txtInvite = ViewBindings.findChildViewById(rootView, id);
      if (txtInvite == null) {
        break missingId;
      }

      id = R.id.txt_mail;
      TextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txt_mission;
      TextView txtMission = ViewBindings.findChildViewById(rootView, id);
      if (txtMission == null) {
        break missingId;
      }

      id = R.id.txt_mission_new;
      TextView txtMissionNew = ViewBindings.findChildViewById(rootView, id);
      if (txtMissionNew == null) {
        break missingId;
      }

      id = R.id.txt_notice;
      TextView txtNotice = ViewBindings.findChildViewById(rootView, id);
      if (txtNotice == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = ViewBindings.findChildViewById(rootView, id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_task_go_day_count;
      ShapeTextView txtTaskGoDayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskGoDayCount == null) {
        break missingId;
      }

      id = R.id.txt_task_go_day_tip;
      StrokeTextView txtTaskGoDayTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskGoDayTip == null) {
        break missingId;
      }

      id = R.id.txt_task_go_hour;
      ShapeTextView txtTaskGoHour = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskGoHour == null) {
        break missingId;
      }

      id = R.id.txt_task_new_tip;
      TextView txtTaskNewTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskNewTip == null) {
        break missingId;
      }

      id = R.id.txt_task_new_unreceive;
      TextView txtTaskNewUnreceive = ViewBindings.findChildViewById(rootView, id);
      if (txtTaskNewUnreceive == null) {
        break missingId;
      }

      id = R.id.txt_value_recharge_wrap;
      TextView txtValueRechargeWrap = ViewBindings.findChildViewById(rootView, id);
      if (txtValueRechargeWrap == null) {
        break missingId;
      }

      id = R.id.txt_welcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      id = R.id.view_collection;
      // The six lookups typed View accept whatever class the layout declares, so those elements
      // can change class in the layout without any change to this method.
      View viewCollection = ViewBindings.findChildViewById(rootView, id);
      if (viewCollection == null) {
        break missingId;
      }

      id = R.id.view_invite;
      View viewInvite = ViewBindings.findChildViewById(rootView, id);
      if (viewInvite == null) {
        break missingId;
      }

      id = R.id.view_mail;
      View viewMail = ViewBindings.findChildViewById(rootView, id);
      if (viewMail == null) {
        break missingId;
      }

      id = R.id.view_mission;
      View viewMission = ViewBindings.findChildViewById(rootView, id);
      if (viewMission == null) {
        break missingId;
      }

      id = R.id.view_mission_new;
      View viewMissionNew = ViewBindings.findChildViewById(rootView, id);
      if (viewMissionNew == null) {
        break missingId;
      }

      id = R.id.view_rank;
      View viewRank = ViewBindings.findChildViewById(rootView, id);
      if (viewRank == null) {
        break missingId;
      }

      id = R.id.view_stub_teenager;
      // The stub is found only while it is still in the tree: once it has been inflated it is no
      // longer there, so calling bind on a root whose stub was already inflated ends in the
      // NullPointerException naming view_stub_teenager.
      ViewStub viewStubTeenager = ViewBindings.findChildViewById(rootView, id);
      if (viewStubTeenager == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The arguments must line up with the
      // constructor's parameter order; the root is cast to FrameLayout a second time here, and
      // fytContent passes that same object again.
      return new ActivityMainNewBinding((FrameLayout) rootView, badge0, badge1, badge2, badgeNumber,
          banner, bannerIndicator, cardBanner, ctvUpdate, cytMap, cytValueRecharge, fytAnchor,
          fytBadge, fytBadgeCount, fytContent, fytTaskGo, fytTaskNewTip, fytValueRechargeFirst,
          gameArcade, gameBuilding, gameCloud, gameCow, gameEgg, gameFire, gameGrab, gameHalloween,
          gamePush, gameTower, gifHeadEffect, groupBanner, groupCollection, groupWelcome, guideCcX,
          guideDaily, guideMailTip, guideMailX, guideMissionX, guideNoticeX0,
          guideValueRechargeUnread, imgAvatar, imgCardUnread, imgCollection, imgCollectionBg,
          imgEmailUnread, imgInvite, imgInviteBg, imgMail, imgMailBg, imgMission, imgMissionBg,
          imgMissionBgNew, imgMissionNew, imgNotice, imgRank, imgRankBg, imgRankUnread, imgShadow,
          imgShop, imgShopUnread, imgTaskNewUnread, imgTaskUnread, imgValueChargeToggle,
          imgValueChargeUnread, imgValueRecharge, imgValueRechargeWrap, imgVip, imgWelcome,
          imgWelcomeBg, inviteTxtY1, inviteX1, lytValueRechargeCard, lytValueRechargeDaily,
          rcvMainRechargeLeft, rcvMainRechargeRight, toolbar, txtCardInvalidate, txtCollection,
          txtEmailUnGet, txtInvite, txtMail, txtMission, txtMissionNew, txtNotice, txtRank,
          txtTaskGoDayCount, txtTaskGoDayTip, txtTaskGoHour, txtTaskNewTip, txtTaskNewUnreceive,
          txtValueRechargeWrap, txtWelcome, viewCollection, viewInvite, viewMail, viewMission,
          viewMissionNew, viewRank, viewStubTeenager);
    }
    // The full resource name is reported, not the integer id. For badge_0 the message ends in
    // "com.brivotia.game:id/badge_0", assuming the ids are in the app's own package.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException; nothing here catches it, so it
    // propagates out of bind, and out of inflate when bind was reached through it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
