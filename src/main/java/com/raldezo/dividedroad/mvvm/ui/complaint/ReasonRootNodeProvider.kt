/*
 * Binds root complaint reasons in a node tree and turns their arrow to show whether they are
 * expanded. A full bind sets the arrow angle at once. A tap calls expandOrCollapse with payload
 * 110, which comes back through the payload convert and runs a 200 ms rotation instead. Expanded
 * nodes point at -90 degrees and collapsed ones at 0.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ComplaintRootReasonEntity

class ReasonRootNodeProvider : BaseNodeProvider() {

    override val layoutId: Int = R.layout.item_complaint_reason_root_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        when(item){
            is ComplaintRootReasonEntity -> {
                helper.setText(com.raldezo.base.R.id.tv_title,item.title)
            }
        }
        // Runs for every node, not only ComplaintRootReasonEntity. rotateArrow itself ignores
        // nodes that aren't BaseExpandNode.
        rotateArrow(helper, item, false)
    }

    override fun convert(
        helper: BaseViewHolder,
        item: BaseNode,
        payloads: List<Any>
    ) {
        for (payloadItem in payloads) {
            // Only the 110 payload sent from onClick animates. Other payloads leave the view
            // unchanged, because this override does no full bind.
            if (payloadItem is Int && payloadItem == 110){
                rotateArrow(helper, item, true)
            }
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        val adapter = getAdapter()
        // When getAdapter returns null, nothing happens. The two true flags and 110 ask the
        // adapter to animate, to notify, and to pass 110 back as the parent's payload.
        adapter?.expandOrCollapse(position,true,true,110)
    }

    /**
     * animate chooses between running a ViewPropertyAnimator and setting rotation directly.
     * isExpanded is read after the adapter has toggled it, so the arrow follows the new state.
     */
    private fun rotateArrow(helper: BaseViewHolder,node: BaseNode,animate: Boolean){
        when(node){
            is BaseExpandNode -> {
                val arrow = helper.getView<ImageView>(R.id.iv_arrow)
                if(node.isExpanded) {
                    if (animate) {
                        ViewCompat.animate(arrow).apply {
                            setDuration(200L)
                            setInterpolator(DecelerateInterpolator())
                            rotation(-90f)
                            start()
                        }
                    } else {
                        arrow.rotation = -90f
                    }
                }else{
                    if (animate) {
                        ViewCompat.animate(arrow).apply {
                            setDuration(200L)
                            setInterpolator(DecelerateInterpolator())
                            rotation(0f)
                            start()
                        }
                    } else {
                        arrow.rotation = 0f
                    }
                }
            }
        }

    }

    /**
     * Type 0 separates root rows from ReasonSecondNodeProvider's type 1.
     */
    override val itemViewType: Int
        get() = 0
}
