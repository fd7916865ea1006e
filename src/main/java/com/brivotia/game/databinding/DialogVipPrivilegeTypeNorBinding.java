/*
 * Holds typed references to the twenty-five children of the dialog_vip_privilege_type_nor layout
 * under a FrameLayout root. The children mix standard widgets, ConstraintLayout containers, GIF
 * image views, a Lottie animation view and several of the project's own views, including a web
 * view. inflate builds the tree and passes it to bind, which checks every id in a fixed order.
 * bind either hands all of them to the private constructor or throws, naming the first id that is
 * missing. Nothing is configured here; the instance only stores references, so setting up the
 * animation, GIF and web views falls to callers.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivotia.game.R;
import com.brivotia.game.utils.web.PerfectlyWebView;
import com.brivotia.game.weight.AvatarEffectView;
import com.brivotia.game.weight.AvatarImageView;
import com.brivotia.game.weight.ShapeImageView;
import com.brivotia.game.weight.StrokeTextView;

import pl.droidsonroids.gif.GifImageView;

public final class DialogVipPrivilegeTypeNorBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; its type is FrameLayout to match the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AvatarImageView aivHeader;

    @NonNull
    public final ConstraintLayout clVipInRoom;

    /**
     * Typed ConstraintLayout, the same as clVipInRoom, so the view at R.id.flAvatar must be a
     * ConstraintLayout for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout flAvatar;

    @NonNull
    public final FrameLayout flDay;

    @NonNull
    public final FrameLayout flMonth;

    @NonNull
    public final FrameLayout flShowEffect;

    @NonNull
    public final FrameLayout flVipInRoom;

    @NonNull
    public final FrameLayout flWeek;

    /**
     * gifHeadEffect is the project's AvatarEffectView, while gifVipPacket and ivEffect below are
     * GifImageView. Check the field type before calling view-specific methods.
     */
    @NonNull
    public final AvatarEffectView gifHeadEffect;

    @NonNull
    public final GifImageView gifVipPacket;

    @NonNull
    public final GifImageView ivEffect;

    @NonNull
    public final ImageView ivInLevel;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llFreeGift;

    /**
     * The binding stores this LottieAnimationView as found; it loads and starts no animation on
     * it.
     */
    @NonNull
    public final LottieAnimationView lottieShow;

    @NonNull
    public final ShapeImageView sivBg;

    @NonNull
    public final StrokeTextView stvDayAmount;

    @NonNull
    public final StrokeTextView stvMouthAmount;

    @NonNull
    public final StrokeTextView stvWeekAmount;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final TextView tvUserInTip;

    /**
     * Bound as a plain View, so any view class at this id passes the lookup.
     */
    @NonNull
    public final View viewVipBg;

    /**
     * The project's PerfectlyWebView is stored as found, with no settings or content applied here.
     */
    @NonNull
    public final PerfectlyWebView webView;

    private DialogVipPrivilegeTypeNorBinding(@NonNull FrameLayout rootView, @NonNull AvatarImageView aivHeader,
            @NonNull ConstraintLayout clVipInRoom, @NonNull ConstraintLayout flAvatar, @NonNull FrameLayout flDay,
            @NonNull FrameLayout flMonth, @NonNull FrameLayout flShowEffect, @NonNull FrameLayout flVipInRoom,
            @NonNull FrameLayout flWeek, @NonNull AvatarEffectView gifHeadEffect, @NonNull GifImageView gifVipPacket,
            @NonNull GifImageView ivEffect, @NonNull ImageView ivInLevel, @NonNull ImageView ivLevel,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llFreeGift, @NonNull LottieAnimationView lottieShow,
            @NonNull ShapeImageView sivBg, @NonNull StrokeTextView stvDayAmount, @NonNull StrokeTextView stvMouthAmount,
            @NonNull StrokeTextView stvWeekAmount, @NonNull TextView tvContent, @NonNull TextView tvLevel,
            @NonNull TextView tvUserInTip, @NonNull View viewVipBg, @NonNull PerfectlyWebView webView) {
        this.rootView = rootView;
        this.aivHeader = aivHeader;
        this.clVipInRoom = clVipInRoom;
        this.flAvatar = flAvatar;
        this.flDay = flDay;
        this.flMonth = flMonth;
        this.flShowEffect = flShowEffect;
        this.flVipInRoom = flVipInRoom;
        this.flWeek = flWeek;
        this.gifHeadEffect = gifHeadEffect;
        this.gifVipPacket = gifVipPacket;
        this.ivEffect = ivEffect;
        this.ivInLevel = ivInLevel;
        this.ivLevel = ivLevel;
        this.llContent = llContent;
        this.llFreeGift = llFreeGift;
        this.lottieShow = lottieShow;
        this.sivBg = sivBg;
        this.stvDayAmount = stvDayAmount;
        this.stvMouthAmount = stvMouthAmount;
        this.stvWeekAmount = stvWeekAmount;
        this.tvContent = tvContent;
        this.tvLevel = tvLevel;
        this.tvUserInTip = tvUserInTip;
        this.viewVipBg = viewVipBg;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVipPrivilegeTypeNorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent. The inflater uses parent only
     * for layout params, and the add happens before bind, so a failed bind leaves the root
     * attached.
     */
    @NonNull
    public static DialogVipPrivilegeTypeNorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating constructs the whole tree, including its web, GIF and animation views, so that
        // work is done even if bind then throws.
        View root = inflater.inflate(R.layout.dialog_vip_privilege_type_nor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in declaration order, from aivHeader through webView. If the layout lacks several
     * ids, only the earliest is reported, so fixing one may reveal the next on the following run.
     */
    @NonNull
    public static DialogVipPrivilegeTypeNorBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // Each break exits this labeled block straight to the throw with id still set, so there is
        // one error path for all twenty-five lookups.
        missingId: {
            id = R.id.aivHeader;
            // The result type of findChildViewById is inferred from the variable. A view of the
            // wrong class at an id therefore fails with ClassCastException on assignment rather
            // than returning null; only a missing view leads to the break.
            AvatarImageView aivHeader = ViewBindings.findChildViewById(rootView, id);
            if (aivHeader == null) {
                break missingId;
            }

            id = R.id.clVipInRoom;
            ConstraintLayout clVipInRoom = ViewBindings.findChildViewById(rootView, id);
            if (clVipInRoom == null) {
                break missingId;
            }

            id = R.id.flAvatar;
            ConstraintLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
            if (flAvatar == null) {
                break missingId;
            }

            id = R.id.flDay;
            FrameLayout flDay = ViewBindings.findChildViewById(rootView, id);
            if (flDay == null) {
                break missingId;
            }

            id = R.id.flMonth;
            FrameLayout flMonth = ViewBindings.findChildViewById(rootView, id);
            if (flMonth == null) {
                break missingId;
            }

            id = R.id.flShowEffect;
            FrameLayout flShowEffect = ViewBindings.findChildViewById(rootView, id);
            if (flShowEffect == null) {
                break missingId;
            }

            id = R.id.flVipInRoom;
            FrameLayout flVipInRoom = ViewBindings.findChildViewById(rootView, id);
            if (flVipInRoom == null) {
                break missingId;
            }

            id = R.id.flWeek;
            FrameLayout flWeek = ViewBindings.findChildViewById(rootView, id);
            if (flWeek == null) {
                break missingId;
            }

            id = R.id.gifHeadEffect;
            AvatarEffectView gifHeadEffect = ViewBindings.findChildViewById(rootView, id);
            if (gifHeadEffect == null) {
                break missingId;
            }

            id = R.id.gifVipPacket;
            GifImageView gifVipPacket = ViewBindings.findChildViewById(rootView, id);
            if (gifVipPacket == null) {
                break missingId;
            }

            id = R.id.ivEffect;
            GifImageView ivEffect = ViewBindings.findChildViewById(rootView, id);
            if (ivEffect == null) {
                break missingId;
            }

            id = R.id.ivInLevel;
            ImageView ivInLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivInLevel == null) {
                break missingId;
            }

            id = R.id.ivLevel;
            ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llFreeGift;
            LinearLayout llFreeGift = ViewBindings.findChildViewById(rootView, id);
            if (llFreeGift == null) {
                break missingId;
            }

            id = R.id.lottieShow;
            LottieAnimationView lottieShow = ViewBindings.findChildViewById(rootView, id);
            if (lottieShow == null) {
                break missingId;
            }

            id = R.id.sivBg;
            ShapeImageView sivBg = ViewBindings.findChildViewById(rootView, id);
            if (sivBg == null) {
                break missingId;
            }

            id = R.id.stvDayAmount;
            StrokeTextView stvDayAmount = ViewBindings.findChildViewById(rootView, id);
            if (stvDayAmount == null) {
                break missingId;
            }

            id = R.id.stvMouthAmount;
            StrokeTextView stvMouthAmount = ViewBindings.findChildViewById(rootView, id);
            if (stvMouthAmount == null) {
                break missingId;
            }

            id = R.id.stvWeekAmount;
            StrokeTextView stvWeekAmount = ViewBindings.findChildViewById(rootView, id);
            if (stvWeekAmount == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvLevel;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tvUserInTip;
            TextView tvUserInTip = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInTip == null) {
                break missingId;
            }

            id = R.id.viewVipBg;
            View viewVipBg = ViewBindings.findChildViewById(rootView, id);
            if (viewVipBg == null) {
                break missingId;
            }

            id = R.id.webView;
            PerfectlyWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups returned non-null; the FrameLayout cast
            // still throws ClassCastException for a root of another class.
            return new DialogVipPrivilegeTypeNorBinding((FrameLayout) rootView, aivHeader, clVipInRoom, flAvatar,
                    flDay, flMonth, flShowEffect, flVipInRoom, flWeek, gifHeadEffect, gifVipPacket, ivEffect,
                    ivInLevel, ivLevel, llContent, llFreeGift, lottieShow, sivBg, stvDayAmount, stvMouthAmount,
                    stvWeekAmount, tvContent, tvLevel, tvUserInTip, viewVipBg, webView);
        }
        // For example, if webView is the only id absent, every earlier lookup passes, id equals
        // R.id.webView, and the message ends with com.brivotia.game:id/webView.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means no caller ever receives an instance with unset
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
