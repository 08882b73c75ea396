/*
 * Shows search results as one or more child result fragments in a ViewPager, with a MagicIndicator
 * tab strip above it. initData reads two values from the hosting SyncSearchActivity: type decides
 * whether the tab strip shows, and coursePageType picks the tab titles and child fragments. It
 * then wires the navigator, the pager adapter and a page-change listener that passes swipes to the
 * strip. Child fragments call updateDefaultPage, which keeps one flag per result kind and toggles
 * llDefaultPage. initData resets those flags and the fragment list, so it has to run before any
 * child reports.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.FragmentSyncSearchResultBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.ui.synccourse.CoursePageType
import com.raldezo.dividedroad.mvvm.ui.synccourse.SyncSearchActivity
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class SyncSearchResultFragment : BaseFragment<FragmentSyncSearchResultBinding>() {

    /**
     * Defaults that initData replaces to match coursePageType. getCount and getTitleView read this
     * array, so it has to stay index-aligned with fragments.
     */
    private var tabTitles = arrayOf("全科", "单科", "初中副科")

    /**
     * Page list handed to CommonFragmentPagerAdapter; position i here is tab i in tabTitles.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()

    /**
     * One flag per result kind, each 0 or 1, summed in updateDefaultPage.
     */
    private var allCourseHidden = 0
    private var singleCourseHidden = 0
    private var middleMinorHidden = 0

     /**
      * Maps the reporting child to its flag by type check. A flag becomes 1 when isHidden is
      * false, and 0 otherwise. A fragment of any other type changes no flag but still re-runs the
      * visibility check.
      */
     fun updateDefaultPage(fragment: Fragment, isHidden: Boolean){
        if(fragment is SearchAllCourseFragment){
            allCourseHidden = if(!isHidden) 1 else 0
        }
        if(fragment is SearchSyncSingleCourseFragment){
            singleCourseHidden = if(!isHidden) 1 else 0
        }
        if(fragment is SearchMiddleMinorFragment){
            middleMinorHidden = if(!isHidden) 1 else 0
        }
        // With three pages, llDefaultPage shows only once all three flags are 1, since 3 >= 3. If
        // two are 1, then 2 < 3 and it is hidden. A single-page type needs just one report. If
        // fragments is empty, 0 >= 0 always shows it.
        if(allCourseHidden + singleCourseHidden + middleMinorHidden >= fragments.size){
            binding.llDefaultPage.visibility = View.VISIBLE
        }else{
            binding.llDefaultPage.visibility = View.GONE
        }

    }

    override fun initData() {
        // Clears state from any earlier run so stale flags and pages cannot leak into the new
        // setup.
        allCourseHidden = 0
        singleCourseHidden = 0
        middleMinorHidden = 0
        fragments.clear()
        // Only values 1, 2 and 3 change the strip's visibility. Null, when the host is not a
        // SyncSearchActivity, or any other value leaves it as the layout set it.
        val coursePageType = (activity as? SyncSearchActivity)?.type
        when(coursePageType){
            1 -> binding.miTab.visibility = View.GONE
            2 -> binding.miTab.visibility = View.VISIBLE
            3 -> binding.miTab.visibility = View.GONE
        }
        // Each branch sets titles and fragments together so their counts match. The empty else
        // branch adds no pages.
        when((activity as? SyncSearchActivity)?.coursePageType){
            CoursePageType.ALL_SYNC_COURSE->{
                tabTitles = arrayOf("全科", "单科", "初中副科")
                val allCourseFragment = SearchAllCourseFragment()
                val singleCourseFragment = SearchSyncSingleCourseFragment.newInstance()
                val middleMinorFragment = SearchMiddleMinorFragment()
                fragments.add(allCourseFragment)
                fragments.add(singleCourseFragment)
                fragments.add(middleMinorFragment)
            }
            CoursePageType.SYNC_ALL_SUBJECT->{
                tabTitles = arrayOf("全科")
                val fragment = SearchAllCourseFragment()
                fragments.add(fragment)
            }
            CoursePageType.SYNC_SINGLE_SUBJECT->{
                tabTitles = arrayOf("单科")
                val fragment = SearchSyncSingleCourseFragment.newInstance()
                fragments.add(fragment)
            }
            CoursePageType.SYNC_MIDDLE_SUBJECT->{
                tabTitles = arrayOf("初中副科")
                val fragment = SearchMiddleMinorFragment()
                fragments.add(fragment)
            }
            CoursePageType.SPECIAL_COURSE->{
                tabTitles = arrayOf("专项课程")
                val fragment = SearchHomeSpecialFragment()
                fragments.add(fragment)
            }
            CoursePageType.SYNC_TRIAL_COURSE->{
                tabTitles = arrayOf("体验")
                // Built with the constructor plus an isExperience argument, unlike the newInstance
                // calls for the single-subject pages.
                val fragment = SearchSyncSingleCourseFragment()
                val bundle = Bundle()
                bundle.putBoolean("isExperience", true)
                fragment.arguments = bundle
                fragments.add(fragment)
            }
            else -> {


            }
        }

        // Adjust mode off lets each title keep its own width instead of splitting the strip
        // evenly.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = false

        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    // Converts dp to pixels: the line is 4dp tall, 10dp wide and has a 5dp corner
                    // radius.
                    lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                    roundRadius = UIUtil.dip2px(context, 5.0).toFloat()
                    yOffset = 3f
                    setColors(ContextCompat.getColor(context, R.color.color_2AC1AE))
                }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val clipPagerTitleView = ScaleTransitionTextSizePagerTitleView(context, 15, 15)
                clipPagerTitleView.text = tabTitles[index]
                clipPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                clipPagerTitleView.normalColor =
                    ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_C7C7C7)
                clipPagerTitleView.selectedColor =
                    ContextCompat.getColor(BaseApplication.getInstance(), R.color.cl_3)
                // A tap only moves the pager. The listener below then carries the change back to
                // the strip.
                clipPagerTitleView.setOnClickListener { binding.vpContent.setCurrentItem(index) }
                return clipPagerTitleView
            }
        }
        binding.miTab.setBackgroundColor(Color.WHITE)
        binding.miTab.navigator = commonNavigator
        binding.vpContent.adapter = CommonFragmentPagerAdapter(childFragmentManager, fragments)
        // The pager and the indicator are not linked on their own. Every pager callback is
        // forwarded to the navigator so the strip follows swipes and selections.
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val iPagerNavigator = binding.miTab.navigator
                iPagerNavigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                val iPagerNavigator = binding.miTab.navigator
                iPagerNavigator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                val iPagerNavigator = binding.miTab.navigator
                iPagerNavigator?.onPageScrollStateChanged(state)
            }
        })
        // Keeps every child page within the offscreen limit, so no page is torn down while another
        // is showing.
        binding.vpContent.offscreenPageLimit = fragments.size
        binding.vpContent.currentItem = 0

        // An empty listener makes the overlay clickable, so it takes taps instead of letting them
        // reach the pager beneath it.
        binding.llDefaultPage.setOnClickListener { }
    }

    override fun onLayout(): Int {
        return R.layout.fragment_sync_search_result
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
