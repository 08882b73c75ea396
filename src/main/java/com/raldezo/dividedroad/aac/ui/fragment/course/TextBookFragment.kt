/*
 * Shows a tab strip of textbook subjects above a ViewPager2, plus a "taste course" panel that
 * slides up over them. initData passes arguments into SyncSingleCourseViewModel, asks it for tabs,
 * and rebuilds the indicator and pager from each list that textbookTab emits, with one
 * SyncSingleCourseFragment per entry. A page-change callback sends pager events to the indicator,
 * and tapping a title moves the pager, so the two stay in step. The panel's selection is stored as
 * JSON in MMKV under one of two keys chosen by isExperience: showTasteCourse writes it,
 * hideTasteCourse removes it, and restoreTasteCourseCache reopens the panel from it.
 */
package com.raldezo.dividedroad.aac.ui.fragment.course

import android.os.Bundle
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raldezo.base.base.BaseFragment
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.ui.adapter.Viewpager2FragmentAdapter
import com.raldezo.dividedroad.databinding.FragmentTextbookBinding
import com.raldezo.dividedroad.mvvm.entity.CourseTasteCache
import com.raldezo.dividedroad.mvvm.entity.SubjectSortInfo
import com.raldezo.dividedroad.mvvm.ui.course.CourseTasteFragment
import com.raldezo.dividedroad.mvvm.ui.home.SyncSingleCourseFragment
import com.raldezo.dividedroad.mvvm.ui.home.vm.SyncSingleCourseViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class TextBookFragment : BaseFragment<FragmentTextbookBinding>() {

    override fun onLayout(): Int {
        return R.layout.fragment_textbook
    }

    /**
     * Each call asks the provider again, but the scope is this fragment, so every call returns the
     * same instance and sees the fields set in initData.
     */
    fun getSyncViewModel(): SyncSingleCourseViewModel {
        return ViewModelProviders.of(this).get(SyncSingleCourseViewModel::class.java)
    }

    /**
     * Measured height of the panel container. It stays 0 until the post in initData runs, and
     * while it is 0 hideTasteCourse does nothing.
     */
    private var tasteViewHeight = 0f
    /**
     * Set from arguments in initData. It decides which of the two MMKV keys the panel methods use.
     */
    private var isExperience:Boolean = false

    companion object {
        /**
         * The flag goes in the arguments Bundle, not a field, so a recreated fragment still gets
         * it.
         */
        fun newInstance(isExperience: Boolean) = TextBookFragment().apply {
            arguments = Bundle().apply { putBoolean("isExperience", isExperience) }
        }
    }

    /**
     * A missing key gives a null string, Gson returns null for it, and the elvis falls back to a
     * fresh CourseTasteCache. The panel reopens only when the cached courseId is non-null and
     * non-empty.
     */
    fun restoreTasteCourseCache() {
        val tasteCourseCache = if (isExperience) {
            getDefaultMMKV()?.decodeString("data_cache_sync_course_trail_course_taste_course")
        } else {
            getDefaultMMKV()?.decodeString("data_cache_sync_course_single_course_taste_course")
        }
        val courseTasteCache = Gson().fromJson<CourseTasteCache>(
            tasteCourseCache,
            object : TypeToken<CourseTasteCache>() {}.type
        )?: CourseTasteCache()
        if (!courseTasteCache?.courseId.isNullOrEmpty()) {
            showTasteCourse(
                courseTasteCache?.gradeId,
                courseTasteCache?.volumeId,
                courseTasteCache?.cityId,
                courseTasteCache?.courseId
            )
        }
    }

    /**
     * The grade is stored first because the textbookTab observer reads gradeNew.value when it
     * builds each page. A null grade or id requests tabs with an empty string.
     */
    fun selectGrade(grade: Grade?) {
        getSyncViewModel().gradeNew.value =grade
        getSyncViewModel().getTextBookTab(grade?.id ?: "")
    }

    fun showTasteCourse(
        gradeId: String?,
        volumeId: String?,
        cityId: String?,
        courseId: String?
    ) {
        // The selection is saved before the panel is shown, so a later restoreTasteCourseCache
        // reopens the same course.
        val courseTasteCache = CourseTasteCache(gradeId, volumeId, cityId, courseId, true)
        if (isExperience){
            getDefaultMMKV()?.encode(
                "data_cache_sync_course_trail_course_taste_course",
                Gson().toJson(
                    courseTasteCache,
                    object : TypeToken<CourseTasteCache>() {}.type
                )
            )
        }else{
            getDefaultMMKV()?.encode(
                "data_cache_sync_course_single_course_taste_course",
                Gson().toJson(
                    courseTasteCache,
                    object : TypeToken<CourseTasteCache>() {}.type
                )
            )
        }

        val newCourseTaste = CourseTasteFragment.newInstance(
            gradeId, volumeId, cityId, courseId,true
        )
        // Switching course from inside the panel slides it away with animation and clears the
        // cached selection.
        newCourseTaste.onSwitchCourseListener = View.OnClickListener {
            hideTasteCourse(false)
        }
        // replace swaps out any panel fragment already in the container, so repeated calls leave
        // only one.
        this.childFragmentManager.beginTransaction()
            .replace(R.id.fl_taste_course_single_source, newCourseTaste)
            .commit()
        // Translation 0 puts the panel at its laid-out position. The hidden state is a translation
        // equal to its own height: for a 600px panel, 600f moves it fully below its slot.
        binding.flTasteCourseSingleSource.animate()
            .translationY(0f)
            .setDuration(300L)
            .start()
    }

    fun hideTasteCourse(fast: Boolean) {
        // Before the height is measured, returning here also leaves the cached selection in place.
        if (tasteViewHeight == 0f) {
            return
        }
        if (isExperience){
            getDefaultMMKV()?.removeValueForKey("data_cache_sync_course_trail_course_taste_course")
        }else{
            getDefaultMMKV()?.removeValueForKey("data_cache_sync_course_single_course_taste_course")
        }
        // fast jumps straight to the hidden offset. Otherwise the panel slides there over 300 ms,
        // the same length as showTasteCourse.
        if (fast) {
            binding.flTasteCourseSingleSource.translationY = tasteViewHeight
        } else {
            binding.flTasteCourseSingleSource.animate()
                .translationY(tasteViewHeight)
                .setDuration(300L)
                .start()
        }
    }



    override fun initData() {
        getSyncViewModel().iView = this
        // Missing arguments default to false, which selects the single-course key.
        isExperience = arguments?.getBoolean("isExperience")?:false
        getSyncViewModel().isExperience =isExperience
        getSyncViewModel().getTextBookTab()
        // Each emission rebuilds both the navigator and the pager adapter from scratch, so stale
        // tabs never mix with new ones.
        getSyncViewModel().textbookTab.observe(this, Observer<Any> {
            val listsubjectsort = it as List<SubjectSortInfo>
            val commonNavigator = CommonNavigator(context)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                // The indicator calls this once per index. Each title is a custom layout whose
                // text view shows the selection by toggling isSelected in the listener below.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val commonPagerTitleView = CommonPagerTitleView(context)
                    val customLayout =
                        LayoutInflater.from(context)
                            .inflate(R.layout.item_textbook_tab, null)
                    val mTextView =
                        customLayout.findViewById<AppCompatTextView>(R.id.tv_tab)
                    mTextView.text = listsubjectsort[index].title
                    commonPagerTitleView.setContentView(customLayout)
                    commonPagerTitleView.setOnPagerTitleChangeListener(object :
                        CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onDeselected(index: Int, totalCount: Int) {
                            mTextView.isSelected = false
                        }

                        override fun onSelected(index: Int, totalCount: Int) {
                            mTextView.isSelected = true
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                    })
                    // Only the pager is moved here. The page-change callback then forwards the
                    // selection to the indicator.
                    commonPagerTitleView.setOnClickListener {
                        binding.vipgCouser.currentItem = index
                    }
                    return commonPagerTitleView
                }

                override fun getCount(): Int {
                    return listsubjectsort.size
                }

                // No indicator drawable is used; the selected state of the text view is the only
                // visual cue.
                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }

            }
            binding.mgcindCourse.setBackgroundColor(Color.WHITE)
            binding.mgcindCourse.setNavigator(commonNavigator)

            // Each page gets the subject's sortId and the grade held at the moment this list
            // arrives.
            val mFragmentList = ArrayList<Fragment>()
            mFragmentList.clear()
            for (i in 0 until listsubjectsort.size) {
                mFragmentList.add(
                    SyncSingleCourseFragment.newInstance(
                        listsubjectsort[i].sortId,
                        getSyncViewModel().gradeNew.value,
                        isExperience)
                )
            }

            val mAdapter =
                Viewpager2FragmentAdapter(this, mFragmentList)
            binding.vipgCouser.adapter = mAdapter

            // INVISIBLE rather than GONE keeps the default page's layout space when there are
            // tabs.
            if (listsubjectsort.isNullOrEmpty()){
                binding.llDefaultPage.visibility = View.VISIBLE
            }else{
                binding.llDefaultPage.visibility = View.INVISIBLE
            }
        })

        // The indicator is not bound to the pager directly, so each scroll and selection event is
        // relayed by hand.
        binding.vipgCouser.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.mgcindCourse.navigator?.onPageSelected(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.mgcindCourse.navigator?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.mgcindCourse.navigator?.onPageScrollStateChanged(state)
            }
        })


        // The first restore can run before measurement, while the panel sits at translation 0. The
        // posted block then hides the panel at its measured height and restores again, so a cached
        // course slides back up instead of staying hidden.
        restoreTasteCourseCache()
        binding.flTasteCourseSingleSource.post {
            tasteViewHeight = binding.flTasteCourseSingleSource.height.toFloat()
            binding.flTasteCourseSingleSource.translationY = tasteViewHeight
            restoreTasteCourseCache()
        }
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
