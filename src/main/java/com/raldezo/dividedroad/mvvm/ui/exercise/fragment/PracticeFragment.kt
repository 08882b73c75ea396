/*
 * Shows one subject's practice units as a strip of tabs above a ViewPager2 of per-unit pages, with
 * pull-to-refresh, a version picker and a tips dialog. initData reads the arguments, wires the
 * listeners, gives the fragment to PracticeViewModel and starts loadPractice. When a request ends,
 * finishNetwork reads practiceResponse from the view model, and showPracticeResponse rebuilds both
 * the tab navigator and the pager adapter. courseId is shared state: the version dialog,
 * selectPracticeUnit and loadPractice all change or read it. The EventBus registration in initData
 * must be balanced by the unregistration in destroyView.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.fragment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.databinding.FragmentPracticeBinding
import com.raldezo.dividedroad.mvvm.entity.PracticeResponse
import com.raldezo.dividedroad.mvvm.entity.TrainSelectEntity
import com.raldezo.dividedroad.mvvm.entity.TrainSelectVersionEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.PracticeTipDialog
import com.raldezo.dividedroad.mvvm.ui.exercise.eventbus.UpdatePracticeEvent
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.PracticeViewModel
import com.raldezo.dividedroad.mvvm.ui.train.dialog.DialogSelectVersion
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Acts as the click listener for the version and notes labels, and as a ScreenAutoTracker that
 * supplies analytics properties for the screen.
 */
