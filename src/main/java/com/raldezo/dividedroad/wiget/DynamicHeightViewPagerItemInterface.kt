/*
 * Declares one callback that takes a ViewPager, an infinite flag, a page and an offset.
 */
package com.raldezo.dividedroad.wiget

import androidx.viewpager.widget.ViewPager

interface DynamicHeightViewPagerItemInterface {
    fun onPageScrolled(viewPager: ViewPager, infinite: Boolean, page: Int, positionOffset: Float)
}
