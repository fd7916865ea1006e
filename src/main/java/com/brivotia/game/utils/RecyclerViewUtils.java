/*
 * RecyclerView helpers. One turns off change animations, one attaches an item decoration that
 * hands each item's offsets to a listener, and one detaches views and adapter when a list is
 * released.
 */
package com.brivotia.game.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * RecyclerView相关
 */
public class RecyclerViewUtils {

	/**
	 * 不使用Item切换动画（解决刷新Item画面闪烁）
	 *
	 * @param recyclerView
	 */
	public static void setNoSupportsChangeAnimations(RecyclerView recyclerView) {
		RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
		// Any non-null animator must be a SimpleItemAnimator (DefaultItemAnimator is one); another
		// type makes this cast throw ClassCastException.
		if (itemAnimator != null) {
			((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
		}
	}

	/**
	 * 添加Margin
	 *
	 * @param recyclerView
	 * @return 不用时，需手动调用recyclerView.removeItemDecoration(mItemDecoration)
	 */
	public static RecyclerView.ItemDecoration addItemDecorationMargin(RecyclerView recyclerView, final OnItemDecorationMarginListener listener) {
		RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				// The base method zeroes outRect, so offsets the listener leaves unset stay 0.
				super.getItemOffsets(outRect, view, parent, state);
				// May be RecyclerView.NO_POSITION (-1) for a view that is being removed, so the
				// listener must handle -1.
				final int pos = parent.getChildAdapterPosition(view);
				listener.onItemDecorationMargin(pos, outRect);
			}
		};
		recyclerView.addItemDecoration(mItemDecoration);
		return mItemDecoration;
	}

	/**
	 * Margin监听
	 */
	public interface OnItemDecorationMarginListener {
		/**
		 * Writes the item's left, top, right and bottom offsets in pixels into rect.
		 */
		void onItemDecorationMargin(int pos, Rect rect);
	}

	/**
	 * Does nothing for null; otherwise removes the child views and then detaches the adapter.
	 */
	public static void releaseRecyclerView(RecyclerView recyclerView) {
		if (recyclerView != null) {
			recyclerView.removeAllViews();
			recyclerView.setAdapter(null);
		}
	}
}
