/*
 * Shows one user's daily practice statistics in three sections: a study-time chart, an
 * answer-count chart and a per-subject accuracy grid, each with a no-data placeholder. initData
 * gives the view model its model and view, sets up pull-to-refresh and the two-column accuracy
 * grid, and observes the model's everyDayDataBean. Each bean that arrives fills all three sections
 * and copies header values into the host PracticeDataDetailActivity. refresh loads data for the
 * activity's userId and selectedDateText, and finishNetwork stops the refresh animation.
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
import com.raldezo.dividedroad.databinding.FragmentPracticeDataEverydayBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.AnswerEntity
import com.raldezo.dividedroad.mvvm.ui.details.practice.PracticeDataDetailActivity
import com.raldezo.dividedroad.mvvm.ui.details.practice.vm.PracticeDataDetailEverydayModel
import com.raldezo.dividedroad.mvvm.ui.details.practice.vm.PracticeDataDetailEverydayViewModel
import com.raldezo.dividedroad.mvvm.ui.details.study.adapter.AnswerAccuracyAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PracticeDataEverydayFragment : BaseFragment<FragmentPracticeDataEverydayBinding>(),OnRefreshListener {
    var answerAccuracyAdapter: AnswerAccuracyAdapter = AnswerAccuracyAdapter()
    /**
     * The getter runs on every access, but ViewModelProviders returns the same fragment-scoped
     * instance each time, so the model and iView set in initData stay in place.
     */
    val viewModel: PracticeDataDetailEverydayViewModel
        get() = ViewModelProviders.of(this).get(PracticeDataDetailEverydayViewModel::class.java)

    override fun onLayout(): Int {
        return R.layout.fragment_practice_data_everyday
    }

    override fun initData() {
        // Must be set before the observe call below, which reads everyDayDataBean from this model;
        // with a null model that call would be skipped silently.
        viewModel.model = PracticeDataDetailEverydayModel()
        viewModel.iView = this
        binding.setVariable(BR.listener,
            View.OnClickListener { v ->
                onViewClicked(v)
            })
        getBinding().refreshLayout.setOnRefreshListener(this) //刷新
        // Only pull-down refresh is used; no paging follows.
        getBinding()?.refreshLayout?.setEnableLoadMore(false);  //是否开启加载
        getBinding().rvLearning.layoutManager = GridLayoutManager(context, 2)
        getBinding().rvLearning.addItemDecoration(
            CommonDecoration(20, 0, 0, 0, 0, 0)
        )
        getBinding().rvLearning.adapter = answerAccuracyAdapter
        // Runs for each bean the LiveData emits. The as? casts give null when the host is not
        // PracticeDataDetailActivity, so the six header fields are then left unset.
        viewModel.model?.everyDayDataBean?.observe(this@PracticeDataEverydayFragment, Observer { bean->
            (activity as? PracticeDataDetailActivity)?.dailyTitle = bean.userName
            (activity as? PracticeDataDetailActivity)?.dailyDate = bean.headUrl
            (activity as? PracticeDataDetailActivity)?.dailyValue1 = bean.practiceTime
            (activity as? PracticeDataDetailActivity)?.dailyValue2 = bean.practiceAnswerCount
            (activity as? PracticeDataDetailActivity)?.dailyValue3 = bean.practiceAccuracy
            (activity as? PracticeDataDetailActivity)?.dailyValue4 = bean.shareQRCode
            //判断学习时长
            if (bean.practiceDuration?.isHasData == 1) {
                // Reached only when isHasData equals 1; a null practiceDuration or any other value
                // takes the else branch, which shows the placeholder.
                getBinding()?.learningChart?.visibility = View.VISIBLE
                getBinding()?.noDataLearningTimeLayout?.visibility = View.GONE
                val minute = bean.practiceDuration?.practiceTime?.toInt()
                if (minute != null && minute >= 1) minute.toString()
                var chartList: MutableList<ChartData> = ArrayList()
                // Each entry becomes one chart point: a null title becomes empty, a null time
                // becomes 0, and a null unit becomes "分钟". A null list assigns an empty chart.
                bean.practiceDuration?.practiceTimeList?.forEach { t ->
                    chartList.add(
                        ChartData(
                            t.title ?: "",
                            t.time ?: 0,
                            t.yUnit ?: "分钟"
                        )
                    )
                }

                getBinding()?.learningChart?.chartList = chartList
            } else {
                getBinding()?.learningChart?.visibility = View.GONE
                getBinding()?.noDataLearningTimeLayout?.visibility = View.VISIBLE
            }
            //判断答题模块
            if (bean.answerModule?.isHasData == 1) {
                getBinding()?.answerChart?.visibility = View.VISIBLE
                getBinding()?.noDataAnswerLayout?.visibility = View.GONE
                // Grey labels wrap teal numbers. An answerCount of 12 renders a teal "12道"; a null
                // value prints as "null" through the string template.
                getBinding().tvAnswer.text = Html.fromHtml(
                    "<font color=\"#666666\">${"共练习题数"}</font>" + "<font color=\"#2BC1AE\">" + "${bean.answerModule?.answerCount}" + "${"道"}" + "</font>" + "<font color=\"#666666\">" + "${"，其中"}" + "</font>" + "<font color=\"#2BC1AE\">" + "${bean.answerModule?.maxAnswer}" + "</font>" + "<font color=\"#666666\">" + "${"做题数量最多"}" + "</font>"
                )
                val chartList = mutableListOf<ChartData>()
                // Null counts plot as 0, and a missing unit defaults to "题".
                bean?.answerModule?.answerList?.forEach {
                    chartList.add(
                        ChartData(
                            it.title ?: "",
                            it.count ?: 0,
                            it.yUnit ?: "题"
                        )
                    )
                }
                getBinding()?.answerChart?.chartList = chartList
            } else {
                getBinding()?.answerChart?.visibility = View.GONE
                getBinding()?.noDataAnswerLayout?.visibility = View.VISIBLE
                // Resets the summary to zero so that text from an earlier bean is not left behind.
                getBinding().tvAnswer.text = Html.fromHtml(
                    "<font color=\"#666666\">共练习题数</font><font color=\"#2BC1AE\">0道</font>"
                )
            }
            //判断答题正确率
            if (bean.practiceAccuracyModule?.isHasData == 1) {
                getBinding().rvLearning.visibility = View.VISIBLE
                getBinding().clNotDataLearning.visibility = View.GONE
                // With practiceCount 20, wrongAnswerCount 3 and accuracy 85, this reads
                // 共练习题数20道，答错3道，总练习正确率85%, with the wrong count in red (#FF6767).
                getBinding().tvAccuracy.text = Html.fromHtml(
                    "<font color=\"#666666\">共练习题数</font><font color=\"#2BC1AE\">${bean.practiceAccuracyModule?.practiceCount}道</font><font color=\"#666666\">，答错</font><font color=\"#FF6767\">${bean.practiceAccuracyModule?.wrongAnswerCount}道</font><font color=\"#666666\">，总练习正确率</font><font color=\"#2BC1AE\">${bean.practiceAccuracyModule?.accuracy}%</font>"
                )
                // Maps each accuracy item to a grid cell: title to courseName, accuracy to
                // progress, and color to bgColor; type is copied as is.
                var answerList = mutableListOf<AnswerEntity>()
                bean?.practiceAccuracyModule?.practiceAccuracyList?.forEach {
                    val entity = AnswerEntity()
                    entity.type = it.type
                    entity.courseName = it.title
                    entity.progress = it.accuracy
                    entity.bgColor = it.color
                    answerList.add(entity)
                }
                // Hands the new cells to the adapter behind the two-column grid.
                answerAccuracyAdapter.setList(answerList)
            } else {
                // The grid is hidden but not cleared, so it still holds the previous cells if a
                // later bean has data again.
                getBinding().rvLearning.visibility = View.GONE
                getBinding().clNotDataLearning.visibility = View.VISIBLE
                getBinding().tvAccuracy.text = Html.fromHtml(
                    "<font color=\"#666666\">共练习题数</font><font color=\"#2BC1AE\">0道</font><font color=\"#666666\">，答错</font><font color=\"#FF6767\">0道</font><font color=\"#666666\">，总练习正确率</font><font color=\"#2BC1AE\">0%</font>"
                )
            }
        })
        // Zero defaults written when the view is set up; the observer overwrites them once a bean
        // arrives.
        getBinding().tvAnswer.text = Html.fromHtml(
            "<font color=\"#666666\">${"共练习题数"}</font>" + "<font color=\"#2BC1AE\">" + "0${"道"}" + "</font>"
        )
        getBinding().tvAccuracy.text = Html.fromHtml(
            "<font color=\"#666666\">共练习题数</font><font color=\"#2BC1AE\">0道</font><font color=\"#666666\">，答错</font><font color=\"#FF6767\">0道</font><font color=\"#666666\">，总练习正确率</font><font color=\"#2BC1AE\">0%</font>"
        )
    }
    /**
     * Pull-down runs the same load as refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }
    override fun refresh() {
        // Both arguments are null when the host activity is not PracticeDataDetailActivity.
        viewModel.fzdUserLearnEveryday((activity as? PracticeDataDetailActivity)?.userId,(activity as? PracticeDataDetailActivity)?.selectedDateText)
    }
    override fun finishNetwork() {
        // Ends the pull-down animation so the user can refresh again.
        getBinding()?.refreshLayout?.finishRefresh()
    }
    private fun onViewClicked(view: View?) {
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
