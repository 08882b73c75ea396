/*
 * Shows textbooks for the stored grade in a three-column grid, filtered by subject-sort tabs and
 * paged twenty at a time. loadSubjectSorts fetches the sorts for gradeId and the selected volume,
 * rebuilds the tabs, and loads page 1 of the first sort through getTextBookList. Picking a tab
 * reloads page 1 of that sort, and load-more raises page before fetching. When a fetch fails,
 * restoreAfterFailedPage rolls page back. EventBus is registered in initData and unregistered in
 * onDestroyView, and each request's disposable goes into disposables so leaving the view cancels
 * it.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.tabs.TabLayout
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.ViewLoadingFix
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.FragmentHomeTextbookBinding
import com.raldezo.dividedroad.event.GradeChangeEvent
import com.raldezo.dividedroad.event.HomeRefreshEvent
import com.raldezo.dividedroad.mvvm.adapter.TextBookAdapter
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.SubjectSortInfo
import com.raldezo.dividedroad.mvvm.entity.TextBook
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_home_textbook.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeTextBookFragment : BaseFragment<FragmentHomeTextbookBinding>() {
    /**
     * Holds each request's subscription, added in doOnSubscribe, so onDestroyView can cancel all
     * of them at once.
     */
    private var disposables = CompositeDisposable()
    /**
     * Used when no grade is stored under course_grade.
     */
    private var gradeId = "1"
    private var sortList: List<SubjectSortInfo>? = null
    private var selectedSort: SubjectSortInfo? = null
    /**
     * One-based page of the textbook list. It is raised before a load-more request and lowered
     * again if that request fails.
     */
    private var page = 1
    lateinit var textBookAdapter : TextBookAdapter

    override fun onLayout(): Int {
        return R.layout.fragment_home_textbook
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        // Load-more stays off until a response reports hasNextPage.
        lay_refresh.setEnableLoadMore(false)
        lay_refresh.setRefreshFooter(ClassicsFooter(activity))
        lay_refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before the fetch, and restoreAfterFailedPage undoes this if the
                // fetch fails.
                page++
                getTextBookList()
            }
        })
        val rvTextbook = rv_home_textbook
        rvTextbook.addItemDecoration(CommonDecoration(10, 10))
        rvTextbook.setLayoutManager(GridLayoutManager(activity, 3))
        textBookAdapter = TextBookAdapter()
        textBookAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Clicks on items that lack either a bookId or a courseId are ignored.
                val book = textBookAdapter.data.get(position) as TextBook
                val bookId = book.bookId
                val courseId = book.courseId
                if (bookId != null && courseId != null) {
                    ViewModelProviders.of(this@HomeTextBookFragment).get(ListViewModel::class.java).courseVideoInfo(activity, courseId, bookId)
                }
            }
        })
        rvTextbook.setAdapter(textBookAdapter)

        // A stored grade overrides the default gradeId for the first load.
        val grade = PreferenceUtil.getObject("course_grade") as Grade?
        if (grade != null) {
            gradeId = grade.id
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.getPosition()
                // Tab positions match sortList indexes because the tabs are built from it in
                // order. Before the sorts arrive, selecting a tab does nothing.
                if (sortList != null) {
                    selectedSort = sortList!!.get(position)
                    page = 1
                    getTextBookList()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        loadSubjectSorts()
    }


    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        // clear() disposes pending requests but keeps the container usable, so their callbacks
        // stop before the views are gone.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * 获取VolumeId
     * @return 当前年级下选中的volumeId，没有时返回空串
     */
    private val volumeId: String
        /**
         * Reads preferences on every access, so it reflects the latest selection. Returns the id
         * of the first volume marked selected, or an empty string when there is no grade, no
         * volume list or no selected volume.
         */
        private get() {
            val grade = PreferenceUtil.getObject("course_grade") as Grade?
            if (grade?.volumeList == null) {
                return ""
            }
            for (volume in grade.volumeList!!) {
                if (volume.isSelected) {
                    return volume.id
                }
            }
            return ""
        }

    private fun loadSubjectSorts() {
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .fetchSubjectSortList(gradeId, volumeId, 0)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(object : Consumer<Any?> {
                    override fun accept(any: Any?) {
                        disposables.add(any as Disposable)
                        showLoading(false)
                    }
                })
                .subscribe(object : DefaultObserverApp<BaseModel<List<SubjectSortInfo>>>() {
                    override fun onSuccess(response: BaseModel<List<SubjectSortInfo>>) {
                        if (response.success) {
                            val sortList: List<SubjectSortInfo>? = response.data
                            // A successful response with null data leaves the tabs and the list
                            // unchanged.
                            if (sortList != null) {
                                this@HomeTextBookFragment.sortList = sortList
                                // Tabs are rebuilt from scratch, each with a custom view whose
                                // text is the sort title.
                                tabLayout.removeAllTabs()
                                val iterator = sortList.iterator()
                                while (iterator.hasNext()) {
                                    val info = iterator.next()
                                    val tabView: View = LayoutInflater.from(activity).inflate(R.layout.item_tab_grade_select, null)
                                    val tvTab = tabView.findViewById<View>(R.id.tv_tab) as TextView
                                    tvTab.setText(info.title)
                                    tabLayout.addTab(tabLayout.newTab().setCustomView(tabView))
                                }
                                // If there are sorts, the first becomes selected and its page is
                                // loaded. If there are none, the grid is emptied.
                                if (sortList.size > 0) {
                                    selectedSort = sortList[0]
                                    getTextBookList()
                                } else {
                                    val dataList = textBookAdapter.data
                                    dataList.clear()
                                    textBookAdapter.setList(dataList)
                                }
                            }
                        } else {
                            showMessage(response.message)
                        }
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        // Unknown errors show the exception's message, and other reasons show
                        // their own text.
                        if (DefaultObserver.ExceptionReason.UNKNOWN_ERROR == reason) {
                            showMessage(e.message)
                        } else {
                            showMessage(reason.text)
                        }
                    }

                    override fun onToken(code: Int) {
                        // Forwarded to the base fragment's onToken along with the hosting
                        // activity.
                        onToken(activity, code)
                    }

                    override fun onFinish() {
                        ViewLoadingFix.dismiss()
                    }
                })
    }

    private fun getTextBookList() {
        // Nothing is loaded until loadSubjectSorts has picked a sort.
        if (selectedSort == null) {
            return
        }
        val map = HashMap<String, String>()
        // A sort without a sortId is requested without that filter.
        if (selectedSort != null && selectedSort!!.sortId != null) {
            map["sortId"] = selectedSort!!.sortId!!
        }
        map["gradeId"] = gradeId
        map["volumeId"] = volumeId
        // All query values are sent as strings, and pageSize is fixed at 20.
        map["page"] = page.toString() + ""
        map["pageSize"] = "20"
        RetrofitHelper.getInstance()
                .getApiService(ServiceApi::class.java)
                .fetchSingleSubjectTextbooks(map)
                .compose(RetrofitUtils.handleResult())
                .doOnSubscribe(object : Consumer<Any?> {
                    override fun accept(any: Any?) {
                        disposables.add(any as Disposable)
                        showLoading(false)
                    }
                })
                .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<TextBook>>>>() {
                    override fun onSuccess(response: BaseModel<BaseListModel<List<TextBook>>>) {
                        if (response.success) {
                            val listModel: BaseListModel<List<TextBook>>? = response.data
                            var textBooks: List<TextBook>? = null
                            if (listModel != null) {
                                textBooks = listModel.list
                            }
                            if (textBooks != null) {
                                // Page 1 replaces the grid, and later pages append to the
                                // adapter's current data. A second page of 20 after a first of 20
                                // shows 40 books.
                                if (page == 1) {
                                    textBookAdapter.setList(textBooks)
                                } else {
                                    val dataList = textBookAdapter.data
                                    dataList.addAll(textBooks)
                                    textBookAdapter.setList(dataList)
                                }
                            }
                            // The synthetic view reference is null once the view is gone, so the
                            // layout is touched only while it exists.
                            if (lay_refresh != null) {
                                lay_refresh.finishRefresh(true)
                                lay_refresh.finishLoadMore(true)
                                // Load-more is offered only while the server reports another page.
                                lay_refresh.setEnableLoadMore(listModel != null && listModel.hasNextPage)
                            }
                        } else {
                            // Rejected responses and exceptions both roll back the page and close
                            // the refresh states as failed.
                            restoreAfterFailedPage()
                            showMessage(response.message)
                        }
                    }

                    override fun onToken(code: Int) {
                        onToken(activity, code)
                    }

                    override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                        restoreAfterFailedPage()
                        if (DefaultObserver.ExceptionReason.UNKNOWN_ERROR == reason) {
                            showMessage(e.message)
                        } else {
                            showMessage(reason.text)
                        }
                    }

                    override fun onFinish() {
                        ViewLoadingFix.dismiss()
                    }
                })
    }

    private fun restoreAfterFailedPage() {
        // Undoes the load-more increment. A failed page 3 leaves page at 2, so the next load-more
        // asks for 3 again, and page 1 is never lowered.
        if (page > 1) {
            page--
        }
        if (lay_refresh != null) {
            lay_refresh.finishRefresh(false)
            lay_refresh.finishLoadMore(false)
        }
    }

    @Subscribe
    fun onHomeRefresh(event: HomeRefreshEvent) {
        // Restarts at page 1 and refetches the sorts, which reselects the first tab.
        page = 1
        loadSubjectSorts()
    }

    @Subscribe
    fun onGradeChange(event: GradeChangeEvent) {
        val grade = PreferenceUtil.getObject("course_grade") as Grade?
        if (grade != null) {
            gradeId = grade.id
            page = 1
            loadSubjectSorts()
        }
    }
}
