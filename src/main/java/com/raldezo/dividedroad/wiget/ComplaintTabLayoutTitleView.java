package com.raldezo.dividedroad.wiget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A tab title that turns bold and larger when selected, with colour and scale blended while
 * swiping.
 */
public class ComplaintTabLayoutTitleView extends ColorTransitionPagerTitleView {

    /**
     * At the default 1.0 the scale formulas always give 1, so titles only change in colour and
     * size.
     */
    public float mMinScale = 1.0f;

    public ComplaintTabLayoutTitleView(Context context) {
        super(context);
    }

    @Override
    public void a(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void b(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At leavePercent 0 the colour is this.b and at 1 it is this.a, with the scale going from
        // mMinScale to 1.
        this.setTextColor(ArgbEvaluatorHolder.eval(leavePercent, this.b, this.a));
        setScaleX(mMinScale + (1.0f - mMinScale) * leavePercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * leavePercent);
    }

    @Override
    public void c(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP,17f);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void d(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // This is the opposite of b: colour moves from a to b, and the scale goes from 1 to
        // mMinScale as enterPercent goes from 0 to 1.
        this.setTextColor(ArgbEvaluatorHolder.eval(enterPercent, this.a, this.b));
        setScaleX(1.0f + (mMinScale - 1.0f) * enterPercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * enterPercent);
    }
    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        this.mMinScale = minScale;
    }
}
