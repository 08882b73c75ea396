/*
 * Relays each ViewPager2 page event to the shop home screen's indicator navigator so the underline
 * and title highlight follow swipes. Safe calls skip the relay while the binding, indicator or
 * navigator is still null.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import androidx.viewpager2.widget.ViewPager2

class MallHomePageChangeCallback(val activity: MallHomeActivity): ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        activity.binding?.courseIndicator?.navigator?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        activity.binding?.courseIndicator?.navigator?.onPageScrolled(
            position,
            positionOffset,
            positionOffsetPixels
        )
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // Without this forwarding, swiping would change the page but leave the old title
        // highlighted.
        activity.binding?.courseIndicator?.navigator?.onPageSelected(position)
    }

}
