/*
 * Forwards a tap in the unit list dialog to the activity as a position to scroll to and select;
 * the tapped entity and close events are ignored.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import com.raldezo.dividedroad.mvvm.entity.CourseUnitEntity
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogUnitList

class UnitListClickListener(
    private val activity: ShowCourseChapterMenuListActivity
) : DialogUnitList.OnClickListener {

    override fun onUnitClick(data: CourseUnitEntity, position: Int) {
        activity.scrollAndSelect(position)
    }

    override fun onClose() {
    }

}
