/*
 * Runs a study ranking screen: a ViewPager2 of StudyRankFragment pages driven by a MagicIndicator
 * tab strip, with a podium and the user's own entry bound through data binding. Each page change
 * forwards scroll events to the tab strip, recolours the header for index 0, 1 or 2, and calls
 * init() to hand that page's scoped model to the activity view model. Page 1 shows the city row,
 * which can open a city picker popup on tap or once per user automatically. The popup depends on
 * the tagged SelectAreaFragment that initData adds last. Horizontal drags on the bottom layout
 * become page changes, throttled by scrollIntervalMillis.
 */
package com.raldezo.dividedroad.aac.ui.activity.rank

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.aac.model.response.AreaSelectResponse
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.wiget.PopupWindows
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.RankTag
import com.raldezo.dividedroad.aac.ui.fragment.rank.StudyRankFragment
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.aac.viewmodel.StudyRankViewModel
import com.raldezo.dividedroad.aac.viewmodel.UserModel
import com.raldezo.dividedroad.aac.viewmodel.UserViewModel
import com.raldezo.dividedroad.base.SelectAreaFragment
import com.raldezo.dividedroad.base.SelectAreaViewModel
import com.raldezo.dividedroad.databinding.ActivityStudyRankBinding
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.ResourceUtils
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView
import com.raldezo.dividedroad.wiget.WrapPagerIndicatorFix

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import org.koin.core.context.GlobalContext

/**
 * Activity view model and binding types are fixed by the BaseActivity generic arguments; initData
 * wires everything after the layout from initView is inflated.
 */
class StudyRankActivity : BaseActivity<StudyRankViewModel, ActivityStudyRankBinding>() {
    /**
     * Set whenever the navigator asks for an indicator and recoloured in onPageSelected; it is
     * null until then, hence the safe calls.
     */
    private var pagerIndicator: WrapPagerIndicatorFix? = null
    /**
     * Comes from the "userId" extra or the logged-in user; it is used in the popup preference key
     * and in the city update request.
     */
    private var userId: String? = null
    /**
     * Kept so showCityPopup does not build a second popup while one is still showing.
     */
    private var cityPopup: PopupWindows? = null
    /**
     * Filled only when the adapter itself creates the page at position 1; used as a fallback when
     * the city changes.
     */
    private var rankFragment: StudyRankFragment? = null
    private var currentPage = 0 // 当前页面索引
    private var lastScrollTime: Long = 0 // 上次滚动时间
    private val commonNavigator by lazy { CommonNavigator(this) }
    /**
     * Minimum gap in milliseconds between two gesture-driven page changes: with 1000, drags 600 ms
     * apart move only one page.
     */
    private var scrollIntervalMillis: Long = 1000

    /**
     * Default activity-scoped instance, separate from the per-page instances init() requests by
     * key.
     */
    override fun getViewModel(): StudyRankViewModel {
        return ViewModelProviders.of(this).get(StudyRankViewModel::class.java)
    }

    override fun initView(
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.activity_study_rank
    }

