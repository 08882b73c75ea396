/*
 * Lets the user pick a grade and, when that grade has volumes, one of its volumes, then optionally
 * saves the choice and reports it through SelectGradeListener. initData reads four flags from the
 * arguments, sets up two three-column grids, requests grades from HomeViewModel and observes
 * gradeAndLevel. When grades arrive, a cached grade is read from one of two preference keys
 * (chosen by isSyncCoursePage) and matched by id to restore the selection. The confirmEnabled
 * LiveData drives the confirm button. Confirming clears volume marks on the previously cached
 * grade, marks the chosen volume, persists when isSaveGrade is set, and then notifies the
 * listener.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.os.Bundle
import android.view.View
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
import com.raldezo.dividedroad.databinding.FragmentGradeVolumeBinding
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.utils.PreferenceUtil

class GradeVolumeFragment : BaseFragment<FragmentGradeVolumeBinding>() {

    /**
     * Called from confirmSelect only when a grade is selected at the moment of confirming.
     */
    var selectGradeListener: SelectGradeListener? = null
    override fun onLayout(): Int {
        return R.layout.fragment_grade_volume
    }

    /**
     * ViewModelProviders.of(this) hands back the same fragment-scoped instance on every access, so
     * the list observed in initData and the list read in confirmSelect are one ViewModel's data.
     */
    val viewModel: HomeViewModel
        get() = ViewModelProviders.of(this)[HomeViewModel::class.java]

    /**
     * Set by grade clicks and by the cache restore; a new grade click resets selctedVolume to
     * null.
     */
    private var selctedGrade: Grade? = null
    private var selctedVolume: Grade.VolumeBean? = null

    private var forceChoice: Boolean = false

    private var isSyncCoursePage: Boolean = false
    /**
     * When false, the observer skips the preference read, so nothing starts out selected.
     */
    private var readCache: Boolean = true
    private val gradeAdapter = SelectGradeAdapter(R.layout.item_grade)
    private val volumeAdapter = SelectVolumeAdapter(R.layout.item_grade)
    private var isSaveGrade = true

    /**
     * Starts false, so confirm stays disabled until a click or the restored cache makes a choice
     * complete.
     */
    private val confirmEnabled = MutableLiveData<Boolean>(false)

    interface SelectGradeListener {
        fun onGradeSelected(grade: Grade)
    }

    override fun initData() {
        // Each flag falls back to its default when arguments are absent.
        isSaveGrade = arguments?.getBoolean("isSaveGrade") ?: true
        forceChoice = arguments?.getBoolean("forceChoice") ?: false
        isSyncCoursePage = arguments?.getBoolean("isSyncCoursePage") ?: false
        readCache = arguments?.getBoolean("readCache") ?: true
        if (isSyncCoursePage) {
            binding.tvReset.visibility = View.VISIBLE
            binding.tvReset.setOnClickListener {
                // Reset clears the volume flags and the grade's own isSelected, shows the volumes
                // again unselected, and removes only the sync-course cache key.
                selctedGrade?.let { selectedGrade ->
                    val asGradePosition = gradeAdapter.getItemPosition(selectedGrade)
                    selctedGrade?.volumeList?.forEach {
                        it.isSelected = false
                    }
                    val grade: Grade? = gradeAdapter.getItem(asGradePosition)
                    grade?.isSelected = false
                    volumeAdapter.setList(selctedGrade?.volumeList)
                    gradeAdapter.notifyDataSetChanged()
                }
                PreferenceUtil.remove("course_grade_for_sync_course")
                // The button is set directly here, not through confirmEnabled.
                binding.tvConfirm.isEnabled = false
            }
        } else {
            binding.tvReset.visibility = View.GONE
            if (forceChoice) {
                binding.tvConfirm.setText("确定，进入下一步")
            } else {
                binding.tvConfirm.setText("确 定")
            }
        }
        // Grade click: the Grade comes from the clicked view's tag. A grade with no volumes can be
        // confirmed at once; for a grade with two volumes, confirm stays off until a volume is
        // clicked.
        gradeAdapter.setOnItemClickListener { adapter, v, position ->
            selctedGrade = v.tag as Grade
            gradeAdapter.data[position].volumeList?.forEach {
                it.isSelected = false
            }
            volumeAdapter.setList(gradeAdapter.data[position].volumeList)
            selctedVolume = null
            confirmEnabled.setValue(gradeAdapter.data[position].volumeList.isNullOrEmpty())
        }

        // Any volume click completes the choice, so confirm is enabled.
        volumeAdapter.setOnItemClickListener { adapter, v, position ->
            selctedVolume = v.tag as Grade.VolumeBean
            confirmEnabled.setValue(true)
        }

        binding.let {
            it.gradeList.addItemDecoration(CommonDecoration(10, 20))
            // Three columns with vertical scrolling turned off inside the list itself.
            it.gradeList.layoutManager = object : GridLayoutManager(context, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            it.gradeList.adapter = gradeAdapter

            it.volumeList.addItemDecoration(CommonDecoration(10, 20))
            it.volumeList.layoutManager = object : GridLayoutManager(context, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            it.volumeList.adapter = volumeAdapter

            // Requires a grade, and also a volume when that grade has volumes; otherwise it shows
            // a toast.
            it.tvConfirm.setOnClickListener {
                if (selctedGrade != null) {
                    if (!selctedGrade?.volumeList.isNullOrEmpty()) {
                        if (null != selctedVolume) {
                            confirmSelect(true)
                        } else {
                            ToastUtils.showShortToast("请选择年级和学期")
                        }
                    } else {
                        confirmSelect(false)
                    }
                } else {
                    ToastUtils.showShortToast("请选择年级和学期")
                }
            }
        }

        // The observer below handles the result whenever gradeAndLevel is set.
        viewModel.getGradeApi()
        viewModel.gradeAndLevel.observe(this, Observer { gradeList ->
            var courseGrade: Grade? = null
            // A failed read or cast is only logged, leaving courseGrade null, so nothing is
            // restored.
            try {
                if (readCache) {
                    if (isSyncCoursePage) {
                        courseGrade = PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?
                    } else {
                        courseGrade = PreferenceUtil.getObject("course_grade") as Grade?
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            selctedGrade = courseGrade
            // If several cached volumes are flagged, the last one wins.
            courseGrade?.volumeList?.forEach {
                if (it.isSelected) {
                    selctedVolume = it
                }
            }
            // Clears flags on the adapter's current entries before they are replaced.
            gradeAdapter.data.forEach {
                it.isSelected = false
            }
            // The match is made by id, so the list entry rather than the cached object becomes
            // selctedGrade and takes the cached volumeList along with its isSelected flags.
            if (null != courseGrade && null != gradeList) {
                for (grade in gradeList) {
                    if (grade.id == courseGrade.id) {
                        grade.isSelected = true
                        selctedGrade = grade
                        //给这个年级绑定缓存的volume(保持volume的选中状态)
                        grade.volumeList = courseGrade.volumeList
                        // Example: no cached volumes gives true; two volumes with the second
                        // flagged gives true; two volumes with neither flagged gives false.
                        var confirmEnabledValue = grade.volumeList.isNullOrEmpty()
                        if (!confirmEnabledValue) {
                            //若手动选中了某个volume
                            grade.volumeList?.forEach {
                                if (it.isSelected) {
                                    confirmEnabledValue = true
                                }
                            }
                        }
                        confirmEnabled.setValue(confirmEnabledValue)
                    }
                }
            }
            gradeAdapter.setList(gradeList)
            // Shows the cached grade's volumes, or an empty grid when nothing was cached.
            volumeAdapter.setList(courseGrade?.volumeList)
        })
        confirmEnabled.observe(this, Observer {
            binding.tvConfirm.isEnabled = it
        })
    }

    /**
     * 确定！进入下一步
     */
    private fun confirmSelect(isHasVolume: Boolean) {
        //清除缓存年级在列表中对应年级的学期选中状态
        val cachedGrade: Grade? = if (isSyncCoursePage) {
            PreferenceUtil.getObject("course_grade_for_sync_course") as Grade?
        } else {
            PreferenceUtil.getObject("course_grade") as Grade?
        }
        if (cachedGrade != null) {
            viewModel.gradeAndLevel.value?.forEach { grade ->
                if (grade.id == cachedGrade.id) {
                    grade.volumeList?.forEach {
                        it.isSelected = false
                    }
                }
            }
        }

        // Only the volume with the chosen id ends up flagged; for ids 1 and 2 with volume 2
        // chosen, the flags become false and true.
        if (isHasVolume) {
            selctedGrade?.volumeList?.forEach {
                it.isSelected = it.id == selctedVolume?.id
            }
        }

        // With isSaveGrade false, nothing is persisted and the ViewModel's model is left alone,
        // but the listener still fires.
        if (isSaveGrade) {
            if (isSyncCoursePage) {
                PreferenceUtil.putObject("course_grade_for_sync_course", selctedGrade)
            } else {
                PreferenceUtil.putObject("course_grade", selctedGrade)
            }
            //同步更新viewModel上的当前年级
            viewModel.model?.selectGrade = selctedGrade
        }
        if (selctedGrade != null) {
            selectGradeListener?.onGradeSelected(selctedGrade!!)
        }
    }

    companion object {

        /**
         * Writes the four keys that initData reads back.
         */
        fun newInstance(isSaveGrade: Boolean, forceChoice: Boolean, isSyncCoursePage: Boolean, readCache: Boolean): GradeVolumeFragment {

            val args = Bundle()
            args.putSerializable("isSaveGrade", isSaveGrade)
            args.putBoolean("forceChoice", forceChoice)
            args.putBoolean("isSyncCoursePage", isSyncCoursePage)
            args.putBoolean("readCache", readCache)
            val fragment = GradeVolumeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
