/*
 * Lays out RecyclerView items left to right and wraps to a new row when the next item would pass
 * the content width. The result scrolls vertically. onLayoutChildren measures every item and
 * stores an unscrolled Rect per adapter position in itemRects. It groups items into Row objects
 * through finishRow, which vertically centres shorter items, and sums totalHeight. layoutRows then
 * adds every row's views at their Rects shifted up by scrollOffset. scrollVerticallyBy clamps the
 * requested delta to the scrollable range and calls layoutRows again, so it depends on
 * onLayoutChildren having filled rows first.
 */
package com.raldezo.dividedroad.wiget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局LayouManager
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Closed rows in top-to-bottom order, rebuilt from scratch on every layout pass.
     */
    public List<Row> rows;
    /**
     * Keyed by adapter position and held in content coordinates, before scrollOffset is
     * subtracted.
     */
    public SparseArray<Rect> itemRects; // 缓存区域 used for measure
    /**
     * Row still being filled; finishRow appends it to rows and replaces it with an empty one.
     */
    public Row currentRow;
    /**
     * Sum of the row heights, raised to at least the available height.
     */
    public int totalHeight;
    public final FlowLayoutManager self;
    /**
     * Pixels scrolled down from the top, kept between 0 and totalHeight minus the available
     * height.
     */
    public int scrollOffset = 0;

    public FlowLayoutManager() {
        this.self = this;
        this.totalHeight = 0;
        this.currentRow = new Row();
        this.rows = new ArrayList<>();
        this.itemRects = new SparseArray<>();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        totalHeight = 0;
        int offsetY = getPaddingTop();// 偏移量
        currentRow = new Row();
        rows.clear();
        itemRects.clear();
        removeAllViews();
        // With an empty adapter, the scroll position is reset so a later refill starts at the top.
        if(getItemCount()==0){
            detachAndScrapAttachedViews(recycler);
            scrollOffset = 0;
            return;
        }
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }
        detachAndScrapAttachedViews(recycler);

        // After the views are removed and scrapped the child count is zero, so the width and
        // padding geometry is read afresh on each pass.
        if (getChildCount() == 0) {
            viewportWidth = getWidth();
            int heightSpace = getHeight();
            contentLeft = getPaddingLeft();
            // For example, a width of 1080 with 30 px padding on each side gives a contentWidth of
            // 1020.
            contentWidth = viewportWidth - contentLeft - getPaddingRight();
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
        }

        // temptW is the width already used in the current row, and maxH is the tallest item in it
        // so far.
        int temptW = 0;
        int maxH = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            // GONE items get no Rect and join no row. If one is last, it still has to close the
            // pending row.
            if (View.GONE == view.getVisibility()) {
                if (i == getItemCount() - 1) {
                    finishRow();
                    totalHeight += maxH;
                }
                continue;
            }
            //测量item宽高
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            // With contentWidth 1020 and temptW 900, a 100 px item fits at contentLeft + 900,
            // while a 150 px item reaches 1050 and wraps.
            if (temptW + w <= contentWidth) {
                int l = contentLeft + temptW;
                int t = offsetY;
                int r = l + w;
                int b = t + h;

                Rect rect = itemRects.get(i);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(l, t, r, b);
                itemRects.put(i, rect);
                maxH = Math.max(maxH, h);
                currentRow.items.add(new Item(h, view, rect));
                currentRow.top = offsetY;
                currentRow.height = maxH;

                temptW += w;
            } else {
                // finish row
                finishRow();
                // The next row starts directly below the tallest item of the row just closed.
                offsetY += maxH;
                totalHeight += maxH;
                // The wrapping item opens the new row, so its height is the new row's starting
                // maximum.
                maxH = h; // reset maxH

                // offset the left and right
                int l = contentLeft;
                temptW = w;
                int t = offsetY;
                int r = l + temptW;
                int b = t + h;


                // save
                Rect rect = itemRects.get(i);
                if (rect == null) {
                    rect = new Rect();
                }
                rect.set(l, t, r, b);
                itemRects.put(i, rect);

                currentRow.items.add(new Item(h, view, rect));
                currentRow.top = offsetY;
                currentRow.height = maxH;
            }

            // The last item closes its row, and that row's height is added. If the last item is
            // GONE, the row is closed in the GONE check above instead.
            if (i == getItemCount() - 1) {
                finishRow();
                totalHeight += maxH;
            }
        }


        // fix totalHeight 如果刚好一屏，不允许滚动
        int heightSpace = getAvailableHeight();
        // If the rows sum to 800 and 1500 px are available, totalHeight becomes 1500, and the
        // scroll range collapses to zero.
        totalHeight = Math.max(totalHeight,heightSpace);
        layoutRows(state);
    }

    /**
     * 获取可用高度
     */
    public final int getAvailableHeight() {
        return self.getHeight() - self.getPaddingBottom() - self.getPaddingTop();
    }

    /**
     * Centres each item within its row's height, which by now equals the tallest item. For a row
     * at top 100 with height 60, a 40 px item moves from 100 to 140 down to 110 to 150. An item
     * already at or below that top is left unchanged.
     */
    public final void finishRow() {
        // fix height when row's height < Tallest height
        List<Item> items = currentRow.items;
        for (int j = 0; j < items.size(); j++) {
            Item item = items.get(j);
            View view = item.view;
            int pos = getPosition(view);
            float yy = itemRects.get(pos).top;
            if (yy < divideRange(currentRow.height, items.get(j).height, 2, currentRow.top)) {
                // set the top and bottom
                Rect rect = itemRects.get(pos);
                if (rect == null) {
                    rect = new Rect();
                }
                int left = itemRects.get(pos).left;
                int top = (int) divideRange(currentRow.height, items.get(j).height, 2, currentRow.top);
                int right = itemRects.get(pos).right;
                int bottom = (int) (divideRange(currentRow.height, items.get(j).height, 2, currentRow.top) + getDecoratedMeasuredHeight(view));
                rect.set(left, top, right, bottom);
                // The moved Rect is written back both to itemRects and to the Item, so layoutRows
                // sees the centred position.
                itemRects.put(pos, rect);
                item.rect = rect;
                // replace
                items.set(j, item);
            }
        }
        currentRow.items = items;
        rows.add(currentRow);
        currentRow = new Row();
    }


    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps the delta. For example, with totalHeight 2000, 1500 available, offset 400 and dy
        // 200, the limit is 500, so dy becomes 100. The clamped value is returned as the consumed
        // amount.
        if (scrollOffset + dy < 0) {
            dy = -scrollOffset;
        } else if (scrollOffset + dy > totalHeight - getAvailableHeight()) {
            dy = totalHeight - getAvailableHeight() - scrollOffset;
        }

        scrollOffset += dy;
        offsetChildrenVertical(-dy);

        // Every view is laid out again from its stored Rect, so the final position follows
        // scrollOffset, not the shift just applied.
        layoutRows(state);

        return dy;
    }

    public final void layoutRows(RecyclerView.State state) {
        // Pre-layout passes and an empty adapter produce no views.
        if (state.isPreLayout() || getItemCount() == 0) return;

        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop() + scrollOffset;
        int paddingRight = getWidth() - getPaddingRight();
        int paddingBottom = getHeight() - getPaddingBottom() + scrollOffset;

        Rect availableRect = new Rect(paddingLeft, paddingTop, paddingRight, paddingBottom);

        for (int i = 0; i < rows.size(); i++) {
            Row row = rows.get(i);
            float top = row.top;
            List<Item> items = row.items;
            for (int j = 0; j < items.size(); j++) {
                View view = items.get(j).view;
                measureChildWithMargins(view, 0, 0);
                addView(view);
                Rect rect = items.get(j).rect;
                // Stored Rects are unscrolled, so subtracting scrollOffset moves the content up by
                // the scrolled distance.
                layoutDecoratedWithMargins(view, rect.left, rect.top - scrollOffset, rect.right, rect.bottom - scrollOffset);
            }
        }
    }

    /**
     * 计算 (outer - inner) / divisor + base，用于在行内垂直居中
     */
    public static float divideRange(float outer, float inner, float divisor, float base) {
        return (outer - inner) / divisor + base;
    }


    /**
     * These geometry fields are refreshed at the start of each onLayoutChildren pass.
     */
    public int viewportWidth;
    public int contentWidth;

    public int paddingRight;
    public int paddingTop;
    public int contentLeft;

    /**
     * top and height are in pixels, and height ends up as the tallest item in the row.
     */
    public class Row {
        public List<Item> items;
        public float top;
        public float height;

        public Row() {
            this.items = new ArrayList<>();
        }
    }

    /**
     * height is the decorated measured height taken during layout and used for centring in
     * finishRow.
     */
    public class Item {
        public int height;
        public View view;
        public Rect rect;

        public Item(int height, View view, Rect rect) {
            this.height = height;
            this.view = view;
            this.rect = rect;
        }
    }
}
