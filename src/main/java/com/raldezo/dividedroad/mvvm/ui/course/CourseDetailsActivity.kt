/*
 * Shows one course's details: it reads the course id and subject name from the launching intent,
 * hands the id to the view model, and fills the title, price, learner count, cart controls,
 * subject tabs with their pages and a horizontal book gallery from the view model's live data. The
 * observers are set up once in initData, but onResume asks the view model again for the course
 * info and the bottom-bar type, so they rerun each time the screen comes back. Bottom-bar taps go
 * through onClick to the cart, buying or adding the course for the user's level. A successful add
 * or a payment event opens the chapter menu and closes this screen. EventBus registration is
 * paired between initData and onDestroy.
 */
package com.raldezo.dividedroad.mvvm.ui.course

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.ShareActivity
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListActivity
import com.raldezo.dividedroad.aac.ui.activity.msg.RobotCustomerActivity
import com.raldezo.dividedroad.aac.ui.activity.my.CarActivity
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.ui.activity.pay.OrderCreateActivity
import com.raldezo.dividedroad.aac.ui.adapter.Viewpager2FragmentAdapter
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivityCourseDetailsBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.CourseBagBookResponse
import com.raldezo.dividedroad.mvvm.event.PayCourseEventBus
import com.raldezo.dividedroad.mvvm.ui.course.adapter.CourseDetailBookAdapter
import com.raldezo.dividedroad.mvvm.ui.course.fragment.CourseClassFragment
import com.raldezo.dividedroad.mvvm.ui.course.fragment.CourseDescFragment
import com.raldezo.dividedroad.mvvm.ui.course.vm.CourseDetailsViewModel
import com.raldezo.dividedroad.mvvm.utils.GalleryTransformer
import com.raldezo.dividedroad.mvvm.widget.highlight.HighlightPro
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.Constraints
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.HighlightParameter
import com.raldezo.dividedroad.mvvm.widget.highlight.parameter.MarginOffset
import com.raldezo.dividedroad.mvvm.widget.highlight.shape.RectShape
import com.raldezo.dividedroad.utils.LoginUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import com.raldezo.dividedroad.mvvm.ext.dp

/**
 * 课程详情
 */
class CourseDetailsActivity : BaseActivity<CourseDetailsViewModel, ActivityCourseDetailsBinding>(), View.OnClickListener, PageScreenAutoTracker {

    /**
     * Taken from Koin's global container when the activity is built; its VIP flags and user level
     * decide which save call saveCourseByUserLevel makes.
     */
    private val loginModel: LoginModel = GlobalContext.get().koin.get()

    /**
     * Filled from the launching intent in initData, falling back to an empty string, and passed on
     * to the chapter menu launches and to the tracking properties.
     */
    private var subjectName: String? = "";

    private var guideShown: Boolean = false

    /**
     * Assigned in initData before any observer or listener can run; openChapterMenu and the
     * gallery scroll read its data list.
     */
    private lateinit var adapterBook: CourseDetailBookAdapter

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_course_details

    /**
     * ViewModelProviders.of(this) returns the same instance for this activity on every call, so
     * each getViewModel() reaches the view model that holds courseId.
     */
    override fun getViewModel(): CourseDetailsViewModel =
        ViewModelProviders.of(this)[CourseDetailsViewModel::class.java]

