/*
 * Renders a subject's textbook versions as cards, each with a center-cropped cover, the version
 * name and a selection marker driven by isSelected.
 */
package com.raldezo.dividedroad.mvvm.ui.diy

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.DiySubjectVersionBean
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class DiySelectSubjectAdapter :
    BaseQuickAdapter<DiySubjectVersionBean, BaseViewHolder>(R.layout.item_recycler_diy_select_subject) {
    init {
        // Makes the card root and the enlarge view child-click targets, which is how the
        // activity's setOnItemChildClickListener receives taps on them.
        addChildClickViewIds(R.id.cl_root, R.id.view_look_big_picture)
    }

    override fun convert(holder: BaseViewHolder, item: DiySubjectVersionBean) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val viewSelect = holder.getView<View>(R.id.view_select)
        ImageUtil.loadCenterCrop(holder.itemView.context, item.coverUrl, ivCover)
        holder.setText(com.raldezo.base.R.id.tv_title, item.versionName)
        viewSelect.isSelected = item.isSelected
    }

}
