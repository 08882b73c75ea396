// Stand-in for SmartRefreshLayout 1.x's InternalClassics (not the library): the base of a classic
// header or footer, with the members its subclass uses, joined to the served 2.x kernel's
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
    protected TextView mTitleText;
    /** Arrow image. */
    protected ImageView mArrowView;
    /** Progress image. */
    protected ImageView mProgressView;
    protected PaintDrawable mArrowDrawable;
    protected ProgressDrawable mProgressDrawable;
    /** Milliseconds the finished state stays shown. */
    protected int mFinishDuration = 500;
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.values[0];

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /** Starts the progress animation once the layout begins refreshing or loading. */
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        mProgressView.setVisibility(VISIBLE);
        Drawable drawable = mProgressView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        } else {
            mProgressView.animate().rotation(36000).setDuration(100000);
        }
    }

    /** Stops the progress animation; answers how long the finished state stays shown. */
    public int onFinish(RefreshLayout layout, boolean success) {
        Drawable drawable = mProgressView.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        } else {
            mProgressView.animate().rotation(0).setDuration(0);
        }
        mProgressView.setVisibility(GONE);
        return mFinishDuration;
    }

    /** Follows the layout's state. */
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }

    /** Primary (background) colour. */
    public void setPrimaryColor(int primaryColor) {
        setBackgroundColor(primaryColor);
    }

    /** Accent colour of the title, arrow and progress. */
    public void setAccentColor(int accentColor) {
        mTitleText.setTextColor(accentColor);
        if (mArrowDrawable != null) {
            mArrowDrawable.setColor(accentColor);
            mArrowView.invalidateDrawable(mArrowDrawable);
        }
        if (mProgressDrawable != null) {
            mProgressDrawable.setColor(accentColor);
            mProgressView.invalidateDrawable(mProgressDrawable);
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setPrimaryColor(colors[0]);
        if (colors.length > 1) setAccentColor(colors[1]);
    }

    @Override
    public com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle.style;
    }

    /** Sets whether there is no more data; answers whether the component handled it. */
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @Override
    public void onStartAnimator(com.scwang.smart.refresh.layout.api.RefreshLayout layout, int height, int maxDragHeight) {
        onStartAnimator(layout(layout), height, maxDragHeight);
    }

    @Override
    public int onFinish(com.scwang.smart.refresh.layout.api.RefreshLayout layout, boolean success) {
        return onFinish(layout(layout), success);
    }

    @Override
    public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout,
            com.scwang.smart.refresh.layout.constant.RefreshState oldState,
            com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        onStateChanged(layout(layout), RefreshState.valueOf(oldState.name()), RefreshState.valueOf(newState.name()));
    }

    private static RefreshLayout layout(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return layout instanceof RefreshLayout ? (RefreshLayout) layout : null;
    }
}
