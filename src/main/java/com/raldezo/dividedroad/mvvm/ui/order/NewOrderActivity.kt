/*
 * Hosts the order screen, with two swipeable pages (course orders and shop orders) under a custom
 * tab strip. start opens the screen and stores the page to show in the "targetIndex" extra.
 * initData builds a CommonNavigator over titles, attaches a CommonFragmentPagerAdapter over
 * fragmentList, and then selects the target page. A ViewPager listener passes every scroll and
 * selection event to the navigator, so the tabs follow swipes, and tab clicks set the pager's
 * current item. The page listener also swaps the header background image.
 */
package com.raldezo.dividedroad.mvvm.ui.order

import androidx.databinding.ViewDataBinding

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityOrderNewBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.json.JSONObject

class NewOrderActivity : BaseActivity<BaseViewModel<*>, ActivityOrderNewBinding>(), PageScreenAutoTracker {
    /**
     * The index of each title must match the index of its fragment in fragmentList, because tab
     * clicks and page selection share one index.
     */
    val titles = mutableListOf("课程订单", "商城订单")


    private val fragmentList: List<Fragment> by lazy {
        mutableListOf<Fragment>(
            CourseOrderFragment(), ShopOderFragment()
        )
    }


    companion object {
        /**
         * A null context means no activity is started.
         */
        fun start(context: Context?, index: Int) {
            val intent = Intent(context, NewOrderActivity::class.java)
            intent.putExtra("targetIndex", index)
            context?.startActivity(intent)
        }
    }

    override fun getTrackProperties(): JSONObject? {
        return SensorsUtil.getActivityProperties(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_new
    }

    override fun initData(bundle: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { finish() }
        // isAdjustMode false lets the tabs keep their own widths instead of sharing the full strip
        // width.
        binding.orderTab.navigator = CommonNavigator(this).apply {
            isAdjustMode = false
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = titles.size

                // A fixed-size white underline, 10dp wide, 4dp high and with 5dp corner radius,
                // offset 3px from the bottom.
                override fun getIndicator(context: Context) =
                    LinePagerIndicator(context).apply {

                        mode = LinePagerIndicator.MODE_EXACTLY
                        setLineHeight(UIUtil.dip2px(context, 4.0).toFloat())
                        setLineWidth(UIUtil.dip2px(context, 10.0).toFloat())
                        setRoundRadius(UIUtil.dip2px(context, 5.0).toFloat())
                        yOffset = 3f
                        setColors(Color.WHITE)
                    }

                // Title text sizes 14 and 16 are passed with normal and bold typefaces for the
                // unselected and selected states.
                override fun getTitleView(context: Context, index: Int) =
                    ScaleTransitionTextSizePagerTitleView(
                        context, 14, 16,
                        Typeface.DEFAULT, Typeface.DEFAULT_BOLD
                    ).apply {
                        text = titles[index]
                        normalColor = ContextCompat.getColor(context, R.color.color_D1FFFA)
                        selectedColor = Color.WHITE
                        setOnClickListener {
                            binding.viewPager.currentItem = index
                        }
                    }
            }
        }

        binding.viewPager.apply {
            // With a limit of 2 and only two pages, both fragments stay loaded while the user
            // switches tabs.
            offscreenPageLimit = 2
            adapter = CommonFragmentPagerAdapter(supportFragmentManager, fragmentList)
            // The navigator has no link to the pager of its own, so every callback is forwarded to
            // keep the indicator in step.
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    binding.orderTab.navigator?.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageSelected(position: Int) {
                    binding.orderTab.navigator?.onPageSelected(position)
                    // Position 0 is the course page; any other position uses the shop background.
                    if (position == 0) {
                        binding.ivOrderBg.setImageResource(R.drawable.bg_order_course)
                    } else {
                        binding.ivOrderBg.setImageResource(R.drawable.bg_order_shop)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    binding.orderTab.navigator?.onPageScrollStateChanged(state)
                }
            })
            isNestedScrollingEnabled = true
        }
        // Defaults to page 0; ViewPager clamps an index outside 0..1 to the nearest valid page.
        val targetIndex = intent.getIntExtra("targetIndex", 0)
        binding.viewPager.currentItem = targetIndex

    }

    /**
     * This screen has no view model of its own and gives no screen URL for tracking.
     */
    override fun getViewModel(): BaseViewModel<*>? = null
    override fun getScreenUrl(): String? = null
    override fun initBar() {
        // The layout is not fitted to system windows; titleBar keeps statusView clear of the
        // status bar.
        ImmersionBar.with(this).apply {
            fitsSystemWindows(false)
            titleBar(binding.statusView)
        }.init()
    }
}
