/*
 * Courseware entry that is both an IModel and a BaseRecyclerViewAdapterHelper MultiItemEntity,
 * with item type 2 unless the constructor is given another value. Its dataType returns the
 * item_classroom_video layout resource.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class CoursewareModel(override val itemType: Int = 2) : IModel, MultiItemEntity {

    var id: String? = null

    var textbookName: String? = null

    var taskId: String? = null

    var taskTitle: String? = null

    var lastDate: String? = null

    var publishDate: String? = null

    var pptId: String? = null

    var pptTitle: String? = null

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return R.layout.item_classroom_video
    }

    override fun onDestroy() {
    }
}
