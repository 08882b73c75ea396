/*
 * Supplies the tab titles and underline for the shop home screen's CommonNavigator. Each title
 * shows the columnName of its ColumnListRequestItem, and tapping it sets the ViewPager2's current
 * item. The page-change callback then sends that change back to the indicator, so taps and swipes
 * both update the highlight.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.cache.key.CommonHelper
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.ColumnListRequestItem
import java.util.ArrayList
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MallHomeTitleAdapter(val activity: MallHomeActivity,val columnItems : ArrayList<Any>) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return columnItems.size
    }

    /**
     * Called once per index. The element is cast to ColumnListRequestItem, which throws if the
     * list holds another type.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val simplePagerTitleView = ScaleTransitionTextSizePagerTitleView(context)
        simplePagerTitleView.text = (columnItems[index] as ColumnListRequestItem).columnName
        // A plain number here is in sp, so each title is 14sp; the scaling view changes its size
        // as it moves between normal and selected.
        simplePagerTitleView.textSize = 14F

        simplePagerTitleView.normalColor = ContextCompat.getColor(activity, R.color.cl_6)
        simplePagerTitleView.selectedColor = ContextCompat.getColor(activity, R.color.cl_3)
        simplePagerTitleView.setOnClickListener(View.OnClickListener {
            // Tapping a title only moves the pager. The highlight then changes through the pager
            // callback, not directly here.
            activity.binding?.courseViewPager?.currentItem = index
        })
        return simplePagerTitleView
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        // MODE_EXACTLY draws the line at the fixed lineWidth set below rather than at the width of
        // the title.
        return CommonHelper.createLinePagerIndicator(context, "context", context,
            LinePagerIndicator.MODE_EXACTLY
        ).also {
            // dip2px converts dp to pixels for the device density; for example, 3dp becomes 6px at
            // density 2.0.
            it.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
            it.lineWidth = UIUtil.dip2px(context, 18.0).toFloat()
            CommonHelper.configureIndicator(
                it,
                UIUtil.dip2px(context, 5.0).toFloat(),
                3f
            )
            // A single color is passed, so every tab's underline uses the same color.
            it.setColors( ContextCompat.getColor(activity, R.color.cl0CCFC9))
        }
    }
}
