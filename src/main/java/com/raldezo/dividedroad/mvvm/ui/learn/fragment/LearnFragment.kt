/*
 * The fragment shows a learning screen: a tab strip above a pager of CompleteFragment pages, a
 * common-course badge and an empty-state panel. initData wires clicks, registers on EventBus and
 * observes three LiveData streams from LearnViewModel; their values drive updateTabCounts, the
 * badge and a notice dialog. Tabs and pages are built only on the first LoginModelEvent, from the
 * LoginModel fetched through Koin. Until then updateTabCounts changes titles only and returns
 * before touching pages. Refreshes travel as LearnRefreshEvent, posted on resume and on unhide,
 * and acted on only while the fragment is neither hidden nor stopped.
 */
package com.raldezo.dividedroad.mvvm.ui.learn.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.SpecialCourseActivity
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.FragmentLearnBinding
import com.raldezo.dividedroad.event.LearnEditStatusEvent
import com.raldezo.dividedroad.event.LearnRefreshEvent
import com.raldezo.dividedroad.event.LoginModelEvent
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.entity.CourseListCountResponse
import com.raldezo.dividedroad.mvvm.ui.learn.CalendarSelectActivity
import com.raldezo.dividedroad.mvvm.ui.learn.CommonCourseActivity
import com.raldezo.dividedroad.mvvm.ui.learn.LearnSearchActivity
import com.raldezo.dividedroad.mvvm.ui.learn.dialog.NotifyDialog
import com.raldezo.dividedroad.mvvm.ui.learn.vm.LearnModel
import com.raldezo.dividedroad.mvvm.ui.learn.vm.LearnViewModel
import com.raldezo.dividedroad.mvvm.ui.synccourse.HomeSyncCourseActivity
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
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

class LearnFragment : BaseFragment<FragmentLearnBinding>(), PageScreenAutoTracker {

    /**
     * Count shown on the extra tab at index 1 after the last update. Zero means that tab is
     * absent, so updateTabCounts compares it with the new count to choose between insert, remove
     * and rename.
     */
    private var experienceCount = 0
    /**
     * Null until the first LoginModelEvent, so level checks and the preference key see null before
     * then.
     */
    private var loginModel: LoginModel? = null
    private var navigator: CommonNavigator? = null
    /**
     * Together with stopped, this gates onLearnRefreshEvent, so refreshes only run while the
     * screen is visible.
     */
    private var hidden = false
    private var stopped = false
    /**
     * Makes the tab and pager setup in onLoginModelEvent run once per fragment instance; later
     * login events are ignored.
     */
    private var firstLogin = true
    /**
     * The login id is appended so the shown flag is stored per user, e.g.
     * "isShowNotifyDialogKey42"; before login the suffix is "null".
     */
    private var notifyDialogKey = "isShowNotifyDialogKey"

    /**
     * Base labels. updateTabCounts finds each one by contains and appends a count, e.g. "全部" with
     * allCount 12 becomes "全部12". The navigator adapter reads this field on each call, so
     * replacing the list in onLoginModelEvent takes effect.
     */
    private var tabTitles = mutableListOf("全部", "同步", "专项", "已分配")
    /**
     * The same list object is handed to the pager adapter and then changed in place by
     * updateTabCounts, so the adapter sees the inserted or removed page.
     */
    private val tabFragments = mutableListOf<Fragment>()

    override fun getTrackProperties(): JSONObject? = SensorsUtil.getFragmentProperties(this)

    override fun getScreenUrl(): String? = null

    /**
     * Looked up on every access; the provider returns the one instance scoped to this fragment, so
     * the model and view set in initData persist.
     */
    val viewModel: LearnViewModel
        get() = ViewModelProviders.of(this)[LearnViewModel::class.java]

    override fun onLayout() = R.layout.fragment_learn

