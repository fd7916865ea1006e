/*
 * Holds typed references to seven views of main_game_view under a ConstraintLayout root. These are
 * two EventAnnouncementsView instances, a GameGifView, a MainGameStataView and three ImageViews.
 * Both inflate methods pass their new root to bind, which finds the views in a fixed order and
 * casts each one to its field type. bind either returns a fully filled binding or throws, naming
 * the first missing id.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;
import com.brivotia.game.weight.EventAnnouncementsView;
import com.brivotia.game.weight.GameGifView;
import com.brivotia.game.weight.MainGameStataView;

public final class MainGameViewBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * One of two EventAnnouncementsView fields; the other, gameNoticeTxt, uses a different id, so
	 * the two refer to different views.
	 */
	@NonNull
	public final EventAnnouncementsView cloudGameNoticeTxt;

	@NonNull
	public final GameGifView gameGif;

	@NonNull
	public final ImageView gameImg;

	@NonNull
	public final ImageView gameName;

	@NonNull
	public final ImageView gameNotice;

	@NonNull
	public final EventAnnouncementsView gameNoticeTxt;

	/**
	 * Declared as MainGameStataView, so the game_state element in the layout must be that class
	 * for the typed lookup to succeed.
	 */
	@NonNull
	public final MainGameStataView gameState;

	/**
	 * The three ImageView parameters sit next to each other, so passing them in a different order
	 * would still compile but would bind each field to the wrong view.
	 */
	private MainGameViewBinding(@NonNull ConstraintLayout rootView,
			@NonNull EventAnnouncementsView cloudGameNoticeTxt,
			@NonNull GameGifView gameGif, @NonNull ImageView gameImg,
			@NonNull ImageView gameName, @NonNull ImageView gameNotice,
			@NonNull EventAnnouncementsView gameNoticeTxt,
			@NonNull MainGameStataView gameState) {
		this.rootView = rootView;
		this.cloudGameNoticeTxt = cloudGameNoticeTxt;
		this.gameGif = gameGif;
		this.gameImg = gameImg;
		this.gameName = gameName;
		this.gameNotice = gameNotice;
		this.gameNoticeTxt = gameNoticeTxt;
		this.gameState = gameState;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MainGameViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * A true attachToParent needs a non-null parent for addView. The one-argument overload passes
	 * null with false, so it never attaches.
	 */
	@NonNull
	public static MainGameViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.main_game_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MainGameViewBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		// Ids are checked in the order of their names, from cloud_game_notice_txt to game_state.
		// If game_img and game_state are both absent, the loop stops at game_img and the message
		// names only that id.
		missingId: {
			id = R.id.cloud_game_notice_txt;
			EventAnnouncementsView cloudGameNoticeTxt = ViewBindings.findChildViewById(rootView, id);
			if (cloudGameNoticeTxt == null) {
				break missingId;
			}

			id = R.id.game_gif;
			GameGifView gameGif = ViewBindings.findChildViewById(rootView, id);
			if (gameGif == null) {
				break missingId;
			}

			id = R.id.game_img;
			ImageView gameImg = ViewBindings.findChildViewById(rootView, id);
			if (gameImg == null) {
				break missingId;
			}

			id = R.id.game_name;
			ImageView gameName = ViewBindings.findChildViewById(rootView, id);
			if (gameName == null) {
				break missingId;
			}

			id = R.id.game_notice;
			ImageView gameNotice = ViewBindings.findChildViewById(rootView, id);
			if (gameNotice == null) {
				break missingId;
			}

			id = R.id.game_notice_txt;
			EventAnnouncementsView gameNoticeTxt = ViewBindings.findChildViewById(rootView, id);
			if (gameNoticeTxt == null) {
				break missingId;
			}

			id = R.id.game_state;
			MainGameStataView gameState = ViewBindings.findChildViewById(rootView, id);
			if (gameState == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout, or this cast throws ClassCastException.
			return new MainGameViewBinding((ConstraintLayout) rootView, cloudGameNoticeTxt,
					gameGif, gameImg, gameName, gameNotice, gameNoticeTxt, gameState);
		}
		// Reached only through a break, with id set to the lookup that returned null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
