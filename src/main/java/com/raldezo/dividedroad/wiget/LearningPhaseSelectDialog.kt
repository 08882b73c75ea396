/*
 * Shows a full-width bottom dialog whose pager holds a grade picker page and, unless hideLocation
 * is set, a region picker page. A MagicIndicator tab strip and the header title follow the current
 * page. onViewCreated turns the dialog arguments into arguments for the child fragments and wires
 * each child's selection callback to dismiss(), so picking a grade or a city closes the dialog.
 * Every close path ends in onDismiss, which notifies dismissListener. onStart applies the window
 * size, gravity and background each time the dialog starts.
 */
package com.raldezo.dividedroad.wiget

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.raldezo.base.wiget.ScaleTransitionPagerTitleView
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.mvvm.ext.dp
import com.raldezo.dividedroad.mvvm.ui.home.LearningPhaseSelectFragment
import com.raldezo.dividedroad.mvvm.ui.home.LocationFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 选择学段选择弹窗
 */
class LearningPhaseSelectDialog() : DialogFragment() {
    /**
     * Tab titles, parallel to the fragments list built in onViewCreated: index 0 is always the
     * grade prompt and index 1, when present, the region prompt. The list lives on the fragment
     * instance and outlives its view, so onViewCreated trims it back to the first entry before
     * adding to it.
     */
    private val titles: MutableList<String> = mutableListOf("请选择学段")
    /**
     * Assigned in onViewCreated; the tab click listeners call setCurrentItem on it, so reading it
     * before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var vp: CustomViewPager
    lateinit var viewBarrier: View
    /**
     * Callback for the host; its onDismiss runs after the dialog closes by any route, including
     * the close icon and a grade or city selection.
     */
    interface DismissListener {
        fun onDismiss()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_learning_phase_select, container, false)
    }

    /**
     * Optional; when null, closing the dialog notifies nobody. It is read only at dismissal, so it
     * must be set before then.
     */
    var dismissListener: DismissListener? = null
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss() // 监听弹窗关闭行为
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * The dialog window exists only once the dialog has been created, so the window params are
     * applied here; the null-safe calls skip styling when there is no dialog.
     */
    override fun onStart() {
        super.onStart()
        // 设置弹窗位于底部显示
        dialog?.window?.setGravity(Gravity.BOTTOM)
        // Width equals the screen width in pixels, so together with bottom gravity the dialog
        // spans the whole bottom edge.
        dialog?.window?.attributes?.width = ScreenUtil.getScreenWidth(activity)
        // 设置弹窗高度
        dialog?.window?.attributes?.height =  300.dp
        // The assignments above only change the params object; passing it back to setAttributes
        // makes the window apply the new width and height.
        dialog?.window?.setAttributes(dialog?.window?.attributes)
        // 透明背景
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 不保存地区直接使用
        val isSaveLocation = arguments?.getBoolean("isSaveLocation")?:true
        // 不保存学段直接使用
        val isSaveGrade = arguments?.getBoolean("isSaveGrade")?:true
        // 隐藏地区
        val hideLocation = arguments?.getBoolean("hideLocation")?:false

        // 同步课程首页的学段切换
        val isSyncCoursePage = arguments?.getBoolean("isSyncCoursePage")?:false

        val readCache = arguments?.getBoolean("readCache")

        val ivClose = view.findViewById<AppCompatImageView>(R.id.iv_close)

        ivClose.setOnClickListener {
            dismiss()
        }
        var tvTitle = view.findViewById<AppCompatTextView>(R.id.tv_catalog_title)
        vp = view.findViewById(R.id.grade_location_vp)
        var switchTab: MagicIndicator = view.findViewById(R.id.switch_tab)
        viewBarrier = view.findViewById(R.id.view_barrier)
        // 拦截点击，不做处理
        viewBarrier.setOnClickListener {  }
        val fragments: MutableList<Fragment> = ArrayList()
        // Created even when hideLocation is true; it is then never added as a page, but its
        // listener is still the one copied onto a restored LocationFragment below.
        var locationFragment = LocationFragment.newInstance(isSaveLocation, isSyncCoursePage)
        // Choosing a city only closes the dialog here; the chosen bean is not used in this class.
        locationFragment.selectCityListener = object : LocationFragment.SelectCityListener {
            override fun onCitySelected(bean: SelectLocationResponse.FzdBsCityVOListBean?) {
                dismiss()
            }
        }
        var learningPhaseSelectFragment = LearningPhaseSelectFragment()
        val bundle = Bundle()
        // The child reads isSaveGrade from its own bundle. forceChoice is always false and
        // readCache always true here, whatever the dialog's own arguments say.
        bundle.putSerializable("isSaveGrade", isSaveGrade)
        bundle.putBoolean("forceChoice",false)
        bundle.putBoolean("isSyncCoursePage",isSyncCoursePage)
        bundle.putBoolean("readCache",true)
        learningPhaseSelectFragment.arguments = bundle
        learningPhaseSelectFragment.selectGradeListener = object: LearningPhaseSelectFragment.SelectGradeListener {
            override fun onGradeSelected(grade: Grade) {
                dismiss()
            }
        }
        fragments.add(learningPhaseSelectFragment)
        // Drops every title after the first, so recreating the view does not append the region
        // prompt a second time; on a fresh list this clears nothing.
        titles.subList(1, titles.size).clear()
        // Pages and titles are added in the same order so titles[i] labels fragments[i]. With
        // hideLocation true, both lists hold one entry and the strip shows a single tab.
        if (!hideLocation) {
            fragments.add(locationFragment)
            titles.add("请选择地区")
        }
        // tab切换
        var commonNavigator = CommonNavigator(context)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                var linePagerIndicator = LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the indicator at the fixed lineWidth, giving a 10dp by
                    // 4dp bar instead of one stretched to the title width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = UIUtil.dip2px(context, 4.0).toFloat()
                    lineWidth = UIUtil.dip2px(context, 10.0).toFloat()
                    yOffset = 3f
                    xOffset = UIUtil.dip2px(context, 50.0).toFloat() // 间距
                    roundRadius = 3f
                    startInterpolator = AccelerateInterpolator()
                    endInterpolator = DecelerateInterpolator(2.0f)
                    setColors(ContextCompat.getColor(context, R.color.color_2AC1AE))
                }
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.text = titles[index]
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.normalColor = resources.getColor(R.color.color_C7C7C7)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.color_black_333333)
                // Tapping a tab only moves the pager; the pager listener below then updates the
                // indicator and the header title, so tab clicks and swipes take the same path.
                simplePagerTitleView.setOnClickListener { vp.setCurrentItem(index) }
                return simplePagerTitleView
            }
        })
        switchTab.navigator = commonNavigator

        // The indicator is driven only by these forwarded calls; without them the tab strip would
        // not follow swipes.
        vp.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                switchTab.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                switchTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                switchTab.onPageSelected(position)
                // Position 0 is the grade page. Any other position can only be the region page,
                // which exists only when hideLocation is false.
                if (position == 0){
                    tvTitle.text = "请选择学段"
                } else {
                    tvTitle.text = "请选择地区"
                }
            }
        })

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed and the
        // other is held at STARTED; getItem hands out the instances built above.
        vp.setAdapter(object: FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        })
        // Pages restored by the child fragment manager get the same listeners as the new ones.
        childFragmentManager.fragments.forEach {
            // The listener objects are the ones created above, so a restored page also closes this
            // dialog when a selection is made.
            if (it is LearningPhaseSelectFragment) it.selectGradeListener = learningPhaseSelectFragment.selectGradeListener
            if (it is LocationFragment) it.selectCityListener = locationFragment.selectCityListener
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Only these two keys are set, so the other flags take their defaults: newInstance(false,
         * true) yields isSaveGrade false, hideLocation true, isSaveLocation true and
         * isSyncCoursePage false.
         */
        fun newInstance(isSaveGrade: Boolean, hideLocation: Boolean) = LearningPhaseSelectDialog().apply {
            arguments = Bundle().apply {
                putBoolean("isSaveGrade", isSaveGrade)
                putBoolean("hideLocation", hideLocation)
            }
        }
    }
}
