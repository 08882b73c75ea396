/*
 * ScrollView that calls a listener whenever a scroll change leaves it exactly at the bottom of its
 * first child.
 */
package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ScrollBottomScrollView extends ScrollView {

    public interface OnScrollViewListener {
        void onScrollToBottom();
    }

    public OnScrollViewListener scrollViewListener;

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        View contentView = getChildAt(0);
        int height = getHeight();
        int scrollY = getScrollY();
        int contentHeight = contentView.getHeight();

        // Bottom means scrollY plus the view height equals the child height, e.g. 1200 + 800 =
        // 2000; the listener is called on each scroll change that lands there, and only when one
        // is set.
        if (scrollY + height == contentHeight) {
            if (scrollViewListener != null) {
                scrollViewListener.onScrollToBottom();
            }
        }
    }

    public void setScrollViewListener(OnScrollViewListener listener) {
        this.scrollViewListener = listener;
    }
}
