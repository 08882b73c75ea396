/*
 * Builds the home screen: a collapsing app bar over a pull-to-refresh area, a five-page ViewPager
 * kept in step with a MagicIndicator tab strip, and header cards filled from two network calls.
 * initView wires every listener. It then either opens the grade picker or shows the stored grade,
 * and calls refreshData. onResume and pull-to-refresh call refreshData again, which runs
 * loadStudyData and loadPunchClock independently. Their results are cached in studyResponse and
 * punchClock, which showSharedDialog reads before submitPunchClock reloads the punch data.
 * Subscriptions collect in disposables, and the EventBus registration lasts from initView until
 * onDestroyView.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.net.DefaultObserver
import com.raldezo.base.net.RetrofitHelper
import com.raldezo.base.net.RetrofitUtils
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.wiget.ClassroomHistoryTabLayoutTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.StudyResponse
import com.raldezo.dividedroad.aac.ui.activity.course.SearchCourseActivity
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity
import com.raldezo.dividedroad.aac.ui.activity.robotcustomer.CommonProblemActivity
import com.raldezo.dividedroad.aac.ui.fragment.main.HomeFreeFragment
import com.raldezo.dividedroad.aac.ui.fragment.main.HomeSpecialFragment
import com.raldezo.dividedroad.aac.ui.fragment.user.NewScaleActivity
import com.raldezo.dividedroad.aac.ui.training.SharedDialog
import com.raldezo.dividedroad.aac.viewmodel.FindSharePunchClock
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.api.ServiceApi
import com.raldezo.dividedroad.databinding.FragmentHomeNewBinding
import com.raldezo.dividedroad.event.GradeChangeEvent
import com.raldezo.dividedroad.event.HomeRefreshEvent
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.widget.AppBarStateChangeListener
import com.raldezo.dividedroad.net.DefaultObserverApp
import com.raldezo.dividedroad.utils.FenzhidaoConversionTimeFormat
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.wiget.SelectGrandHomeDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.core.context.GlobalContext

import pub.devrel.easypermissions.AppSettingsDialog

/**
 * Implements View.OnClickListener itself, so the header views registered in initView all share the
 * single onClick dispatcher below.
 */
class HomeFragment_New : BaseFragment<FragmentHomeNewBinding>(), View.OnClickListener {

    /**
     * Every request subscription is added here from doOnSubscribe. onDestroyView clears it, which
     * disposes pending requests so their callbacks stop reaching a destroyed view. clear() leaves
     * the container usable, so requests started later are still collected.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Replaced on each showSharedDialog call; an earlier instance that is still showing is
     * dismissed first.
     */
    private var sharedDialog: SharedDialog? = null
    /**
     * Last successful punch-clock data, read by showSharedDialog and handed to SharedDialog. It
     * stays null until loadPunchClock succeeds with data.
     */
    private var punchClock: FindSharePunchClock? = null
    /**
     * Last successful learning-time data, also handed to SharedDialog. It is null until
     * loadStudyData succeeds, and a success with null data resets it to null.
     */
    private var studyResponse: StudyResponse? = null

