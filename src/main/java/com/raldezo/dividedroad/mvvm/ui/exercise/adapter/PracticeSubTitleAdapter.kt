/*
 * Binds a subtitle row (view type 2) in the practice node tree, indenting its text by the node's
 * depth.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.PracticeSubTitleNode
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class PracticeSubTitleAdapter : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.item_subtitle_practice

    override fun convert(holder: BaseViewHolder, data: BaseNode) {
        val node = data as PracticeSubTitleNode
        holder.setText(R.id.tv_subtitle_practice, node.title)
        // The indent grows 15 dp per level from a 33 dp base: titleDeep 0 gives 33 dp and
        // titleDeep 2 gives 63 dp. The value is converted to pixels and used as left padding only.
        val deepDp = node.titleDeep * 15 + 33
        holder.getView<AppCompatTextView>(R.id.tv_subtitle_practice).setPadding(
            DisplayUtil.dp2px(
                context,
                deepDp
            ), 0, 0, 0
        )
    }
}
