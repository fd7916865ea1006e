/*
 * Binds one TextView from layout_request_focus onto a parent view supplied by the caller instead
 * of onto a new root. inflate adds the layout's views straight into that parent, and bind then
 * treats the parent as the root, so getRoot returns the caller's own view.
 */
package com.brivotia.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotia.game.R;

public final class LayoutRequestFocusBinding implements ViewBinding {
	@NonNull
	private final View rootView;

	@NonNull
	public final TextView initFocuseView;

	private LayoutRequestFocusBinding(@NonNull View rootView,
			@NonNull TextView initFocuseView) {
		this.rootView = rootView;
		this.initFocuseView = initFocuseView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutRequestFocusBinding inflate(@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
		// The annotation is not enforced at run time, so this check throws with the message
		// "parent" before any inflation takes place.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// This overload attaches the inflated views to parent, which is why parent, not a newly
		// inflated view, is then passed to bind.
		inflater.inflate(R.layout.layout_request_focus, parent);
		return bind(parent);
	}

	@NonNull
	public static LayoutRequestFocusBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing view.
		int id;
		missingId: {
			id = R.id.initFocuseView;
			TextView initFocuseView = ViewBindings.findChildViewById(rootView, id);
			if (initFocuseView == null) {
				break missingId;
			}

			// There is no cast here, so any View holding an initFocuseView child can serve as the
			// root.
			return new LayoutRequestFocusBinding(rootView, initFocuseView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