    /**
     * Empty: all setup and the first load happen in initView.
     */
    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_new
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle state.
         */
        fun newInstance(): HomeFragment_New {
            return HomeFragment_New()
        }
    }

    /**
     * Registers with EventBus first so onGradeChange can be delivered; the matching unregister is
     * in onDestroyView. Uses requireView(), so it must run only once the fragment's view exists.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        binding.root.findViewById<SmartRefreshLayout>(R.id.lay_refresh).setRefreshHeader(ClassicsHeader(activity))
        binding.root.findViewById<SmartRefreshLayout>(R.id.lay_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // finishRefresh runs before the reload, so the spinner closes at once instead of
                // waiting for the requests. HomeRefreshEvent is then posted so any other EventBus
                // subscriber can reload as well.
                binding.root.findViewById<SmartRefreshLayout>(R.id.lay_refresh).finishRefresh()
                refreshData()
                EventBus.getDefault().post(HomeRefreshEvent())
            }
        })
        StatusBarUtil.fitStatusBar(binding.root.findViewById(R.id.sub_view), activity)
        // Page order must match tabTitles index by index. The adapter pairs fragmentList[i] with
        // tabTitles[i], and each tab click maps its index straight to currentItem.
        // showSingleCoursePage relies on index 1 being HomeTextBookFragment.
        val fragmentList = listOf<Fragment>(
            HomeRecommendFragment(),
            HomeTextBookFragment(),
            HomeCourseFragment(),
            HomeSpecialFragment(),
            HomeFreeFragment()
        )

        // With five pages, any other page is at most four positions away, so a limit of 5 keeps
        // every created page alive. Switching tabs therefore never rebuilds a page.
        getBinding().viewPager.offscreenPageLimit = 5
        // tabTitles is declared further down, but it is a property set during construction, so it
        // is already filled here.
        getBinding().viewPager.adapter = CommonFragmentPagerAdapter(childFragmentManager, fragmentList, tabTitles)
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, each tab keeps its own width instead of the strip dividing the
        // width evenly among the five titles.
        commonNavigator.setAdjustMode(false)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count comes from tabTitles, not fragmentList. Both hold five entries,
                // and they must stay equal or a tab would point at a missing page.
                return tabTitles.count()
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val linePagerTitleView = ClassroomHistoryTabLayoutTitleView(context)
                linePagerTitleView.setText(tabTitles[index])
                linePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD)
                linePagerTitleView.setNormalColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_gray_666666))
                linePagerTitleView.setSelectedColor(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_black_333333))
                linePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Each title view captures its own index, so tapping tab i moves the pager
                        // to page i.
                        getBinding().viewPager.currentItem = index
                    }
                })
                return linePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY with a 20dp width draws a fixed-length 2dp underline with 1dp
                // rounded ends, whatever the title width. The two different interpolators move the
                // line's start and end at different speeds during a swipe.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2.0).toFloat())
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 20.0).toFloat())
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1.0).toFloat())
                linePagerIndicator.setStartInterpolator(AccelerateDecelerateInterpolator())
                linePagerIndicator.setEndInterpolator(DecelerateInterpolator(3.0f))
                linePagerIndicator.setColors(ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_yellow_ffa000))
                return linePagerIndicator
            }
        }

        // The navigator is attached here, and the page listener below forwards every ViewPager
        // callback to the indicator. Without that forwarding, the tab highlight would not follow
        // swipes.
        val tabMagicIndicator: MagicIndicator = requireView().findViewById(R.id.tabLayout)
        tabMagicIndicator.setNavigator(commonNavigator)
        getBinding().viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                requireView().findViewById<MagicIndicator>(R.id.tabLayout).onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                requireView().findViewById<MagicIndicator>(R.id.tabLayout).onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                requireView().findViewById<MagicIndicator>(R.id.tabLayout).onPageSelected(position)
            }
        })
        // Switches between two header layouts. Collapsed shows the compact study-time line and the
        // search icon, and hides the search box and grade selector; expanded does the reverse. The
        // grade selector becomes INVISIBLE rather than GONE, so it keeps its space. Intermediate
        // states fall into the empty else branch and leave the last visibility in place.
        getBinding().appbarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                when (state) {
                    State.COLLAPSED -> {
                        requireView().findViewById<TextView>(R.id.tv_today_study_top).visibility = View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_search_content).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_grade_select).visibility = View.INVISIBLE
                    }
                    State.EXPANDED -> {
                        requireView().findViewById<TextView>(R.id.tv_today_study_top).visibility = View.GONE
                        requireView().findViewById<ImageView>(R.id.iv_search).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tv_search_content).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_grade_select).visibility = View.VISIBLE
                    }
                    else -> {
                    }
                }
            }
        })

        // These views all route to onClick, which decides the target by view id.
        requireView().findViewById<TextView>(R.id.tv_search_content).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_search).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_help).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_shopping_cart).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_scan).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.cv_study).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_grade_select).setOnClickListener(this)
        requireView().findViewById<View>(R.id.view_study_duration).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.cl_course_info).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_today_study_top).setOnClickListener(this)

        // With no stored grade, the grade dialog opens, and showGradeDialog makes it
        // non-cancelable in that case. Otherwise the stored grade's name is shown on the selector.
        val selectedGrade = getSelectedGrade()
        if (null == selectedGrade) {
            showGradeDialog()
        } else {
            val tvGrade: TextView = requireView().findViewById(R.id.tv_grade_select)
            tvGrade.text = selectedGrade.name
        }
        // First load of both header cards; onResume also calls refreshData.
        refreshData()
    }

    /**
     * Starts both requests independently. They share no result and may finish in either order, and
     * each binds only its own views.
     */
    private fun refreshData() {
        loadStudyData()
        loadPunchClock()
    }

    /**
     * A null result is treated as "no grade stored" by initView, onGradeChange and
     * showGradeDialog.
     */
    private fun getSelectedGrade(): Grade? {
        return PreferenceUtil.getObject("course_grade") as Grade?
    }

    /**
     * Delivered by EventBus for each GradeChangeEvent. It rereads the stored grade instead of
     * reading the event, so the event only signals that the preference changed. A null grade
     * leaves the current label as it is.
     */
    @Subscribe
    fun onGradeChange(event: GradeChangeEvent) {
        val selectedGrade = getSelectedGrade()
        if (null != selectedGrade) {
            val tvGrade: TextView = requireView().findViewById(R.id.tv_grade_select)
            tvGrade.text = selectedGrade.name
        }
    }

    /**
     * Order matches fragmentList in initView; index 1 is the page that showSingleCoursePage opens.
     */
    private val tabTitles = listOf(
        "推荐", "单科", "全科课程", "专项课程", "体验课程"
    )


    /**
     * A getter, so each access asks the provider again. Scoping to requireActivity() returns the
     * same activity-wide HomeViewModel instance each time.
     */
    private val homeViewModel: HomeViewModel
        get() = ViewModelProviders.of(requireActivity()).get(HomeViewModel::class.java)

    /**
     * When the camera permission is granted, opens NewScaleActivity. When it is refused, shows a
     * dialog pointing to the app settings, using request code 10001.
     */
    private fun requestCameraPermission() {
        RxPermissions(this)
            .request(Manifest.permission.CAMERA)
            .subscribe(object : Consumer<Boolean> {
                override fun accept(grant: Boolean?) {
                    if (grant!!) {
                        startActivity(Intent(activity, NewScaleActivity::class.java))
                    } else {
                        AppSettingsDialog.Builder(requireActivity())
                            .setThemeResId(R.style.Alterdialog)
                            .setTitle("相机权限已经被您拒绝")
                            .setRationale("如果不打开权限则无法使用该功能,点击确定去打开权限")
                            .setRequestCode(10001)
                            .build()
                            .show()
                    }
                }
            })
    }

    /**
     * Fetches learning time for the user id taken from Koin's LoginModel. doOnSubscribe stores the
     * Disposable so onDestroyView can cancel the call. A false success flag shows the server
     * message. A successful body with null data overwrites studyResponse with null and leaves the
     * header text unchanged.
     */
    private fun loadStudyData() {
        val id = GlobalContext.get().koin.get<LoginModel>().id
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchUserLearnTime(id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable?) {
                    disposables.add(t!!)
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<StudyResponse>>() {
                override fun onSuccess(t: BaseModel<StudyResponse>) {
                    if (t.success) {
                        studyResponse = t.data
                        studyResponse?.run {

                            bindStudyDuration(this)
                        }
                    } else {
                        showMessage(t.message)
                    }
                }

                override fun onFinish() {
                    hideLoading()
                }

                // UNKNOWN_ERROR shows the exception message alongside the reason text; every other
                // reason shows the reason text alone.
                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    e.printStackTrace()
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR ->
                            showMessage(reason.text, e.message)
                        else ->
                            showMessage(reason.text)
                    }
                }

                // Passes the code on to the two-argument onToken, together with the hosting
                // activity.
                override fun onToken(code: Int) {
                    onToken(activity, code)
                }
            })
    }

    /**
     * A null duration is treated as 0 before formatting. The same formatted string fills both the
     * expanded-header value and the collapsed-header line, which adds a label prefix.
     */
    private fun bindStudyDuration(data: StudyResponse) {
        val duration = data.duration ?: 0L
        val taskCount = FenzhidaoConversionTimeFormat.formatDuration(duration)
        requireView().findViewById<TextView>(R.id.tv_study_today_duration).text = taskCount
        requireView().findViewById<TextView>(R.id.tv_today_study_top).text = "今日学习：" + taskCount
    }

    /**
     * Follows the same pattern as loadStudyData for the punch-clock record. submitPunchClock also
     * calls it after a successful submit, so punchClock is replaced with the server's values after
     * punching in.
     */
    fun loadPunchClock() {
        val id = GlobalContext.get().koin.get<LoginModel>().id
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .fetchSharePunchClock(id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable?) {
                    disposables.add(t!!)
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<FindSharePunchClock>>() {
                override fun onSuccess(t: BaseModel<FindSharePunchClock>) {
                    if (t.success) {
                        punchClock = t.data
                        punchClock?.run {
                            bindPunchClock(this)
                        }
                    } else {
                        showMessage(t.message)
                    }
                }

                override fun onFinish() {
                    hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    e.printStackTrace()
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR ->
                            showMessage(reason.text, e.message)
                        else ->
                            showMessage(reason.text)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(activity, code)
                }
            })
    }

    /**
     * Posts a punch for the current user. On success it reloads the punch data instead of editing
     * punchClock locally; on failure it only shows a message.
     */
    private fun submitPunchClock() {
        val id = GlobalContext.get().koin.get<LoginModel>().id
        RetrofitHelper.getInstance().getApiService(ServiceApi::class.java)
            .punchClock(id)
            .compose(RetrofitUtils.handleResult())
            .doOnSubscribe(object : Consumer<Disposable> {
                override fun accept(t: Disposable?) {
                    disposables.add(t!!)
                }
            })
            .subscribe(object : DefaultObserverApp<BaseModel<Any>>() {
                override fun onSuccess(t: BaseModel<Any>) {
                    if (t.success) {
                        loadPunchClock()
                    } else {
                        showMessage(t.message)
                    }
                }

                override fun onFinish() {
                    hideLoading()
                }

                override fun onException(e: Throwable, reason: DefaultObserver.ExceptionReason) {
                    e.printStackTrace()
                    when (reason) {
                        DefaultObserver.ExceptionReason.UNKNOWN_ERROR ->
                            showMessage(reason.text, e.message)
                        else ->
                            showMessage(reason.text)
                    }
                }

                override fun onToken(code: Int) {
                    onToken(activity, code)
                }
            })
    }

    /**
     * Picks one of three states from studyCourse and isBuyCourse. isBuyCourse == 1 with a
     * non-blank course makes the button resume that course. isBuyCourse == 1 with a null or blank
     * course opens StudyActivity. Any other isBuyCourse value, such as 0 or null, shows the buy
     * prompt, which switches to page 1. Each call replaces the button's listener, so only the
     * latest data is acted on.
     */
    private fun bindPunchClock(data: FindSharePunchClock) {
        if (data.studyCourse.isNullOrBlank().not() && data.isBuyCourse == 1) {
            requireView().findViewById<TextView>(R.id.tv_study_course).text = "在学科目：" + data.studyCourse
            requireView().findViewById<TextView>(R.id.tv_study_status).text = "继续学习"
            requireView().findViewById<TextView>(R.id.tv_study_status).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The listener captures this call's data; if either id is null, the tap does
                    // nothing.
                    val courseId = data.courseId
                    val chapterCateId = data.chapterCatId
                    if (courseId != null && chapterCateId != null) {
                        openCourseVideo(courseId, chapterCateId)
                    }
                }
            })
        } else if (data.studyCourse.isNullOrBlank() && data.isBuyCourse == 1) {
            requireView().findViewById<TextView>(R.id.tv_study_course).text = "在学科目：" + "您还未开始学习"
            requireView().findViewById<TextView>(R.id.tv_study_status).text = "去学习"
            requireView().findViewById<TextView>(R.id.tv_study_status).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    startActivity(Intent(activity, StudyActivity::class.java))
                }
            })
        } else {
            requireView().findViewById<TextView>(R.id.tv_study_course).text = "在学科目：" + "您还未购买课程"
            requireView().findViewById<TextView>(R.id.tv_study_status).text = "购买课程"
            requireView().findViewById<TextView>(R.id.tv_study_status).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    showSingleCoursePage()
                }
            })
        }
        // Set only when punch data binds, so the share button has no listener until the first
        // successful load.
        requireView().findViewById<TextView>(R.id.tv_share_punch_card).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                showSharedDialog()
            }
        })
    }

    /**
     * Receives chapterCatId from bindPunchClock as textBookId. The ListViewModel is scoped to this
     * fragment, not to the activity like homeViewModel.
     */
    fun openCourseVideo(courseId: String, textBookId: String) {
        val listViewModel = ViewModelProviders.of(this).get(ListViewModel::class.java)
        listViewModel.courseVideoInfo(activity, courseId, textBookId)
    }

    /**
     * isPunchClock decides the flow. A value of 0 shows a toast and returns, with no dialog and no
     * submit. A value of 2 shows a toast but still builds the dialog and submits. Any other value
     * adds one to punchClockDays locally, for example 6 becomes 7, so the dialog shows the raised
     * count; a null count stays null. A null punchClock changes nothing and the dialog receives
     * null.
     */
    private fun showSharedDialog() {
        if (punchClock?.isPunchClock == 0) {
            ToastUtils.showShortToastIn(context, "学习时长未到30分钟哦")
            return
        } else if (punchClock?.isPunchClock == 2) {
            ToastUtils.showShortToastIn(context, "今日已打卡")
        } else {
            punchClock?.punchClockDays = punchClock?.punchClockDays?.plus(1)
        }
        if (sharedDialog?.isShowing == true) {
            sharedDialog?.dismissIfShowing()
        }
        // The dialog is built from the values held now, including the local increment.
        // submitPunchClock's reload completes later and only replaces punchClock.
        sharedDialog = SharedDialog(requireActivity(), punchClock, studyResponse)
        submitPunchClock()
        sharedDialog?.showSafely()
    }

    /**
     * With no stored grade, the dialog is non-cancelable and shows its close button. Once a grade
     * exists, it is cancelable and the close button is hidden.
     */
    private fun showGradeDialog() {
        val gradeDialog = SelectGrandHomeDialog(activity)
        if (null == getSelectedGrade()) {
            gradeDialog.setCancelable(false)
            gradeDialog.setCloseButtonVisible(true)
        } else {
            gradeDialog.setCancelable(true)
            gradeDialog.setCloseButtonVisible(false)
        }
        gradeDialog.showSafely()
    }

    /**
     * Collapses the app bar and smooth-scrolls to page 1, which is HomeTextBookFragment in
     * fragmentList.
     */
    fun showSingleCoursePage() {
        requireView().findViewById<AppBarLayout>(R.id.appbarLayout).setExpanded(false)
        requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(1, true)
    }

    /**
     * The search icon and search text open the same screen. The study-duration view and the
     * collapsed study line both open StudyActivity with isJumpPlan=true, while cv_study opens it
     * without that extra.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_search, R.id.tv_search_content -> {
                startActivity(Intent(activity, SearchCourseActivity::class.java))
            }
            R.id.iv_shopping_cart -> {
                startActivity(Intent(activity, CarActivity::class.java))
            }
            R.id.iv_help -> {
                startActivity(Intent(context, CommonProblemActivity::class.java))
                // The red-dot flag is cleared through clickHelp only when it currently reads true;
                // a null model, flag or value skips it. The help screen opens either way.
                if (homeViewModel.model?.showHelpRedDot?.value != null && homeViewModel.model?.showHelpRedDot?.value == true) {
                    homeViewModel.clickHelp()
                }
            }
            R.id.iv_scan -> {
                requestCameraPermission()
            }
            R.id.cv_study -> {
                val intent = Intent(activity, StudyActivity::class.java)
                startActivity(intent)
            }
            R.id.tv_grade_select -> {
                showGradeDialog()
            }
            R.id.view_study_duration, R.id.tv_today_study_top -> {
                val intent = Intent(activity, StudyActivity::class.java)
                intent.putExtra("isJumpPlan", true)
                startActivity(intent)
            }
        }
    }

    /**
     * Unregisters and clears before super, so no later EventBus event or late response reaches
     * views that are being torn down.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Reloads both header cards each time the fragment resumes, for example after returning from
     * StudyActivity or a purchase screen.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }
}
