/*
 * Shows complaint history in three swipeable pages (all, pending and handled) under a row of tab
 * titles. A ViewPager2 with a FragmentStateAdapter creates one ComplaintHistoryListFragment per
 * position. A MagicIndicator CommonNavigator draws the titles from tabTitles. The two are linked
 * both ways: tapping a title sets the pager's current item, and a page-change callback forwards
 * every scroll and selection event back to the navigator.
 */
package com.raldezo.dividedroad.mvvm.ui.complaint

import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityComplaintHistoryBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.wiget.ComplaintTabLayoutTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.raldezo.dividedroad.mvvm.ext.dp

class ComplaintHistoryActivity : RefactorActivity<RefactorViewModel, ActivityComplaintHistoryBinding>() {

    override fun setupLayoutId(): Int = R.layout.activity_complaint_history

    /**
     * Positions 0, 1 and 2 map to ALL, UNDONE and DONE in createFragment. Reordering this list
     * without changing that mapping would mislabel the pages.
     */
    private val tabTitles = listOf("全部", "待处理", "已处理")

    override fun initPage(bundle: Bundle?) {
        mBinding.backButton.setOnClickListener {
            finish()
        }

        //ViewPage2 缓存预加载的页面数
        mBinding.viewPager.offscreenPageLimit = 3
        // 设置适配器
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this@ComplaintHistoryActivity) {
            override fun createFragment(position: Int): Fragment {
                // Every position other than 1 or 2, which here means 0, falls through to ALL.
                val type: ComplaintHistoryType = when (position) {
                    1 -> ComplaintHistoryType.UNDONE
                    2 -> ComplaintHistoryType.DONE
                    else -> ComplaintHistoryType.ALL
                }
                return ComplaintHistoryListFragment.newInstance(type)
            }

            override fun getItemCount(): Int = tabTitles.size
        }

        val navigator = CommonNavigator(context).apply {
            isSkimOver = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val title = ComplaintTabLayoutTitleView(context)
                    title.text = tabTitles[index]
                    title.normalColor = ContextCompat.getColor(
                        BaseApplication.getInstance(),
                        R.color.color_black_333333
                    )
                    title.selectedColor =
                        ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_2AC1AE)
                    title.setOnClickListener {
                        // Changing the pager's page also fires the callback below, which moves the
                        // title highlight.
                        getBinding().viewPager.currentItem = index
                    }
                    title.setPadding(18.dp, 0, 18.dp, 0)
                    return title
                }

                // Returning null draws no indicator under the titles, so only the title colors
                // mark the selection.
                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            }
            // With adjust mode off, the titles are not stretched to share the width. Each title
            // takes its text width plus the 18dp side padding.
            isAdjustMode = false
        }

        mBinding.tabLayout.also {
            it.setNavigator(navigator)
        }
        // Marks the first title as selected up front so the tabs match the pager's starting page
        // 0.
        mBinding.tabLayout.onPageSelected(0)
        //左右滑动的监听
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Forwarding the position and offset lets the navigator follow the swipe between
            // titles.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                findViewById<MagicIndicator>(R.id.tabLayout).navigator?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                findViewById<MagicIndicator>(R.id.tabLayout).navigator?.onPageSelected(
                    position
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                findViewById<MagicIndicator>(R.id.tabLayout).navigator?.onPageScrollStateChanged(state)
            }
        })
    }
}
