/*
 * Shows a two-tab catalogue made of a MagicIndicator tab strip above a ViewPager2 of fragments.
 * initData first builds the strip and the pager's adapter. It then registers a page-change
 * callback that hands every scroll state, scroll offset and selection on to the strip's navigator,
 * while a tap on a tab sets the pager's current item. The tab count comes from titles and the
 * pages come from fragments, so both lists need the same length and order for a tab index to match
 * its page.
 */
package com.raldezo.dividedroad.mvvm.ui.course

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.cache.key.CommonHelper
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.adapter.Viewpager2FragmentAdapter
import com.raldezo.dividedroad.databinding.FragmentHomeCourseCatalogBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class CourseTasteItemFragment: BaseFragment<FragmentHomeCourseCatalogBinding>() {
    private val titles = listOf("试听章节", "课本目录")
    /**
     * Pages for the pager, handed to its adapter when initCatalogTabs runs; the page at index i
     * belongs to the tab titled titles[i].
     */
    val fragments = mutableListOf<Fragment>()

    override fun initData() {
        initCatalogTabs()

        // The strip does not watch the pager on its own, and these three forwards keep it in step
        // with swipes and selections. navigator is read with ?. so a strip without a navigator is
        // left untouched.
        binding.catalogVp.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.catalogTab.run {
                    navigator?.onPageScrollStateChanged(state)
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.catalogTab.run {
                    navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.catalogTab.run {
                    navigator?.onPageSelected(position)
                }
            }

        })
    }

    override fun onLayout(): Int {
        return R.layout.fragment_home_course_catalog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun initCatalogTabs() {
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, titles keep their own widths and the strip can scroll, instead of
        // sharing its width equally.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            // Each title gets the sizes 13 and 15 and the default and bold typefaces, with
            // separate normal and selected colours set below.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                ScaleTransitionTextSizePagerTitleView(
                    context,
                    13,
                    15,
                    Typeface.DEFAULT,
                    Typeface.DEFAULT_BOLD
                ).apply {
                    text = titles[index]

                    normalColor = ContextCompat.getColor(context, R.color.cl_9)
                    selectedColor = ContextCompat.getColor(context, R.color.color_2AC1AE)
                    // Tapping a title moves the pager, and the callback registered in initData
                    // then brings the strip along.
                    setOnClickListener {
                        binding.catalogVp.currentItem = index
                    }
                }

            override fun getIndicator(context: Context): IPagerIndicator =
                LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at lineWidth, making it 10dp wide and 4dp high,
                    // and a yOffset of 0 puts it at the bottom edge.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    yOffset = 0F
                    lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                    CommonHelper.configureIndicator(
                        this,
                        UIUtil.dip2px(context, 50.0).toFloat(),
                        3f
                    )
                    setColors(ContextCompat.getColor(context, R.color.color_2AC1AE))
                }
        }

        binding.catalogTab.navigator = commonNavigator

        // A limit of 2 on each side covers both pages, so neither fragment is torn down while the
        // other one is shown.
        binding.catalogVp.offscreenPageLimit = 2
        binding.catalogVp.adapter = Viewpager2FragmentAdapter(this, fragments)
    }

    companion object {
        private const val defaultPosition = 0
    }

}
