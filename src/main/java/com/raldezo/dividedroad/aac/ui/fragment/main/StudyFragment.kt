/*
 * Drives the study dashboard. It binds three LiveData streams of StudyViewModel's StudyModel
 * (study data, statistics and today's reminder count) to layout variables. Clicks in the layout
 * either open course screens or open a day-range picker. initData sets up the view, the model, the
 * user id and the observers before the first count is loaded, so later code can read them. A
 * one-second timer calls the view model's time() while the fragment is resumed, and onDestroy
 * cancels it.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.PopupWindow

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.raldezo.base.aac.ui.fragment.SelectFragment
import com.raldezo.base.aac.viewmodel.SelectModel
import com.raldezo.base.aac.viewmodel.SelectViewModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.base.StringModel
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.wiget.PopupWindows
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.RemindBean
import com.raldezo.dividedroad.aac.model.response.StatisticsResponse
import com.raldezo.dividedroad.aac.model.response.StudyResponse
import com.raldezo.dividedroad.aac.ui.activity.course.CalendarActivity
import com.raldezo.dividedroad.aac.ui.activity.course.CourseStartActivity
import com.raldezo.dividedroad.aac.ui.activity.course.CourseSumActivity
import com.raldezo.dividedroad.aac.ui.activity.course.FaultActivity
import com.raldezo.dividedroad.aac.ui.activity.course.PaperActivity
import com.raldezo.dividedroad.aac.ui.activity.course.TrainActivity
import com.raldezo.dividedroad.aac.ui.activity.user.SubMainAccountActivity
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.StudyCountModel
import com.raldezo.dividedroad.aac.viewmodel.StudyModel
import com.raldezo.dividedroad.aac.viewmodel.StudyViewModel
import com.raldezo.dividedroad.utils.DbManager
import com.raldezo.dividedroad.wiget.TimeLineItemDecoration
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import org.koin.core.context.GlobalContext

class StudyFragment : BaseFragment<ViewDataBinding>() {
    /**
     * Picker popup created on the calendar-icon click. Its cancel and OK buttons dismiss it, and
     * onDestroy drops the reference.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Created in initData and cancelled in onDestroy. The TimerTask runs on the timer's own
     * thread, not the main thread.
     */
    private var timer: Timer? = null

    /**
     * Returns the same instance on every call while the fragment lives, so every method reads the
     * model that initData set.
     */
    fun getStudyViewModel(): StudyViewModel =
            ViewModelProviders.of(this)[StudyViewModel::class.java]

    /**
     * Builds today's bounds from the current time: start becomes today at 23:59:59 and end today
     * at 00:00:00. The query therefore keeps reminders that begin by tonight and end no earlier
     * than midnight this morning. Example: a reminder from yesterday noon to today 09:00 matches,
     * while one starting tomorrow does not.
     */
    fun refreshStudyCount() {
        val calendar = Calendar.getInstance()
        calendar.setTime(Date())
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val start: Long = calendar.getTimeInMillis()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        val end: Long = calendar.getTimeInMillis()
        // Reminders whose time span overlaps today
        var beans: List<RemindBean>? = null
        beans = DbManager.getDaoSession().remindBeanDao.queryRaw("where START_TIME <= ? and END_TIME >= ?", start.toString(), end.toString())
        // Setting count triggers the observer registered in initData, which rebinds dataBean3. If
        // model is null, the result is dropped.
        getStudyViewModel().model?.count?.setValue(StudyCountModel(beans))
    }

    override fun initData() {
        StatusBarUtil.fitStatusBar(binding.root.findViewById(R.id.sub_view), getActivity())
        val rcy_timealxe = binding.root.findViewById<RecyclerView>(R.id.rcy_timealxe)
        rcy_timealxe.setHasFixedSize(true)
        // The view and model are set first because the observers below are attached through model.
        getStudyViewModel().setView(this)
        getStudyViewModel().model = StudyModel()
        // The user id is read from the LoginModel instance held by Koin.
        val model = GlobalContext.get().koin.get<LoginModel>()
        getStudyViewModel().model?.id = model.id
        getStudyViewModel().model?.data?.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                // Each cast assumes its LiveData carries only the matching response type. A value
                // of another type throws ClassCastException.
                val studyResponse = value as StudyResponse
                binding.setVariable(BR.dataBean, studyResponse)
                // Applies the new variable immediately instead of on the next frame.
                binding.executePendingBindings()
            }
        })
        getStudyViewModel().model?.total?.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                val studyResponse = value as StatisticsResponse
                binding.setVariable(BR.dataBean2, studyResponse)
                binding.executePendingBindings()
            }
        })
        getStudyViewModel().model?.count?.observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                val model = value as StudyCountModel
                binding.setVariable(BR.dataBean3, model)
                binding.executePendingBindings()
            }
        })
        // Container id 0 adds SelectFragment without placing it in a view. The calendar-icon click
        // later finds it by this class-name tag and reuses its SelectViewModel.
        getChildFragmentManager().beginTransaction().add(0, SelectFragment(), SelectFragment::class.java.getSimpleName()).commit()
        // Loaded after the count observer exists, so the first value is shown.
        refreshStudyCount()
        // Ticks every 1000 ms after a 1000 ms delay. Ticks while not resumed are skipped, but the
        // timer keeps running until onDestroy.
        timer = Timer()
        timer?.let {
            (it).scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Only tick while the fragment is in the foreground
                    if (lifecycle.currentState != Lifecycle.State.RESUMED) return
                    getStudyViewModel().time()
                }
            }, 1000, 1000)
        }

        // A single listener is exposed to the layout, and onViewClicked dispatches by view id.
        binding.setVariable(BR.listener, object : View.OnClickListener {
            override fun onClick(clicks: View?) {
                onViewClicked(clicks)
            }
        })
        rcy_timealxe.addItemDecoration(TimeLineItemDecoration(getContext()!!))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from CalendarActivity, opened with request code 0, reloads
        // today's reminder count.
        if (resultCode == Activity.RESULT_OK) {
            refreshStudyCount()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops all future ticks.
        if (timer != null) {
            timer?.cancel()
        }
        timer = null
        popupWindow = null
    }

    override fun onLayout(): Int {
        val model: LoginModel = GlobalContext.get().koin.get()
        // Both layouts need the ids that initData and onViewClicked use, such as sub_view and
        // rcy_timealxe.
        return if (model.sub) R.layout.fragment_study_sub else R.layout.fragment_study
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onViewClicked(view: View?) {
        // Ids not listed fall through with no action.
        when (view!!.id) {
            R.id.btn_study -> startActivity(Intent(getActivity(), CourseStartActivity::class.java))
            R.id.tv_paper, R.id.iv_paper -> {

                startActivity(Intent(getActivity(), PaperActivity::class.java))
            }
            // Request code 0 routes the result to onActivityResult, which refreshes the reminder
            // count on RESULT_OK.
            R.id.iv_stu_clock -> startActivityForResult(Intent(getActivity(), CalendarActivity::class.java), 0)
            R.id.iv_stu_calendar -> {
                // Uses the child SelectFragment added in initData. The picker's model is rebuilt
                // on every click with the title, the option strings and this click handler.
                val fragment = getChildFragmentManager().findFragmentByTag(SelectFragment::class.java.getSimpleName())
                val selectViewModel: SelectViewModel = ViewModelProviders.of(fragment!!)[SelectViewModel::class.java];
                selectViewModel.model = SelectModel(BaseApplication.getInstance().getString(R.string.study_time_hint), getResources().getStringArray(R.array.study_string_array), object : View.OnClickListener {
                    override fun onClick(click: View) {
                        when (click.id) {
                            R.id.btn_cancel -> if (popupWindow != null) {
                                popupWindow!!.dismiss()
                            }
                            R.id.btn_ok -> {
                                // The OK button's tag is expected to hold the chosen StringModel.
                                // If the tag is missing or of another type, days falls back to
                                // defaultValue. Example: picking the third entry stores index 2,
                                // matching the array lookup below.
                                val model: Any? = click.getTag()
                                val stringModel: StringModel? = model as? StringModel
                                val studyModel: StudyModel? = getStudyViewModel().model
                                if (studyModel != null) {
                                    studyModel.days = (stringModel?.index ?: defaultValue)!!
                                }
                                if (popupWindow != null) {
                                    popupWindow!!.dismiss()
                                }
                            }
                        }
                        // Reported to the analytics helper for every picker button, cancel
                        // included.
                        SensorsDataAutoTrackHelper.trackViewOnClick(click)
                    }
                })
                val pv: SelectModel? = selectViewModel.model as SelectModel?
                if (pv != null) {
                    // Preselects the entry at the current days index, so days must lie within
                    // study_string_array. With no model, entry 0 is selected.
                    pv.select = StringModel(getResources().getStringArray(R.array.study_string_array)[getStudyViewModel().model?.days ?: defaultValue], getStudyViewModel().model?.days ?: defaultValue)
                }
                // The reference is kept so the cancel and OK handlers can dismiss this popup.
                popupWindow = PopupWindows(view, fragment)
            }
            R.id.iv_train, R.id.tv_train -> startActivity(Intent(getActivity(), TrainActivity::class.java))
            R.id.iv_study_sum, R.id.tv_study_sum -> startActivity(Intent(getActivity(), CourseSumActivity::class.java))
            R.id.iv_sub_sum, R.id.tv_sub_sum -> startActivity(Intent(getActivity(), SubMainAccountActivity::class.java))
            R.id.lay_my_wrong -> startActivity(Intent(getActivity(), FaultActivity::class.java))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Fallback day index used when there is no selection or model. It also indexes
         * study_string_array, so 0 means its first entry.
         */
        private const val defaultValue = 0
    }
}
