/*
 * Shows one subject's study detail for a single day: the target minutes, question total,
 * per-source accuracy rows, a video-time row and a grouped list. updateDate builds the visible
 * date label and the currDate string, and loadSubjectData sends currDate and subject to
 * fetchSubjectStudyDetail and redraws every section from the reply. Picking a date on the calendar
 * screen comes back as a CalenderSelectEvent tagged "bySubject", which stores the chosen date and
 * runs the same two steps again. The EventBus registration and the Rx disposables are both
 * released in onDestroy.
 */
package com.raldezo.dividedroad.aac.ui.activity.learn

import androidx.databinding.ViewDataBinding
import com.raldezo.dividedroad.databinding.ActivityStudySubjectDetailBinding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.StudySubjectDetailBean
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.event.CalenderSelectEvent
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.wiget.PlanView

import io.reactivex.disposables.CompositeDisposable

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Has no view model (getViewModel returns null), so all state lives in the fields below and all
 * data comes straight from the Retrofit call.
 */
class StudySubjectDetailActivity : BaseActivity<BaseViewModel<*>, ActivityStudySubjectDetailBinding>() {
    /**
     * Collects each request's Disposable in doOnSubscribe so that onDestroy can cancel any request
     * still running.
     */
    private var disposables = CompositeDisposable()

    companion object {
        // subject may be null; initData then reads the missing extra as an empty string.
        fun start(context: android.content.Context, subject: String?) {
            context.startActivity(Intent(context, StudySubjectDetailActivity::class.java).putExtra("subject", subject))
        }
    }
    /**
     * Date in year-month-day form without zero padding, as sent to the API. It is lateinit, so
     * updateDate must run before any loadSubjectData call.
     */
    private lateinit var currDate: String

    private lateinit var subject: String

