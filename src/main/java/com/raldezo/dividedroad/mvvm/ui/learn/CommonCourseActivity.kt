/*
 * Shows three pages of course lists under a scrollable tab strip whose titles carry star-course
 * counts loaded by LearnViewModel. initData builds the pages, the navigator and the pager adapter,
 * and links pager scrolling to the indicator. It then registers for EventBus events and observes
 * the three count LiveData values before it requests them. Each count update rebuilds the title
 * array and redraws the tabs, and a LearnRefreshEvent, which this screen also posts from
 * onRestart, requests all three counts again.
 */
package com.raldezo.dividedroad.mvvm.ui.learn

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.cache.key.CommonHelper
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.ShowCourseChapterMenuListViewModel
import com.raldezo.dividedroad.databinding.ActivityCommonCourseBinding
import com.raldezo.dividedroad.event.LearnRefreshEvent
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.ui.learn.fragment.CommonCourseListFragment
import com.raldezo.dividedroad.mvvm.ui.learn.vm.LearnViewModel
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class CommonCourseActivity :
    BaseActivity<LearnViewModel, ActivityCommonCourseBinding>(),
    PageScreenAutoTracker {
    companion object {}
    /**
     * Steps run in dependency order: the fragments and titles must exist before the adapters read
     * them, and the observers are attached before refreshStarCourseCounts so that no result is
     * missed.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })
        binding.toolbar.setNavigationOnClickListener { finish() }

        // ViewModelProviders.of(this) scopes both view models to this activity, so the same
        // instances survive configuration changes.
        getViewModel().setView(this)
        val chapterViewModel = ViewModelProviders.of(this).get(ShowCourseChapterMenuListViewModel::class.java)
        chapterViewModel.setView(this)

        // Page order is type 1, then 4, then 2; titles[index] and the count arguments in
        // updateTitles follow this same order.
        fragments.add(CommonCourseListFragment.newInstance(1))
        fragments.add(CommonCourseListFragment.newInstance(4))
        fragments.add(CommonCourseListFragment.newInstance(2))
        // The limit equals the page count (3), so swiping never destroys any of the list pages.
        binding.cvpContent.offscreenPageLimit = fragments.size

        navigator = CommonNavigator(context).apply { setAdjustMode(false) }
        navigator?.adapter = object : CommonNavigatorAdapter() {
            // This reads the titles field on every call, so after updateTitles swaps in a new
            // array, notifyDataSetChanged picks up the new labels.
            override fun getCount(): Int = this@CommonCourseActivity.titles.size
            override fun getIndicator(context: Context): IPagerIndicator =
                CommonHelper.createLinePagerIndicator(context, "context", context, 2).apply {
                    // The indicator line is 4 dp tall and 10 dp wide, converted to pixels for the
                    // current display density.
                    lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                    CommonHelper.configureIndicator(this,  UIUtil.dip2px(context, 5.0).toFloat(), 3.0f)
                    setColors(ContextCompat.getColor(context, R.color.color_2AC1AE))
                }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                ScaleTransitionTextSizePagerTitleView(context, 15, 15).apply {
                    text = this@CommonCourseActivity.titles[index]
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    setNormalColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_6))
                    setSelectedColor(
                        ContextCompat.getColor(
                            BaseApplication.getInstance(),
                            R.color.color_2AC1AE
                        )
                    )
                    // Setting currentItem fires the pager's onPageSelected below, which moves the
                    // indicator too.
                    setOnClickListener {
                        binding.cvpContent.currentItem = index
                    }
                }
        }
        binding.tabIndicator.setBackgroundColor(Color.WHITE)
        binding.tabIndicator.setNavigator(navigator)
        binding.cvpContent.adapter =
                CommonFragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments)
        // Forwarding all three pager callbacks makes the indicator follow swipes as well as tab
        // clicks.
        binding.cvpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                binding.tabIndicator.navigator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.tabIndicator.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.tabIndicator.navigator?.onPageSelected(position)
            }
        })
        binding.cvpContent.currentItem = 0

        // A failed registration is only printed, and the screen then gets no refresh events;
        // onDestroy still unregisters without a check.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Tab order is 1, 4, 2, so the counts are passed in that order
        getViewModel().starCourseCount1.observe(this, androidx.lifecycle.Observer {
            // Every observer passes all three current values, so whichever count arrives first,
            // the titles are rebuilt from every count known so far.
            updateTitles(true, getViewModel().starCourseCount1.value, getViewModel().starCourseCount4.value, getViewModel().starCourseCount2.value)
        })
        getViewModel().starCourseCount2.observe(this, androidx.lifecycle.Observer {
            updateTitles(true, getViewModel().starCourseCount1.value, getViewModel().starCourseCount4.value, getViewModel().starCourseCount2.value)
        })
        getViewModel().starCourseCount4.observe(this, androidx.lifecycle.Observer {
            updateTitles(true, getViewModel().starCourseCount1.value, getViewModel().starCourseCount4.value, getViewModel().starCourseCount2.value)
        })
        // Counts are requested only after the observers are attached.
        refreshStarCourseCounts()
    }

    /**
     * Request order does not matter, because each result redraws all three titles.
     */
    fun refreshStarCourseCounts() {
        getViewModel().starCourseCount(1)
        getViewModel().starCourseCount(2)
        getViewModel().starCourseCount(4)
    }

    /**
     * Every call goes through the provider, which returns the same activity-scoped instance each
     * time.
     */
    override fun getViewModel(): LearnViewModel {
        return ViewModelProviders.of(this).get(LearnViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_course
    }

    var navigator: CommonNavigator? = null
    /**
     * Holds the bare labels at first; updateTitles replaces the whole array rather than editing
     * it.
     */
    var titles = arrayOf("同步", "体验", "专项")
    val fragments = mutableListOf<Fragment>()
    /**
     * With counts 3, null and 7, the titles become "同步3", "体验" and "专项7". If updateEnabled is
     * false, nothing changes.
     */
    fun updateTitles(updateEnabled: Boolean, integer: Int?, integer1: Int?, integer2: Int?) {
        if (updateEnabled) {
            // Each count is appended to its label, so a count that has not arrived yet
            // shows the bare title until its LiveData posts a value.
            titles = arrayOf("同步${integer ?: ""}", "体验${integer1 ?: ""}", "专项${integer2 ?: ""}")
            // Asks the navigator to rebuild its title views through getTitleView with the new
            // array.
            navigator?.adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Unregisters before teardown so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * This activity is registered on the bus, so it also receives the event that its own onRestart
     * posts, and coming back to the screen reloads the counts.
     */
    @Subscribe
    fun onLearnRefreshEvent(event: LearnRefreshEvent) {
        refreshStarCourseCounts()
    }

    override fun onRestart() {
        super.onRestart()
        // Ask listeners to reload when coming back to this screen
        EventBus.getDefault().post(LearnRefreshEvent())
    }

    fun onViewClicked(v: View?) {
        // Only the search icon is handled; any other view, or null, is ignored.
        if (v?.id == R.id.iv_search) {
            LearnSearchActivity.start(this, 1, "data_cache_common_course_search")
        }
    }

    override fun getScreenUrl(): String? {
        // Returning null supplies no screen URL for page tracking.
        return null
    }

    override fun getTrackProperties(): JSONObject? {
        // Tracking properties are built by SensorsUtil from this activity.
        return SensorsUtil.getActivityProperties(this)
    }
}