    override fun initData() {
        StatusBarUtil.fitStatusBar(binding.root.findViewById(R.id.sub_view), activity)
        viewModel!!.model = LearnModel()
        viewModel!!.setView(this)
        binding.setVariable(BR.listener, View.OnClickListener { view -> onViewClicked(view) })
        // EventBus.register throws when this subscriber is already registered; the catch prints
        // the trace and lets setup go on.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Courses count as present when any of the five counts is at least 1. A null
        // experienceCount is treated as 0, e.g. all counts 0 and experience 2 still takes the
        // first branch.
        viewModel!!.courseListCountResponse.observe(this, Observer { response: CourseListCountResponse? ->
            if (response != null && (response.allCount!! >= 1 || response.countNot51!! >= 1 || response.count51!! >= 1 || response.allocated!! >= 1 || (response.experienceCount ?: 0) >= 1)) {
                updateTabCounts(true, response.allCount, response.countNot51, response.count51, response.allocated, response.experienceCount)
            } else {
                updateTabCounts(false, null, null, null, null, null)
            }
        })
        // Badge rule: 1 to 99 shows the number, 100 and above show "99+", and 0 or less hides it.
        viewModel!!.starCourseCount0.observe(this, Observer { integer ->
            if (1 <= integer && 99 >= integer) {
                binding.tvCommonCourseNumber.visibility = View.VISIBLE
                binding.tvCommonCourseNumber.text = integer.toString()
            } else if (integer > 99) {
                binding.tvCommonCourseNumber.visibility = View.VISIBLE
                binding.tvCommonCourseNumber.text = "99+"
            } else {
                binding.tvCommonCourseNumber.visibility = View.GONE
            }
        })
        // A state of 0 clears the per-user flag, so a later non-zero state shows the dialog again.
        // Any other state, including null, shows the dialog only while the flag is unset, then
        // sets it.
        viewModel!!.checkLearningCardNumberResponse.observe(this, Observer { response ->
            val isShowNotifyDialog = PreferenceUtil.getBoolean("$notifyDialogKey${loginModel?.id}", false)
            if (response.state != null && response.state == 0) {
                if (isShowNotifyDialog) {
                    PreferenceUtil.put("$notifyDialogKey${loginModel?.id}", false)
                }
            } else {
                if (!isShowNotifyDialog) {
                    activity?.let {
                        val dialog = NotifyDialog(it, response)
                        dialog.setNegativeButton(View.OnClickListener {
                            dialog.dismiss()
                        })
                        dialog.setPositiveButton(View.OnClickListener {
                            dialog.dismiss()
                        })
                        val builder = XPopup.Builder(it)
                        val popupAnim = PopupAnimation.ScaleAlphaFromCenter
                        builder.popupAnimation(popupAnim)
                        builder.asCustom(dialog)
                        dialog.show()
                        PreferenceUtil.put("$notifyDialogKey${loginModel?.id}", true)
                    }
                }
            }
        })

    }

