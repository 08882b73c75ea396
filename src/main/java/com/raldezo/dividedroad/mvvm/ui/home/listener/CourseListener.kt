/*
 * Declares one argument-less callback, onCourseChanged, for course change notices.
 */
package com.raldezo.dividedroad.mvvm.ui.home.listener

interface CourseListener {
    fun onCourseChanged()
}
