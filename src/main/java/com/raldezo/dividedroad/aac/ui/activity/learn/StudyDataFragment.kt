/*
 * Shows a learner's study statistics against their targets and refreshes them by pull-to-refresh.
 * A refresh calls queryStudyTarget, which asks the server whether a learning target is enabled,
 * and only when it is does it call the companion getSubjectInfo to fetch and render the subject
 * data. getSubjectInfo fills three "done/target" counters and their progress views, wires a share
 * button and shows a popup when the target is hit, then inflates one section per subject into
 * llSubjectList. Both requests register their subscriptions in the shared disposables so
 * onDestroyView can cancel them. They show a loading view on subscribe and dismiss it in onFinish.
 */
package com.raldezo.dividedroad.aac.ui.activity.learn

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.net.DefaultObserver.ExceptionReason
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.StudySubjectBean
import com.raldezo.dividedroad.aac.bean.StudyTargetBean
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.FragmentStudyDataBinding
import com.raldezo.dividedroad.mvvm.ui.details.study.StudyDataDetailActivity
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject
import java.util.Calendar

/**
 * Implements PageScreenAutoTracker so the analytics helpers can read this page's tracking
 * properties.
 */
class StudyDataFragment : BaseFragment<FragmentStudyDataBinding>(), PageScreenAutoTracker {

