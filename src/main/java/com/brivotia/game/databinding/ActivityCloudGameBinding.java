/*
 * Holds typed references to the identified children of the cloud game screen layout, so callers
 * reach each view through a field instead of calling findViewById. Callers either inflate the
 * layout with one of the inflate overloads or pass an already inflated root to bind. Both paths
 * end in bind, which resolves every id under the root and hands the results to the private
 * constructor. The object never changes after construction, since every field is final and set
 * once. If any required id is absent, no binding is produced and bind throws, naming that id.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.arcadegame.guide.ArcadeGuideShadowLayout;
import com.brivotia.game.utils.web.PerfectlyWebView;
import com.brivotia.game.weight.BalanceView;
import com.brivotia.game.weight.CloudGameABCDImageView;
import com.brivotia.game.weight.MMCloudRockerView;
import com.brivotia.game.weight.RoundImageView;
import com.brivotia.game.weight.RoundProgressView;
import com.brivotia.game.weight.ShapeImageView;
import com.brivotia.game.weight.StrokeTextView;

import org.webrtc.SurfaceViewRenderer;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implementing ViewBinding lets generic code obtain the root view through getRoot without knowing
 * this concrete layout type.
 */
public final class ActivityCloudGameBinding implements ViewBinding {
    /**
     * Private root of the inflated layout, exposed only through getRoot. bind casts the view it
     * receives to ConstraintLayout before storing it here, so the layout's top element must be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A WebRTC SurfaceViewRenderer. The field keeps the capitalised spelling of its layout id,
     * RemoteSurfaceView, so in calling code it reads like a type name.
     */
    @NonNull
    public final SurfaceViewRenderer RemoteSurfaceView;
    @NonNull
    public final BalanceView bvCoin;
    @NonNull
    public final ConstraintLayout cytContent;
    /**
     * A nested ConstraintLayout. Views placed inside it are still found by bind, because the
     * lookups search the views under the root and descend into nested layouts rather than checking
     * only direct children.
     */
    @NonNull
    public final ConstraintLayout cytPlayHead;
    @NonNull
    public final FrameLayout flPicHeader;
    @NonNull
    public final FrameLayout flPushDes;
    @NonNull
    public final ConstraintLayout fytRenew;
    /**
     * GifImageView comes from the droidsonroids gif library and is an ImageView subclass that can
     * play animated GIF drawables.
     */
    @NonNull
    public final GifImageView gifHeadEffect;
    /**
     * A ConstraintLayout Group draws nothing itself. It applies visibility and elevation changes
     * to the views it references, so one call on the group affects all of them.
     */
    @NonNull
    public final Group groupLoading;
    @NonNull
    public final Group groupOpt;
    /**
     * Guidelines are zero-size anchors that other views are constrained to. Moving one at run time
     * through its layout parameters shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guideContentX0;
    @NonNull
    public final Guideline guideContentX1;
    @NonNull
    public final Guideline guideOptionEnd;
    @NonNull
    public final Guideline guideRock;
    /**
     * imgA, imgB, imgC, imgD and imgPush all share the CloudGameABCDImageView type, so code
     * written against that type can handle any of these five fields.
     */
    @NonNull
    public final CloudGameABCDImageView imgA;
    @NonNull
    public final CloudGameABCDImageView imgB;
    @NonNull
    public final CloudGameABCDImageView imgC;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final CloudGameABCDImageView imgD;
    @NonNull
    public final ImageView imgExtend;
    @NonNull
    public final ImageView imgExtendTip;
    @NonNull
    public final ImageView imgLoadingBg;
    @NonNull
    public final ImageView imgOptionTip;
    /**
     * Declared as RoundProgressView rather than ImageView, so callers get that class's own members
     * without a cast.
     */
    @NonNull
    public final RoundProgressView imgProgress;
    @NonNull
    public final CloudGameABCDImageView imgPush;
    @NonNull
    public final ImageView imgPushTip;
    @NonNull
    public final ImageView imgRenewBg;
    @NonNull
    public final ImageView imgRenewClose;
    @NonNull
    public final ImageView imgRenewNow;
    /**
     * Declared as plain View rather than ImageView, so only View members are reachable on it
     * without a cast.
     */
    @NonNull
    public final View imgRuleBg;
    @NonNull
    public final ImageView imgScale;
    @NonNull
    public final ImageView imgScaleTip;
    @NonNull
    public final ImageView imgTitle;
    @NonNull
    public final ImageView ivGuideHand;
    @NonNull
    public final ImageView ivGuideHand2;
    @NonNull
    public final RoundImageView ivHeader;
    @NonNull
    public final ImageView ivLevel;
    @NonNull
    public final ImageView ivPlayBg;
    @NonNull
    public final LinearLayout lytProgressText;
    /**
     * Declared as LinearLayout. bind fetches it with that type, so any other layout class placed
     * under the rlGuideHand id would fail the cast there.
     */
    @NonNull
    public final LinearLayout rlGuideHand;
    @NonNull
    public final MMCloudRockerView rockView;
    @NonNull
    public final ShapeImageView sivContent;
    /**
     * Declared as ImageView, so TextView methods are not available on it.
     */
    @NonNull
    public final ImageView stvNetState;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvGuideTip;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView txtLoading;
    @NonNull
    public final TextView txtPlayCombo;
    @NonNull
    public final TextView txtRecordCombo;
    @NonNull
    public final TextView txtRenewCountDown;
    @NonNull
    public final TextView txtRenewNow;
    @NonNull
    public final StrokeTextView txtTitle;
    @NonNull
    public final ImageView viewBackPressed;
    @NonNull
    public final View viewBlank;
    @NonNull
    public final View viewDash;
    /**
     * ArcadeGuideShadowLayout is a custom layout type. Like every field here, it is only ever
     * non-null, because bind refuses to build a binding when it is missing.
     */
    @NonNull
    public final ArcadeGuideShadowLayout viewShadow;
    /**
     * web is the last id bind checks, so its lookup only runs after all earlier lookups have
     * succeeded.
     */
    @NonNull
    public final PerfectlyWebView web;

