/*
 * A MagicIndicator tab title that blends its text colour and scales with minScale while pages
 * scroll. Selection also switches the text between 17sp regular and 21sp bold.
 */
package com.raldezo.base.wiget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 简单的颜色变化并且大小变化的TabLayout指示器
 */
public class ClassroomTabLayoutTitleView extends ColorTransitionPagerTitleView {

    /**
     * At the default 1.0 no scaling happens, so only the colour blend and the size switch on
     * selection show.
     */
    public float minScale = 1.0f;

    public ClassroomTabLayoutTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // The size jumps between 17sp and 21sp at selection, while the scale from onEnter and
        // onLeave multiplies whichever size is set.
        setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor));
        // With minScale 0.8, a leaving tab grows from 0.8 at leavePercent 0 to 1.0 at 1, and an
        // entering tab shrinks from 1.0 to 0.8.
        setScaleX(minScale + (1.0f - minScale) * leavePercent);
        setScaleY(minScale + (1.0f - minScale) * leavePercent);

    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP,21);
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
