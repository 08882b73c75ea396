/*
 * Shows a paged, pull-to-refresh list of textbooks and opens course video info when a row is
 * tapped. initData wires the refresh layout: a refresh resets page to 1, a load-more increments
 * it, and both call loadData. initData also creates the adapter and triggers the first load.
 * loadData requests a page of 20 rows with GlobalVar.token and keeps the subscription in
 * disposables. On success it replaces the list for page 1 or appends for later pages, then enables
 * load-more only while the server's count exceeds the items shown. onDestroy clears the pending
 * subscriptions.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.study

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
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
import com.raldezo.dividedroad.aac.ui.activity.school.entity.TextbookInfo
import com.raldezo.dividedroad.aac.ui.adapter.StudyCourseAdapter
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.CommonRvListBinding
import com.raldezo.dividedroad.global.GlobalVar
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.disposables.CompositeDisposable

class StudyCourseFragment : BaseFragment<CommonRvListBinding>() {


    override fun onLayout(): Int {
        return R.layout.common_rv_list
    }

    /**
     * Assigned inside initData's apply block before loadData is first called; the success callback
     * writes through it.
     */
    lateinit var mAdapter: StudyCourseAdapter
    /**
     * A 1-based page number shared by the refresh listeners, which set it before loading, and by
     * onException, which rolls back a failed load-more.
     */
    var page = 1
    /**
     * Collects each request's Disposable so onDestroy can cancel requests that are still running.
     */
    var disposables = CompositeDisposable()

    fun loadData() {
        val map = HashMap<String, Int>()
        map["page"] = page
        map["size"] = 20
        RetrofitHelper.getInstance().getStudyPortApiService(ServiceApi::class.java)
            .fetchTextbookList(
                GlobalVar.token,
                map
            )
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe{ disposables.add(it)
            showLoading(false)
            }
            .subscribe(object :
                DefaultObserverApp<BaseModel<BaseStudentListResponse<TextbookInfo>>>() {
                // Rolls back a failed load-more: if page went from 2 to 3 and failed, it returns
                // to 2, so the next load-more asks for page 3 again. A failure on page 1 leaves
                // page unchanged.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    if (page > 1) page--
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> {
                            showMessage(e.message)

                        }
                        else -> showMessage(reason.text)
                    }
                }

                // Dismisses the loading view and stops both the refresh and load-more animations.
                override fun onFinish() {
                    ViewLoadingFix.dismiss()
                    // view? is used so that a request finishing after the view is gone skips
                    // updating the refresh layout.
                    view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                        ?.finishRefresh(true)
                    view?.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
                        ?.finishLoadMore(true)
                }

                override fun onSuccess(response: BaseModel<BaseStudentListResponse<TextbookInfo>>) {
                    // Needs code 0 and non-null data; otherwise the server's message is shown. If
                    // rows is null, the list is left unchanged, but the refresh layout is still
                    // updated below.
                    if (response.code == 0 && response.data != null) {
                        response.run {
                            data?.rows?.let { rows ->
                                if(page == 1){
                                    mAdapter.setList(rows)
                                    val emptyView =
                                        View.inflate(activity, R.layout.view_no_data, null)
                                    emptyView.findViewById<ImageView>(R.id.iv_image)
                                        .setImageResource(R.drawable.pic_no_course)
                                    emptyView.findViewById<TextView>(R.id.tv_des)
                                        .setText("暂时还没有学习课程喔")
                                    mAdapter.setEmptyView(emptyView)
                                }else{
                                    // Appends to the adapter's current data, then passes that same
                                    // list back to setList so the rows are shown.
                                    mAdapter.data.run {
                                        addAll(rows)
                                        mAdapter.setList(this)
                                    }
                                }

                            }
                            // Example: with count 45, after page 1 shows 20 rows, 45 > 20 keeps
                            // load-more on; after page 3 brings the total to 45, it is turned off.
                            this@StudyCourseFragment.view?.findViewById<com.scwang.smartrefresh.layout.SmartRefreshLayout>(
                                R.id.refresh_layout
                            )?.run {
                                finishRefresh(true)
                                finishLoadMore(true)
                                // allow loading more only while the server has more rows than shown
                                if (data?.count!! > mAdapter.itemCount)
                                    setEnableLoadMore(true)
                                else
                                    setEnableLoadMore(false)
                            }
                        }

                    } else {
                        showMessage(response.message)

                    }
                }

                // Passes the token error code, together with the host activity, to the
                // two-argument onToken.
                override fun onToken(errorCode: Int) {
                    onToken(activity, errorCode)
                }
            })


    }


    override fun initData() {
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        // page is incremented before loading, so onException can step it back if the request
        // fails.
        binding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { refreshLayout ->
            page++
            loadData()
        })
        // Resetting to page 1 makes the success path replace the list instead of appending to it.
        binding.refreshLayout.setOnRefreshListener(
            OnRefreshListener { refreshLayout: RefreshLayout ->
                page = 1
                loadData()
            })
        binding.rvList?.run {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // The adapter is stored in mAdapter here, before the item-click listener below and
            // loadData use it.
            adapter = StudyCourseAdapter().apply {
                this@StudyCourseFragment.mAdapter = this
            }
            // Rows with a null textbookId are ignored. Otherwise the ListViewModel scoped to the
            // host activity loads the course video info for that id.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                (this@StudyCourseFragment.mAdapter.getItem(position) as TextbookInfo).run {
                    textbookId?.let {
                        val packageContext = activity as Context
                        ViewModelProviders.of(packageContext as FragmentActivity)
                            .get(ListViewModel::class.java)
                            .courseVideoInfo(packageContext, "", it, true)

                    }
                }
            }
        }
        // The initial load, using page 1.
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear cancels the tracked requests and leaves the container usable.
        disposables.clear()
    }

    /**
     * Adds nothing beyond the superclass behavior.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
