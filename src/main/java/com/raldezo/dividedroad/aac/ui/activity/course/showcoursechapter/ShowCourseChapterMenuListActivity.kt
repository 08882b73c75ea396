/*
 * Shows a course's chapter catalogue under a collapsing header, plays the chosen chapter in an
 * embedded VideoFragment, and runs the purchase, cart, distribution and challenge buttons along
 * the bottom. initData connects LiveData from three ViewModels (this screen's own, CourseViewModel
 * and VideoViewModel) to observers, then refreshCourse requests course info and the bottom-bar
 * status. chapterList, unitList, nodeTree and highlightedEntries hold the loaded catalogue, and
 * playChapter, highlightChapter, playNextChapter and scrollToEntry read them. Every playback path
 * in this file ends in playChapter, which applies the purchase and challenge-mode gates, moves the
 * highlight, builds a VideoModel and swaps in the video fragment. EventBus events for payment,
 * course change, challenge and cart deletion repeat the same loading calls; the activity registers
 * in onCreate and unregisters in onDestroy.
 */
package com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.Nullable
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.mvvm.ui.course.TCControllerFullScreenCatalog
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.aac.model.DialogModel
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.utils.WindowDensity
import com.raldezo.base.wiget.CustomDialogFragment
import app.course.chapter.listener.AddCarObserver
import app.course.chapter.listener.BottomStatusObserver
import app.course.chapter.listener.ChapterHeaderClickListener
import app.course.chapter.listener.ChapterListObserver
import app.course.chapter.listener.CourseInfoObserver
import app.course.chapter.listener.ExerciseSwitchObserver
import app.course.chapter.listener.LearningCardObserver
import app.course.chapter.listener.OrderResultObserver
import app.course.chapter.listener.RewardDialogObserver
import app.course.chapter.listener.ChapterItemClickListener
import app.course.chapter.listener.ChapterThirdItemClickListener
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.aac.ui.activity.course.ChallengeActivityNew
import com.raldezo.dividedroad.aac.ui.activity.course.ShareActivity
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.PatrolItem
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.expand.ExpandGroupItemEntity
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader.PinnedHeaderItemDecoration
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.catalogue.two.pinnedheader.PinnedHeaderRecyclerView
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.ThreeCatalogAdapter
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.BaseMyExpandNode
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.SecondNode
import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerActivity
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.dialog.GlobalFullScreenFragmentDialog
import com.raldezo.dividedroad.aac.ui.fragment.challengeswitch.ChallengeSwitchFragment
import com.raldezo.dividedroad.aac.ui.fragment.video.VideoFragment
import com.raldezo.dividedroad.aac.viewmodel.CourseModel
import com.raldezo.dividedroad.aac.viewmodel.CourseViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.VideoModel
import com.raldezo.dividedroad.aac.viewmodel.VideoViewModel
import com.raldezo.dividedroad.databinding.ActivityShowCourseChapterMenuListLayoutBinding
import com.raldezo.dividedroad.event.ChallengeOkEvent
import com.raldezo.dividedroad.global.IndexBookCache
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.mvvm.entity.CourseInfoEntity
import com.raldezo.dividedroad.mvvm.entity.CourseUnitEntity
import com.raldezo.dividedroad.mvvm.entity.CourseVideoBottomEntity
import com.raldezo.dividedroad.mvvm.event.ChallengeEventBus
import com.raldezo.dividedroad.mvvm.event.ChangeCourseEventBus
import com.raldezo.dividedroad.mvvm.event.DeleteShoppingCarEvent
import com.raldezo.dividedroad.mvvm.event.PayCourseEventBus
import com.raldezo.dividedroad.mvvm.ui.course.adapter.CoursePlayUnitAdapter
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogBypassAccountList
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogChangeCourse
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogDistributionList
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogFragmentSwitchCourse
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogOption
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogOptionPwd
import com.raldezo.dividedroad.mvvm.ui.course.dialog.DialogUnitList
import com.raldezo.dividedroad.mvvm.ui.course.dialog.ExitDialog
import com.raldezo.dividedroad.mvvm.ui.course.dialog.GoChallengeDialog
import com.raldezo.dividedroad.mvvm.ui.course.dialog.NextPlayDialog
import com.raldezo.dividedroad.mvvm.ui.course.eventbus.LookVideoEventBus
import com.raldezo.dividedroad.mvvm.ui.home.listener.CourseListener
import com.raldezo.dividedroad.mvvm.ui.records.DistributionCourseActivity
import com.raldezo.dividedroad.mvvm.ui.video.ViewVideoGoChallenge
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import com.raldezo.dividedroad.utils.KotlinKoinUtil
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.wiget.CourseRewardDialog
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

/**
 * Acts as the Observer for the layerList LiveData (see onChanged), as the CourseListener installed
 * on CourseViewModel in initData, and as the single click listener for every header and bottom-bar
 * button, which onClick dispatches by view id.
 */
