/*
 * Mutable data holder for courseware details, including pptImageList, a nullable list of strings;
 * getData returns an empty string and dataType returns 0.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

class CoursewareDetail : IModel {
    var textBookName: String? = null
    var id: String? = null
    var image: String? = null
    var brief: String? = null
    var title: String? = null
    var publishDate: String? = null
    var pptImageList: List<String>? = null

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