    /**
     * -1 in selectedYear means no date has been picked and today is used. The three values are
     * only set together, from a matching calendar event.
     */
    private var selectedYear = -1
    private var selectedMonth = -1
    private var selectedDay = -1

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_study_subject_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A missing "subject" extra becomes "", so the field is never null when the request is
        // built.
        subject = intent.extras?.getString("subject") ?: ""
        binding?.apply {
            toolbar?.setNavigationOnClickListener {
                finish()
            }
        }
        // Must come before loadSubjectData, which reads currDate; in the other order the lateinit
        // property would throw.
        updateDate()
        loadSubjectData()
        // Registered only after the first load starts; onDestroy unregisters it.
        EventBus.getDefault().register(this)
    }

    /**
     * Fetches and draws the detail for the current currDate and subject. Each section is cleared
     * before it is rebuilt, so reloading after a date change replaces the rows rather than adding
     * to them.
     */
    private fun loadSubjectData() {
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSubjectStudyDetail(currDate,subject)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // The subscription is tracked before the loading view is shown; onFinish dismisses
                // that loading view through ViewLoadingFix.
                disposables.add(it)
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<StudySubjectDetailBean>>() {
                override fun onSuccess(baseModel: BaseModel<StudySubjectDetailBean>) {
                    // A reply with success false shows its message, and the views stay as they
                    // were. A successful reply with null data changes nothing.
                    if (baseModel.success) {
                        baseModel.data?.let { data ->
                            binding.apply {
                                // clRoot is made visible only once data has arrived.
                                clRoot.visibility = View.VISIBLE
                                tvSubject.text = data.subjectName
                                val color = data.color
                                llStudyExam.removeAllViews()
                                llStudyDuration.removeAllViews()
                                // The share dialog is given the same data object that is drawn on
                                // this screen.
                                ivShare.setOnClickListener {
                                    ShareStudySubjectDialog(this@StudySubjectDetailActivity, data).show()
                                }
                                // targetTime with a minutes suffix; the same targetTime is later
                                // the goal for the video row's progress.
                                tvDurationCount.text = StringBuilder()
                                    .append(data.targetTime)
                                    .append("分钟").toString()
                                tvExamCount.text = StringBuilder()
                                    .append(data.libsSum)
                                    .append('题').toString()
                                val percentages = data.percentage
                                // With a null or empty percentage list, llStudyExam stays empty
                                // after the removeAllViews above.
                                if (percentages.isNullOrEmpty().not()) {
                                    for (percentage in percentages!!) {
                                        // One row per source, inflated with llStudyExam as parent
                                        // but not attached, then added at the end of the loop.
                                        val planRootView = layoutInflater.inflate(R.layout.item_linear_plan_subject, llStudyExam, false)
                                        val tvProgressView = planRootView.findViewById<TextView>(R.id.tv_progress)
                                        val pvView = planRootView.findViewById<PlanView>(R.id.plan_view)
                                        val tvDecView = planRootView.findViewById<TextView>(R.id.tv_dec)
                                        val tvTitleView = planRootView.findViewById<TextView>(com.raldezo.base.R.id.tv_title)
                                        // Accuracy label: a prefix followed by the server's
                                        // percentage value as given, with no formatting here.
                                        tvDecView.text = StringBuilder("正确率")
                                            .append(percentage.percentage)
                                            .toString()
                                        tvTitleView.text = percentage.sourceTitle.toString()
                                        tvProgressView.text = StringBuilder()
                                            .append(percentage.libsCount).append("题").toString()
                                        pvView.setProgressColor(Color.parseColor("#FFBF17"))
                                        pvView.setBgColor(Color.parseColor("#FFE7A1"))
                                        tvDecView.visibility = View.VISIBLE
                                        // The bar is given correctCount as the progress and
                                        // libsCount as the total.
                                        pvView.setProgress(percentage.correctCount, percentage.libsCount)
                                        llStudyExam.addView(planRootView)
                                    }
                                }
                                val video = data.video
                                val targetTime = data.targetTime
                                // Watched video minutes are the progress for the single video row,
                                // and targetTime is its total.
                                val progress = video.duration
                                val planLinearRootView = layoutInflater.inflate(R.layout.item_linear_plan_subject, llStudyDuration, false)
                                val planLinearTitleView = planLinearRootView.findViewById<TextView>(com.raldezo.base.R.id.tv_title)
                                val planLinearView = planLinearRootView.findViewById<PlanView>(R.id.plan_view)
                                val planLinearTvDecView = planLinearRootView.findViewById<TextView>(R.id.tv_dec)
                                val planLinearTvProgressView = planLinearRootView.findViewById<TextView>(R.id.tv_progress)
                                planLinearTvDecView.text =
                                    StringBuilder().append(video.videoCount).append("个视频").toString()
                                planLinearTitleView.text = "视频"
                                planLinearTvProgressView.text = StringBuilder()
                                    .append(video.duration).append( "分钟")
                                    .toString()
                                planLinearTvDecView.visibility = View.VISIBLE
                                planLinearView.setProgress(progress, targetTime)
                                llStudyDuration.addView(planLinearRootView)
                                // Color.parseColor throws IllegalArgumentException on a string it
                                // cannot parse; only a null color is skipped here.
                                if (color != null) {
                                    //设置title颜色
                                    tvSubject.setTextColor(Color.parseColor(color))
                                }
                                val list = data.list
                                // Cleared even when list is null, so a reply with no list leaves
                                // this section empty.
                                llRoot.removeAllViews()
                                val layoutView = View.inflate(this@StudySubjectDetailActivity, R.layout.layout_study_data_subject, null)
                                val rv = layoutView.findViewById<RecyclerView>(R.id.rv)
                                val viewMoreTv = layoutView.findViewById<TextView>(R.id.tv_subject_more)
                                val subjectTv = layoutView.findViewById<TextView>(R.id.tv_subject)
                                // The shared layout's "more" link and subject header are hidden on
                                // this screen.
                                viewMoreTv.visibility = View.GONE
                                subjectTv.visibility = View.GONE
                                rv.layoutManager = LinearLayoutManager(this@StudySubjectDetailActivity)
                                val studySubjectAdapter = StudySubjectAdapter()
                                rv.adapter = studySubjectAdapter
                                if (list != null) {
                                    // Every top-level item is expanded. Within each second-level
                                    // group, only the final entry of a non-empty third-level list
                                    // gets isLast set.
                                    for (first in list) {
                                        first.isExpanded = true
                                        first.groupByTitle?.let { seconds ->
                                            for (second in seconds) {
                                                val third = second.list
                                                if (!third.isNullOrEmpty()) {
                                                    third.last().isLast = true
                                                }
                                            }
                                        }
                                    }
                                    // The list layout is attached to llRoot only when a list
                                    // exists.
                                    studySubjectAdapter.setList(list)
                                    llRoot.addView(layoutView)
                                }
                            }
                        }
                    } else {
                        showMessage(baseModel.message)
                    }
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    when(reason){
                        // Unknown errors show the throwable's own message; every other reason
                        // shows its preset text.
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR->{
                            showMessage(e.message)
                        }
                        else->{
                            showMessage(reason.text)
                        }
                    }
                }

                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                }

                override fun onToken(code: Int) {
                    // Passes the token code to the activity's onToken together with this activity
                    // as context.
                    onToken(this@StudySubjectDetailActivity, code)
                }
            })
    }

    /**
     * Builds the label and currDate from today, or from the picked date when one exists. For
     * example, Calendar.MONTH 8 and day 5 give "9月5日" at the end of the label and "-9-5" at the
     * end of currDate.
     */
    private fun updateDate() {
        val calendar = Calendar.getInstance()
        if (selectedYear != -1) {
            // Calendar.set reads selectedMonth as a zero-based month index. The one added to MONTH
            // below applies only to the displayed and sent values.
            calendar.set(selectedYear, selectedMonth, selectedDay)
        }
        val currYear = calendar[Calendar.YEAR]
        val currMonth = calendar[Calendar.MONTH] + 1
        val currDay = calendar[Calendar.DAY_OF_MONTH]
        binding.tvDate.let {
            it.text =
                StringBuilder(currYear.toString()).run {
                    append("年")
                    append(currMonth)
                    append("月")
                    append(currDay)
                    append("日")
                    toString()
                }
            currDate = StringBuilder(currYear.toString()).run {
                append("-")
                append(currMonth)
                append("-")
                append(currDay)
                toString()
            }
            // Set again on every update so the calendar screen opens on the date now shown. The
            // "bySubject" flag it sends is the one onSelectCalendarEvent checks for.
            it.setOnClickListener { _ ->
                val intent = Intent(this@StudySubjectDetailActivity, StudyCalendarActivity::class.java)
                intent.putExtra("currYear", currYear)
                intent.putExtra("currMonth", currMonth)
                intent.putExtra("currDay", currDay)
                intent.putExtra("pageFlag", "bySubject")
                startActivity(intent)
            }
        }
    }

    override fun getViewModel(): BaseViewModel<*>? = null

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // clear() disposes any request still in flight, so its callbacks do not touch views after
        // the activity has been destroyed.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Runs for every CalenderSelectEvent posted; events whose pageFlag is not "bySubject" are
     * ignored.
     */
    @Subscribe
    fun onSelectCalendarEvent(event: CalenderSelectEvent) {
        if ("bySubject" == event.pageFlag) {
            selectedYear = event.year
            selectedMonth = event.month
            selectedDay = event.day
            // The date is recomputed before the reload so that loadSubjectData sends the new
            // currDate.
            updateDate()
            loadSubjectData()
        }
    }
}
