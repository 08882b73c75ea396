/*
 * Fades the chapter screen's toolbar in as the app bar collapses, driven only by the
 * vertical-offset callback, since the state callback does nothing. The scroll range is measured
 * once from the bound layout and cached in the activity's playStatus, and later callbacks reuse
 * it.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.raldezo.dividedroad.databinding.ActivityShowCourseChapterMenuListLayoutBinding
import com.raldezo.dividedroad.utils.BigDecimalUtils
import com.raldezo.dividedroad.wiget.AppBarStateChangeListener
import kotlin.math.abs

/**
 * AppBar Listener — fades the toolbar in as the app bar collapses.
 */
class AppBarListener(
    private val activity: ShowCourseChapterMenuListActivity
) : AppBarStateChangeListener() {

    override fun onStateChanged(
        appBarLayout: AppBarLayout,
        state: AppBarStateChangeListener.State,
        verticalOffset: Int
    ) {
    }

    /**
     * verticalOffset listener for toolbar visibility and alpha
     */
    override fun onVerticalOffset(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // AppBarLayout reports zero when expanded and negative offsets while collapsing, so the
        // absolute value is the distance scrolled.
        val scrollY = abs(verticalOffset)
        // The range is measured lazily while playStatus is still 0, after layout has given the
        // views heights. For example, an app bar of 600 with a toolbar of 150 and a title of 50
        // leaves a range of 400.
        if (0 == activity.playStatus) {
            activity.playStatus = (activity.binding as ActivityShowCourseChapterMenuListLayoutBinding).appBar.height -
                    (activity.binding as ActivityShowCourseChapterMenuListLayoutBinding).toolbar.height -
                    (activity.binding as ActivityShowCourseChapterMenuListLayoutBinding).llDescTitle.height
        }

        val alo = BigDecimalUtils.divide(scrollY, activity.playStatus)

        // Show the toolbar once scrolled (alo > 0)
        if (alo > 0) {
            (activity.binding as ActivityShowCourseChapterMenuListLayoutBinding).toolbar.visibility = View.VISIBLE
        } else {
            (activity.binding as ActivityShowCourseChapterMenuListLayoutBinding).toolbar.visibility = View.INVISIBLE
        }

        (activity.binding as ActivityShowCourseChapterMenuListLayoutBinding).toolbar.alpha = alo
    }
}
