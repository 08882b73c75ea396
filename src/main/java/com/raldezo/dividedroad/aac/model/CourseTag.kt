/*
 * Maps each course assignment state to a status code, a label resource and a flag; Unallocated has
 * no status code.
 */
package com.raldezo.dividedroad.aac.model

import com.raldezo.dividedroad.R

enum class CourseTag(val statue:String?,val text:Int,val ass:Boolean){
    Unallocated(null,R.string.course_assignment,false),
    Allocated("1",R.string.course_assignmented,true)
}
