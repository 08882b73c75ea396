/*
 * A bottom-anchored dialog lets the user pick a grade and, when that grade has volumes, one of its
 * volumes. It saves the choice under the preference key "course_grade" and reports it to listener.
 * onCreate builds both lists and wires their clicks before show reads the adapters, and
 * setGradeList must run before show, since show is where the grade list reaches its adapter. The
 * saved Grade remembers its volume through the isSelected flags on its volume list, which show
 * reads back and confirm rewrites.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.ExeGradeList
import com.raldezo.dividedroad.aac.model.response.ExeGradeVolumeList
import com.raldezo.dividedroad.aac.model.response.Grade
import com.raldezo.dividedroad.aac.model.response.Grade.VolumeBean
import com.raldezo.dividedroad.databinding.DialogTrainSelectGradeBinding
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.ExeSelectGradeAdapter
import com.raldezo.dividedroad.mvvm.ui.exercise.adapter.ExeSelectGradeVolumeAdapter
import com.raldezo.dividedroad.utils.PreferenceUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * @describe：选择年级
 */
class DialogSelectGrade(context: FragmentActivity) : BaseDialog(context), View.OnClickListener {

    private lateinit var mDataBinding: DialogTrainSelectGradeBinding
    lateinit var gradeAdapter: ExeSelectGradeAdapter
    lateinit var volumeAdapter: ExeSelectGradeVolumeAdapter
    /**
     * Set by a grade click or restored from preferences in show, and read by both click branches
     * in onClick.
     */
    var selectedGrade: Grade? = null
    /**
     * Cleared whenever a grade is clicked, so a volume from one grade is never paired with
     * another.
     */
    var selectedVolume: VolumeBean? = null
    private var gradeList: ExeGradeList? = null

    override fun applyDialogWidth() {
        window?.setGravity(Gravity.BOTTOM)
        val lp: WindowManager.LayoutParams? = window?.attributes
        window?.setDimAmount(0.4f)
        lp?.width = ScreenUtil.getScreenWidth(activity)
        // Integer division comes first: for a 1920 px screen, 1920/4 = 480, times 3 = 1440, plus
        // 40 gives 1480.
        lp?.height = ScreenUtil.getScreenHeight(activity) / 4 * 3 + 40
        window?.attributes = lp
        // Back and outside touches do not close it; only the close icon and confirm paths call
        // dismissIfShowing.
        setCancelable(false)
    }

