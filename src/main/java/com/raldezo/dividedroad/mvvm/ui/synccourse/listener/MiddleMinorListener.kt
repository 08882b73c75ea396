/*
 * Callback through which a course list view model hands each fetched page, its load type and page
 * size to the screen.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.listener

import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil

interface MiddleMinorListener {
    fun onPageLoaded(
        type: LoadMoreHelperUtil.LoadType,
        pageSize: Int,
        bookResponses: List<CourseBagResponse>?
    )
}
