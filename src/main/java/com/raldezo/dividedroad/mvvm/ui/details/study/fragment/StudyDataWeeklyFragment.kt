/*
 * Shows one week of a user's study data and keeps it current through pull-to-refresh. initData
 * gives the view model its model and view, sets up the two lists, and observes the model's weekly
 * LiveData. Each response copies header fields into the hosting StudyDataDetailActivity. It then
 * fills three sections: learning time, answers with an accuracy grid, and subjects. Each section
 * shows its chart or list only when its isHasData flag equals 1, and shows its placeholder
 * otherwise. A refresh reads the user id and week range from the host activity and asks the view
 * model for data, and finishNetwork stops the spinner once the request ends.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ChartData
import com.raldezo.dividedroad.databinding.FragmentStudyDataWeeklyBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.AnswerEntity
import com.raldezo.dividedroad.mvvm.entity.ChapterName
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnWeeklyResponse
import com.raldezo.dividedroad.mvvm.entity.LearningEntity
import com.raldezo.dividedroad.mvvm.entity.LearningSubjects
import com.raldezo.dividedroad.mvvm.ui.details.study.StudyDataDetailActivity
import com.raldezo.dividedroad.mvvm.ui.details.study.adapter.AnswerAccuracyAdapter
import com.raldezo.dividedroad.mvvm.ui.details.study.adapter.LearningAdapter
import com.raldezo.dividedroad.mvvm.ui.details.study.vm.StudyDataDetailWeeklyModel
import com.raldezo.dividedroad.mvvm.ui.details.study.vm.StudyDataDetailWeeklyViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class StudyDataWeeklyFragment : BaseFragment<FragmentStudyDataWeeklyBinding>(), OnRefreshListener {

    /**
     * ViewModelProviders returns the same fragment-scoped instance on every read, so the model and
     * iView set in initData stay in place for later reads such as refresh.
     */
    val viewModel: StudyDataDetailWeeklyViewModel
        get() = ViewModelProviders.of(this).get(StudyDataDetailWeeklyViewModel::class.java)

    /**
     * Created with the fragment and refilled with setList on each response, so an older list is
     * always replaced rather than appended to.
     */
    var answerAdapter: AnswerAccuracyAdapter = AnswerAccuracyAdapter()

    var learningAdapter: LearningAdapter = LearningAdapter()


    override fun onLayout(): Int = R.layout.fragment_study_data_weekly

    override fun initData() {
        // The model has to be set before the observe call below, because that call reaches
        // weeklyDataBean through viewModel.model; with no model, no observer would be registered.
        viewModel.model = StudyDataDetailWeeklyModel()
        viewModel.iView = this
        // Clicks from views that bind the listener variable in the layout are routed to
        // onViewClicked.
        binding.setVariable(BR.listener, View.OnClickListener { v ->
            onViewClicked(v)
        })
        binding.refreshLayout.setOnRefreshListener(this)
        // Only pull-to-refresh is used, because the whole week arrives in one response and there
        // is nothing to page.
        binding?.refreshLayout?.setEnableLoadMore(false)
        //正确率列表
        binding.rvAnswerAccuracy.layoutManager = GridLayoutManager(context, 2)
        binding.rvAnswerAccuracy.addItemDecoration(CommonDecoration(20, 0, 0, 0, 0, 0))
        binding.rvAnswerAccuracy.adapter = answerAdapter
        //学习科目列表
        binding.rvLearning.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvLearning.adapter = learningAdapter
        //网络数据回调
        viewModel.model?.weeklyDataBean?.observe(this, object : Observer<FzdUserLearnWeeklyResponse> {
            override fun onChanged(response: FzdUserLearnWeeklyResponse) {
                (activity as? StudyDataDetailActivity)?.apply {
                    // These are copied only when the host is a StudyDataDetailActivity; under any
                    // other host the header fields are left untouched.
                    weekName = response.userName
                    weekDesc = response.headUrl
                    weekDuration = response.learnTime
                    weekCount = response.answerCount
                    weekScore = response.learnSubjectCount
                    weekNote = response.shareQRCode
                }
                //学习时长
                if (response.learningDuration?.isHasData != 1) {
                    // Any value other than 1, including a missing learningDuration block, counts
                    // as no data and shows the placeholder.
                    binding.brokenLineView.visibility = View.GONE
                    binding.clNotDataLearningTime.visibility = View.VISIBLE
                } else {
                    binding.brokenLineView.visibility = View.VISIBLE
                    binding.clNotDataLearningTime.visibility = View.GONE
                    //图表折线图
                    val chartList: MutableList<ChartData> = arrayListOf()
                    // Missing fields fall back to an empty day label, a value of 0 and the unit
                    // 分钟. A null learnTimeList gives the chart an empty list.
                    response.learningDuration?.learnTimeList?.forEach { info ->
                        chartList.add(ChartData(info.whatDay ?: "", info.learnTime ?: 0, info.yUnit ?: "分钟"))
                    }
                    binding.brokenLineView.chartList = chartList
                }
                // These start at 0 so the summary line below reads 0 when the answer block has no
                // data.
                var answerCount: Int? = 0
                var accuracy: Int? = 0
                //回答问题
                if (response.answerModule?.isHasData != 1) {
                    binding.histogramView1.visibility = View.GONE
                    binding.clNotDataAnswer.visibility = View.VISIBLE
                    binding.rvAnswerAccuracy.visibility = View.GONE
                    binding.clNotDataAnswerAccuracy.visibility = View.VISIBLE
                    //正确率列表
                    answerAdapter.setList(null)
                } else {
                    binding.histogramView1.visibility = View.VISIBLE
                    binding.clNotDataAnswer.visibility = View.GONE
                    answerCount = response.answerModule?.answerCount
                    accuracy = response.answerModule?.accuracy
                    //图表柱状图
                    val answerChartList: MutableList<ChartData> = arrayListOf()
                    // Each bar's value is that day's accuracy, labelled with the unit 题.
                    response.answerModule?.answerList?.forEach { info ->
                        answerChartList.add(ChartData(info.whatDay ?: "", info.accuracy ?: 0, "题"))
                    }
                    binding.histogramView1.chartList = answerChartList
                    binding.rvAnswerAccuracy.visibility = View.VISIBLE
                    binding.clNotDataAnswerAccuracy.visibility = View.GONE
                    //正确率列表
                    val accuracyList: MutableList<AnswerEntity> = arrayListOf()
                    // Each accuracy item carries over its type, title, accuracy and colour into an
                    // AnswerEntity for one grid cell.
                    response.answerModule?.answerAccuracyList?.forEach { info ->
                        val entity = AnswerEntity()
                        entity.type = info.type
                        entity.courseName = info.title
                        entity.progress = info.accuracy
                        entity.bgColor = info.color
                        accuracyList.add(entity)
                    }
                    answerAdapter.setList(accuracyList)
                }
                // For example, answerCount 12 and accuracy 80 give 本周共闯关答题12道，总正确率为80%.
                binding.tvLearningTime2.text = "本周共闯关答题${answerCount}道，总正确率为${accuracy}%"
                var learnCount: Int? = 0
                var chapterCount: Int? = 0
                // The subject section uses the same rule: only an isHasData value of 1 shows the
                // list.
                if (response.learnSubject?.isHasData != 1) {
                    binding.rvLearning.visibility = View.GONE
                    binding.clNotDataSubject.visibility = View.VISIBLE
                } else {
                    binding.rvLearning.visibility = View.VISIBLE
                    binding.clNotDataSubject.visibility = View.GONE
                    learnCount = response.learnSubject?.learnCount
                    chapterCount = response.learnSubject?.chapterCount
                    //学习科目列表
                    val learningList: MutableList<com.raldezo.dividedroad.mvvm.entity.LearningNode> = arrayListOf()
                    // The result is one flat list for the adapter. Each subject's LearningEntity
                    // row is followed directly by its LearningSubjects rows, one per category.
                    val chapterList = response.learnSubject?.chapterList
                    if (chapterList != null) {
                        chapterList.forEach { info ->
                            val entity = LearningEntity()
                            entity.courseName = info.subjectName
                            entity.chapterNumber = info.learnCount
                            entity.learningDuration = info.learnTime
                            learningList.add(entity)
                            info.chapterCatsList?.let { chapterCats ->
                                val list = arrayListOf<LearningSubjects>()
                                chapterCats.forEach { cat ->
                                    val name: MutableList<ChapterName> = arrayListOf()
                                    cat.chapterList?.forEach { chapter ->
                                        val catName = ChapterName()
                                        catName.chapterName = chapter.chapterName
                                        name.add(catName)
                                    }
                                    val subjectName = LearningSubjects()
                                    // The category title is the grade, version and volume names
                                    // joined with no separator.
                                    subjectName.subjectsName = cat.gradeName + cat.versionName + cat.volumeName
                                    subjectName.chapterNameList = name
                                    list.add(subjectName)
                                }
                                // The background type depends on position. A lone item gets 4;
                                // otherwise the first gets 1, the last gets 2 and the middle ones
                                // get 3. Three items get 1, 3, 2, and two items get 1, 2.
                                for ((num, subject) in list.withIndex()) {
                                    if (list.size == 1) {
                                        subject.bgType = 4
                                    } else if (list.size-1 == num) {
                                        subject.bgType = 2
                                    } else if (num == 0) {
                                        subject.bgType = 1
                                    } else {
                                        subject.bgType = 3
                                    }
                                }
                                learningList.addAll(list)
                            }
                        }
                        // This is reached even when chapterList is empty, which clears the adapter
                        // the same way the null case does.
                        learningAdapter.setList(learningList)
                    } else {
                        learningAdapter.setList(null)
                    }
                }
                // Like the answer summary, this reads 0 for both counts when the subject block has
                // no data.
                binding.tvLearningTime3.text = "本周共观看${learnCount}科，共${chapterCount}章"
            }
        })
    }

    /**
     * A pull gesture runs the same request as any other call to refresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    override fun refresh() {
        val model = viewModel
        // These values are read from the host activity on each refresh. Without a
        // StudyDataDetailActivity host they are all null and are passed on unchanged.
        val userId = (activity as? StudyDataDetailActivity)?.userId
        val weekStartDate = (activity as? StudyDataDetailActivity)?.weekStartDate
        val weekEndDate = (activity as? StudyDataDetailActivity)?.weekEndDate
        model.getWeeklyData(userId, weekStartDate, weekEndDate)
    }

    override fun finishNetwork() {
        // Called once the network request ends, so that the pull-to-refresh indicator stops
        // spinning.
        binding?.refreshLayout?.finishRefresh()
    }

    private fun onViewClicked(view: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** A new page, for the detail screen's pager. */
        val instance: StudyDataWeeklyFragment
            get() = StudyDataWeeklyFragment()
    }
}
