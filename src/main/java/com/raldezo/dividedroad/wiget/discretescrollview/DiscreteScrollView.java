/*
 * Shows adapter items in a horizontal RecyclerView that settles with one item centred and reports
 * which item that is. The constructor sets it up with a DiscreteScrollLayoutManager, a
 * PagerSnapHelper by default, a decoration that pads the first and last items so they can reach
 * the centre, and a scroll listener. While scrolling and after each layout, every child is passed
 * to the item transformer with its distance from the centre. When scrolling stops, or a layout
 * happens while idle, the snapped item is reported to the listeners, once per change.
 */
package com.raldezo.dividedroad.wiget.discretescrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次停在一个条目上的列表：条目停在正中，停下后通知当前条目的变化；滑动时按离中心的距离交给
 * DiscreteScrollItemTransformer 变换。首尾条目两侧留出空白，使它们也能居中。
 */
public class DiscreteScrollView extends RecyclerView {
    private final DiscreteScrollLayoutManager layoutManager;
    private final List<OnItemChangedListener<ViewHolder>> onItemChangedListeners = new ArrayList<>();
    private SnapHelper snapHelper;
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    /**
     * NO_POSITION until the first report, so the first idle layout always notifies.
     */
    private int currentPosition = NO_POSITION;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new DiscreteScrollLayoutManager(context, DSVOrientation.HORIZONTAL);
        setLayoutManager(layoutManager);
        setSlideOnFling(false);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                int position = parent.getChildAdapterPosition(view);
                int itemCount = state.getItemCount();
                // An item not yet measured reports width 0, so it is measured unconstrained to get
                // its natural width.
                if (view.getMeasuredWidth() == 0) view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                // Half the free width: in a 1080 px view, a 600 px item gets 240, which puts the
                // first item's centre at 240 + 300 = 540, the view's centre. Items wider than the
                // view get 0.
                int edge = Math.max(0, (parent.getWidth() - view.getMeasuredWidth()) / 2);
                outRect.left = position == 0 ? edge : 0;
                outRect.right = position == itemCount - 1 ? edge : 0;
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformation();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) notifyCurrentItem();
            }
        });
    }

    /** true：快速滑动可以越过多个条目；false：一次只走一个 */
    public void setSlideOnFling(boolean slideOnFling) {
        // A SnapHelper will not attach to a RecyclerView that already has a fling listener, so the
        // old one is detached first.
        if (snapHelper != null) snapHelper.attachToRecyclerView(null);
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    /** 滚动到某个条目所用的时间 */
    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformation();
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        onItemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Aims the target's centre at the view's centre rather than at an edge.
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                // The time is the same whatever the distance dx.
                return itemTransitionTimeMillis;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransformation();
        // Layouts during a scroll don't report; the scroll listener reports once that scroll goes
        // idle.
        if (getScrollState() == SCROLL_STATE_IDLE) notifyCurrentItem();
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) return;
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float size = Math.max(1, child.getWidth());
            // The offset from the centre is measured in item widths: a 600 px child centred at
            // 1140 in a 1080 px view gives (1140 - 540) / 600 = 1, one item to the right. Math.max
            // keeps a zero-width child from dividing by zero.
            itemTransformer.transformItem(child, (childCenter - center) / size);
        }
    }

    private void notifyCurrentItem() {
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) return;
        ViewHolder holder = getChildViewHolder(snapView);
        int position = holder.getAdapterPosition();
        // NO_POSITION comes while adapter changes are not yet laid out. Skipping the same position
        // keeps listeners from hearing one item twice.
        if (position == NO_POSITION || position == currentPosition) return;
        currentPosition = position;
        for (OnItemChangedListener<ViewHolder> listener : onItemChangedListeners) {
            listener.onItemChanged(holder, position);
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
