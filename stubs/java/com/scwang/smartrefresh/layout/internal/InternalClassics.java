// Stand-in for SmartRefreshLayout 1.x's InternalClassics (not the library): the base of a classic
// header or footer, under the member names its subclass uses, joined to the served 2.x kernel's
// component calls.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public abstract class InternalClassics<T> extends SimpleComponent {

    /** Title text. */
    protected TextView d;
    /** Arrow image. */
    protected ImageView e;
    /** Progress image. */
    protected ImageView f;
    protected PaintDrawable h;
    protected ProgressDrawable i;
    /** Milliseconds the finished state stays shown. */
    protected int m = 500;
    protected SpinnerStyle b = SpinnerStyle.f[0];

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets whether there is no more data; answers whether the component handled it. */
    public boolean a(boolean noMoreData) {
        return false;
    }

    /** Starts the progress animation once the layout begins refreshing or loading. */
    public void e(RefreshLayout layout, int height, int maxDragHeight) {
        f.setVisibility(VISIBLE);
        Drawable drawable = f.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        } else {
            f.animate().rotation(36000).setDuration(100000);
        }
    }

    /** Stops the progress animation; answers how long the finished state stays shown. */
    public int f(RefreshLayout layout, boolean success) {
        Drawable drawable = f.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        } else {
            f.animate().rotation(0).setDuration(0);
        }
        f.setVisibility(GONE);
        return m;
    }

    /** Follows the layout's state. */
    public void h(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }

    /** Primary (background) colour. */
    public void k(int primaryColor) {
        setBackgroundColor(primaryColor);
    }

    /** Accent colour of the title, arrow and progress. */
    public void i(int accentColor) {
        d.setTextColor(accentColor);
        if (h != null) {
            h.setColor(accentColor);
            e.invalidateDrawable(h);
        }
        if (i != null) {
            i.setColor(accentColor);
            f.invalidateDrawable(i);
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) k(colors[0]);
        if (colors.length > 1) i(colors[1]);
    }

    @Override
    public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        return b.style;
    }

    public boolean setNoMoreData(boolean noMoreData) {
        return a(noMoreData);
    }

    @Override
    public void onStartAnimator(com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {
        e(layout(layout), height, maxDragHeight);
    }

    @Override
    public int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
        return f(layout(layout), success);
    }

    @Override
    public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout,
            com.scwang.smart.refresh.layout.constant.RefreshState oldState,
            com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        h(layout(layout), RefreshState.valueOf(oldState.name()), RefreshState.valueOf(newState.name()));
    }

    private static RefreshLayout layout(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return layout instanceof RefreshLayout ? (RefreshLayout) layout : null;
    }
}
