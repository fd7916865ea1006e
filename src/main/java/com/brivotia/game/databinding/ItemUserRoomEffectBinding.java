/*
 * Holds typed references to twelve views of the item_user_room_effect layout under a
 * ConstraintLayout root. These include a nested ConstraintLayout, a GifImageView, a
 * LottieAnimationView and a Space. Both inflate methods end in bind. bind finds each id in a fixed
 * order and builds the binding only when all twelve are present; otherwise it throws and names the
 * first absent id. Fields are final and set once in the private constructor, so a binding always
 * refers to the view tree it was built from.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brivotia.game.R;
import com.brivotia.game.weight.ShapeImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ItemUserRoomEffectBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * A ConstraintLayout nested inside the ConstraintLayout root, found by the R.id.clVipInRoom
	 * lookup.
	 */
	@NonNull
	public final ConstraintLayout clVipInRoom;

	@NonNull
	public final FrameLayout flShowEffect;

	@NonNull
	public final GifImageView ivEffect;

	@NonNull
	public final ImageView ivLevel;

	@NonNull
	public final ImageView ivSelect;

	@NonNull
	public final ImageView ivShowPic;

	@NonNull
	public final LottieAnimationView lottieShow;

	@NonNull
	public final ShapeImageView sivBg;

	/**
	 * Declared as the androidx.legacy Space class, so the layout element with this id must be that
	 * class for the lookup's cast to hold.
	 */
	@NonNull
	public final Space spaceEnd;

	@NonNull
	public final TextView tvUserInTip;

	/**
	 * Declared as a TextView here, unlike the plain View field of the same name in the head-effect
	 * binding. The layout element with this id must therefore be a TextView, or bind throws
	 * ClassCastException.
	 */
	@NonNull
	public final TextView viewShadow;

	@NonNull
	public final View viewVipBg;

	/**
	 * Parameter order matches the order in which bind checks the ids. Several neighbours share a
	 * type, such as ivLevel, ivSelect and ivShowPic, so swapping two of them would still compile.
	 */
	private ItemUserRoomEffectBinding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout clVipInRoom, @NonNull FrameLayout flShowEffect,
			@NonNull GifImageView ivEffect, @NonNull ImageView ivLevel,
			@NonNull ImageView ivSelect, @NonNull ImageView ivShowPic,
			@NonNull LottieAnimationView lottieShow, @NonNull ShapeImageView sivBg,
			@NonNull Space spaceEnd, @NonNull TextView tvUserInTip,
			@NonNull TextView viewShadow, @NonNull View viewVipBg) {
		this.rootView = rootView;
		this.clVipInRoom = clVipInRoom;
		this.flShowEffect = flShowEffect;
		this.ivEffect = ivEffect;
		this.ivLevel = ivLevel;
		this.ivSelect = ivSelect;
		this.ivShowPic = ivShowPic;
		this.lottieShow = lottieShow;
		this.sivBg = sivBg;
		this.spaceEnd = spaceEnd;
		this.tvUserInTip = tvUserInTip;
		this.viewShadow = viewShadow;
		this.viewVipBg = viewVipBg;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemUserRoomEffectBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * With a null parent the inflater has no layout params to give the new root. With
	 * attachToParent true, parent must be non-null for the addView call.
	 */
	@NonNull
	public static ItemUserRoomEffectBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_user_room_effect, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Each lookup is assigned to a typed local, so a view with the right id but the wrong class
	 * fails with ClassCastException rather than the NullPointerException below.
	 */
	@NonNull
	public static ItemUserRoomEffectBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// If lottieShow and tvUserInTip are both absent, the block is left at lottieShow, the
		// earlier of the two checks, and only its name reaches the message.
		missingId: {
			id = R.id.clVipInRoom;
			ConstraintLayout clVipInRoom = ViewBindings.findChildViewById(rootView, id);
			if (clVipInRoom == null) {
				break missingId;
			}

			id = R.id.flShowEffect;
			FrameLayout flShowEffect = ViewBindings.findChildViewById(rootView, id);
			if (flShowEffect == null) {
				break missingId;
			}

			id = R.id.ivEffect;
			GifImageView ivEffect = ViewBindings.findChildViewById(rootView, id);
			if (ivEffect == null) {
				break missingId;
			}

			id = R.id.ivLevel;
			ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
			if (ivLevel == null) {
				break missingId;
			}

			id = R.id.ivSelect;
			ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
			if (ivSelect == null) {
				break missingId;
			}

			id = R.id.ivShowPic;
			ImageView ivShowPic = ViewBindings.findChildViewById(rootView, id);
			if (ivShowPic == null) {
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

			id = R.id.spaceEnd;
			Space spaceEnd = ViewBindings.findChildViewById(rootView, id);
			if (spaceEnd == null) {
				break missingId;
			}

			id = R.id.tvUserInTip;
			TextView tvUserInTip = ViewBindings.findChildViewById(rootView, id);
			if (tvUserInTip == null) {
				break missingId;
			}

			id = R.id.viewShadow;
			TextView viewShadow = ViewBindings.findChildViewById(rootView, id);
			if (viewShadow == null) {
				break missingId;
			}

			id = R.id.viewVipBg;
			View viewVipBg = ViewBindings.findChildViewById(rootView, id);
			if (viewVipBg == null) {
				break missingId;
			}

			// The cast means bind accepts only a tree whose root is a ConstraintLayout.
			return new ItemUserRoomEffectBinding((ConstraintLayout) rootView, clVipInRoom,
					flShowEffect, ivEffect, ivLevel, ivSelect, ivShowPic, lottieShow, sivBg,
					spaceEnd, tvUserInTip, viewShadow, viewVipBg);
		}
		// getResourceName gives the full package:type/entry name, so the message identifies the id
		// even though only its int was kept.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
