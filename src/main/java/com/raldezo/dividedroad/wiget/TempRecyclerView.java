/*
 * Snaps a vertically scrolling list when scrolling stops, so that an item's top lines up with the
 * list's top. While scrolling, it stretches the width of items near the top and bottom edges. Both
 * callbacks use the LinearLayoutManager cached by setLayoutManager. They also use an item height
 * measured from the first item they see, which assumes all items are the same height.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class TempRecyclerView extends RecyclerView {

    public int itemHeight = 0;

    public int scrolledDistance = 0;

    public LinearLayoutManager layoutManager;

    public TempRecyclerView(@NonNull Context context) {
        super(context, null);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        // Because of this cast, only a LinearLayoutManager or a subclass may be set. It must be
        // set before any scrolling, since both callbacks use this field.
        layoutManager = (LinearLayoutManager) layout;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            int index = layoutManager.findFirstVisibleItemPosition();
            View item = layoutManager.findViewByPosition(index);
            int top = item.getTop();
            if (itemHeight == 0) {
                itemHeight = item.getHeight();
            }
            if (top == 0) {
                return;
            }
            int scrollDistance;
            // With itemHeight 100, a top of -30 scrolls by -30 to reveal that item fully, while a
            // top of -70 scrolls by 30 so the next item reaches the top. The next idle state then
            // sees top 0 and stops.
            if (-top < itemHeight / 2) {
                scrollDistance = top;
            } else {
                scrollDistance = top + itemHeight;
            }
            smoothScrollBy(0, scrollDistance);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Running total of vertical scroll; it stays 0 until the list first scrolls, which is what
        // the check below relies on.
        scrolledDistance += dy;
        int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        View item = layoutManager.findViewByPosition(firstVisibleItemPosition);
        if (item == null) {
            return;
        }

        if (itemHeight == 0) {
            itemHeight = item.getHeight();
        }
        // 布局完成时，第二个item缩放为2
        if (scrolledDistance == 0) {
            View secondItem = layoutManager.findViewByPosition(firstVisibleItemPosition + 1);
            if (secondItem != null) {
                secondItem.setScaleX(2);
            }
        }
        // For the first fully visible item, a top of 0 gives scale 1 and a top of 50 (with height
        // 100) gives 1.5. The bottom item grows the same way with the gap below it.
        float ratio = ((float) item.getTop() / itemHeight) + 1;
        item.setScaleX(ratio);

        View bottomItem = layoutManager.findViewByPosition(lastVisibleItemPosition);
        float bottomRatio = ((float) (getHeight() - bottomItem.getBottom())) / itemHeight + 1;
        bottomItem.setScaleX(bottomRatio);
    }

}
