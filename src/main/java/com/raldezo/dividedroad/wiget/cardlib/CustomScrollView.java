/*
 * A ScrollView that tells a listener when its content is at the top or the bottom. Each
 * over-scroll event recomputes the two flags from the scroll offset and then calls
 * dispatchScrollState. Plain scrolling through onScrollChanged changes neither flag.
 */
package com.raldezo.dividedroad.wiget.cardlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    /**
     * Set through setScanScrollChangedListener. When it is null, dispatch does nothing.
     */
    public ISmartScrollChangedListener listener;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 是不是滑动到顶部了
     */
    public boolean isDragToTop = true;
    /**
     * 是不是滑动到底部了
     */
    public boolean isDragToBottom = false;

    public interface ISmartScrollChangedListener {
        void onScrolledToBottom();

        void onScrolledToTop();
    }

    /**
     * Top wins when both flags are set, which the public setters allow. With neither flag set,
     * nothing is called.
     */
    public final void dispatchScrollState() {
        if (isDragToTop) {
            if (listener != null) {
                listener.onScrolledToTop();
            }
        } else if (isDragToBottom) {
            if (listener != null) {
                listener.onScrolledToBottom();
            }
        }
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // scrollY up to 20 counts as top. Within 20 of the end of the content counts as bottom.
        // Anything in between sets neither flag.
        if (scrollY <= 20) {
            isDragToTop = true;
            isDragToBottom = false;
        }
        else if (scrollY + getHeight() >= getChildAt(0).getHeight() - 20) {
            isDragToTop = false;
            isDragToBottom = true;
        }
        else {
            isDragToTop = false;
            isDragToBottom = false;
        }
        dispatchScrollState();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setScanScrollChangedListener(ISmartScrollChangedListener listener) {
        this.listener = listener;
    }

    /**
     * These setters change a flag without notifying the listener. The next onOverScrolled
     * overwrites both flags.
     */
    public void setScrolledToBottom(boolean scrolledToBottom) {
        this.isDragToBottom = scrolledToBottom;
    }

    public void setScrolledToTop(boolean scrolledToTop) {
        this.isDragToTop = scrolledToTop;
    }
}
