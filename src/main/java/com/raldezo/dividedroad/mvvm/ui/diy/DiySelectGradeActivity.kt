package com.raldezo.dividedroad.mvvm.ui.diy

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.databinding.ActivityDiySelectGradeBinding
import com.raldezo.dividedroad.mvvm.base.RefactorActivity
import com.raldezo.dividedroad.mvvm.base.RefactorViewModel
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.mvvm.entity.DiySubjectBean
import com.raldezo.dividedroad.mvvm.event.DiyFinishEvent
import com.raldezo.dividedroad.mvvm.net.DataRepository
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

class DiySelectGradeActivity : RefactorActivity<RefactorViewModel, ActivityDiySelectGradeBinding>() {
    private val gradeAdapter by lazy { DiySelectGradeAdapter() }
    private val volumeAdapter by lazy { DiySelectVolumeAdapter() }
    private val subjectAdapter by lazy { DiySelectSubjectItemAdapter() }
    private var gradeList: List<Grade>? = null
    private var volumeList: List<Grade.VolumeBean>? = null
    private var subjectList: List<DiySubjectBean>? = null

    private var selectedGrade: Grade? = null
    private var volumeIds: StringBuffer = StringBuffer()
    private var subjectIds: StringBuffer = StringBuffer()

    private var guideShown = getDefaultMMKV().decodeBool("data_cache_diy_course_guide_showed", false)

    override fun setupLayoutId(): Int {
        return R.layout.activity_diy_select_grade
    }

