/*
 * The indicator calls onLeave and onEnter as the pager moves, with a share from 0 to 1, and the
 * title's scale is set linearly between full size and minScale from that share, on top of the
 * colour change the parent class makes.
 */
package com.raldezo.base.wiget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title that changes colour and grows to full size when selected, shrinking to minScale when
 * left.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // E.g. with minScale 0.75, a title half left is at 1 - 0.25 * 0.5 = 0.875.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // The reverse of onLeave: 0 entered is minScale, fully entered is 1.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        // The new value takes effect at the next onEnter or onLeave; the current scale is left as
        // it is.
        this.minScale = minScale;
    }
}
