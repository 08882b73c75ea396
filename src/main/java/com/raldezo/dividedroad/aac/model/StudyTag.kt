/*
 * Study period choices, each enum constant paired with the string resource shown as its label.
 */
package com.raldezo.dividedroad.aac.model

import com.raldezo.dividedroad.R

enum class StudyTag(val text:Int){
    lastWeek(R.string.study_1week), lastTwoWeek(R.string.study_2week),
    lastMonth(R.string.study_4week), lastTwoMonths(R.string.study_8week),
    lastThreeMonths(R.string.study_12week)
}
