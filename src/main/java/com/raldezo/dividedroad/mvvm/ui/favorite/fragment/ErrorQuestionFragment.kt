/*
 * Builds a four-tab title bar with MagicIndicator and binds it to a ViewPager of four child
 * fragments. Tab i shows fragment i, so sortInfos and fragments must stay in the same order and
 * have the same size. The ViewPager's page-change callbacks are forwarded to the indicator to keep
 * it in step. Tapping a title sets the pager's current page. The divider line is hidden only while
 * the tab at index 1 is selected.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.fragment

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentErrorQuestionBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.entity.SubjectSortInfo
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ErrorQuestionFragment : BaseFragment<FragmentErrorQuestionBinding>() {

    companion object {
        const val defaultTab = 0
    }

    override fun initData() {
        // The size of this list sets both the navigator's tab count and the pager's offscreen
        // limit. Only each entry's title is read here, not its id.
        val sortInfos = mutableListOf(
            SubjectSortInfo("0","同步练习"),
            SubjectSortInfo("1","每日10题"),
            SubjectSortInfo("3","强化训练"),
            SubjectSortInfo("4","闯关")
        )
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return sortInfos.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // No parent is passed, so the row is inflated detached and then attached through
                // setContentView.
                val inflaterHeader: View =
                    LayoutInflater.from(context).inflate(R.layout.item_textbook_tab_2, null)
                // Each title view gets its own tvTab, captured by the listener below, so selecting
                // one tab never touches another tab's text.
                val tvTab: AppCompatTextView = inflaterHeader.findViewById(R.id.tv_tab)
                tvTab.text = sortInfos[index].title
                // load custom layout
                commonPagerTitleView.setContentView(inflaterHeader)
                // onSelected和onDeselected会在选中或取消选中时调用, 你可以在这两个方法中自行处理更换文本变色等逻辑
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            tvTab.isSelected = true
                            // index 1 is the "每日10题" tab, the only tab where viewLine becomes
                            // invisible. Any other selected tab makes it visible again.
                            if (index == 1) {
                                binding.viewLine.visibility = View.INVISIBLE
                            } else {
                                binding.viewLine.visibility = View.VISIBLE
                            }
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tvTab.isSelected = false
                        }

                        // onLeave and onEnter are left empty, so nothing changes during a swipe.
                        // Appearance changes only on select and deselect.
                        override fun onLeave(
                            index: Int, totalCount: Int,
                            leavePercent: Float, leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int, totalCount: Int,
                            enterPercent: Float, leftToRight: Boolean
                        ) {
                        }
                    }
                // Setting currentItem fires onPageSelected below, which updates the indicator's
                // selection. The title bar and the pager therefore stay in step whether the user
                // taps or swipes.
                commonPagerTitleView.setOnClickListener { binding.vipgCouser.currentItem = index }
                return commonPagerTitleView
            }

            // Returning null means no indicator is drawn under the tabs.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        binding.mgcindCourse.setBackgroundColor(Color.WHITE)
        binding.mgcindCourse.navigator = commonNavigator
        //ViewPager
        val fragments: MutableList<Fragment> = ArrayList()
        // Positions map as 0 to newInstance(1), 1 to newInstance(2), 2 to ErrorTrainFragment, and
        // 3 to newInstance(3). The arguments differ from the sortInfos ids.
        fragments.add(ErrorQuestionSynchronizedPracticeFragment.newInstance(1))
        fragments.add(ErrorQuestionSynchronizedPracticeFragment.newInstance(2))
        fragments.add(ErrorTrainFragment())
        fragments.add(ErrorQuestionSynchronizedPracticeFragment.newInstance(3))
        // A limit of 4 with four pages keeps every page's fragment alive while switching tabs.
        binding.vipgCouser.offscreenPageLimit = sortInfos.size
        // childFragmentManager is used because these pages are nested inside this fragment.
        binding.vipgCouser.adapter = CommonFragmentPagerAdapter(childFragmentManager, fragments)
        binding.vipgCouser.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.mgcindCourse.onPageScrolled(
                    position, positionOffset, positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                binding.mgcindCourse.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.mgcindCourse.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * This only calls super and adds no cleanup.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLayout(): Int {
        return R.layout.fragment_error_question
    }

}
