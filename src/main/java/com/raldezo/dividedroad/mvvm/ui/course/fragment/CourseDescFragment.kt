/*
 * Renders a course's HTML description in a WebView, using the CourseInfoEntity that build
 * serializes into the arguments. When the description is null or empty nothing is loaded, and any
 * exception while configuring or loading the WebView is only logged.
 */
package com.raldezo.dividedroad.mvvm.ui.course.fragment

import android.os.Bundle
import com.raldezo.base.api.AppConfig
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.WindowDensity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentCourseDescBinding
import com.raldezo.dividedroad.mvvm.entity.CourseInfoEntity

class CourseDescFragment : BaseFragment<FragmentCourseDescBinding>() {


    companion object {
        fun build(info: CourseInfoEntity): CourseDescFragment {
            val fragment = CourseDescFragment()
            val args = Bundle()
            args.putSerializable("info", info)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onLayout(): Int {
        return R.layout.fragment_course_desc
    }


    override fun initData() {
        // Requires the argument set by build; without it the cast of null to a non-null type
        // throws, and this line sits outside the try.
        val entity = arguments?.get("info") as CourseInfoEntity
        try {
            if ((entity.courseDetail ?: "").isEmpty()) {
                return
            }
            binding.web.settings.loadWithOverviewMode = true
            binding.web.settings.useWideViewPort = true
            // textZoom is a percentage, so a fontScale of 1.15 gives 115.
            binding.web.settings.textZoom = (WindowDensity.getInstance().fontScale * 100).toInt()
            binding.web.settings.builtInZoomControls = false
            // Relative URLs in the HTML resolve against AppConfig.appHost; the final null means no
            // history URL is recorded.
            binding.web.loadDataWithBaseURL(
                AppConfig.appHost,
                entity.courseDetail ?: "",
                "text/html",
                "utf-8",
                null

            )
        }catch (e:Exception){
            FZDLogUtil.logDebug("课程详情加载异常")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
