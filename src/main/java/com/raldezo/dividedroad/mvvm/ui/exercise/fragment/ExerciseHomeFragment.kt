/*
 * Drives the exercise home screen: a grade picker, one tab and pager page per subject, a
 * today's-mistakes button, and shortcuts to the mistake/favorite and practice-record screens.
 * ExerciseHomeViewModel's subjectTab LiveData rebuilds the tab navigator and pager pages whenever
 * it emits a non-empty list, and its gradeBean LiveData opens the grade dialog. Confirming a grade
 * stores gradeId and volumeId on the view model and calls getSubjectList with them.
 * PracticeMistakeViewModel's errorSubjectRequest opens TodayMistakeDialog or shows a toast. When
 * the fragment is unhidden, onHiddenChanged restores the grade saved under "course_grade" and
 * reloads subjects only if no tabs are loaded yet.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import app.cache.key.CommonHelper
import com.raldezo.base.aac.model.response.BaseModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.StatusBarUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.base.wiget.ScaleTransitionTextSizePagerTitleView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.databinding.FragmentExerciseHomeBinding
import com.raldezo.dividedroad.mvvm.common.CommonFragmentPagerAdapter
import com.raldezo.dividedroad.mvvm.entity.ExeRecentlyEntity
import com.raldezo.dividedroad.mvvm.entity.SubjectEntity
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.DialogSelectGrade
import com.raldezo.dividedroad.mvvm.ui.exercise.dialog.TodayMistakeDialog
import com.raldezo.dividedroad.mvvm.ui.exercise.listener.OnTouchListener
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.ExerciseHomeViewModel
import com.raldezo.dividedroad.mvvm.ui.exercise.vm.PracticeMistakeViewModel
import com.raldezo.dividedroad.mvvm.ui.favorite.ErrorQuestionAndFavoriteActivity
import com.raldezo.dividedroad.mvvm.ui.records.PracticeRecordsActivity
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.raldezo.dividedroad.utils.sensorsdata.PageScreenAutoTracker
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.json.JSONObject

/**
 * 习题模块
 */