    override fun initData(bundle: Bundle?) {
        // EventBus rejects registering an object with no @Subscribe method, so payCourseEventBus
        // must keep its annotation; onDestroy unregisters.
        EventBus.getDefault().register(this)
        // A missing extra gives an empty id, which is passed to the view model unchecked.
        val courseId = intent.getStringExtra("course_id") ?: ""
        getViewModel().let {
            it.iView = this
            it.courseId = courseId
        }
        subjectName = intent.getStringExtra("subject_name") ?: ""
        guideShown = false
        adapterBook = CourseDetailBookAdapter()
        val galleryManager = GalleryLayoutManager(LinearLayoutManager.HORIZONTAL)
        // The fling listener is cleared before attach so the gallery manager can install its own;
        // a RecyclerView SnapHelper refuses to attach while another fling listener is set.
        getBinding().rvCourseBook.onFlingListener = null
        galleryManager.attach(getBinding().rvCourseBook)
        galleryManager.setItemTransformer(GalleryTransformer())
        getBinding().rvCourseBook.addItemDecoration(CommonDecoration(1, 1))
        getBinding().rvCourseBook.adapter = adapterBook
        // Tells RecyclerView that item changes do not change its own size, so adapter updates skip
        // a full relayout of the list.
        getBinding().rvCourseBook.setHasFixedSize(true);
        getViewModel().apply {
            // The body runs only when chapterCatsInfoList is non-null and non-empty; a course with
            // no books leaves the title, price, tabs and gallery as they were.
            courseInfo.observe(this@CourseDetailsActivity, Observer { bean ->
                bean.chapterCatsInfoList?.let {
                    if (!it.isNullOrEmpty()) {
                        getBinding().includeTitle.tvTitleLeft.text = bean.title
                        getBinding().tvBookName.text = bean.title
                        getBinding().tvPrice.text = bean.rb.toString()
                        getBinding().tvLearnCount.text = "在学：${bean.studySum}人"
                        // A cart count of 3 shows the badge with "3"; 0 or less removes the badge
                        // from layout with GONE.
                        if (bean.carSize > 0) {
                            getBinding().inBottomBtn.tvShoppingCartNum.visibility = View.VISIBLE
                            getBinding().inBottomBtn.tvShoppingCartNum.text = bean.carSize.toString()
                        } else {
                            getBinding().inBottomBtn.tvShoppingCartNum.visibility = View.GONE
                        }
                        // Disabling the button stops a second add; the addCart observer sets the
                        // same state after a successful add.
                        if (bean.isAddCar) {
                            getBinding().inBottomBtn.tvAddShoppingCart.isEnabled = false
                            getBinding().inBottomBtn.tvAddShoppingCart.text = "已加购物车"
                        } else {
                            getBinding().inBottomBtn.tvAddShoppingCart.isEnabled = true
                            getBinding().inBottomBtn.tvAddShoppingCart.text = "加入购物车"
                        }

                        // guideShown keeps the channel guide to one showing per activity instance,
                        // because courseInfo is requested again on every onResume and this
                        // observer runs each time. The guide points at the add button, so it
                        // shows only once the bottom bar shows that button.
                        if (bean.bottomType == 1 && !guideShown && getBinding().inBottomBtn.tvAddChannel.visibility == View.VISIBLE) {   // 添加频道引导
                            showAddChannelGuide()
                        }

                        // The navigator, its adapter and the pager's fragments are built anew on
                        // every emission, so each resume replaces the tab pages with fresh
                        // fragments.
                        val subjectTabs = getTabList()
                        val commonNavigator = CommonNavigator(this@CourseDetailsActivity.getContext())
                        // Adjust mode spreads the titles evenly across the indicator's width
                        // instead of letting it scroll.
                        commonNavigator.isAdjustMode = true
                        commonNavigator.adapter = object : CommonNavigatorAdapter() {
                            override fun getCount(): Int = subjectTabs.size

                            override fun getIndicator(context: Context): IPagerIndicator {
                                val indicator = LinePagerIndicator(context)
                                // MODE_EXACTLY draws the line at the fixed 15dp lineWidth whatever
                                // the title's width.
                                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                                indicator.lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                                indicator.roundRadius = UIUtil.dip2px(context, 5.0).toFloat()
                                indicator.startInterpolator = AccelerateInterpolator()
                                indicator.endInterpolator = DecelerateInterpolator(3.0f)
                                indicator.setColors(ContextCompat.getColor(context, R.color.color_2AC1AE))
                                return indicator
                            }

                            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                                val titleView = ScaleTransitionTextSizePagerTitleView(context, 13, 15)
                                titleView.text = subjectTabs[index].subjectName
                                // Starts each title at 13sp, the smaller of the two sizes given to
                                // the title view.
                                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                                titleView.typeface = Typeface.DEFAULT_BOLD
                                titleView.normalColor = ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_gray_cc999999)
                                titleView.selectedColor = ContextCompat.getColor(BaseApplication.getAppContext(), R.color.color_2AC1AE)
                                // Tapping a title only moves the pager; the page-change callback
                                // below then moves the indicator, so both stay in step.
                                titleView.setOnClickListener {
                                    getBinding().vpContent.currentItem = index
                                }
                                return titleView
                            }
                        }
                        getBinding().miTab.navigator = commonNavigator
                        // With no tabs the pager keeps whatever adapter it had.
                        if (subjectTabs.isNotEmpty()) {
                            // Type 1 tabs get a description page built from the whole course bean,
                            // type 2 tabs a class page built from the id, and any other type gets
                            // no page.
                            val fragments = subjectTabs.mapNotNull {
                                when (it.type) {
                                    1 -> {
                                        CourseDescFragment.build(bean)
                                    }
                                    2 -> {
                                        CourseClassFragment.build(courseId)
                                    }
                                    else -> {
                                        null
                                    }
                                }
                            }
                            getBinding().vpContent.adapter = Viewpager2FragmentAdapter(this@CourseDetailsActivity, fragments)
                        }

                        // Replaces the gallery's books with this emission's list.
                        adapterBook.setList(bean.chapterCatsInfoList)
                        // The 200ms delay lets the list lay out before scrolling. With more than
                        // two books it scrolls to the middle: 5 books go to index 2, 4 books also
                        // to index 2; one or two books stay at the start.
                        getBinding().rvCourseBook.postDelayed({
                            if (adapterBook.data.size > 2) {
                                val i = adapterBook.data.size / 2
                                getBinding().rvCourseBook.smoothScrollToPosition(i)
                            }
                        }, 200)
                    }
                }
            })

