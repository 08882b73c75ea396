/*
 * Drives a tab title's text size from the pager's callbacks, while the parent class handles the
 * colour. Selection and deselection snap the size to the selected or normal value, and onEnter and
 * onLeave interpolate linearly between the two as the scroll fraction runs from 0 to 1. Typefaces,
 * when given, switch only on the snap callbacks, not during the scroll.
 */
package com.raldezo.base.wiget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title that changes colour, and its text size between the normal and the selected size (sp)
 * as the pager moves. Without sizes only the colour changes.
 */
public class ScaleTransitionTextSizePagerTitleView extends ColorTransitionPagerTitleView {

    private final float normalTextSize;
    private final float selectedTextSize;
    private Typeface normalTypeface;
    private Typeface selectedTypeface;

    public ScaleTransitionTextSizePagerTitleView(Context context) {
        // The -1 sizes fail the positive check in setSize, so a title built this way never changes
        // size.
        this(context, -1, -1);
    }

    public ScaleTransitionTextSizePagerTitleView(Context context, int normalTextSize, int selectedTextSize) {
        super(context);
        this.normalTextSize = normalTextSize;
        this.selectedTextSize = selectedTextSize;
    }

    /**
     * As above, and the title switches to selectedTypeface when selected and back to
     * normalTypeface when not.
     */
    public ScaleTransitionTextSizePagerTitleView(Context context, int normalTextSize, int selectedTextSize, Typeface normalTypeface, Typeface selectedTypeface) {
        this(context, normalTextSize, selectedTextSize);
        this.normalTypeface = normalTypeface;
        this.selectedTypeface = selectedTypeface;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setSize(normalTextSize);
        if (normalTypeface != null) setTypeface(normalTypeface);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setSize(selectedTextSize);
        if (selectedTypeface != null) setTypeface(selectedTypeface);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // leavePercent 0 gives the selected size and 1 gives the normal one; with normal 14 and
        // selected 18, a half-way leave gives 18 + (14 - 18) * 0.5 = 16 sp.
        setSize(selectedTextSize + (normalTextSize - selectedTextSize) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // This mirrors onLeave: enterPercent 0.25 with normal 14 and selected 18 gives 14 + 4 *
        // 0.25 = 15 sp.
        setSize(normalTextSize + (selectedTextSize - normalTextSize) * enterPercent);
    }

    private void setSize(float size) {
        // Both sizes must be positive; a zero or negative one turns every size change off, and the
        // text keeps the size the view already had.
        if (normalTextSize > 0 && selectedTextSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }
}
