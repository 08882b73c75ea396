/*
 * Supplies the indicator's tabs, one per entry in titles. Each tab is an inflated
 * view_practice_tab with an icon and a number text view, shown over a transparent line indicator.
 * Building a tab also stores its number view on the fragment so the fragment can update the counts
 * later. Tapping a tab sets analytics properties for the first two tabs and switches cvpContent to
 * that page, while the selected look is handled by TabTitleChangeListener.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 给 tab 标题加一张小图标，点击可切到对应页
 */
class ReadingPracticeTitleAdapter(
    private val fragment: ReadingPracticeFragment,
    private val titles: Array<String>
) : CommonNavigatorAdapter() {
    override fun getCount(): Int = titles.size

    override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
        // In MODE_EXACTLY the line is exactly lineWidth wide: 10dp wide and 4dp tall with 5dp
        // corners. Its colour is transparent, so it still moves but is not seen.
        mode = LinePagerIndicator.MODE_EXACTLY
        lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
        lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
        roundRadius = UIUtil.dip2px(context, 5.0).toFloat()
        startInterpolator = AccelerateInterpolator()
        endInterpolator = DecelerateInterpolator(3.0f)
        setColors(ContextCompat.getColor(context, R.color.transparent))
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = CommonPagerTitleView(context).apply {
        val inflate = View.inflate(context, R.layout.view_practice_tab, null)
        val ivIcon = inflate.findViewById<ImageView>(R.id.iv_icon)
        val tvNumber = inflate.findViewById<TextView>(R.id.tv_number)
        // Index 0 goes to titleView and every other index to subtitleView, so with more than two
        // tabs the last one built overwrites subtitleView.
        if (index == 0) {
            fragment.titleView = tvNumber
        } else {
            fragment.subtitleView = tvNumber
        }
        // Indexes beyond 1 reuse the eye-ability icon.
        when (index) {
            0 -> ivIcon.setBackgroundResource(R.drawable.selector_eye_ability)
            1 -> ivIcon.setBackgroundResource(R.drawable.selector_brain_ability)
            else -> ivIcon.setBackgroundResource(R.drawable.selector_eye_ability)
        }
        inflate.setOnClickListener {
            // Only indexes 0 and 1 set analytics properties; any other tab goes straight to the
            // page change.
            when (index) {
                0 -> SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B19C1D3"))
                1 -> SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B19C1D4"))
            }
            fragment.binding.cvpContent.currentItem = index
        }
        setContentView(inflate)
        // The whole inflated tab is passed, so its selected state reaches the icon's selector
        // drawable.
        setOnPagerTitleChangeListener(TabTitleChangeListener(inflate))
    }
}