class ShowCourseChapterMenuListActivity : BaseActivity<ShowCourseChapterMenuListViewModel, ActivityShowCourseChapterMenuListLayoutBinding>(),
        Observer<Any>, CourseListener, PageScreenAutoTracker, View.OnClickListener {

    /**
     * Adapter for the horizontal unit strip (binding.rlCatalog). playChapter and highlightUnit
     * rewrite highlight flags on unitList and then push the whole list back with setList.
     */
    var unitAdapter: CoursePlayUnitAdapter? = null
    /**
     * Created in initCatalogList. Whenever the chapter list or a highlight changes, it receives
     * groupList, childNodes (nodeTree) and chapters together, followed by a full
     * notifyDataSetChanged.
     */
    var catalogAdapter: ThreeCatalogAdapter? = null
    var recyclerView: RecyclerView? = null
    /**
     * Horizontal manager for the unit strip, kept so scrollAndSelect can scroll a unit to the left
     * edge.
     */
    var layoutManager: LinearLayoutManager? = null
    /**
     * Vertical chapter catalogue. It gets PinnedHeaderItemDecoration only in pinned mode, and the
     * courseInfo observer adds it only while itemDecorationCount is 0, so repeated info updates do
     * not stack decorations.
     */
    var pinnedRecyclerView: PinnedHeaderRecyclerView? = null

    var rewardDialog: CourseRewardDialog? = null
    var pwdDialog: DialogOptionPwd? = null
    /**
     * Units of the current course. highlightUnit asserts it is non-null. The unit-menu button does
     * nothing while it is null.
     */
    var unitList: MutableList<CourseUnitEntity>? = null
    /**
     * Replaced with a new list on every buildExpandGroups call, one group per top-level chapter.
     */
    var expandGroupList = mutableListOf<ExpandGroupItemEntity<String, PatrolItem>>()

    /**
     * These ids start from the launch intent in initData. A result with code 2008 in
     * onActivityResult, or a ChangeCourseEventBus carrying a non-empty courseId, replaces them.
     * loadCoursePlayInfo and the bottom-status calls always read the current values.
     */
    var courseId: String? = ""
    var chapterCatId: String? = ""
    var unityId: String? = ""
    var videoId: String? = ""
    var notifyDialogKey = "isShowNotifyDialogKey"

    /**
     * One fragment instance lives as long as the activity. playChapter reuses it for every chapter
     * through changeFragment, and refreshCourse resets it with refreshPlayer.
     */
    var videoFragment = VideoFragment()
    var exitDialog: ExitDialog? = null
    var nextPlayDialog: NextPlayDialog? = null
    var goChallengeDialog: GoChallengeDialog? = null
    var loginModel: LoginModel = KotlinKoinUtil.getLoginModel()
    var playStatus: Int = 0
    /**
     * Set by the courseInfo observer to !isHave, so it is true when the course is not owned. It
     * chooses which highlight path highlightChapter takes and whether playChapter re-highlights
     * the unit strip.
     */
    var isPinnedMode = false //固定状态下悬停
    /**
     * Set by playLastLearned and cleared by scrollToEntry the first time it takes the multi-level
     * branch, so only the resumed chapter gets the deep pixel scroll.
     */
    var isResumeFromLastLearn = false

    /**
     * Copied from currentUnit in playChapter. onDestroy stores it in IndexBookCache as part of the
     * last-learned position.
     */
    var unitClassId: String = ""
    var currentChapter: CourseChapterTreeEntity? = null
    var currentUnit: CourseUnitEntity? = null
    var selectedUnitId: String? = ""

    /**
     * Snapshot of selectedUnitId taken in playLastLearned. The share button sends free = true when
     * this or chapterCatId is null.
     */
    var lastSelectedUnitId: String? = ""
    /**
     * Tree of catalogue nodes. The first two comma-separated numbers in a highlightedEntries value
     * index into it as nodeTree[top][child]; deeper numbers index the childNode lists of FirstNode
     * and SecondNode.
     */
    var nodeTree: MutableList<MutableList<BaseMyExpandNode>> = mutableListOf()
    var chapterList: MutableList<CourseChapterTreeEntity> = mutableListOf()
    /**
     * Entry highlighted last in pinned mode, so highlightChapter can clear it before it highlights
     * the next one.
     */
    var lastHighlightEntry: MutableMap.MutableEntry<CourseChapterTreeEntity, String>? = null
    /**
     * Maps each chapter to its position path such as "2", "1,0" or "1,0,2,3". setNodeHighlight and
     * scrollToEntry split that path on commas to find the node. It is a ConcurrentHashMap, so
     * iteration order is not insertion order; highlightChapter picks the first entry whose id
     * matches.
     */
    var highlightedEntries: MutableMap<CourseChapterTreeEntity, String> = ConcurrentHashMap()
    var subjectName: String? = "" // 学科名称

    companion object {
        /**
         * Shared by every instance. The launch methods set it right after startActivity, so the
         * most recent launch decides its value.
         */
        @JvmStatic
        var isPreviewMode = false

        /**
         * Opens the screen on a specific unit and video. The extra keys, including the spelling
         * "couserId", must match what initData reads. isChallenge is put as an Int, and
         * isPreviewMode goes into the static flag rather than the intent.
         */
        @JvmStatic
        fun launchChallengeMenu(context: Context, courseId: String?,
                                chapterCatId: String?,
                                unityId: String?,
                                videoId: String?,
                                isChallenge: Int,
                                isPreviewMode: Boolean,
                                subjectName: String?) {
            val intent = Intent(context, ShowCourseChapterMenuListActivity::class.java)

            intent.putExtra("couserId", courseId)
            intent.putExtra("chapterCatId", chapterCatId)
            intent.putExtra("videoId", videoId)
            intent.putExtra("unityId", unityId)
            intent.putExtra("isChallenge", isChallenge)
            intent.putExtra("subject_name", subjectName)
            context.startActivity(intent)
            ShowCourseChapterMenuListActivity.isPreviewMode = isPreviewMode
        }

        /**
         * Same as launchChallengeMenu but without unityId, videoId or isChallenge, so initData
         * reads those as null.
         */
        @JvmStatic
        fun launchChapterMenu(context: Context, courseId: String?,
                                chapterCatId: String?,
                                isPreviewMode: Boolean,
                                subjectName: String?) {
            val intent = Intent(context, ShowCourseChapterMenuListActivity::class.java)

            intent.putExtra("couserId", courseId)
            intent.putExtra("chapterCatId", chapterCatId)
            intent.putExtra("subject_name", subjectName)
            context.startActivity(intent)
            ShowCourseChapterMenuListActivity.isPreviewMode = isPreviewMode
        }
    }

    /**
     * 获取  viewModel
     */
    override fun getViewModel(): ShowCourseChapterMenuListViewModel {
        // ViewModelProviders returns the same instance for the activity's lifetime, so every call
        // here sees the same courseInfo, courseVideoList and passThroughLayer.
        return ViewModelProviders.of(this).get(ShowCourseChapterMenuListViewModel::class.java)
    }

    /**
     * 当前课程信息，尚未加载时为 null
     */
    fun courseInfo2(): CourseInfoEntity? = getViewModel().courseInfo.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBus.getDefault().register(this)
        getViewModel().setView(this)
    }

    override fun isSetBar(): Boolean = true

    /**
     * On every resource lookup, the base Resources are first handed to the WindowDensity holder,
     * whatever orientation is requested, and the same Resources are then returned.
     */
    override fun getResources(): Resources {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            WindowDensity.WindowDensityHolder
                    .INSTANCE.setDensity(super.getResources())
        } else {
            WindowDensity.WindowDensityHolder
                    .INSTANCE.setDensity(super.getResources())
        }
        return super.getResources()
    }

    /**
     * Adds the subject name to the analytics page properties when launch supplied one, and falls
     * back to the default activity properties otherwise.
     */
    override fun getTrackProperties(): JSONObject {
        return if (!TextUtils.isEmpty(subjectName)) {
            SensorsUtil.buildActivityProperties(this, subjectName)
        } else {
            SensorsUtil.getActivityProperties(this)
        }
    }

    override fun getScreenUrl(): String? = null

    /**
     * fitsSystemWindows(false) lets the collapsing header draw under the status bar.
     */
    override fun initBar() {
        val bar = ImmersionBar.with(this)
        bar.fitsSystemWindows(false)
        bar.init()
    }

    override fun initView(@Nullable savedInstanceState: Bundle?): Int {
        return R.layout.activity_show_course_chapter_menu_list_layout
    }

    /**
     * Setup order matters here. The ViewModel must get courseId before refreshCourse asks for
     * data, and initCatalogList must create catalogAdapter before the courseVideoList observer can
     * fill it.
     */
    override fun initData(@Nullable savedInstanceState: Bundle?) {
        courseId = intent.getStringExtra("couserId")
        chapterCatId = intent.getStringExtra("chapterCatId")
        unityId = intent.getStringExtra("unityId")
        videoId = intent.getStringExtra("videoId")
        intent.getStringExtra("isChallenge")

        subjectName = intent.getStringExtra("subject_name")

        // The ViewModel keeps its own copy of courseId, so any later change to courseId here must
        // be copied again, as onActivityResult does.
        getViewModel().courseId = courseId

        // Created once here. onDestroy dismisses it and drops the reference.
        rewardDialog = CourseRewardDialog(this)
        recyclerView = binding.rlCatalog

        unitAdapter = CoursePlayUnitAdapter()
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // recyclerView was assigned from the binding on the line above, so the non-null assertion
        // holds at this point.
        recyclerView!!.layoutManager = layoutManager
        recyclerView!!.adapter = unitAdapter
        // Makes onCourseChanged receive CourseViewModel's course callbacks.
        getCourseViewModel().courseListener = this

        binding.setVariable(BR.dataBean, ListModel())
        // A fresh list model whose layerList is observed, with each value routed to onChanged.
        getViewModel().model = ShowCourseChapterMenuListModel()
        (getViewModel().model as ShowCourseChapterMenuListModel).layerList.observe(this, Observer<Any> { onChanged(it) })

        // CourseViewModel gets a model built for the courseId known at this moment, together with
        // the injected login model.
        getCourseViewModel().model = CourseModel(courseId, KotlinKoinUtil.getLoginModel())
        getCourseViewModel().setView(this)
        getVideoViewModel().setView(this)

        getVideoViewModel().setActivityTitle()

        videoFragment.callback = VideoCallbackImpl(this)

        // The screen stays on while this activity's window is visible, so video playback is not
        // cut off by the display timeout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initCatalogList()
        videoFragment.isCatalogPlay = true
        // The first load: it clears the selected unit, resets the player, expands the header and
        // requests course info and bottom status.
        refreshCourse()

        // This inline observer is registered on courseInfo before CourseInfoObserver. For example,
        // info with isHave = false turns on pinned mode and adds the header decoration if none is
        // attached yet.
        getViewModel().courseInfo.observe(this, Observer<Any?> { info ->
            if (info is CourseInfoEntity) {
                isPinnedMode = !info.isHave
                if (isPinnedMode && pinnedRecyclerView?.itemDecorationCount == 0) {//限制顶部悬停
                    pinnedRecyclerView?.addItemDecoration(PinnedHeaderItemDecoration())
                }
            }
        })
        getViewModel().courseInfo.observe(this, CourseInfoObserver(this))
        // Each new chapter list rebuilds the expand groups and hands the adapter the current
        // nodeTree and the list itself. The unchecked cast assumes every element is a
        // CourseChapterTreeEntity.
        getViewModel().courseVideoList.observe(this, Observer<Any?> { list ->
            if (list is List<*>) {
                val chapters = list as List<CourseChapterTreeEntity>
                catalogAdapter?.groupList = buildExpandGroups(chapters)
                catalogAdapter?.childNodes = nodeTree
                catalogAdapter?.chapters = chapters
                catalogAdapter?.notifyDataSetChanged()
            }
        })
        // A second observer on the same LiveData, separate from the inline adapter refresh above.
        getViewModel().courseVideoList.observe(this, ChapterListObserver(this))
        getViewModel().bottomStatus.observe(this, BottomStatusObserver(this))
        getViewModel().challengeStatus.observe(this, ExerciseSwitchObserver(this))

        // The three observers below react to rewards, order results and add-to-cart results. The
        // tv_buy and tv_add_shopping_cart buttons in onClick trigger the requests whose results
        // arrive here.
        getCourseViewModel().isGetVideoIntegral.observe(this, RewardDialogObserver(this))

        getCourseViewModel().pay.observe(this, OrderResultObserver(this))

        getViewModel().addCartStatus.observe(this, AddCarObserver(this))

        // After the course is successfully added to the user's list through the add-channel
        // button, this reloads the catalogue and the bottom status.
        getCourseViewModel().saveAgentUserCourseSuccessRefresh.observe(this, Observer<Any?> {
            loadCoursePlayInfo() // 刷新课程目录列表信息
            getViewModel().getCoursePlayBottomType(courseId) // 获取底部状态
        })

        getViewModel().checkLearningCardNumberResponse.observe(this, LearningCardObserver(this))
        // Runs the learning-card check once per initData; LearningCardObserver handles the result.
        getViewModel().checkLearningCardNumber()

        // Every clickable view in the header and bottom bar goes to onClick, which tells them
        // apart by id.
        binding.ivUnitMenu.setOnClickListener(this)
        binding.ivMenu.setOnClickListener(this)
        binding.ivShare.setOnClickListener(this)
        binding.ivTitleBack.setOnClickListener(this)
        binding.tvTitlePlay.setOnClickListener(this)
        binding.ivTitleShare.setOnClickListener(this)
        binding.ivPlay.setOnClickListener(this)
        binding.llLearn.setOnClickListener(this)
        binding.tvSwitchCourse.setOnClickListener(this)
        binding.llChallengeSwitch.setOnClickListener(this)
        binding.bottomBtnBinding.tvHome.setOnClickListener(this)
        binding.bottomBtnBinding.tvCustomer.setOnClickListener(this)
        binding.bottomBtnBinding.clShoppingCart.setOnClickListener(this)
        binding.bottomBtnBinding.tvCommon.setOnClickListener(this)
        binding.bottomBtnBinding.tvChangeCourse.setOnClickListener(this)
        binding.bottomBtnBinding.tvAddShoppingCart.setOnClickListener(this)
        binding.bottomBtnBinding.tvBuy.setOnClickListener(this)
        binding.bottomBtnBinding.tvLearnShort.setOnClickListener(this)
        binding.bottomBtnBinding.tvLearnLong.setOnClickListener(this)
        binding.bottomBtnBinding.tvDistributionShort.setOnClickListener(this)
        binding.bottomBtnBinding.tvDistributionLong.setOnClickListener(this)
        binding.bottomBtnBinding.llDistributionInfoShort.setOnClickListener(this)
        binding.bottomBtnBinding.llDistributionInfoLong.setOnClickListener(this)
        binding.bottomBtnBinding.tvDistributionCancel.setOnClickListener(this)
        binding.bottomBtnBinding.tvDistributionCourse.setOnClickListener(this)
        binding.bottomBtnBinding.tvBtnLearn.setOnClickListener(this)
        binding.bottomBtnBinding.tvAddChannel.setOnClickListener(this)

        // 单元列表的选择事件
        unitAdapter?.itemClickListener = UnitItemClickListener(this)

        // Starts with a header that can scroll away and collapse; setAppBarExpanded can later turn
        // that off.
        setAppBarScrollEnabled(true)

        // 滑动监听变更标题栏显示隐藏
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset == 0) { //展开
                // The offset listener hides the compact title bar only when the header is fully
                // expanded (offset 0) and shows it at any other offset.
                binding.llTitle.visibility = View.GONE
            } else {
                binding.llTitle.visibility = View.VISIBLE
            }
        })
    }

    /**
     * SCROLL plus EXIT_UNTIL_COLLAPSED lets the collapsing layout scroll up to its minimum height,
     * and NO_SCROLL pins it. The cast assumes collapsingLayout is a direct child of the
     * AppBarLayout.
     */
    fun setAppBarScrollEnabled(isEnable: Boolean) {
        val collapsingLayoutParams = binding.collapsingLayout.layoutParams as AppBarLayout.LayoutParams
        val flag = if (isEnable) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        } else {
            AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
        collapsingLayoutParams.scrollFlags = flag
    }

    /**
     * Setting the behavior's offset to 0 moves the header back to its fully expanded position. The
     * behavior can be null before layout, and the safe cast skips the reset in that case. With
     * false, the header is reset but its scrolling is switched off.
     */
    fun setAppBarExpanded(isExpanded: Boolean) {
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior: AppBarLayout.Behavior? = params.behavior as? AppBarLayout.Behavior
        behavior?.setTopAndBottomOffset(0)
        setAppBarScrollEnabled(isExpanded)
    }

    /**
     * 打开视频播放界面，并播放视频
     *
     * @param chapter
     */
    fun playChapter(chapter: CourseChapterTreeEntity?) {
        // The gates run in order: null chapter or null course info returns. An owned course in
        // challenge mode checks earlier chapters. A course that is not owned allows only free
        // chapters. canWatch 0 blocks non-free chapters even for owners. Only after passing all of
        // them does the method highlight the chapter, update the unit strip, build a VideoModel
        // and show the video fragment.
        val courseInfo = getViewModel().courseInfo.getValue() as CourseInfoEntity?
        if (chapter == null || courseInfo == null) {
            return
        }
        // 已购买
        if (courseInfo.isHave) {
            // 开启随堂闯关学习的时候
            if (courseInfo.exerciseSwitch == 1) {
                // Walks chapters up to the clicked one and stops there, so later chapters are
                // never checked. If the clicked id is not in chapterList, every chapter is
                // checked.
                if (chapterList.size > 1) {
                    for (i in 0 until chapterList.size) {
                        val entity = chapterList[i]
                        // 检查到点击的章节为止
                        if (chapter.id == entity.id) {
                            break
                        } else {
                            // Only chapters that have an exercise and are not free block progress.
                            // For example, an earlier chapter with passStatus 2 and passCount 1
                            // blocks with a toast, while the same chapter with passCount 2 lets
                            // play continue.
                            if (entity.whetherExercise == 1 && entity.whetherFree == 0) {
                                if (entity.passStatus == 0) {
                                    ToastUtils.showShortToast("当前为闯关学习模式，需完成上一章节的课程学习与随堂闯关练习才可学习本章节哦！")
                                    return
                                } else if (entity.passStatus == 2) {
                                    // 前面的课程章节没有通过， 提示需要再闯关一次
                                    if (entity.passCount < 2) {
                                        ToastUtils.showShortToast("当前为闯关学习模式，上一章节闯关未通过，为巩固学习效果，需再完成一次闯关练习才可继续本章节学习哦！")
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // 未购买，不是试学章节不能学习
            if (chapter.whetherFree == 0) {
                // A course that is not owned can play only chapters whose whetherFree is 1.
                ToastUtils.showShortToast("该章节为付费视频，需购买课程后才可观看哦")
                return
            }
        }

        // This check applies to owned courses too: with canWatch 0, only free chapters still play.
        if (courseInfo.canWatch == 0 && chapter.whetherFree == 0) {
            ToastUtils.showShortToast("课程已分配，除免费章节外，主账号不可继续观看!")
            return
        }

        // Moves the catalogue highlight before any playback state changes.
        highlightChapter(chapter)

        // 切换单元高亮显示
        val unit = unitList
        // The unit strip is re-highlighted only in pinned mode. The unit matching selectedUnitId
        // is highlighted and its whetherLearn becomes 1 unless it is already 2. Each item is
        // guarded separately, so one failing item does not stop the rest.
        if (isPinnedMode && unit != null) { //悬停模式
            for (i in 0 until unit.size) {
                try {
                    val item = unit[i]
                    item?.let {
                        if (selectedUnitId == item.id) {
                            item.highLightShow = 1
                            if (item.whetherLearn != 2) {
                                item.whetherLearn = 1
                            }
                        } else {
                            item.highLightShow = 0
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            unitAdapter?.setList(unit)
        }

        // Runs after the highlight loop, so that loop used the selectedUnitId from before this
        // call, and currentUnit then overwrites it.
        currentUnit?.let {
            selectedUnitId = it.id
            unitClassId = it.id ?: ""
        }
        currentChapter = chapter

        // A stored playTime is passed as the start position only when it differs from vodTime. For
        // example, playTime 120 with vodTime 600 gives "120", while playTime 600 with vodTime 600
        // gives "0".
        val callVodTime: Long = if (chapter.playTime != chapter.vodTime) chapter.playTime.toLong() else 0L

        val vodId = "" + callVodTime
        // This VideoModel replaces any model a caller set earlier. That is why playLastLearned
        // copies the resume time into chapter.playTime before calling here.
        val model = VideoModel(courseId, chapterCatId, chapter.id,
                chapter.vodTxId, chapter.whetherFree == 1,
                chapter.whetherExercise == 1, "0", vodId, chapter.hierarchyName)

        getVideoViewModel().model = model
        // The second argument is false, the same value every call in this file passes.
        changeFragment(videoFragment, false) // 切换要播放的课程

        // Hides the cover overlays (play-count frame, details icon and big play button) that sit
        // over the header before playback.
        binding.countPlayFrame.visibility = View.GONE
        binding.ivDetails.visibility = View.GONE
        binding.ivPlay.visibility = View.GONE
        videoFragment.courseTitle = chapter.hierarchyName ?: ""
        // Passes the chapter's vodTxId as a string to the video ViewModel's play call.
        getVideoViewModel().fzdCourseChapterPlay(chapter.vodTxId.toString())

        binding.llTitle.visibility = View.GONE
    }

    /**
     * 全屏播放：隐藏状态栏与标题栏，并把目录放进全屏控制层（首次全屏时创建）
     */
    fun onVideoFullScreen() {
        // Hides the status bar and makes it transparent for full-screen playback.
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_transparent)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
        binding.llTitle.visibility = View.GONE
        val controller = videoFragment.binding.playerView.fullScreenController
        // The catalogue view is created only on the first full-screen call, starts hidden, and is
        // attached to the full-screen controller; later calls reuse it.
        if (controller.catalogView == null) {
            controller.catalogView = TCControllerFullScreenCatalog(this).apply { visibility = View.GONE }
            controller.addView(controller.catalogView)
        }
    }

    /**
     * 隐藏视频相关的子View状态
     */
    fun hideVideoViews() {
        // Clears the cover overlays and then the challenge overlays, the same cover views
        // playChapter hides.
        binding.countPlayFrame.visibility = View.GONE
        binding.ivDetails.visibility = View.GONE
        binding.ivPlay.visibility = View.GONE
        hideGoChallengeViews()
    }

    /**
     * 隐藏下一章、去挑战和未购买视图
     */
    fun hideGoChallengeViews() {
        // Hides the next-chapter view, the go-challenge countdown and the not-purchased view
        // together, so showGoChallenge starts from a clean state.
        binding.viewNextPlay.hide()

        binding.viewGoChallenge.hide()
        binding.viewNoBuy.visibility = View.GONE
    }

    /**
     * 初始化目录数据
     */
    fun initCatalogList() {
        // Runs from initData before any course info arrives. isPinnedMode is still false then, so
        // the pinned decoration is normally added later by the courseInfo observer.
        pinnedRecyclerView = binding.rlCatalogueCourse

        // Nested scrolling lets the catalogue drive the collapsing app bar inside the coordinator
        // layout.
        pinnedRecyclerView!!.setNestedScrollingEnabled(true)
        pinnedRecyclerView!!.layoutManager = LinearLayoutManager(this)
        pinnedRecyclerView.let {
            if (isPinnedMode) {//限制顶部悬停
                it!!.addItemDecoration(PinnedHeaderItemDecoration())
            }

            // The third-level item listener goes into the adapter's constructor. Chapter item
            // clicks and pinned-header clicks get their own listeners below.
            catalogAdapter = ThreeCatalogAdapter(this, ChapterThirdItemClickListener(this))
            it!!.adapter = catalogAdapter
            catalogAdapter?.itemClickListener = ChapterItemClickListener(this)
            it.setOnPinnedHeaderClickListener(ChapterHeaderClickListener(this))
        }
    }

    /**
     * Handles three result codes: RESULT_OK with a replay marker, code 1 carrying a state, and
     * code 2008 carrying a new course.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            // A replay happens only when the result's "replay" extra equals the string "replay"
            // itself.
            val isReplay = "replay"
            // 重播
            if (data != null && !TextUtils.isEmpty(data.getStringExtra(isReplay)) &&
                    data.getStringExtra(isReplay) == isReplay) {
                // The chapter to replay comes from passThroughLayer, which goChallenge and
                // selectChapterById set.
                if (getViewModel().passThroughLayer.getValue() != null) {
                    val playEntity = getViewModel().passThroughLayer.getValue() as CourseChapterTreeEntity

                    val model = VideoModel(courseId, chapterCatId, playEntity.id,
                            playEntity.vodTxId, playEntity.whetherFree == 1,
                            (if (playEntity.whetherExercise == 1) true else false),
                            "0", null, playEntity.hierarchyName)

                    getVideoViewModel().model = model
                    ((getViewModel().model as ShowCourseChapterMenuListModel).layerList.getValue() as ListModel)
                            .selectSigle(playEntity)

                    // Cleared before playChapter, so a later result that also carries the replay
                    // marker finds nothing and does not play the chapter again.
                    getViewModel().passThroughLayer.setValue(null) // 设置null 防止重复播放

                    playChapter(playEntity) // 播放课程视频
                }
            }
        } else if (resultCode == 1) {
            // A "state" of "1" plays the next chapter. "2" and any other value do nothing.
            val state = data!!.getStringExtra("state")
            if (!TextUtils.isEmpty(state)) {
                if ("1" == state) { // 下一章
                    playNextChapter()
                } else if ("2" == state) {
                }
            }
        } else if (resultCode == 2008) {
            // Adopts the returned course and category ids, updates the ViewModel's copy and
            // reloads the catalogue. Playback is paused even when no data comes back.
            if (data != null) {
                courseId = data.getStringExtra("couserId")
                chapterCatId = data.getStringExtra("chapterCatId")
                getViewModel().courseId = courseId
                loadCoursePlayInfo()
            }
            videoFragment.pausePlayback()
        }
    }

    /**
     * 播放下一节课程
     */
    fun playNextChapter() {
        // Saves the learning time of the current chapter before anything else. A known course that
        // is not owned stops there. A null course info still moves on.
        val courseInfo = getViewModel().courseInfo.getValue() as CourseInfoEntity?

        videoFragment.saveLearnTime(currentChapter)

        if (courseInfo != null && !courseInfo.isHave) {
            return
        }

        // With no current chapter, the first chapter plays. Otherwise the chapter after the
        // current one plays. For example, with ids [a, b, c], current b plays c, while current c
        // or an id not in the list plays nothing.
        val current = currentChapter
        if (current == null) {
            if (chapterList.size > 0) {
                playChapter(chapterList[0])
            }
        } else {
            val id = current.id
            for (i in chapterList.indices) {
                if (TextUtils.equals(id, chapterList[i].id)) {
                    val nextPoi = i + 1
                    if (nextPoi < chapterList.size) {
                        playChapter(chapterList[nextPoi])
                    }
                    return
                }
            }
        }
    }

    fun refreshData() {

    }

    /**
     * 处理悬停
     */
    fun buildExpandGroups(catalogueMenuList: List<CourseChapterTreeEntity>): List<ExpandGroupItemEntity<String, PatrolItem>> {
        // Builds one always-expanded group per top-level chapter. A chapter whose children is not
        // null gets a single placeholder child so its pinned header can be found, even when the
        // list is empty. For example, three chapters where only the second has children give child
        // counts 0, 1, 0.
        expandGroupList = mutableListOf()

        for (i in 0 until catalogueMenuList.size) {
            val group = ExpandGroupItemEntity<String, PatrolItem>()
            group.expanded = true

            val items = ArrayList<PatrolItem>()
            if (catalogueMenuList[i].children != null) {
                val patrolItem = PatrolItem()
                items.add(patrolItem) //添加一个占位，使得head获取到
            }
            group.childItems = items

            expandGroupList.add(group)
        }
        return expandGroupList
    }

    /**
     * 播放默认章节
     */
    fun playDefaultChapter() {
        // Nothing happens until course info has loaded.
        val courseInfo = getViewModel().courseInfo.getValue() as CourseInfoEntity? ?: return

        // 购买情况下，播放第一个有视频的章节
        if (courseInfo.isHave) {
            // For an owned course, the first chapter with a non-empty vodTxId plays. If no chapter
            // has a video, nothing happens and no message is shown.
            for (entity in chapterList) {
                if (TextUtils.isEmpty(entity.vodTxId)) {
                    continue
                }

                val model = VideoModel(courseId, chapterCatId, entity.id,
                        entity.vodTxId, entity.whetherFree == 1,
                        entity.whetherExercise == 1, "0", null, entity.hierarchyName)

                getVideoViewModel().model = model
                ((getViewModel().model as ShowCourseChapterMenuListModel).layerList.getValue() as ListModel)
                        .selectSigle(entity)

                playChapter(entity) //播放课程视频

                return
            }
            return
        }

        // 无购买情况下，从第一个试听章节开始播放
        var canPlay = false
        // For a course that is not owned, the first free chapter with a video plays. If there is
        // none, canPlay stays false and the dialog below opens.
        for (entity in chapterList) {
            if (TextUtils.isEmpty(entity.vodTxId)) {
                continue
            }

            if (entity.whetherFree == 1) {
                val model = VideoModel(courseId, chapterCatId, entity.id,
                        entity.vodTxId, entity.whetherFree == 1,
                        entity.whetherExercise == 1, "0", null, entity.hierarchyName)

                getVideoViewModel().model = model
                ((getViewModel().model as ShowCourseChapterMenuListModel).layerList.getValue() as ListModel)
                        .selectSigle(entity)

                playChapter(entity) //播放课程视频

                canPlay = true
                break
            }
        }
        if (!canPlay) {
            // The dialog's content comes from the DialogModel that Koin provides with no
            // parameters. It is shown at 80% width and can be dismissed.
            val model: DialogModel = KoinJavaComponent.get(DialogModel::class.java, null) { parametersOf() }

            val dialog = CustomDialogFragment()
            dialog.apply { dialogModel = model; widthRatio = 0.8f; cancelable = true }.show(supportFragmentManager, dialog.dialogTag)
        }
    }

    /**
     * 根据ID选择课程目录
     */
    fun selectChapterById(chapterId: String?) {
        // A null or empty id is ignored. Every matching chapter is written to passThroughLayer, so
        // with duplicate ids the last one wins. Nothing is played here.
        if (TextUtils.isEmpty(chapterId)) return

        for (i in chapterList.indices) {
            if (chapterId == chapterList[i].id) {
                getViewModel().passThroughLayer.setValue(chapterList[i])
            }
        }
    }

    /**
     * 高亮显示当前播放的课程
     */
    fun highlightChapter(chapter: CourseChapterTreeEntity) {
        // Marks the chapter as being learned (1) unless its whetherLearn is already 2. The rest
        // depends on pinned mode: outside it, the flat courseVideoList is rewalked; inside it, the
        // entry paths in highlightedEntries are used.
        val chapterId = chapter.id
        if (chapter.whetherLearn != 2) {
            chapter.whetherLearn = 1
        }

        val list = getViewModel().courseVideoList.getValue() as List<CourseChapterTreeEntity?>?
        if (!isPinnedMode) {
            // Non-pinned path: every other item gets a fresh canPlayStatus and loses its
            // highlight. The matching item is highlighted and scrolled to the top of the
            // catalogue. A null list returns without any change.
            if (list == null) return

            var index = 0
            for (i in list.indices) {
                try {
                    val item = list[i] ?: continue

                    if (!TextUtils.equals(chapterId, item.id)) {
                        item.canPlayStatus = getViewModel().getCanPlayStates(item, chapterList)
                        item.highLightShow = (0)
                        continue
                    }
                    if (item.whetherLearn != 2) {
                        item.whetherLearn = 1
                    }

                    item.highLightShow = (1)
                } catch (e: Exception) {
                    e.printStackTrace()
                    continue
                }
                // Only the matching item reaches the scroll, because every other item continues
                // the loop above. A missing layout manager fails the cast, which the catch
                // swallows.
                try {
                    (pinnedRecyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0) //定位到当前学习位置
                    index = i
                } catch (e: Exception) {
                    e.printStackTrace()
                    index = i
                }
            }
            // One full refresh after the loop redraws all changed highlight and play-status flags.
            catalogAdapter?.notifyDataSetChanged() //刷新显示选中效果

            return
        }

        // The previous entry is cleared first, because clearing recomputes its canPlayStatus and
        // rebuilds the adapter. Without this step, two chapters would stay highlighted.
        lastHighlightEntry?.let {
            setNodeHighlight(it, 0) // 上一次播放过的地方取消高亮显示。并且根据条件判断显示可不可以播放
        }

        // 高亮显示当前章节
        for (entry in highlightedEntries) {
            // Stops at the first entry whose chapter id matches, highlights it and its ancestor
            // nodes, remembers it for the next clear, and scrolls to it.
            try {
                val chapterEntity = entry.key
                if (!TextUtils.equals(chapterId, chapterEntity.id)) {
                    continue
                }

                setNodeHighlight(entry, 1)
                lastHighlightEntry = entry
                if (chapterEntity.whetherLearn != 2) {
                    chapterEntity.whetherLearn = 1
                }

                scrollToEntry(entry)
                break
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置是否高亮
     *
     * @param entry            课程章节对象
     * @param highlightChapter 是否高亮
     */
    fun setNodeHighlight(entry: Map.Entry<CourseChapterTreeEntity, String>, highlightChapter: Int) {
        // The entry's value is a path into nodeTree. A path of 2 numbers is a direct chapter. A
        // path of 3 is a FirstNode plus a chapter in its childNode list. A path of 4 is FirstNode,
        // then SecondNode, then the chapter. Ancestor nodes get the same flag. Clearing (0) also
        // recomputes the chapter's canPlayStatus.
        val index = entry.value

        // Trailing empty parts are dropped, so "1,0," splits into 2 parts. For example, "1,0,2"
        // takes nodeTree[1][0] as a FirstNode and its childNode[2] as the chapter.
        val indexArr = index.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        when (indexArr.size) {

            2 -> {
                val chapter = nodeTree[indexArr[0].toInt()][indexArr[1].toInt()] as CourseChapterTreeEntity
                if (highlightChapter == 0) {
                    chapter.canPlayStatus = getViewModel().getCanPlayStates(chapter, chapterList)
                }
                chapter.highLightShow = highlightChapter
            }
            3 -> {
                val section = nodeTree[indexArr[0].toInt()][indexArr[1].toInt()] as FirstNode
                section.highLightShow = highlightChapter

                val sectionChapter = section.childNode!![indexArr[2].toInt()] as CourseChapterTreeEntity
                if (highlightChapter == 0) {
                    sectionChapter.canPlayStatus = getViewModel().getCanPlayStates(sectionChapter, chapterList)
                }
                sectionChapter.highLightShow = highlightChapter
            }
            4 -> {
                val section2 = nodeTree[indexArr[0].toInt()][indexArr[1].toInt()] as FirstNode
                section2.highLightShow = highlightChapter

                val section = section2.childNode!![indexArr[2].toInt()] as SecondNode
                section.highLightShow = highlightChapter

                val chapter = section.childNode!![indexArr[3].toInt()] as CourseChapterTreeEntity
                if (highlightChapter == 0) {
                    chapter.canPlayStatus = getViewModel().getCanPlayStates(chapter, chapterList)
                }
                chapter.highLightShow = highlightChapter
            }
        }

        // 处理悬停的
        val listChapter = getViewModel().courseVideoList.getValue() as MutableList<CourseChapterTreeEntity>

        // The top-level chapter at the path's first index takes the same flag for every path
        // length, including a single-number path that touches no nodeTree node. The groups are
        // then rebuilt and the adapter refreshed in full. This step expects courseVideoList and
        // catalogAdapter to be set.
        listChapter[indexArr[0].toInt()].highLightShow = (highlightChapter)
        val expandGroup2 = buildExpandGroups(listChapter)

        catalogAdapter!!.groupList = expandGroup2
        val adapter = catalogAdapter!!
        adapter.childNodes = nodeTree
        adapter.chapters = listChapter
        adapter.notifyDataSetChanged() // 刷新显示选中效果
    }

    /**
     * 滑动到当前播放的位置
     *
     * @param entry 课程章节对象
     */
    fun scrollToEntry(entry: Map.Entry<CourseChapterTreeEntity, String>) {
        // A single-number path scrolls straight to that top-level position. Deeper paths scroll
        // only when resuming from the last learned chapter, and that flag is cleared right away so
        // a later highlight will not scroll the same way.
        val item = entry.key
        val index = entry.value
        val indexArr = index.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (indexArr.size == 1) {
            var curIndex: Int
            try {
                // A path part that does not parse falls back to position 0, the first chapter.
                curIndex = indexArr[0].toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                curIndex = 0 //默认选中第一个
            }
            (pinnedRecyclerView!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(curIndex, 0) // 定位到当前学习位置

        } else if (indexArr.isNotEmpty() && isResumeFromLastLearn) {
            // Consumed here, so only the first multi-level highlight after playLastLearned gets
            // the detailed scroll.
            isResumeFromLastLearn = false

            var curIndex: Int
            try {
                curIndex = indexArr[0].toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                curIndex = 0 //默认选中第一个
            }

            // 滑到第一层所在位置
            val list = getViewModel().courseVideoList.getValue() as List<CourseChapterTreeEntity>?
            if (list != null) {
                // Converts the top-level index into an adapter position. Each earlier chapter
                // counts as 2 rows if it has no video and a non-empty children list, otherwise as
                // 1. For example, [A with children and no video, B with a video] before index 2
                // gives position 3.
                var itemSize = 0
                for (i in list.indices) {
                    if (i == curIndex) {
                        break
                    }

                    val listItem = list[i]
                    itemSize += if (TextUtils.isEmpty(listItem.vodTxId)
                            && (listItem.children != null && listItem.children!!.size > 0)) {
                        2
                    } else {
                        1
                    }
                }

                (pinnedRecyclerView!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(itemSize, 0) // 定位到当前学习位置
            }

            // 第一层
            val listItem = (getViewModel().courseVideoList.getValue() as List<CourseChapterTreeEntity>)[curIndex]

            // This list is read again with a non-null cast, and curIndex must be inside it. The
            // previous scroll step tolerated a null list.
            val chapterId = item.id
            var movePos: Int
            // Adds up an estimated pixel depth in dp below the top-level row: 30 for each heading
            // row (no video, or has children) and 90 for each video row, stopping at the target.
            // The view then scrolls by the total minus 90. For example, children [heading, video,
            // target video] give 30 + 90 + 90 = 210, so it scrolls 120 dp.
            if (listItem.children != null) { // 判断是否为第二层
                movePos = 0
                // 第二层
                l@ for (i in 0 until listItem.children!!.size) {

                    val oneItem = listItem.children!![i] as CourseChapterTreeEntity

                    // A second-level item without children is a leaf: 30 if it has no video, 90 if
                    // it does, and the walk stops once the target's 90 is added.
                    if (oneItem.children == null) {
                        if (TextUtils.isEmpty(oneItem.vodTxId)) {
                            movePos += 30
                        } else {
                            movePos += 90
                            if (TextUtils.equals(chapterId, oneItem.id)) {
                                break@l
                            }
                        }
                    } else {
                        // A second-level item with children adds 30 for its own heading, then its
                        // children are weighed the same way. A fourth-level group adds 30 and then
                        // 90 per item until the target id matches. If the target is never found,
                        // the whole subtree is counted.
                        movePos += 30

                        // 第三层
                        for (j in 0 until oneItem.children!!.size) {
                            val twoItem = oneItem.children!![j] as CourseChapterTreeEntity
                            if (twoItem.children != null) {
                                // 第四层
                                movePos += 30
                                for (k in 0 until twoItem.children!!.size) {
                                    movePos += 90
                                    val threeItem = twoItem.children!![k] as CourseChapterTreeEntity
                                    if (threeItem.id == chapterId) {
                                        break@l
                                    }
                                }
                            } else {
                                if (TextUtils.isEmpty(twoItem.vodTxId)) {
                                    movePos += 30
                                } else {
                                    movePos += 90
                                    if (twoItem.id == chapterId) {
                                        break@l
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // A top-level chapter without children gives 30, so the scroll becomes 30 − 90 =
                // −60 dp, which moves the list back up.
                movePos = 30
            }

            // 向下移动
            pinnedRecyclerView!!.scrollBy(0, DisplayUtil.dp2px(this, movePos - 90))
        }
    }

    override fun finishNetwork() {

    }

    /**
     * 获取  viewModel
     */
    fun getCourseViewModel(): CourseViewModel {
        // Shares the activity-scoped instance that initData configured with CourseModel and the
        // course listener.
        return ViewModelProviders.of(this).get(CourseViewModel::class.java)
    }

    /**
     * 获取  viewModel
     */
    fun getVideoViewModel(): VideoViewModel {
        // Shares the activity-scoped instance whose model is replaced each time a chapter plays.
        return ViewModelProviders.of(this).get(VideoViewModel::class.java)
    }

    /**
     * Receives layerList values registered in initData. Any value that is not a ListModel throws
     * at the cast.
     */
    override fun onChanged(data: Any) {
        val model = data as ListModel
        refreshData()
    }

    @Subscribe
    fun challengeOk(event: ChallengeOkEvent) {

    }

    override fun onCourseChanged() {

    }

    /**
     * The cast accepts null while course info is still loading. A non-null value of another type
     * would throw.
     */
    fun getCourseInfo2(): CourseInfoEntity? = getViewModel().courseInfo.getValue() as CourseInfoEntity?

    fun loadCoursePlayInfo() {
        // Uses the current courseId and chapterCatId, so callers that switch course must update
        // those fields first.
        getViewModel().getCoursePlayInfo(courseId, chapterCatId)
    }

    /**
     * Records the unit as selected before requesting that unit's chapter list, so later reloads,
     * such as the event handlers, ask for the same unit.
     */
    fun loadCoursePlayList(id: String?) {
        selectedUnitId = id
        getViewModel().getCoursePlayList(courseId, chapterCatId, id)
    }

    // 选中单元
    fun selectUnitAt(position: Int) {
        // Looks up the unit id at this position in firstCourseChapters. If info is missing or the
        // position is out of range, the previous selectedUnitId is kept and reloaded. For example,
        // a size of 3 with position 5 reloads the old unit.
        val info = getCourseInfo2()
        if (info != null && info.firstCourseChapters != null) {
            if (info.firstCourseChapters!!.size > position) {
                selectedUnitId = (info.firstCourseChapters!![position] as CourseUnitEntity).id
            }
        }

        loadCoursePlayList(selectedUnitId)
    }

    /**
     * 点击章节去闯关
     */
    fun goChallenge(chapter: CourseChapterTreeEntity?) {
        // A null chapter is ignored. A non-free chapter in a course known not to be owned opens
        // the purchase dialog instead. A null course info lets the challenge go ahead.
        if (chapter == null) {
            return
        }
        if (chapter.whetherFree == 0) {
            val courseInfo = getViewModel().courseInfo.getValue() as CourseInfoEntity?
            if (courseInfo != null && !courseInfo.isHave) {
                val model: DialogModel = KoinJavaComponent.get(DialogModel::class.java, null) { parametersOf() }

                val dialog = CustomDialogFragment()
                dialog.apply { dialogModel = model; widthRatio = 0.8f; cancelable = true }.show(supportFragmentManager, dialog.dialogTag)
                return
            }
        }
        // Records the chapter so startChallenge can name it and the one after it.
        currentChapter = chapter
        // Starts the countdown overlay with chapterSort "0" and 0 points, and with empty strings
        // in place of null ids.
        showGoChallenge(true, EmptyUtil.nullToEmpty(chapterCatId), EmptyUtil.nullToEmpty(chapter.id),
                EmptyUtil.nullToEmpty(courseId), "0", 0)
        // Stored so a later RESULT_OK result with the replay marker can replay this chapter.
        getViewModel().passThroughLayer.setValue(chapter)
    }

    // 显示挑战
    fun showGoChallenge(isShow: Boolean,
                        chapterCatId: String, courseCatId: String,
                        courseId: String, chapterSort: String, points: Int) {
        // Showing first hides every challenge overlay, so only the countdown view stays visible.
        if (isShow) {
            hideGoChallengeViews() //隐藏之前状态

            binding.viewGoChallenge.show(chapterCatId, courseCatId, courseId, chapterSort, points)
        } else {
            binding.viewGoChallenge.hide()
        }

        // The listener is attached again on every call, including hide calls, and replaces the
        // previous one.
        binding.viewGoChallenge.setOnClickListener(object : ViewVideoGoChallenge.OnClickClickListener {
            override fun onBackClick() {
                binding.viewNextPlay.hide()
            }

            // The first three countdown strings map to chapterCatId, courseCatId and courseId in
            // that order, and the fourth is not used.
            override fun onCountdownFinish(s: String, s1: String, s2: String, s3: String) {
                startChallenge(EmptyUtil.nullToEmpty(s), s1, EmptyUtil.nullToEmpty(s2))
            }
        })
    }

    fun startChallenge(chapterCatId: String, courseCatId: String?, courseId: String) {
        var nextTitle: String? = ""
        val chapter = currentChapter
        // Tries identity first, then falls back to matching by id, so a chapter object rebuilt by
        // a list reload is still found.
        var index = if (chapter == null) -1 else chapterList.indexOf(chapter)
        if (index == -1) {
            for (i in 0 until chapterList.size) {
                if (chapterList[i].id == chapter?.id) {
                    index = i
                    break
                }
            }
        }

        // The next chapter's name goes to the challenge screen. When the current chapter is the
        // last one, an empty title is passed.
        val nextIndex = index + 1
        if (nextIndex < chapterList.size) {
            nextTitle = chapterList[nextIndex].hierarchyName
        }
        ChallengeActivityNew.launchForCourse(this, currentChapter?.hierarchyName ?: "",
                nextTitle ?: "", courseId, chapterCatId, courseCatId ?: "")
    }

    // 更新购物车状态
    fun updateCartState(isAdd: Boolean, cartCount: Int) {
        // After an add, the button is disabled and shows the added label. Otherwise it is enabled
        // again.
        if (isAdd) {
            binding.bottomBtnBinding.tvAddShoppingCart.isEnabled = false
            binding.bottomBtnBinding.tvAddShoppingCart.text = "已加购物车"
        } else {
            binding.bottomBtnBinding.tvAddShoppingCart.isEnabled = true
            binding.bottomBtnBinding.tvAddShoppingCart.text = "加入购物车"
        }

        // The badge shows only for a count above 0. Zero or a negative count hides it.
        if (cartCount > 0) { // 有数量
            binding.bottomBtnBinding.tvShoppingCartNum.visibility = View.VISIBLE
            binding.bottomBtnBinding.tvShoppingCartNum.text = "" + cartCount
        } else {
            binding.bottomBtnBinding.tvShoppingCartNum.visibility = View.GONE
        }
    }

    /**
     * 闯关事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun challengeEventBus(challengeEvent: ChallengeEventBus?) {
        // Writes the current ids back into this activity's own intent.
        val intent = intent
        intent.putExtra("couserId", courseId)
        intent.putExtra("chapterCatId", chapterCatId)
        // Calls the base onNewIntent directly, so this class's onNewIntent override, with its
        // float_paly and froms checks, does not run here.
        super.onNewIntent(intent)

        // Reloads the chapter list for the unit already selected, so the challenge results show up
        // in the catalogue.
        loadCoursePlayList(selectedUnitId)
    }

    /**
     * 支付课程事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payCourseEventBus(payCourseEvent: PayCourseEventBus) {
        // After a payment, the whole course reloads, so purchase-dependent state (isHave, the
        // bottom bar, the pinned mode) is fetched again.
        refreshCourse()
    }

    // 刷新课程
    fun refreshCourse() {
        // Clearing the selected unit means a following loadCoursePlayList without an argument will
        // not reuse the old course's unit.
        selectedUnitId = ""
        videoFragment.refreshPlayer()

        setAppBarExpanded(true)

        loadCoursePlayInfo()

        getViewModel().getCoursePlayBottomType(courseId) //获取底部状态
    }

    /**
     * 切换课程事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeCourseEventBus(payCourseEvent: ChangeCourseEventBus?) {
        // Ids are replaced only when the event carries a non-empty courseId, and the unit and
        // video ids are cleared. In every case the course is refreshed with whatever ids are
        // current.
        if (payCourseEvent != null && !TextUtils.isEmpty(payCourseEvent.courseId)) { //更新
            courseId = payCourseEvent.courseId
            chapterCatId = payCourseEvent.chapterCatsInfoId
            unityId = ""
            videoId = ""
        }
        refreshCourse()
    }

    /**
     * 切换单元
     */
    fun scrollAndSelect(position: Int) {
        // Order matters: highlightUnit sets currentUnit and selectedUnitId, then selectUnitAt may
        // overwrite selectedUnitId from firstCourseChapters and loads that unit's chapters.
        layoutManager?.scrollToPositionWithOffset(position, 0)
        highlightUnit(position) // 颜色 highlight
        selectUnitAt(position)
    }

    /**
     * 高亮显示当前显示的 单元格
     */
    fun highlightUnit(position: Int) {
        // Requires unitList to be non-null. Exactly one item is highlighted and becomes
        // currentUnit. A position out of range clears all highlights and leaves currentUnit
        // unchanged.
        val unit = unitList!!
        for (i in 0 until unit.size) {
            val item = unit[i]

            item.highLightShow = 0
            if (i == position) {
                item.highLightShow = 1

                currentUnit = item
                selectedUnitId = item.id
            }
        }
        unitAdapter?.setList(unit)
    }

    /**
     * 删除购物车事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteShoppingCarEventBus(deleteShoppingCarEvent: DeleteShoppingCarEvent) {
        // Deleting a cart item only changes the bottom bar, so only the bottom status is fetched
        // again.
        getViewModel().getCoursePlayBottomType(courseId) //获取底部状态
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Teardown: hides the overlays, dismisses the reward dialog, saves the last-learned position,
     * posts LookVideoEventBus, and last of all unregisters from EventBus to match onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideGoChallengeViews()

        rewardDialog?.let {
            it.dismiss()
            rewardDialog = null
        }

        // The position is saved only when the current VideoModel has a chapter id. It is stored
        // with the current course, category and unit ids.
        getVideoViewModel().model?.let { model ->
            val courseChapterId = model.courseChapterId
            if (courseChapterId != null) {
                IndexBookCache.updateLastLearnState(courseId, chapterCatId, unitClassId, courseChapterId)
            }
        }

        // Posted before unregistering, so other subscribers learn that this video screen is
        // closing.
        val lookVideoEventBus = LookVideoEventBus()
        EventBus.getDefault().post(lookVideoEventBus)
        EventBus.getDefault().unregister(this)
    }

    /**
     * If the "float_paly" extra equals its own key, nothing reloads. Otherwise, any non-empty
     * "froms" extra reloads the chapter list for the selected unit.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("float_paly"))) {
            val isReplay = "float_paly"
            if (intent.getStringExtra(isReplay) == isReplay) {
                return
            }
        }
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("froms"))) {
            loadCoursePlayList(selectedUnitId)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the fragment's renderMode is 2, Back asks the player view for play mode 1
            // instead of leaving. super.onKeyDown is skipped, so the activity's default Back
            // handling does not run.
            if (videoFragment.renderMode == 2) {
                videoFragment.binding.playerView.requestPlayMode(1)
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        // Buttons are told apart by view id, and several ids share one branch.
        when (v.id) {
            // Four play buttons all play the default chapter. Only iv_play is tagged with element
            // properties for analytics first.
            R.id.iv_play, R.id.tv_btn_learn, R.id.tv_learn_long, R.id.tv_learn_short -> {
                if (v.id == R.id.iv_play) {
                    SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA1B6C8"))
                }

                playDefaultChapter() //默认播放第一章节
            }
            R.id.iv_share, R.id.iv_title_share -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA2B1C7"))
                val intent = Intent(this@ShowCourseChapterMenuListActivity, ShareActivity::class.java)
                intent.putExtra("courseId", courseId)
                // free is true when chapterCatId is null or lastSelectedUnitId is null.
                // lastSelectedUnitId starts as "" and becomes null only when playLastLearned
                // copies a null selectedUnitId.
                intent.putExtra("free", chapterCatId == null || lastSelectedUnitId == null)
                startActivity(intent)
            }
            R.id.ll_learn -> {
                playLastLearned()
            }
            R.id.cl_shopping_cart -> {
                startActivity(Intent(this, CarActivity::class.java))
            }
            R.id.iv_menu, R.id.iv_title_back -> finish()
            // 闯关开关
            R.id.ll_challenge_switch -> {
                // Assumes course info has loaded, because the non-null cast throws otherwise. The
                // analytics element id depends on whether exerciseSwitch is 0.
                if ((getViewModel().courseInfo.getValue() as CourseInfoEntity).exerciseSwitch == 0) {
                    SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA2B1C1"))
                } else {
                    SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA2B1C2"))
                }
                val response = getViewModel().courseInfo.getValue() as CourseInfoEntity

                // The switch fragment gets the current exerciseSwitch, and its listener holds the
                // dialog and the course info so it can apply the choice and close.
                val fragment = ChallengeSwitchFragment()
                val dialog = GlobalFullScreenFragmentDialog.newInstance(this, fragment, PopupAnimation.NoAnimation)
                fragment.exerciseSwitch = response.exerciseSwitch
                fragment.listener = ChallengeSwitchListener(this, dialog, response)
            }
            R.id.tv_switch_course -> { // 切换课程
                // An empty string stands in for a null courseId. The listener is attached after
                // show.
                val dialog = DialogFragmentSwitchCourse(courseId ?: "")
                dialog.show(supportFragmentManager, "dialogSwitchCourse")
                dialog.listener = SwitchCourseListener(this)
            }

            R.id.iv_unit_menu -> { // 选择单元
                // Opens the unit picker only when units have loaded, filled with the current
                // unitList.
                unitList?.let {
                    val dialog = DialogUnitList(this)
                    dialog.showIfHidden()
                    dialog.adapter.setList(it)
                    dialog.listener = UnitListClickListener(this@ShowCourseChapterMenuListActivity)
                }
            }
            R.id.tv_add_channel -> {
                // vipType comes from the cached userInfo object; if reading it fails, vipType
                // stays 0. The first matching rule wins: SVIP or userLevel 9 saves with type 3,
                // then VIP with 2, then userLevel 10 with vipType 12 with 7, and everyone else
                // goes through saveAgentUserCourse.
                var vipType = 0
                try {
                    val info = PreferenceUtil.getObject("userInfo") as UserResponse
                    vipType = info.vipInfo!!.vipType
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (loginModel.whetherIsSVIP || loginModel.userLevel == 9) {
                    getCourseViewModel().saveSuperVipUserCourse(courseId, 3)
                } else if (loginModel.whetherIsVip) { // vip
                    getCourseViewModel().saveSuperVipUserCourse(courseId, 2)
                } else if (loginModel.userLevel == 10 && vipType == 12) {
                    getCourseViewModel().saveSuperVipUserCourse(courseId, 7)
                } else {
                    getCourseViewModel().saveAgentUserCourse(courseId)
                }
            }
            R.id.ll_distribution_info_long, R.id.ll_distribution_info_short -> {
                // SVIP users open the distribution screen for this course. Everyone else gets the
                // distribution list dialog.
                if (loginModel.whetherIsSVIP) {
                    // 我的分配
                    val intent = Intent(this, DistributionCourseActivity::class.java)
                    intent.putExtra("courseId", courseId)
                    startActivity(intent)
                } else {
                    DialogDistributionList(this).showIfHidden()
                }

            }
            R.id.tv_distribution_course, R.id.tv_distribution_long, R.id.tv_distribution_short -> {
                // SVIP users go through findBySon with an empty callback. Everyone else picks a
                // sub-account from the bypass account dialog.
                if (loginModel.whetherIsSVIP) {
                    getViewModel().findBySon(Runnable { })
                } else {
                    val dialog = DialogBypassAccountList(this, courseId ?: "")
                    dialog.showIfHidden()
                    dialog.listener = BypassAccountListener(this)
                }
            }
            R.id.tv_change_course -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA2B1C10"))
                // Nothing happens while the bottom status is unknown, or for a changedCourse value
                // outside the three handled ones.
                val bottomEntity = getViewModel().bottomStatus.getValue() as CourseVideoBottomEntity?
                if (bottomEntity != null) {
                    // 0可更换，1已更换过，2已过有效期
                    if (bottomEntity.changedCourse == 0) {
                        DialogChangeCourse(this).apply {
                            showIfHidden()
                            listener = ChangeCourseDialogListener(this@ShowCourseChapterMenuListActivity)
                        }
                    } else if (bottomEntity.changedCourse == 1) {
                        ToastUtils.showShortToast("您已更换过课程")
                    } else if (bottomEntity.changedCourse == 2) {
                        ToastUtils.showShortToast("课程已过有效更换期！")
                    }
                }

            }
            R.id.tv_home -> {
                // CLEAR_TOP reuses an existing HomeActivity in the task and finishes the
                // activities above it.
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            R.id.tv_title_play -> { // 开始播放
                // A null course info only shows the toast. Otherwise the header is expanded, then
                // playback resumes from lastLearn if there is one, or starts the default chapter.
                getCourseInfo2()?.let { info ->
                    setAppBarExpanded(true)
                    if (info.lastLearn == null) {
                        playDefaultChapter()
                    } else {
                        playLastLearned()
                    }
                } ?: ToastUtils.showShortToast("当前没有可播放视频~")
            }
            R.id.tv_customer -> {
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA2B1C4"))
                startActivity(Intent(this, RobotCustomerActivity::class.java))
            }
            R.id.tv_buy -> {
                // Places an order for this course with "0" as the second argument.
                // OrderResultObserver handles the result through the pay LiveData.
                getCourseViewModel().saveOrder(courseId, "0")
            }
            R.id.tv_add_shopping_cart->{
                // The add-to-cart result comes back through addCartStatus to AddCarObserver.
                getViewModel().addShoppingCar(courseId ?: "")
            }
            R.id.tv_distribution_cancel->{
                // 弹出取消分配的弹窗
                val msg = "撤销分配后，该课程将从子账号移除，子账号将不能观看该课程。需本（主）账号观看。" + "\n您确定要撤回分配吗？"
                // The confirmation text repeats this warning, and the dialog highlights it in the
                // accent color. The cancel itself runs in DistributionCancelDialogListener.
                val showText = "撤销分配后，该课程将从子账号移除，子账号将不能观看该课程。需本（主）账号观看。"
                val dialog = DialogOption(this)
                dialog.showIfHidden()
                dialog.setHighlightContent(msg, showText, ContextCompat.getColor(this, R.color.color_2AC1AE))
                dialog.setClickListener(DistributionCancelDialogListener(this))
            }
            R.id.tv_common ->{
                SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA2B1C5"))
                val courseInfo = getCourseInfo2()
                // Unlike the challenge switch, this branch uses a safe cast and ignores a missing
                // bottom status.
                val bottomEntity = getViewModel().bottomStatus.getValue() as? CourseVideoBottomEntity
                if (bottomEntity != null) {
                    // starStatus 0 asks for confirmation, naming the course title, before marking
                    // the course as common, and that needs course info to be loaded. starStatus 1
                    // clears the mark right away with postCommonStatus(courseId, 0).
                    if (bottomEntity.starStatus == 0) {
                        courseInfo?.let {
                            val showText = "《${it.title}》"
                            val online = "您确定将\n" + showText + "\n设置为常用课程？"
                            val dialog = DialogOption(this)
                            dialog.showIfHidden()
                            dialog.setHighlightContent(online, showText, ContextCompat.getColor(this, R.color.color_2AC1AE))
                            dialog.setClickListener(PostStatusOptionListener(this))
                        }

                    } else if (bottomEntity.starStatus == 1) {
                        getViewModel().postCommonStatus(courseId, 0)
                    }
                }
            }
        }
    }

    /**
     * 播放上次学习的章节
     */
    fun playLastLearned() {
        // Nothing happens until course info has loaded.
        val info = getViewModel().courseInfo.getValue() as CourseInfoEntity? ?: return
        // Snapshots the unit selection before anything can return, so the share button sees it
        // even when there is no last-learned chapter.
        lastSelectedUnitId = selectedUnitId
        // With no last-learned record there is nothing to resume.
        val lastLearn = info.lastLearn ?: return

        // 定位当前要播放的章节
        val chapterId = lastLearn.chapterId
        var chapter: CourseChapterTreeEntity? = null
        // The chapter is found by id in chapterList. If it is not there, nothing happens.
        for (i in chapterList.indices) {
            if (TextUtils.equals(chapterId, chapterList[i].id)) {
                chapter = chapterList[i]
                break
            }
        }

        // Three outcomes: chapter not found returns; a course that is not owned with a free
        // chapter opens the dialog; any other case resumes playback.
        if (chapter == null) {
            return
        } else if (!info.isHave && chapter.whetherFree == 1) {
            val model: DialogModel = KoinJavaComponent.get(DialogModel::class.java, null) { parametersOf() }

            val dialog = CustomDialogFragment()
            dialog.apply { dialogModel = model; widthRatio = 0.8f; cancelable = true }.show(supportFragmentManager, dialog.dialogTag)
        } else {
            // Tells scrollToEntry to scroll deep to this chapter the next time a multi-level entry
            // is highlighted.
            isResumeFromLastLearn = true
            // playChapter builds its own VideoModel from chapter.playTime, so the resume time must
            // be copied onto the chapter before calling it. For example, playTime 120 with vodTime
            // 600 resumes at 120.
            chapter.playTime = lastLearn.playTime
            // This model's eighth argument is the resume time as a string. playChapter replaces
            // this model with its own.
            val model = VideoModel(courseId, chapterCatId, chapter.id,
                    chapter.vodTxId, chapter.whetherFree == 1,
                    chapter.whetherExercise == 1, "",
                    "" + lastLearn.playTime, chapter.hierarchyName)

            // 设置当前播放的模型
            getVideoViewModel().model = model

            // 发送给目录设置高亮
            ((getViewModel().model as ShowCourseChapterMenuListModel).layerList.getValue() as ListModel)
                    .selectSigle(chapter)

            playChapter(chapter) //播放课程视频

        }
    }
}
