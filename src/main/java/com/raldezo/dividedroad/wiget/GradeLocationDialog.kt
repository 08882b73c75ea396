/*
 * Shows a bottom sheet dialog with a pager that holds a grade/term page and, unless hidden, a
 * location page, with a tab strip kept in step with the pager. newInstance packs the options into
 * arguments and shows the dialog at once. onViewCreated reads a stored city from preferences to
 * decide whether the location page is locked and whether picking a grade closes the dialog or
 * moves to the location page. Selections are forwarded to the host's listeners. The setters can
 * safely run after newInstance returns because the forwarding code reads those fields only when a
 * selection happens.
 */
package com.raldezo.dividedroad.wiget

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.cache.key.CommonHelper
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.mvvm.ui.home.GradeVolumeFragment
import com.raldezo.dividedroad.mvvm.ui.home.LocationFragment
import com.raldezo.dividedroad.utils.PreferenceUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class GradeLocationDialog : DialogFragment() {

    private lateinit var viewBarrier: View
    private lateinit var viewPager: CustomViewPager
    /**
     * Starts with only the grade tab title. onViewCreated trims the list back to this first entry
     * and then appends the location title, so a recreated view never holds duplicate tabs.
     */
    private val titles: MutableList<String> = mutableListOf("请选择年级/学期")

    /**
     * Holds the host's listener, which may be null. Page selections are forwarded here through
     * wrapper listeners, and a null value means the selection is simply dropped.
     */
    private var selectGradeListener: GradeVolumeFragment.SelectGradeListener? = null
    private var selectCityListener: LocationFragment.SelectCityListener? = null
    private var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onDismiss()
    }

    fun setSelectGradeListener(listener: GradeVolumeFragment.SelectGradeListener?) {
        this.selectGradeListener = listener
    }

    fun setSelectCityListener(listener: LocationFragment.SelectCityListener?) {
        this.selectCityListener = listener
    }

    fun setDismissListener(listener: DismissListener?) {
        this.dismissListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_grade_location, container, false)
    }

    /**
     * Runs the base dismissal first and then tells the host. This covers the close icon, a
     * finished selection and any other way the dialog goes away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
    }

    override fun onStart() {
        super.onStart()

        // Window attributes are changed in onStart because the dialog's window exists by then. The
        // sheet is pinned to the bottom, spans the full screen width and takes three quarters of
        // the height.
        dialog?.window?.setGravity(Gravity.BOTTOM)

        val dm = dialog?.window?.attributes
        dm?.width = ScreenUtil.getScreenWidth(activity)
        // Integer division happens before the multiply. For example, 1921 / 4 = 480, and 480 * 3 =
        // 1440.
        dm?.height = ScreenUtil.getScreenHeight(activity) / 4 * 3
        dialog?.window?.attributes = dm

        dialog?.window?.let {
            CommonHelper.setWindowBackgroundColor(Color.TRANSPARENT, it)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no arguments are present, saving defaults to on. newInstance always writes all five
        // keys, so these defaults only apply when the dialog is created some other way.
        val isSaveLocation = arguments?.getBoolean("isSaveLocation") ?: true
        val isSaveGrade = arguments?.getBoolean("isSaveGrade") ?: true
        // With hideLocation only the grade page is added.
        val hideLocation = arguments?.getBoolean("hideLocation") ?: false
        val isSyncCoursePage = arguments?.getBoolean("isSyncCoursePage") ?: false
        val readCache = arguments?.getBoolean("readCache") ?: true

        view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        val mTvTitle = view.findViewById<AppCompatTextView>(R.id.tv_catalog_title)

        viewPager = view.findViewById(R.id.grade_location_vp)
        val magicIndicator = view.findViewById<MagicIndicator>(R.id.switch_tab)
        viewBarrier = view.findViewById<View>(R.id.view_barrier)
        viewBarrier.setOnClickListener {
            // consumes taps so the pages beneath stay unreachable
        }
        // The sync course page keeps its city under a separate preference key, so the two screens
        // track their regions independently.
        var fzdBsCityVOListBean: SelectLocationResponse.FzdBsCityVOListBean? = null
        if (isSyncCoursePage) { //同步课程页是否有地区
            fzdBsCityVOListBean =
                PreferenceUtil.getObject("course_city_for_sync_course") as SelectLocationResponse.FzdBsCityVOListBean?
        } else {
            fzdBsCityVOListBean =
                PreferenceUtil.getObject("course_city") as SelectLocationResponse.FzdBsCityVOListBean?
        }
        // True when no city has been stored yet for the chosen key.
        val bool = fzdBsCityVOListBean == null
        //已经初始化过地区，不显示，当前为选择地区状态，可滑动
        if (!isSyncCoursePage) {
            if (!bool) {
                viewBarrier.visibility = View.GONE
                viewPager.setScroll(true)
            } else {
                viewBarrier.visibility = View.VISIBLE
                viewPager.setScroll(false)
            }
        }

        val locationFragment = LocationFragment.newInstance(isSaveLocation, isSyncCoursePage)
        locationFragment.selectCityListener =
            object : LocationFragment.SelectCityListener {
                override fun onCitySelected(bean: SelectLocationResponse.FzdBsCityVOListBean?) {
                    selectCityListener?.onCitySelected(bean)
                    // The dialog closes once a city is chosen, because the city is the last step.
                    dismiss()
                }
            }
        // A single step applies when a city is already stored or the location page is hidden, so
        // picking a grade closes the dialog. Otherwise picking a grade leaves the dialog open and
        // moves to page 1, the location page. The second argument to newInstance differs between
        // the two branches.
        val gradeFragment: GradeVolumeFragment = if (!bool || hideLocation) {
            GradeVolumeFragment.newInstance(isSaveGrade, false, isSyncCoursePage, readCache).apply {
                selectGradeListener = object : GradeVolumeFragment.SelectGradeListener {
                    override fun onGradeSelected(grade: Grade) {
                        this@GradeLocationDialog.selectGradeListener?.onGradeSelected(grade)
                        this@GradeLocationDialog.dismiss()
                    }
                }
            }
        } else {
            GradeVolumeFragment.newInstance(isSaveGrade, true, isSyncCoursePage, readCache).apply {
                selectGradeListener = object : GradeVolumeFragment.SelectGradeListener {
                    override fun onGradeSelected(grade: Grade) {
                        this@GradeLocationDialog.selectGradeListener?.onGradeSelected(grade)
                        viewPager.currentItem = 1
                    }
                }
            }
        }

        val fragments: ArrayList<Fragment> = arrayListOf()
        fragments.add(gradeFragment)
        // Removes every title after the first. For example, a list of two titles becomes one
        // before the location title is added again.
        titles.subList(1, titles.size).clear()
        if (!hideLocation) {
            fragments.add(locationFragment)
            titles.add("请选择地区")
        }

        val commonNavigator = CommonNavigator(context)
        // This local copy shadows the field, so the click lambdas below capture the pager
        // directly.
        val viewPager = viewPager
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // Builds an indicator with a fixed length of 10 dp and a height of 4 dp, rounded
                // by the helper, and tinted with the accent color.
                val indicator = CommonHelper.createLinePagerIndicator(context, "context", context, LinePagerIndicator.MODE_EXACTLY)
                indicator.lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                context.let {
                    CommonHelper.configureIndicator(
                        indicator,
                        UIUtil.dip2px(it, 50.0).toFloat(),
                        3f
                    )
                }
                indicator.setColors(ContextCompat.getColor(context, R.color.color_2AC1AE))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: ScaleTransitionPagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles.get(index)
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.normalColor = resources.getColor(R.color.color_C7C7C7)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.color_black_333333)
                // Tapping a tab jumps straight to that page. This still works while swiping is
                // disabled.
                simplePagerTitleView.setOnClickListener { v ->
                    viewPager.currentItem = index
                }
                return simplePagerTitleView
            }
        }
        magicIndicator.navigator = commonNavigator
        // Pager movement is forwarded to the tab strip's navigator so the indicator tracks the
        // swipes.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                magicIndicator.navigator?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.navigator?.onPageSelected(position)
                // Page 0 always shows the grade heading, and any other page shows the location
                // heading.
                if (position == 0) {
                    mTvTitle.text = "请选择年级"
                } else {
                    mTvTitle.text = "请选择地区"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.navigator?.onPageScrollStateChanged(state)
            }
        })
        viewPager.adapter =
            object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(i: Int): Fragment {
                    return fragments[i]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
        // Pages restored by the child fragment manager get the same listeners as the new ones.
        childFragmentManager.fragments.forEach {
            // Copies the wrapper listeners created in this pass, so restored pages forward to this
            // dialog instance and follow the single-step or two-step choice made above.
            if (it is GradeVolumeFragment) it.selectGradeListener = gradeFragment.selectGradeListener
            if (it is LocationFragment) it.selectCityListener = locationFragment.selectCityListener
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Takes the fragment manager so it can create the dialog and show it in one call.
         * isSaveGrade and isSaveLocation are stored as serializable values but are read back as
         * booleans.
         */
        fun newInstance(
            isSaveGrade: Boolean,
            isSaveLocation: Boolean,
            manager: FragmentManager,
            isSyncCoursePage: Boolean = false,
            readCache: Boolean = true,
            hideLocation: Boolean = false
        ): GradeLocationDialog {
            return GradeLocationDialog().also {
                val args = Bundle()
                args.putSerializable("isSaveGrade", isSaveGrade)
                args.putSerializable("isSaveLocation", isSaveLocation)
                args.putBoolean("isSyncCoursePage", isSyncCoursePage)
                args.putBoolean("readCache", readCache)
                args.putBoolean("hideLocation", hideLocation)
                it.arguments = args
                // The dialog is shown only when it has no live dialog or that dialog is not
                // already showing. The class name is used as the fragment tag.
                if (it.dialog == null || !it.dialog?.isShowing!!) {
                    it.show(manager, GradeLocationDialog::class.java.name)
                }
            }
        }
    }
}
