/*
 * Holds typed references to fifteen views of operation_layout under a ConstraintLayout root. These
 * are two BalanceViews, three FrameLayouts, a nested ConstraintLayout, a plain View, four
 * WWOptImageViews and four TextViews. Both inflate methods end in bind, which looks up every id in
 * the same order as the constructor parameters. bind casts each result to its field type and
 * throws with the first id it cannot find. A binding therefore exists only when all fifteen views
 * were found.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.module.wwpush.view.WWOptImageView;
import com.brivotia.game.weight.BalanceView;

public final class OperationLayoutBinding implements ViewBinding {
	/**
	 * Private and reached only through getRoot, which returns it with its ConstraintLayout type.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * bvCoin and bvIntegral share a type but come from different ids, bv_coin and bvIntegral, so
	 * they refer to different views.
	 */
	@NonNull
	public final BalanceView bvCoin;

	@NonNull
	public final BalanceView bvIntegral;

	@NonNull
	public final FrameLayout flDes;

	@NonNull
	public final FrameLayout flDollOpt;

	/**
	 * Declared as a ConstraintLayout, while flDes, flDollOpt and flStartGame are FrameLayouts. The
	 * element with id fl_doll_start must be a ConstraintLayout, or bind throws ClassCastException.
	 */
	@NonNull
	public final ConstraintLayout flDollStart;

	@NonNull
	public final FrameLayout flStartGame;

	/**
	 * Declared as a plain View, so the lookup accepts the element with this id whatever its class.
	 */
	@NonNull
	public final View imgGrabOptionBg;

	/**
	 * One of four WWOptImageView fields, each found by its own iv_catch_ id.
	 */
	@NonNull
	public final WWOptImageView ivCatchDown;

	@NonNull
	public final WWOptImageView ivCatchLeft;

	@NonNull
	public final WWOptImageView ivCatchRight;

	@NonNull
	public final WWOptImageView ivCatchUp;

	@NonNull
	public final TextView tvCatch;

	@NonNull
	public final TextView tvRoomAmount;

	@NonNull
	public final TextView tvRoomDes;

	@NonNull
	public final TextView tvRoomState;

	/**
	 * Takes the root and then fifteen views. Runs of parameters share a type, four WWOptImageViews
	 * and then four TextViews, so the compiler would not catch two of them passed in swapped
	 * order.
	 */
	private OperationLayoutBinding(@NonNull ConstraintLayout rootView,
			@NonNull BalanceView bvCoin, @NonNull BalanceView bvIntegral,
			@NonNull FrameLayout flDes, @NonNull FrameLayout flDollOpt,
			@NonNull ConstraintLayout flDollStart, @NonNull FrameLayout flStartGame,
			@NonNull View imgGrabOptionBg, @NonNull WWOptImageView ivCatchDown,
			@NonNull WWOptImageView ivCatchLeft, @NonNull WWOptImageView ivCatchRight,
			@NonNull WWOptImageView ivCatchUp, @NonNull TextView tvCatch,
			@NonNull TextView tvRoomAmount, @NonNull TextView tvRoomDes,
			@NonNull TextView tvRoomState) {
		this.rootView = rootView;
		this.bvCoin = bvCoin;
		this.bvIntegral = bvIntegral;
		this.flDes = flDes;
		this.flDollOpt = flDollOpt;
		this.flDollStart = flDollStart;
		this.flStartGame = flStartGame;
		this.imgGrabOptionBg = imgGrabOptionBg;
		this.ivCatchDown = ivCatchDown;
		this.ivCatchLeft = ivCatchLeft;
		this.ivCatchRight = ivCatchRight;
		this.ivCatchUp = ivCatchUp;
		this.tvCatch = tvCatch;
		this.tvRoomAmount = tvRoomAmount;
		this.tvRoomDes = tvRoomDes;
		this.tvRoomState = tvRoomState;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static OperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Passing parent with false only supplies layout params. A true attachToParent then requires
	 * parent to be non-null for addView.
	 */
	@NonNull
	public static OperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.operation_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static OperationLayoutBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// Each typed local applies a cast, so an element with the right id but the wrong class
		// fails with ClassCastException instead of reaching the break.
		missingId: {
			id = R.id.bv_coin;
			BalanceView bvCoin = ViewBindings.findChildViewById(rootView, id);
			if (bvCoin == null) {
				break missingId;
			}

			// This id and R.id.tvCatch are in camel case while the rest are in snake case. Each
			// constant must match the layout's android:id exactly, or the build no longer finds
			// it.
			id = R.id.bvIntegral;
			BalanceView bvIntegral = ViewBindings.findChildViewById(rootView, id);
			if (bvIntegral == null) {
				break missingId;
			}

			id = R.id.fl_des;
			FrameLayout flDes = ViewBindings.findChildViewById(rootView, id);
			if (flDes == null) {
				break missingId;
			}

			id = R.id.fl_doll_opt;
			FrameLayout flDollOpt = ViewBindings.findChildViewById(rootView, id);
			if (flDollOpt == null) {
				break missingId;
			}

			id = R.id.fl_doll_start;
			ConstraintLayout flDollStart = ViewBindings.findChildViewById(rootView, id);
			if (flDollStart == null) {
				break missingId;
			}

			id = R.id.fl_start_game;
			FrameLayout flStartGame = ViewBindings.findChildViewById(rootView, id);
			if (flStartGame == null) {
				break missingId;
			}

			id = R.id.img_grab_option_bg;
			View imgGrabOptionBg = ViewBindings.findChildViewById(rootView, id);
			if (imgGrabOptionBg == null) {
				break missingId;
			}

			id = R.id.iv_catch_down;
			WWOptImageView ivCatchDown = ViewBindings.findChildViewById(rootView, id);
			if (ivCatchDown == null) {
				break missingId;
			}

			id = R.id.iv_catch_left;
			WWOptImageView ivCatchLeft = ViewBindings.findChildViewById(rootView, id);
			if (ivCatchLeft == null) {
				break missingId;
			}

			id = R.id.iv_catch_right;
			WWOptImageView ivCatchRight = ViewBindings.findChildViewById(rootView, id);
			if (ivCatchRight == null) {
				break missingId;
			}

			id = R.id.iv_catch_up;
			WWOptImageView ivCatchUp = ViewBindings.findChildViewById(rootView, id);
			if (ivCatchUp == null) {
				break missingId;
			}

			id = R.id.tvCatch;
			TextView tvCatch = ViewBindings.findChildViewById(rootView, id);
			if (tvCatch == null) {
				break missingId;
			}

			id = R.id.tv_room_amount;
			TextView tvRoomAmount = ViewBindings.findChildViewById(rootView, id);
			if (tvRoomAmount == null) {
				break missingId;
			}

			id = R.id.tv_room_des;
			TextView tvRoomDes = ViewBindings.findChildViewById(rootView, id);
			if (tvRoomDes == null) {
				break missingId;
			}

			id = R.id.tv_room_state;
			TextView tvRoomState = ViewBindings.findChildViewById(rootView, id);
			if (tvRoomState == null) {
				break missingId;
			}

			// The argument order must follow the constructor's parameter order, which is also the
			// order of the lookups above.
			return new OperationLayoutBinding((ConstraintLayout) rootView, bvCoin, bvIntegral,
					flDes, flDollOpt, flDollStart, flStartGame, imgGrabOptionBg, ivCatchDown,
					ivCatchLeft, ivCatchRight, ivCatchUp, tvCatch, tvRoomAmount, tvRoomDes,
					tvRoomState);
		}
		// Reached only through a break. For example, if both fl_des and tv_room_state are absent,
		// the message names fl_des, which is checked earlier.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
