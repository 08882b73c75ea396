package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the header row (view type 0) of the topmost group drawn at the top of the list; the next
 * header pushes it up as it arrives.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    /** The adapter position of the header drawn pinned, or -1. */
    public int pinnedHeaderPosition = -1;
    /** The bottom edge of the pinned header as drawn, in the list's coordinates. */
    public int pinnedHeaderBottom;

    private RecyclerView.ViewHolder headerHolder;

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        pinnedHeaderPosition = -1;
        if (adapter == null || parent.getChildCount() == 0) return;
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) return;
        int header = first;
        while (header >= 0 && adapter.getItemViewType(header) != 0) header--;
        if (header < 0) return;

        if (headerHolder == null || headerHolder.getItemViewType() != 0) {
            headerHolder = adapter.createViewHolder(parent, 0);
        }
        adapter.bindViewHolder(headerHolder, header);
        View view = headerHolder.itemView;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // The next header, once it reaches the pinned one, pushes it up.
        int offset = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && adapter.getItemViewType(position) == 0) {
                offset = Math.min(0, child.getTop() - view.getMeasuredHeight());
                break;
            }
        }
        c.save();
        c.translate(parent.getPaddingLeft(), offset);
        view.draw(c);
        c.restore();
        pinnedHeaderPosition = header;
        pinnedHeaderBottom = offset + view.getMeasuredHeight();
    }
}
