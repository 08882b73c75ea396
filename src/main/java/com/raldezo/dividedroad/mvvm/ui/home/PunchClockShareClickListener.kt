/*
 * Opens the course's punch-card share page in H5Activity when clicked, but only for a main
 * account; a sub account gets a toast instead.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.content.Intent
import android.view.View


import com.raldezo.dividedroad.aac.ui.activity.web.H5Activity
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.mvvm.entity.HomePageInfo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.raldezo.base.utils.ToastUtils

class PunchClockShareClickListener(
    private val fragment: HomePageFragment_3_0_0,
    private val loginModel: LoginModel,
    private val courseInfo: HomePageInfo.CourseInfo
) :View.OnClickListener{

    @SensorsDataInstrumented
    override fun onClick(v: View?) {

        // A sub account returns early, so the click is tracked on this path as well as on the
        // normal one.
        if(loginModel.sub){
            ToastUtils.showShortToast("请登录主账号或前往家长圈分享动态完成打卡")
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        val intent = Intent(fragment.requireActivity(), H5Activity::class.java)
        // H5Activity reads these keys; studyAccountType is passed as the string "1", not as an
        // Int.
        intent.putExtra("studyAccountId",loginModel.id)
        intent.putExtra("studyAccountType","1")
        intent.putExtra("h5url",courseInfo.punchCardShareUrl)
        fragment.startActivity(intent)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
