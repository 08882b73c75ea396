/*
 * Three course-detail tabs, each holding the string resource id of its label.
 */
package com.raldezo.base.aac.model

import com.raldezo.base.R

enum class CourseDetailTag(val text: Int) {
    Intro(R.string.str_introduction),
    Detail(R.string.str_course),
    Comment(R.string.str_comment)
}
