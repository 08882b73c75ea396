/*
 * On click, tags the view with analytics element properties chosen by the learn button's current
 * label. It then asks ListViewModel for the course's video info using the course and chapter ids,
 * and finally reports the click.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.databinding.IncludeHomePageBannerMenuBinding
import com.raldezo.dividedroad.mvvm.entity.HomePageInfo
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class StudyDurationCardClickListener(
    private val fragment: HomePageFragment_3_0_0,
    private val bannerMenu: IncludeHomePageBannerMenuBinding,
    private val courseInfo: HomePageInfo.CourseInfo
) :View.OnClickListener{

    @SensorsDataInstrumented
    override fun onClick(v: View) {

        // Only these two exact labels set properties; any other text leaves the view's properties
        // as they were.
        if(TextUtils.equals(bannerMenu.tvCourseLearn.text.toString(),"开始学习")){
            SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA1B20"))
        }else if(TextUtils.equals(bannerMenu.tvCourseLearn.text.toString(),"继续学习")){
            SensorsDataUtil.setViewProperties(v,SensorsUtil.getElementProperties("EA1B4"))
        }

        val courseId = courseInfo.courseId
        val chapterCatId = courseInfo.chapterCatId

        // Both ids are required; if either is null, no request is made and only the click is
        // tracked.
        if(courseId!=null && chapterCatId!=null){
            // The ViewModel is scoped to the fragment, so repeated clicks reuse one instance;
            // setView is still called on each click before the request.
            val model = ViewModelProviders.of(fragment).get(ListViewModel::class.java)
            model.setView(fragment)
            model.courseVideoInfo(fragment.activity, courseId, chapterCatId)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
