/*
 * Renders a weekly practice report from the view model's weeklyDataBean LiveData into four
 * sections: a practice trend chart, a practice duration histogram, an answer histogram and an
 * accuracy grid. Each section shows either its chart or an empty-state layout, chosen by that
 * section's isHasData flag. Header values are not bound here; they are copied into the hosting
 * PracticeDataDetailActivity. Pull-to-refresh goes through refresh(), which passes the user id and
 * week bounds read from that activity to the view model, and finishNetwork stops the refresh
 * header. initData has to run first, because it installs the model, the observer, the list setup
 * and the zero-valued placeholder texts.
 */
package com.raldezo.dividedroad.mvvm.ui.details.practice.fragment

import android.text.Html
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ChartData
import com.raldezo.dividedroad.databinding.FragmentPracticeDataWeeklyBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.AnswerEntity
import com.raldezo.dividedroad.mvvm.ui.details.practice.PracticeDataDetailActivity
import com.raldezo.dividedroad.mvvm.ui.details.practice.vm.PracticeDataDetailWeeklyModel
import com.raldezo.dividedroad.mvvm.ui.details.practice.vm.PracticeDataDetailWeeklyViewModel
import com.raldezo.dividedroad.mvvm.ui.details.study.adapter.AnswerAccuracyAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * @desc  练习数据-周视图
 */
