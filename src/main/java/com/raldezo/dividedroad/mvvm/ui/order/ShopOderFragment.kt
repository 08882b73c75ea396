/*
 * Shows three ShopOrderItemFragment pages, created with arguments 0, 1 and 2, in a ViewPager with
 * a MagicIndicator tab strip above it. initData builds a CommonNavigator whose adapter creates one
 * title view per tab, labelled from OrderTag by index. Tapping a title selects its page. Finally,
 * ViewPagerHelper binds the strip and the pager so swiping and tab selection follow each other.
 * The tab count of 3 has to match both the size of fragmentList and the OrderTag entries read by
 * index.
 */
package com.raldezo.dividedroad.mvvm.ui.order

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.raldezo.base.base.BaseFragment
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.OrderTag
import com.raldezo.dividedroad.databinding.FragmentOrderBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * @Description 订单
 */
class ShopOderFragment : BaseFragment<FragmentOrderBinding>() {


    /**
     * The list is lazy, so the three page fragments are created once, on first access in initData.
     * Each argument matches the page's position.
     */
    private val fragmentList: List<Fragment> by lazy {
        listOf(
            ShopOrderItemFragment.newInstance(0),ShopOrderItemFragment.newInstance(1),ShopOrderItemFragment.newInstance(2)
        )
    }

    override fun onLayout(): Int = R.layout.fragment_order

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, titles keep their own width instead of being spread evenly across
        // the strip.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Title text scales between NORMAL_TEXT_SIZE and SELECT_TEXT_SIZE. It switches
                // from the default typeface to bold as its page becomes selected.
                val pagerTitleView = ScaleTransitionTextSizePagerTitleView(
                    context,
                    NORMAL_TEXT_SIZE,
                    SELECT_TEXT_SIZE,
                    Typeface.DEFAULT,
                    Typeface.DEFAULT_BOLD
                )
                // The label comes from OrderTag's declaration order, so index must be less than
                // the number of OrderTag values.
                pagerTitleView.text = getString(OrderTag.values()[index].text)
                pagerTitleView.normalColor =
                    ContextCompat.getColor(context, R.color.color_black_333333)
                pagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_45B1FB)
                pagerTitleView.setPadding(DisplayUtil.dp2px(context, 15f), 0, DisplayUtil.dp2px(context, 15f), 0)
                pagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return pagerTitleView
            }

            override fun getCount(): Int {
                // The count is fixed at 3, matching fragmentList. A larger count would index past
                // the end of fragmentList and possibly past OrderTag's values.
                return 3
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // Returning null means no indicator is drawn under the selected tab; selection
                // shows only through text size and color.
                return null
            }
        }
        binding.tab.navigator = commonNavigator
        // childFragmentManager is used because the pages are fragments nested inside this
        // fragment.
        binding.viewPager.adapter = CommonFragmentPagerAdapter(childFragmentManager, fragmentList)

        // Binding comes after both the navigator and the pager adapter are set, so page changes
        // reach the tab strip.
        ViewPagerHelper.bind(binding.tab, binding.viewPager)
    }

    companion object {
        private const val NORMAL_TEXT_SIZE = 14
        private const val SELECT_TEXT_SIZE = 16
    }

}
