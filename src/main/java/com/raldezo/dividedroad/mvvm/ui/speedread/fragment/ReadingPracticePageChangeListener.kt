/*
 * Forwards every ViewPager page callback unchanged to the navigator of the miTab indicator, so the
 * tab indicator follows swipes and page selections.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import androidx.viewpager.widget.ViewPager

/**
 * ViewPager 翻页同步 magicIndicator 的指示条动画
 */
class ReadingPracticePageChangeListener(
    private val fragment: ReadingPracticeFragment
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        // The navigator is nullable; until one is set, each forwarded call is skipped.
        fragment.binding.miTab.navigator?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        fragment.binding.miTab.navigator?.onPageScrolled(
            position, positionOffset, positionOffsetPixels
        )
    }

    override fun onPageSelected(position: Int) {
        fragment.binding.miTab.navigator?.onPageSelected(position)
    }
}
