/*
 * Builds a three-tab picker for the challenge mode from a ViewPager of three detail pages and a
 * MagicIndicator tab strip that stays in step with it. Tapping a title moves the pager, and the
 * pager's scroll and selection callbacks are forwarded to the strip's navigator so the indicator
 * follows. The starting page comes from exerciseSwitch, which must be set before initData runs.
 * Back, background and confirm clicks go to listener, and confirm reports the current page index.
 */
package com.raldezo.dividedroad.aac.ui.fragment.challengeswitch

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
import androidx.viewpager.widget.ViewPager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentChallengeSwitchBinding
import com.raldezo.dividedroad.wiget.LinePagerIndicatorBoth
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter

/**
 * @Description: 选择挑战开关 Tab页
 */
class ChallengeSwitchFragment : BaseFragment<FragmentChallengeSwitchBinding>() {

    private var navigator: CommonNavigator? = null

    /** 练习册开关：0关闭 1随堂 2任意，决定打开时选中的页 */
    var exerciseSwitch: Int = 0

    var listener: OnFragmentListener? = null

    override fun initData() {
        // Click handlers declared in the layout reach onViewClicked through this binding variable.
        binding.setVariable(BR.listener, View.OnClickListener { onViewClicked(it) })

        val titles = arrayOf(
                "随堂闯关",
                "任意闯关",
                "闯关关闭")

        val fragments = ArrayList<Fragment>()
        fragments.add(ChallengeSwitchDetailsFragment.newInstance(0))
        fragments.add(ChallengeSwitchDetailsFragment.newInstance(1))
        fragments.add(ChallengeSwitchDetailsFragment.newInstance(2))

        // With three pages, a limit of 3 keeps every page in memory, so switching tabs never
        // rebuilds a detail page.
        binding.cvpContent.offscreenPageLimit = fragments.size
        navigator = CommonNavigator(context)
        navigator?.setAdjustMode(false)
        navigator?.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicatorBoth(context)
                indicator.mode = 1
                // The indicator's left and right offsets, line height and corner radius are given
                // in dp and converted to pixels here.
                indicator.setXOffsetLeft(UIUtil.dip2px(context, 13.0).toFloat())
                indicator.setXOffsetRight(UIUtil.dip2px(context, 32.0).toFloat())
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 5.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(3.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_2AC1AE))
                return indicator
            }

            override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                // Each position inflates its own title view. Clicking it only moves the pager, and
                // the pager listener set further down then updates the strip.
                val inflate = View.inflate(activity, R.layout.view_answer_select_title, null)
                val textView = inflate.findViewById<TextView>(R.id.tv_title)
                textView.text = titles[position]
                inflate.setOnClickListener(View.OnClickListener {
                    binding.cvpContent.currentItem = position
                })
                titleView.setContentView(inflate)
                // Only selection changes are reflected, through the isSelected flag on the
                // inflated title. Enter and leave progress is ignored.
                titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        inflate.isSelected = false
                    }

                    override fun onLeave(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                    override fun onSelected(index: Int, totalCount: Int) {
                        inflate.isSelected = true
                    }

                    override fun onEnter(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }

                })

                return titleView
            }

        })
        // Adjust mode is switched back on after the adapter is set, so true is the value in effect
        // when setNavigator attaches the navigator below.
        navigator?.setAdjustMode(true)

        binding.miTab.setBackgroundColor(Color.WHITE)
        binding.miTab.setNavigator(navigator)

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state, even though all three pages are kept alive.
        binding.cvpContent.adapter = CommonFragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments)
        // Every pager callback is passed on to the attached navigator, so the indicator and title
        // states follow swipes as well as title taps.
        binding.cvpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                binding.miTab.navigator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.miTab.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.miTab.navigator?.onPageSelected(position)
            }
        })

        // exerciseSwitch maps to tab positions as 0→2, 1→0, 2→1, anything else→0.
        when(exerciseSwitch) {
            // The tabs put "closed" last, while the switch encodes "closed" as 0, which is why the
            // values are reshuffled. For example, exerciseSwitch 2 opens 任意闯关 at index 1.
            0 -> {
                binding.cvpContent.currentItem = 2
            }
            1 -> {
                binding.cvpContent.currentItem = 0
            }
            2 -> {
                binding.cvpContent.currentItem = 1
            } else -> {
                binding.cvpContent.currentItem = 0
            }
        }


    }

    /**
     * The listener is told before the base teardown runs. Back and background clicks also call
     * onDestroy, so a listener can receive it twice.
     */
    override fun onDestroy() {
        listener?.onDestroy()

        super.onDestroy()
    }

    /**
     * Called from the layout through the binding variable set in initData. A null view or an
     * unlisted id does nothing.
     */
    fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.iv_back, R.id.cl_bg -> {
                listener?.onDestroy()
            }

            R.id.tv_confirm -> {
                // The index is the tab position, not the exerciseSwitch code. Confirming on the
                // first tab sends 0 for 随堂闯关, although the switch code for that mode is 1.
                listener?.onConfirm(view, binding.cvpContent.currentItem)
            }
            else -> {

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onLayout(): Int {
        return R.layout.fragment_challenge_switch
    }


    /**
     * Receives the dismiss and confirm events raised by onViewClicked and by this fragment's
     * onDestroy.
     */
    interface OnFragmentListener {
        fun onDestroy()

        fun onConfirm(view: View?, index: Int)

    }
}
