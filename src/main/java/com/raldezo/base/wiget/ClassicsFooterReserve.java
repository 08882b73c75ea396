/*
 * A SmartRefresh classic-style footer that can also serve as a header. The constructor inflates
 * srl_classics_footer and reads ClassicsFooter theme attributes to size the arrow and progress
 * images and to pick their drawables, colours, text size and title texts. noMoreData is shared
 * state: while it is true the footer shows nothingText, skips the start animation and finish text,
 * and ignores state changes. Otherwise onStateChanged maps each refresh state to a title, an arrow
 * rotation and arrow visibility.
 */
package com.raldezo.base.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.raldezo.base.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

public class ClassicsFooterReserve extends InternalClassics<ClassicsHeader>
        implements com.scwang.smartrefresh.layout.api.RefreshFooter, RefreshHeader {
    /**
     * Starts false in the constructor and changes only through setNoMoreData.
     */
    public boolean noMoreData;

    /**
     * Every title text is fixed once in the constructor, from an attribute when present or else
     * from a string resource; the pulling text uses the reserve resource.
     */
    public String pullingText;
    public String releaseText;
    public String loadingText;
    public String finishText;
    public String failedText;
    public String nothingText;

    public ClassicsFooterReserve(Context context) {
        super(context, null, 0);
        noMoreData = false;
        View.inflate(context, R.layout.srl_classics_footer, this);

        {
            // These lookups must come before the layout-parameter reads below, which dereference
            // mArrowView and mProgressView.
            mArrowView = (ImageView) findViewById(R.id.srl_classics_arrow);
            mProgressView = (ImageView) findViewById(R.id.srl_classics_progress);
            mTitleText = (TextView) findViewById(R.id.srl_classics_title);
        }

        // Because no attribute set is passed, only values from the context's theme are read.
        final TypedArray ta = context.obtainStyledAttributes(null, R.styleable.ClassicsFooter);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
        // Arrow and progress share one right margin, 20dp unless the attribute is set.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, SmartUtil.dp2px(20));
        // Each read falls back to the previous value, so srlDrawableSize, read last, overrides the
        // separate arrow and progress sizes when it is set; with neither set, the layout's sizes
        // stay.
        lpArrow.width  = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width  = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);
        lpArrow.width  = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width  = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        mFinishDuration = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, mFinishDuration);
        // The stored integer is used as an index into SpinnerStyle.values, so it must be in range.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        // A drawable from the attribute wins. Otherwise, only if the layout gave none, a grey
        // 0xff666666 ArrowDrawable is made; the progress image below follows the same rule with a
        // ProgressDrawable.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            mArrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (mArrowView.getDrawable() == null) {
            mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xff666666);
            mArrowView.setImageDrawable(mArrowDrawable);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            mProgressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (mProgressView.getDrawable() == null) {
            mProgressDrawable = new ProgressDrawable();
            mProgressDrawable.setColor(0xff666666);
            mProgressView.setImageDrawable(mProgressDrawable);
        }

        // The size is set in pixels only when the attribute exists; otherwise the layout's text
        // size stays.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, SmartUtil.dp2px(16)));
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            setPrimaryColor(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsFooter_srlTextPulling);
        } else {
            pullingText = context.getString(R.string.srl_footer_pulling_reserve);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsFooter_srlTextRelease);
        } else {
            releaseText = context.getString(R.string.srl_footer_release);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsFooter_srlTextLoading);
        } else {
            loadingText = context.getString(R.string.srl_footer_loading);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextRefreshing)) {
            ta.getString(R.styleable.ClassicsFooter_srlTextRefreshing);
        } else {
            context.getString(R.string.srl_footer_refreshing);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsFooter_srlTextFinish);
        } else {
            finishText = context.getString(R.string.srl_footer_finish);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsFooter_srlTextFailed);
        } else {
            failedText = context.getString(R.string.srl_footer_failed);
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextNothing)) {
            nothingText = ta.getString(R.styleable.ClassicsFooter_srlTextNothing);
        } else {
            nothingText = context.getString(R.string.srl_footer_nothing);
        }

        // Recycled after the last read; ta must not be used after this point.
        ta.recycle();

        mProgressView.animate().setInterpolator(null);
        // In the layout editor the loading text and arrow-free progress view are shown; at run
        // time the pulling text and the arrow are shown and the progress view is hidden.
        mTitleText.setText(isInEditMode() ? loadingText : pullingText);

        if (isInEditMode()) {
            mArrowView.setVisibility(GONE);
        } else {
            mProgressView.setVisibility(GONE);
        }

    }

    /**
     *  重置
     * @param nom true = 没有更多数据  false =  有更多数据
     */
    @Override
    public boolean setNoMoreData(boolean nom) {
        // Acts only when the value changes and always returns true. true shows nothingText and
        // hides the arrow; false restores the pulling text and the arrow.
        if (noMoreData != nom) {
            noMoreData = nom;
            View arrowView = mArrowView;
            if (noMoreData) {
                mTitleText.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // Skipping the superclass while noMoreData is true leaves the start animation unplayed.
        if (!noMoreData) super.onStartAnimator(layout, height, maxDragHeight);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // With more data the title shows the finish or failed text and the superclass result is
        // returned; otherwise the title is left as is and 0 is returned.
        if (!noMoreData) {
            mTitleText.setText(success ? finishText : failedText);
            return super.onFinish(layout, success);
        }
        return 0;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = mArrowView;
        if (!noMoreData) {
            // None has no break: it makes the arrow visible, then falls into the pulling case,
            // which sets the pulling text and rotates the arrow to 180. Moving from PullUpToLoad
            // to ReleaseToLoad turns it back to 0. Loading, LoadReleased and Refreshing hide the
            // arrow, and states not listed change nothing.
            switch (newState) {
                case None:
                    arrowView.setVisibility(VISIBLE);
                case PullDownToRefresh:
                case PullUpToLoad:
                    mTitleText.setText(pullingText);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    mTitleText.setText(loadingText);
                    break;
                case ReleaseToLoad:
                case ReleaseToRefresh:
                    mTitleText.setText(releaseText);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    mTitleText.setText(loadingText);
                    arrowView.setVisibility(GONE);
                    break;

            }
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colors apply only when mSpinnerStyle equals SpinnerStyle.FixedBehind; otherwise the call is ignored.
        if (mSpinnerStyle == SpinnerStyle.FixedBehind) {
            super.setPrimaryColors(colors);
        }
    }



}