class ExerciseHomeFragment : BaseFragment<FragmentExerciseHomeBinding>(), View.OnClickListener,
    OnTouchListener, PageScreenAutoTracker  {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * The getter runs ViewModelProviders.of(this).get on every access, but the provider keeps one
     * instance per fragment, so every call returns the same view model and the same LiveData.
     */
    val exerciseHomeViewModel: ExerciseHomeViewModel
        get() = ViewModelProviders.of(this).get(ExerciseHomeViewModel::class.java)

    /**
     * Built on first use with requireActivity(), so the first access must happen while the
     * fragment is attached; after that the same dialog and its listener are reused.
     */
    private val selectGradeDialog by lazy {
        DialogSelectGrade(requireActivity())
    }

    override fun initData() {
        // Pads the title layout's sub_view so the title clears the status bar.
        StatusBarUtil.fitStatusBar(binding.titleLayout.findViewById<View>(R.id.sub_view), activity)
        // The view model gets the fragment before any observer is registered or any request is
        // made.
        exerciseHomeViewModel.setView(this)
        //观察tabLayout
        exerciseHomeViewModel.subjectTab.observe(this, Observer { list ->
            if (!list.isEmpty()) {
                // Each non-empty emission replaces the navigator and the whole page set; an empty
                // list is ignored, so the previous tabs stay on screen.
                binding.miTab.setNavigator(intiMITab(list))
                intiContent(list)
                // The hint shows only for short tab rows, for example 3 subjects make it visible
                // and 5 or more hide it.
                binding.tvTabHit.visibility =  if (list.size < 5) View.VISIBLE else View.GONE
            }
        })
        //观察年级信息
        exerciseHomeViewModel.gradeBean.observe(this,
            Observer { gradeList ->
                if(gradeList!=null&&gradeList.isNotEmpty()){
                    // Any non-empty grade list, including one fetched by findAllGroup(true) from
                    // onClick or onHiddenChanged, opens the picker at once; a null or empty
                    // emission does nothing.
                    selectGradeDialog.setGradeList(gradeList)
                    selectGradeDialog.show()
                }
            })
        //观察今日练习选择的科目列表信息
        val exerciseViewModel =
            ViewModelProviders.of(this).get(PracticeMistakeViewModel::class.java)
        // Uses the same PracticeMistakeViewModel instance that the mistake button's click handler
        // asks for data, so a response from getErrorSubject lands here.
        exerciseViewModel.errorSubjectRequest.observe(this,
            Observer { subjectList ->
                if (subjectList!=null&&subjectList.isNotEmpty()) {
                    val dialog = TodayMistakeDialog()
                    val ft = childFragmentManager
                    // The list is wrapped in a BaseModel and passed as a Serializable under
                    // "subjectListModel", which is the key the dialog's arguments carry.
                    val m = BaseModel<List<com.raldezo.dividedroad.mvvm.entity.ErrorSubjectRequest>>()
                    m.data = subjectList
                    val bundle = Bundle()
                    bundle.putSerializable("subjectListModel", m)
                    dialog.arguments = bundle
                    if (dialog.dialog == null || !dialog.dialog!!.isShowing) {
                        dialog.show(ft, TodayMistakeDialog::class.java.name)
                    }

                }else{
                    // A null or empty response means the grade has no mistakes today, so the user
                    // gets a toast instead of the dialog.
                    ToastUtils.showShortToast("该年级今日还没有错题哦~")
                }
         })

        binding.tvGrade.setOnClickListener(this)
        binding.ivGrade.setOnClickListener(this)
        // The click only records a tracking property and starts the request; the dialog itself
        // opens from the errorSubjectRequest observer above.
        binding.ivMistakeToday.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                SensorsDataUtil.setViewProperties(v,SensorsUtil.getElementProperties("EA3B8C8"))
                var viewModel = ViewModelProviders.of(this@ExerciseHomeFragment).get(PracticeMistakeViewModel::class.java)
                viewModel.getErrorSubject()
            }
        })
        binding.iconError.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                SensorsDataUtil.setViewProperties(v,SensorsUtil.getElementProperties("EA3B1"))
                ErrorQuestionAndFavoriteActivity.launch(requireContext())
            }
        })
        binding.iconRecord.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                SensorsDataUtil.setViewProperties(v,SensorsUtil.getElementProperties("EA3B2"))
                PracticeRecordsActivity.launch(requireContext())
            }
        })
        // Forwards every pager event to the tab navigator so the indicator and titles follow
        // swipes; before the first subject list arrives the navigator is null and the calls are
        // skipped.
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                val navigator = binding.miTab.navigator
                navigator?.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val navigator = binding.miTab.navigator
                navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                val navigator = binding.miTab.navigator
                navigator?.onPageSelected(position)
                val pagerAdapter = binding.vpContent.adapter
                // Only a CommonFragmentPagerAdapter exposes its page list; any other adapter
                // yields null, which hides the mistake button below.
                val fragment: Fragment? = if (pagerAdapter is CommonFragmentPagerAdapter) {
                    pagerAdapter.fragments[position]
                } else null
                // The today's-mistakes button appears only on practice pages, and the page's
                // subjectName becomes SensorsUtil.lastTitle for later tracking.
                if (fragment is PracticeFragment) {
                    val subjectFragment = fragment
                    SensorsUtil.lastTitle = subjectFragment.subjectName
                    binding.ivMistakeToday.visibility = View.VISIBLE
                } else {
                    binding.ivMistakeToday.visibility = View.GONE
                }
            }
        })
        //年级弹窗返回选择
        selectGradeDialog.listener = object :DialogSelectGrade.OnClickClickListener{
            override fun onConfirm(view: View?, gradeBean: Grade?, volume: Grade.VolumeBean?) {
                // A missing or empty grade id clears both ids and the label and returns without a
                // request, so the current tabs remain.
                if (gradeBean == null || gradeBean.id==null || (gradeBean.id?.isEmpty() == true)) {
                    exerciseHomeViewModel.gradeId = ""
                    exerciseHomeViewModel.volumeId = ""
                    binding.tvGrade.text = ""
                    return
                }else{
                    exerciseHomeViewModel.gradeId = gradeBean.id
                    binding.tvGrade.text = gradeBean.name
                    if (volume != null&&volume.id?.isNotEmpty() == true){
                        exerciseHomeViewModel.volumeId = volume.id
                        // With a volume the label joins both names, for example a grade name and a
                        // volume name become "grade/volume".
                        binding.tvGrade.text = with(binding.tvGrade){
                            StringBuilder().append(gradeBean.name).append("/").append(volume.volumeName).toString()
                        }
                    }else{
                        exerciseHomeViewModel.volumeId = ""
                    }
                    // Requests subjects with the ids set just above; when no volume is chosen,
                    // volumeId is passed as "".
                    exerciseHomeViewModel.getSubjectList(exerciseHomeViewModel.gradeId,exerciseHomeViewModel.volumeId)
                }

            }
        }
    }



    /**
     * While a child page reports a touch, pager swiping is turned off so the child's gesture is
     * not taken as a page swipe.
     */
    override fun onTouchChanged(isTouching: Boolean) {
        binding.vpContent.setScroll(!isTouching)
    }

    /**
     * A cached non-empty grade list opens the picker straight away; a null or empty cache fetches
     * groups, and the result reaches the picker through the gradeBean observer.
     */
    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id == R.id.tv_grade || id == R.id.iv_grade) {
            var gradeList =  exerciseHomeViewModel.gradeBean.value
            if (gradeList!=null){
                if  (gradeList.isEmpty()) {
                    exerciseHomeViewModel.findAllGroup(true)
                } else {
                    selectGradeDialog.setGradeList(gradeList)
                    selectGradeDialog.show()
                }
            }else{
                exerciseHomeViewModel.findAllGroup(true)
            }
        }
    }




    /**
     * Runs when the fragment is shown or hidden, as happens when the host switches fragments.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            var preferenceGrade: Grade? = PreferenceUtil.getObject("course_grade") as Grade?
            //如果这里填了年级，就需要从sp中取出年级id
            if (preferenceGrade == null) {
                var gradeList =  exerciseHomeViewModel.gradeBean.value
                if (gradeList!=null){
                    if  (gradeList.isEmpty()) {
                        exerciseHomeViewModel.findAllGroup(true)
                    } else {
                        selectGradeDialog.setGradeList(gradeList)
                        selectGradeDialog.show()
                    }
                }else{
                    exerciseHomeViewModel.findAllGroup(true)
                }
            } else {
                val subject: MutableList<SubjectEntity>? =  exerciseHomeViewModel.subjectTab.value
                // Subjects are reloaded only when no tabs are loaded; if tabs exist, being shown
                // changes nothing.
                if (subject.isNullOrEmpty()) {
                    preferenceGrade = PreferenceUtil.getObject("course_grade") as Grade?
                    var volume: Grade.VolumeBean? = null
                    if (preferenceGrade != null) {
                        exerciseHomeViewModel.gradeId = preferenceGrade.id
                        val volumeList: List<Grade.VolumeBean?>? = preferenceGrade.volumeList
                        if (volumeList != null) {
                            // Every flagged volume is checked in turn, so if several are selected
                            // the last one wins.
                            for (volumeBean in volumeList) {
                                if (volumeBean!!.isSelected) {
                                    volume = volumeBean
                                }
                            }
                        }
                    }
                    // If no volume is flagged, volumeId keeps whatever value it already had from
                    // earlier selections.
                    if (volume != null) {
                        exerciseHomeViewModel.volumeId = volume.id.toString()
                    }

                    //存在年级的情况
                    if (preferenceGrade != null) {
                        exerciseHomeViewModel.gradeId = preferenceGrade.id
                        if (volume != null) { //是拼接
                            exerciseHomeViewModel.volumeId = volume.id.toString()
                            binding.tvGrade.text = binding.tvGrade.let { text ->
                                StringBuilder().append(preferenceGrade.name)
                                    .append("/").append(volume.volumeName)
                                    .toString()
                            }
                        } else {
                            //只是年级名称
                            binding.tvGrade.text = preferenceGrade.name
                        }
                        // Loads subjects for the restored grade and volume; the tabs arrive
                        // through the subjectTab observer.
                        exerciseHomeViewModel.getSubjectList(exerciseHomeViewModel.gradeId,exerciseHomeViewModel.volumeId)
                    } else {
                        // Reached only if the second preference read returns null, in which case
                        // groups are fetched so the user can pick a grade.
                        exerciseHomeViewModel.findAllGroup(true)
                    }
                }

            }
        }
    }

    override fun onLayout(): Int {
        return R.layout.fragment_exercise_home
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Builds the tab bar for the given subjects; adjust mode is off, so tabs keep their natural
     * width and the bar scrolls instead of splitting the width evenly.
     */
    private fun intiMITab(list: MutableList<SubjectEntity>): CommonNavigator {
        val commonNavigator = CommonNavigator(context)
        // Hidden while the tabs are rebuilt; intiContent sets it again from the first page's type.
        binding.ivMistakeToday.visibility = View.GONE
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return list.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator: LinePagerIndicator = CommonHelper.createLinePagerIndicator(context, "context", context, 2)
                // The indicator is a 4dp-high, 10dp-wide line drawn in color_2AC1AE.
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0).toFloat())
                indicator.setLineWidth(UIUtil.dip2px(context, 10.0).toFloat())
                CommonHelper.configureIndicator(indicator, UIUtil.dip2px(context, 5.0).toFloat(), 3.0f)
                indicator.setColors(ContextCompat.getColor(activity!!,R.color.color_2AC1AE))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                val titleView = ScaleTransitionTextSizePagerTitleView(context,13,18)
                titleView.text = list[index].subjectName
                // Titles start at 13sp bold, with gray for normal tabs and dark text for the
                // selected one.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                titleView.setTypeface(Typeface.DEFAULT_BOLD)
                //普通字体颜色
                titleView.normalColor = ContextCompat.getColor(BaseApplication.getInstance(),
                    R.color.color_gray_cc999999)
                //选中颜色为黑色
                titleView.selectedColor = ContextCompat.getColor(BaseApplication.getInstance(),
                    R.color.color_222222)
                titleView.setOnClickListener {
                    // Taps on the "精选" tab are not tracked; any other tab's title becomes
                    // lastTitle and is sent with the click.
                    if(!TextUtils.equals("精选",titleView.text)){
                        SensorsUtil.lastTitle = titleView.text.toString()
                        SensorsDataUtil.setViewProperties(it,SensorsUtil.buildElementProperties("EA3B8",SensorsUtil.lastTitle))
                    }
                    // Changing currentItem fires onPageSelected, which updates the indicator and
                    // the mistake button.
                    binding.vpContent.currentItem = index
                }
                return titleView
            }
        }
        binding.miTab.setBackgroundColor(Color.WHITE)
        return commonNavigator
    }

    /**
     * Creates one page per subject in list order, so page i always matches tab i: type 1 becomes a
     * ConcentrationFragment and any other type becomes a PracticeFragment.
     */
    private fun intiContent(list: MutableList<SubjectEntity>?) {
        if (list?.isEmpty() == true) {
            return
        }
        val dataLists: MutableList<Fragment> = CommonHelper.newEmptyList()
        val size  = list?.size
        if (size != null) {
            for (i in 0 until size) {
                val type = list?.get(i)?.type
                if (type == 1) {
                    val concentrationFragment = ConcentrationFragment()
                    // The concentration page reports touches back through onTouchChanged, which
                    // toggles pager swiping.
                    concentrationFragment.setTouchListener(this@ExerciseHomeFragment)
                    dataLists.add(concentrationFragment)
                    //精选课程第二个条目的事件
                    concentrationFragment.setOnItemClickListener(object : ConcentrationFragment.OnItemClickListener{
                        // Looks for the first practice page whose subjectId matches the clicked
                        // item, switches to it and opens the given course, topic and unit; if none
                        // matches, nothing happens.
                        override fun onItemClick(position: Int, data: ExeRecentlyEntity) {
                            for (i in 0 until dataLists.size) {
                                val fragment = dataLists[i]
                                if (fragment is PracticeFragment) {
                                    if (data.subjectId == fragment.subjectId) {
                                        binding.vpContent.currentItem = i
                                        fragment.selectPracticeUnit(
                                            data.courseId,
                                            data.id,
                                            data.questionTopicId
                                        )
                                        return
                                    }
                                }
                            }
                        }

                        override fun onEmptyClick() {
                            //按钮跳转同步练习
                            val adapter = binding.vpContent.adapter
                            // Page 1 is taken as the first practice page; with only one page there
                            // is nothing to jump to, so a toast asks the user to switch grade.
                            if (adapter!!.count > 1) {
                                binding.vpContent.currentItem = 1
                            } else {
                                ToastUtils.showShortToastIn(context, "当前年级暂时没有同步练习题目，切换年级试试吧~")
                            }
                        }
                    })
                } else {
                    // A missing subjectId is passed as "", while the course id, version name and
                    // subject name may be null.
                    val subjectId = list?.get(i)?.subjectId ?: ""
                    val lastCourseId = list?.get(i)?.lastCourseId
                    val versionName = list?.get(i)?.lastVersionName
                    val subjectName = list?.get(i)?.subjectName
                    val fragment = PracticeFragment()
                    val args = CommonHelper.createStringBundle("subjectId", subjectId, "courseId", lastCourseId)
                    args.putString("versionName", versionName)
                    args.putString("subjectName", subjectName)
                    fragment.arguments = args
                    dataLists.add(fragment)
                }
            }
        }
        // A fresh adapter on the child fragment manager replaces the old one each time the subject
        // list changes.
        val commonFragmentPagerAdapter = CommonFragmentPagerAdapter(childFragmentManager,dataLists)
        binding.vpContent.adapter = commonFragmentPagerAdapter
        // onPageSelected does not fire for the initial page 0, so the mistake button's first
        // visibility is set here from the first page's type.
        binding.ivMistakeToday.visibility = if (dataLists.firstOrNull() is PracticeFragment) View.VISIBLE else View.GONE
        // Keeps every page alive off screen; with 5 pages the limit is 5, so no page is destroyed
        // while swiping.
        binding.vpContent.offscreenPageLimit = dataLists.size
    }

    /**
     * No screen URL is reported for page tracking.
     */
    override fun getScreenUrl(): String? {
        return null
    }
    /**
     * 获取页面埋点数据
     *
     * @return 页面埋点数据
     */
    override fun getTrackProperties(): JSONObject? {

        // Tracking properties are built from this fragment by SensorsUtil.
        return SensorsUtil.getFragmentProperties(this)



    }


}
