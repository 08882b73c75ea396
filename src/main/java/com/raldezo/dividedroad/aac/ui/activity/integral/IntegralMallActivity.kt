/*
 * Builds the points-mall screen: a tab strip and a ViewPager2 whose pages are each an
 * IntegralFragment for one category, plus a header bound to the current user. The view model's
 * tags LiveData drives the tabs. On each emission the activity gives the navigator a new adapter,
 * installs a new pager adapter and links the two. Observers are attached before the category and
 * user requests start. A click listener bound into the layout routes header buttons to other
 * screens.
 */
package com.raldezo.dividedroad.aac.ui.activity.integral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.raldezo.base.aac.model.response.CatResponse
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.BR
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.aac.ui.activity.my.InviteActivity
import com.raldezo.dividedroad.aac.ui.fragment.integral.IntegralFragment
import com.raldezo.dividedroad.aac.viewmodel.IntegralModel
import com.raldezo.dividedroad.aac.viewmodel.IntegralViewModel
import com.raldezo.dividedroad.aac.viewmodel.ListModel
import com.raldezo.dividedroad.databinding.ActivityIntegralMallBinding
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class IntegralMallActivity : BaseActivity<IntegralViewModel, ActivityIntegralMallBinding>() {

    /**
     * Created once on first use and reused on every tags emission, so only its adapter is
     * replaced.
     */
    private val mCommonNavigator: CommonNavigator by lazy {
        CommonNavigator(this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView(bundle: Bundle?): Int = R.layout.activity_integral_mall

    override fun initData(bundle: Bundle?) {
        getBinding().avatarImage.setOnClickListener { onBackPressed() }
        viewModel.model = IntegralModel()
        viewModel.setView(this)
        // Tabs and pages are both sized and filled from this ListModel, so a new emission rebuilds
        // both together.
        viewModel.model?.tags?.observe(this, Observer<ListModel> { model ->
            mCommonNavigator.run {
                // Without adjust mode, tabs keep their own width and the strip scrolls instead of
                // splitting the screen evenly.
                setAdjustMode(false)
                adapter = object : CommonNavigatorAdapter() {
                    // The tab count and the page count both read model.getDataCount(), so titles and
                    // pages stay aligned index for index.
                    override fun getCount(): Int = model.getDataCount()

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = LinePagerIndicator(context)
                        indicator.mode = 2
                        // Converts 18 dp and 3 dp into pixels for the current screen density
                        // before they are stored as floats.
                        indicator.lineWidth = UIUtil.dip2px(context, 18.0).toFloat()
                        indicator.lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                        indicator.roundRadius = 3.0f
                        indicator.setColors(ContextCompat.getColor(this@IntegralMallActivity, R.color.color_red))
                        return indicator
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        val view = ScaleTransitionPagerTitleView(context)
                        view.textSize = 18.0f
                        // The safe cast gives a blank title instead of throwing when the item at
                        // index is not a CatResponse.
                        view.text = (model.getData(index) as? CatResponse)?.catName
                        view.normalColor = ContextCompat.getColor(context, R.color.black)
                        view.selectedColor = ContextCompat.getColor(context, R.color.color_red)
                        view.setOnClickListener {
                            // Selecting a tab only moves the pager. The indicator then follows
                            // through the page-change callback below.
                            getBinding().vp2Integral.currentItem = index
                        }
                        return view
                    }
                }
            }
            getBinding().magicIntegral.navigator = mCommonNavigator
            // A new FragmentStateAdapter replaces any previous one, so the page count follows the
            // latest ListModel.
            getBinding().vp2Integral.adapter = object : FragmentStateAdapter(this@IntegralMallActivity) {
                override fun createFragment(position: Int): Fragment = IntegralFragment().apply {
                    // Each page gets its category item under the key "tag". Position n here
                    // matches tab n, because both use getData with the same index.
                    this.arguments = Bundle().apply {
                        putSerializable("tag", model.getData(position))
                    }
                }

                override fun getItemCount(): Int = model.getDataCount()
            }
            // Forwards every scroll-state change, scroll offset and selection from the pager to
            // the navigator, so the indicator line and title scaling follow a swipe.
            getBinding().vp2Integral.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    getBinding().magicIntegral.navigator?.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    getBinding().magicIntegral.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    getBinding().magicIntegral.navigator?.onPageSelected(position)
                }
            })
        })
        // The layout's views use this single listener, and onViewClicked tells them apart by id.
        binding.setVariable(BR.listener, View.OnClickListener {
            onViewClicked(it)
        })
        viewModel.model?.data?.observe(this, Observer<UserResponse> { response ->
            binding.setVariable(BR.dataBean, response)
            binding.executePendingBindings()
        })
        // Seeds an empty UserResponse so the header binds to a non-null bean before
        // findUserDetailById returns.
        viewModel.model?.data?.setValue(UserResponse())
        // Both requests start only after their observers exist, so their results go through the
        // handlers above.
        viewModel.findMallCatsByPage()
        viewModel.findUserDetailById()
    }

    private fun onViewClicked(view: View?) {
        // The !! throws if the binding passes a null view. Ids not listed here are ignored.
        when (view!!.id) {
            R.id.btn_invite -> startActivity(Intent(this, InviteActivity::class.java))
            R.id.iv_search -> startActivity(Intent(this, SearchIntegralMallActivity::class.java))
            R.id.tv_my_integral_d -> {
                // Only this branch finishes the mall, so going back from MyIntegralActivity skips
                // it. The invite and search screens stay above it on the back stack.
                startActivity(Intent(this, MyIntegralActivity::class.java))
                finish()
            }
        }
    }

    override fun getViewModel(): IntegralViewModel = ViewModelProviders.of(this).get(IntegralViewModel::class.java)
}
