/*
 * Lists classroom coursewares page by page, with pull-to-refresh and load-more. initData sets up
 * the refresh layout and ViewModel, then asks for page 1. Load-more and refresh change pageIndex
 * before each request. finishNetwork then reads the ViewModel's coursewareList and, using
 * pageIndex, either replaces or appends the adapter data. In history mode, date header items are
 * placed among the coursewares, and a separate cache of raw items is used to carry dates across
 * pages and to tell headers apart from real entries when one is tapped.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.ppt

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.ClassroomModel
import com.raldezo.dividedroad.aac.viewmodel.ClassroomViewModel
import com.raldezo.dividedroad.aac.viewmodel.CoursewareModel
import com.raldezo.dividedroad.databinding.FragmentClassroomCoursewareBinding
import com.raldezo.dividedroad.global.GlobalVar
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

import kotlinx.android.synthetic.main.fragment_classroom_courseware.*

class ClassroomCoursewareFragment : BaseFragment<FragmentClassroomCoursewareBinding>() {
    override fun onLayout(): Int {
        return R.layout.fragment_classroom_courseware
    }
    private lateinit var adapter: ClassroomPPTAdapter
    // When set from the arguments, results are grouped under date headers.
    private var history: Boolean = false
    // The page last requested; finishNetwork treats 1 as replace and any higher value as append.
    private var pageIndex= 1
    // Raw coursewares loaded so far in history mode, with no headers.
    private var coursewares: MutableList<CoursewareModel> = ArrayList()

    fun getViewModel(): ClassroomViewModel {
        // ViewModelProviders returns the same instance for this fragment each time, so the view
        // and model set in initData are still there on later calls.
        return ViewModelProviders.of(this).get(ClassroomViewModel::class.java)
    }
    override fun finishNetwork() {
        // Both indicators are stopped whichever one started the request.
        refresh_layout.finishRefresh()
        refresh_layout.finishLoadMore(true)
        // If the model or its list is null, only the indicators stop.
        getViewModel().model?.coursewareList?.let {
            if (history) {
                if (pageIndex == 1) {
                    // Page 1 replaces the cache of raw items.
                    coursewares = it.toMutableList()
                    val view = View.inflate(activity, R.layout.view_no_data, null)
                    view.findViewById<ImageView>(R.id.iv_image).setImageResource(R.drawable.pic_no_ppt)
                    view.findViewById<TextView>(R.id.tv_des).setText("暂时还没有课件喔")
                    // The empty view appears only when the list set below is empty.
                    adapter.setEmptyView(view)
                    // Insert a date header item before each run of coursewares sharing the same date
                    val list = ArrayList<CoursewareModel>()
                    // Starting from null means the first item gets a header unless its own date is
                    // null. For dates A, A, B the list becomes [header A, A, A, header B, B].
                    var date: String? = null
                    it.forEach { item ->
                        val lastDate = item.lastDate
                        if (lastDate == date) {
                            list.add(item)
                        } else {
                            val header = CoursewareModel(1)
                            header.lastDate = lastDate
                            list.add(header)
                            list.add(item)
                        }
                        date = lastDate
                    }
                    adapter.setList(list)
                } else {
                    val list = ArrayList<CoursewareModel>()
                    val lastItem = coursewares.lastOrNull()
                    // Starting from the last cached date means a page that continues the same date
                    // adds no second header. With cached last date B and a new page B, C, the list
                    // becomes [B, header C, C].
                    var date: String? = lastItem?.lastDate
                    it.forEach { item ->
                        val lastDate = item.lastDate
                        if (lastDate == date) {
                            list.add(item)
                        } else {
                            val header = CoursewareModel(1)
                            header.lastDate = lastDate
                            list.add(header)
                            list.add(item)
                        }
                        date = lastDate
                    }
                    // Only raw items go into the cache, never headers.
                    coursewares.addAll(it)
                    adapter.data.run {
                        // The new items, headers included, are appended to the adapter's current
                        // data, which is then passed back in.
                        addAll(list)
                        adapter.setList(this)
                    }
                }
            } else {
                // Without history, page 1 replaces the adapter data and later pages are appended
                // as they arrive.
                if (pageIndex == 1) {
                    adapter.setList(it)
                    val view = View.inflate(activity, R.layout.view_no_data, null)
                    view.findViewById<ImageView>(R.id.iv_image).setImageResource(R.drawable.pic_no_ppt)
                    view.findViewById<TextView>(R.id.tv_des).setText("暂时还没有课件喔")
                    adapter.setEmptyView(view)
                } else {
                    adapter.addData(it)
                }
            }
        }
    }

    override fun initData() {
        history = arguments?.getBoolean("history") ?: false

        refresh_layout.setRefreshHeader(ClassicsHeader(activity))
        refresh_layout.setRefreshFooter(ClassicsFooter(activity))
        getViewModel().setView(this)
        // The model must be in place before the first request.
        getViewModel().model = ClassroomModel()

        //请求数据
        GlobalVar.token?.let {
            // Page 1 is requested only when a token exists; pageIndex already starts at 1.
            getViewModel().getPPTList(it, 1, history)
        }

        //刷新功能
        refresh_layout.setOnLoadMoreListener {
            // Incremented before the request so finishNetwork treats the reply as a later page.
            pageIndex++
            val token = GlobalVar.token
            token?.let { validToken ->
                getViewModel().getPPTList(validToken, pageIndex, history)
            }
        }
        refresh_layout.setOnRefreshListener {
            // Reset so the reply replaces the list instead of being appended.
            pageIndex = 1
            GlobalVar.token?.let { it ->
                getViewModel().getPPTList(it, 1, history)
            }
        }


        //数据
        rv_list.layoutManager = LinearLayoutManager(activity)
        adapter = ClassroomPPTAdapter()
        rv_list.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(context, ClassroomCoursewarePreviewActivity::class.java)
                // In history mode a tap on a date header also reaches here; only cached raw
                // coursewares open the preview.
                val coursewareModel = adapter.getItem(position) as CoursewareModel
                // The identity check with === decides whether the tapped item is a real courseware
                // from the cache.
                if (history && coursewares.none { it === coursewareModel }) return
                // The preview receives the three ids under these extra keys.
                intent.putExtra("id", coursewareModel.id)
                intent.putExtra("taskId", coursewareModel.taskId)
                intent.putExtra("pptId", coursewareModel.pptId)
                startActivity(intent)
            }

        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {}

    // Only stops the indicators; no data is requested again.
    override fun refresh() {
        refresh_layout.finishRefresh()
        refresh_layout.finishLoadMore(true)
    }
}
