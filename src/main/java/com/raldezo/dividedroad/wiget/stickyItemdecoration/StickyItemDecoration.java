/*
 * Draws a pinned copy of a sticky list item over the top of a RecyclerView. On each draw pass
 * onDrawOver finds the first visible child that StickyView reports as sticky and records its
 * adapter position. It then picks which recorded position to show and binds it into one offscreen
 * holder through updateHeader. It works out how far the next sticky child pushes that header
 * upward, and paints it through drawHeader. headerPositions only ever grows in the shown code, so
 * it keeps positions in the order they were first seen. The layout manager is cast to
 * LinearLayoutManager, so any other manager type fails at that cast.
 */
package com.raldezo.dividedroad.wiget.stickyItemdecoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.key.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One holder reused for every sticky position; it is rebound rather than recreated, and its
     * view is never attached to the RecyclerView.
     */
    public RecyclerView.ViewHolder headerHolder;

    public LinearLayoutManager layoutManager;

    /**
     * Positions are kept in first-seen order, and both lastIndexOf and the end-of-list lookup rely
     * on that order to find the previous or last sticky item.
     */
    public List<Integer> headerPositions = new ArrayList<>();

    /**
     * Height of the header after its last bind; it serves as the distance within which an
     * approaching sticky child starts pushing the header up.
     */
    public int headerHeight;
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * Pixels the drawn header is shifted upward, 0 when nothing is pushing it.
     */
    public int stickyOffset; //吸顶item偏移
    /**
     * Starting at -1 means the first updateHeader call always binds, since no adapter position is
     * negative.
     */
    public int currentPosition = -1; //当前headerview所在的position
    public View headerView;

    public StickyView stickyChecker = new StickyView();
    public boolean hasStickyHeader; //头部是否有吸顶的

    public Paint paint;

    public StickyItemDecoration() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * Binds only when the position differs from the one already shown and the holder exists, so
     * repeated calls for the same position during scrolling cost nothing. Because the header view
     * is not in the hierarchy, it is measured at the list's exact width and laid out at the origin
     * here. The height is taken from the layout params when positive and is otherwise left
     * unspecified. headerHeight is refreshed only on such a rebind.
     */
    public final void updateHeader(int position, int measuredWidth) {
        if (currentPosition != position && headerHolder != null) {
            currentPosition = position;
            //更新headerView
            adapter.onBindViewHolder(headerHolder, position);
            // A bind that changes content requests layout; only then is a fresh measure and layout
            // needed.
            if (headerView != null && headerView.isLayoutRequested()) {
                int widthSpec = View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY);
                int heightSpec;

                ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();
                if (layoutParams != null && layoutParams.height > 0) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY);
                } else {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                }

                headerView.measure(widthSpec, heightSpec);
                headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            }
            this.headerHeight = headerHolder.itemView.getBottom() - headerHolder.itemView.getTop();
        }
    }

    public final void drawHeader(Canvas c) {
        if (headerView == null) return;
        // Save and restore keep the negative translation from leaking into later drawing on the
        // same canvas.
        int saveCount = c.save();
        c.translate(0, -stickyOffset);
        headerView.draw(c);
        c.restoreToCount(saveCount);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // An empty or missing adapter returns before layoutManager is read or assigned.
        if (parent.getAdapter() == null || parent.getAdapter().getItemCount() <= 0) return;
        layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        hasStickyHeader = false;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childUnder = parent.getChildAt(i);
            // Only the first sticky child in child order is handled; the loop breaks after
            // drawing.
            if (stickyChecker.isStickItem(childUnder)) {
                hasStickyHeader = true;
                // The holder is created only once, using the adapter present at the first sticky
                // child; every sticky position is later bound into this single view type.
                if (adapter == null) {
                    adapter = parent.getAdapter();
                    headerHolder = adapter.onCreateViewHolder(parent, stickyChecker.getObligatoryType());
                    headerView = headerHolder.itemView;
                }
                //记录吸顶item的adapter位置，已记录的不重复加入
                int adapterPosition = layoutManager.findFirstVisibleItemPosition() + i;
                if (!headerPositions.contains(adapterPosition)) {
                    headerPositions.add(adapterPosition);
                }

                // A top at or above 0 means this sticky child is already at the top edge, so the
                // first visible position itself is shown.
                if (childUnder.getTop() <= 0) {
                    //当前stickyheader已经吸顶
                    updateHeader(layoutManager.findFirstVisibleItemPosition(), parent.getMeasuredWidth());
                } else {
                    if (headerPositions.size() > 0) {
                        if (headerPositions.size() == 1) {
                            //没有下一个
                            updateHeader(headerPositions.get(0), parent.getMeasuredWidth());
                        } else {
                            // The sticky child is still below the top, so the header must show the
                            // sticky item before it. For example, with headerPositions [0, 12, 30]
                            // and this child at 12, index 1 is found and position 0 is bound. An
                            // index of 0 or -1 leaves the header unchanged.
                            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                            int headerIndex = headerPositions.lastIndexOf(firstVisiblePosition + i);
                            if (headerIndex >= 1) {
                                updateHeader(headerPositions.get(headerIndex - 1), parent.getMeasuredWidth());
                            }
                        }
                    }
                }
                //检查偏移
                if (childUnder.getTop() > 0 && childUnder.getTop() <= headerHeight) {
                    // The sticky child overlaps the header area, so the header is pushed up by the
                    // overlap; with headerHeight 80 and top 50 the offset is 30.
                    stickyOffset = headerHeight - childUnder.getTop();
                } else {
                    // Otherwise the offset comes from the second sticky child on screen, if there
                    // is one.
                    stickyOffset = 0;
                    //获取下一个stickyItem
                    int childCount1 = parent.getChildCount();
                    View nextSticky = null;
                    int mark = 0;
                    // mark counts sticky children; stopping at 2 leaves nextSticky on the second
                    // one.
                    for (int j = 0; j < childCount1; j++) {
                        View childAt = parent.getChildAt(j);
                        boolean stickItem = stickyChecker.isStickItem(childAt);
                        if (stickItem) {
                            nextSticky = childAt;
                            mark++;
                        }
                        if (mark == 2) {
                            break;
                        }
                    }
                    // With fewer than two sticky children there is no follower, so no push is
                    // applied.
                    if (mark < 2) {
                        nextSticky = null;
                    }

                    if (nextSticky != null) {
                        // Same overlap rule as above, applied to the following sticky child.
                        if (nextSticky.getTop() <= headerHeight) {
                            stickyOffset = headerHeight - nextSticky.getTop();
                        }
                    }
                }
                drawHeader(canvas);
                break;
            }
        }
        //当前view屏幕内没有任何一个吸顶的
        if (!hasStickyHeader) {
            // No sticky child is visible, so the header is drawn unshifted.
            stickyOffset = 0;
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            int childCount1 = parent.getChildCount();
            //如果此时已经滚动到了最后一个
            if (firstVisiblePosition + childCount1 == parent.getAdapter().getItemCount()) {
                if (headerPositions.size() > 0) {
                    Integer integer = (Integer) CommonHelper.getFromEnd(headerPositions, 1);
                    updateHeader(integer, parent.getMeasuredWidth());
                }
            }
            // Draws whichever header was bound last, so it stays visible while scrolling between
            // sticky items.
            drawHeader(canvas);
        }
    }
}
