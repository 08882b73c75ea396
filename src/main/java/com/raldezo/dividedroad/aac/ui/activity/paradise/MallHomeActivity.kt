/*
 * Shows a shop home screen whose tabs and pages are built from a list of columns loaded through
 * MallHomeViewModel. initData creates the model, starts observing its titleDatas, and only then
 * requests the data, so the result reaches the observer. When a list arrives, the observer builds
 * a title strip and a ViewPager2 from that one list, then links them with
 * MallHomePageChangeCallback. The search and order-history icons send clicks to onClick, which
 * opens the matching screen.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.raldezo.base.base.BaseActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.my.HomeActivity
import com.raldezo.dividedroad.aac.viewmodel.MallHomeModel
import com.raldezo.dividedroad.aac.viewmodel.MallHomeViewModel
import com.raldezo.dividedroad.databinding.ActivityMallHomeBinding
import com.raldezo.dividedroad.mvvm.ui.order.NewOrderActivity
import java.util.ArrayList
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class MallHomeActivity : BaseActivity<MallHomeViewModel, ActivityMallHomeBinding>(),
    View.OnClickListener {

    /**
     * Returns the layout resource id instead of inflating a view; the base class is expected to
     * build the binding from it.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mall_home
    }

    override fun getViewModel(): MallHomeViewModel {
        return ViewModelProviders.of(this)[MallHomeViewModel::class.java]
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The model must be set before the observe call below, because that call reaches
        // titleDatas through viewModel.model and would skip observing while the model is null.
        viewModel.model = MallHomeModel()
        viewModel.setView(this)

        binding?.toolbar?.setNavigationOnClickListener { finish() }

        /*与观察者绑定就可以自动刷新UI了*/
        viewModel.model?.titleDatas?.observe(this, Observer {
            // The title adapter and the page adapter share this one list, so the number of tabs
            // always equals the number of pages.
            val columnItems = it as ArrayList<Any>
            val commonNavigator = CommonNavigator(this@MallHomeActivity.context)
            // With adjust mode off, titles keep their own widths and the strip can scroll, rather
            // than splitting the screen width evenly.
            commonNavigator.isAdjustMode = false
            commonNavigator.adapter = MallHomeTitleAdapter(this, columnItems)
            binding?.courseIndicator?.navigator = commonNavigator
            // The activity is passed twice, once as MallHomeActivity and once as the
            // FragmentActivity that hosts the fragments.
            binding?.courseViewPager?.adapter =
                MallHomePageAdapter(this, columnItems, this)
            // Forwards swipes on the pager to the indicator. Title taps drive the pager the other
            // way, through MallHomeTitleAdapter.
            binding?.courseViewPager?.registerOnPageChangeCallback(
                MallHomePageChangeCallback(
                    this
                )
            )
        })
        // Called after the observer is registered so the loaded list is delivered to it.
        viewModel.getTitleDatas()

        // Uses binding!!, so this throws if the binding was not created.
        binding!!.ivSearch.setOnClickListener(this)
        binding!!.ivOrderHistory.setOnClickListener(this)
    }

    companion object {
        val initialPage = 0
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_search -> startActivity(
                Intent(
                    this@MallHomeActivity,
                    MallSearchActvity::class.java
                )
            )
            R.id.tv_go_get_fenbi -> startActivity(
                Intent(
                    this@MallHomeActivity,
                    HomeActivity::class.java
                )
            )
            R.id.iv_order_history -> {
                NewOrderActivity.start(context, 1)
            }
        }
    }
}
