/*
 * Holds typed references to the five views of the item_user_head_effect layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through an inflate method, which always ends
 * in bind, or pass an existing view tree to bind directly. bind looks up every view by id and
 * throws if any one is absent, so a binding that is returned has no null fields.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.AvatarEffectView;
import com.brivotia.game.weight.AvatarImageView;

public final class ItemUserHeadEffectBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AvatarImageView flPicHeader;

	@NonNull
	public final AvatarEffectView ivEffect;

	@NonNull
	public final ImageView ivSelect;

	@NonNull
	public final TextView tvLevel;

	@NonNull
	public final View viewShadow;

	/**
	 * Private, so instances come only from bind, and only after every view has been found.
	 */
	private ItemUserHeadEffectBinding(@NonNull ConstraintLayout rootView,
			@NonNull AvatarImageView flPicHeader,
			@NonNull AvatarEffectView ivEffect, @NonNull ImageView ivSelect,
			@NonNull TextView tvLevel, @NonNull View viewShadow) {
		this.rootView = rootView;
		this.flPicHeader = flPicHeader;
		this.ivEffect = ivEffect;
		this.ivSelect = ivSelect;
		this.tvLevel = tvLevel;
		this.viewShadow = viewShadow;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemUserHeadEffectBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Passing parent with false lets the inflater give the new root layout params from parent
	 * without attaching it; attaching happens afterwards through addView, and only when asked. A
	 * true attachToParent needs a non-null parent for that addView call.
	 */
	@NonNull
	public static ItemUserHeadEffectBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_user_head_effect, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemUserHeadEffectBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// Checks run in the same order as the constructor arguments. If both ivEffect and tvLevel
		// are absent, id still holds R.id.ivEffect when the block is left, so the message names
		// only that one.
		missingId: {
			id = R.id.flPicHeader;
			AvatarImageView flPicHeader = ViewBindings.findChildViewById(rootView, id);
			if (flPicHeader == null) {
				break missingId;
			}

			id = R.id.ivEffect;
			AvatarEffectView ivEffect = ViewBindings.findChildViewById(rootView, id);
			if (ivEffect == null) {
				break missingId;
			}

			id = R.id.ivSelect;
			ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
			if (ivSelect == null) {
				break missingId;
			}

			id = R.id.tvLevel;
			TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
			if (tvLevel == null) {
				break missingId;
			}

			id = R.id.viewShadow;
			View viewShadow = ViewBindings.findChildViewById(rootView, id);
			if (viewShadow == null) {
				break missingId;
			}

			// The cast requires the bound tree's root to be a ConstraintLayout, or this throws
			// ClassCastException.
			return new ItemUserHeadEffectBinding((ConstraintLayout) rootView, flPicHeader,
					ivEffect, ivSelect, tvLevel, viewShadow);
		}
		// Reached only through a break, after id has been set to the id that was not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
