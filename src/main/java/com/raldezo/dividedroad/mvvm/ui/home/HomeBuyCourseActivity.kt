/*
 * Shows the user's purchased course bags, or with the isGiven extra the bags assigned to them, in
 * a pull-to-refresh list where one bag can be picked and sent back. initData sets up the views and
 * adapter for the chosen mode and wires all callbacks. onResume calls autoRefresh, which runs
 * onRefresh; that clears the selection and asks HomeAllCourseViewModel for the first page. Results
 * come back through the listener callback onCourseListLoaded, which updates the network error
 * panel, the count header and the adapter, and tells the refresh layout whether more pages remain.
 * The selection lives both in selectedCourseBag and in the adapter's selected fields, and
 * clearSelection resets both before every reload.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldezo.base.aac.model.DialogModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.wiget.CustomDialogFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.IdRequest
import com.raldezo.dividedroad.aac.model.response.CourseStartResponse
import com.raldezo.dividedroad.aac.ui.activity.course.SearchCourseActivity
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivityHomeAllBuyCourseBinding
import com.raldezo.dividedroad.mvvm.entity.CourseBagResponse
import com.raldezo.dividedroad.mvvm.entity.HomeAllCourseEvent
import com.raldezo.dividedroad.mvvm.ui.course.CourseDetailsActivity
import com.raldezo.dividedroad.mvvm.ui.home.adapter.HomePageBuyCourseAdapter
import com.raldezo.dividedroad.mvvm.ui.home.listener.HomeAllCourseListener
import com.raldezo.dividedroad.mvvm.ui.home.vm.HomeAllCourseModel
import com.raldezo.dividedroad.mvvm.ui.home.vm.HomeAllCourseViewModel
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity
import com.raldezo.dividedroad.mvvm.utils.LoadMoreHelperUtil
import com.raldezo.dividedroad.utils.ResourceUtils
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.java.KoinJavaComponent
import org.koin.core.parameter.parametersOf

/**
 * Acts as its own refresh, load-more and click listener and is set as the view model's listener,
 * so paging results arrive in this class's callbacks.
 */
