/*
 * A MagicIndicator tab title that blends its text colour between the normal and selected colours
 * and scales itself as pages scroll, using minScale as the end scale. Selecting a tab makes it
 * bold and deselecting it makes it regular.
 */
package com.raldezo.base.wiget;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 简单的颜色变化并且大小变化的TabLayout指示器
 */
public class ClassroomHistoryTabLayoutTitleView extends ColorTransitionPagerTitleView {

    /**
     * The default 1.0 makes both scale formulas give 1, so titles do not resize.
     */
    public float minScale = 1.0f;

    public ClassroomHistoryTabLayoutTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Selection changes only the typeface; colour and scale come from onEnter and onLeave.
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        // With minScale 1.2, leaving runs from 1.2 at leavePercent 0 to 1.0 at 1, and entering
        // runs from 1.0 to 1.2, so the entered tab ends at minScale.
        setScaleX(minScale + (1.0f - minScale) * leavePercent);
        setScaleY(minScale + (1.0f - minScale) * leavePercent);

    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor));
        setScaleX(1.0f + (minScale - 1.0f) * enterPercent);
        setScaleY(1.0f + (minScale - 1.0f) * enterPercent);

    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