    private fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.cl_search -> {
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA2B6"))
                activity?.let { LearnSearchActivity.start(it, 0, "data_cache_learn_search") }
            }
            R.id.iv_delete -> {
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA2B7"))
                // The icon's selected state holds the current mode; setEditMode flips it and
                // broadcasts the new value.
                setEditMode(!view!!.isSelected)
            }
            R.id.iv_calendar -> {
                startActivity(Intent(context, CalendarSelectActivity::class.java))
            }
            // Tapping the empty-state panel does nothing.
            R.id.ll_default -> {
            }
            R.id.tv_go_sync -> {
                activity?.let { HomeSyncCourseActivity.startPage(it) }
            }
            R.id.tv_go_special -> {
                activity?.let { SpecialCourseActivity.start(it) }
            }
            R.id.cl_common_course -> {
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA2B5"))
                activity?.let { it.startActivity(Intent(it, CommonCourseActivity::class.java)) }
            }
        }
    }

    /**
     * Titles are renamed in place on every call. The prefix survives each rename, so contains
     * still matches next time, e.g. "全部12" becomes "全部15".
     */
    fun updateTabCounts(hasCourses: Boolean, allCount: Int?, syncCount: Int?, specialCount: Int?, allocatedCount: Int?, experienceNum: Int?) {
        if (hasCourses) {
            binding.clCommonCourse.visibility = View.VISIBLE
            binding.llDefault.visibility = View.GONE
            tabTitles.forEachIndexed { i, s ->
                when {
                    s.contains("全部") -> {
                        tabTitles[i] = "全部$allCount"
                    }
                    s.contains("同步") -> {
                        tabTitles[i] = "同步$syncCount"
                    }
                    s.contains("专项") -> {
                        tabTitles[i] = "专项$specialCount"
                    }
                    s.contains("已分配") -> {
                        tabTitles[i] = "已分配${allocatedCount}"
                    }
                }
            }
            // Before the first login event there are no pages, so only the titles above change.
            if (tabFragments.isEmpty()) return
            val experience = experienceNum ?: 0
            synchronized(this) {
                val pageCount = tabFragments.size
                // Example: old count 0 and new 3 inserts "体验3" and page 4 at index 1, and pages go
                // from 3 to 4. Old 3 and new 5 only renames the tab. Old 3 and new 0 removes both
                // at index 1.
                if (experienceCount == 0 && experience > 0) {
                    tabTitles.add(1, "体验$experience")
                    tabFragments.add(1, CompleteFragment.newInstance(4))
                } else if (experienceCount > 0 && experience == 0) {
                    tabTitles.removeAt(1)
                    tabFragments.removeAt(1)
                } else if (experienceCount > 0 && experience > 0) {
                    tabTitles[1] = "体验$experience"
                }
                experienceCount = experience
                // Refreshing the navigator rebuilds its title views from tabTitles, so new counts
                // appear even when no page changed.
                navigator?.adapter?.notifyDataSetChanged()
                // The pages are rebuilt only when a page came or went; rebuilding them on every
                // count would hand each page's last delete result to it again, without end.
                if (tabFragments.size != pageCount) binding!!.cvpContent.adapter?.notifyDataSetChanged()
            }
        } else {
            binding.clCommonCourse.visibility = View.GONE
            binding.llDefault.visibility = View.VISIBLE
            // Users with level -1 or the sub flag get a no-data image and text with the action
            // buttons hidden. Other users keep the layout's default empty panel.
            if ((loginModel != null && loginModel?.userLevel == -1) || loginModel?.sub == true) {
                binding.ivDefault.background = ContextCompat.getDrawable(requireContext(), R.drawable.icon_train_no_data)
                binding.tvDefaultInfo.text = "暂无课程数据~"
                binding.llButton.visibility = View.GONE
            }
        }

    }

    @Subscribe
    fun onLoginModelEvent(loginModelEvent: LoginModelEvent) {
        if (firstLogin) {
            firstLogin = false
            loginModel = GlobalContext.get().koin.get()
            // The edit icon is hidden for levels 0, 1 and -1, sub users and shop VIPs, and shown
            // for everyone else.
            if (loginModel?.userLevel == 0 || loginModel?.userLevel == 1 || loginModel?.userLevel == -1 || loginModel?.sub == true || loginModel?.isShopVip == true) {//不显示入口
                binding!!.ivDelete.visibility = View.GONE
            } else {
                binding!!.ivDelete.visibility = View.VISIBLE
            }
            tabFragments.clear()
            // Levels 0, 1 and 3 get a fourth allocated page of type 3; every other level gets
            // three pages. The experience page of type 4 is only added later by updateTabCounts.
            if (loginModel?.userLevel == 0 || loginModel?.userLevel == 1 || loginModel?.userLevel == 3) {
                tabTitles = mutableListOf("全部", "同步", "专项", "已分配")
                tabFragments.add(CompleteFragment.newInstance(0))
                tabFragments.add(CompleteFragment.newInstance(1))
                tabFragments.add(CompleteFragment.newInstance(2))
                tabFragments.add(CompleteFragment.newInstance(3))
            } else {
                tabTitles = mutableListOf("全部", "同步", "专项")
                tabFragments.add(CompleteFragment.newInstance(0))
                tabFragments.add(CompleteFragment.newInstance(1))
                tabFragments.add(CompleteFragment.newInstance(2))
            }

            // Setting the limit to the page count keeps every page alive on both sides of the
            // current one.
            binding!!.cvpContent.offscreenPageLimit = tabFragments.size
            navigator = CommonNavigator(context)
            navigator?.isAdjustMode = false
            navigator?.adapter = object : CommonNavigatorAdapter() {
                // The count and titles are read live from tabTitles, so notifyDataSetChanged picks
                // up an inserted or removed experience tab.
                override fun getCount(): Int = tabTitles.size

                override fun getIndicator(context: Context): IPagerIndicator {
                    return LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 5.0).toFloat()
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(3.0f)
                        setColors(this@LearnFragment.resources.getColor(R.color.color_2AC1AE))
                    }
                }

                override fun getTitleView(context: Context, position: Int): IPagerTitleView? {
                    return ScaleTransitionTextSizePagerTitleView(context, 15, 15).apply {
                        text = tabTitles[position]
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
                        normalColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_6)
                        selectedColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_2AC1AE)
                        setOnClickListener {
                            // A tapped tab moves the pager; the page listener below then syncs the
                            // indicator.
                            binding!!.cvpContent.currentItem = position
                        }
                    }
                }
            }
            binding.tabIndicator.setBackgroundColor(Color.WHITE)
            binding!!.tabIndicator.setNavigator(navigator)

            // Returning POSITION_NONE makes every notifyDataSetChanged drop and recreate all
            // pages, not just the changed one.
            binding!!.cvpContent.adapter = object : CommonFragmentPagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, tabFragments) {
                override fun getItemPosition(`object`: Any): Int {
                    return POSITION_NONE
                }
            }
            // The tab strip is not attached through a helper, so each pager callback is forwarded
            // to it by hand.
            binding!!.cvpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    binding!!.tabIndicator.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    binding!!.tabIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    binding!!.tabIndicator.onPageSelected(position)
                }
            })
            binding!!.cvpContent.currentItem = 0
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Unregistering here pairs with the registration in initData, so events stop only when the
     * fragment itself is destroyed, not when its view is.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Coming back into view posts a refresh, which onLearnRefreshEvent runs only if the fragment
     * is not also stopped.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (!hidden) {
            EventBus.getDefault().post(LearnRefreshEvent())
        }
    }

    /**
     * Reloads the counts and checks the learning card state. Both results arrive through the
     * LiveData observed in initData.
     */
    @Subscribe
    fun onLearnRefreshEvent(learnRefreshEvent: LearnRefreshEvent) {
        if (!hidden && !stopped) {
            viewModel!!.refreshData()
            viewModel!!.checkLearningCardNumber()
        }
    }

    /**
     * stopped is cleared before posting, so the refresh this posts passes the gate when EventBus
     * delivers it on the posting thread.
     */
    override fun onResume() {
        super.onResume()
        stopped = false
        EventBus.getDefault().post(LearnRefreshEvent())
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    /**
     * The edit flag is broadcast rather than passed to the pages directly, so every subscriber,
     * such as the pages, receives the same mode.
     */
    fun setEditMode(isEditor: Boolean) {
        binding.ivDelete.isSelected = isEditor
        EventBus.getDefault().post(LearnEditStatusEvent(isEditor))
    }

    companion object

}
