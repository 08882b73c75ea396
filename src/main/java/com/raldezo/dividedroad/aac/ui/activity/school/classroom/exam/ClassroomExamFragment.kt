/*
 * Shows a paged list of the student's exams. When the "history" argument is true, it instead shows
 * past exams grouped under date header rows. initData wires pull-to-refresh and load-more to
 * loadExams, which fetches pages of 20 from one of two endpoints and then replaces or appends
 * adapter rows. The counter page, the exams list and the adapter's data are shared across calls:
 * page is changed before each request and stepped back when a later page fails. A tap opens either
 * the result screen or the exam screen, and a ClassroomTaskFinishEvent switches a matching exam to
 * the result path.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.BaseStudentListResponse
import com.raldezo.dividedroad.aac.bean.Exam
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.CommonRvListBinding
import com.raldezo.dividedroad.event.ClassroomTaskFinishEvent
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.common_rv_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ClassroomExamFragment : BaseFragment<CommonRvListBinding>() {
    /**
     * Holds every request subscription so onDestroyView can cancel them all together.
     */
    private val disposables = CompositeDisposable()
    lateinit var mAdapter: ClassroomExamAdapter
    /**
     * Read once in initData. It chooses the endpoint and also whether date headers are inserted
     * between rows.
     */
    private var history: Boolean = false
    /**
     * Used only in history mode. It holds the real exam rows loaded so far, without headers, and
     * supplies the last date for load-more and the count compared with the server total.
     */
    var exams: MutableList<Exam> = ArrayList()

    /**
     * A 1-based page index sent as the "page" request parameter.
     */
    private var page = 1
    override fun onLayout(): Int = R.layout.common_rv_list

    override fun initData() {
        // Missing arguments fall back to the plain, non-history list.
        history = arguments?.getBoolean("history") ?: false
        // Registration here is paired with unregistering in onDestroyView, so events arrive only
        // while the view exists. It happens before the adapter is created, which is why
        // onTaskFinish checks isInitialized.
        EventBus.getDefault().register(this)
        refresh_layout.setRefreshHeader(ClassicsHeader(activity))
        refresh_layout.setRefreshFooter(ClassicsFooter(activity))

        // page moves up before the request, and a failed load moves it back.
        refresh_layout.setOnLoadMoreListener { page++; loadExams() }

        // Refresh restarts at page 1, so onSuccess replaces the list rather than appending to it.
        refresh_layout.setOnRefreshListener { page = 1; loadExams() }
        rv_list.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mAdapter = ClassroomExamAdapter()
        rv_list.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            run {
                val exam = mAdapter.getItem(position) as Exam
                // In history mode a date header (type 1) is no exam, so a tap on it opens nothing.
                if (exam.itemType == 1) return@run
                // Status 1 marks a finished exam, which opens its result screen. Any other status
                // opens the exam itself. Both screens receive the taskId and title.
                val classroomDetail = exam.status == 1
                if (classroomDetail) {
                    ClassroomExamResultActivity.start(
                        requireActivity(),
                        exam.taskId,
                        exam.title
                    )
                } else {
                    ClassroomExamActivity.start(
                        requireActivity(),
                        exam.taskId,
                        exam.title
                    )
                }
            }
        }

        // Initial load of page 1, using the endpoint chosen by history.
        loadExams()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        // Cancels pending requests so their callbacks do not run against views that are being torn
        // down.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * 监听教室任务完成事件
     * */
    @Subscribe
    fun onTaskFinish(event: ClassroomTaskFinishEvent) {
        // A null taskId is ignored. Only the status field of matching items changes. The tap
        // handler reads that field, so later taps on the exam open the result screen.
        val taskId = event.taskId
        if (taskId != null) {
            if (this::mAdapter.isInitialized) {
                for (datum in mAdapter.data as List<Exam>) {
                    if (datum.taskId == taskId) {
                        datum.status = 1
                    }
                }
            }
        }
    }

    /**
     * 加载考试列表
     * */
    private fun loadExams() {
        // Request parameters are the current page and a fixed page size of 20.
        val map = hashMapOf<String, Int>()
        map["page"] = page
        map["size"] = 20
        val observable: Observable<BaseModel<BaseStudentListResponse<Exam>>> =
            RetrofitHelper.getInstance().getStudyPortApiService(
                ServiceApi::class.java
            )
                .run {
                    // The history flag picks between two endpoints that return the same response
                    // shape, so the rest of the chain is shared.
                    if (history) {
                        fetchExamHistory(GlobalVar.token, map)
                    } else {
                        fetchStudentExamRecords(GlobalVar.token, map)
                    }
                }
        observable.compose(RetrofitUtils.handleResult())
            // 发起订阅获取disposable，在页面销毁时取消订阅
            .doOnSubscribe { disposables.add(it);showLoading(false) }
            .subscribe(object : DefaultObserverApp<BaseModel<BaseStudentListResponse<Exam>>>() {
                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    // A failed load-more steps page back, so the next attempt asks for the same
                    // page again. Page 1 never drops below 1.
                    if (page > 1) page--
                    when (reason) {
                        // Unknown errors show the exception's own message. Every other reason
                        // shows that reason's text.
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(e.message)
                        else -> showMessage(reason.text)
                    }
                }

                // Dismisses the loading indicator and ends both the refresh and load-more
                // animations, whichever one started the request.
                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                    refresh_layout.finishRefresh(true)
                    refresh_layout.finishLoadMore(true)
                }

                override fun onSuccess(t: BaseModel<BaseStudentListResponse<Exam>>) {
                    // Only code 0 with non-null data is treated as success. Anything else shows
                    // the server message and rolls page back, just like onException.
                    if (t.code == 0 && t.data != null) {
                        t.data?.let { response ->
                            response.rows?.let { rows ->
                                if (history) {
                                    // First page in history mode: exams is replaced with the new
                                    // rows, and the adapter gets the grouped list.
                                    if (page == 1) {
                                        exams = rows.toMutableList()
                                        val emptyView =
                                            View.inflate(activity, R.layout.view_no_data, null)
                                        emptyView.findViewById<ImageView>(R.id.iv_image)
                                            .setImageResource(R.drawable.pic_no_exam)
                                        val tv_des = emptyView.findViewById<TextView>(R.id.tv_des)
                                        tv_des.text = "暂时还没有题目喔"
                                        mAdapter.setEmptyView(emptyView)
                                        // Rows with dates A, A, B become [header A, A1, A2, header
                                        // B, B1]. A header is added whenever a row's date differs
                                        // from the previous row's, so a date is grouped only when
                                        // its rows arrive next to each other. A first row whose
                                        // lastDate is null gets no header, because it equals the
                                        // starting null.
                                        var lastDate: String? = null
                                        val list: MutableList<Exam> = ArrayList()
                                        for (history in rows) {
                                            val currentDate = history.lastDate
                                            if (currentDate != lastDate) {
                                                var exam = Exam(1)
                                                exam.lastDate = currentDate
                                                list.add(exam)
                                                list.add(history)
                                                lastDate = currentDate
                                            } else {
                                                list.add(history)
                                            }
                                        }
                                        mAdapter.setList(list)
                                    } else {
                                        val list: MutableList<Exam> = ArrayList()
                                        // Starting from the last loaded row's date means a page
                                        // that continues the same date adds no duplicate header.
                                        // This relies on exams holding at least one row from
                                        // earlier pages.
                                        var lastDate: String? =
                                            exams[exams.size - 1].lastDate
                                        for (history in rows) {
                                            val currentDate = history.lastDate
                                            if (currentDate != lastDate) {
                                                var exam = Exam(1)
                                                exam.lastDate = currentDate
                                                list.add(exam)
                                                list.add(history)
                                                lastDate = currentDate
                                            } else {
                                                list.add(history)
                                            }
                                        }
                                        // exams receives only the bare rows, while the adapter
                                        // receives the rows plus their headers. This keeps exams
                                        // usable for the count check below.
                                        exams.addAll(rows)
                                        val data = mAdapter.data as MutableList<Exam>
                                        data.addAll(list)
                                        mAdapter.setList(data)
                                    }
                                } else {
                                    // Without history there are no headers, so the rows go to the
                                    // adapter unchanged.
                                    if (page == 1) {
                                        mAdapter.setList(rows)
                                        val emptyView =
                                            View.inflate(activity, R.layout.view_no_data, null)
                                        emptyView.findViewById<ImageView>(R.id.iv_image)
                                            .setImageResource(R.drawable.pic_no_exam)
                                        val tv_des = emptyView.findViewById<TextView>(R.id.tv_des)
                                        tv_des.text = "暂时还没有题目喔"
                                        mAdapter.setEmptyView(emptyView)
                                    } else {
                                        // Later pages are appended after the rows already shown.
                                        val data = mAdapter.data as MutableList<Exam>
                                        data.addAll(rows)
                                        mAdapter.setList(data)
                                    }
                                }
                            }
                            // refresh_layout can be null if the view was destroyed before the
                            // response arrived.
                            if (refresh_layout != null) {
                                refresh_layout.finishRefresh(true)
                                refresh_layout.finishLoadMore(true)
                                // Header items count toward itemCount, so history mode compares
                                // against exams, which holds only real rows.
                                val shown = if (history) exams.size else mAdapter.itemCount
                                // Take count 45 with history off: after pages 1 and 2 the list
                                // holds 40, so load-more stays on; after page 3 it holds 45, and
                                // load-more is turned off. With history on, 3 rows under 2 dates
                                // make 5 adapter items but only 3 entries in exams.
                                if (response.count <= shown) {
                                    refresh_layout.setEnableLoadMore(false)
                                } else {
                                    refresh_layout.setEnableLoadMore(true)
                                }
                            }
                        }
                    } else {
                        if (page > 1) page--
                        showMessage(t.message)
                    }
                }

                // Passes the code, together with the host activity, to the fragment's own onToken
                // handling.
                override fun onToken(code: Int) {
                    onToken(activity, code)
                }
            })
    }

    companion object
}
