/*
 * Tab title whose text size jumps to 19sp when selected and back to 15sp when deselected. During a
 * swipe, its color is blended between mNormalColor and mSelectedColor by the progress percent, and
 * its scale moves between 1 and minScale.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main.videochannel;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ListVideoTabLayoutTitleView extends ColorTransitionPagerTitleView {

    /**
     * Scale reached at full progress; the default of 1.0 leaves the scale unchanged.
     */
    public float minScale = 1.0f;

    public ListVideoTabLayoutTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        // Scale goes from 1 toward minScale as enterPercent rises. For minScale 0.8 and
        // enterPercent 0.5: 1 + (-0.2)(0.5) = 0.9.
        setScaleX(1 + (minScale - 1) * enterPercent);
        setScaleY(1 + (minScale - 1) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        // Scale goes from minScale back to 1 as leavePercent rises. For minScale 0.8 and
        // leavePercent 0.25: 0.8 + 0.2(0.25) = 0.85.
        setScaleX(minScale + (1.0f - minScale) * leavePercent);
        setScaleY(minScale + (1.0f - minScale) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
