/*
 * Generic callback through which AllCourseFragmentViewModel delivers each page result, with null
 * when nothing usable arrived.
 */
package com.raldezo.dividedroad.mvvm.ui.home.listener

import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil

interface SyncCourseListener<T> {
    fun onSyncCourses(loadType: LoadMoreHelperUtil.LoadType, pageSize: Int, courseBagResponses: List<T>?)
}
