/*
 * Builds a two-tab invite-friends page with a MagicIndicator title strip above a ViewPager2, both
 * sized by InviteFirendTag.values(). Tapping a title sets the pager's current item. The pager's
 * page-change callback forwards scroll state, offsets and selection back to the navigator, so the
 * strip and its underline follow swipes as well as taps. The binding is held as a plain
 * ViewDataBinding and cast to ActivityInviteFirendScanCodeLayoutBinding at each use, which matches
 * the layout that initView supplies.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseViewModel
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.InviteFirendTag
import com.raldezo.dividedroad.aac.ui.activity.user.InviteFirendGetPackFragment
import com.raldezo.dividedroad.aac.ui.activity.user.InviterFirendFragment
import com.raldezo.dividedroad.aac.viewmodel.InviteFirendScanCodeViewModel
import com.raldezo.dividedroad.databinding.ActivityInviteFirendScanCodeLayoutBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class InviteFirendScanCodeActivity : BaseActivity<BaseViewModel<*>, ViewDataBinding>() {
    /**
     * Pages are kept as ready-made instances: position 0 is InviterFirendFragment and position 1
     * is InviteFirendGetPackFragment, in the order they are added below.
     */
    val fragments = ArrayList<Fragment>();
    override fun initData(savedInstanceState: Bundle?) {
        (binding as ActivityInviteFirendScanCodeLayoutBinding).ivBack.setOnClickListener { finish() }
        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, each title keeps its own width instead of sharing the strip width
        // equally.
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the underline at the fixed lineWidth, and dip2px turns dp
                    // into pixels, so on a density-2 screen 18 dp gives about 36 px and 3 dp about
                    // 6 px.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 18.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 5.0).toFloat()
                    // The accelerating start and decelerating end interpolators move the line's
                    // two edges at different rates while the pager scrolls, so the line stretches
                    // and then settles.
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(3.0f)
                    @ColorInt val highlightColor = ContextCompat.getColor(
                        this@InviteFirendScanCodeActivity,
                        R.color.color_68F3EF
                    )
                    setColors(highlightColor)
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ScaleTransitionPagerTitleView(context).apply {
                    // The title comes from the tag's string resource formatted with "0" as its
                    // argument, and the view's id is set from the same tag.
                    text = this@InviteFirendScanCodeActivity.getString(
                        InviteFirendTag.values()[index].text,
                        "0"
                    )
                    typeface = Typeface.DEFAULT_BOLD
                    id = InviteFirendTag.values()[index].id
                    textSize = 16f
                    normalColor = ContextCompat.getColor(
                        this@InviteFirendScanCodeActivity,
                        R.color.color_3
                    )
                    selectedColor = ContextCompat.getColor(
                        this@InviteFirendScanCodeActivity,
                        R.color.color_68F3EF
                    )
                    // A tap only moves the pager, and the indicator itself updates through the
                    // page-change callback below.
                    setOnClickListener {
                        (binding as ActivityInviteFirendScanCodeLayoutBinding).viewPager.currentItem = index
                    }
                }
            }

            override fun getCount(): Int {
                return InviteFirendTag.values().size;
            }


        }
        val inviterFirendFragment = InviterFirendFragment()
        val inviteFirendGetPackFragment = InviteFirendGetPackFragment()
        fragments?.add(inviterFirendFragment);
        fragments?.add(inviteFirendGetPackFragment);
        val magicIndicator = (binding as ActivityInviteFirendScanCodeLayoutBinding).magicIndicator
        magicIndicator.navigator = commonNavigator
        val viewPager = (binding as ActivityInviteFirendScanCodeLayoutBinding).viewPager
        // getItemCount uses the tag count while createFragment indexes the fragments list by
        // position, so the number of tags must not exceed the two fragments added above, or
        // createFragment reads past the list.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments!![position]
            }

            override fun getItemCount(): Int {
                return InviteFirendTag.values().size
            }

        }
        (binding as ActivityInviteFirendScanCodeLayoutBinding).viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Each override calls super and then relays the event to the navigator, which
                // moves the indicator, and the ?. operator skips the relay when no navigator is
                // set.
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    (binding as ActivityInviteFirendScanCodeLayoutBinding).magicIndicator.navigator?.onPageScrollStateChanged(
                        state
                    )


                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    (binding as ActivityInviteFirendScanCodeLayoutBinding).magicIndicator.navigator?.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )


                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    (binding as ActivityInviteFirendScanCodeLayoutBinding).magicIndicator.navigator?.onPageSelected(position)
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_invite_firend_scan_code_layout;
    }

    /**
     * The InviteFirendScanCodeViewModel is returned as BaseViewModel<*> to match the generic type
     * that the class declares.
     */
    override fun getViewModel(): BaseViewModel<*> {
        return ViewModelProviders.of(this).get(InviteFirendScanCodeViewModel::class.java);
    }
}