    override fun initBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .titleBar(binding.divider)
            .statusBarColor(R.color.color_transparent)
            .init()
        StatusBarUtil.setStatusBarMode(this, true)
    }

    /**
     * Order matters: the navigator and pager are attached before the page callback, and the
     * SelectAreaFragment transaction is queued last, so the popup can find it only once that
     * commit has run.
     */
    override fun initData(
        savedInstanceState: Bundle?
    ) {
        viewModel.setView(this)

        binding.backIcon.setOnClickListener { onBackPressed() }

        // A null or empty extra both fall back to the LoginModel id from the Koin root scope.
        intent.getStringExtra("userId").let {
            if (it.isNullOrEmpty()) {
                userId =
                    (GlobalContext.get().koin.rootScope.get(LoginModel::class, null, null) as LoginModel).id
            } else {
                userId = it
            }
        }

        commonNavigator.apply {
            // With adjust mode off, titles keep their own width, at least 80 dp each, instead of
            // sharing the strip evenly.
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return RankTag.values().size
                }

                // The navigator may call this more than once; the field always keeps the latest
                // indicator.
                override fun getIndicator(context: Context): IPagerIndicator? {
                    pagerIndicator = WrapPagerIndicatorFix(context).apply {
                        horizontalPadding = UIUtil.dip2px(context, 16.5)
                        verticalPadding = UIUtil.dip2px(context, 2.5)
                        fillColor = ContextCompat.getColor(context, R.color.color_5FC0FF)
                    }
                    return pagerIndicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return ScaleTransitionPagerTitleView(context).apply {
                        textSize = 14f
                        text = BaseApplication.getInstance().getString(RankTag.values()[index].text)
                        normalColor = ContextCompat.getColor(context, R.color.color_5FC0FC)
                        selectedColor = ContextCompat.getColor(context, R.color.white)
                        minimumWidth = UIUtil.dip2px(context, 80.0)
                        // Setting currentItem goes through the pager callback, so a tap recolours
                        // the header exactly as a swipe does.
                        setOnClickListener {
                            binding.vpwRank.currentItem = index
                        }
                    }
                }
            }
        }

        viewModel.first.observe(this) {
            binding.setVariable(BR.first, it)
            // Flushes the binding at once so the podium shows the new value without waiting for
            // the next frame.
            binding.executePendingBindings()
        }

        viewModel.second.observe(this) {
            binding.setVariable(BR.second, it)
            binding.executePendingBindings()
        }

        viewModel.third.observe(this) {
            binding.setVariable(BR.third, it)
            binding.executePendingBindings()
        }

        viewModel.self.observe(this) {
            binding.setVariable(BR.self, it)
            binding.executePendingBindings()
            // The first check runs on every self update; the delayed block checks page and
            // placeholder title again because the user may have left page 1 or a city may have
            // loaded within that second. The flag is stored before showing, so for a userId of 42
            // the key "showCity42" limits the automatic popup to one time.
            if (currentPage == 1 && !PreferenceUtil.getBoolean("showCity${userId}", false)) {
                binding.titleText.postDelayed({
                    if (currentPage == 1 && TextUtils.equals(binding?.titleText?.text, "未选择")) {
                        PreferenceUtil.put("showCity${userId}", true)
                        showCityPopup(this, binding.llCity)
                    }
                }, 1000)
            }
        }

        binding.magicRank.navigator = commonNavigator
        // Each page gets its position as the serializable "index" argument, which the city
        // observer uses later to find page 1.
        binding.vpwRank.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return RankTag.values().size
            }

            override fun createFragment(position: Int): Fragment {
                return StudyRankFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("index", position)
                    }
                    if (position == 1) {
                        rankFragment = this
                    }
                }
            }
        }

        // ViewPager2 cannot drive the MagicIndicator directly, so all three callbacks are
        // forwarded to keep the tab strip in step.
        binding.vpwRank.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicRank.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicRank.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.magicRank.onPageSelected(position)

                currentPage = position
                // Only indices 0, 1 and 2 have a colour scheme; any other index just updates
                // currentPage and calls init().
                when (currentPage) {
                    0 -> {
                        pagerIndicator?.fillColor =
                            ContextCompat.getColor(this@StudyRankActivity, R.color.color_5FC0FF)
                        binding.crownIcon.setBackgroundResource(R.drawable.bg_list_grade)
                        binding.cslRankBottom.background = ContextCompat.getDrawable(
                            this@StudyRankActivity,
                            R.drawable.bg_ebf9ff_top_r25
                        )
                        binding.rankCountText.setTextColor(
                            ResourceUtils.getColor(
                                context, R.color.color_5FC0FF
                            )
                        )
                        binding.llCity.visibility = View.GONE
                    }
                    1 -> {
                        pagerIndicator?.fillColor =
                            ContextCompat.getColor(this@StudyRankActivity, R.color.color_FFB643)
                        binding.crownIcon.setBackgroundResource(R.drawable.bg_list_city)
                        binding.cslRankBottom.background = ContextCompat.getDrawable(
                            this@StudyRankActivity,
                            R.drawable.bg_fff4e3_top_r25
                        )
                        binding.rankCountText.setTextColor(
                            ResourceUtils.getColor(
                                context, R.color.color_FEAE54
                            )
                        )
                        binding.llCity.visibility = View.VISIBLE
                    }
                    2 -> {
                        pagerIndicator?.fillColor =
                            ContextCompat.getColor(this@StudyRankActivity, R.color.color_15D197)
                        binding.crownIcon.setBackgroundResource(R.drawable.bg_list_national)
                        binding.cslRankBottom.background = ContextCompat.getDrawable(
                            this@StudyRankActivity,
                            R.drawable.bg_e3fff6_top_r25
                        )
                        binding.rankCountText.setTextColor(
                            ResourceUtils.getColor(
                                context, R.color.color_19C590
                            )
                        )
                        binding.llCity.visibility = View.GONE
                    }
                }
                // Runs after currentPage is set, so the view model gets the model for the page now
                // selected.
                init()
            }
        })

        // The touch listener returns what the detector returns, so onDown must return true or the
        // layout would get no move events after ACTION_DOWN.
        val gestureDetector =
            GestureDetector(
                context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        return true
                    }

                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        return true
                    }

                    override fun onDown(e: MotionEvent): Boolean {
                        return true
                    }

                    // distanceX is the previous x minus the current x, so a positive value means
                    // the finger moved left. From page 0, a left drag moves to 1; further scroll
                    // events within the interval are ignored. The ranges 0..1 and 1..2 keep the
                    // target inside 0..2.
                    override fun onScroll(
                        e1: MotionEvent,
                        e2: MotionEvent,
                        distanceX: Float,
                        distanceY: Float
                    ): Boolean {
                        if (distanceX > 0) { // 向左拖拽
                            val currentTime = System.currentTimeMillis()
                            if (currentPage in 0..1 && currentTime - lastScrollTime > scrollIntervalMillis) {
                                lastScrollTime = currentTime
                                binding.vpwRank.currentItem = currentPage + 1
                            }
                            return true
                        } else if (distanceX < 0) { // 向右拖拽
                            val currentTime = System.currentTimeMillis()
                            if (currentPage in 1..2 && currentTime - lastScrollTime > scrollIntervalMillis) {
                                lastScrollTime = currentTime
                                binding.vpwRank.currentItem = currentPage - 1
                            }
                            return true
                        }
                        return false
                    }
                })
        // Without this, holding the finger still would start a long press, and the detector would
        // stop reporting scroll events for that gesture.
        gestureDetector.setIsLongpressEnabled(false)
        binding.bottomLayout.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
        }

        // The fragment manager is searched first because a page it holds may have been restored
        // without passing through createFragment, which leaves rankFragment null.
        viewModel.mCity.observe(this) {
            // Reloads the city rank page whenever the city changes; if that page has not been
            // created or restored yet, nothing happens.
            (supportFragmentManager.fragments.filterIsInstance<StudyRankFragment>()
                .firstOrNull { f -> f.arguments?.getSerializable("index") as? Int == 1 }
                ?: rankFragment)?.let { fragment -> fragment.loadRankData(fragment.viewModel, true) }
        }

        // Same popup as the automatic one, anchored to the tapped city row.
        binding.llCity.setOnClickListener { showCityPopup(this, it) }

        // Added without a container only to hold area selection state; showCityPopup finds it by
        // this simple-name tag.
        supportFragmentManager.beginTransaction().add(
            SelectAreaFragment(), SelectAreaFragment::class.java.simpleName
        ).commit()
    }

    /**
     * Asks the activity's provider for a StudyRankViewModel keyed by the current item as text, for
     * example "2" on the third page, so each page keeps its own model, and passes that model to
     * the activity view model.
     */
    fun init() {
        viewModel.init(ViewModelProviders.of(this).get(
            binding.vpwRank.currentItem.toString(),
            StudyRankViewModel::class.java
        ).model)
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        @JvmOverloads
        fun showCityPopup(activity: StudyRankActivity, view: View) {
            // Builds a new popup only when there is none yet or the last one has been dismissed.
            if (activity.cityPopup == null || !activity.cityPopup!!.isShowing) {
                val data = activity.supportFragmentManager.findFragmentByTag(
                    SelectAreaFragment::class.java.simpleName
                )
                // The area view model is scoped to the tagged fragment, so its selection lasts
                // between popups; the activity's UserViewModel gets the view and a fresh UserModel
                // before the popup is built.
                val model: SelectAreaViewModel =
                    ViewModelProviders.of(data!!)[SelectAreaViewModel::class.java].also {
                        (
                                ViewModelProviders.of(
                                    activity
                                )[UserViewModel::class.java]
                                ).setView(activity)
                        (
                                ViewModelProviders.of(
                                    activity
                                )[UserViewModel::class.java]
                                ).model = UserModel()
                        it.model?.title = BaseApplication.getInstance().getString(R.string.str_area)
                        it.model?.listener = object : View.OnClickListener {
                            override fun onClick(v: View) {
                                when (v.id) {
                                    // selectArea() must run first: the cast below expects it to
                                    // have stored an AreaSelectResponse in select. Province, city
                                    // and region names go with userId to fzdUserSetCity, whose
                                    // result reaches the mCity observer that reloads page 1.
                                    R.id.btn_ok -> {
                                        (data as SelectAreaFragment).selectArea()
                                        val areaSelect: AreaSelectResponse =
                                            it.model?.select as AreaSelectResponse
                                        activity.viewModel.fzdUserSetCity(
                                            activity.userId,
                                            areaSelect.province?.provinceName,
                                            areaSelect.city?.cityName,
                                            areaSelect.region?.areaName
                                        )
                                        activity.cityPopup?.dismiss()
                                    }

                                    R.id.btn_cancel -> {
                                        activity.cityPopup?.dismiss()
                                    }
                                }
                            }
                        }
                        it.model = it.model!!
                    }
                // Stored in the activity so the guard at the top can check isShowing next time;
                // the anchor view and the fragment are passed in.
                activity.cityPopup = PopupWindows(
                    view, data
                )
            }
        }
    }
}
