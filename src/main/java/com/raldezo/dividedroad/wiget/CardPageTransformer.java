/*
 * Stacks ViewPager pages as cards: pages at or left of the current one shift 10 px left, and pages
 * to the right shrink vertically and slide back behind it.
 */
package com.raldezo.dividedroad.wiget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CardPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page,  float position) {
        if (position <= 0f) {//当前页以及左边的所有view
            page.setTranslationX(-10);
        } else {
            // For width 1000 at position 1: width is 50, scaleY is 0.95 and translationX is -950.
            int width =(int) (page.getWidth() * 0.05 * position);
            page.setScaleY((page.getWidth() - width) / (float) page.getWidth());
            page.setTranslationX(-page.getWidth() * position + width);
        }
    }
}