class PracticeFragment : BaseFragment<FragmentPracticeBinding>(), View.OnClickListener,
    ScreenAutoTracker {

    var subjectId = ""
    /**
     * The course whose units are loaded; when it is blank, loadPractice shows the empty state and
     * makes no request.
     */
    private var courseId = ""
    var subjectName = ""

    /**
     * The lazy property's getter would compile to getSelectVersionDialog and clash with the
     * private function of that name at the end of the class, so the JVM name is changed. The
     * dialog is built on first use, which needs an attached activity because requireActivity
     * throws otherwise.
     */
    @get:JvmName("selectVersionDialogLazy")
    private val selectVersionDialog: DialogSelectVersion by lazy { //选择版本
        DialogSelectVersion(requireActivity())
    }

    override fun onLayout(): Int {
        return R.layout.fragment_practice
    }

    /**
     * ViewModelProviders scopes the view model to this fragment, so every call returns the same
     * instance, and practiceList, practiceResponse and the other results are shared across calls.
     */
    private fun obtainViewModel(): PracticeViewModel {
        return ViewModelProviders.of(this).get(PracticeViewModel::class.java)
    }

    override fun initData() {
        // EventBus throws if the same subscriber is registered twice, so this call must stay
        // paired with the unregister in destroyView.
        EventBus.getDefault().register(this)

        subjectId = arguments?.getString("subjectId") ?: ""
        courseId = arguments?.getString("courseId") ?: ""
        val versionId = arguments?.getString("versionName") ?: ""
        subjectName = arguments?.getString("subjectName") ?: ""
        // Sets the global name that getTrackProperties reads after a click.
        SensorsUtil.fragmentName=subjectName
        binding.tvPracticeVersion.text = versionId
        binding.tvPracticeVersion.setOnClickListener(this)
        binding.tvChangeVersion.setOnClickListener(this)
        binding.tvPracticeNotes.setOnClickListener(this)

        binding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(this@PracticeFragment.context))
            setEnableLoadMore(false)
            // A pull-to-refresh ends either in the blank-course branch of loadPractice or in
            // finishNetwork.
            setOnRefreshListener {
                loadPractice()
            }
        }

        // Forwards every ViewPager2 scroll event to the tab navigator so the tabs follow swipes.
        // The navigator is null until showPracticeResponse first installs one, hence the ?. calls.
        binding.vpPractice.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.tabPractice.navigator?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                binding.tabPractice.navigator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.tabPractice.navigator?.onPageScrollStateChanged(state)
            }
        })

        // On confirm, the label and courseId switch to the chosen version, the choice is saved
        // with the grade and volume ids, and the units are reloaded for the new course.
        selectVersionDialog.setClickListener(object :
            DialogSelectVersion.OnClickClickListener {
            override fun onConfirm(
                v: View,
                selectVersion: TrainSelectVersionEntity,
                bean: TrainSelectEntity
            ) {
                // Marks the next getTrackProperties call as click-driven, so it uses fragmentName.
                SensorsUtil.isClick = true
                binding.tvPracticeVersion.text = selectVersion.verName
                courseId = selectVersion.courseId
                val verId = selectVersion.id

                // If no grade is stored, or the stored object is not a Grade, empty strings are
                // sent as the grade and volume ids.
                val grade = PreferenceUtil.getObject("course_grade") as? Grade
                obtainViewModel().savePracticeVer(grade?.id ?: "",
                    getSelectedVolumeId(grade) ?: "", subjectId, verId, courseId)

                loadPractice()
            }
        })

        obtainViewModel().setView(this)
        loadPractice()
    }

    /**
     * Returns the id of the last selected volume, because later matches overwrite earlier ones.
     * For example, with volumes A and B both selected it returns B's id. It returns null when
     * grade or volumeList is null or no volume is selected.
     */
    private fun getSelectedVolumeId(grade: Grade?): String? {
        var volumeId: String? = null
        grade?.volumeList?.forEach {
            if (it.isSelected) volumeId = it.id
        }
        return volumeId
    }

    /** 跳转到指定单元，课程不同时先加载该课程的单元 */
    fun selectPracticeUnit(courseId: String?, unitId: String, topicId: String) {
        // When the course matches, the method scans the loaded units and moves the pager to the
        // unit whose id is unitId; it does nothing if no unit matches. For a different non-null
        // course, it switches courseId, loads that course and then retries.
        if (courseId == this.courseId) {
            for (i in 0 until obtainViewModel().practiceList.size) {
                if (obtainViewModel().practiceList[i].id == unitId) {
                    binding.vpPractice.currentItem = i
                    return
                }
            }
        } else if (courseId != null) {
            this.courseId = courseId
            // courseId was assigned just before this call, so the retry takes the matching branch
            // and does not recurse again.
            obtainViewModel().getPracticeCourseUnit(courseId) {
                selectPracticeUnit(courseId, unitId, topicId)
            }
        } else {
            ToastUtils.showShortToast("该练习对应的courseId为空")
        }
    }

    private fun loadPractice() {
        if (courseId.isBlank()) {
            binding.refreshLayout.finishRefresh()
            showPracticeResponse(null)
        } else {
            obtainViewModel().getPracticeCourseUnit(courseId)
        }
    }

    /**
     * A null response or an empty unit list hides the content and shows the no-data text, then
     * returns before anything is built.
     */
    private fun showPracticeResponse(practiceResponse: PracticeResponse?) {
        val practiceInfoList = practiceResponse?.practiceInfo
        if (practiceInfoList.isNullOrEmpty()) {
            binding?.contentLayout?.visibility = View.GONE
            binding?.noDataText?.visibility = View.VISIBLE
            return
        } else {
            binding?.contentLayout?.visibility = View.VISIBLE
            binding?.noDataText?.visibility = View.GONE
        }

        // Builds the star count as HTML with the earned stars in yellow and "/total" in grey. For
        // example, starsNum 3 and starsSum 10 display as 3/10.
        var gainStarText = ""
        gainStarText =
            "${gainStarText}<font color='#FFC234'>${practiceResponse?.starsNum?.starsNum}</font>"
        gainStarText =
            "${gainStarText}<font color='#999999'>/${practiceResponse?.starsNum?.starsSum}</font>"
        binding.tvGainStar.text = Html.fromHtml(gainStarText)

        // A new navigator and adapter replace the old ones on every render, so the tabs always
        // match practiceInfoList.
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return practiceInfoList.size
            }

            // Each tab inflates its own unit layout: the title is hierarchyName, the subtitle is
            // hidden when titles is blank, and the state icon shows only for progress "1".
            // INVISIBLE keeps the icon's space, so tab widths do not change.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(this@PracticeFragment.context)

                val view = LayoutInflater.from(this@PracticeFragment.context)
                    .inflate(R.layout.item_practice_unit, null)
                val info = practiceInfoList[index]

                val titleText = (view.findViewById(R.id.tv_unit_title)) as AppCompatTextView
                titleText.text = info.hierarchyName
                val subTitleText = (view.findViewById(R.id.tv_unit_subtitle)) as AppCompatTextView
                if (info.titles.isBlank()) {
                    subTitleText.visibility = View.GONE
                } else {
                    subTitleText.visibility = View.VISIBLE
                    subTitleText.text = info.titles
                }
                if (info.progress == "1") {//练习完成
                    view.findViewById<AppCompatImageView>(R.id.iv_state).visibility = View.VISIBLE
                } else {
                    view.findViewById<AppCompatImageView>(R.id.iv_state).visibility = View.INVISIBLE
                }

                titleView.setContentView(view)
                // A tab click moves the pager, and the page callback registered in initData then
                // updates the navigator.
                titleView.setOnClickListener {
                    SensorsUtil.fragmentName=subjectName
                    SensorsUtil.isClick = true
                    binding.vpPractice.currentItem = index
                }
                // Selection only toggles isSelected on the inflated view, which lets the item
                // layout restyle itself. Scroll progress (onLeave and onEnter) is ignored.
                titleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            SensorsUtil.fragmentName = subjectName
                            view.isSelected = true
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            view.isSelected = false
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
                    }
                return titleView
            }

            // No indicator is drawn under the tabs.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        binding.tabPractice.navigator = navigator

        // Pages are children of this fragment, and each page receives its unit as the serializable
        // practiceInfo argument.
        binding.vpPractice.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return practiceInfoList.size
            }

            override fun createFragment(position: Int): Fragment {
                val info = practiceInfoList[position]
                val fragment = PracticeItemFragment()
                val bundle = Bundle()
                bundle.putSerializable("practiceInfo", info)
                fragment.arguments = bundle
                return fragment
            }
        }

        // Opens the first unit with progress "1". For example, progresses "0","1","1" select page
        // 1. If no unit matches, no page is set here.
        for (i in practiceInfoList.indices) {
            val progress = practiceInfoList.getOrNull(i)?.progress
            if (progress == "1") {
                //如果该当前这一小节已经练习过了，则展示这一小节的内容。否则就默认展示第一小节(其实不用处理，方便理解)
                binding.vpPractice.currentItem = i
                break
            }
        }

    }

    /**
     * Re-enables pull-to-refresh, stops the spinner and renders whatever the view model now holds,
     * including an empty result.
     */
    override fun finishNetwork() {
        binding?.refreshLayout?.setEnableRefresh(true)
        binding?.refreshLayout?.finishRefresh()
        showPracticeResponse(obtainViewModel().practiceResponse)
    }

    /**
     * The version labels fetch versions for the stored grade, selected volume and subject; an
     * empty list only shows a toast. Otherwise the dialog gets the hint flag, the list and a fresh
     * selected entity, then opens. The notes label fetches the tip and shows it in a child dialog.
     * The click is tracked after either branch.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        SensorsUtil.isClick = true
        when (v?.id) {
            R.id.tv_practice_version, R.id.tv_change_version -> {
                val grade = PreferenceUtil.getObject("course_grade") as? Grade
                obtainViewModel().getPracticeVersion(
                    grade?.id ?: "",
                    getSelectedVolumeId(grade) ?: "", subjectId
                ) {
                    val versionList = obtainViewModel().practiceVer
                    if (versionList.isNullOrEmpty()) {
                        ToastUtils.showShortToast("当前年级没有更多版本了哦~")
                        return@getPracticeVersion
                    }
                    getSelectVersionDialog().showHint = true
                    getSelectVersionDialog().versions = versionList
                    // A new entity with a null versionsList replaces any earlier selection each
                    // time the dialog opens.
                    getSelectVersionDialog().selectedEntity = TrainSelectEntity(versionsList = null)
                    getSelectVersionDialog().show()
                }
            }

            R.id.tv_practice_notes -> {
                obtainViewModel().getPracticeTip {
                    PracticeTipDialog.show(
                        childFragmentManager,
                        obtainViewModel().practiceTip
                    )
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Delivered on the main thread. Updates for other courses are ignored; a matching course
     * reloads its units so the results refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFromPracticeExam(event: UpdatePracticeEvent) {
        /** 动态更新练习结果 */
        if (event.courseId == courseId) {
            loadPractice()
        }
    }

    /**
     * isClick works as a one-shot flag: the first call after a click uses fragmentName and clears
     * the flag, and every other call uses subjectName.
     */
    override fun getTrackProperties(): JSONObject? {
        if(SensorsUtil.isClick){
            SensorsUtil.isClick=false
            return SensorsUtil.buildFragmentProperties(this,SensorsUtil.fragmentName)
        }

        return SensorsUtil.buildFragmentProperties(this,subjectName)
    }

    /**
     * Returning null supplies no screen URL.
     */
    override fun getScreenUrl(): String? {
        return null
    }

    /**
     * Balances the register call in initData, so a later initData can register again without
     * EventBus throwing.
     */
    override fun destroyView() {
        super.destroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun getSelectVersionDialog() = selectVersionDialog

    companion object
}
