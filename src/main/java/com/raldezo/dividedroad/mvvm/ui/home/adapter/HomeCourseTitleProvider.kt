/*
 * Draws one catalog title row for a FirstNode, using the node's level to choose text size and
 * indentation. The adapter sends only FirstNode items to view type 1, which is this provider's
 * type. Every branch sets the color, size and padding, so a reused row never keeps styling from
 * another level.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class HomeCourseTitleProvider : BaseNodeProvider() {

    override val itemViewType: Int = 1
    override val layoutId: Int = R.layout.layout_catalog_first

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws ClassCastException if any node other than a FirstNode reaches view type
        // 1.
        val entity = item as FirstNode
        // Level 1 gets 12sp text with no indent. Level 2 gets 10sp with no indent. Any other
        // level, including 0 or a negative value, gets 10sp with a 10dp left indent.
        when (entity.level) {
            1 -> {
                helper.getView<TextView>(R.id.tv_first_catalog).apply {
                    setTextColor(context.resources.getColor(R.color.cl_3))
                    textSize = 12f
                    // Padding is reset to zero here and in the next branch because the view may be
                    // reused from an indented deeper-level row.
                    setPadding(0, 0, 0, 0)
                }
            }
            2 -> {
                helper.getView<TextView>(R.id.tv_first_catalog).apply {
                    setTextColor(context.resources.getColor(R.color.cl_3))
                    textSize = 10f
                    setPadding(0, 0, 0, 0)
                }
            }
            else -> {
                helper.getView<TextView>(R.id.tv_first_catalog).apply {
                    setTextColor(context.resources.getColor(R.color.cl_3))
                    textSize = 10f
                    // The dp value is converted to pixels for this context, so the indent looks
                    // the same on screens of any density.
                    setPadding(
                        DisplayUtil.dp2px(context, 10f), 0, 0, 0
                    )
                }
            }
        }
        // The title is set after the styling, for every level.
        helper.getView<TextView>(R.id.tv_first_catalog).text = entity.title
    }
}
