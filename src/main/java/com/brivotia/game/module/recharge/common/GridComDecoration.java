package com.brivotia.game.module.recharge.common;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Evenly spaced grid offsets. When setHasHead(true) is used, adapter position 0 is a header that
 * gets no offsets.
 */
public class GridComDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int space;
    private boolean includeEdge;
    private int spaceBottom;
    private boolean mHasHead;

    public void setHasHead(boolean mHasHead) {
        this.mHasHead = mHasHead;
    }

    public GridComDecoration(int spanCount, int space, boolean includeEdge) {
        this(spanCount, space, space, includeEdge);
    }

    public GridComDecoration(int spanCount, int space, int spaceBottom, boolean includeEdge) {
        this.spanCount = spanCount;
        this.space = space;
        this.spaceBottom = spaceBottom;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // The column is taken from the adapter position shifted past the header, if any.
        int column = (position - (mHasHead ? 1 : 0)) % spanCount; // item column
        int hasHeadInt = mHasHead ? 1 : 0;

        if (hasHeadInt == 1 && (position == 0)) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.top = 0;
            return;
        }

        if (includeEdge) {
            // Edge mode. With spanCount 3 and space 30: column 0 gets 30/10, column 1 gets 20/20,
            // column 2 gets 10/30. Every gap and both outer edges come to 30. Integer division can
            // lose a pixel when space is not a multiple of spanCount.
            outRect.left = space - column * space / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * space / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position - hasHeadInt < spanCount) { // top edge
                outRect.top = space;
            }
            outRect.bottom = space; // item bottom
        } else {
            // Without edges, the same numbers give 0/20, 10/10 and 20/0. Inner gaps are 30 and
            // outer edges are 0.
            outRect.left = column * space / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = space - (column + 1) * space / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            if (position - hasHeadInt >= spanCount) { // item top
                // Only rows after the first get a top offset. The three-argument constructor makes
                // spaceBottom equal to space.
                outRect.top = spaceBottom;
            }
        }
    }
}
