/*
 * Shows a paged list of integral categories: each time the view model's tags emit a ListModel, a
 * scrollable MagicIndicator tab strip and a ViewPager2 are both rebuilt from that same list, one
 * tab and one MyIntegralFragment per entry. Tapping a tab moves the pager, and a page change
 * callback sends the pager's scroll events back to the indicator, so the two stay in step. The
 * model must be assigned and the observer attached before findMallCatsByPage is called, and
 * nothing is drawn until tags emits.
 */
package com.raldezo.dividedroad.aac.ui.activity.integral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.base.aac.model.response.CatResponse
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.aac.viewmodel.MyIntegralModel
import com.raldezo.dividedroad.aac.viewmodel.MyIntegralViewModel
import com.raldezo.dividedroad.aac.ui.fragment.integral.MyIntegralFragment
import com.raldezo.dividedroad.databinding.ActivityMyIntegralBinding
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class MyIntegralActivity : BaseActivity<MyIntegralViewModel, ActivityMyIntegralBinding>() {
    /**
     * Created on first use inside the tags observer and then reused, so every emission gives the
     * same navigator a fresh adapter.
     */
    private val commonNavigator: Lazy<CommonNavigator> = lazy { CommonNavigator(this) }
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_my_integral
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.integralMallText.setOnClickListener {
            startActivity(Intent(this, IntegralMallActivity::class.java))
            // Closing this screen means pressing back in the mall does not return here.
            finish()
        }
        binding.backImage.setOnClickListener { onBackPressed() }
        // Assigned before tags is read below; if model were null the safe call would skip the
        // observer and no tabs would appear.
        viewModel.model = MyIntegralModel()
        viewModel.setView(this)
        viewModel.model?.tags?.observe(this, Observer {
            val listModel = it as ListModel
            // Without adjust mode the tabs keep their own width and the strip scrolls instead of
            // spreading the titles across the screen.
            commonNavigator.value.isAdjustMode = false
            commonNavigator.value.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = listModel.getDataCount()

                override fun getIndicator(context: Context): IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    // MODE_EXACTLY draws the line at the fixed lineWidth rather than the title
                    // width; dip2px turns 28 dp into 84 px on a density-3 screen.
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    indicator.lineWidth = UIUtil.dip2px(context, 28.0).toFloat()
                    indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                    // The radius is a raw pixel value, not passed through dip2px like the line
                    // sizes.
                    indicator.roundRadius = 3f
                    indicator.setColors(
                        ContextCompat.getColor(
                            this@MyIntegralActivity,
                            R.color.color_theme_all
                        )
                    )
                    return indicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                    simplePagerTitleView.textSize = 18f
                    // Entries that are not CatResponse give a null title, so that tab shows no
                    // text.
                    simplePagerTitleView.text = (listModel.getData(index) as? CatResponse)?.catName
                    simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.black)
                    simplePagerTitleView.selectedColor =
                        ContextCompat.getColor(context, R.color.color_theme_all)
                    // Changing the page here also reaches the indicator through the callback
                    // registered below.
                    simplePagerTitleView.setOnClickListener { binding.vp2MyIntegral.currentItem = index }
                    return simplePagerTitleView
                }
            }
            val magicIndicator = binding.magicMyIntegral
            magicIndicator.navigator = commonNavigator.value
            // Item count comes from the same ListModel as the tab count, so a tab index and a page
            // position refer to the same entry.
            binding.vp2MyIntegral.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return listModel.getDataCount()
                }

                override fun createFragment(position: Int): Fragment {
                    val fragment = MyIntegralFragment()
                    val bundle = Bundle()
                    // Each page receives its list entry under the key "tag"; the entry must be
                    // Serializable to go into this bundle.
                    bundle.putSerializable("tag", listModel.getData(position))
                    fragment.arguments = bundle
                    return fragment
                }
            }
            // Forwarding all three pager events lets the indicator move its line and title colors
            // during swipes, not only on taps.
            binding.vp2MyIntegral.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    binding.magicMyIntegral.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    binding.magicMyIntegral.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.magicMyIntegral.onPageSelected(position)
                }
            })
        })

        // Runs after the observer is attached; the tabs and pages are built only when tags emits.
        viewModel.findMallCatsByPage()

    }

    override fun getViewModel(): MyIntegralViewModel {
        // The view model is scoped to this activity through ViewModelProviders, so it outlives
        // configuration changes.
        return ViewModelProviders.of(this).get(MyIntegralViewModel::class.java)
    }
}
