/*
 * Shows one day's study report for a user inside StudyDataDetailActivity. A pull-to-refresh asks
 * the view model for that day's data, using the host activity's userId and selectedDate. The
 * LiveData observer registered in initData then renders the response in three sections: learning
 * time, quiz answering, and watched subjects. Each section shows either its data panel or its
 * empty-state panel, chosen by its isHasData flag, and then writes a colored goal line, a progress
 * bar and a done/target count. initData must run before any refresh, because it assigns the model
 * whose LiveData the observer binds to and fills in placeholder goal text.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.fragment

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentStudyDataEverydayBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.ChapterName
import com.raldezo.dividedroad.mvvm.entity.LearningEntity
import com.raldezo.dividedroad.mvvm.entity.LearningNode
import com.raldezo.dividedroad.mvvm.entity.LearningSubjects
import com.raldezo.dividedroad.mvvm.ui.details.study.StudyDataDetailActivity
import com.raldezo.dividedroad.mvvm.ui.details.study.adapter.AnswerAdapter
import com.raldezo.dividedroad.mvvm.ui.details.study.adapter.LearningAdapter
import com.raldezo.dividedroad.mvvm.ui.details.study.vm.StudyDataDetailEverydayModel
import com.raldezo.dividedroad.mvvm.ui.details.study.vm.StudyDataDetailEverydayViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.ArrayList

class StudyDataEverydayFragment : BaseFragment<FragmentStudyDataEverydayBinding>(),
    OnRefreshListener {
    /**
     * Both adapters live as long as the fragment; the observer replaces their lists on every
     * response instead of creating new adapters.
     */
    var answerAdapter = AnswerAdapter()
    var learningAdapter = LearningAdapter()
    /**
     * Each read goes through ViewModelProviders, which hands back the same instance scoped to this
     * fragment, so the model assigned in initData is still there on later reads.
     */
    val everydayViewModel: StudyDataDetailEverydayViewModel
        get() = ViewModelProviders.of(this)
            .get(StudyDataDetailEverydayViewModel::class.java)

    public override fun initData() {
        // The model must be assigned before the observe call below, because that call reaches the
        // LiveData through model?.; with no model the chain yields null and no observer is
        // registered.
        everydayViewModel.model = StudyDataDetailEverydayModel()
        everydayViewModel.setView(this)
        binding.setVariable(
            BR.listener,
            View.OnClickListener { onViewClicked(it) })
        // Refresh is the only way data is requested from this screen; load-more is switched off on
        // the next line since the day report is not paged.
        binding.refreshLayout.setOnRefreshListener(this)
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding.rvAnswer.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        // Only the answer list gets CommonDecoration; the learning list below is added without
        // one.
        binding.rvAnswer.addItemDecoration(CommonDecoration(10, 0, 0, 0, 0, 0))
        binding.rvAnswer.setAdapter(answerAdapter)
        binding.rvLearning.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        binding.rvLearning.setAdapter(learningAdapter)
        // Runs on every new day response and rewrites every section, so a later refresh fully
        // replaces what an earlier one drew.
        everydayViewModel.model?.everyDayDataBean?.observe(this) { fzdUserLearnDetailDayResponse ->
            (activity as? StudyDataDetailActivity)?.subjectName = (fzdUserLearnDetailDayResponse.userName)
            (activity as? StudyDataDetailActivity)?.subjectDesc = (fzdUserLearnDetailDayResponse.headUrl)
            (activity as? StudyDataDetailActivity)?.dayDuration = (
                    fzdUserLearnDetailDayResponse.learnTime)
            (activity as? StudyDataDetailActivity)?.dayCount = (fzdUserLearnDetailDayResponse.answerCount)
            (activity as? StudyDataDetailActivity)?.dayScore = (
                    fzdUserLearnDetailDayResponse.learnSubjectCount)
            (activity as? StudyDataDetailActivity)?.dayNote = (fzdUserLearnDetailDayResponse.shareQRCode)
            // These start at 0 so that, when the section has no data, the goal text and the
            // done/target count below still read 0 rather than keeping stale values.
            var learnTime: Int? = 0
            var comeRatio: Int? = 0
            // Only a flag of exactly 1 shows the chart; any other value, including a missing
            // learningDuration, takes the empty-state branch.
            if (fzdUserLearnDetailDayResponse.learningDuration?.isHasData == 1) {
                binding.circlePercentView.visibility = View.VISIBLE
                binding.clNotDataLearning.setVisibility(View.GONE)
                learnTime = fzdUserLearnDetailDayResponse.learningDuration?.learnTime
                comeRatio = fzdUserLearnDetailDayResponse.learningDuration?.comeRatio

                if (learnTime != null) {
                    // A reported time of 0 while data exists shows the "<1 minute" text, whereas
                    // 12 shows "今日共学习12分钟".
                    if (learnTime < 1) {
                        binding.tvLearningTime1.setText("今日共学习<1分钟")
                    } else {
                        binding.tvLearningTime1.setText("今日共学习${learnTime}分钟")
                    }
                }
                val learnAnswerRatio = fzdUserLearnDetailDayResponse.learningDuration?.learnAnswerRatio
                if (learnAnswerRatio != null) {
                    // The ring is split into two parts that add up to 100, for example a ratio of
                    // 70 gives 70 for quiz answering and 30 for watching videos.
                    val len = learnAnswerRatio.toInt()
                    binding.circlePercentView.setData(
                        len,
                        "闯关答题",
                        100 - len,
                        "观看视频"
                    )
                }
            } else {
                binding.circlePercentView.visibility = View.GONE
                binding.clNotDataLearning.setVisibility(View.VISIBLE)
                binding.tvLearningTime1.setText("今日共学习0分钟")
            }

            // The text is built as HTML and parsed by toSpanned so the goal and the percentage get
            // their own color, for example target 30 and comeRatio 50 render
            // "今日学习时长目标30分钟，现已完成50%".
            val planContent1: String = StringBuilder()
                .append("<font color=\"#333333\">")
                .append("今日学习时长目标")
                .append("</font>")
                .append("<font color=\"#FEAE54\">")
                .append("${fzdUserLearnDetailDayResponse.learningDuration?.learnTargetTime}分钟")
                .append("</font>")
                .append("<font color=\"#333333\">")
                .append("，现已完成")
                .append("</font>")
                .append("<font color=\"#FEAE54\">")
                .append("${comeRatio}%")
                .append("</font>")
                .toString()
            binding.tvLearningTimeDetail.setText(toSpanned(planContent1))
            // A null ratio is drawn as 0, on a scale whose maximum is 100.
            binding.planView1.setProgress(comeRatio?:0, 100)
            // Shows minutes done over the target, for example "12/30分钟"; when there is no data,
            // the done part stays at its default of 0.
            val count1: String =
                "<font color=\"#333333\">$learnTime</font>" +
                        "<font color=\"#666666\">" +
                        "/${fzdUserLearnDetailDayResponse.learningDuration?.learnTargetTime}分钟" +
                        "</font>"
            binding.tvProportionLearningTime.setText(toSpanned(count1))

            var answerCount: Int? = 0
            var answerAccuracy: Int? = 0
            var answerComeRatio: Int? = 0
            // Follows the same pattern as the learning-time section: a flag of exactly 1 shows the
            // accuracy ring and the per-subject list, and any other value shows the empty panel.
            if (fzdUserLearnDetailDayResponse.answerModule?.isHasData == 1) {
                binding.clAnswerData.setVisibility(View.VISIBLE)
                binding.clNotDataAnswer.setVisibility(View.GONE)
                answerCount = fzdUserLearnDetailDayResponse.answerModule?.answerCount
                answerAccuracy = fzdUserLearnDetailDayResponse.answerModule?.answerAccuracy
                answerComeRatio = fzdUserLearnDetailDayResponse.answerModule?.comeRatio

                // A null accuracy is drawn as 0 on the ring.
                binding.circleAccuracyView.setAccuracy(answerAccuracy?:0)
                answerAdapter.setList(fzdUserLearnDetailDayResponse.answerModule?.subjectAccuracy)
            } else {
                binding.clAnswerData.setVisibility(View.GONE)
                binding.clNotDataAnswer.setVisibility(View.VISIBLE)
            }
            // Written in both branches, so with no data it reads "今日共闯关答题0道，正确率为0%".
            binding.tvLearningTime2.setText("今日共闯关答题${answerCount}道，正确率为${answerAccuracy}%")
            val planAnswerContent1: String = StringBuilder()
                .append("<font color=\"#333333\">")
                .append("今日闯关答题目标")
                .append("</font>")
                .append("<font color=\"#5FC0FC\">")
                .append("${fzdUserLearnDetailDayResponse.answerModule?.answerTargetCount}题")
                .append("</font>")
                .append("<font color=\"#333333\">")
                .append("，现已完成")
                .append("</font>")
                .append("<font color=\"#5FC0FC\">")
                .append("${answerComeRatio}%")
                .append("</font>")
                .toString()
            binding.tvAnswerDetail.setText(toSpanned(planAnswerContent1))
            // A null ratio is drawn as 0, out of 100.
            binding.planView2.setProgress(answerComeRatio?:0, 100)
            val proportion1: String =
                "<font color=\"#333333\">$answerCount</font>" +
                        "<font color=\"#666666\">" +
                        "/${fzdUserLearnDetailDayResponse.answerModule?.answerTargetCount}题目" +
                        "</font>"
            binding.tvProportionAnswerDetail.setText(toSpanned(proportion1))

            var learnCount: Int? = 0
            var chapterCount: Int? = 0
            var subjectComeRatio: Int? = 0
            // Builds the data for the learning list only when the flag is exactly 1; otherwise the
            // list is hidden and the empty panel is shown.
            if (fzdUserLearnDetailDayResponse.learnSubject?.isHasData == 1) {
                binding.rvLearning.setVisibility(View.VISIBLE)
                binding.clNotDataSubject.setVisibility(View.GONE)
                learnCount = fzdUserLearnDetailDayResponse.learnSubject?.learnCount
                chapterCount = fzdUserLearnDetailDayResponse.learnSubject?.chapterCount
                subjectComeRatio = fzdUserLearnDetailDayResponse.learnSubject?.comeRatio
                // Holds a flat list for the adapter, in which each subject's LearningEntity row is
                // followed directly by its LearningSubjects child rows, in response order.
                val learnSubjectsArrayList = ArrayList<LearningNode>()
                val chapterList = fzdUserLearnDetailDayResponse.learnSubject?.chapterList
                if (chapterList != null) {
                    for (subject in chapterList) {
                        val learningSubject = LearningEntity()
                        learningSubject.courseName = (subject.subjectName)
                        learningSubject.chapterNumber = (subject.learnCount)
                        learningSubject.learningDuration = (subject.learnTime)
                        learnSubjectsArrayList.add(learningSubject)
                        val chapterCatsList = subject.chapterCatsList
                        if (chapterCatsList != null) {
                            val childNodes = ArrayList<LearningNode>()
                            for (catsList in chapterCatsList) {
                                val catsChapterList = catsList.chapterList
                                // A new name list is made for each grade/version/volume group, so
                                // chapters never leak between groups; a missing chapterList gives
                                // an empty list.
                                val nameList = ArrayList<ChapterName>()
                                if (catsChapterList != null) {
                                    for (chapterName in catsChapterList) {
                                        val name = ChapterName()
                                        name.chapterName = (chapterName.chapterName)
                                        name.accuracy = (chapterName.accuracy)
                                        nameList.add(name)
                                    }
                                }
                                val learningSubjects = LearningSubjects()
                                // The row title joins the grade, version and volume names with no
                                // separator.
                                learningSubjects.subjectsName = (catsList.gradeName.toString() + catsList.versionName + catsList.volumeName)
                                learningSubjects.chapterNameList = (nameList)
                                childNodes.add(learningSubjects)
                            }

                            // background shape: 4 single item, 1 first, 2 last, 3 middle
                            var i = 0
                            // Picks the row background from the child's position, for example 1
                            // child gets 4, 2 children get 1 then 2, and 3 children get 1, 3, 2.
                            // The size check comes first so that a lone child gets 4 rather than
                            // 2.
                            for (learningSubjects in childNodes) {
                                // The cast is needed because childNodes is typed as LearningNode
                                // while bgType lives on LearningSubjects.
                                learningSubjects as LearningSubjects
                                if (childNodes.size == 1) {
                                    learningSubjects.bgType = 4
                                } else if (childNodes.size - 1 == i) {
                                    learningSubjects.bgType = 2
                                } else if (i == 0) {
                                    learningSubjects.bgType = 1
                                } else {
                                    learningSubjects.bgType = 3
                                }
                                i++
                            }
                            // The children are appended right after their subject row, which keeps
                            // each subject and its groups together in the flat list.
                            learnSubjectsArrayList.addAll(childNodes)
                        }
                    }
                    learningAdapter.setList(learnSubjectsArrayList)
                } else {
                    // Passes null instead of an empty list when the response has no chapterList.
                    learningAdapter.setList(null)
                }
            } else {
                binding.rvLearning.setVisibility(View.GONE)
                binding.clNotDataSubject.setVisibility(View.VISIBLE)
            }

            // Written in both branches, so with no data it reads 0 subjects and 0 chapters.
            binding.tvLearningTime3.setText("今日共观看${learnCount}科，共${chapterCount}章")
            val planSubjectContent1: String = StringBuilder()
                .append("<font color=\"#333333\">")
                .append("今日观看科目目标")
                .append("</font>")
                .append("<font color=\"#19C590\">")
                .append("${fzdUserLearnDetailDayResponse.learnSubject?.learnTargetCount}科")
                .append("</font>")
                .append("<font color=\"#333333\">")
                .append("，现已完成")
                .append("</font>")
                .append("<font color=\"#19C590\">")
                .append("${subjectComeRatio}%")
                .append("</font>")
                .toString()
            binding.tvSubjectDetail.setText(toSpanned(planSubjectContent1))
            // A null ratio is drawn as 0, out of 100.
            binding.planView3.setProgress(subjectComeRatio?:0, 100)
            val proportionSubject1: String =
                "<font color=\"#333333\">$learnCount</font>" +
                        "<font color=\"#666666\">" +
                        "/${fzdUserLearnDetailDayResponse.learnSubject?.learnTargetCount}学科" +
                        "</font>"
            binding.tvProportionSubject.setText(toSpanned(proportionSubject1))
        }

        // These placeholders fill the three goal lines with defaults of 30 minutes, 30 questions
        // and 3 subjects at 0% until a response arrives; the observer above writes to the same
        // views and overwrites them.
        val planContent: String = StringBuilder()
            .append("<font color=\"#333333\">")
            .append("今日学习时长目标")
            .append("</font>")
            .append("<font color=\"#FEAE54\">")
            .append("30分钟")
            .append("</font>")
            .append("<font color=\"#333333\">")
            .append("，现已完成")
            .append("</font>")
            .append("<font color=\"#FEAE54\">")
            .append("0%")
            .append("</font>")
            .toString()
        binding.tvLearningTimeDetail.setText(toSpanned(planContent))

        val planAnswerContent: String =
            "<font color=\"#333333\">" +
                    "今日闯关答题目标" +
                    "</font>" +
                    "<font color=\"#5FC0FC\">" +
                    "30题" +
                    "</font>" +
                    "<font color=\"#333333\">" +
                    "，现已完成" +
                    "</font>" +
                    "<font color=\"#5FC0FC\">" +
                    "0%" +
                    "</font>"
        binding.tvAnswerDetail.setText(toSpanned(planAnswerContent))

        val planSubjectContent: String =
            "<font color=\"#333333\">" +
                    "今日观看科目目标" +
                    "</font>" +
                    "<font color=\"#19C590\">" +
                    "3科" +
                    "</font>" +
                    "<font color=\"#333333\">" +
                    "，现已完成" +
                    "</font>" +
                    "<font color=\"#19C590\">" +
                    "0%" +
                    "</font>"
        binding.tvSubjectDetail.setText(toSpanned(planSubjectContent))
    }

    /**
     * Pull-to-refresh simply goes through refresh, so a manual pull and a programmatic reload use
     * the same request.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    /**
     * Reads the user and date from the host activity; if the fragment is not hosted by
     * StudyDataDetailActivity, both arguments are null.
     */
    override fun refresh() {
        this.everydayViewModel.getEveryDayData(
            (activity as? StudyDataDetailActivity)?.userId, (activity as? StudyDataDetailActivity)?.selectedDate
        )
    }

    /**
     * Ends the pull-to-refresh animation that onRefresh started; the safe calls skip this when the
     * binding is null.
     */
    override fun finishNetwork() {
        binding?.refreshLayout?.finishRefresh()
    }

    private fun onViewClicked(view: View?) {
    }

    override fun onLayout(): Int {
        return R.layout.fragment_study_data_everyday
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * On API 24 and above it uses the flags overload with 0, which is Html.FROM_HTML_MODE_LEGACY;
     * older versions fall back to the single-argument form, so both parse the font-color markup
     * the same way.
     */
    fun toSpanned(string: String?): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(string, 0)
        } else Html.fromHtml(string)
    }

    companion object {
        /** A new page, for the detail screen's pager. */
        val instance: StudyDataEverydayFragment
            get() = StudyDataEverydayFragment()
    }
}