    companion object {
        const val initialIndex = 0

        /**
         * Static so it can be called with an explicit fragment; all view access goes through
         * fragment.binding, so the fragment's view must still exist when the response arrives.
         */
        @JvmStatic
        @SuppressLint("CheckResult")
        fun getSubjectInfo(fragment: StudyDataFragment) {
            val apiService = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            apiService.fetchStudyData()
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe {
                    // Registering in the fragment's composite lets onDestroyView cancel an
                    // in-flight request before it touches a destroyed binding.
                    fragment.disposables.add(it)
                    fragment.showLoading(false)
                }
                .subscribe(object : DefaultObserverApp<Any>() {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(t: Any) {
                        // The cast assumes handleResult always delivers a BaseModel; anything else
                        // throws ClassCastException inside onSuccess.
                        val responModel = t as BaseModel<*>
                        if (responModel.success) {
                            val data = responModel.data
                            if (data != null) {
                                val bean = data as StudySubjectBean
                                val llRoot = fragment.binding.llRoot
                                // llRoot is made visible only here, so a successful response with
                                // null data leaves the content hidden.
                                llRoot.visibility = View.VISIBLE
                                // The listener captures this response's bean; the share title and
                                // subject string are rebuilt on every click, so the date reflects
                                // the click time.
                                fragment.binding.ivShare.setOnClickListener {
                                    //分享
                                    val calendar = Calendar.getInstance()
                                    val getYear = calendar.get(Calendar.YEAR)
                                    // Calendar.MONTH is zero-based, so January yields 0 and the +1
                                    // gives the calendar month number.
                                    val getMonth = calendar.get(Calendar.MONTH) + 1
                                    val getDay = calendar.get(Calendar.DATE)
                                    bean.shareTitle =
                                        getYear.toString() + "年" + getMonth + "月" + getDay + "日" + "学习"
                                    // Joins subject names with the enumeration mark, e.g. A, B, C
                                    // gives "A、B、C"; an empty or null info list gives an empty
                                    // string.
                                    val strBfSubject = StringBuffer()
                                    bean.info?.let { info ->
                                        info.forEachIndexed { index, infoBean ->
                                            if (index == info.size - 1) {
                                                strBfSubject.append(infoBean.subjectName)
                                            } else {
                                                strBfSubject.append(infoBean.subjectName)
                                                strBfSubject.append("、")
                                            }
                                        }
                                    }
                                    bean.shareSubjectListStr = strBfSubject.toString()
                                    // The dialog reads the shareTitle and shareSubjectListStr just
                                    // written onto the bean.
                                    ShareStudyTargetDialog(fragment.requireActivity(), bean).show()
                                }

                                //是否命中目标
                                if (bean.isTarget) {
                                    // Runs on every successful load with isTarget true, so each
                                    // refresh shows the completion popup again.
                                    XPopup.Builder(fragment.context)
                                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                                        .hasShadowBg(false)
                                        .asCustom(
                                            StudyTargetCompletePop(fragment.requireActivity())
                                        ).show()
                                }
                                //科目列表
                                val subjectList = bean.info;
                                //学习时长 分钟
                                val durationTarget = bean.targetDuration ?: 0
                                //试题数目标
                                val examTarget = bean.targetlibsCount ?: 0
                                //科目数目标
                                val subjectTarget = bean.targetSubjectCount ?: 0

                                //学习数据
                                //学习时长
                                val learnDuration = bean.duration ?: 0
                                //试题数
                                val examCount = bean.libsCount ?: 0
                                //科目数
                                val examRightCount = bean.subjectCount ?: 0
                                fragment.binding.tvDurationCount.text = "${learnDuration}/${durationTarget}分钟"
                                // Only the achieved value is coloured, e.g. duration 30 with
                                // target 60 renders "30/60" plus the unit, with 30 in colour.
                                fragment.binding.tvDurationCount.text =
                                    Html.fromHtml("<font color=\"#F1533D\">$learnDuration</font>/$durationTarget" + "分钟")
                                //试题
                                fragment.binding.tvExamCount.text =
                                    Html.fromHtml("<font color=\"#F9C116\">$examCount</font>/$examTarget" + "题")
                                //科目
                                fragment.binding.tvSubjectCount.text =
                                    Html.fromHtml("<font color=\"#3FB6FF\">$examRightCount</font>/$subjectTarget" + "科")
                                //设置进度条
                                fragment.binding.planViewDuration.setProgress(learnDuration, durationTarget)
                                // Each progress view takes (current, target) in the same pairing
                                // as the text above it.
                                fragment.binding.planViewExam.setProgress(examCount, examTarget)
                                fragment.binding.planViewSubject.setProgress(examRightCount, subjectTarget)

                                // Existing sections are removed first so repeated refreshes do not
                                // stack duplicates; a null subject list skips this and leaves
                                // earlier sections in place.
                                subjectList?.let { list ->
                                    fragment.binding.llSubjectList.removeAllViews()
                                    for (info in list) {
                                        val sectionList = info.list

                                        // Inflated without a parent; layout params are applied
                                        // when addView attaches it below.
                                        val listView = View.inflate(
                                            fragment.requireActivity(),
                                            R.layout.layout_study_data_subject,
                                            null
                                        )
                                        val tvSubject: TextView =
                                            listView.findViewById(R.id.tv_subject)
                                        val rvSubject: RecyclerView = listView.findViewById(R.id.rv)
                                        val tvSubjectMore: TextView =
                                            listView.findViewById(R.id.tv_subject_more)

                                        // The click opens the subject detail screen for the
                                        // subjectName captured in this iteration.
                                        tvSubjectMore.setOnClickListener {
                                            //查看更多
                                            StudySubjectDetailActivity.start(
                                                fragment.requireContext(),
                                                info.subjectName
                                            )
                                        }
                                        // Color.parseColor throws IllegalArgumentException if the
                                        // server colour string is not parsable.
                                        tvSubject.setTextColor(Color.parseColor(info.color))
                                        tvSubject.text = info.subjectName
                                        val manager =
                                            LinearLayoutManager(fragment.requireContext())
                                        rvSubject.layoutManager = manager
                                        val adapter = StudySubjectAdapter()
                                        rvSubject.adapter = adapter
                                        val list: MutableList<BaseNode> = mutableListOf()

                                        // Every section is expanded so its children render, and
                                        // within each child group the final item is flagged
                                        // isLast, e.g. a group of three items flags index 2.
                                        sectionList?.forEach { sectionInfo ->
                                            sectionInfo.isExpanded = true
                                            sectionInfo.groupByTitle?.let { childList ->
                                                childList.forEach { childInfo ->
                                                    childInfo.list?.let {
                                                        if (it.isNotEmpty()) {
                                                            it[it.lastIndex].isLast = true
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                        // Each subject gets its own adapter and layout manager
                                        // because each inflated section has a separate
                                        // RecyclerView.
                                        adapter.setList(sectionList)
                                        fragment.binding.llSubjectList.addView(listView)
                                    }
                                }
                            }
                        } else {
                            // The server reported failure; its message is shown and the screen is
                            // left as it was.
                            fragment.showMessage(responModel.message)
                        }

                    }

                    @SuppressLint("SetTextI18n")
                    override fun onException(e: Throwable, reason: ExceptionReason) {
                        // UNKNOWN_ERROR shows the raw exception message, while every other reason
                        // shows that reason's predefined text.
                        when (reason) {
                            ExceptionReason.UNKNOWN_ERROR -> {
                                fragment.showMessage(e.message)
                            }
                            else -> {
                                fragment.showMessage(reason.text)
                            }
                        }
                    }

                    override fun onToken(tokenState: Int) {
                        // Delegates to the base observer's token handling, passing the host
                        // activity.
                        onToken(fragment.requireActivity(), tokenState)
                    }

                    override fun onFinish() {
                        // Dismisses the loading view started in doOnSubscribe.
                        ViewLoadingFix.dismiss()
                    }
                })
        }
    }

    /**
     * Shared by both requests in this class.
     */
    var disposables: CompositeDisposable = CompositeDisposable()


    /**
     * Set from each successful target query; getSubjectInfo is called only while it is true.
     */
    var hasStudyTarget = false

    /**
     * No screen URL is reported for this page.
     */
    override fun getScreenUrl(): String? = null

    override fun getTrackProperties(): JSONObject? = SensorsUtil.getFragmentProperties(this)

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The refresh gesture is the trigger for queryStudyTarget in the code shown here.
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            // The pull indicator is closed at once; the request's own loading view covers the
            // wait.
            binding.refreshLayout.finishRefresh()
            queryStudyTarget()
        })
        binding.tvSetTarget.setOnClickListener {

        }
        binding.clSetTarget.setOnClickListener {
            // Opens the study data detail screen when the set-target area is tapped.
            StudyDataDetailActivity.start(requireContext(), "")
        }


    }

    /**
     * 查询学习目标
     */
    fun queryStudyTarget() {
        // Follows the same subscribe, loading and error flow as getSubjectInfo, but for the target
        // status.
        val apiService = RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
        apiService
            .fetchLearningTargetStatus()
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                disposables.add(it)
                showLoading(false)
            }
            .subscribe(object : DefaultObserverApp<Any>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(t: Any) {
                    val responModel = t as BaseModel<*>
                    if (responModel.success) {
                        val data = responModel.data
                        if (data != null) {
                            val bean = data as StudyTargetBean
                            // When the flag is false nothing further is requested, so the screen
                            // keeps whatever it last showed.
                            hasStudyTarget = bean.isTarget
                            //是否开启了学习目标
                            if (hasStudyTarget) {
                                // Chains the subject data request only after the target status is
                                // known.
                                getSubjectInfo(this@StudyDataFragment)
                            }
                        }
                    } else {
                        showMessage(responModel.message)
                    }
                }

                @SuppressLint("SetTextI18n")
                override fun onException(e: Throwable, reason: ExceptionReason) {
                    when (reason) {
                        ExceptionReason.UNKNOWN_ERROR -> {
                            // Same error mapping as in getSubjectInfo, using this fragment's
                            // showMessage.
                            showMessage(e.message)
                        }
                        else -> {
                            showMessage(reason.text)
                        }
                    }
                }

                override fun onToken(tokenState: Int) {
                    onToken(requireActivity(), tokenState)
                }

                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes all pending subscriptions but keeps the composite usable, so requests
        // made after the view is recreated can still be added.
        disposables.clear()
    }

    override fun onLayout(): Int {
        // Layout inflated for this fragment's binding.
        return R.layout.fragment_study_data
    }


}
