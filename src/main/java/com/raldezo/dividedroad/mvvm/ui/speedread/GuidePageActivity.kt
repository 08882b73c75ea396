/*
 * Runs a four-page image guide in a ViewPager2 that leads into AssessActivity. The pages are
 * GuidePageResponse items carrying local drawables, fed to GuidePageImageAdapter. A tap on a
 * page's child view advances one page, and on the last page it opens the assessment. A page-change
 * callback resizes the indicator views to mark the current page. AssessActivity's skip path
 * finishes this activity by class name through ActivityCollector.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.raldezo.base.base.BaseActivity
import com.raldezo.base.event.NetworkStatusEvent
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityGuidePageBinding
import com.raldezo.dividedroad.mvvm.entity.GuidePageResponse
import com.raldezo.dividedroad.mvvm.ui.speedread.adapter.GuidePageImageAdapter
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.GuidePageModel
import com.raldezo.dividedroad.mvvm.ui.speedread.vm.GuidePageViewModel
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GuidePageActivity : BaseActivity<GuidePageViewModel, ActivityGuidePageBinding>() {

    private var imageAdapter: GuidePageImageAdapter = GuidePageImageAdapter()

    /**
     * Indicator views are matched to pages by index in onPageSelected; the callback only changes
     * views that are present in this list.
     */
    private val indicators: MutableList<View> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_guide_page
    }

    /**
     * The first bar setup uses the network-unavailable layout's subView as the title bar; the
     * second sets a transparent status bar again without a title bar.
     */
    override fun initBar() {
        val bar = ImmersionBar.with(this)
        bar.fitsSystemWindows(false)
        bar.titleBar(binding.networkUnavailableLayout.subView)
        bar.statusBarColor(R.color.transparent)
        bar.init()
        StatusBarUtil.setStatusBarMode(this, true)
        val secondBar = ImmersionBar.with(this)
        secondBar.fitsSystemWindows(false)
        secondBar.statusBarColor(R.color.transparent)
        secondBar.init()
        StatusBarUtil.setStatusBarMode(this, true)
    }

    override fun initData(extra: Bundle?) {
        viewModel.model = GuidePageModel()
        viewModel.setView(this)
        binding.clickListener = View.OnClickListener { v: View? -> onViewClicked(v) }

        binding.cvpContent.adapter = imageAdapter
        binding.cvpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            // The indicator at the selected index becomes 22 by 9 dp and selected; every other one
            // becomes 10 by 10 dp and unselected.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                for ((index, view) in indicators.withIndex()) {
                    if (index == position) {
                        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                        layoutParams.width = DisplayUtil.dp2px(context, 22f)
                        layoutParams.height = DisplayUtil.dp2px(context, 9f)
                        view.layoutParams = layoutParams
                        view.isSelected = true
                    } else {
                        val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                        layoutParams.width = DisplayUtil.dp2px(context, 10f)
                        layoutParams.height = DisplayUtil.dp2px(context, 10f)
                        view.layoutParams = layoutParams
                        view.isSelected = false
                    }
                }
            }
        })
        // Tapping a child view on the last page opens AssessActivity; otherwise it moves forward
        // one page. With four pages, position 3 gives size 4 == 3 + 1 and starts the assessment,
        // while position 1 jumps to page 2. If the data is not a MutableList, the check fails and
        // the tap always advances.
        imageAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val data = if (adapter.data is MutableList<*>) adapter.data else null
            if (data != null && data.size == position + 1) {
                AssessActivity.start(this)
            } else {
                binding.cvpContent.currentItem = position + 1
            }
        }

        // Pages appear in the order they are added, guide 1 to 4. setList runs after the callback
        // and click listener are set, so both are in place when the pages first show.
        val imageRes: MutableList<GuidePageResponse> = mutableListOf()
        GuidePageResponse().apply {
            imageDrawable = R.drawable.bg_speed_reaad_guide_1
        }.also {
            imageRes.add(it)
        }
        GuidePageResponse().apply {
            imageDrawable = R.drawable.bg_speed_reaad_guide_2
        }.also {
            imageRes.add(it)
        }
        GuidePageResponse().apply {
            imageDrawable = R.drawable.bg_speed_reaad_guide_3
        }.also {
            imageRes.add(it)
        }
        GuidePageResponse().apply {
            imageDrawable = R.drawable.bg_speed_reaad_guide_4
        }.also {
            imageRes.add(it)
        }

        imageAdapter.setList(imageRes)
    }

    override fun getViewModel(): GuidePageViewModel {
        return ViewModelProviders.of(this).get(GuidePageViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun onViewClicked(view: View?) {
        when (view?.id) {
            R.id.iv_back_left,
            R.id.iv_back_right -> {
                finish()
            }
            R.id.tv_reload -> {
                // Reload does nothing on this page
            }
            R.id.tv_go -> {
                // Opens the assessment directly, skipping the remaining guide pages; this activity
                // is not finished here.
                startActivity(Intent(this, AssessActivity::class.java))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun netWorkUnavailable(event: NetworkStatusEvent) {
        // Network state changes are not handled on this page
    }

    companion object
}
