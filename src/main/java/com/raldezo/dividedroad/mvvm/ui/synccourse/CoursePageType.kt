/*
 * Lists the course page variants; being Serializable, a value can be stored in a Bundle.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse

import java.io.Serializable

/***
 * 课程类型
 */
enum class CoursePageType : Serializable {
    ALL_SYNC_COURSE, SYNC_ALL_SUBJECT, SYNC_SINGLE_SUBJECT, SYNC_MIDDLE_SUBJECT, SYNC_TRIAL_COURSE, SPECIAL_COURSE
}
