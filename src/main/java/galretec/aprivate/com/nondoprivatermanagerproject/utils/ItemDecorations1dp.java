/*
 * Draws a thin divider under each row of a RecyclerView: getItemOffsets reserves space below every
 * row and onDraw fills that gap with the line colour.
 */
package galretec.aprivate.com.nondoprivatermanagerproject.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import galretec.aprivate.com.nondoprivatermanagerproject.R;

/**
 * A 1dp line under each row.
 */
public class ItemDecorations1dp extends RecyclerView.ItemDecoration {
    private final int height;
    private final Paint paint = new Paint();

    public ItemDecorations1dp(Context context) {
        // 1dp in pixels, rounded and at least 1; e.g. density 2.625 gives 3px, and a density of
        // 0.4 would round to 0 and is raised to 1.
        height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint.setColor(ContextCompat.getColor(context, R.color.line));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Pushes the next row down by the line's height so the line never covers content.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Spans the list's width inside its side padding, starting at each child's bottom,
            // which is the top of the reserved gap.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + height, paint);
        }
    }
}
