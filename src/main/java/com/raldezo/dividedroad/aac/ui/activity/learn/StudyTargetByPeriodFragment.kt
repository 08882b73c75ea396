/*
 * Shows a learner's study goals and progress for one day or one week, with the mode taken from the
 * fragment arguments. initData reads the mode and calls refreshDayView or refreshWeekView to work
 * out the date or the Sunday-to-Saturday range, then calls loadData to fetch details for it. The
 * arrow buttons and calendar selection events repeat that same compute-then-load pair, because
 * loadData reads the date strings those methods set. The response fills headline texts, progress
 * bars, per-subject rows and two charts, and the dynamic rows are rebuilt on every load. Requests
 * go into one shared disposable container, and the EventBus subscription lasts from view creation
 * until the view is destroyed.
 */
package com.raldezo.dividedroad.aac.ui.activity.learn

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ChartData
import com.raldezo.dividedroad.aac.bean.StudyTargetDetailBean
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.FragmentStudyTargetByDayBinding
import com.raldezo.dividedroad.event.CalenderSelectEvent
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.wiget.PlanView

import io.reactivex.disposables.CompositeDisposable

import java.math.BigDecimal
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class StudyTargetByPeriodFragment : BaseFragment<FragmentStudyTargetByDayBinding>() {

    /**
     * Number of days added to the base date in day mode, which is the selected day or today;
     * negative values step into the past.
     */
    private var dayOffSet = 0 // 按日来看

    /**
     * Number of whole weeks added to the base date in week mode; refreshWeekView multiplies it by
     * 7 days.
     */
    private var weekOffSet = 0 // 按周来看
    /**
     * Day-mode request date in year-month-day form without zero padding, such as 5 for May; it is
     * set by refreshDayView and must be set before loadData runs.
     */
    private lateinit var currDate: String
    lateinit var currDayStr: String
    lateinit var weekRangeStr: String
    var weekYear = 0
    var weekOfYear = 0
    /**
     * Sunday of the shown week, formatted like currDate; refreshWeekView sets it before loadData
     * sends it.
     */
    private lateinit var currWeekStart: String
    private lateinit var currWeekEnd: String
    /**
     * Holds the last successful response and is assigned only when the server reports success with
     * non-null data.
     */
    lateinit var studyTargetDetail: StudyTargetDetailBean
    var periodType = PeriodType.BY_DAY

    private val disposables = CompositeDisposable()

    /**
     * Date shown on screen, with the month counted from 1; it is passed to the calendar screen
     * when the date label is tapped.
     */
    private var currYear = -1
    private var currMonth = -1
    private var currDay = -1

    /**
     * Date picked in the calendar, or -1 when nothing has been picked yet, in which case the
     * refresh methods start from today.
     */
    private var selYear = -1
    private var selMonth = -1
    private var selDay = -1

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so index 0 is Sunday's name.
     */
    private val weekDayNames = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /**
     * Sends one request for the current period and renders the result; refreshDayView or
     * refreshWeekView must run first, because the lateinit date strings are read here.
     */
    private fun loadData() {
        val responseObservable = if (periodType == PeriodType.BY_DAY) {
            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchStudyDataDetailsByRange("day", currDate)
        } else {

            RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
                .fetchStudyDataDetails("week", currWeekStart, currWeekEnd)

        }
        responseObservable.compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // Registering the subscription lets onDestroyView cancel a request that is still
                // running when the view goes away.
                disposables.add(it)
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<BaseModel<StudyTargetDetailBean>>() {
                override fun onSuccess(t: BaseModel<StudyTargetDetailBean>) {
                    // When success is false, the server message is shown; when data is null, the
                    // screen stays unchanged.
                    if (t.success) {
                        t.data?.apply {
                            studyTargetDetail = this

                            // Converts the target from minutes to hours with one decimal place,
                            // rounding half up: 90 becomes 1.5 and 100 becomes 1.7.
                            val totalWatchVideoMinute = this.timeTarget.toBigDecimal()
                                .divide(60.toBigDecimal(), 1, BigDecimal.ROUND_HALF_UP)

                            val sb1 = StringBuilder().append("今日学习目标").append("<font color=\"#FD6418\">")
                                .append("${totalWatchVideoMinute}小时").append(
                                    "</font>"
                                )
                                .append("，现已完成").append("<font color=\"#FD6418\">")
                                .append(this.timeCountPercentage.toString()).append("</font>")
                                .toString()
                            binding.tvWatchDurationDec.text = Html.fromHtml(sb1)

                            binding.tvProgressWatchVideo.text = StringBuilder()
                                .append(this.timeCount).append('/')
                                .append(this.timeTarget).append("分钟").toString()

                            binding.planViewWatchVideo.setProgress(
                                this.timeCount,
                                this.timeTarget
                            )
                            // 题目数量
                            val questionTimeText = "${this.libsTarget}题"
                            val dec2 = "今日学习目标" + "<font color=\"#FFBF17\">" +
                                    "$questionTimeText</font>" + "，" + "现已完成" + "<font color=\"#FFBF17\">" +
                                    "${this.libsCountPercentage}</font>"
                            binding.tvExamDec.text = Html.fromHtml(dec2)
                            binding.tvProgressExam.text = StringBuilder()
                                .append(this.libsCount).append('/')
                                .append(this.libsTarget)
                                .append("题目").toString()

                            binding.planViewExam.setProgress(
                                this.libsCount,
                                this.libsTarget
                            )

                            // Old views are cleared first so that repeated loads do not stack tags
                            // from earlier periods; the grid is then laid out in four columns.
                            binding.gridLayout.removeAllViews()
                            binding.gridLayout.columnCount = 4

                            // A null subject entry becomes an empty tag rather than being skipped.
                            this@apply.subjects.forEach { subject ->

                                val subjectCopy = subject ?: ""

                                val tagView =
                                    layoutInflater.inflate(
                                        R.layout.item_grid_has_study,
                                        binding!!.gridLayout,
                                        false
                                    )

                                val tvSubject = tagView.findViewById<TextView>(R.id.tv_subject)

                                tvSubject.text = subjectCopy

                                binding.gridLayout.addView(tagView)
                            }

                            // 学习时长
                            binding.llStudyDuration.removeAllViews()
                            subjectLearn.forEach {
                                // Every subject's bar is scaled against the overall minute target,
                                // not a per-subject target, so the bars show each subject's share
                                // of the total goal.
                                val mins: Int = this.timeTarget
                                val container = binding.llStudyDuration
                                val itemView = layoutInflater.inflate(R.layout.item_linear_plan_extra, container, false)
                                val tvProgress = itemView.findViewById<TextView>(R.id.tv_progress)
                                val planView = itemView.findViewById<PlanView>(R.id.plan_view)
                                val tvDec = itemView.findViewById<TextView>(R.id.tv_dec)
                                tvProgress.text = it.subjectName
                                val progressColorStr = it.color
                                // The custom colour is applied only when a colour string is
                                // present; otherwise the PlanView keeps its default colours.
                                if (!progressColorStr.isNullOrEmpty()) {
                                    val progressColor = Color.parseColor(progressColorStr)
                                    planView.setProgressColor(progressColor)
                                    // 背景色与进度色相同，透明度 153
                                    planView.bgColor = progressColor
                                    planView.bgAlpha = 153
                                    planView.bgPaint.color = progressColor
                                    planView.bgPaint.alpha = 153
                                }
                                val duration = it.duration
                                planView.setProgress(duration, mins)
                                // Duration is in minutes: 135 gives 2 hours and 15 minutes, shown
                                // as "2小时15分钟", while 45 stays "45分钟".
                                val hours = duration / 60
                                val minutes = duration % 60
                                tvDec.visibility = View.VISIBLE
                                if (hours > 0) {
                                    tvDec.text = "${hours}小时${minutes}分钟"
                                } else {
                                    tvDec.text = "${duration}分钟"
                                }
                                container.addView(itemView)
                            }

                            // 刷题数量
                            binding.llStudyExam.removeAllViews()
                            // Same row layout as the duration list, but each bar is scaled against
                            // the overall question target and the label shows only the subject's
                            // count.
                            subjectLibsCount.forEach {
                                val libsTarget = this.libsTarget
                                val container = binding.llStudyExam
                                val itemView = layoutInflater.inflate(R.layout.item_linear_plan_extra, container, false)
                                val tvProgress = itemView.findViewById<TextView>(R.id.tv_progress)
                                val planView = itemView.findViewById<PlanView>(R.id.plan_view)
                                val tvDec = itemView.findViewById<TextView>(R.id.tv_dec)
                                tvProgress.text = it.subjectName
                                val progressColorStr = it.color
                                if (!progressColorStr.isNullOrEmpty()) {
                                    val progressColor = Color.parseColor(progressColorStr)
                                    planView.setProgressColor(progressColor)
                                    planView.bgColor = progressColor
                                    planView.bgAlpha = 153
                                    planView.bgPaint.color = progressColor
                                    planView.bgPaint.alpha = 153
                                }
                                val libsCount = it.libsCount
                                tvDec.visibility = View.VISIBLE
                                tvDec.text = "${libsCount}题"
                                planView.setProgress(libsCount, libsTarget)
                                container.addView(itemView)
                            }

                            val dec3 = "今日学习目标" + "<font color=\"#45C4ED\">" +
                                    "${this.subcjectTarget}科" + "</font>" + "，" + "现已完成" + "<font color=\"#45C4ED\">" +
                                    "${this.subcjectCountPercentage}" + "</font>"
                            binding.tvSubjectDec.text = Html.fromHtml(dec3)
                            binding.tvProgressSubject.text = StringBuilder()
                                .append(this.subcjectCount).append('/')
                                .append(this.subcjectTarget).append("学科").toString()
                            binding.planViewSubject.setProgress(
                                this.subcjectCount,
                                this.subcjectTarget
                            )
                            // 今日观看时长 按天或者按周  X，Y 坐标的映射数据不一样
                            val chartDataList = mutableListOf<ChartData>()
                            val learnList =
                                this.learnList

                            // Each point is labelled with the span since the previous point's
                            // date, and the first span starts at 00:00; with dates A and B the
                            // labels are 00:00-A and A-B.
                            for (index in learnList.indices) {
                                val learn = learnList[index]
                                val sY = if (index == 0) {
                                    "00：00-${learn.date}"
                                } else {
                                    val preLearn =
                                        learnList[index - 1]
                                    "${preLearn.date}-${learn.date}"
                                }

                                val watchVideoMinute = "观看视频${learn.learnData}分钟"
                                chartDataList.add(
                                    ChartData(
                                        learn.date, learn.learnData,
                                        sY, watchVideoMinute, 0
                                    )

                                )
                            }
                            binding.chartViewWatchVideoDuration.setChartList(chartDataList)

                            // 今日刷题情况  这个不一样
                            val chartDataList2 = mutableListOf<ChartData>()
                            this.libsSource.forEach {
                                // The total answered is wrong plus right, so 3 wrong and 7 right
                                // plot 10, with the right count passed as the extra value.
                                val allCount =
                                    it.errorCount + it.correctCount
                                chartDataList2.add(
                                    ChartData(
                                        it.libsSourceName,
                                        allCount,
                                        "${it.libsSourceName}总答题${allCount}道",
                                        "答对${it.correctCount}道", it.correctCount
                                    )
                                )
                            }
                            binding.chartViewExam.setChartList(chartDataList2)
                        }
                    } else {
                        showMessage(t.message)
                    }
                }

                // For an unknown error the throwable's own message is shown; every other reason
                // shows that reason's text.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR ->
                            showMessage(e.message)
                        else ->
                            showMessage(reason.text)
                    }
                }

                // Hands the code and the host activity to the base observer's token handling.
                override fun onToken(code: Int) {
                    super.onToken(requireActivity(), code)
                }

                // Runs after the request ends, closing the loading indicator that was opened when
                // it subscribed.
                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                }
            })

    }

    /**
     * Applies dayOffSet to the base date and stores the result as the displayed label, the curr
     * fields and the request date.
     */
    private fun refreshDayView() { // ,从日期的角度去看
        val calendar = Calendar.getInstance()
        if (selYear != -1) {
            // The stored selection is handed to Calendar.set as its month argument, and Calendar
            // counts months from 0.
            calendar.set(selYear, selMonth, selDay)
        }
        calendar.add(Calendar.DAY_OF_MONTH, dayOffSet)
        val year = calendar.get(Calendar.YEAR)
        // Calendar months start at 0, so 1 is added here to get the month used in the label and
        // the request.
        val month = calendar.get(Calendar.MONTH) + 1
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        currYear = year
        currMonth = month
        currDay = dayOfMonth
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1

        currDayStr = "${year}年${month}月${dayOfMonth}日     ${weekDayNames[dayOfWeek]}"
        binding.tvByWeekDay.text = currDayStr

        currDate = "$year-$month-$dayOfMonth"


    }

    /**
     * Finds the Sunday-to-Saturday week that contains the base date moved by weekOffSet weeks,
     * then sets the label, the range strings and the request bounds from it.
     */
    private fun refreshWeekView() {
        val calendar = Calendar.getInstance()
        if (selYear != -1) {
            calendar.set(selYear, selMonth, selDay)
        }
        calendar.add(Calendar.DAY_OF_MONTH, weekOffSet * 7)
        calendar.firstDayOfWeek = Calendar.SUNDAY
        // Setting the time back onto the calendar forces it to recompute its fields after the add
        // and the first-day change, before the day of the week is set.
        calendar.time = calendar.time
        // Moves the calendar to the Sunday of the same week; for example, a Wednesday base date
        // moves back three days.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        val oneDayStartYear = calendar.get(Calendar.YEAR)
        val oneDayStartMonth = calendar.get(Calendar.MONTH) + 1
        val oneDayStartDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        currYear = oneDayStartYear
        currMonth = oneDayStartMonth
        currDay = oneDayStartDayOfMonth

        // SUNDAY plus 6 is SATURDAY, so the calendar moves to the last day of the week, and the
        // week number is read from that Saturday.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek + 6)
        val sevenDayEndYear = calendar.get(Calendar.YEAR)
        val sevenDayEndMonth = calendar.get(Calendar.MONTH) + 1
        val sevenDayEndDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)

        binding.tvByWeekDay.text =
            "${oneDayStartYear}年${oneDayStartMonth}月${oneDayStartDayOfMonth}日-${sevenDayEndYear}年${sevenDayEndMonth}月${sevenDayEndDayOfMonth}日"
        weekYear = oneDayStartYear
        // The end year is written out only when the week spans two years, such as a week that runs
        // across New Year.
        weekRangeStr = if (oneDayStartYear == sevenDayEndYear) {
            "${oneDayStartYear}年${oneDayStartMonth}月${oneDayStartDayOfMonth}日-${sevenDayEndMonth}月${sevenDayEndDayOfMonth}日"
        } else {
            "${oneDayStartYear}年${oneDayStartMonth}月${oneDayStartDayOfMonth}日-${sevenDayEndYear}年${sevenDayEndMonth}月${sevenDayEndDayOfMonth}日"
        }
        currWeekStart = "${oneDayStartYear}-${oneDayStartMonth}-${oneDayStartDayOfMonth}"
        currWeekEnd = "${sevenDayEndYear}-${sevenDayEndMonth}-${sevenDayEndDayOfMonth}"
    }

    override fun onLayout(): Int {
        return R.layout.fragment_study_target_by_day
    }

    /**
     * Reads the mode, wires the date label to the calendar screen, renders the first period, and
     * sets the arrows to step by one day or one week.
     */
    override fun initData() {
        periodType = (arguments?.getSerializable("periodType") as PeriodType?) ?: PeriodType.BY_DAY

        binding.tvByWeekDay.setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), StudyCalendarActivity::class.java).apply {
                putExtra("currYear", currYear)
                putExtra("currMonth", currMonth)
                putExtra("currDay", currDay)
                // The page flag tells the calendar which mode opened it; onSelectCalendarEvent
                // uses the same flags to ignore events meant for the other mode.
                if (periodType == PeriodType.BY_DAY) {
                    putExtra("pageFlag", "byDay")
                } else {
                    putExtra("pageFlag", "byWeek")
                }
            })
        }


        if (periodType == PeriodType.BY_DAY) {

            refreshDayView()

            loadData()

            binding.ivReduceDay.setOnClickListener {

                dayOffSet -= 1
                refreshDayView()
                loadData()
            }
            binding.ivAddDay.setOnClickListener {
                dayOffSet += 1
                refreshDayView()
                loadData()
            }
        } else {
            // Week mode hides the three per-day goal sections, while the charts and per-subject
            // lists stay visible.
            binding.clWatchVideoByDay.visibility = View.GONE
            binding.clExamByDay.visibility = View.GONE
            binding.clSubjectByDay.visibility = View.GONE

            refreshWeekView()
            loadData()
            binding.ivReduceDay.setOnClickListener {
                weekOffSet -= 1
                refreshWeekView()
                loadData()
            }
            binding.ivAddDay.setOnClickListener {
                weekOffSet += 1
                refreshWeekView()
                loadData()
            }
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check avoids a second registration when the view is created again, because EventBus
        // rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregistering here pairs with the registration in onViewCreated, so events stop reaching
        // a fragment that has no view.
        EventBus.getDefault().unregister(this)
        // Pending requests are dropped with the view; the container stays usable for the next view.
        disposables.clear()
        ViewLoadingFix.dismiss()
    }

    @Subscribe
    fun onSelectCalendarEvent(event: CalenderSelectEvent) {

        // Only events whose flag matches this fragment's mode are handled; the offset is reset so
        // the picked date itself becomes the new base date.
        if ("byDay" == event.pageFlag && periodType == PeriodType.BY_DAY) {
            dayOffSet = 0
            selYear = event.year
            selMonth = event.month
            selDay = event.day

            refreshDayView()
            loadData()

        } else if ("byWeek" == event.pageFlag && periodType == PeriodType.BY_WEEK) {
            weekOffSet = 0
            selYear = event.year
            selMonth = event.month
            selDay = event.day

            refreshWeekView()
            loadData()

        }


    }

    companion object {
        /**
         * The period type is stored in the arguments, which survive fragment recreation, so
         * initData can always read it back.
         */
        fun newInstance(periodType: PeriodType) = StudyTargetByPeriodFragment().apply {
            arguments = Bundle().apply { putSerializable("periodType", periodType) }
        }
    }
}
