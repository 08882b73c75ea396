/*
 * Makes a ViewPager take the height of its tallest attached page instead of the height it was
 * given. After the normal measure pass, it measures each child again with unlimited height. If any
 * child reports a positive height, the largest one replaces the measured height and the measured
 * width is kept.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.raldezo.base.utils.FZDLogUtil;

public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childSize = getChildCount();
        FZDLogUtil.logDebug("childSize:" + childSize);
        int max_height = 0;
        for (int i = 0; i < childSize; i++) {
            View itemView = getChildAt(i);
            // An UNSPECIFIED height spec lets each page report its natural height; for example,
            // pages of 300 and 450 pixels make the pager 450 tall.
            itemView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)); //重新测量每一个子视图的方位
            int temp_height = itemView.getMeasuredHeight();
            if (temp_height > max_height) {
                max_height = temp_height;
            }
        }

        FZDLogUtil.logDebug("测量");
        // With no children, or only zero-height ones, the height from super.onMeasure is kept.
        if (max_height > 0) {
            setMeasuredDimension(getMeasuredWidth(), max_height);
        }
    }
}
