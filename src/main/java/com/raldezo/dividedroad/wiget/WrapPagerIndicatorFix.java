package com.raldezo.dividedroad.wiget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

/**
 * The rank screen's tab indicator: a filled rounded box behind the selected title's text, with its
 * paddings and colour set by the screen.
 */
public class WrapPagerIndicatorFix extends WrapPagerIndicator {

    public WrapPagerIndicatorFix(Context context) {
        super(context);
    }
}