            // Type 1 shows the cart and purchase group, type 3 the cart and the add button; other
            // values change nothing. Views are only made visible here, so a group shown once stays
            // shown.
            bottomStatus.observe(this@CourseDetailsActivity, Observer { bean ->
                getBinding().run {
                    when (bean.bottomType) {
                        1 -> {
                            inBottomBtn.clShoppingCart.visibility = View.VISIBLE
                            inBottomBtn.clNoBuy.visibility = View.VISIBLE
                        }
                        3 -> {
                            inBottomBtn.clShoppingCart.visibility = View.VISIBLE
                            inBottomBtn.tvAddChannel.visibility = View.VISIBLE
                            // The two requests from onResume may answer in either order. This
                            // check and the one in the courseInfo observer both need the course's
                            // bottomType 1 and the add button visible, so whichever observer runs
                            // second shows the guide.
                            if (courseInfo.value?.bottomType == 1 && !guideShown) {   // 添加频道引导
                                showAddChannelGuide()
                            }
                        }
                    }
                }
            })

            // The order bean goes to the order screen under the "order" extra, started with
            // request code 0.
            addOrder.observe(this@CourseDetailsActivity, Observer { bean ->
                this@CourseDetailsActivity.startActivityForResult(
                    Intent(
                        this@CourseDetailsActivity,
                        OrderCreateActivity::class.java
                    ).apply {
                        putExtra("order", bean)
                    }, 0
                )
            })

            // Updates the cached courseInfo in place rather than refetching: a cart count of 2
            // becomes 3 and the badge shows "3". The next onResume fetch replaces these values.
            addCart.observe(this@CourseDetailsActivity, Observer { added ->
                val info = courseInfo.value
                if (added && info != null) {
                    info.isAddCar = true
                    info.carSize += 1
                    getBinding().inBottomBtn.tvShoppingCartNum.visibility = View.VISIBLE
                    getBinding().inBottomBtn.tvShoppingCartNum.text = info.carSize.toString()
                    getBinding().inBottomBtn.tvAddShoppingCart.isEnabled = false
                    getBinding().inBottomBtn.tvAddShoppingCart.text = "已加购物车"
                }
            })

