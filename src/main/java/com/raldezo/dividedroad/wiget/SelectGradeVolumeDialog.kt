/*
 * A bottom-anchored dialog where the user picks a grade from one three-column grid and then, when
 * that grade has volumes, one volume from a second grid. Grade data comes from
 * HomeViewModel.gradeAndLevel. show() either requests it through getGradeApi() or passes the
 * loaded list straight to setGradeList, and the observer set up in onCreate calls setGradeList on
 * every emission. setGradeList restores the choice saved under "course_grade" into selectedGrade
 * and selectedVolume. The click listeners update that same state. The confirm button checks it and
 * calls confirmSelection, which resets and sets the volumes' isSelected flags, can persist the
 * grade, notifies the listener and dismisses.
 */
package com.raldezo.dividedroad.wiget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse
import com.raldezo.dividedroad.aac.ui.adapter.SelectGradeAdapter
import com.raldezo.dividedroad.aac.ui.adapter.SelectVolumeAdapter
import com.raldezo.dividedroad.aac.viewmodel.HomeViewModel
import com.raldezo.dividedroad.mvvm.common.CommonDecoration
import com.raldezo.dividedroad.utils.PreferenceUtil
import kotlinx.android.synthetic.main.dialog_select_grade_volume.*

class SelectGradeVolumeDialog(
    activity: FragmentActivity,
    var persistSelection: Boolean = true
) : BaseDialog(activity) {

    interface SelectGradeListener {
        fun onGradeSelected(grade: Grade)
    }

    // Read only in onCreate, and init forces it to false, so the location picker appears only if
    // the caller sets this to true before the dialog is first created.
    var showLocation: Boolean = true
    var listener: SelectGradeListener? = null

    private var selectedGrade: Grade? = null
    private var selectedVolume: Grade.VolumeBean? = null

    // Each access looks the view model up again, scoped to the activity, so this dialog shares its
    // state with anything else using the activity's HomeViewModel.
    val homeViewModel: HomeViewModel
        get() = ViewModelProviders.of(activity)[HomeViewModel::class.java]

    private val locationDialog by lazy {
        SelectLocationDialog(activity)
    }

    private val gradeAdapter =
        SelectGradeAdapter(R.layout.item_pop_selectgrad_innerrv)

    private val volumeAdapter =
        SelectVolumeAdapter(R.layout.item_pop_selectgrad_innerrv)

    init {
        setContentView(R.layout.dialog_select_grade_volume)
        showLocation = false
    }

    // Anchors the dialog to the bottom at full screen width; the attributes are assigned back to
    // the window so the edited values take effect.
    override fun applyDialogWidth() {
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.also { attr ->
            attr.width = ScreenUtil.getScreenWidth(activity)
        }
        window?.attributes = window?.attributes
    }

    @SuppressLint("SetTextI18n")
    private fun updateLocationText() {
        (PreferenceUtil.getObject("course_city") as SelectLocationResponse.FzdBsCityVOListBean?)?.also {
            tv_location.text = it.cityName
        } ?: run {
            tv_location.text = "全国"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The grade comes from the item view's tag. Its volumes are unflagged and shown, and
        // selectedVolume is cleared, so confirming a grade that has volumes needs a fresh volume
        // pick.
        gradeAdapter.setOnItemClickListener { _, view, position ->
            selectedGrade = view.tag as Grade
            val list = gradeAdapter.data[position].volumeList
            list?.forEach {
                it.isSelected = false
            }
            volumeAdapter.setList(list)
            selectedVolume = null
        }

        // Only records the volume; its isSelected flag is set later, in confirmSelection.
        volumeAdapter.setOnItemClickListener { adapter, view, position ->
            selectedVolume = view.tag as Grade.VolumeBean
        }

        updateLocationText()
        rv_grade.addItemDecoration(CommonDecoration(15, 22))

        // Vertical scrolling is disabled, so the grid does not scroll by itself inside the dialog.
        rv_grade.layoutManager = object : GridLayoutManager(context!!, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv_grade.adapter = gradeAdapter

        rv_volume.addItemDecoration(CommonDecoration(15, 22))
        rv_volume.layoutManager = object : GridLayoutManager(context!!, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv_volume.adapter = volumeAdapter

        if (showLocation) {
            locationDialog.setOnDismissListener {
                updateLocationText()
            }

            tv_location.setOnClickListener {
                locationDialog.show()
            }
        } else {
            tv_location.visibility = View.INVISIBLE
        }

        iv_back.setOnClickListener {
            dismissIfShowing()
        }

        // No grade selected, or a grade with volumes but no volume picked, shows a toast and keeps
        // the dialog open.
        tv_confirm.setOnClickListener {
            if (selectedGrade != null) {
                // a grade without volumes can be confirmed on its own
                if (selectedGrade!!.volumeList.isNullOrEmpty()) {
                    confirmSelection(false)
                } else {
                    if (selectedVolume != null) {
                        confirmSelection(true)
                    } else {
                        ToastUtils.showShortToast("请选择年级和学期")
                    }
                }
            } else {
                ToastUtils.showShortToast("请选择年级和学期")
            }
        }

        // Observed with the activity's lifecycle, so every new grade list rebuilds both grids.
        homeViewModel.gradeAndLevel.observe(activity, Observer {
            setGradeList(it)
        })
    }

    override fun dismiss() {
        super.dismiss()
    }

    // ok is true only when a volume was picked. The flags on the view model's copy of the
    // previously saved grade, matched by id, are cleared first so that the old volume no longer
    // shows as selected.
    private fun confirmSelection(ok: Boolean) {
        // clear the volume selection of the previously saved grade
        PreferenceUtil.getObject("course_grade")?.also { oldGrade ->
            oldGrade as Grade
            homeViewModel.gradeAndLevel.value?.forEach { default ->
                if (default.id == oldGrade.id) {
                    default.volumeList?.forEach { volume ->
                        volume.isSelected = false
                    }
                }
            }
        }

        // Flags only the volume whose id matches selectedVolume. For example, volumes with ids 1
        // and 2 and a pick of id 2 leave only id 2 selected.
        if (ok) {
            selectedGrade?.also { grade ->
                grade.volumeList?.forEach { volume ->
                    volume.isSelected = volume.id == selectedVolume?.id
                }
            }
        }

        // With persistSelection false the choice only reaches the listener, and the next
        // setGradeList restores the older saved grade.
        if (persistSelection) {
            PreferenceUtil.putObject("course_grade", selectedGrade)
            homeViewModel.model?.selectGrade = selectedGrade
        }
        selectedGrade?.also { grade ->
            listener?.onGradeSelected(grade)
        }
        dismissIfShowing()
    }

    // A failed read or cast of the saved grade is printed and treated as no saved grade.
    private fun setGradeList(list: List<Grade>?) {
        val selectedGrade =
            try {
                PreferenceUtil.getObject("course_grade") as Grade?
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        this.selectedGrade = selectedGrade

        // If several volumes are flagged, the last flagged one wins.
        selectedGrade?.volumeList?.forEach {
            if (it.isSelected) {
                this.selectedVolume = it
            }
        }

        // Clears the flags on the adapter's current list before it is replaced, because those
        // objects may be shared with the view model's list.
        gradeAdapter.data.forEach {
            it.isSelected = false
        }

        selectedGrade?.also { selected ->
            list?.forEach { grade ->
                if (selected.id == grade.id) {
                    grade.isSelected = true
                    // Copies in the saved volume list so its isSelected flags survive into the new
                    // grade list.
                    grade.volumeList = selected.volumeList
                }
            }
        }
        gradeAdapter.setList(list)
        volumeAdapter.setList(selectedGrade?.volumeList)
    }

    override fun show() {
        super.show()
        // When no grades are loaded, the list arrives later through the observer. Otherwise it is
        // rebuilt only if nothing has been selected yet, so a selection made in an earlier showing
        // stays in place.
        if (homeViewModel.gradeAndLevel.value.isNullOrEmpty()) {
            homeViewModel.getGradeApi()
        } else {
            if (selectedGrade == null) {
                setGradeList(homeViewModel.gradeAndLevel.value)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
