/*
 * LinearLayoutManager whose smooth scrolls take their per-pixel speed from speedFactor, while
 * direction still comes from the standard linear layout calculation.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/*
*  滑动条滑动速度控制
* */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    public float  speedFactor = 1.0f;
    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    @Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                                 int position) {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            // The returned value is milliseconds per pixel, so a larger speedFactor slows the
            // scroll; with speedFactor 1 and density 3 each pixel takes about 0.33 ms, so 1000 px
            // take about 333 ms.
            @Override
            // 这里可以自定义配置，如滚动速度等
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                //屏幕为比例基准进行放大缩小
                return speedFactor / displayMetrics.density;
            }

            // Delegates to the enclosing layout manager, so the scroller gets the direction toward
            // the target from LinearLayoutManager's own calculation.
            @Override public PointF computeScrollVectorForPosition(int targetPosition) {
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }
        };

        // The target position must be set before startSmoothScroll hands the scroller to the
        // RecyclerView.
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
