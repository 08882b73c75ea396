/*
 * Binds colour strings into circular progress charts and picks the chart type by adapter position.
 * The first row uses FILL_PERCENT, the second FILL_TITLE, and every later row uses DEFAULT tinted
 * with its own string. The percent is drawn at random on each bind, so a row shows a new value
 * whenever it is rebound.
 */
package com.raldezo.dividedroad.mvvm.ui.learning

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.widget.CircleProgressBarView
import kotlin.random.Random

class CircleChartAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_circle_progress) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as String
        val bar = holder.getView<CircleProgressBarView>(R.id.circle_progress_view)

        when (holder.absoluteAdapterPosition) {
            0 -> {
                bar.setChartType(CircleProgressBarView.Type.FILL_PERCENT)
            }
            1 -> {
                bar.setChartType(CircleProgressBarView.Type.FILL_TITLE)
            }

            else -> {
                bar.setChartType(CircleProgressBarView.Type.DEFAULT)
                // Color.parseColor throws IllegalArgumentException for an unparseable string; the
                // strings at positions 0 and 1 are never parsed.
                bar.setProgressBarColor(Color.parseColor(data))
            }
        }
        //百分比 0-100
        val percent = Random.nextInt(0, 100)
        // Random.nextInt excludes its upper bound, so the value runs from 0 to 99.
        bar.setPercent(percent)
    }

}
