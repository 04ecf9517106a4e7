/*
 * Item decoration that leaves a gap below chosen items of a RecyclerView and paints it. Subclasses
 * map an adapter position to a Decoration; getItemOffsets uses its bottom to reserve space, and
 * onDraw asks again for each attached child and lets the Decoration paint the reserved strip.
 */
package com.branofen.tijimoyong.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Offsets each item by the Decoration that getItemOffsets(position) returns (null: none). */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Called for each position in both passes, so it must return the same bottom each time or the
     * painting and the spacing disagree.
     */
    public abstract Decoration getItemOffsets(int position);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Decoration decoration = getItemOffsets(parent.getChildAdapterPosition(view));
        if (decoration != null) {
            // Only the bottom is set: bottom 4 gives Rect(0, 0, 0, 4), and a null Decoration
            // leaves outRect as passed in.
            outRect.set(0, 0, 0, decoration.bottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Decoration decoration = getItemOffsets(parent.getChildAdapterPosition(child));
            if (decoration != null) {
                decoration.drawItemOffsets(c, child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            }
        }
    }

    public abstract static class Decoration {
        public int bottom;

        /** Draws the offset below an item with the given bounds. */
        public abstract void drawItemOffsets(Canvas c, int l, int t, int r, int b);
    }

    /** Paints its offset in decorationColor. */
    public static class ColorDecoration extends Decoration {
        public int decorationColor;
        private final Paint paint = new Paint();

        @Override
        public void drawItemOffsets(Canvas c, int l, int t, int r, int b) {
            paint.setColor(decorationColor);
            // Fills the strip from the child's bottom edge down by bottom pixels, the space that
            // getItemOffsets reserved.
            c.drawRect(l, b, r, b + bottom, paint);
        }
    }
}
