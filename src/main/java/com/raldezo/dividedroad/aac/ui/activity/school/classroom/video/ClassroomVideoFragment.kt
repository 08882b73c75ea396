/*
 * Shows a paged, pull-to-refresh list of video task records. When the "history" argument is true,
 * it shows a viewing history grouped under date headers instead. initData wires the refresh
 * layout, adapter and click handling, then calls loadData, which fetches one page of 20 for the
 * current pageNumber. Refresh resets pageNumber to 1 and load-more increments it; each failure
 * callback undoes the increment so the next attempt asks for the same page. In history mode,
 * `sections` keeps only the raw rows received, while the adapter's list also holds the inserted
 * header items.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.video

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.BaseStudentListResponse
import com.raldezo.dividedroad.aac.ui.activity.school.entity.MySection
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.CommonRvListBinding
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

class ClassroomVideoFragment : BaseFragment<CommonRvListBinding>() {
    /**
     * Read once from the arguments. It selects the endpoint, and it decides whether rows are
     * grouped by date.
     */
    private var history = false
    lateinit var mAdapter: ClassroomVideoAdapter
    /**
     * The page index starts at 1 and is sent as "page". The listeners set it before each loadData
     * call, and the failure callbacks step it back when it is above 1.
     */
    var pageNumber = 1
    /**
     * Holds each request's subscription so onDestroy can dispose of any that are still pending.
     */
    private val disposables = CompositeDisposable()

    //时间轴
    var sections = mutableListOf<MySection>()
    override fun onLayout(): Int {
        return R.layout.common_rv_list
    }

    override fun initData() {
        // With no arguments, or no "history" key, the fragment falls back to list mode.
        history = arguments?.getBoolean("history") ?: false
        //刷新
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        // The page is incremented before the fetch. If the request fails, the callbacks decrement
        // it again, so the page count never runs ahead of the data shown.
        binding.refreshLayout.setOnLoadMoreListener {
            pageNumber++
            loadData()
        }
        binding.refreshLayout.setOnRefreshListener {
            pageNumber = 1
            loadData()
        }
        //初始化adapter
        binding.rvList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mAdapter = ClassroomVideoAdapter()
        binding.rvList.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Only type 2 entries react to taps; header rows do nothing. An entry whose taskId is
            // null also does nothing.
            if (item.itemType == 2) {
                item as MySection
                item.taskId?.let { taskId ->
                    ClassroomVideoListActivity.start(
                        activity as Context,
                        taskId,
                        item.title
                    )
                }
            }
        }
        loadData()
    }

    fun loadData() {
        // The request body carries the page index and a fixed page size of 20.
        val map = HashMap<String, Int>()
        map["page"] = pageNumber
        map["size"] = 20
        (if (history) {
            RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
                .fetchSectionHistory(GlobalVar.token, map)
        } else {
            RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
                .fetchVideoTaskRecords(GlobalVar.token, map)
        })
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe { disposables.add(it);showLoading(false) }
            .subscribe(object : DefaultObserverApp<Any>() {

                override fun onSuccess(response: Any) {
                    response as BaseModel<*>
                    // A non-zero code or null data counts as a failure. A load-more page is rolled
                    // back, and page 1 stays 1.
                    if (response.code != 0 || response.data == null) {
                        if (pageNumber > 1) pageNumber--
                        showMessage(response.message)
                    } else {
                        response.data.let {
                            it as BaseStudentListResponse<MySection>?
                            it?.let {
                                val rows = it.rows
                                if (rows != null) {
                                    if (history) {
                                        if (pageNumber == 1) {
                                            // The first page replaces sections with its raw rows.
                                            // Later pages read its last date and compare its size
                                            // to the server count.
                                            sections = rows.toMutableList()
                                            val view = View.inflate(
                                                activity,
                                                R.layout.view_no_data,
                                                null
                                            )
                                            val imageView =
                                                view.findViewById<ImageView>(R.id.iv_image)
                                            imageView.setImageResource(R.drawable.pic_no_video)
                                            val textView =
                                                view.findViewById<TextView>(R.id.tv_des)
                                            textView.text = "暂时还没有视频喔"
                                            mAdapter.setEmptyView(view)
                                            // A type 1 header with the row's lastDate is inserted
                                            // before each row whose date differs from the previous
                                            // row's. For dates A, A, B this gives: header A, row,
                                            // row, header B, row.
                                            var tempDate: String? = null
                                            val list = mutableListOf<MySection>()
                                            rows.forEach { section ->
                                                if (section.lastDate == tempDate) {
                                                    list.add(section)
                                                } else {
                                                    tempDate = section.lastDate
                                                    val mySection =
                                                        MySection(1)
                                                    mySection.lastDate = tempDate
                                                    list.add(mySection)
                                                    list.add(section)
                                                }
                                            }
                                            mAdapter.setList(list)
                                        } else {
                                            // Grouping starts from the last date of earlier pages.
                                            // So if this page begins on that same date, it gets no
                                            // second header.
                                            var tempDate = sections[sections.size - 1].lastDate
                                            val list = mutableListOf<MySection>()
                                            rows.forEach { section ->
                                                if (section.lastDate == tempDate) {
                                                    list.add(section)
                                                } else {
                                                    tempDate = section.lastDate
                                                    val mySection =
                                                        MySection(1)
                                                    mySection.lastDate = tempDate
                                                    list.add(mySection)
                                                    list.add(section)
                                                }
                                            }
                                            // Only raw rows go into sections, so the count check
                                            // below is not inflated by headers.
                                            sections.addAll(rows)
                                            // The new rows and headers are appended to the
                                            // adapter's current list, which is then set back.
                                            val data = mAdapter.data
                                            data.addAll(list)
                                            mAdapter.setList(data)
                                        }
                                    } else {
                                        if (pageNumber == 1) {
                                            // List mode shows rows as they come, with no headers.
                                            mAdapter.setList(rows)
                                            val view = View.inflate(
                                                activity,
                                                R.layout.view_no_data,
                                                null
                                            )
                                            val imageView =
                                                view.findViewById<ImageView>(R.id.iv_image)
                                            imageView.setImageResource(R.drawable.pic_no_video)
                                            val textView =
                                                view.findViewById<TextView>(R.id.tv_des)
                                            textView.text = "暂时还没有视频喔"
                                            mAdapter.setEmptyView(view)
                                        } else {
                                            val data = mAdapter.data
                                            data.addAll(rows)
                                            mAdapter.setList(data)
                                        }
                                    }
                                }
                                // The refresh layout is looked up from the fragment's root view.
                                // If it is not found, load-more stays as it was.
                                val refreshLayout =
                                    view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                                refreshLayout?.let { layout ->
                                    if (it.count <= (if (history) sections.size else mAdapter.itemCount)) {
                                        layout.setEnableLoadMore(false)
                                    } else {
                                        layout.setEnableLoadMore(true)
                                    }
                                }
                            }
                        }
                    }
                }

                // Rolls back a load-more page, then passes the code on to the onToken(activity,
                // code) handler.
                override fun onToken(code: Int) {
                    if (pageNumber > 1) pageNumber--
                    onToken(activity, code)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    // Rolls back a load-more page. UNKNOWN_ERROR shows the exception's own
                    // message; other reasons show their text.
                    if (pageNumber > 1) pageNumber--
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessage(e.message)
                        else -> showMessage(
                            reason.text
                        )
                    }
                }

                // Dismisses the loading dialog and stops both the refresh and load-more
                // indicators, because either one may have started this request.
                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                    binding.refreshLayout.finishRefresh(true)
                    binding.refreshLayout.finishLoadMore(true)
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes pending requests so their callbacks do not reach this fragment after it is
        // destroyed.
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
