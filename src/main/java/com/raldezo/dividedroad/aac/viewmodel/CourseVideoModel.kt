/*
 * Mutable data holder for one video entry; dataType reports the item_classroom_video layout
 * resource, while getData returns an empty string.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class CourseVideoModel : IModel {
    override fun getData(): CharSequence {
        return ""
    }

    var id: String? = null

    var videoId: String? = null

    var videoImage: String? = null

    var textbookName: String? = null

    var videoTitle: String? = null

    var submitFlag: String?=null

    override fun dataType(): Int {
        return R.layout.item_classroom_video
    }

    override fun onDestroy() {
    }
}