    override fun initPage(savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener { finish() }
        binding.tvOk.setOnClickListener {
            // The grade id may be null if no grade is selected. The id strings are passed as
            // built, possibly empty.
            DiySelectCourseVersionActivity.go(
                this,
                selectedGrade?.id,
                volumeIds.toString(),
                subjectIds.toString()
            )
        }
        binding.clearAllSelect.setOnClickListener { finish() }

        binding.toolbarTitle.setOnClickListener {
            DiyGuideDialog.showDialog(this) { currentFocus?.clearFocus() }
        }

        binding.rvGrade.adapter = gradeAdapter
        binding.rvGrade.addItemDecoration(CommonDecoration(15, 20))
        binding.rvGrade.layoutManager = GridLayoutManager(this, 3)
        gradeAdapter.setOnItemClickListener { adapter, view, position ->
            val grade = adapter.getItem(position) as Grade
            if (grade.isSelected) {
                grade.isSelected = false
                selectedGrade = null
            } else {
                // Grades are single-select, so all flags are cleared before the tapped grade is
                // marked.
                adapter.data.map { it as Grade }.forEach { it.isSelected = false }
                grade.isSelected = true
                selectedGrade = grade
            }
            adapter.notifyDataSetChanged()
            // Any change of grade hides the subjects and disables OK until subjects are loaded
            // again.
            resetSubjectState()
            // The copied list still holds the grade's own VolumeBean objects, so their flags are
            // cleared here. Otherwise, re-selecting the same grade later would show old
            // selections.
            volumeList?.forEach { it.isSelected = false }
            volumeList = null
            binding.llVolume.visibility = View.GONE
            volumeAdapter.setList(null)
            if (selectedGrade == null) {
                binding.llVolume.visibility = View.GONE
            } else {
                volumeList = selectedGrade?.volumeList?.toList()
                if (volumeList?.isNotEmpty() == true) {
                    binding.llVolume.visibility = View.VISIBLE
                    binding.tvStepThree.text = "第3步："
                } else {
                    // No volumes for this grade: skip the volume step and load subjects directly
                    binding.llVolume.visibility = View.GONE
                    binding.tvStepThree.text = "第2步："
                    refreshSubjects()
                }
            }
            volumeAdapter.setList(volumeList)
        }
        binding.rvVolume.adapter = volumeAdapter
        binding.rvVolume.addItemDecoration(CommonDecoration(15, 20))
        binding.rvVolume.layoutManager = GridLayoutManager(this, 2)
        volumeAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as Grade.VolumeBean).let { it.isSelected = !it.isSelected }
            adapter.notifyDataSetChanged()
            refreshSubjects()
        }

        binding.rvSubject.adapter = subjectAdapter
        binding.rvSubject.addItemDecoration(CommonDecoration(15, 18))
        binding.rvSubject.layoutManager = GridLayoutManager(this, 2)
        subjectAdapter.setOnItemClickListener { adapter, view, position ->
            (adapter.getItem(position) as DiySubjectBean).let {
                // Starred subjects cannot be deselected by tapping.
                if (it.star != 1) {
                    it.isSelected = !it.isSelected
                    adapter.notifyDataSetChanged()
                    updateSubjectIds()
                }
            }
        }
        // Registered so that a DiyFinishEvent closes this page. It is unregistered in onDestroy.
        EventBus.getDefault().register(this)
        launchRequest({ DataRepository.apiService().getGradeList() }) { list ->
            gradeList = list.toList()
            gradeAdapter.setList(gradeList)
        }
        // Show the guide only the first time this page is opened
        if (!guideShown) {
            DiyGuideDialog.showDialog(this) { currentFocus?.clearFocus() }
            guideShown = true
            guideShown = getDefaultMMKV().encode("data_cache_diy_course_guide_showed", true)
        }
    }

    private fun refreshSubjects() {
        // Clears the current subjects first, so a stale list is not shown while a new one loads or
        // when no request is made.
        resetSubjectState()
        volumeIds = StringBuffer()
        // Joins the ids of the selected volumes with commas, in list order. For example, selecting
        // volumes with ids 3 and 7 gives "3,7".
        volumeList?.forEach { if (it.isSelected) volumeIds.append(if (volumeIds.isEmpty()) "${it.id}" else ",${it.id}") }
        // A request is sent when this grade has volumes and at least one is selected, or when it
        // has no volumes at all, in which case the volume id string is empty. If volumes exist but
        // none is selected, nothing is requested and the subject section stays hidden.
        if (volumeList?.isNotEmpty() == true && volumeIds.isNotEmpty()) {
            requestSubjects(selectedGrade?.id, volumeIds.toString())
        } else {
            if (volumeList.isNullOrEmpty()) {
                requestSubjects(selectedGrade?.id, volumeIds.toString())
            }
        }
    }

    private fun resetSubjectState() {
        subjectList = null
        binding.llSubject.visibility = View.GONE
        binding.tvOk.isEnabled = false
        subjectAdapter.setList(subjectList)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes this page when the DIY flow reports it is finished.
     */
    @Subscribe
    fun onDiyDone(event: DiyFinishEvent) {
        finish()
    }

    private fun requestSubjects(gradeId: String?, volumeIds: String?) {
        launchRequest({ DataRepository.apiService().getSubjectList(gradeId, volumeIds) }) { list ->
            binding.llSubject.visibility = View.VISIBLE
            // Subjects with star == 1 start selected. The click handler never toggles them, so
            // they stay selected.
            subjectList = list.toList().map {
                if (it.star == 1) {
                    it.isSelected = true
                }
                return@map it
            }
            subjectAdapter.setList(subjectList)
            // Ids are recomputed right after loading, so preselected starred subjects can enable
            // OK without any tap.
            updateSubjectIds()
        }
    }

    private fun updateSubjectIds() {
        subjectIds = StringBuffer()
        subjectList?.forEach { subject -> if (subject.isSelected) subjectIds.append(if (subjectIds.isEmpty()) "${subject.subjectId}" else ",${subject.subjectId}") }
        // OK is enabled only while at least one subject id is collected.
        binding.tvOk.isEnabled = subjectIds.isNotEmpty()
    }

    companion object {
        const val defaultIndex = 0
    }
}