class PracticeDataWeeklyFragment : BaseFragment<FragmentPracticeDataWeeklyBinding>(),
    OnRefreshListener {

    /**
     * Backs the two-column accuracy grid. The fragment creates it once and keeps it, and each data
     * emission with accuracy data replaces its contents through setList.
     */
    var answerAccuracyAdapter = AnswerAccuracyAdapter()

    override fun onLayout(): Int {
        return R.layout.fragment_practice_data_weekly
    }

    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment, so every call returns
     * the same instance. That is why the separate calls in initData all see the model assigned
     * there.
     */
    fun obtainViewModel(): PracticeDataDetailWeeklyViewModel? {
        return ViewModelProviders.of(this)[PracticeDataDetailWeeklyViewModel::class.java]
    }

    /**
     * Only the refresh animation is stopped, because load-more is disabled in initData and can
     * never be running.
     */
    override fun finishNetwork() {
        binding?.headerRefreshLayout?.finishRefresh()
    }

    override fun initData() {
        // The model has to be set before the observe call further down, since
        // model?.weeklyDataBean is read through safe calls and a null model would silently leave
        // no observer attached.
        obtainViewModel()?.model = PracticeDataDetailWeeklyModel()
        obtainViewModel()?.setView(this)

        // Exposes a click listener to the layout's listener variable, and every click is routed to
        // onViewClicked.
        binding.setVariable(BR.listener, View.OnClickListener { v -> onViewClicked(v) })
        //刷新
        binding.headerRefreshLayout.setOnRefreshListener(this)
        // The weekly report is a single page, so only pull-to-refresh is enabled.
        binding?.headerRefreshLayout?.setEnableLoadMore(false)
        //列表
        binding.rvLearning.layoutManager =
            GridLayoutManager(context, 2)//列表布局为两列
        binding.rvLearning.addItemDecoration(CommonDecoration(20, 0, 0, 0, 0, 0))//列表间距
        // The adapter is attached once here, so later emissions only swap its data and never
        // rebuild the RecyclerView.
        binding.rvLearning.adapter = answerAccuracyAdapter
        // The observer is bound to the fragment's lifecycle and re-renders all four sections on
        // every emission. Each branch sets both the chart's and the placeholder's visibility, so a
        // later emission can switch a section between its data and empty states in either
        // direction. The header fields are written only when the host is a
        // PracticeDataDetailActivity; otherwise the as? cast yields null and the assignments are
        // skipped. Note that weeklyDate receives headUrl.
        obtainViewModel()?.model?.weeklyDataBean?.observe(this,
            Observer { info ->
                info.run {
                    //用户名称
                    (activity as? PracticeDataDetailActivity)?.weeklyTitle = info.userName
                    //用户头像
                    (activity as? PracticeDataDetailActivity)?.weeklyDate = info.headUrl
                    //共计练习
                    (activity as? PracticeDataDetailActivity)?.weeklyValue1 = info.practiceTime
                    //练习题数
                    (activity as? PracticeDataDetailActivity)?.weeklyValue2 = info.practiceAnswerCount
                    //总累计练习正确率
                    (activity as? PracticeDataDetailActivity)?.weeklyValue3 = info.practiceAccuracy
                    //二维码地址
                    (activity as? PracticeDataDetailActivity)?.weeklyValue4 = info.shareQRCode

                    //练习做题 趋势图 有数据  1  0无
                    if (info.practiceTrendChart?.isHasData == 1) {
                        // The trend section counts as having data only when isHasData is exactly
                        // 1. A value of 0, any other value, or a null practiceTrendChart all fall
                        // into the else branch.
                        binding.brokenLearningView.visibility = View.VISIBLE
                        binding.clNotDataLearningTime.visibility = View.GONE
                        //共练习题数：
                        val data = StringBuilder()
                            .append("<font color=\"#666666\">")
                            .append("共练习题数")
                            .append("</font>")
                            .append("<font color=\"#2AC1AE\">")
                            .append(info.practiceTrendChart?.practiceCount)
                            .append("道")
                            .append("</font>")
                            .append("<font color=\"#666666\">")
                            .append("，其中")
                            .append("</font>")
                            .append("<font color=\"#2AC1AE\">")
                            .append(info.practiceTrendChart?.maxWhatDay)
                            .append("</font>")
                            .append("<font color=\"#666666\">")
                            .append("做题数量最多")
                            .append("</font>")
                            .toString()
                        // Html.fromHtml turns the font tags into colored spans: the labels are
                        // gray, and the count with 道 and the busiest day are teal. A null
                        // practiceCount or maxWhatDay is appended as the literal text "null".
                        binding.tvPracticeNumber.setText(Html.fromHtml(data))
                        //练习做题  趋势图
                        val historyDataList: ArrayList<ChartData> = ArrayList()
                        // Each trend entry becomes one ChartData, with null fields replaced by
                        // defaults. For example, whatDay "周一" with a null count and a null yUnit
                        // gives ChartData("周一", 0, "道"). If practiceList is null, the run block is
                        // skipped and an empty list is assigned.
                        info.practiceTrendChart?.practiceList?.run {
                            forEach {
                                val chartData =
                                    ChartData(it.whatDay ?: "", it.count ?: 0, it.yUnit ?: "道")
                                historyDataList.add(chartData)
                            }
                        }
                        // A new list is built and assigned on each emission, so the chart never
                        // mixes points from an earlier week.
                        binding.brokenLearningView.chartList = historyDataList
                    } else {
                        // The empty state also resets the summary text to zero, so a stale count
                        // from an earlier emission is not left on screen.
                        binding.brokenLearningView.visibility = View.GONE
                        binding.clNotDataLearningTime.visibility = View.VISIBLE
                        val dayData = StringBuilder()
                            .append("<font color=\"#666666\">")
                            .append("共练习题数")
                            .append("</font>")
                            .append("<font color=\"#2AC1AE\">")
                            .append("0道")
                            .append("</font>")
                            .toString()
                        binding.tvPracticeNumber.setText(Html.fromHtml(dayData))
                    }
                    //练习用时列表   1  0无
                    if (info.practiceDuration?.isHasData == 1) {
                        binding?.histogramPracticeView?.visibility = View.VISIBLE
                        binding?.notDataPracticeLayout?.visibility = View.GONE
                        //练习用时(分钟)
                        val practiceTime =
                            info.practiceDuration?.practiceTime?.toInt()?.takeIf { it >= 1 }?.toString() ?: ""

                        //练习用时列表  趋势图
                        val practiceDataList: ArrayList<ChartData> = ArrayList()
                        // Same mapping as the trend chart, but it takes title and time and uses 分钟
                        // as the unit when yUnit is null.
                        info.practiceDuration?.practiceTimeList?.run {
                            forEach {
                                val chartData =
                                    ChartData(it.title ?: "", it.time ?: 0, it.yUnit ?: "分钟")
                                practiceDataList.add(chartData)
                            }
                        }
                        binding?.histogramPracticeView?.chartList = practiceDataList
                    } else {
                        // Unlike the other sections, the duration section has no summary text to
                        // reset when it has no data.
                        binding?.histogramPracticeView?.visibility = View.GONE
                        binding?.notDataPracticeLayout?.visibility = View.VISIBLE
                    }
                    //答题模块 1  0无
                    if (info.answerModule?.isHasData == 1) {
                        // The answer section uses the same exactly-1 test, and it writes to
                        // tvAnswer rather than tvPracticeNumber.
                        binding?.histogramAnswerView?.visibility = View.VISIBLE
                        binding?.notDataAnswerLayout?.visibility = View.GONE
                        //共练习题数：
                        val data = StringBuilder()
                            .append("<font color=\"#666666\">")
                            .append("共练习题数")
                            .append("</font>")
                            .append("<font color=\"#2BC1AE\">")
                            .append(info.answerModule?.answerCount)
                            .append("道")
                            .append("</font>")
                            .append("<font color=\"#666666\">")
                            .append("，其中")
                            .append("</font>")
                            .append("<font color=\"#2BC1AE\">")
                            .append(info.answerModule?.maxAnswer)
                            .append("</font>")
                            .append("<font color=\"#666666\">")
                            .append("做题数量最多")
                            .append("</font>")
                            .toString()
                        binding.tvAnswer.setText(Html.fromHtml(data))
                        //本周练习题库分布列表  趋势图
                        val practiceLibList: ArrayList<ChartData> = ArrayList()
                        // Each answer entry maps to ChartData(title or "", count or 0, yUnit or
                        // "题").
                        info.answerModule?.answerList?.run {
                            forEach {
                                val chartData =
                                    ChartData(it.title ?: "", it.count ?: 0, it.yUnit ?: "题")
                                practiceLibList.add(chartData)
                            }
                        }
                        binding?.histogramAnswerView?.chartList = practiceLibList
                    } else {
                        binding?.histogramAnswerView?.visibility = View.GONE
                        binding?.notDataAnswerLayout?.visibility = View.VISIBLE
                        val dayData = StringBuilder()
                            .append("<font color=\"#666666\">")
                            .append("共练习题数")
                            .append("</font>")
                            .append("<font color=\"#2BC1AE\">")
                            .append("0道")
                            .append("</font>")
                            .toString()
                        // This zero text matches the placeholder set at the end of initData, so
                        // the empty state looks the same before and after data arrives.
                        binding.tvAnswer.setText(Html.fromHtml(dayData))
                    }
                    //专项模块  1  0无
                    if (info.practiceAccuracyModule?.isHasData == 1) {
                        // The accuracy grid replaces its list rather than a chart, but it uses the
                        // same visibility switch against clNotDataLearning.
                        binding.rvLearning.visibility = View.VISIBLE
                        binding.clNotDataLearning.visibility = View.GONE
                        // Builds a three-part summary: the total count and the accuracy percentage
                        // in teal, and the wrong-answer count in red (#FF6767). Null values are
                        // appended as the text "null".
                        val dayData = StringBuilder()
                            .append("<font color=\"#666666\">")
                            .append("共练习题数")
                            .append("</font>")
                            .append("<font color=\"#2BC1AE\">")
                            .append(info.practiceAccuracyModule?.practiceCount)
                            .append("道")
                            .append("</font>")
                            .append("<font color=\"#666666\">")
                            .append("，答错")
                            .append("</font>")
                            .append("<font color=\"#FF6767\">")
                            .append(info.practiceAccuracyModule?.wrongAnswerCount)
                            .append("道")
                            .append("</font>")
                            .append("<font color=\"#666666\">")
                            .append("，总练习正确率")
                            .append("</font>")
                            .append("<font color=\"#2BC1AE\">")
                            .append(info.practiceAccuracyModule?.accuracy)
                            .append("%")
                            .append("</font>")
                            .toString()
                        binding.tvAccuracy.setText(Html.fromHtml(dayData))
                        //累计准确率列表
                        val mList: MutableList<AnswerEntity> = ArrayList()
                        // Maps each accuracy item onto an AnswerEntity field by field: title goes
                        // to courseName, accuracy to progress and color to bgColor. A null
                        // practiceAccuracyList leaves mList empty, which clears the grid.
                        info.practiceAccuracyModule?.practiceAccuracyList?.run {
                            forEach {
                                var entity =
                                    AnswerEntity()
                                entity.type = it.type
                                entity.courseName = it.title
                                entity.progress = it.accuracy
                                entity.bgColor = it.color
                                mList.add(entity)
                            }
                        }
                        // setList replaces the adapter's contents. In the else branch the adapter
                        // keeps whatever list it had before and is only hidden.
                        answerAccuracyAdapter.setList(mList)
                    } else {
                        binding.rvLearning.visibility = View.GONE
                        binding.clNotDataLearning.visibility = View.VISIBLE
                        // These are the same zero-valued strings as the placeholder written at the
                        // end of initData.
                        val dayData = StringBuilder()
                            .append("<font color=\"#666666\">")
                            .append("共练习题数")
                            .append("</font>")
                            .append("<font color=\"#2BC1AE\">")
                            .append("0道")
                            .append("</font>")
                            .append("<font color=\"#666666\">")
                            .append("，答错")
                            .append("</font>")
                            .append("<font color=\"#FF6767\">")
                            .append("0道")
                            .append("</font>")
                            .append("<font color=\"#666666\">")
                            .append("，总练习正确率")
                            .append("</font>")
                            .append("<font color=\"#2BC1AE\">")
                            .append("0%")
                            .append("</font>")
                            .toString()
                        binding.tvAccuracy.setText(Html.fromHtml(dayData))
                    }
                }
            })

        //共练习题数
        binding.tvPracticeNumber.setText(
            Html.fromHtml(
                "<font color=\"#666666\">" +
                        "共练习题数" +
                        "</font>" +
                        "<font color=\"#2AC1AE\">" +
                        "0道" +
                        "</font>"
            )
        )
        // Seeds the answer summary with a zero count so the label is not blank before the first
        // emission. The text is identical to the answer section's no-data branch.
        binding.tvAnswer.setText(
            Html.fromHtml(
                "<font color=\"#666666\">" +
                        "共练习题数" +
                        "</font>" +
                        "<font color=\"#2BC1AE\">" +
                        "0道" +
                        "</font>"
            )
        )

        // Seeds the accuracy summary with zeros for the count, the wrong answers and the
        // percentage. It mirrors the accuracy section's no-data text, including the red color for
        // the wrong-answer count.
        val dayData = StringBuilder()
            .append("<font color=\"#666666\">")
            .append("共练习题数")
            .append("</font>")
            .append("<font color=\"#2BC1AE\">")
            .append("0道")
            .append("</font>")
            .append("<font color=\"#666666\">")
            .append("，答错")
            .append("</font>")
            .append("<font color=\"#FF6767\">")
            .append("0道")
            .append("</font>")
            .append("<font color=\"#666666\">")
            .append("，总练习正确率")
            .append("</font>")
            .append("<font color=\"#2BC1AE\">")
            .append("0%")
            .append("</font>")
            .toString()
        binding.tvAccuracy.setText(Html.fromHtml(dayData))
    }

    /**
     * Pull-to-refresh and a programmatic refresh share one path through refresh().
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    /**
     * The user id and the week start and end are read from the host activity at call time, so
     * changing them there and calling refresh() loads a different week. If the host is not a
     * PracticeDataDetailActivity, all three arguments are null.
     */
    override fun refresh() {
        //获取周数据详情
        obtainViewModel()?.fzdUserLearnWeeklyInfo(
            (activity as? PracticeDataDetailActivity)?.userId,
            (activity as? PracticeDataDetailActivity)?.weekStartText,
            (activity as? PracticeDataDetailActivity)?.weekEndText
        )
    }

    private fun onViewClicked(view: View) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
