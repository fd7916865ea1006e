/*
 * Holds typed references to four views of layout_new_user_tip under a LinearLayout root. Both
 * inflate methods end in bind, which finds each view by id in a fixed order. bind casts the root
 * and each child to its declared class and throws with the first id it cannot find, so any binding
 * it returns has all four views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class LayoutNewUserTipBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	/**
	 * Declared as a TextView, so the layout element with id iv_bottom_tip must be one; ivTopTip
	 * follows the same rule with iv_top_tip.
	 */
	@NonNull
	public final TextView ivBottomTip;

	@NonNull
	public final ImageView ivHand;

	@NonNull
	public final TextView ivTopTip;

	/**
	 * A LinearLayout child, separate from the LinearLayout root, found by the ll_hand_down id.
	 */
	@NonNull
	public final LinearLayout llHandDown;

	private LayoutNewUserTipBinding(@NonNull LinearLayout rootView,
			@NonNull TextView ivBottomTip, @NonNull ImageView ivHand,
			@NonNull TextView ivTopTip, @NonNull LinearLayout llHandDown) {
		this.rootView = rootView;
		this.ivBottomTip = ivBottomTip;
		this.ivHand = ivHand;
		this.ivTopTip = ivTopTip;
		this.llHandDown = llHandDown;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutNewUserTipBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * A true attachToParent needs a non-null parent, because addView is called on it.
	 */
	@NonNull
	public static LayoutNewUserTipBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.layout_new_user_tip, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutNewUserTipBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// The lookups use the layout's snake-case ids, while the fields use camel case. If iv_hand
		// and ll_hand_down are both absent, the message names iv_hand, which is checked first.
		missingId: {
			id = R.id.iv_bottom_tip;
			TextView ivBottomTip = ViewBindings.findChildViewById(rootView, id);
			if (ivBottomTip == null) {
				break missingId;
			}

			id = R.id.iv_hand;
			ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
			if (ivHand == null) {
				break missingId;
			}

			id = R.id.iv_top_tip;
			TextView ivTopTip = ViewBindings.findChildViewById(rootView, id);
			if (ivTopTip == null) {
				break missingId;
			}

			id = R.id.ll_hand_down;
			LinearLayout llHandDown = ViewBindings.findChildViewById(rootView, id);
			if (llHandDown == null) {
				break missingId;
			}

			// bind throws ClassCastException here if the root is not a LinearLayout.
			return new LayoutNewUserTipBinding((LinearLayout) rootView, ivBottomTip, ivHand,
					ivTopTip, llHandDown);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
