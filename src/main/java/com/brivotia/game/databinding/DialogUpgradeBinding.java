/*
 * Holds typed references to the fifteen children of the dialog_upgrade layout under a FrameLayout
 * root. inflate builds the tree and passes it to bind, which checks each id in a fixed order. bind
 * either calls the private constructor with all fifteen views or throws, naming the first id that
 * is missing. The inflate, bind and failure rules match the other dialog bindings in this package;
 * only the root type and the set of children differ.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.ProgressView;
import com.brivotia.game.weight.StrokeTextView;

public final class DialogUpgradeBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; its type is FrameLayout to match the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView bg;

    /**
     * groupGift1 and groupGift2 are ConstraintLayout Group helpers; setting visibility on a Group
     * applies it to every view the layout lists as a member, so several views change together.
     */
    @NonNull
    public final Group groupGift1;

    @NonNull
    public final Group groupGift2;

    /**
     * Bound as a plain View, so any view class at this id passes the lookup and callers get only
     * the base View API without a cast.
     */
    @NonNull
    public final View imgProgress;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivGift1;

    @NonNull
    public final ImageView ivGift2;

    @NonNull
    public final LinearLayout lytProgress;

    @NonNull
    public final TextView numberProgress;

    /**
     * ProgressView is this project's own class; the binding only stores the reference and
     * configures nothing on it.
     */
    @NonNull
    public final ProgressView progressView;

    @NonNull
    public final StrokeTextView stvGift1;

    @NonNull
    public final StrokeTextView stvGift2;

    @NonNull
    public final TextView tvBottomTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView txtTip;

    /**
     * Reached only from bind, once all fifteen lookups have returned non-null.
     */
    private DialogUpgradeBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg, @NonNull Group groupGift1,
            @NonNull Group groupGift2, @NonNull View imgProgress, @NonNull ImageView ivAdd,
            @NonNull ImageView ivGift1, @NonNull ImageView ivGift2, @NonNull LinearLayout lytProgress,
            @NonNull TextView numberProgress, @NonNull ProgressView progressView, @NonNull StrokeTextView stvGift1,
            @NonNull StrokeTextView stvGift2, @NonNull TextView tvBottomTip, @NonNull TextView tvTitle,
            @NonNull TextView txtTip) {
        this.rootView = rootView;
        this.bg = bg;
        this.groupGift1 = groupGift1;
        this.groupGift2 = groupGift2;
        this.imgProgress = imgProgress;
        this.ivAdd = ivAdd;
        this.ivGift1 = ivGift1;
        this.ivGift2 = ivGift2;
        this.lytProgress = lytProgress;
        this.numberProgress = numberProgress;
        this.progressView = progressView;
        this.stvGift1 = stvGift1;
        this.stvGift2 = stvGift2;
        this.tvBottomTip = tvBottomTip;
        this.tvTitle = tvTitle;
        this.txtTip = txtTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent, because parent.addView is called
     * directly. The add happens before bind, so a missing child still leaves the root attached.
     */
    @NonNull
    public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the inflater returns this layout's root
        // and not parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpgradeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // A break from any check skips the return, and id then names the lookup that failed. For
        // example, if bg and groupGift1 are found but groupGift2 is not, checking stops there and
        // later ids such as ivAdd are never looked up.
        missingId: {
            id = R.id.bg;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            // Ids in this layout mix forms such as groupGift1 and img_progress, while the field
            // names are camelCase throughout. To find an entry in the layout, search by the R.id
            // name, not the field name.
            id = R.id.groupGift1;
            Group groupGift1 = ViewBindings.findChildViewById(rootView, id);
            if (groupGift1 == null) {
                break missingId;
            }

            id = R.id.groupGift2;
            Group groupGift2 = ViewBindings.findChildViewById(rootView, id);
            if (groupGift2 == null) {
                break missingId;
            }

            id = R.id.img_progress;
            View imgProgress = ViewBindings.findChildViewById(rootView, id);
            if (imgProgress == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivGift1;
            ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
            if (ivGift1 == null) {
                break missingId;
            }

            id = R.id.ivGift2;
            ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
            if (ivGift2 == null) {
                break missingId;
            }

            id = R.id.lyt_progress;
            LinearLayout lytProgress = ViewBindings.findChildViewById(rootView, id);
            if (lytProgress == null) {
                break missingId;
            }

            id = R.id.number_progress;
            TextView numberProgress = ViewBindings.findChildViewById(rootView, id);
            if (numberProgress == null) {
                break missingId;
            }

            id = R.id.progress_view;
            ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.stvGift1;
            StrokeTextView stvGift1 = ViewBindings.findChildViewById(rootView, id);
            if (stvGift1 == null) {
                break missingId;
            }

            id = R.id.stvGift2;
            StrokeTextView stvGift2 = ViewBindings.findChildViewById(rootView, id);
            if (stvGift2 == null) {
                break missingId;
            }

            id = R.id.tvBottomTip;
            TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txt_tip;
            TextView txtTip = ViewBindings.findChildViewById(rootView, id);
            if (txtTip == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException if the root passed in is of another
            // class, even when all fifteen children were found.
            return new DialogUpgradeBinding((FrameLayout) rootView, bg, groupGift1, groupGift2, imgProgress, ivAdd,
                    ivGift1, ivGift2, lytProgress, numberProgress, progressView, stvGift1, stvGift2, tvBottomTip,
                    tvTitle, txtTip);
        }
        // getResourceName turns the failing id into its full name, for example
        // com.brivotia.game:id/tvTitle when tvTitle is the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
