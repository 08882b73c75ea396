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
    public void onDeselected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At leavePercent 0 the colour is mSelectedColor and at 1 it is mNormalColor, with the scale going from
        // mMinScale to 1.
        this.setTextColor(ArgbEvaluatorHolder.eval(leavePercent, this.mSelectedColor, this.mNormalColor));
        setScaleX(mMinScale + (1.0f - mMinScale) * leavePercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * leavePercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP,17f);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // This is the opposite of onLeave: colour moves from mNormalColor to mSelectedColor, and the scale goes from 1 to
        // mMinScale as enterPercent goes from 0 to 1.
        this.setTextColor(ArgbEvaluatorHolder.eval(enterPercent, this.mNormalColor, this.mSelectedColor));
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
