/*
 * Holds typed references to the views of the dialog_thresold_recharge layout, so callers can reach
 * them without looking each one up again. Creation runs from inflate to bind to the private
 * constructor. inflate builds the view tree. bind then finds each of the thirteen required
 * children under the root and either passes them all to the constructor or throws, naming the
 * first one it could not find. Every field is final, so an instance keeps the views found when
 * bind ran.
 */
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.StrokeTextView;

public final class DialogThresoldRechargeBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; its type is ConstraintLayout because bind
     * casts the root it is given to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three Guideline fields are ConstraintLayout guides that other views are positioned
     * against; they draw nothing themselves.
     */
    @NonNull
    public final Guideline guideCoin;

    @NonNull
    public final Guideline guideStartX0;

    @NonNull
    public final Guideline guideStartX1;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgPos;

    @NonNull
    public final LinearLayout lytCoin;

    @NonNull
    public final LinearLayout lytPay;

    @NonNull
    public final StrokeTextView txtCoin;

    @NonNull
    public final TextView txtLess;

    @NonNull
    public final TextView txtMoreCharge;

    @NonNull
    public final TextView txtPlus;

    @NonNull
    public final TextView txtPrice;

    private DialogThresoldRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideCoin,
            @NonNull Guideline guideStartX0, @NonNull Guideline guideStartX1, @NonNull ImageView imgBg,
            @NonNull ImageView imgClose, @NonNull ImageView imgPos, @NonNull LinearLayout lytCoin,
            @NonNull LinearLayout lytPay, @NonNull StrokeTextView txtCoin, @NonNull TextView txtLess,
            @NonNull TextView txtMoreCharge, @NonNull TextView txtPlus, @NonNull TextView txtPrice) {
        this.rootView = rootView;
        this.guideCoin = guideCoin;
        this.guideStartX0 = guideStartX0;
        this.guideStartX1 = guideStartX1;
        this.imgBg = imgBg;
        this.imgClose = imgClose;
        this.imgPos = imgPos;
        this.lytCoin = lytCoin;
        this.lytPay = lytPay;
        this.txtCoin = txtCoin;
        this.txtLess = txtLess;
        this.txtMoreCharge = txtMoreCharge;
        this.txtPlus = txtPlus;
        this.txtPrice = txtPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params declared on the XML root are not applied and
     * the root is returned detached for the caller to place.
     */
    @NonNull
    public static DialogThresoldRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because parent.addView is called
     * on it directly.
     */
    @NonNull
    public static DialogThresoldRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent. The
        // inflater then returns this layout's own root rather than parent, which is the view bind
        // must receive.
        View root = inflater.inflate(R.layout.dialog_thresold_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception leaves the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Searches the root's descendants but not the root itself. A root that is not a ViewGroup
     * fails at the first lookup. A root that is not a ConstraintLayout fails with
     * ClassCastException at the constructor call, even when every child is present.
     */
    @NonNull
    public static DialogThresoldRechargeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // A break from any check skips the return and falls through to the throw, with id still
        // holding the id that was being looked up.
        missingId: {
            id = R.id.guide_coin;
            Guideline guideCoin = ViewBindings.findChildViewById(rootView, id);
            if (guideCoin == null) {
                break missingId;
            }

            id = R.id.guide_start_x0;
            Guideline guideStartX0 = ViewBindings.findChildViewById(rootView, id);
            if (guideStartX0 == null) {
                break missingId;
            }

            id = R.id.guide_start_x1;
            Guideline guideStartX1 = ViewBindings.findChildViewById(rootView, id);
            if (guideStartX1 == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_pos;
            ImageView imgPos = ViewBindings.findChildViewById(rootView, id);
            if (imgPos == null) {
                break missingId;
            }

            id = R.id.lyt_coin;
            LinearLayout lytCoin = ViewBindings.findChildViewById(rootView, id);
            if (lytCoin == null) {
                break missingId;
            }

            id = R.id.lyt_pay;
            LinearLayout lytPay = ViewBindings.findChildViewById(rootView, id);
            if (lytPay == null) {
                break missingId;
            }

            id = R.id.txt_coin;
            StrokeTextView txtCoin = ViewBindings.findChildViewById(rootView, id);
            if (txtCoin == null) {
                break missingId;
            }

            id = R.id.txt_less;
            TextView txtLess = ViewBindings.findChildViewById(rootView, id);
            if (txtLess == null) {
                break missingId;
            }

            id = R.id.txt_more_charge;
            TextView txtMoreCharge = ViewBindings.findChildViewById(rootView, id);
            if (txtMoreCharge == null) {
                break missingId;
            }

            id = R.id.txt_plus;
            TextView txtPlus = ViewBindings.findChildViewById(rootView, id);
            if (txtPlus == null) {
                break missingId;
            }

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null.
            return new DialogThresoldRechargeBinding((ConstraintLayout) rootView, guideCoin, guideStartX0, guideStartX1,
                    imgBg, imgClose, imgPos, lytCoin, lytPay, txtCoin, txtLess, txtMoreCharge, txtPlus, txtPrice);
        }
        // For example, if guide_coin is found but guide_start_x0 is not, id equals
        // R.id.guide_start_x0 here. getResourceName turns it into the package:type/entry form,
        // com.brivotia.game:id/guide_start_x0.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller receives an instance with unset
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
