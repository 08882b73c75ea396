/*
 * Holds one study calendar entry: a nullable date and a flag that defaults to false.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

/**
 * 描述   学习日历
 */
class StudyCalendar : Serializable{
    val date: String? = null
    val flag: Boolean = false
}
