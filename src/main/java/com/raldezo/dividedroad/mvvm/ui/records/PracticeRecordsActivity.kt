/*
 * Presents four practice record categories as swipeable pages with a tab strip on top. Titles in
 * mDataList and fragments in fragmentDataList are parallel lists, so title i labels fragment i,
 * and both lists must keep the same order and count. The CommonNavigator adapter builds one title
 * view per entry plus a line indicator. Tapping a title sets the ViewPager's current item, and the
 * page change listener forwards every scroll, selection and state callback to the MagicIndicator,
 * so the strip follows both taps and swipes.
 */
package com.raldezo.dividedroad.mvvm.ui.records

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.raldezo.base.base.BaseActivity
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.ActivityPracticeRecordsBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.ui.records.fragment.EverydayQuestionsFragment
import com.raldezo.dividedroad.mvvm.ui.records.fragment.RecordsChallengeFragment
import com.raldezo.dividedroad.mvvm.ui.records.fragment.RecordsSynchronizedPracticeFragment
import com.raldezo.dividedroad.mvvm.ui.records.fragment.TrainRecordFragment
import com.raldezo.dividedroad.mvvm.ui.records.vm.PracticeRecordsModel
import com.raldezo.dividedroad.mvvm.ui.records.vm.PracticeRecordsViewModel

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * @ClassName: PracticeRecordsActivity
 * @Description: 练习记录
 */
class PracticeRecordsActivity : BaseActivity<PracticeRecordsViewModel, ActivityPracticeRecordsBinding>() {

    companion object {
        /**
         * Starts the screen with no extras; nothing in initData reads the intent.
         */
        fun launch(context: Context) {
            context.startActivity(android.content.Intent(context, PracticeRecordsActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_practice_records
    }

    override fun initData(savedInstanceState: Bundle?) {

        viewModel.model = PracticeRecordsModel()
        viewModel.iView = this

        // The order here fixes the tab order and must match the fragment order below; for example,
        // index 1 is both the second title and the EverydayQuestionsFragment page.
        val mDataList: MutableList<String> = ArrayList() // tab数据
        mDataList.add("同步练习") // 同步练习
        mDataList.add("每日10题") // 每日10题
        mDataList.add("强化训练") // 强化训练
        mDataList.add("闯关")


        val commonNavigator = CommonNavigator(context)
        // With adjust mode off, each title keeps its own width instead of the strip dividing its
        // width equally, so the strip can scroll when the titles do not fit.
        commonNavigator.isAdjustMode = false

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ScaleTransitionTextSizePagerTitleView = ScaleTransitionTextSizePagerTitleView(context, 15, 15)
                simplePagerTitleView.setText(mDataList[index])
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
                simplePagerTitleView.normalColor = ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_C7C7C7)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(BaseApplication.getInstance(),R.color.cl_3)
                // Tapping only moves the pager; the indicator then updates through the page change
                // listener below, so without that listener a tap would change the page but not the
                // strip.
                simplePagerTitleView.setOnClickListener { binding.vipgVideos.currentItem = index }

                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth, 10dp here, regardless of title width;
                // the 5dp radius on a 4dp-high line gives fully rounded ends.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                indicator.roundRadius = UIUtil.dip2px(context, 5.0).toFloat()
                // The two interpolators move the line's start and end edges at different rates, so
                // the line stretches and shrinks as it slides between tabs.
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(3.0f)
                indicator.setColors(ContextCompat.getColor(context, R.color.color_2AC1AE))
                return indicator
            }
        }
        binding.mgcindVideos.setBackgroundColor(Color.WHITE)
        binding.mgcindVideos.setNavigator(commonNavigator)


        val fragmentDataList: MutableList<Fragment> = ArrayList() // fragement
        fragmentDataList.add(RecordsSynchronizedPracticeFragment())
        fragmentDataList.add(EverydayQuestionsFragment())
        var trainRecordFragment = TrainRecordFragment()
        fragmentDataList.add(trainRecordFragment)
        fragmentDataList.add(RecordsChallengeFragment())
        // The limit counts pages on each side of the current one, so a value of 4 keeps all four
        // fragments alive and switching tabs does not rebuild them. It is tied to the title count,
        // which equals the fragment count.
        binding.vipgVideos.offscreenPageLimit = mDataList.size
        binding.vipgVideos.adapter = CommonFragmentPagerAdapter(supportFragmentManager, fragmentDataList)
        // Each callback is passed through unchanged, which keeps the indicator line tracking a
        // swipe that is still in progress.
        binding.vipgVideos.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val magicIndicator: MagicIndicator = binding.mgcindVideos
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

            override fun onPageSelected(position: Int) {
                val magicIndicator: MagicIndicator = binding.mgcindVideos
                magicIndicator.onPageSelected(position)

            }

            override fun onPageScrollStateChanged(state: Int) {
                val magicIndicator: MagicIndicator = binding.mgcindVideos
                magicIndicator.onPageScrollStateChanged(state)

            }
        })
        // Opens on the first tab, the synchronized practice records.
        binding.vipgVideos.currentItem = 0
        binding.toolbar.setNavigationOnClickListener { finish() }

    }

    override fun getViewModel(): PracticeRecordsViewModel =
        ViewModelProviders.of(this).get(PracticeRecordsViewModel::class.java)

}
