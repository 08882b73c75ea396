/*
 * Mutable data holder for a course video's details, including book, task and video record ids;
 * getData returns an empty string, dataType returns 0 and onDestroy does nothing.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

class CourseVideoDetail : IModel {
    var textBookName: String? = null
    var id: String? = null
    var image: String? = null
    var brief: String? = null
    var title: String? = null
    var vodId: String? = null
    var taskId: String? = null
    var taskVideoRecordId: String? = null
    var textbookId: String? = null
    /**
     * Starts as the string "0" rather than null.
     */
    var unitVideoSum: String? = "0"

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
