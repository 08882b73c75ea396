/*
 * Toggles the selected state of one tab view as the indicator reports it selected or deselected.
 * Setting isSelected on a ViewGroup also passes the state to its children, so state selectors
 * inside the tab switch with it. The enter and leave progress callbacks are empty, so nothing
 * changes partway through a swipe.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 给 CommonPagerTitleView 设置的 OnPagerTitleChangeListener：选中/未选中切换 tabView.isSelected
 */
class TabTitleChangeListener(private val tabView: View) :
    CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onDeselected(index: Int, totalCount: Int) {
        tabView.isSelected = false
    }

    override fun onSelected(index: Int, totalCount: Int) {
        tabView.isSelected = true
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
