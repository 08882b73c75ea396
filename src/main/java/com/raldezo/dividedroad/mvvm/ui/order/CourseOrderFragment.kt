/*
 * Hosts the order lists as four CourseOrderItemFragment pages, for indices 0 to 3, in a ViewPager
 * with a MagicIndicator tab strip above it. Tab titles come from OrderTag.values() in declaration
 * order, and tab i switches the pager to page i. ViewPagerHelper.bind passes the pager's scroll
 * and selection changes back to the strip. The tab count comes from OrderTag while the page count
 * is fixed at four, so tabs and pages line up only while OrderTag has exactly four values.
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

class CourseOrderFragment : BaseFragment<FragmentOrderBinding>() {

    /**
     * Created once per fragment instance when first used and handed to the pager adapter in
     * initData.
     */
    val fragmentList by lazy {
        listOf<Fragment>(
            CourseOrderItemFragment.newInstance(0),
            CourseOrderItemFragment.newInstance(1),
            CourseOrderItemFragment.newInstance(2),
            CourseOrderItemFragment.newInstance(3)
        )
    }

    override fun initData() {
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, titles keep their own widths and the strip can scroll instead of
        // sharing the width equally.
        commonNavigator.isAdjustMode = false

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return OrderTag.values().size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = ScaleTransitionTextSizePagerTitleView(
                    context, 14, 16,
                    Typeface.DEFAULT, Typeface.DEFAULT_BOLD
                )
                // text is read as a string resource id.
                titleView.text = getString(OrderTag.values()[index].text)
                titleView.selectedColor = ContextCompat.getColor(context, R.color.color_2AC1AE)
                titleView.normalColor = ContextCompat.getColor(context, R.color.color_black_333333)
                // Adds 15dp of horizontal padding on each side, converted to pixels.
                titleView.setPadding(DisplayUtil.dp2px(context, 15f), 0,
                    DisplayUtil.dp2px(context, 15f), 0)
                titleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return titleView
            }

            // Returning null means no indicator is drawn under the selected title; only the title
            // colours show the selection.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }

        val magicIndicator =binding.tab
        magicIndicator.navigator = commonNavigator
        val viewPager =binding.viewPager
        viewPager.adapter = CommonFragmentPagerAdapter(childFragmentManager,fragmentList)
        // Without this binding, swiping pages would not update the selected tab.
        ViewPagerHelper.bind(binding.tab, binding.viewPager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLayout() = R.layout.fragment_order
}
