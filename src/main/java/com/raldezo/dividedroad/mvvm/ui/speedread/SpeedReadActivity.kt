/*
 * Hosts a four-page reading screen: a ViewPager of practice, competition, ranking and personal
 * fragments, driven by a MagicIndicator tab strip. Pager scroll events are forwarded back to the
 * strip so the two stay in step. initData builds the view model, fragments, tabs and adapter,
 * registers with EventBus, and starts a one-thread executor that counts seconds while the page is
 * not stopped. onResume and onStop flip the shared stopped flag, which both the timer and the
 * network-loss handler read. Layout clicks reach onViewClicked, and onDestroy stops the timer and
 * hands any counted seconds to HomeViewModel.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.event.NetworkStatusEvent
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.ActivitySpeedReadBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.ReadingCompetitionFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.ReadingMyFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.ReadingPracticeFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.fragment.ReadingRankingFragment
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.SpeedReadViewModel
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import com.raldezo.dividedroad.mvvm.ext.dp
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * Implements PageScreenAutoTracker so page-view tracking can pull properties from
 * getTrackProperties and getScreenUrl.
 */
class SpeedReadActivity : BaseActivity<SpeedReadViewModel, ActivitySpeedReadBinding>(),
        PageScreenAutoTracker {

    companion object {
        /**
         * Launches this screen with a bare intent that carries no extras.
         */
        fun start(context: Context?) {
            val starter = Intent(context, SpeedReadActivity::class.java)
            context?.startActivity(starter)
        }
    }

    /**
     * Kept as a field so the tab adapter built in initData stays reachable after setup; it is null
     * until initData runs.
     */
    var commonNavigator: CommonNavigator? = null
    /**
     * The four fragment fields are assigned in initData and read by onViewClicked; touching them
     * before initData throws UninitializedPropertyAccessException.
     */
    lateinit var readingPracticeFragment: ReadingPracticeFragment
    lateinit var readingCompetitionFragment: ReadingCompetitionFragment
    lateinit var readingRankingFragment: ReadingRankingFragment
    lateinit var readingMyFragment: ReadingMyFragment

    override fun getTrackProperties(): JSONObject? {
        // Delegates property building to SensorsUtil, with this activity as the source.
        return SensorsUtil.getActivityProperties(this)
    }

    override fun initBar() {
        // Both ImmersionBar calls treat a layout's subView as the title bar under a transparent
        // status bar, and each is followed by switching the status bar to dark-content mode. The
        // first targets the network-unavailable layout and the second the loading layout.
        ImmersionBar.with(this).fitsSystemWindows(false).titleBar(binding.layoutNetWorkUnavailable.subView).statusBarColor(R.color.transparent)
            .init()
        StatusBarUtil.setStatusBarMode(this, true)
        ImmersionBar.with(this).fitsSystemWindows(false).titleBar(binding.layoutLoading?.subView)
            .statusBarColor(R.color.transparent).init()
        StatusBarUtil.setStatusBarMode(this, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Resetting before scheduling means the counter starts from zero for this instance, and
        // the first tick arrives one second after scheduling.
        arrowTime = 0L
        timeExecutor = ScheduledThreadPoolExecutor(1)
        // Counts the seconds spent on this page
        timeExecutor?.scheduleAtFixedRate(
            {
                try {
                    // Runs on the executor's single worker thread while onDestroy reads the value
                    // on the main thread; the field is volatile, so the last tick is seen there.
                    // Each tick adds one second while the page is not stopped, so a visit of
                    // about 90 seconds reports roughly 90.
                    if (!stopped) arrowTime += 1L
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 1, 1, TimeUnit.SECONDS
        )
        // The model is set and the view attached before the listener and fragments are wired,
        // since later callbacks may use the view model.
        viewModel.model = SpeedReadModel()
        viewModel.setView(this)
        // Every click bound as listener in the layout is routed to onViewClicked with the clicked
        // view.
        binding.setVariable(
            BR.listener,
            View.OnClickListener {
                onViewClicked(it)
            }
        )
        // Registration here is paired with the unregister in onDestroy; without it
        // netWorkUnavailable never receives NetworkStatusEvent.
        EventBus.getDefault().register(this)
        // The guide flag key is a fixed prefix plus the login id; with no LoginModel or a null id,
        // StringBuilder appends the text null, so all such users share one key. The flag is only
        // ever set to true here, so after the first visit it stays true.
        val loginModel: LoginModel? = GlobalContext.get().koin.rootScope.get(LoginModel::class, null, null)
        if (!getDefaultMMKV().decodeBool(StringBuilder("data_show_speed_read_guide_page").append(loginModel?.id).toString(), false)) {
            getDefaultMMKV().encode(StringBuilder("data_show_speed_read_guide_page").append(loginModel?.id).toString(), true)
        }
        // Index 0 to 3 of these titles, the fragments list, the icon choice in getTitleView and
        // the reload dispatch in onViewClicked all refer to the same page, so their order must
        // match.
        val tabTitleList = arrayOf("\u9605\u8bfb\u8bad\u7ec3", "\u7ade\u8d5b", "\u6392\u884c", "\u6211\u7684")
        val fragments = ArrayList<Fragment>()
        readingPracticeFragment = ReadingPracticeFragment()
        readingCompetitionFragment = ReadingCompetitionFragment()
        readingRankingFragment = ReadingRankingFragment()
        readingMyFragment = ReadingMyFragment()
        fragments.add(readingPracticeFragment)
        fragments.add(readingCompetitionFragment)
        fragments.add(readingRankingFragment)
        fragments.add(readingMyFragment)
        // A limit equal to the page count (4) keeps every fragment alive, so onViewClicked can
        // call reload methods on pages that are not on screen.
        binding.cvpContent.offscreenPageLimit = fragments.size
        commonNavigator = CommonNavigator(context)
        checkNotNull(this)
        // The adapter closes over tabTitleList, so the strip shows exactly as many tabs as there
        // are titles.
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitleList.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0).toFloat())
                indicator.setLineWidth(UIUtil.dip2px(context, 10.0).toFloat())
                indicator.roundRadius = UIUtil.dip2px(context, 5.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(3.0f)
                // The line is drawn in the transparent color, so it never shows; selection is
                // shown instead by the light images toggled in onSelected and onDeselected.
                indicator.setColors(ContextCompat.getColor(context, R.color.transparent))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleTabPagerTitleView = CommonPagerTitleView(context)
                val tabLayout =
                    View.inflate(context, R.layout.view_speed_read_tab, null)
                val tabIcon = tabLayout.findViewById<ImageView>(R.id.iv_icon)
                val tabTitle = tabLayout.findViewById<TextView>(R.id.tv_title)
                val tabLightLeft = tabLayout.findViewById<ImageView>(R.id.iv_tab_light_left)
                val tabLightRight = tabLayout.findViewById<ImageView>(R.id.iv_tab_light_right)
                // The index picks a selector drawable for the icon, and any index above 3 falls
                // back to the practice icon.
                when (index) {
                    0 -> {
                        tabIcon.setBackgroundResource(R.drawable.selector_read_tab_practice)
                    }
                    1 -> {
                        tabIcon.setBackgroundResource(R.drawable.selector_read_tab_competition)
                    }
                    2 -> {
                        tabIcon.setBackgroundResource(R.drawable.selector_read_tab_ranking)
                    }
                    3 -> {
                        tabIcon.setBackgroundResource(R.drawable.selector_read_tab_my)
                    }
                    else -> {
                        tabIcon.setBackgroundResource(R.drawable.selector_read_tab_practice)
                    }
                }
                tabTitle.text = tabTitleList[index]
                // Clicking a tab moves the pager, which then reports back to the strip through the
                // page-change listener below. The element properties attached to the clicked view
                // differ per index, and none are set for indices above 3.
                tabLayout.setOnClickListener(View.OnClickListener { v ->
                    binding.cvpContent.setCurrentItem(index)
                    when (index) {
                        0 -> {
                            SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA3B19C1"))
                        }
                        1 -> {
                            SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA3B19C2"))
                        }
                        2 -> {
                            SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA3B19C3"))
                        }
                        3 -> {
                            SensorsDataUtil.setViewProperties(v, SensorsUtil.getElementProperties("EA3B19C4"))
                        }
                    }
                })
                titleTabPagerTitleView.contentView = tabLayout
                // Setting isSelected on the inflated layout also passes the selected state to its
                // child views, which lets the selector drawables switch images. The two light
                // images appear only on the selected tab.
                titleTabPagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        tabLayout.isSelected = false
                        tabLightLeft.visibility = View.GONE
                        tabLightRight.visibility = View.GONE
                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        tabLayout.isSelected = true
                        tabLightLeft.visibility = View.VISIBLE
                        tabLightRight.visibility = View.VISIBLE
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                }
                return titleTabPagerTitleView
            }
        }
        // Adjust mode spreads the tabs across the strip's width instead of letting them scroll.
        commonNavigator?.isAdjustMode = true
        binding.miTab.setBackgroundColor(Color.WHITE)
        binding.miTab.navigator = commonNavigator
        // Pages come from the same list built above, so the pager and the strip both hold four
        // entries.
        binding.cvpContent.adapter = CommonFragmentPagerAdapter(
            supportFragmentManager, 1,
            fragments
        )
        // Each pager callback is passed straight to the MagicIndicator, so tab selection and
        // scroll offset follow swipes as well as tab clicks.
        binding.cvpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.miTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.miTab.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.miTab.onPageScrollStateChanged(state)
            }
        })
    }

    override fun getViewModel(): SpeedReadViewModel {
        // Scoped to this activity, so configuration changes return the same instance.
        return ViewModelProviders.of(this).get(SpeedReadViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_speed_read
    }

    /**
     * Reports true to BaseActivity for its landscape handling.
     */
    override fun hasAdapterLandScape(): Boolean {
        return true
    }

    /**
     * A null view yields a null id, which falls to the empty else branch.
     */
    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.iv_back_left, R.id.iv_back_right -> {
                finish()
            }
            R.id.tv_reload, R.id.iv_refresh -> {
                // Only the page showing now reloads; for example, on the ranking tab (index 2) a
                // tap on reload calls reloadData. The network layout is hidden afterwards whatever
                // the index.
                when (binding.cvpContent.currentItem) {
                    0 -> {
                        readingPracticeFragment.requestSpeedreadMyInfo()
                    }
                    1 -> {
                        readingCompetitionFragment.loadCompetitionHome()
                    }
                    2 -> {
                        readingRankingFragment.reloadData()
                    }
                    3 -> {
                        readingMyFragment.requestMyIndex()
                    }
                }
                binding.layoutNetWorkUnavailable.rootLayout.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /** Shows the network-unavailable layout when the network is lost while the page is visible.
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netWorkUnavailable(event: NetworkStatusEvent) {
        // Losses while the page is stopped are ignored, so the layout only appears on a page that
        // has not reached onStop. Connection-regained events leave the layout as it is, and only a
        // reload click hides it.
        if (!event.connected && !stopped) {
            binding.layoutNetWorkUnavailable.rootLayout.visibility = View.VISIBLE
            // The network layout's own back button is hidden, and the loading overlay is hidden so
            // it does not sit over the error layout.
            binding.layoutNetWorkUnavailable.ivBack.visibility = View.GONE
            binding.layoutLoading?.rootLayout?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Unregistering first means no network event reaches views that are being torn down.
        EventBus.getDefault().unregister(this)
        // shutdownNow cancels the repeating tick, and waiting up to a second lets an in-flight
        // tick finish so arrowTime is final before it is read.
        timeExecutor?.shutdownNow()
        timeExecutor?.awaitTermination(1, TimeUnit.SECONDS)
        // A visit shorter than one tick leaves zero, and nothing is saved; otherwise the seconds
        // are saved with the module key passed as "3".
        if (arrowTime > 0L) {
            ViewModelProviders.of(this).get(HomeViewModel::class.java).apply {
                saveModuleUseTime(arrowTime, "3")
            }
        }
        super.onDestroy()
    }

    /**
     * Clearing the flag resumes counting; the field starts false, so counting also runs before the
     * first onResume.
     */
    override fun onResume() {
        super.onResume()
        stopped = false
    }

    /**
     * Setting the flag pauses counting while the page is not visible and makes netWorkUnavailable
     * ignore events; counting continues while the page is only paused.
     */
    override fun onStop() {
        super.onStop()
        stopped = true
    }

    /**
     * An alternative tab adapter that draws icons only, with no indicator. The caller must set
     * activity and tabTitles before the navigator asks for the count or views, or the lateinit
     * fields throw.
     */
    inner class LandscapeTabAdapter : CommonNavigatorAdapter() {
        lateinit var activity: SpeedReadActivity
        lateinit var tabTitles: Array<String>
        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

        /**
         * Uses setImageResource rather than setBackgroundResource, and any index above 3 falls
         * back to the practice icon.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(context)
            val tabLayout =
                View.inflate(context, R.layout.view_speed_read_tab, null)
            val tabIcon = tabLayout.findViewById<ImageView>(R.id.iv_icon)
            when (index) {
                0 -> {
                    tabIcon.setImageResource(R.drawable.selector_read_tab_practice)
                }
                1 -> {
                    tabIcon.setImageResource(R.drawable.selector_read_tab_competition)
                }
                2 -> {
                    tabIcon.setImageResource(R.drawable.selector_read_tab_ranking)
                }
                3 -> {
                    tabIcon.setImageResource(R.drawable.selector_read_tab_my)
                }
                else -> {
                    tabIcon.setImageResource(R.drawable.selector_read_tab_practice)
                }
            }
            tabLayout.setOnClickListener(View.OnClickListener {
                // Reaches the pager through the assigned activity field rather than the enclosing
                // instance.
                activity.binding.cvpContent.setCurrentItem(index)
            })
            commonPagerTitleView.contentView = tabLayout
            // Turning off clipping lets the icon draw past the tab bounds when its minimum height
            // rises.
            commonPagerTitleView.clipChildren = false
            commonPagerTitleView.onPagerTitleChangeListener = object :
                CommonPagerTitleView.OnPagerTitleChangeListener {
                // Selected icons get a 93dp minimum height and the others 71dp, so the active tab
                // stands 22dp taller.
                override fun onDeselected(index: Int, totalCount: Int) {
                    tabIcon.minimumHeight = 71.dp
                    tabLayout.isSelected = false
                }

                override fun onSelected(index: Int, totalCount: Int) {
                    tabIcon.minimumHeight = 93.dp
                    tabLayout.isSelected = true
                }

                override fun onLeave(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {
                }

                override fun onEnter(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {
                }
            }
            return commonPagerTitleView
        }
    }

    override fun getScreenUrl(): String? {
        // Returning null supplies no screen URL to the tracker.
        return null
    }

    /**
     * Holds the single-thread scheduler from initData so onDestroy can stop it; it is null before
     * initData.
     */
    var timeExecutor: ScheduledThreadPoolExecutor? = null
    /**
     * Written by the timer thread after the reset in initData, and read on the main thread in
     * onDestroy.
     */
    @Volatile
    var arrowTime = 0L

    /**
     * Shared between lifecycle callbacks on the main thread and the timer thread, hence volatile.
     */
    @Volatile
    var stopped = false
}
