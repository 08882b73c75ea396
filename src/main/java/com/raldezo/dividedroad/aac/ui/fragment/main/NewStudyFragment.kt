/*
 * Shows a two-tab study screen, plan and study data, by feeding a ViewPager with two child
 * fragments and linking it to a TabLayout. Both children are looked up in childFragmentManager
 * first, so a restored instance reuses the fragments the system recreated instead of adding
 * duplicates. Arguments read in onCreate request a one-time jump to a tab, which happens when
 * CoursePlanFragment reports it has resumed. Selecting the data tab asks that fragment to reload
 * its study target.
 */
package com.raldezo.dividedroad.aac.ui.fragment.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.raldezo.base.aac.ui.adapter.StudyFragmentAdapter
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.learn.StudyDataFragment
import com.raldezo.dividedroad.aac.ui.fragment.course.CoursePlanFragment

/*
   新的学习
 */
class NewStudyFragment : BaseFragment<ViewDataBinding>() {

    private val tabLayout by lazy { binding.root.findViewById<TabLayout>(R.id.tab_layout) }
    val viewPager by lazy { binding.root.findViewById<ViewPager>(R.id.viewPager) }
    /**
     * Set from the isJumpPlan and isJumpStudyData arguments; each is cleared after its jump so
     * later resumes leave the current tab alone.
     */
    private var jumpToPlan = false
    private var jumpToStudyData = false

    val coursePlanFragment by lazy {
        childFragmentManager.fragments.filterIsInstance<CoursePlanFragment>().firstOrNull()
            ?: CoursePlanFragment()
    }
    val studyDataFragment by lazy {
        childFragmentManager.fragments.filterIsInstance<StudyDataFragment>().firstOrNull()
            ?: StudyDataFragment()
    }
    /**
     * Titles match the fragments list by position: index 0 is the plan and 1 is the study data.
     */
    val titles: ArrayList<String> = arrayListOf("学习计划", "学习数据")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        jumpToPlan = arguments?.getBoolean("isJumpPlan") ?: false
        jumpToStudyData = arguments?.getBoolean("isJumpStudyData") ?: false
    }

    override fun onLayout(): Int {
        return R.layout.new_study_layout
    }

    override fun initData() {

        FZDLogUtil.logDebug("NewStudyFragment ----初始化")
        val fragments = listOf<Fragment>(coursePlanFragment, studyDataFragment)

        viewPager.adapter =
            StudyFragmentAdapter(childFragmentManager,fragments, titles)
        tabLayout.setupWithViewPager(viewPager)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Page 1 is studyDataFragment, so each switch to it reloads the study target.
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    studyDataFragment.queryStudyTarget()
                }
            }

        })
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            activity?.finish()
        }

        //返回执行的回调
        coursePlanFragment.onReSumeCallback = object : CoursePlanFragment.OnReSumeCallback {
            // Runs whenever the plan fragment resumes. setCurrentItem is posted so it runs after
            // the pending layout pass. If both flags are set, page 0 is queued first and page 1
            // second, so the study data tab ends up selected.
            override fun onReSume() {
                if (jumpToPlan) {
                    jumpToPlan = false
                    viewPager.apply {
                        post {
                            viewPager?.setCurrentItem(defaultIndex)
                        }
                    }
                }

                if (jumpToStudyData) {
                    jumpToStudyData = false
                    viewPager.apply {
                        post {
                            viewPager?.setCurrentItem(1)
                        }
                    }
                }
            }

        }


    }


    override fun onResume() {
        super.onResume()
        FZDLogUtil.logDebug("NewStudyFragment----onresume")

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With RESULT_OK and request code 9898, the result goes to the plan fragment and super is
        // skipped. Request codes 0 and 1 are forwarded to it and then also passed to super. Any
        // other code only reaches super.
        if (Activity.RESULT_OK == resultCode && requestCode == 9898 && (data != null || TextUtils.isEmpty(
                null
            ))
        ) {
            coursePlanFragment.onActivityResult(requestCode, resultCode, data)
            return
        } else if (requestCode == 1 || requestCode == 0) {
            coursePlanFragment.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        private const val defaultIndex = 0
    }

}
