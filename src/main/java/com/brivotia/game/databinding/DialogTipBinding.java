/*
 * Holds typed references to the two children of the dialog_tip layout, txtPos and txtTip, together
 * with its ConstraintLayout root. inflate creates the tree and hands it to bind. bind looks both
 * children up and either builds the instance through the private constructor or throws, naming the
 * first id it could not find.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.StrokeTextView;

public final class DialogTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtPos;

    @NonNull
    public final StrokeTextView txtTip;

    private DialogTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtPos,
            @NonNull StrokeTextView txtTip) {
        this.rootView = rootView;
        this.txtPos = txtPos;
        this.txtTip = txtTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent requires a non-null parent. The inflater uses parent only to
     * build layout params, and the add happens separately, before bind runs.
     */
    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // A break leaves id set to the lookup that failed. For example, a layout where txt_pos is
        // found but txt_tip is not reaches the throw with id equal to R.id.txt_tip.
        missingId: {
            id = R.id.txt_pos;
            TextView txtPos = ViewBindings.findChildViewById(rootView, id);
            if (txtPos == null) {
                break missingId;
            }

            id = R.id.txt_tip;
            StrokeTextView txtTip = ViewBindings.findChildViewById(rootView, id);
            if (txtTip == null) {
                break missingId;
            }

            // The cast means a root of any class other than ConstraintLayout fails here with
            // ClassCastException, even though both children were found.
            return new DialogTipBinding((ConstraintLayout) rootView, txtPos, txtTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