class HomeBuyCourseActivity : BaseActivity<HomeAllCourseViewModel, ActivityHomeAllBuyCourseBinding>(),
        View.OnClickListener, OnRefreshListener, OnLoadMoreListener, HomeAllCourseListener,
    PageScreenAutoTracker {

    /**
     * Supplies page properties for the analytics auto tracker, built by SensorsUtil from this
     * activity.
     */
    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    /**
     * Bag chosen through the adapter's onCourseSelected; null means nothing is chosen and
     * tv_add_home stays disabled.
     */
    private var selectedCourseBag: CourseBagResponse? = null

    /**
     * Returns the layout resource id for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home_all_buy_course
    }
    private lateinit var buyAdapter: HomePageBuyCourseAdapter
    /**
     * True when this screen is opened with isGiven=true; it selects the assigned mode for the
     * adapter, the empty view and both paging requests.
     */
    private var isGiven: Boolean = false

    /**
     * Assigns the lateinit buyAdapter, which clearSelection and onCourseListLoaded read later.
     */
    override fun initData(savedInstanceState: Bundle?) {
        isGiven = intent.getBooleanExtra("isGiven", false)
        viewModel.model = HomeAllCourseModel()
        viewModel.listener = this
        viewModel.setView(this)
        courseViewModel.setView(this)
        listViewModel.setView(this)
        // Assigned mode hides the assign strip and the toolbar title and builds the adapter with
        // assignedMode = true.
        if (isGiven) {
            getBinding().clAssign.visibility = View.GONE
            getBinding().toolbarTitle.visibility=View.GONE
            buyAdapter = HomePageBuyCourseAdapter(false, assignedMode = true)
        } else {
            buyAdapter = HomePageBuyCourseAdapter()
        }

        getBinding().rcvAllCourse.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        getBinding().rcvAllCourse.setAdapter(buyAdapter)
        // Assigned mode uses an inflated empty view with its own image and text. Normal mode uses
        // a layout whose ll_content is routed to onClick, which opens the sync-course page.
        if (isGiven) {
            val view = View.inflate(this, R.layout.view_train_no_data, null)
            view.findViewById<ImageView>(com.pedaily.yc.ycdialoglib.R.id.iv_image).setImageResource(R.drawable.icon_train_no_data)
            view.findViewById<TextView>(R.id.tv_text).text = "暂时没有已分配课程哦~"
            buyAdapter.setEmptyView(view)
        } else {
            buyAdapter.setEmptyView(R.layout.empty_none_course)
            buyAdapter.emptyLayout?.let {
                val llContent = it.findViewById<LinearLayout>(R.id.ll_content)
                llContent?.setOnClickListener(this)
            }
        }

        getBinding().toolbarTitle.text = "已购课程"

        // For a sub account the assign button is hidden, so the assigned-mode screen cannot be
        // opened from here.
        if (GlobalContext.get().koin.get<LoginModel>().sub) {
            getBinding().tvAssignCourse.visibility = View.GONE
        }

        // Opens CarActivity each time courseViewModel publishes to saveCardSuccess; the ?. call
        // registers no observer when saveCardSuccess is null.
        courseViewModel.saveCardSuccess?.observe(this) {
            startActivity(Intent(this@HomeBuyCourseActivity, CarActivity::class.java))
        }

        // this activity handles both refresh and load-more callbacks
        getBinding().smartRefreshLayout.setOnRefreshListener(this)
        getBinding().smartRefreshLayout.setOnLoadMoreListener(this)
        getBinding().toolbar.setNavigationOnClickListener { finish() }

        getBinding().tvAssignCourse.setOnClickListener(this)
        getBinding().tvAddHome.setOnClickListener(this)
        getBinding().llSearch.setOnClickListener(this)

        // Selecting a bag enables tv_add_home; the other callbacks open details, start playback,
        // add a course or delete one.
        buyAdapter.itemViewClickListener = object : HomePageBuyCourseAdapter.OnItemViewClickListener {

            override fun onCourseSelected(item: CourseBagResponse) {
                selectedCourseBag = item
                getBinding().tvAddHome.isEnabled = true
            }

            override fun onCourseItemClick(item: CourseBagResponse) {
                CourseDetailsActivity.launch(this@HomeBuyCourseActivity, item.courseId, item.courseTitle)
            }

            override fun onChapterClicked(courseId: String, chapterCatId: String) {
                listViewModel.courseVideoInfo(this@HomeBuyCourseActivity, courseId, chapterCatId)
            }

            // Agents save an agent user course with only courseId set; other users add the course
            // through addOneCard.
            override fun onGetCourseClick(item: CourseBagResponse) {
                if (KoinJavaComponent.get<LoginModel>(LoginModel::class.java).whetherIsAgent) {
                    courseViewModel.setView(this@HomeBuyCourseActivity)
                    var creatCourse = CourseStartResponse()
                    creatCourse!!.courseId = item.courseId
                    courseViewModel.saveAgentUserCourse(creatCourse)
                } else {
                    courseViewModel.addOneCard(item.courseId, true)
                }
            }

            override fun onLearnCourseClick(item: CourseBagResponse) {
                listViewModel.courseVideoInfo(this@HomeBuyCourseActivity, unityId = item.chapterCatId, courseId = item.courseId)
            }

            // Asks for confirmation first. Only the view tagged "ok" triggers deletion, and any
            // click routed to this listener dismisses the dialog.
            override fun onDeleteCourseClick(item: CourseBagResponse) {
                val fragment = CustomDialogFragment()
                // The dialog title and hint come from string resources and are passed as Koin
                // parameters.
                fragment.dialogModel = KoinJavaComponent.get<DialogModel>(DialogModel::class.java, null) {
                    parametersOf(
                            BaseApplication.getInstance().getString(R.string.str_del),
                            BaseApplication.getInstance().getString(R.string.str_del_hint)
                    )
                }
                fragment.dimAmount = 0.8f
                fragment.cancelable = true
                fragment.clickListener = View.OnClickListener { v ->
                    if ("ok" == v.tag) {
                        listViewModel.deleteUserCourse(KoinJavaComponent.get<IdRequest>(IdRequest::class.java, null) {
                            parametersOf(item.id)
                        })
                    }
                    fragment.dismiss()
                }
                fragment.showDialog(supportFragmentManager)
            }
        }
    }

    /**
     * Reloads from the first page every time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * Drops the current pick before any reload. It restores the selected row's background and
     * checkbox icon, clears the adapter's selectedCourse flag and reference, and disables
     * tv_add_home so a stale bag cannot be submitted.
     */
    private fun clearSelection() {
        if (buyAdapter != null) {
            buyAdapter.selectedLayout?.setBackgroundColor(
                    ResourceUtils.getColor(buyAdapter.context, R.color.color_FAFBFF))
            buyAdapter.selectedCheckBox?.setImageResource(R.drawable.icon_uncheck)
            buyAdapter.selectedCourse?.isSelect = false
            buyAdapter.selectedCourse = null
        }
        selectedCourseBag = null
        getBinding().tvAddHome.isEnabled = false
    }

    /**
     * A pageSize of -1 marks a failed load and shows the clUnknownHostException panel; any other
     * value hides it. Example: a refresh returning 8 items with pageSize 10 replaces the list and
     * reports no more data. A load-more returning 10 of 10 appends the rows and leaves load-more
     * open.
     */
    override fun onCourseListLoaded(loadType: LoadMoreHelperUtil.LoadType, pageSize: Int, list: List<CourseBagResponse>?) {
        if (pageSize == -1) {
            if (getBinding().clUnknownHostException.visibility != View.VISIBLE) {
                getBinding().clUnknownHostException.visibility = View.VISIBLE
            }
        } else {
            if (getBinding().clUnknownHostException.visibility != View.GONE) {
                getBinding().clUnknownHostException.visibility = View.GONE
            }
        }
        // The count header reads its totals from the first item only; with a null or empty list it
        // keeps its previous text.
        val tvAssignState = findViewById<TextView>(R.id.tv_assign_state)
        if (!list.isNullOrEmpty()) {
            val courseBag = list[0]

            // Sub accounts see only the total. Other users also see the assigned count, e.g. 12
            // courses with 3 assigned.
            if (GlobalContext.get().koin.get<LoginModel>().sub) {
                tvAssignState.text = Html.fromHtml("<font color='#333333'>共 </font><font color='#2AC1AE'>${courseBag.allCourseNum.toString()}</font><font color='#333333'> 个课程</font>")
            } else {
                tvAssignState.text =
                    Html.fromHtml(StringBuilder().append("<font color='#333333'>")
                            .append("共 ")
                            .append("</font>")
                            .append("<font color='#2AC1AE'>")
                            .append(courseBag.allCourseNum.toString())
                            .append("</font>")
                            .append("<font color='#333333'>")
                            .append(" 个课程 | 已分配 ")
                            .append("</font>")
                            .append("<font color='#2AC1AE'>")
                            .append(courseBag.givenCourseNum.toString())
                            .append("</font>")
                            .append("<font color='#333333'>")
                            .append(" 个")
                            .append("</font>")
                            .toString())
            }
        }

        val rlRefresh: SmartRefreshLayout? = getBinding().smartRefreshLayout
        when (loadType) {
            // A null or empty refresh result sets an empty list, so the adapter's empty view
            // shows.
            LoadMoreHelperUtil.LoadType.TYPE_REFRESH_SUCCESS -> {
                rlRefresh?.finishRefresh()
                if (list != null && list.size > 0) {
                    buyAdapter.setNewInstance(list as MutableList<Any>)
                    if (list.size < pageSize) {
                        rlRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    buyAdapter.setNewInstance(arrayListOf())
                }
            }
            // A null page ends the load as successful and adds nothing; a page shorter than
            // pageSize ends paging.
            LoadMoreHelperUtil.LoadType.TYPE_LOAD_MORE_SUCCESS -> {
                if (list != null) {
                    buyAdapter.addData(list)
                    if (list.size >= pageSize) {
                        rlRefresh?.finishLoadMore(true)
                    } else {
                        rlRefresh?.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    rlRefresh?.finishLoadMore(true)
                }
            }
        }
    }

    /**
     * Left empty; all result handling happens in onCourseListLoaded.
     */
    override fun onCourseListLoadFinished(loadType: LoadMoreHelperUtil.LoadType, pageSize: Int, list: List<CourseBagResponse>?) {
    }

    /**
     * Runs on pull-down and on autoRefresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        clearSelection()
        viewModel.refreshBuyCourseData(isGiven)
    }

    /**
     * Starts the refresh animation, which in turn calls onRefresh.
     */
    override fun refresh() {
        getBinding().smartRefreshLayout.autoRefresh()
    }

    /**
     * Clears the selection before fetching the next page, the same as a refresh does.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        clearSelection()
        viewModel.loadMoreBuyCourseData(isGiven)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Empty-state link: opens the sync-course page and closes this one.
            R.id.ll_content -> {
                HomeSyncCourseActivity.startPage(this)
                finish()
            }
            // Opens another instance of this activity in assigned mode.
            R.id.tv_assign_course -> {
                val intent = Intent(this, HomeBuyCourseActivity::class.java)
                intent.putExtra("isGiven", true)
                startActivity(intent)
            }
            // Posts the picked bag as a HomeAllCourseEvent with courseType 0, sets RESULT_OK and
            // closes. With nothing picked it only shows a prompt.
            R.id.tv_add_home -> {
                selectedCourseBag?.run {
                    EventBus.getDefault().post(HomeAllCourseEvent(courseType = 0, musicState = 0, course = this, cityeResponse = null, gradeResponse = null))
                    setResult(Activity.RESULT_OK)
                    finish()
                } ?: run { showMessage("请选择一个课程包") }
            }
            R.id.ll_search -> {
                startActivity(Intent(this, SearchCourseActivity::class.java))
            }
        }
    }

    /**
     * ViewModelProviders returns the same instance for this activity on each call.
     */
    override fun getViewModel(): HomeAllCourseViewModel {
        return ViewModelProviders.of(this).get(HomeAllCourseViewModel::class.java)
    }

    /**
     * Looked up on each access. The provider keeps one instance per activity, so the setView calls
     * in initData still apply to later requests.
     */
    private val courseViewModel: CourseViewModel
        get() = ViewModelProviders.of(this).get(CourseViewModel::class.java)
    val listViewModel: ListViewModel
        get() = ViewModelProviders.of(this).get(ListViewModel::class.java)

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Returns null, so no screen URL is reported to the tracker.
     */
    override fun getScreenUrl(): String? {
        return null
    }

}
