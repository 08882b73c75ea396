/*
 * Shows a paged list of courses filtered by the city and grade saved in preferences, and reloads
 * it when event-bus events report a grade change, a location change or a home refresh. initData
 * registers for events, sets up the load-more footer, the list and its click-through to a detail
 * screen, reads the saved city and grade, then loads the first page. Every load goes through
 * loadCourses, which requests the current page of 20 items and either replaces or appends the
 * adapter's list. The page counter, gradeId and cityId are shared state: event handlers reset page
 * to 1, load-more increments it, and a failed load-more steps it back.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.raldezo.base.aac.model.response.BaseListModel
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.aac.model.response.CourseCourseResponse
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.aac.ui.activity.course.NewDetailsActivity
import com.raldezo.dividedroad.adapter.HomeTagFragmentAdapter
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.FragmentHomeCourseBinding
import com.raldezo.dividedroad.event.GradeChangeEvent
import com.raldezo.dividedroad.event.HomeRefreshEvent
import com.raldezo.dividedroad.event.LocationChangeEvent
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.wiget.SelectLocationDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus

class HomeCourseFragment : BaseFragment<FragmentHomeCourseBinding>() {

    /**
     * Assigned in initData, so event handlers or responses that reach it before then would throw.
     */
    private lateinit var courseAdapter: HomeTagFragmentAdapter

    /**
     * One-based page of the latest request; loadCourses reads it when sending and again when the
     * response arrives.
     */
    var page = 1

    /**
     * Holds each request's subscription so onDestroyView can dispose pending requests with the
     * view.
     */
    val disposables = CompositeDisposable()

    /**
     * Empty until a grade is found in preferences; sent as-is as the grade filter.
     */
    private var gradeId = ""

    /**
     * Empty when no city is saved, and reset to empty when a location change finds none.
     */
    private var cityId = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_course
    }

    override fun onDestroyView() {
        // Unregistering first stops events from starting new loads after the pending ones are
        // cleared.
        EventBus.getDefault().unregister(this)
        disposables.clear()
        super.onDestroyView()
    }

    @org.greenrobot.eventbus.Subscribe
    fun onGradeChange(event: GradeChangeEvent) {
        // With no saved grade the event is ignored, so the list keeps its current filter and page.
        val grade = PreferenceUtil.getObject("course_grade") as Grade?
        if (grade != null) {
            gradeId = grade.id
            page = 1
            loadCourses()
        }
    }

    @org.greenrobot.eventbus.Subscribe
    fun onHomeRefresh(event: HomeRefreshEvent) {
        page = 1
        loadCourses()
    }

    @org.greenrobot.eventbus.Subscribe
    fun onLocationChange(event: LocationChangeEvent) {
        val fzdBsCityListBean =
            PreferenceUtil.getObject("course_city") as SelectLocationResponse.FzdBsCityVOListBean?
        if (fzdBsCityListBean != null) {
            requireView().findViewById<TextView>(R.id.tv_select_city).text = fzdBsCityListBean.cityName
            cityId = fzdBsCityListBean.cityId.toString()
        } else {
            requireView().findViewById<TextView>(R.id.tv_select_city).text = "请选择地区"
            cityId = ""
        }
        page = 1
        loadCourses()
    }


    override fun initData() {
        EventBus.getDefault().register(this)
        // Pull-to-refresh is off; only the load-more footer is active, and full reloads come from
        // events instead.
        requireView().findViewById<SmartRefreshLayout>(R.id.lay_refresh).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.lay_refresh).setRefreshFooter(ClassicsFooter(activity))
        requireView().findViewById<SmartRefreshLayout>(R.id.lay_refresh).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Incremented before loading; onException rolls it back if this page fails.
                page++
                loadCourses()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_course).layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        courseAdapter = HomeTagFragmentAdapter()
        requireView().findViewById<RecyclerView>(R.id.rv_course).addItemDecoration(
            CommonDecoration(12, 0, 0, 12, 12, 12)
        )
        requireView().findViewById<RecyclerView>(R.id.rv_course).adapter = courseAdapter

        courseAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Relies on the clicked item view carrying its course as its tag, which is passed
                // to NewDetailsActivity under "data".
                val courseCourseResponse = view.tag as CourseCourseResponse
                if (courseCourseResponse != null) {
                    val intent = Intent(activity, NewDetailsActivity::class.java)
                    intent.putExtra("data", courseCourseResponse)
                    startActivity(intent)
                }
            }
        })
        val fzdBsCityListBean =
            PreferenceUtil.getObject("course_city") as SelectLocationResponse.FzdBsCityVOListBean?

        if (fzdBsCityListBean != null) {
            requireView().findViewById<TextView>(R.id.tv_select_city).text = fzdBsCityListBean.cityName
            cityId = fzdBsCityListBean.cityId.toString()
        } else {
            // Unlike onLocationChange, cityId is left untouched here and so keeps its empty
            // starting value.
            requireView().findViewById<TextView>(R.id.tv_select_city).text = "请选择地区"
        }
        val grade = PreferenceUtil.getObject("course_grade") as Grade?
        if (grade != null) {
            gradeId = grade.id
        }
        requireView().findViewById<TextView>(R.id.tv_select_city).setOnClickListener {
            SelectLocationDialog(activity).show()
        }
        loadCourses()
    }

    private fun loadCourses() {
        // Captured so a reply can be matched to the page it asked for: if page 2 is pending when a
        // grade change requests page 1, page 2's reply sees 2 ≠ 1 and is dropped.
        val requestPage = page
        // Sends the page as a string with a page size of "20", the grade and city filters, and
        // fixed null and empty arguments.
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchCoursesByCityV1(page.toString(), "20", gradeId, null, cityId, "")
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe {
                // Registering here lets onDestroyView cancel the request; the spinner is closed
                // again in onFinish.
                disposables.add(it)
                showLoading()
            }
            .subscribe(object : DefaultObserverApp<BaseModel<BaseListModel<List<CourseCourseResponse>>>>() {
                override fun onSuccess(response: BaseModel<BaseListModel<List<CourseCourseResponse>>>) {
                    // Stale replies are ignored entirely, including their footer state.
                    if (requestPage != page) return
                    if (response.success) {
                        val data = response.data
                        val list = data?.list
                        if (list != null) {
                            // The first page replaces the list, later pages are appended
                            if (page == 1) {
                                courseAdapter.setList(list)
                            } else {
                                // Appends the new page to the adapter's own data list and passes
                                // that list back to setList.
                                val data = courseAdapter.data
                                data.addAll(list)
                                courseAdapter.setList(data)
                            }
                        }
                        // The list is already updated, but the refresh layout is only touched
                        // while the fragment still has a view.
                        if (view?.findViewById<SmartRefreshLayout>(R.id.lay_refresh) == null) return
                        requireView().findViewById<SmartRefreshLayout>(R.id.lay_refresh).finishRefresh(true)
                        requireView().findViewById<SmartRefreshLayout>(R.id.lay_refresh).finishLoadMore(true)
                        // Load-more stays enabled only while the server reports another page;
                        // missing data or a missing flag turns it off.
                        requireView().findViewById<SmartRefreshLayout>(R.id.lay_refresh).setEnableLoadMore(data?.hasNextPage ?: false)
                    } else {
                        // An unsuccessful reply only shows the server message and leaves the list
                        // and page unchanged.
                        showMessage(response.message)
                    }
                }

                override fun onToken(code: Int) {
                    // Token codes go to the base fragment's handler together with the host
                    // activity.
                    onToken(activity, code)
                }

                override fun onException(
                    e: Throwable,
                    reason: DefaultObserver.ExceptionReason
                ) {
                    e.printStackTrace()
                    // Only a current load-more is rolled back: if page 3 fails, page becomes 2 so
                    // the next load-more asks for 3 again; page 1 is never decremented.
                    if (requestPage == page && page > 1) page--
                    view?.findViewById<SmartRefreshLayout>(R.id.lay_refresh)?.finishLoadMore(false)
                    when (reason) {
                        // Unknown errors also show the exception message, while every other reason
                        // shows only its text.
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR -> showMessageCode(reason.text, e.message)
                        else -> showMessage(reason.text)
                    }
                }

                override fun onFinish() {
                    // Pairs with showLoading in doOnSubscribe.
                    hideLoading()
                }

            })

    }
}
