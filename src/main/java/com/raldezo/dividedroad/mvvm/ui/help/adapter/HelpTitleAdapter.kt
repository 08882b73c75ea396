/*
 * Provides the type 1 group rows of the help-center tree. convert sets the hint text and arrow
 * rotation from isExpanded, and shows or hides the hint, arrow and divider depending on whether
 * the title has children. onClick on a title with children updates the hint and arrow at once,
 * then asks the owning adapter to expand or collapse that node. Any other ProblemTitle opens
 * CommonProblemDetailsActivity instead.
 */
package com.raldezo.dividedroad.mvvm.ui.help.adapter

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.robotcustomer.CommonProblemDetailsActivity
import com.raldezo.dividedroad.mvvm.entity.ProblemTitle

class HelpTitleAdapter : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = R.layout.item_help_title

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        if (item is BaseExpandNode) {
            // An expanded node gets "收起" with the arrow at 180 degrees, and a collapsed node gets
            // "展开" at 0 degrees. Both are reset on each bind because holders are reused.
            helper.getView<AppCompatTextView>(R.id.tv_expand_hint).text = if (item.isExpanded) "收起" else "展开"
            helper.getView<AppCompatImageView>(R.id.iv_expand).rotation = if (item.isExpanded) 180.toFloat() else 0.toFloat()
        }
        // Every node routed here is treated as a ProblemTitle; if it is not one, the cast throws
        // ClassCastException.
        item as ProblemTitle
        // Hint, arrow and divider are shown for a title with children and hidden otherwise.
        if (!item.childNode.isEmpty()) {
            helper.getView<AppCompatTextView>(R.id.tv_expand_hint).visibility = View.VISIBLE
            helper.getView<AppCompatImageView>(R.id.iv_expand).visibility = View.VISIBLE
            helper.getView<View>(R.id.view_spline).visibility = View.VISIBLE
        } else {
            helper.getView<AppCompatTextView>(R.id.tv_expand_hint).visibility = View.GONE
            helper.getView<AppCompatImageView>(R.id.iv_expand).visibility = View.GONE
            helper.getView<View>(R.id.view_spline).visibility = View.GONE
        }
        helper.setText(R.id.tv_help_title, item.title)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        // Titles with children toggle; otherwise a problem title opens its details
        if (data is BaseExpandNode) {

            // isNullOrEmpty lets a null childNode list fall through to the details branch below
            // instead of toggling.
            if (!data.childNode.isNullOrEmpty()) {
                // The views are switched to the state the node is about to enter, which is the
                // opposite of isExpanded before the toggle.
                if (data.isExpanded) {
                    helper.getView<AppCompatTextView>(R.id.tv_expand_hint).text = "展开"
                    helper.getView<AppCompatImageView>(R.id.iv_expand).rotation = 0.toFloat()
                } else {
                    helper.getView<AppCompatTextView>(R.id.tv_expand_hint).text = "收起"
                    helper.getView<AppCompatImageView>(R.id.iv_expand).rotation = 180.toFloat()
                }
                // expandOrCollapse changes the node's expanded state and inserts or removes its
                // child rows. If getAdapter() returns null, only the hint and arrow change. The
                // return keeps a title with children from also opening the details screen.
                getAdapter()?.expandOrCollapse(position)
                return
            }
        }
        // This branch is reached by titles without children and by any ProblemTitle that is not a
        // BaseExpandNode.
        if (data is ProblemTitle) {
            val intent = Intent(context, CommonProblemDetailsActivity::class.java)
            intent.putExtra("id", EmptyUtil.nullToEmpty(data.id))
            context.startActivity(intent)
        }
    }
}
