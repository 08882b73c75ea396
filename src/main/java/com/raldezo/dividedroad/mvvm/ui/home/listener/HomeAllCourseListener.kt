/*
 * Declares two callbacks that each receive a load type, a page size and a nullable list of course
 * bags, one for a loaded list and one for a finished load.
 */
package com.raldezo.dividedroad.mvvm.ui.home.listener

import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil

interface HomeAllCourseListener {
    fun onCourseListLoaded(
        loadType: LoadMoreHelperUtil.LoadType,
        pageSize: Int,
        courseBagResponses: List<CourseBagResponse>?
    )
      fun onCourseListLoadFinished(loadType: LoadMoreHelperUtil.LoadType,
                                 pageSize: Int,
                                 courseBagResponses: List<CourseBagResponse>?)

}
