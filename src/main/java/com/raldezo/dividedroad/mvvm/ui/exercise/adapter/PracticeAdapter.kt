/*
 * Shows PracticeNode trees through three node providers. Title and subtitle rows span the full
 * grid width, while itemAdapter renders ordinary items and is exposed publicly.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.raldezo.dividedroad.mvvm.entity.PracticeNode

class PracticeAdapter constructor() : BaseNodeAdapter() {
    val itemAdapter = PracticeItemAdapter()

    init {

        addFullSpanNodeProvider(PracticeTitleAdapter())
        addFullSpanNodeProvider(PracticeSubTitleAdapter())
        addNodeProvider(itemAdapter)
    }
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        val node = data[position]
        // Data that is not a PracticeNode maps to item type 0.
        return if (node is PracticeNode) {
            node.getNodeType()
        } else {
            0
        }
    }
}