            // Ends the same way as a payment: the chapter menu opens and this screen closes.
            addChannel.observe(this@CourseDetailsActivity, Observer { added ->
                if (added) {
                    openChapterMenu()
                    finish()
                }
            })
        }

        getBinding().run {
            // Every view below shares onClick as its listener, which branches on the view id.
            includeTitle.ivBack.setOnClickListener(this@CourseDetailsActivity)

            includeTitle.ivShare.setOnClickListener(this@CourseDetailsActivity)

            includeTitle.ivShare.visibility = View.VISIBLE
            tvPlay.setOnClickListener(this@CourseDetailsActivity)

            inBottomBtn.tvHome.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.tvCustomer.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.clShoppingCart.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.ivShoppingCart.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.tvShoppingCart.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.tvAddShoppingCart.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.tvBuy.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.tvChannelHome.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.tvChannelCustomer.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.ivChannelHome.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.ivChannelCustomer.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.clChannelShoppingCart.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.ivChannelShoppingCart.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.tvChannelShoppingCart.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.tvChannelShoppingCartNum.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.tvChannelBuy.setOnClickListener(this@CourseDetailsActivity)
            inBottomBtn.tvAddChannel.setOnClickListener(this@CourseDetailsActivity)
        }

        // ViewPager2 scroll, state and selection events are forwarded by hand to the indicator, so
        // its line and title scaling follow swipes as well as taps.
        getBinding().vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                getBinding().miTab.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                getBinding().miTab.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                getBinding().miTab.onPageSelected(position)
            }
        })

        /**
         * 选中每本图书跳转类目页面
         */
        adapterBook.itemClickListener = object : CourseDetailBookAdapter.OnItemViewClickListener {
            // Opens the chapter menu at the tapped book's id, with the same course id and subject
            // name used by openChapterMenu.
            override fun onItemClick(bookItem: CourseBagBookResponse, position: Int) {
                ShowCourseChapterMenuListActivity.launchChapterMenu(
                    getContext(),
                    getViewModel().courseId,
                    bookItem.id,
                    false,
                    subjectName
                )
            }

        }
        // Called once per creation, unlike the course info and bottom type, which are fetched on
        // each resume.
        getViewModel().saveOrUpdateUserViews()
    }

    /**
     * The first-visit guide to the add button: a mask with a hole over the button and its tip. An
     * invisible view is placed over the bottom-right corner of the window, where the add button
     * stands in the bottom bar, so a tap there both closes the highlight and adds the channel, as
     * if the highlighted button itself were pressed.
     */
    private fun showAddChannelGuide() {
        // Set first, so that when both observers meet the guide conditions in one pass, only the
        // first one shows it.
        guideShown = true
        val targetView = View(this@CourseDetailsActivity)
        // A 190dp by 40dp box, 6dp in from the end edge.
        val targetW = 190.dp
        val targetH = 40.dp
        val params = FrameLayout.LayoutParams(targetW, targetH).apply {
            gravity = Gravity.BOTTOM or Gravity.END
            marginEnd = 6.dp
        }
        targetView.layoutParams = params
        val rootView = window.decorView as ViewGroup
        val highlight = HighlightPro.ofActivity(this@CourseDetailsActivity)
        highlight.apply {
            addParameter {
                HighlightParameter.Builder().apply {
                    setHighlightViewId(R.id.v_add_channel)
                    setTipsViewId(R.layout.view_course_details_add_channel_tip)
                    setHighlightShape(RectShape(28f.dp, 28f.dp, 19f))
                    setHighlightVerticalPadding(0f.dp)
                    setHighlightHorizontalPadding(0f.dp)
                    setConstraints(
                        Constraints.BottomToTopOfHighlight.plus(Constraints.EndToEndOfHighlight)
                    )
                    setMarginOffset(MarginOffset(
                        end = 0.dp
                    ))
                }.build()
            }
            // "#65000000" is translucent black in ARGB, dimming everything outside the highlight.
            setBackground(Color.parseColor("#65000000"))
            setClickCallback {

            }
            // Removes the invisible tap target so it does not stay over the bottom bar once the
            // guide is gone.
            setDismissCallback {
                rootView.removeView(targetView);
            }
        }.show()
        // Added after show(): a later child of the decor view is drawn over earlier ones and gets
        // touches first.
        rootView.addView(targetView)
        targetView.setOnClickListener {
            // 执行 Highlight 类 remove 方法
            highlight.dismiss()
            // Does the same as tapping the add button in onClick, without that branch's tracking
            // call.
            saveCourseByUserLevel()
        }
    }

    /**
     * Checks run in order, so the first match wins: whetherIsVip uses type 2 even if whetherIsSVIP
     * is also true; whetherIsSVIP or level 9 uses 3; level 10 with vipType 12 uses 7. Everyone
     * else, including level 10 without that vip type, gets the agent save.
     */
    fun saveCourseByUserLevel() {
        if (loginModel.whetherIsVip) {
            getViewModel().saveSuperVipUserCourse(getViewModel().courseId, 2)
        } else if (loginModel.whetherIsSVIP || loginModel.userLevel == 9) {
            getViewModel().saveSuperVipUserCourse(getViewModel().courseId, 3)
        } else if (loginModel.userLevel == 10) {
            val userInfo = LoginUtil.userInfo
            // A null userInfo or vipInfo falls through to the agent save.
            if (userInfo != null && userInfo.vipInfo != null && userInfo.vipInfo?.vipType == 12) {
                getViewModel().saveSuperVipUserCourse(getViewModel().courseId, 7)
            } else {
                // 经销商用户
                getViewModel().saveAgentUserCourse(getViewModel().courseId)
            }
        } else {
            // 经销商用户
            getViewModel().saveAgentUserCourse(getViewModel().courseId)
        }
    }

    /**
     * Only the listed ids are handled; the channel variants of the bottom bar are registered but
     * have no case here, so taps on them do nothing. The cart's icon and word open the cart as
     * the cart box around them does.
     */
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_share -> {
                startActivity(Intent(this, ShareActivity::class.java).apply {
                    putExtra("courseId", getViewModel().courseId)
                })
            }

            R.id.tv_play -> {
                // The tracking properties are attached to the tapped view before the menu opens.
                SensorsDataUtil.setViewProperties(
                    v,
                    SensorsUtil.getElementProperties("EA1B6C12")
                )
                openChapterMenu()
            }

            R.id.tv_home -> {
                startActivity(Intent(this, HomeActivity::class.java).apply {
                    // CLEAR_TOP finishes the activities above an existing HomeActivity in the
                    // task, including this one, instead of stacking a second home screen.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                })
            }

            R.id.tv_customer -> {
                startActivity(Intent(this, RobotCustomerActivity::class.java))
            }

            R.id.cl_shopping_cart, R.id.iv_shopping_cart, R.id.tv_shopping_cart -> {  // 进入购物车
                startActivity(Intent(this, CarActivity::class.java))
            }

            R.id.tv_add_shopping_cart -> { // 加入购物车
                getViewModel().saveCar()
            }

            R.id.tv_buy -> { // 立即购买
                // The order itself is opened by the addOrder observer when its live data emits.
                getViewModel().confirmOrder(getViewModel().courseId, "0")
            }

            R.id.tv_add_channel -> { // 添加频道
                SensorsDataUtil.setViewProperties(
                    v,
                    SensorsUtil.getElementProperties("EA1B6C11")
                )
                saveCourseByUserLevel()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in initData so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // These two requests drive the courseInfo and bottomStatus observers on every return to
        // the screen, which is why guideShown exists.
        getViewModel().getCourseInfo_2()
        getViewModel().getCoursePlayBottomType()
    }

    private fun openChapterMenu() {
        // The chapter id is the last studied one when the course info has a non-empty
        // lastCourseInfoId; otherwise the first book's id; with no books, an empty string. For
        // example, no last id and books [A, B] open at A.
        ShowCourseChapterMenuListActivity.launchChapterMenu(
            getContext(),
            getViewModel().courseId,
            if (getViewModel().courseInfo.value?.lastCourseInfoId.isNullOrEmpty()) {
                if (adapterBook.data.isNotEmpty()) adapterBook.data[0].id else ""
            } else getViewModel().courseInfo.value?.lastCourseInfoId ?: "",
            false,
            subjectName
        )
    }


    /**
     * 支付成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payCourseEventBus(bean: PayCourseEventBus) {
        // Runs on the main thread, as ThreadMode.MAIN requires; the event's contents are not read,
        // only its arrival.
        openChapterMenu()
        finish()
    }

    companion object {
        /**
         * Puts both extras that initData reads.
         */
        fun launch(context: Context, courseId: String, subjectName: String?) {
            context.startActivity(Intent(context, CourseDetailsActivity::class.java).apply {
                putExtra("course_id", courseId)
                putExtra("subject_name", subjectName)
            })
        }

        /**
         * Sends no subject_name extra, so subjectName falls back to the empty string for screens
         * started this way.
         */
        fun launchForResult(context: Activity, courseId: String, requestCode: Int) {
            context.startActivityForResult(
                Intent(context, CourseDetailsActivity::class.java).apply {
                    putExtra("course_id", courseId)
                },
                requestCode
            )
        }
    }

    override fun getScreenUrl(): String? {
        // Returns no screen URL for the page tracker.
        return null
    }

    override fun getTrackProperties(): JSONObject? {
        // Reads subjectName, so it carries the value set in initData.
        return SensorsUtil.buildActivityProperties(this, subjectName)
    }
}
