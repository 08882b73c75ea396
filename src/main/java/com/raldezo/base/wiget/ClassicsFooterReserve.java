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

/**
 * Load-more footer. Once noMoreData is set, it shows the nothing text, hides the arrow and skips
 * the normal drag and finish handling.
 */
public class ClassicsFooterReserve extends InternalClassics<ClassicsHeader>
        implements com.scwang.smartrefresh.layout.api.RefreshFooter, RefreshHeader {
    public boolean noMoreData;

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
            // Views from srl_classics_footer; the code below assumes all three exist.
            e = (ImageView) findViewById(R.id.srl_classics_arrow);
            f = (ImageView) findViewById(R.id.srl_classics_progress);
            d = (TextView) findViewById(R.id.srl_classics_title);
        }

        // The attribute set is null, so only theme defaults are read. XML attributes are never
        // read, since this constructor receives none.
        final TypedArray ta = context.obtainStyledAttributes(null, R.styleable.ClassicsFooter);

        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) e.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) f.getLayoutParams();
        // The shared srlDrawableSize is applied last, so when set it overrides the arrow and
        // progress sizes.
        lpArrow.rightMargin = lpProgress.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlDrawableMarginRight, SmartUtil.dp2px(20));
        lpArrow.width  = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableArrowSize, lpArrow.height);
        lpProgress.width  = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableProgressSize, lpProgress.height);
        lpArrow.width  = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpArrow.height);
        lpProgress.width  = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsFooter_srlDrawableSize, lpProgress.height);

        m = ta.getInt(R.styleable.ClassicsFooter_srlFinishDuration, m);
        // The stored integer is used as an index into SpinnerStyle.f, so it must be in range.
        b = SpinnerStyle.f[ta.getInt(R.styleable.ClassicsFooter_srlClassicsSpinnerStyle, b.g)];

        // An explicit drawable attribute wins. The defaults are created only when the layout
        // supplied no drawable.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableArrow)) {
            e.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableArrow));
        } else if (e.getDrawable() == null) {
            h = new ArrowDrawable();
            h.a.setColor(0xff666666);
            e.setImageDrawable(h);
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlDrawableProgress)) {
            f.setImageDrawable(ta.getDrawable(R.styleable.ClassicsFooter_srlDrawableProgress));
        } else if (f.getDrawable() == null) {
            i = new ProgressDrawable();
            i.a.setColor(0xff666666);
            f.setImageDrawable(i);
        }

        // The size is set only when the attribute is present, so the 16dp fallback is never used.
        if (ta.hasValue(R.styleable.ClassicsFooter_srlTextSizeTitle)) {
            d.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsFooter_srlTextSizeTitle, SmartUtil.dp2px(16)));
        }

        if (ta.hasValue(R.styleable.ClassicsFooter_srlPrimaryColor)) {
            k(ta.getColor(R.styleable.ClassicsFooter_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsFooter_srlAccentColor)) {
            i(ta.getColor(R.styleable.ClassicsFooter_srlAccentColor, 0));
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

        // Recycled after the last read; the TypedArray must not be touched afterwards.
        ta.recycle();

        f.animate().setInterpolator(null);
        // In the layout editor the loading text and progress show. At runtime the pulling text and
        // arrow show, and progress is hidden.
        d.setText(isInEditMode() ? loadingText : pullingText);

        if (isInEditMode()) {
            e.setVisibility(GONE);
        } else {
            f.setVisibility(GONE);
        }

    }

    /**
     *  重置
     * @param nom true = 没有更多数据  false =  有更多数据
     */
    @Override
    public boolean a(boolean nom) {
        // Acts only when the flag changes; repeated calls with the same value leave the text and
        // arrow as they are. Always returns true.
        if (noMoreData != nom) {
            noMoreData = nom;
            View arrowView = e;
            if (noMoreData) {
                d.setText(nothingText);
                arrowView.setVisibility(GONE);
            } else {
                d.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return true;
    }

    @Override
    public void e(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        // While noMoreData is set, the drag callback does not reach super.
        if (!noMoreData) super.e(layout, height, maxDragHeight);
    }

    @Override
    public int f(@NonNull RefreshLayout layout, boolean success) {
        // With no more data, the finish text is not set and 0 is returned instead of super's
        // value.
        if (!noMoreData) {
            d.setText(success ? finishText : failedText);
            return super.f(layout, success);
        }
        return 0;
    }

    @Override
    public void h(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = e;
        // Nothing changes while noMoreData is set. None has no break, so it shows the arrow and
        // then takes the pulling branch. Pulling rotates the arrow to 180 and release back to 0.
        // Unlisted states leave the view unchanged.
        if (!noMoreData) {
            switch (newState) {
                case None:
                    arrowView.setVisibility(VISIBLE);
                case PullDownToRefresh:
                case PullUpToLoad:
                    d.setText(pullingText);
                    arrowView.animate().rotation(180);
                    break;
                case Loading:
                case LoadReleased:
                    arrowView.setVisibility(GONE);
                    d.setText(loadingText);
                    break;
                case ReleaseToLoad:
                case ReleaseToRefresh:
                    d.setText(releaseText);
                    arrowView.animate().rotation(0);
                    break;
                case Refreshing:
                    d.setText(loadingText);
                    arrowView.setVisibility(GONE);
                    break;

            }
        }
    }

    @Override
    @Deprecated
    public void setPrimaryColors(@ColorInt int... colors) {
        // Colors apply only when b equals SpinnerStyle.c; otherwise the call is ignored.
        if (b == SpinnerStyle.c) {
            super.setPrimaryColors(colors);
        }
    }



}
