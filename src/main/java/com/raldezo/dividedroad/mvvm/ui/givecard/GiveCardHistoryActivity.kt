/*
 * Shows the gift history as two swipeable GivenTypeFragment pages, one per card type, under a tab
 * strip of titles. initData gives the fragments and titles to the pager adapter, then builds tabs
 * from the same titles list. Tab i must name page i, since both are matched by position.
 */
package com.raldezo.dividedroad.mvvm.ui.givecard

import androidx.databinding.ViewDataBinding

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseViewModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityGiveCardHistoryBinding
import com.raldezo.dividedroad.mvvm.CardCouponType
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 赠送历史
 */
class GiveCardHistoryActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {
    /**
     * Order matches the fragment list: index 0 is the STUDY_CARD page, index 1 the DISCOUNT_COUPON
     * page.
     */
    private val titles = listOf("权益卡", "优惠券")

    /**
     * No view model is supplied to the base activity.
     */
    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_give_card_history
    }

    override fun initData(bundle: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { finish() }

        // Fixed two-slot array; filterNotNull turns it into a List<Fragment>, so a slot left unset
        // would be dropped and shift every later page off its title.
        val list = arrayOfNulls<Fragment>(2).apply {
            set(0, GivenTypeFragment.newInstance(CardCouponType.STUDY_CARD))
            set(1, GivenTypeFragment.newInstance(CardCouponType.DISCOUNT_COUPON))
        }.filterNotNull()

        // The cast is needed because the class declares its binding only as ViewDataBinding.
        val historyBinding = binding as ActivityGiveCardHistoryBinding
        historyBinding.viewPager.adapter = CommonFragmentPagerAdapter(supportFragmentManager, list, titles)
        val commonNavigator = CommonNavigator(context)
        // Adjust mode spreads the two titles evenly across the strip's width.
        commonNavigator.isAdjustMode = true
        val commonNavigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            // Tab count comes from titles, so it matches the page count only while both lists keep
            // the same length.
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.textSize = 15f
                colorTransitionPagerTitleView.typeface = Typeface.DEFAULT_BOLD
                colorTransitionPagerTitleView.text = titles[index]
                colorTransitionPagerTitleView.normalColor =
                    ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_black_333333)
                colorTransitionPagerTitleView.selectedColor =
                    ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_green_0ccfc9)
                // Tapping a title moves the pager, and the bound helper then updates the selected
                // title colour.
                colorTransitionPagerTitleView.setOnClickListener { historyBinding.viewPager.currentItem = index }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // 这里不需要指示器
                return null
            }
        }
        commonNavigator.adapter = commonNavigatorAdapter
        historyBinding.tabLayout.navigator = commonNavigator
        // Forwards pager scroll and page changes to the tab strip, so swiping fades title colours
        // between normal and selected.
        ViewPagerHelper.bind(historyBinding.tabLayout, historyBinding.viewPager)
    }
}
