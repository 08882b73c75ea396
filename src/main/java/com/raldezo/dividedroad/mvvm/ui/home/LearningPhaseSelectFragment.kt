/*
 * Lets the user pick a grade and then one of its volumes from two three-column grids, and passes
 * on the grade they confirm. Tapping a grade refills the volume grid and clears the volume choice.
 * The confirm button is enabled through the confirmEnabled LiveData, either by a volume tap or by
 * a grade that has no volumes. Confirm stores the grade under the "course_grade_for_trail_course"
 * preference, sets it on the view model's model and calls selectGradeListener. When
 * gradeLearnPhase emits, the cached grade is matched by id to restore the earlier grade and volume
 * choice.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.raldezo.base.base.BaseFragment
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.ui.adapter.SelectGradeAdapter
import com.raldezo.dividedroad.aac.ui.adapter.SelectVolumeAdapter
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.databinding.FragmentLearningPhaseSelectBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.utils.PreferenceUtil
import android.view.View

class LearningPhaseSelectFragment : BaseFragment<FragmentLearningPhaseSelectBinding>() {

    /**
     * Called only when confirm is tapped with a grade chosen.
     */
    interface SelectGradeListener {
        fun onGradeSelected(grade: Grade)
    }

    var selectGradeListener: SelectGradeListener? = null

    /**
     * Set by grade taps or restored from the cache; confirm does nothing but toast while it is
     * null.
     */
    var selectedGrade: Grade? = null
    /**
     * Cleared on every grade tap; when restoring, it holds the last cached volume flagged as
     * selected.
     */
    var selectedVolume: Grade.VolumeBean? = null

    /**
     * When false, the gradeLearnPhase observer ignores the cached grade; it is true unless
     * arguments are present.
     */
    var readCache = true

    val gradeAdapter = SelectGradeAdapter(R.layout.item_grade)

    val volumeAdapter = SelectVolumeAdapter(R.layout.item_grade)

    /**
     * Drives the confirm button's enabled state through the observer registered at the end of
     * initData; it starts false.
     */
    var confirmEnabled = MutableLiveData(false)

    /**
     * ViewModelProviders returns the same fragment-scoped instance on each access, so repeated
     * reads share one view model.
     */
    val mHomeViewModel: HomeViewModel
        get() = ViewModelProviders.of(this).get(HomeViewModel::class.java)

    override fun onLayout(): Int {
        return R.layout.fragment_learning_phase_select
    }

    override fun initData() {
        val isSaveGrade = if (arguments != null) arguments!!.getBoolean("isSaveGrade") else false
        val forceChoice = if (arguments != null) arguments!!.getBoolean("forceChoice") else false
        val isSyncCoursePage =
            if (arguments != null) arguments!!.getBoolean("isSyncCoursePage") else false
        // If arguments exist but lack this key, getBoolean yields false, not true.
        readCache = if (arguments != null) arguments!!.getBoolean("readCache") else true

        // Reset clears the current grade's flags, its volume flags and the cached preference, but
        // leaves selectedGrade and selectedVolume unchanged.
        binding.tvReset.visibility = View.VISIBLE
        binding.tvReset.setOnClickListener{
            if (selectedGrade != null) {
                val index = gradeAdapter.getItemPosition(selectedGrade)
                // 将之前所选的年级之下的volumeList全部重置为false
                selectedGrade?.let {
                    it.volumeList?.forEach { volumeBean ->
                        volumeBean.isSelected = false
                    }
                }
                // 将该年级的select状态重置为false
                if (index >= 0) gradeAdapter.getItem(index).isSelected = false
                volumeAdapter.setList(selectedGrade?.volumeList)
                gradeAdapter.notifyDataSetChanged()
            }
            // 清理缓存中的数据
            PreferenceUtil.remove("course_grade_for_trail_course")

            // Disables the button directly without touching confirmEnabled, so the LiveData keeps
            // its previous value.
            binding.tvConfirm.isEnabled = false
        }

        // 选择年级点击事件
        gradeAdapter.setOnItemClickListener { _, view, position ->
            selectedGrade = view.tag as Grade
            val volumeList = gradeAdapter.data[position].volumeList
            volumeList?.forEach {
                it.isSelected = false
            }
            volumeAdapter.setList(volumeList)
            selectedVolume = null  // 切换年级时取消切换之前的年级选择结果
            // A null or empty volume list enables confirm at once. A grade with two volumes stays
            // disabled until one of them is tapped.
            confirmEnabled.value = (volumeList?.isEmpty() ?: true)
        }

        // 选择分册点击事件
        volumeAdapter.setOnItemClickListener { _, view, _ ->
            selectedVolume = view.tag as Grade.VolumeBean
            confirmEnabled.value = true
        }

        binding.rvGrade.addItemDecoration(CommonDecoration(10, 20))
        // Vertical scrolling is turned off for this three-column grid.
        binding.rvGrade.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvGrade.adapter = gradeAdapter

        binding.rvVolume.addItemDecoration(CommonDecoration(10, 20))
        binding.rvVolume.layoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvVolume.adapter = volumeAdapter

        binding.tvConfirm.setOnClickListener {
            if (selectedGrade != null) {
                // 清理之前年级之下的所有分册的选择信息
                val cachedGrade = PreferenceUtil.getObject("course_grade_for_trail_course") as Grade?
                if (cachedGrade != null) {
                    for (grade in mHomeViewModel.gradeAndLevel.value ?: emptyList()) {
                        if (grade.id == cachedGrade.id) {
                            grade.volumeList?.forEach {
                                it.isSelected = false
                            }
                        }
                    }
                }
                // Overwrites the cache that the gradeLearnPhase observer reads back when readCache
                // is true.
                PreferenceUtil.put("course_grade_for_trail_course", selectedGrade)
                mHomeViewModel.model?.selectGrade = selectedGrade
                selectedGrade?.let {  // 传递一份selectedGrade作为参数回调
                    selectGradeListener?.onGradeSelected(it)
                }
            } else ToastUtils.showShortToast("请选择学段")
        }

        // The observer below, owned by this fragment, fills both grids when the result arrives.
        mHomeViewModel.getLearnPhaseApi()

        mHomeViewModel.gradeLearnPhase.observe(this, Observer<List<Grade>?> { learningPhases ->
            val oldGrade = try {
                if (readCache) {
                    PreferenceUtil.getObject("course_grade_for_trail_course") as Grade?
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            selectedGrade = oldGrade
            // If several cached volumes are flagged, the last one wins.
            oldGrade?.volumeList?.forEach {
                if (it.isSelected) {
                    selectedVolume = it
                }
            }
            // 初始化化所有年级的选择为false
            gradeAdapter.data.forEach {
                it.isSelected = false
            }
            if (oldGrade != null && learningPhases != null) {
                for (grade in learningPhases) {
                    if (grade.id == oldGrade.id) {
                        grade.isSelected = true
                        selectedGrade = grade
                        // The fresh grade takes the cached volume list, so earlier volume flags
                        // survive. For example, cached volumes A unselected and B selected give
                        // confirm enabled and selectedVolume B. If no id matches, selectedGrade
                        // stays the cached object and confirmEnabled keeps its value.
                        grade.volumeList = oldGrade.volumeList
                        confirmEnabled.value =
                            grade.volumeList.isNullOrEmpty() || grade.volumeList?.any {
                                it.isSelected
                            } == true
                    }
                }
            }
            gradeAdapter.setList(learningPhases)
            // Shows the cached volumes, the same list object given to the matched grade, or clears
            // the grid when nothing is cached.
            volumeAdapter.setList(oldGrade?.volumeList)
        })

        confirmEnabled.observe(this, Observer { binding.tvConfirm.isEnabled = it})

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
