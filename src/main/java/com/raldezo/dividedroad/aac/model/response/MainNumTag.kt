/*
 * Maps each main-screen counter to the view id that shows its count.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.dividedroad.R

enum class MainNumTag(val id:Int) {
    IndexCount(R.id.tv_indexCount),
    CourseCount(R.id.tv_courseCount),
    StudyCount(R.id.tv_studyCount),
    CarCount(R.id.tv_carCount),
    MyCount(R.id.tv_my),

}
