/*
 * Lays out the first few adapter items as a centred stack of cards and lets a press on the top
 * card start an ItemTouchHelper swipe. onLayoutChildren scraps every view and adds up to
 * MAX_SHOW_COUNT cards, from the bottom of the stack up. It scales and shifts each card by its
 * depth and hooks the top card's touches to touchHelper. The helper is attached when the
 * RecyclerView reaches the window, and callback gets the top card's top after each non-empty
 * layout.
 */
package com.raldezo.dividedroad.wiget.cardlib;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldezo.dividedroad.wiget.cardlib.utils.ReItemTouchHelper;

/**
 * 层叠卡片布局：第 0 项在最上面，下面最多再露出两张，逐级缩小 0.1 并下移 1/14 卡片高度
 * （与 CardTouchHelperCallback 拖动时的缩放、偏移一致）。按下最上面的卡片即开始滑动。
 */
public class CardLayoutManager extends RecyclerView.LayoutManager {
    /** 同时布局的卡片数，最下面一张与上一张重叠 */
    public static final int MAX_SHOW_COUNT = 4;

    public final ReItemTouchHelper touchHelper;
    public final CardSetting setting;
    /** 布局完成后收到最上面卡片的 top */
    public Callback callback;

    public interface Callback {
        void onLayout(int top);
    }

    public CardLayoutManager(ReItemTouchHelper touchHelper, CardSetting setting) {
        this.touchHelper = touchHelper;
        this.setting = setting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        touchHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        // An empty adapter leaves no views and never calls callback.
        if (itemCount == 0) return;
        int top = 0;
        // 从最下面一张开始添加，第 0 项最后添加，处在最上层
        for (int position = Math.min(itemCount, MAX_SHOW_COUNT) - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            layoutDecoratedWithMargins(view, left, 0, left + width, height);
            // Depth is capped at 2. Position 1 gets scale 0.9 and a shift of 1/14 of its height.
            // Positions 2 and 3 both get scale 0.8 and 2/14, so the fourth card sits exactly
            // behind the third.
            int level = Math.min(position, MAX_SHOW_COUNT - 2);
            // Recycled views keep their view properties, so any rotation or sideways shift from
            // earlier use is cleared before the stack transform is applied.
            view.setRotation(0);
            view.setTranslationX(0);
            view.setScaleX(1 - level * 0.1f);
            view.setScaleY(1 - level * 0.1f);
            view.setTranslationY(level * view.getMeasuredHeight() / 14f);
            if (position == 0) {
                // The top card has depth 0, so no scale or translation moves its decorated top.
                top = getDecoratedTop(view);
                startSwipeOnTouch(view);
            }
        }
        if (callback != null) callback.onLayout(top);
    }

    private void startSwipeOnTouch(View view) {
        // The cast holds because addView has already made the RecyclerView this card's parent.
        RecyclerView recyclerView = (RecyclerView) view.getParent();
        final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (view instanceof SwipeTouchLayout) {
            ((SwipeTouchLayout) view).setSwipeTouchListener(new SwipeTouchLayout.SwipeTouchListener() {
                @Override
                public void onTouchMove(View v, MotionEvent event) {
                }

                @Override
                public void onTouchUp(MotionEvent event) {
                }

                @Override
                public void onTouchDown(MotionEvent ev) {
                    touchHelper.startSwipe(holder);
                }
            });
        } else {
            // Returning false lets the card's own touch handling still see the event; only the
            // press starts the swipe.
            view.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) touchHelper.startSwipe(holder);
                return false;
            });
        }
    }
}
