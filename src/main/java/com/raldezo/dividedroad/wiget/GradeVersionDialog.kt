/*
 * Shows a dialog pinned to the bottom of the screen where the user picks a grade/semester and,
 * unless the caller hides it, a textbook version, each on its own pager page. onStart sizes and
 * places the window, while onViewCreated reads the arguments, builds the two child fragments and
 * links a tab indicator to a ViewPager in both directions. The tab titles live in a field that is
 * trimmed back to its first entry each time the view is created, so the optional second tab is
 * added at most once per view. A confirm on either child page closes the dialog.
 */
package com.raldezo.dividedroad.wiget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import app.cache.key.CommonHelper

import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.mvvm.entity.TrainSelectVersionEntity
import com.raldezo.dividedroad.mvvm.ui.favorite.fragment.SelectVersionFragment
import com.raldezo.dividedroad.mvvm.ui.home.GradeVolumeFragment

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 切换年级/版本
 */
class GradeVersionDialog : DialogFragment() {
    /**
     * The first title is fixed. onViewCreated appends the second one only when the version page is
     * shown, which keeps this list the same length as the pager's fragment list.
     */
    private val tabTitles: MutableList<String> = mutableListOf("年级/学期")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.dialog_grade_location, container, false)
    }




    /**
     * The dialog window exists by this point, so the window attributes set here take effect each
     * time onStart runs.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
        lp?.width = ScreenUtil.getScreenWidth(activity)
        // The division happens before the multiplication. On a 2338 pixel screen, 2338 / 4 = 584,
        // and 584 times 3 gives 1752, slightly under three quarters.
        lp?.height = ScreenUtil.getScreenHeight(activity) / 4 * 3
        dialog?.window?.attributes = lp

        dialog?.window?.let { CommonHelper.setWindowBackgroundColor(0, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments bundle, both save flags default to true and the version page stays
        // visible.
        val isSaveLocation = arguments?.getBoolean("isSaveLocation") ?: true
        val isSaveGrade = arguments?.getBoolean("isSaveGrade") ?: true
        val hideLocation = arguments?.getBoolean("hideLocation") ?: false
        view.findViewById<AppCompatImageView>(R.id.close_dialog_btn).setOnClickListener {
            dismiss()
        }
        val tvCatalogTitle = view.findViewById<AppCompatTextView>(R.id.tv_catalog_title)
        val gradeLocationVP = view.findViewById<ViewPager>(R.id.grade_location_vp)
        val switchTab = view.findViewById<MagicIndicator>(R.id.switch_tab)

        // The child receives the isSaveLocation flag under the key isSaveGrade.
        val selectVersionFragment = SelectVersionFragment().apply {
            arguments = Bundle().apply {
                putSerializable("isSaveGrade", isSaveLocation)
            }
        }
        // Confirming a version only closes the dialog. The selected entity is not used here.
        selectVersionFragment.clickListener = object : SelectVersionFragment.OnClickClickListener{
            override fun onConfirm(selectVersion: TrainSelectVersionEntity) {
                dismiss()
            }
        }
        val gradeVolumeFragment = GradeVolumeFragment.newInstance(
            isSaveGrade,
            forceChoice = false,
            isSyncCoursePage = false,
            readCache = true
        )
        gradeVolumeFragment.apply {
            selectGradeListener = object : GradeVolumeFragment.SelectGradeListener {
                override fun onGradeSelected(grade: Grade) {
                    dismiss()
                }

            }
        }
        var fragments = ArrayList<Fragment>()
        fragments.add(gradeVolumeFragment)
        // Removes every title after the first. When the view is created again for the same dialog
        // instance, the version title is then not appended a second time. On a one-entry list this
        // clears an empty range.
        tabTitles.subList(1, tabTitles.size).clear()
        if (!hideLocation) {
            fragments.add(selectVersionFragment)
            tabTitles.add("版本")
        }

        val commonNavigator = CommonNavigator(context)
        // The tab count comes from tabTitles, which matches the fragments list, so the title at
        // index i always belongs to pager page i.
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = CommonHelper.createLinePagerIndicator(context, "context", context, LinePagerIndicator.MODE_EXACTLY).apply {
                    lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                    CommonHelper.configureIndicator(this, UIUtil.dip2px(context, 50.0).toFloat(), 3f)
                    setColors(ContextCompat.getColor(context, R.color.color_2AC1AE))
                }
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val simplePagerTitleView =
                    ScaleTransitionPagerTitleView(context).apply {
                        text = tabTitles[index]
                        normalColor = this@GradeVersionDialog.resources.getColor(R.color.color_C7C7C7)
                        selectedColor = this@GradeVersionDialog.resources.getColor(R.color.cl_6)
                    }
                // Tapping a title moves the pager. The page listener below then updates the
                // indicator, so taps and swipes go through the same path.
                simplePagerTitleView.setOnClickListener { gradeLocationVP.currentItem = index }
                return simplePagerTitleView
            }
        }
        switchTab.navigator = commonNavigator
        // Nothing else in this code binds the navigator to the pager. Each scroll event is
        // therefore forwarded to it by hand to keep the indicator line in step.
        gradeLocationVP.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                switchTab.navigator?.onPageScrollStateChanged(state)

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                switchTab.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                switchTab.navigator?.onPageSelected(position)

                // Page 0 is the grade page, and any other position is the version page.
                if (position == 0) {
                    tvCatalogTitle.text = "请选择年级"
                } else {
                    tvCatalogTitle.text = "请选择年级版本"
                }
            }

        })
        // getItem returns the instances built above rather than creating new ones. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
        val pageAdapter = object : FragmentStatePagerAdapter(childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int = fragments.size
        }
        gradeLocationVP.adapter = pageAdapter
        // Pages restored by the child fragment manager get the same listeners as the new ones.
        childFragmentManager.fragments.forEach {
            if (it is SelectVersionFragment) it.clickListener = selectVersionFragment.clickListener
            if (it is GradeVolumeFragment) it.selectGradeListener = gradeVolumeFragment.selectGradeListener
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dismiss() {
        super.dismiss()
    }

    interface DismissListener {

    }

    companion object
}
