/*
 * Runs the synchronized-course screen: a ViewPager of course fragments under a MagicIndicator tab
 * strip, a grade and city header, and a collapsible option panel. initData reads the launch extras
 * and picks the fragments and titles: one page when entryType is 1, otherwise either three pages
 * or the trial page alone. It then binds the navigator to the pager and chains a once-per-user
 * guide popup into the protocol check, whose LiveData results drive the explain dialog. Grade and
 * city are read back from PreferenceUtil after the header dialogs close, and refreshGradeText and
 * refreshCityText push them into the fragments. The full page's tab is saved to MMKV on back and
 * restored on the next open, and an EventBus subscription keeps the recommend icon current.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.aac.ui.fragment.course.TextBookFragment
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivityHomeSyncCourseBinding
import com.raldezo.dividedroad.event.RecommendOpenEvent
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.ui.home.GradeVolumeFragment
import com.raldezo.dividedroad.mvvm.ui.home.LocationFragment
import com.raldezo.dividedroad.mvvm.ui.home.vm.HomeSyncCourseModel
import com.raldezo.dividedroad.mvvm.ui.home.vm.HomeSyncCourseViewModel
import com.raldezo.dividedroad.mvvm.ui.mine.PersonalizedActivity
import com.raldezo.dividedroad.mvvm.ui.synccourse.CoursePageType.ALL_SYNC_COURSE
import com.raldezo.dividedroad.mvvm.ui.synccourse.CoursePageType.SYNC_ALL_SUBJECT
import com.raldezo.dividedroad.mvvm.ui.synccourse.CoursePageType.SYNC_MIDDLE_SUBJECT
import com.raldezo.dividedroad.mvvm.ui.synccourse.CoursePageType.SYNC_TRIAL_COURSE
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.CoverExplainDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.dialog.FullScreenImageDialog
import com.raldezo.dividedroad.mvvm.ui.synccourse.fragment.AllCourseFragment
import com.raldezo.dividedroad.mvvm.ui.synccourse.fragment.MiddleMinorMainFragment
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.GradeLocationDialog
import com.raldezo.dividedroad.wiget.LearningPhaseSelectDialog
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class HomeSyncCourseActivity : BaseActivity<HomeSyncCourseViewModel, ActivityHomeSyncCourseBinding>(),
    View.OnClickListener, PageScreenAutoTracker {

    // 个性化推荐是否开启，控制推荐入口图标的显示
    var recommendEnabled = false
    /**
     * Holds the "type" extra: startReplacePage puts 1, startPage puts 2, and a missing extra gives
     * 0. Only 1 is ever tested; it selects the single-page replace mode, and any other value takes
     * the normal path.
     */
    var entryType = 0

    /**
     * Rebuilt each time fzdProtocolTypeDetail emits non-empty text; kept in a field so the confirm
     * callback can dismiss the instance it belongs to.
     */
    var coverExplainDialog: CoverExplainDialog? = null

    /**
     * The default three titles line up by index with the three fragments added for ALL_SYNC_COURSE
     * in normal mode. Every other path replaces the array with one title, so the navigator's count
     * always equals the number of fragments.
     */
    private var tabTitles = arrayOf("全科", "单科", "初中副科")

    /**
     * Filled only in initData, before the pager adapter is built; an index here is also a
     * tabTitles index and a ViewPager position, which the ll_tab click and refreshTabVisibility
     * rely on.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Overwritten from the intent in initData; this default only holds until then.
     */
    var coursePageType: CoursePageType = CoursePageType.ALL_SYNC_COURSE

    /**
     * Lazy, so the guide helper is only created when the normal, non-trial path calls
     * showHighLightGuide.
     */
    private val pageGuideHelper by lazy { HomeSyncCourseGuideHelper(this) }

    /**
     * 同步课程全部
     */
    private val allCourseFragment by lazy { AllCourseFragment() }

    /**
     * 同步课程单科
     */
    private val syncSingleCourseFragment by lazy { TextBookFragment.newInstance(isExperience = false) }

    /**
     * 同步课程中副科
     */
    private val middleMinorMainFragment by lazy { MiddleMinorMainFragment() }

    /**
     * 同步课程体验课
     */
    private val syncTrialCourseFragment by lazy { TextBookFragment.newInstance(isExperience = true) }

    /**
     * Both come from startReplacePage extras and are only forwarded to
     * SyncSearchActivity.startWithOldCourse; through startPage, getStringExtra leaves them null.
     */
    var oldCourseId: String? = ""
    var rbParam: String? = ""

    companion object {
        /**
         * Normal entry: type 2 and the page type as a Serializable extra, which initData reads
         * back with getSerializableExtra.
         */
        fun startPage(packageContext: Context, coursePageType: CoursePageType = CoursePageType.ALL_SYNC_COURSE) {
            Intent(packageContext, HomeSyncCourseActivity::class.java).apply {
                putExtra("type", 2)
                putExtra("coursePageType", coursePageType)
            }.also {
                packageContext.startActivity(it)
            }
        }

        /**
         * Replace entry: type 1 switches initData to a single page and makes search carry the old
         * course id and rb value.
         */
        fun startReplacePage(packageContext: Context, coursePageType: CoursePageType, oldId: String?, rb: String?) {
            Intent(packageContext, HomeSyncCourseActivity::class.java).apply {
                putExtra("type", 1)
                putExtra("coursePageType", coursePageType)
                putExtra("oldCourseId", oldId)
                putExtra("rb", rb)
            }.also {
                packageContext.startActivity(it)
            }
        }
    }

    /**
     * No screen URL is reported; the page's tracking data comes from getTrackProperties instead.
     */
    override fun getScreenUrl(): String? = null

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home_sync_course
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        entryType = intent.getIntExtra("type", 0)
        // The safe cast with the elvis falls back to ALL_SYNC_COURSE when the extra is missing or
        // holds another type.
        coursePageType = intent.getSerializableExtra("coursePageType") as? CoursePageType ?: ALL_SYNC_COURSE
        oldCourseId = intent.getStringExtra("oldCourseId")
        rbParam = intent.getStringExtra("rb")
        viewModel.model = HomeSyncCourseModel()
        // reload is false here because the fragments are not yet in the pager; only the header
        // texts are set.
        refreshCityText(false)
        refreshGradeText(false)
        // Sets iView on the activity-scoped instances of these view models before any fragment is
        // placed in the pager.
        ViewModelProviders.of(this).get(ListViewModel::class.java).iView = this
        ViewModelProviders.of(this).get(CourseViewModel::class.java).iView = this
        viewModel.iView = this

        if (entryType == 1) {
            binding.toolbarTitle.text = "更换课程"
        } else {
            if (coursePageType == SYNC_TRIAL_COURSE) {
                binding.toolbarTitle.text = "7天体验课"
            } else {
                binding.toolbarTitle.text = "同步课程"
            }
        }
        // Replace mode shows exactly one page for the requested type; the else branch (for example
        // ALL_SYNC_COURSE arriving with type 1) falls back to the all-subject page.
        if (entryType == 1) {
            when (coursePageType) {
                CoursePageType.SYNC_SINGLE_SUBJECT -> {
                    tabTitles = arrayOf("单科")
                    fragments.add(syncSingleCourseFragment)
                }
                CoursePageType.SYNC_MIDDLE_SUBJECT -> {
                    tabTitles = arrayOf("初中副科")
                    fragments.add(middleMinorMainFragment)
                }
                CoursePageType.SYNC_ALL_SUBJECT -> {
                    tabTitles = arrayOf("全科")
                    fragments.add(allCourseFragment)
                }
                CoursePageType.SYNC_TRIAL_COURSE -> {
                    tabTitles = arrayOf("体验")
                    fragments.add(syncTrialCourseFragment)
                }
                else -> {
                    tabTitles = arrayOf("全科")
                    fragments.add(allCourseFragment)
                }
            }
            binding.tvCity.visibility = if (coursePageType == CoursePageType.SYNC_ALL_SUBJECT) View.VISIBLE else View.GONE
            binding.tvSymbol.visibility = if (coursePageType == CoursePageType.SYNC_ALL_SUBJECT) View.VISIBLE else View.GONE
            // The middle-subject page hides the grade selector entirely; refreshTabVisibility
            // below recomputes all three views for position 0.
            binding.llTab.visibility = if (coursePageType == CoursePageType.SYNC_MIDDLE_SUBJECT) View.GONE else View.VISIBLE
        } else {
            // Normal mode: the full page gets all three fragments under the default titles; any
            // other type gets the trial fragment alone.
            if (coursePageType == ALL_SYNC_COURSE) {
                fragments.add(allCourseFragment)
                fragments.add(syncSingleCourseFragment)
                fragments.add(middleMinorMainFragment)
            } else {
                tabTitles = arrayOf("体验")
                fragments.add(syncTrialCourseFragment)
            }
        }
        // The adapter is not set yet, so currentItem is 0 and visibility is computed for the first
        // page.
        refreshTabVisibility()
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, titles keep their own widths instead of sharing the strip evenly.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the fixed 10dp line under each title, 4dp high with a 5dp
                // corner radius.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0).toFloat())
                indicator.setLineWidth(UIUtil.dip2px(context, 10.0).toFloat())
                indicator.setRoundRadius(UIUtil.dip2px(context, 5.0).toFloat())
                indicator.setStartInterpolator(AccelerateInterpolator())
                indicator.setEndInterpolator(DecelerateInterpolator(3f))
                indicator.setColors(ContextCompat.getColor(this@HomeSyncCourseActivity, R.color.color_2AC1AE))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionTextSizePagerTitleView(context, 15, 15)
                titleView.text = tabTitles[index]
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                titleView.normalColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_C7C7C7)
                titleView.selectedColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_3)
                // The title text picks which element properties tag the view before the page
                // switches; the trial title matches no branch and only switches the page.
                titleView.setOnClickListener {
                    when {
                        TextUtils.equals(titleView.text, "全科") -> SensorsDataUtil.setViewProperties(it,SensorsUtil.getElementProperties("EA1B6C4"))
                        TextUtils.equals(titleView.text, "单科") -> SensorsDataUtil.setViewProperties(it,SensorsUtil.getElementProperties("EA1B6C5"))
                        TextUtils.equals(titleView.text, "初中副科") -> SensorsDataUtil.setViewProperties(it,SensorsUtil.getElementProperties("EA1B6C6"))
                    }
                    binding.vipgVideos.currentItem = index
                }
                return titleView
            }
        }
        binding.mgcindVideos.setBackgroundColor(Color.WHITE)
        binding.mgcindVideos.navigator = commonNavigator
        // The adapter gets the list as filled above, so fragments must be complete before this
        // line.
        binding.vipgVideos.adapter = CommonFragmentPagerAdapter(supportFragmentManager, fragments)
        // The navigator is driven by hand: each pager callback is forwarded to it so the indicator
        // tracks swipes, and onPageSelected also recomputes the header views.
        binding.vipgVideos.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                binding.mgcindVideos.navigator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.mgcindVideos.navigator?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                binding.mgcindVideos.navigator?.onPageSelected(position)
                refreshTabVisibility()
            }
        })
        // Starts on page 0; the cached tab restore further down may move it.
        binding.vipgVideos.currentItem = 0
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.ivInstructionsQuestion.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)
        binding.llTab.setOnClickListener(this)
        binding.llComposition.setOnClickListener(this)
        // Step two of the automatic protocol check: a null log response leads to fetching the
        // protocol text, and a non-null one ends the flow with no dialog.
        viewModel.userProtocolLogResponse.observe(this, Observer {
            if (it == null) {
                viewModel.fzdProtocolTypeDetail()
            }
        })

        // Shows the explain dialog for any non-empty text, whether it came from the automatic
        // check or from the question icon.
        viewModel.fzdProtocolTypeDetail.observe(this, Observer {
            val content = it
            if (!TextUtils.isEmpty(content)) {
                coverExplainDialog = CoverExplainDialog(this@HomeSyncCourseActivity)
                if (!TextUtils.isEmpty(content)) {
                    coverExplainDialog?.tv_info?.text = content
                }
                coverExplainDialog?.listener = object : CoverExplainDialog.OnDialogClickListener {
                    override fun onConfirm() {
                        // Same per-user key that checkProtocol reads, so once this user confirms,
                        // the automatic check stops and fzdProtocolConfirm is sent only the first
                        // time; the dialog is dismissed either way.
                        val kv = "data_cover_explain_dialog" + GlobalContext.get().koin.get<LoginModel>().id
                        if (!getDefaultMMKV().decodeBool(kv, false)) {
                            getDefaultMMKV().encode(kv, true)
                            viewModel.fzdProtocolConfirm()
                        }
                        coverExplainDialog?.dismiss()
                    }
                }
                coverExplainDialog?.showSafely()
            }
        })

        // The shortcut icons, recommend entry, option panel and highlight guide exist only in
        // normal, non-trial mode; elsewhere the whole panel is hidden.
        if (entryType != 1 && coursePageType != SYNC_TRIAL_COURSE) {
            binding.ivSync.setOnClickListener {
                SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA1B16"))
                // RouteSkipPageHelper chooses the destination from the signId alone.
                RouteSkipPageHelper.skip(
                    this@HomeSyncCourseActivity,
                    ModelElementData(signId = "1024")
                )
            }

            binding.ivDiy.setOnClickListener {
                SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA1B6C9"))
                RouteSkipPageHelper.skip(
                    this@HomeSyncCourseActivity,
                    ModelElementData(signId = "1025")
                )
            }

            binding.ivRecommendLogo.setOnClickListener {
                startActivity(Intent(this@HomeSyncCourseActivity, PersonalizedActivity::class.java))
            }

            // compositionKey is a single global preference, not per user: the first open on the
            // device expands the panel and marks the key, and later opens start collapsed.
            if (!PreferenceUtil.getBoolean(compositionKey, false)) {
                PreferenceUtil.put(compositionKey, true)
                setOptionExpanded(true)
            } else {
                setOptionExpanded(false)
            }

            pageGuideHelper.showHighLightGuide()
        } else {
            binding.llComposition.visibility = View.GONE
        }

        // Only the three-page layout restores the tab saved by onBackPressed; leaving on page 1
        // reopens on page 1. A changed item goes through onPageSelected, so the header visibility
        // follows.
        if (entryType != 1 && coursePageType == ALL_SYNC_COURSE) {
            val tabPosition = getDefaultMMKV().decodeInt("data_cache_sync_course_tab", 0)
            binding.vipgVideos.currentItem = tabPosition
        }

        // SVIP users and the agent, VIP, love-energy or level 9 and 10 users each see a different
        // guide image. Both branches share one per-user MMKV flag, so the guide shows at most
        // once. The protocol check runs after the guide is dismissed, or at once when no guide
        // shows, so the two dialogs never overlap.
        val loginModel = GlobalContext.get().koin.get<LoginModel>()
        if (loginModel.whetherIsSVIP) {
            // decodeBool without a default returns false for a missing key, so a user with no flag
            // yet gets the guide.
            if (!getDefaultMMKV().decodeBool("data_add_to_learn_1_dialog${loginModel.id}")) {
                val view = FullScreenImageDialog(this, listOf(R.drawable.bg_svip_guide_1))
                XPopup.Builder(this@HomeSyncCourseActivity)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            currentFocus?.clearFocus()
                            // The flag is written on dismissal, not on show, so a guide closed by
                            // leaving the screen some other way may show again.
                            getDefaultMMKV().encode("data_add_to_learn_1_dialog${loginModel.id}", true)
                            checkProtocol(true)
                        }
                    })
                    .asCustom(view)
                    .show()
            } else {
                checkProtocol(true)
            }
        } else if (loginModel.whetherIsAgent || loginModel.whetherIsVip || loginModel.whetherIsLoveEnergy || loginModel.userLevel == 9 || loginModel.userLevel == 10) {
            if (!getDefaultMMKV().decodeBool("data_add_to_learn_1_dialog${loginModel.id}")) {
                val view = FullScreenImageDialog(this, listOf(R.drawable.gb_agency_guide_1))
                XPopup.Builder(this@HomeSyncCourseActivity)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView?) {
                            currentFocus?.clearFocus()
                            getDefaultMMKV().encode("data_add_to_learn_1_dialog${loginModel.id}", true)
                            checkProtocol(true)
                        }
                    })
                    .asCustom(view)
                    .show()
            } else {
                checkProtocol(true)
            }
        } else {
            checkProtocol(true)
        }

        // Only the string "1" enables the entry; anything else makes the icon INVISIBLE, so it
        // keeps its layout space. onRecommendOpen applies the same rule to later events.
        viewModel.getPersonalizedState {
            recommendEnabled = "1" == it
            if (recommendEnabled) {
                binding.ivRecommendLogo.visibility = View.VISIBLE
            } else {
                binding.ivRecommendLogo.visibility = View.INVISIBLE
            }
        }

        // Registered as the last step of initData and removed in onDestroy.
        EventBus.getDefault().register(this)

    }

    /**
     * true is the automatic path: skipped once the user has confirmed, and it asks for the log
     * first. false is the question icon: it fetches the text directly, so the dialog shows even
     * after confirmation.
     */
    fun checkProtocol(showDialog: Boolean) {
        if (showDialog) {
            val loginModel = GlobalContext.get().koin.get<LoginModel>()
            if (!getDefaultMMKV().decodeBool("data_cover_explain_dialog${loginModel.id}", false)) {
                viewModel.userProtocolLog()
            }
        } else {
            viewModel.fzdProtocolTypeDetail()
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        if (coursePageType == ALL_SYNC_COURSE) {
            val tabPosition = binding.vipgVideos.currentItem
            getDefaultMMKV().encode("data_cache_sync_course_tab", tabPosition)
        }
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_instructions_question -> {
                checkProtocol(false)
            }
            R.id.iv_search -> {
                if (entryType == 1) {
                    // Replace mode passes the old course id and rb value on, so the search page
                    // also works in replace mode.
                    SyncSearchActivity.startWithOldCourse(this, coursePageType, oldCourseId, rbParam)
                } else {
                    SyncSearchActivity.start(this, 2, coursePageType)
                }
            }

            // Before any dialog opens, the current page hides its trial-course content; getOrNull
            // keeps an out-of-range position from throwing, and other fragment types are skipped.
            R.id.ll_tab -> {
                val tabPosition = binding.vipgVideos.currentItem
                when (val shown = fragments.getOrNull(tabPosition)) {
                    is AllCourseFragment -> shown.hideTasteCourse(true)
                    is TextBookFragment -> shown.hideTasteCourse(true)
                }
                // The trial page uses the learning-phase dialog without the location part; on
                // dismissal it reloads from the trial grade key, the same key refreshGradeText
                // reads for the trial type.
                if (coursePageType == SYNC_TRIAL_COURSE) {
                    LearningPhaseSelectDialog.newInstance(isSaveGrade = true, hideLocation = true).also { dialog ->
                        dialog.show(supportFragmentManager, LearningPhaseSelectDialog::class.java.name)
                        dialog.dismissListener = object : LearningPhaseSelectDialog.DismissListener {
                            override fun onDismiss() {
                                viewModel.gradeNew.value = PreferenceUtil.getObject("course_grade_for_trail_course") as Grade?
                                refreshGradeText(true)
                            }
                        }
                    }
                } else {
                    // Same value as the outer tabPosition, read again inside this branch.
                    val tabPosition = binding.vipgVideos.currentItem
                    // On tab 0 of the full page or the all-subject page, the dialog shows the
                    // location page too; every other case hides it. newInstance shows the dialog.
                    val dialog = if ((coursePageType == ALL_SYNC_COURSE || coursePageType == SYNC_ALL_SUBJECT) && tabPosition == 0) {
                        GradeLocationDialog.newInstance(isSaveGrade = true, isSaveLocation = true, manager = supportFragmentManager, isSyncCoursePage = true)
                    } else {
                        GradeLocationDialog.newInstance(isSaveGrade = true, isSaveLocation = true, manager = supportFragmentManager, isSyncCoursePage = true, hideLocation = true)
                    }
                    // The city and grade callbacks do nothing; the results are read back from
                    // preferences when the dialog is dismissed.
                    dialog.setSelectCityListener(object : LocationFragment.SelectCityListener {
                        override fun onCitySelected(bean: SelectLocationResponse.FzdBsCityVOListBean?) {
                        }
                    })
                    dialog.setSelectGradeListener(object : GradeVolumeFragment.SelectGradeListener {
                        override fun onGradeSelected(grade: Grade) {
                        }
                    })
                    dialog.setDismissListener(object : GradeLocationDialog.DismissListener {
                        override fun onDismiss() {
                            // Every dismissal refreshes both grade and city with reload true, so
                            // the fragments reload even when nothing changed.
                            viewModel.gradeNew.value = PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?
                            refreshGradeText(true)
                            refreshCityText(true)
                        }

                    })
                    dialog.dialog?.setOnDismissListener {
                    }
                }
            }

            R.id.ll_composition -> {
                // Passing the current collapsed flag toggles the panel: collapsed opens it, open
                // closes it.
                setOptionExpanded(isOptionCollapsed)
            }
        }
    }

    override fun getViewModel(): HomeSyncCourseViewModel {
        return ViewModelProviders.of(this).get(HomeSyncCourseViewModel::class.java)
    }

    /**
     * A touch-down anywhere outside llComposition collapses the open panel. The event is always
     * passed on to super, so the touch still reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            if (it.action == MotionEvent.ACTION_DOWN) {
                val x = it.rawX.toInt()
                val y = it.rawY.toInt()
                val view = binding.llComposition
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val viewX = location[0]
                val viewY = location[1]
                val viewWidth = view.measuredWidth
                val viewHeight = view.measuredHeight
                // Edges are inclusive. For a view at screen (100, 200) that is 50 by 40, a touch
                // at (150, 240) counts as inside and one at (151, 240) as outside.
                val isInView = y in viewY..(viewY + viewHeight) && x >= viewX && x <= viewX + viewWidth
                if (!isInView && !isOptionCollapsed) {
                    setOptionExpanded(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    @Subscribe
    fun onRecommendOpen(event: RecommendOpenEvent) {
        recommendEnabled = event.open
        if (recommendEnabled) {
            binding.ivRecommendLogo.visibility = View.VISIBLE
        } else {
            binding.ivRecommendLogo.visibility = View.INVISIBLE
        }
    }

    /**
     * Changed only through setOptionExpanded and read by the panel click and dispatchTouchEvent.
     */
    var isOptionCollapsed: Boolean = true

    var compositionKey: String = "initComposition_key"

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * City text and separator show only on page 0 of the full or all-subject page. The grade
     * selector hides on page 2 or on the middle-subject page. Example: on the full page, swiping
     * to 2 hides both; back on 1, the selector returns but the city stays hidden.
     */
    fun refreshTabVisibility() {
        val tabPosition = binding.vipgVideos.currentItem
        binding.tvCity.visibility =
            if ((coursePageType == ALL_SYNC_COURSE || coursePageType == SYNC_ALL_SUBJECT) && tabPosition == 0) View.VISIBLE else View.GONE
        binding.tvSymbol.visibility =
            if ((coursePageType == ALL_SYNC_COURSE || coursePageType == SYNC_ALL_SUBJECT) && tabPosition == 0) View.VISIBLE else View.GONE
        binding.llTab.visibility =
            if (tabPosition == 2 || coursePageType == SYNC_MIDDLE_SUBJECT) View.GONE else View.VISIBLE
    }

    /**
     * The arrow turns 180 degrees while the panel is open and back to 0 when it closes; the flag
     * and the panel visibility are always set together.
     */
    fun setOptionExpanded(expanded: Boolean) {
        if (expanded) {
            isOptionCollapsed = false
            binding.ivOption.rotation = 180f
            binding.llCourseAssemble.visibility = View.VISIBLE
        } else {
            isOptionCollapsed = true
            binding.ivOption.rotation = 0f
            binding.llCourseAssemble.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshGradeText(reload: Boolean) {
        val grade = if (coursePageType == SYNC_TRIAL_COURSE) (PreferenceUtil.getObject("course_grade_for_trail_course") as Grade?) else (PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?)
        var volume = ""
        grade?.let {
            if (!it.volumeList.isNullOrEmpty()) {
                // When several volumes are selected, the last one in the list wins.
                for (volumeBean in it.volumeList!!) {
                    if (volumeBean.isSelected) {
                        volume = volumeBean.volumeName
                    }
                }
            }
        }

        if (coursePageType == SYNC_TRIAL_COURSE) {
            binding.tvGrade.text = grade?.name ?: "请选择学段"
        } else {
            binding.tvGrade.text = "${grade?.name ?: "请选择年级"}$volume"
        }

        // In replace mode only the single page for the type is reloaded, and the middle-subject
        // page gets nothing. In normal mode the full page reloads both the all-course and
        // single-subject fragments, and any other type reloads the trial fragment.
        if (reload) {
            if (entryType == 1) {
                when (coursePageType) {
                    CoursePageType.SYNC_ALL_SUBJECT -> {
                        allCourseFragment.refreshCourses(grade = grade, city = null)
                    }
                    CoursePageType.SYNC_SINGLE_SUBJECT -> {
                        syncSingleCourseFragment.selectGrade(grade)
                    }
                    CoursePageType.SYNC_TRIAL_COURSE -> {
                        syncTrialCourseFragment.selectGrade(grade)
                    }
                    else -> {
                    }
                }
            } else {
                if (coursePageType == ALL_SYNC_COURSE) {
                    allCourseFragment.refreshCourses(grade = grade, city = null)
                    syncSingleCourseFragment.selectGrade(grade)
                } else {
                    syncTrialCourseFragment.selectGrade(grade)
                }
            }
        }
    }

    fun refreshCityText(reload: Boolean) {
        // The view model's cityNew wins over the saved city. Names longer than four characters are
        // cut to four plus an ellipsis: a six-character name shows its first four and "…". A city
        // with a null name passes the length check as 0.
        val city = getViewModel().cityNew.value ?: (PreferenceUtil.getObject("course_city_for_sync_course") as SelectLocationResponse.FzdBsCityVOListBean?)
        city?.let {
            if ((city.cityName ?: "").length > 4) {
                binding.tvCity.text = "${city.cityName!!.substring(0, 4)}…"
            } else {
                binding.tvCity.text = city.cityName
            }
        } ?: let {
            binding.tvCity.text = "地区"
        }
        // Only the all-course fragment takes a city, so only the pages that contain it are
        // refreshed, with the grade argument left null.
        if (reload) {
            // 重置全科-city
            if (coursePageType == ALL_SYNC_COURSE || coursePageType == SYNC_ALL_SUBJECT) {
                allCourseFragment.refreshCourses(null, city)
            }
        }
    }

}