    /**
     * Private, so instances come only from bind. It only stores references and does no lookup or
     * null check itself, relying on bind to have rejected missing views already. Many parameters
     * share a type, such as ImageView or TextView, so a swapped argument at the call in bind would
     * still compile; keep both lists in the same order.
     */
    private ActivityCloudGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull SurfaceViewRenderer RemoteSurfaceView, @NonNull BalanceView bvCoin,
            @NonNull ConstraintLayout cytContent, @NonNull ConstraintLayout cytPlayHead,
            @NonNull FrameLayout flPicHeader, @NonNull FrameLayout flPushDes,
            @NonNull ConstraintLayout fytRenew, @NonNull GifImageView gifHeadEffect,
            @NonNull Group groupLoading, @NonNull Group groupOpt, @NonNull Guideline guideContentX0,
            @NonNull Guideline guideContentX1, @NonNull Guideline guideOptionEnd,
            @NonNull Guideline guideRock, @NonNull CloudGameABCDImageView imgA,
            @NonNull CloudGameABCDImageView imgB, @NonNull CloudGameABCDImageView imgC,
            @NonNull ImageView imgClose, @NonNull CloudGameABCDImageView imgD,
            @NonNull ImageView imgExtend, @NonNull ImageView imgExtendTip,
            @NonNull ImageView imgLoadingBg, @NonNull ImageView imgOptionTip,
            @NonNull RoundProgressView imgProgress, @NonNull CloudGameABCDImageView imgPush,
            @NonNull ImageView imgPushTip, @NonNull ImageView imgRenewBg,
            @NonNull ImageView imgRenewClose, @NonNull ImageView imgRenewNow,
            @NonNull View imgRuleBg, @NonNull ImageView imgScale, @NonNull ImageView imgScaleTip,
            @NonNull ImageView imgTitle, @NonNull ImageView ivGuideHand,
            @NonNull ImageView ivGuideHand2, @NonNull RoundImageView ivHeader,
            @NonNull ImageView ivLevel, @NonNull ImageView ivPlayBg,
            @NonNull LinearLayout lytProgressText, @NonNull LinearLayout rlGuideHand,
            @NonNull MMCloudRockerView rockView, @NonNull ShapeImageView sivContent,
            @NonNull ImageView stvNetState, @NonNull TextView tvCountdown,
            @NonNull TextView tvGuideTip, @NonNull TextView tvName, @NonNull TextView tvState,
            @NonNull TextView txtLoading, @NonNull TextView txtPlayCombo,
            @NonNull TextView txtRecordCombo, @NonNull TextView txtRenewCountDown,
            @NonNull TextView txtRenewNow, @NonNull StrokeTextView txtTitle,
            @NonNull ImageView viewBackPressed, @NonNull View viewBlank, @NonNull View viewDash,
            @NonNull ArcadeGuideShadowLayout viewShadow, @NonNull PerfectlyWebView web) {
        // Plain assignments to final fields, so these are the only writes the fields ever receive.
        // Their order has no effect, because nothing is read here.
        this.rootView = rootView;
        this.RemoteSurfaceView = RemoteSurfaceView;
        this.bvCoin = bvCoin;
        this.cytContent = cytContent;
        this.cytPlayHead = cytPlayHead;
        this.flPicHeader = flPicHeader;
        this.flPushDes = flPushDes;
        this.fytRenew = fytRenew;
        this.gifHeadEffect = gifHeadEffect;
        this.groupLoading = groupLoading;
        this.groupOpt = groupOpt;
        this.guideContentX0 = guideContentX0;
        this.guideContentX1 = guideContentX1;
        this.guideOptionEnd = guideOptionEnd;
        this.guideRock = guideRock;
        this.imgA = imgA;
        this.imgB = imgB;
        this.imgC = imgC;
        this.imgClose = imgClose;
        this.imgD = imgD;
        this.imgExtend = imgExtend;
        this.imgExtendTip = imgExtendTip;
        this.imgLoadingBg = imgLoadingBg;
        this.imgOptionTip = imgOptionTip;
        this.imgProgress = imgProgress;
        this.imgPush = imgPush;
        this.imgPushTip = imgPushTip;
        this.imgRenewBg = imgRenewBg;
        this.imgRenewClose = imgRenewClose;
        this.imgRenewNow = imgRenewNow;
        this.imgRuleBg = imgRuleBg;
        this.imgScale = imgScale;
        this.imgScaleTip = imgScaleTip;
        this.imgTitle = imgTitle;
        this.ivGuideHand = ivGuideHand;
        this.ivGuideHand2 = ivGuideHand2;
        this.ivHeader = ivHeader;
        this.ivLevel = ivLevel;
        this.ivPlayBg = ivPlayBg;
        this.lytProgressText = lytProgressText;
        this.rlGuideHand = rlGuideHand;
        this.rockView = rockView;
        this.sivContent = sivContent;
        this.stvNetState = stvNetState;
        this.tvCountdown = tvCountdown;
        this.tvGuideTip = tvGuideTip;
        this.tvName = tvName;
        this.tvState = tvState;
        this.txtLoading = txtLoading;
        this.txtPlayCombo = txtPlayCombo;
        this.txtRecordCombo = txtRecordCombo;
        this.txtRenewCountDown = txtRenewCountDown;
        this.txtRenewNow = txtRenewNow;
        this.txtTitle = txtTitle;
        this.viewBackPressed = viewBackPressed;
        this.viewBlank = viewBlank;
        this.viewDash = viewDash;
        this.viewShadow = viewShadow;
        this.web = web;
    }

    /**
     * Returns the same ConstraintLayout that bind received, meaning the top of the inflated layout
     * itself, not any parent it may have been added to.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the layout is inflated detached. The root's XML layout parameters
     * then have no parent to resolve against, and the caller must attach the root itself.
     */
    @NonNull
    public static ActivityCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null. The root is then added
     * with parent.addView, and a null parent throws NullPointerException before bind ever runs.
     */
    @NonNull
    public static ActivityCloudGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the root.
        // Attachment is always false here, so inflate returns the layout's own root rather than
        // the parent; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.activity_cloud_game, parent, false);
        if (attachToParent) {
            // The root is added before bind runs. If bind then throws for a missing id, the root
            // stays attached to the parent even though no binding is returned.
            parent.addView(root);
        }
        // Both inflate overloads end here, so the id checks are the same however the binding is
        // created.
        return bind(root);
    }

    /**
     * Accepts a root inflated anywhere, searches beneath it for all 58 ids, and wraps rootView
     * itself after casting it to ConstraintLayout. A root of another type fails only after every
     * child lookup has succeeded, with ClassCastException rather than the NullPointerException
     * used for missing ids.
     */
    @NonNull
    public static ActivityCloudGameBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // A labeled block used for early exit. Any break missingId skips the return at the end of
        // the block and falls through to the error code after it, while passing every check
        // reaches the return. The label and the later String variable share a name legally,
        // because Java keeps labels in a separate namespace.
        missingId: {
            // id is reassigned before each lookup so that, after a break, it still holds the id
            // that failed. For example, if bv_coin is absent, id equals R.id.bv_coin when control
            // leaves the block.
            id = R.id.RemoteSurfaceView;
            // findChildViewById searches the views under rootView. A null result means no view
            // below the root carries this id.
            SurfaceViewRenderer RemoteSurfaceView = ViewBindings.findChildViewById(rootView, id);
            if (RemoteSurfaceView == null) {
                break missingId;
            }

            id = R.id.bv_coin;
            // The result type is inferred from the variable. A view of a different class under
            // this id throws ClassCastException at this assignment rather than producing null.
            BalanceView bvCoin = ViewBindings.findChildViewById(rootView, id);
            if (bvCoin == null) {
                break missingId;
            }

            id = R.id.cytContent;
            ConstraintLayout cytContent = ViewBindings.findChildViewById(rootView, id);
            if (cytContent == null) {
                break missingId;
            }

            id = R.id.cyt_play_head;
            ConstraintLayout cytPlayHead = ViewBindings.findChildViewById(rootView, id);
            if (cytPlayHead == null) {
                break missingId;
            }

            id = R.id.flPicHeader;
            FrameLayout flPicHeader = ViewBindings.findChildViewById(rootView, id);
            if (flPicHeader == null) {
                break missingId;
            }

            id = R.id.fl_push_des;
            FrameLayout flPushDes = ViewBindings.findChildViewById(rootView, id);
            if (flPushDes == null) {
                break missingId;
            }

            id = R.id.fyt_renew;
            ConstraintLayout fytRenew = ViewBindings.findChildViewById(rootView, id);
            if (fytRenew == null) {
                break missingId;
            }

            id = R.id.gifHeadEffect;
            GifImageView gifHeadEffect = ViewBindings.findChildViewById(rootView, id);
            if (gifHeadEffect == null) {
                break missingId;
            }

            id = R.id.group_loading;
            // Groups are looked up like ordinary views, so a Group element with this id must be
            // present in the layout even though it draws nothing.
            Group groupLoading = ViewBindings.findChildViewById(rootView, id);
            if (groupLoading == null) {
                break missingId;
            }

            id = R.id.group_opt;
            Group groupOpt = ViewBindings.findChildViewById(rootView, id);
            if (groupOpt == null) {
                break missingId;
            }

            id = R.id.guide_content_x0;
            // The four guidelines are required as well. Removing one from the layout makes bind
            // throw, even if no code reads the field.
            Guideline guideContentX0 = ViewBindings.findChildViewById(rootView, id);
            if (guideContentX0 == null) {
                break missingId;
            }

            id = R.id.guide_content_x1;
            Guideline guideContentX1 = ViewBindings.findChildViewById(rootView, id);
            if (guideContentX1 == null) {
                break missingId;
            }

            id = R.id.guide_option_end;
            Guideline guideOptionEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideOptionEnd == null) {
                break missingId;
            }

            id = R.id.guide_rock;
            Guideline guideRock = ViewBindings.findChildViewById(rootView, id);
            if (guideRock == null) {
                break missingId;
            }

            id = R.id.img_a;
            CloudGameABCDImageView imgA = ViewBindings.findChildViewById(rootView, id);
            if (imgA == null) {
                break missingId;
            }

            id = R.id.img_b;
            CloudGameABCDImageView imgB = ViewBindings.findChildViewById(rootView, id);
            if (imgB == null) {
                break missingId;
            }

            id = R.id.img_c;
            CloudGameABCDImageView imgC = ViewBindings.findChildViewById(rootView, id);
            if (imgC == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_d;
            CloudGameABCDImageView imgD = ViewBindings.findChildViewById(rootView, id);
            if (imgD == null) {
                break missingId;
            }

            id = R.id.img_extend;
            ImageView imgExtend = ViewBindings.findChildViewById(rootView, id);
            if (imgExtend == null) {
                break missingId;
            }

            id = R.id.img_extend_tip;
            ImageView imgExtendTip = ViewBindings.findChildViewById(rootView, id);
            if (imgExtendTip == null) {
                break missingId;
            }

            id = R.id.img_loading_bg;
            ImageView imgLoadingBg = ViewBindings.findChildViewById(rootView, id);
            if (imgLoadingBg == null) {
                break missingId;
            }

            id = R.id.img_option_tip;
            ImageView imgOptionTip = ViewBindings.findChildViewById(rootView, id);
            if (imgOptionTip == null) {
                break missingId;
            }

            id = R.id.img_progress;
            RoundProgressView imgProgress = ViewBindings.findChildViewById(rootView, id);
            if (imgProgress == null) {
                break missingId;
            }

            id = R.id.img_push;
            CloudGameABCDImageView imgPush = ViewBindings.findChildViewById(rootView, id);
            if (imgPush == null) {
                break missingId;
            }

            id = R.id.img_push_tip;
            ImageView imgPushTip = ViewBindings.findChildViewById(rootView, id);
            if (imgPushTip == null) {
                break missingId;
            }

            id = R.id.img_renew_bg;
            ImageView imgRenewBg = ViewBindings.findChildViewById(rootView, id);
            if (imgRenewBg == null) {
                break missingId;
            }

            id = R.id.img_renew_close;
            ImageView imgRenewClose = ViewBindings.findChildViewById(rootView, id);
            if (imgRenewClose == null) {
                break missingId;
            }

            id = R.id.img_renew_now;
            ImageView imgRenewNow = ViewBindings.findChildViewById(rootView, id);
            if (imgRenewNow == null) {
                break missingId;
            }

            id = R.id.img_rule_bg;
            // Fetched as plain View, so any view class under img_rule_bg passes this step.
            View imgRuleBg = ViewBindings.findChildViewById(rootView, id);
            if (imgRuleBg == null) {
                break missingId;
            }

            id = R.id.img_scale;
            ImageView imgScale = ViewBindings.findChildViewById(rootView, id);
            if (imgScale == null) {
                break missingId;
            }

            id = R.id.img_scale_tip;
            ImageView imgScaleTip = ViewBindings.findChildViewById(rootView, id);
            if (imgScaleTip == null) {
                break missingId;
            }

            id = R.id.img_title;
            ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
            if (imgTitle == null) {
                break missingId;
            }

            id = R.id.ivGuideHand;
            ImageView ivGuideHand = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideHand == null) {
                break missingId;
            }

            id = R.id.ivGuideHand2;
            ImageView ivGuideHand2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGuideHand2 == null) {
                break missingId;
            }

            id = R.id.iv_header;
            RoundImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_play_bg;
            ImageView ivPlayBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayBg == null) {
                break missingId;
            }

            id = R.id.lyt_progress_text;
            LinearLayout lytProgressText = ViewBindings.findChildViewById(rootView, id);
            if (lytProgressText == null) {
                break missingId;
            }

            id = R.id.rlGuideHand;
            LinearLayout rlGuideHand = ViewBindings.findChildViewById(rootView, id);
            if (rlGuideHand == null) {
                break missingId;
            }

            id = R.id.rock_view;
            MMCloudRockerView rockView = ViewBindings.findChildViewById(rootView, id);
            if (rockView == null) {
                break missingId;
            }

            id = R.id.sivContent;
            ShapeImageView sivContent = ViewBindings.findChildViewById(rootView, id);
            if (sivContent == null) {
                break missingId;
            }

            id = R.id.stv_net_state;
            // Fetched as ImageView. A TextView under stv_net_state would fail the cast at this
            // assignment, because TextView is not an ImageView subclass.
            ImageView stvNetState = ViewBindings.findChildViewById(rootView, id);
            if (stvNetState == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tvGuideTip;
            TextView tvGuideTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTip == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.txt_loading;
            TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
            if (txtLoading == null) {
                break missingId;
            }

            id = R.id.txt_play_combo;
            TextView txtPlayCombo = ViewBindings.findChildViewById(rootView, id);
            if (txtPlayCombo == null) {
                break missingId;
            }

            id = R.id.txt_record_combo;
            TextView txtRecordCombo = ViewBindings.findChildViewById(rootView, id);
            if (txtRecordCombo == null) {
                break missingId;
            }

            id = R.id.txt_renew_count_down;
            TextView txtRenewCountDown = ViewBindings.findChildViewById(rootView, id);
            if (txtRenewCountDown == null) {
                break missingId;
            }

            id = R.id.txt_renew_now;
            TextView txtRenewNow = ViewBindings.findChildViewById(rootView, id);
            if (txtRenewNow == null) {
                break missingId;
            }

            id = R.id.txt_title;
            StrokeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.view_back_pressed;
            ImageView viewBackPressed = ViewBindings.findChildViewById(rootView, id);
            if (viewBackPressed == null) {
                break missingId;
            }

            id = R.id.view_blank;
            // Fetched as plain View, so any class works here; the same holds for viewDash below.
            View viewBlank = ViewBindings.findChildViewById(rootView, id);
            if (viewBlank == null) {
                break missingId;
            }

            id = R.id.viewDash;
            View viewDash = ViewBindings.findChildViewById(rootView, id);
            if (viewDash == null) {
                break missingId;
            }

            id = R.id.viewShadow;
            ArcadeGuideShadowLayout viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            id = R.id.web;
            // The final lookup. Getting past this check means every one of the 58 required views
            // was found with a matching class.
            PerfectlyWebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all lookups. Arguments follow the
            // constructor's parameter order exactly, starting with the root.
            return new ActivityCloudGameBinding((ConstraintLayout) rootView, RemoteSurfaceView,
                    bvCoin, cytContent, cytPlayHead, flPicHeader, flPushDes, fytRenew, gifHeadEffect,
                    groupLoading, groupOpt, guideContentX0, guideContentX1, guideOptionEnd,
                    guideRock, imgA, imgB, imgC, imgClose, imgD, imgExtend, imgExtendTip,
                    imgLoadingBg, imgOptionTip, imgProgress, imgPush, imgPushTip, imgRenewBg,
                    imgRenewClose, imgRenewNow, imgRuleBg, imgScale, imgScaleTip, imgTitle,
                    ivGuideHand, ivGuideHand2, ivHeader, ivLevel, ivPlayBg, lytProgressText,
                    rlGuideHand, rockView, sivContent, stvNetState, tvCountdown, tvGuideTip, tvName,
                    tvState, txtLoading, txtPlayCombo, txtRecordCombo, txtRenewCountDown,
                    txtRenewNow, txtTitle, viewBackPressed, viewBlank, viewDash, viewShadow, web);
        }
        // Only reached through a break. getResourceName turns the numeric id into its full
        // resource name of package, type and entry, so the message names the view instead of
        // printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at bind time means a missing view is reported at once, instead of surfacing
        // later as a null in a field marked NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
