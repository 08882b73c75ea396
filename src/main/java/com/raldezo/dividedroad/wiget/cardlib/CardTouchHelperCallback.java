/*
 * An ItemTouchHelper callback that makes a RecyclerView a swipeable card stack, but only when its
 * layout manager is a CardLayoutManager. While a card is swiped, it tilts by up to 15 degrees with
 * horizontal travel, and the cards beneath grow and move up toward the next level as the swipe
 * progresses. A finished swipe removes the card's touch handling, moves its item to the end of the
 * shared list, refreshes the adapter and notifies the listener. Dragging and long-press drag are
 * off.
 */
package com.raldezo.dividedroad.wiget.cardlib;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.List;

public class CardTouchHelperCallback<T> extends ItemTouchHelper.Callback {


    public final RecyclerView           recyclerView;
    /**
     * onSwiped reorders this list in place and then calls notifyDataSetChanged, so the adapter
     * must read from this same list.
     */
    public final List<T>                cards;
    public OnSwipeCardListener          swipeListener;
    public CardSetting                  setting;

    public CardTouchHelperCallback(
        RecyclerView recyclerView,
        List<T> cards, CardSetting setting) {
        this.recyclerView = recyclerView;
        this.cards = cards;
        this.setting = setting;
        // The listener is read from the setting once, here. Calling setOnSwipeCardListener on the
        // setting later does not update this field.
        this.swipeListener = setting.listener;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Clears the tilt that onChildDraw applies while a card is dragged.
        viewHolder.itemView.setRotation(0);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = 0;
        int swipeFlags = 0;
        // Any other layout manager gets zero flags, so no card can be swiped.
        if (recyclerView.getLayoutManager() instanceof CardLayoutManager) {
            // up | down | left | right
            swipeFlags = 15;
        }
        // idle flags in bits 0-7, swipe flags in bits 8-15, drag flags in bits 16-23
        return dragFlags << 16 | swipeFlags << 8 | (swipeFlags | dragFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        //自定义布局时清除其滑动监听
        View view = viewHolder.itemView;
        if(view instanceof SwipeTouchLayout){
            SwipeTouchLayout layout = (SwipeTouchLayout)view;
            layout.setSwipeTouchListener(null);
        }else {
            viewHolder.itemView.setOnTouchListener(null);
        }
        //被滑走的卡片移到列表末尾
        int pos = viewHolder.getLayoutPosition();
        // The layout position indexes the list directly. For example, with cards [A, B, C] and the
        // card at position 0 swiped, the list becomes [B, C, A].
        T remove = cards.remove(pos);
        cards.add(remove);
        recyclerView.getAdapter().notifyDataSetChanged();

        if (swipeListener != null) {
            swipeListener.onSwiped(viewHolder, remove, i);//最后通知
        }
        if (recyclerView.getAdapter().getItemCount() == 0) {
            if (swipeListener != null) {
                swipeListener.onSwipedClear();
            }
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    public boolean m() {
        return false;
    }

    public boolean n() {
        return false;
    }

    public boolean o() {
        return false;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // A card counts as swiped once it has moved 30% of its width or height.
        return 0.3f;
    }

    public int g() {
        return 400;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        // Progress is travel divided by 40% of the list's width and is clamped to [-1, 1] below.
        // Vertical travel is measured against the width too. For example, a 1000px list with dX =
        // 200 gives 200 / 400 = 0.5, which is a 7.5 degree tilt.
        float xFraction = dX / (recyclerView.getWidth() * 0.4f);
        float fraction;

        // The direction codes match ItemTouchHelper's UP 1, DOWN 2, LEFT 4 and RIGHT 8.
        int direction;
        if (Math.abs(dX) > Math.abs(dY)) {//以x轴移动的距离为准
            fraction = xFraction;
            if (dX > 0) {
                direction = 8;//往右
            } else {
                direction = 4;//往左
            }
        } else {//y轴
            fraction = dY / (recyclerView.getWidth() * 0.4f);
            if (dY > 0) {
                direction = 2;//往下
            } else {
                direction = 1;//往上
            }
        }

        fraction = fraction > 1 ? 1 : fraction < -1 ? -1 : fraction;
        xFraction = xFraction > 1 ? 1 : xFraction < -1 ? -1 : xFraction;

        // The tilt follows horizontal progress even when the swipe is mostly vertical.
        itemView.setRotation(xFraction * 15);

        int childCount = recyclerView.getChildCount();

        // With more than three children, the child at index 0 is left unchanged. With three or
        // fewer, every child except the last is adjusted. The last child is never scaled or moved
        // here.
        if (childCount > 3) {

            for (int i = 1; i < childCount - 1; i++) {

                View view = recyclerView.getChildAt(i);

                // level counts how many places a child sits below the last child. Each level
                // shrinks the card by 0.1 and lowers it by one fourteenth of the card height, and
                // swipe progress closes that gap. For example, level 1 at fraction 0.5 scales to
                // 0.95 and, with a 700px card, sits (1 - 0.5) * 700 / 14 = 25px down.
                int level = childCount - i - 1;
                float scale = 1 - level * 0.1f + Math.abs(fraction) * 0.1f;
                view.setScaleX(scale);
                view.setScaleY(scale);
                //设置偏移只跟随最上面那张的偏移进行改变，用该张卡片的偏移除以item的高度得到偏移的比例，在乘以2个item差值的偏移
                float translationY = (level - Math.abs(fraction))
                        * itemView.getMeasuredHeight();
                view.setTranslationY(translationY / 14);
            }

        } else {

            for (int i = 0; i < childCount - 1; i++) {
                View view = recyclerView.getChildAt(i);
                int level = childCount - i - 1;
                float scale = 1 - level * 0.1f + Math.abs(fraction) * 0.1f;
                view.setScaleX(scale);
                view.setScaleY(scale);
                //设置偏移只跟随最上面那张的偏移进行改变，用该张卡片的偏移除以item的高度得到偏移的比例，在乘以2个item差值的偏移
                float translationY = (level - Math.abs(fraction))
                        * itemView.getMeasuredHeight();
                view.setTranslationY(translationY / 14);
            }
        }

        // No callback is made when progress is exactly zero, as at rest with dX = dY = 0.
        if (swipeListener != null && fraction != 0) {
            swipeListener.onSwiping(viewHolder, dX, dY, direction);//传入dx特别注意哦！！！
        }
    }
}