    /**
     * A null or empty input still yields a wrapper with an empty list, so show then fills the
     * grade adapter with one empty section rather than clearing it.
     */
    fun setGradeList(list: List<Grade>?) {
        gradeList = if (!list.isNullOrEmpty()) {
            ExeGradeList("年级", list)
        } else {
            ExeGradeList("年级", ArrayList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_train_select_grade,
            null,
            false
        )
        setContentView(mDataBinding.getRoot())
        //年级
        mDataBinding.rvGrade.isNestedScrollingEnabled = false
        mDataBinding.rvGrade.layoutManager = LinearLayoutManager(activity)
        gradeAdapter = ExeSelectGradeAdapter()
        mDataBinding.rvGrade.adapter = gradeAdapter
        gradeAdapter.itemClickListener = object : ExeSelectGradeAdapter.OnItemClickListener {
            override fun onItemClick(bean: Grade) {
                selectedGrade = bean
                // Confirm stays disabled until a volume is clicked, unless this grade turns out to
                // have no volumes.
                selectedVolume = null//重置数据
                mDataBinding.tvSure.isEnabled = false
                val volumeList = bean.volumeList
                if (volumeList != null && volumeList.isNotEmpty()) {
                    val list = ExeGradeVolumeList("上下册", volumeList)
                    volumeAdapter.data.clear()
                    // The selected id is emptied so that no volume row of the new grade shows as
                    // picked.
                    volumeAdapter.selectedId = ""
                    volumeAdapter.addData(list)
                } else {
                    volumeAdapter.data.clear()
                    volumeAdapter.selectedId = ""
                    volumeAdapter.notifyDataSetChanged()
                    // A grade without volumes is already a complete choice, so confirm is enabled
                    // at once.
                    mDataBinding.tvSure.isEnabled = true
                }
            }
        }
        //上下册
        mDataBinding.rvVolume.isNestedScrollingEnabled = false
        mDataBinding.rvVolume.layoutManager = LinearLayoutManager(activity)
        volumeAdapter = ExeSelectGradeVolumeAdapter()
        mDataBinding.rvVolume.adapter = volumeAdapter
        // The volume list starts empty until a grade is chosen or restored.
        volumeAdapter.setNewInstance(ArrayList())
        volumeAdapter.itemClickListener = object : ExeSelectGradeVolumeAdapter.OnItemClickListener {
            override fun onVolumeClick(bean: VolumeBean) {
                selectedVolume = bean
                mDataBinding.tvSure.isEnabled = true
            }
        }
        mDataBinding.imageView.setOnClickListener(this)
        mDataBinding.tvSure.setOnClickListener(this)
    }

    override fun show() {
        super.show()
        // A saved grade replaces any selection left from an earlier showing; if several of its
        // volumes are flagged isSelected, the last one wins.
        val grade = PreferenceUtil.getObject("course_grade") as Grade?
        if (grade != null) {
            selectedGrade = grade
            val volumeList = grade.volumeList
            volumeList?.forEach {
                if (it.isSelected) {
                    selectedVolume = it
                }
            }
        }
        // With nothing selected, the safe call yields null and toString turns it into the text
        // "null", which becomes the adapter's id.
        gradeAdapter.selectedGradeId = selectedGrade?.id.toString()
        volumeAdapter.selectedId = selectedVolume?.id.toString()
        selectedGrade?.apply {
            // A restored grade shows its volumes in one section, and confirm is enabled whether or
            // not it has volumes.
            volumeList?.takeIf { it.isNotEmpty() }?.also {
                val list = ExeGradeVolumeList("上下册", it)
                volumeAdapter.data.clear()
                volumeAdapter.selectedId = selectedVolume?.id.toString()
                volumeAdapter.addData(list)
                mDataBinding.tvSure.isEnabled = true
            } ?: run {
                volumeAdapter.data.clear()
                volumeAdapter.notifyDataSetChanged()
                mDataBinding.tvSure.isEnabled = true
            }
        }
        // The grade list is wrapped as a single section; if setGradeList was never called, the
        // grade adapter is cleared instead.
        val list = ArrayList<ExeGradeList>()
        gradeList?.apply {
            list.add(this)
            gradeAdapter.setList(list)
        } ?: gradeAdapter.run {
            gradeAdapter.data.clear()
            gradeAdapter.notifyDataSetChanged()
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageView -> {
                // If a grade was saved earlier, the icon just closes without saving. Otherwise it
                // insists on a complete choice: no grade or a missing volume gives a hint toast. A
                // grade without volumes closes without saving.
                val grade = PreferenceUtil.getObject("course_grade") as Grade?
                if (grade != null) {
                    dismissIfShowing()
                } else {
                    selectedGrade?.let { grade -> //年级有数据
                        grade.volumeList?.let { volume ->
                            //年级和上下册都有数据
                            if (volume.isNotEmpty()) {
                                //判断有没有选择上下册
                                selectedVolume?.let {
                                    //说明选择了上下册
                                    ToastUtils.showShortToastIn(context, "请点确定保存数据")
                                } ?: run {
                                    ToastUtils.showShortToastIn(context, "请选择上下册")
                                }
                            } else {
                                dismissIfShowing()
                            }
                        } ?: run {
                            dismissIfShowing()
                        }
                    } ?: run {
                        ToastUtils.showShortToastIn(context, "请选择年级")
                    }
                }
            }
            R.id.tv_sure -> {
                selectedGrade?.let { grade1 ->
                    PreferenceUtil.putObject("course_grade", grade1)
                    val volumeList = grade1.volumeList
                    // A grade with a null or empty volume list is reported with a null volume and
                    // the dialog closes.
                    if (volumeList == null || volumeList.isEmpty()) {
                        listener?.onConfirm(v, selectedGrade, null)
                        dismissIfShowing()
                    } else {
                        selectedVolume?.let { vo ->
                            volumeList.indices.forEach {
                                val volumeBean = volumeList[it]
                                volumeBean?.apply {
                                    isSelected = (id == vo.id)
                                }
                            }
                            PreferenceUtil.putObject("course_grade", selectedGrade)
                            listener?.onConfirm(v, selectedGrade, selectedVolume)
                            dismissIfShowing()
                        } ?: run {
                            ToastUtils.showShortToastIn(context, "请选择上下册")
                        }
                    }
                }
                ?: run {
                    ToastUtils.showShortToastIn(context, "请选择年级")
                }
            }
        }
        // Each click is reported to the analytics helper after whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    interface OnClickClickListener {
        /**
         * volumeBean is null when the confirmed grade has no volumes.
         */
        fun onConfirm(v: View?, grade: Grade?, volumeBean: VolumeBean?)
    }

    /**
     * It is optional; with no listener set, confirm still saves and closes.
     */
    var listener: OnClickClickListener? = null
}
