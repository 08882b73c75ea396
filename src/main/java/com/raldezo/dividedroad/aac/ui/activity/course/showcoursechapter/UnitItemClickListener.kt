/*
 * Handles taps on the course unit list. A tap scrolls to and selects the unit by position, and a
 * long press shows the unit's hierarchy name in a long toast.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.mvvm.entity.CourseUnitEntity
import com.raldezo.dividedroad.mvvm.ui.course.adapter.CoursePlayUnitAdapter

/**
 * Unit Item Click Listener.
 *
 * onItemClick(entity, pos)      -> activity.scrollAndSelect(pos)
 * onItemLongClick(entity, pos)  -> ToastUtils.showLongToast(entity.hierarchyName)
 */
class UnitItemClickListener(
    private val activity: ShowCourseChapterMenuListActivity
) : CoursePlayUnitAdapter.OnItemClickListener {

    /**
     * Only the position is used; the entity is ignored.
     */
    override fun onItemClick(entity: CourseUnitEntity, pos: Int) {
        activity.scrollAndSelect(pos)
    }

    override fun onItemLongClick(entity: CourseUnitEntity, pos: Int) {
        ToastUtils.showLongToast(entity.hierarchyName)
    }
}
