/*
 * Shows the card or coupon transfer history for one CardCouponType as two swipeable pages under a
 * tab strip. newInstance stores the type in the arguments, and initData reads it back. initData
 * then builds one GiveCardHistoryFragment per direction and a MagicIndicator navigator whose title
 * views mirror the pages. Finally it binds the strip to the ViewPager so swipes and tab clicks
 * stay in step. Tab index, title index and page index all refer to the same entry.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import android.os.Bundle
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentViewpagerBinding
import com.raldezo.dividedroad.mvvm.CardCouponType
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.raldezo.dividedroad.mvvm.ext.dp

class GivenTypeFragment : BaseFragment<FragmentViewpagerBinding>() {
    /**
     * The order must match the fragments list in initData, because one index picks both a title
     * and a page.
     */
    private val tabTitles = listOf("我转赠给他人", "他人转赠给我")

    companion object {
        @Retention(AnnotationRetention.RUNTIME)
        annotation class GivenType

        fun newInstance(type: CardCouponType) = GivenTypeFragment().apply {
            // The key "CardCouponType" must equal the key read in initData, or the type falls back
            // to the default.
            arguments = Bundle().apply { putSerializable("CardCouponType", type) }
        }
    }

    override fun onLayout() = R.layout.fragment_viewpager

    override fun initData() {
        // A missing argument, or one that is not a CardCouponType, falls back to STUDY_CARD.
        val type =
            arguments?.getSerializable("CardCouponType") as? CardCouponType
                ?: CardCouponType.STUDY_CARD

        // The tab strip is 45dp high.
        binding.tabIndicator.layoutParams.height = 45.dp
        binding.tabIndicator.setBackgroundColor(Color.WHITE)

        // 1: cards I gave to others, 2: cards others gave to me
        val fragments = listOf(
            GiveCardHistoryFragment.newInstance(type, 1),
            GiveCardHistoryFragment.newInstance(type, 2)
        )

        val commonNavigator = CommonNavigator(context)
        // In adjust mode the titles share the strip width evenly instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            // Each tab inflates item_tab_ticket and puts tabTitles[index] in its tv_tab view.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                commonPagerTitleView.setContentView(R.layout.item_tab_ticket)
                val tvTab = commonPagerTitleView.findViewById<TextView>(R.id.tv_tab)
                tvTab.text = tabTitles[index]
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        // Toggling the selected state is the only visual reaction to selection,
                        // since onLeave and onEnter do nothing.
                        commonPagerTitleView.isSelected = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        commonPagerTitleView.isSelected = false
                    }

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
                })

                commonPagerTitleView.setOnClickListener {
                    // Clicking only moves the pager; the ViewPagerHelper binding then reports the
                    // change back to the navigator.
                    binding.vpContent.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null draws no indicator line under the tabs.
                return null
            }
        }

        binding.tabIndicator.navigator = commonNavigator
        binding.vpContent.adapter =
            CommonFragmentPagerAdapter(childFragmentManager, fragments, tabTitles)
        // This runs after both the navigator and the adapter are set, so pager scroll and
        // selection events reach a ready strip.
        ViewPagerHelper.bind(binding.tabIndicator, binding.vpContent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
