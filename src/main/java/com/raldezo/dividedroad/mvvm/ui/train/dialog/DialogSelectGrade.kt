/*
 * Shows a bottom sheet where the user picks a grade and, if that grade has volumes, one of its
 * volumes, then reports the choice through clickListener. The last confirmed grade and volume are
 * stored in PreferenceUtil under keys that end with the logged-in tag id. onCreate restores them
 * and preselects them in both adapters. Picking a grade clears the volume and rebuilds the volume
 * list, and confirm stays disabled until a volume is picked for a grade that has volumes.
 * gradeList should be set before show, which fills the grade list once the dialog is created.
 */
package com.raldezo.dividedroad.mvvm.ui.train.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.databinding.DialogTrainSelectGradeBinding
import com.raldezo.dividedroad.mvvm.entity.TrainGrade
import com.raldezo.dividedroad.mvvm.entity.TrainGradeList
import com.raldezo.dividedroad.mvvm.entity.TrainGradeVolume
import com.raldezo.dividedroad.mvvm.entity.TrainGradeVolumeList
import com.raldezo.dividedroad.mvvm.ui.train.adapter.TrainSelectGradeAdapter
import com.raldezo.dividedroad.mvvm.ui.train.adapter.TrainSelectGradeVolumeAdapter
import com.raldezo.dividedroad.utils.PreferenceUtil

class DialogSelectGrade(context: FragmentActivity) :
    BaseDialog(context), View.OnClickListener {
    private lateinit var mDataBinding: DialogTrainSelectGradeBinding


    private lateinit var gradeAdapter: TrainSelectGradeAdapter
    private lateinit var volumeAdapter: TrainSelectGradeVolumeAdapter

    /**
     * Read only in show, so a change made while the dialog is open appears at the next show.
     */
    var gradeList: List<TrainGradeList>? = null
    /**
     * The current picks. They are restored from preferences in onCreate and replaced by adapter
     * clicks.
     */
    var selectedGrade: TrainGrade? = null
    var selectedVolume: TrainGradeVolume? = null

    /**
     * onConfirm receives a null volume when the grade has no volumes. onReset fires when the
     * dialog is closed while no grade is saved for this user.
     */
    interface OnClickClickListener {
        fun onConfirm(gradeSelected: TrainGrade?, volumeSelected: TrainGradeVolume?)
        fun onReset()
    }

    var clickListener: OnClickClickListener? = null

    override fun updateWindowLayout() {
        window?.setGravity(Gravity.BOTTOM)
        val attributes = window?.attributes
        window?.setDimAmount(0.4f)
        attributes?.width = ScreenUtil.getScreenWidth(activity)
        // Integer division happens before scaling: a 1920 px screen gives 1920 / 4 * 3 + 40 = 1480
        // px.
        attributes?.height = ScreenUtil.getScreenHeight(activity) / 4 * 3 + 40
        window?.attributes = attributes
        // Not cancelable, so the back key and outside taps do nothing; the close button is the
        // exit, and it is the only place onReset can be called.
        setCancelable(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_close -> {
                dismissIfShowing()
                // This checks storage, not selectedGrade, so a grade picked in this session but
                // never confirmed still counts as no saved grade.
                if (PreferenceUtil.getObject("train_grade_key${PreferenceUtil.getString(LoginModel.tag_id, "")}") == null)
                    clickListener?.onReset()
            }
            R.id.tv_sure -> {
                selectedGrade?.let {
                    val id = PreferenceUtil.getString(LoginModel.tag_id, "")
                    // The grade is saved before the volume check, so it stays stored even when the
                    // toast below ends the confirm without a volume.
                    PreferenceUtil.putObject("train_grade_key${id}", it)
                    if (it.volumeList.isNotEmpty()) {
                        selectedVolume?.let { volume ->
                            PreferenceUtil.putObject("train_grade_volume_key${id}", volume)
                            clickListener?.onConfirm(it, volume)
                            dismissIfShowing()
                        } ?: let {
                            ToastUtils.showShortToastIn(context, "请选择上下册")
                        }
                    } else {
                        // A grade without volumes confirms with a null volume and leaves any
                        // earlier stored volume in place.
                        clickListener?.onConfirm(it, null)
                        dismissIfShowing()
                    }
                } ?: let {
                    ToastUtils.showShortToastIn(context, "请选择年级")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_train_select_grade, null, false)
        setContentView(mDataBinding.root)

        mDataBinding.rvGrade.isNestedScrollingEnabled = false
        mDataBinding.rvGrade.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        gradeAdapter = TrainSelectGradeAdapter()
        mDataBinding.rvGrade.adapter = gradeAdapter
        gradeAdapter.itemClickListener = object : TrainSelectGradeAdapter.OnItemClickListener {
            override fun onItemClick(bean: TrainGrade) {
                selectedGrade = bean
                // Clearing the volume forces a new volume pick for the new grade; confirm stays
                // disabled until onVolumeSelected fires.
                selectedVolume = null
                mDataBinding.tvSure.isEnabled = false // 选择年级后需要重新选择
                if (bean.volumeList.isNotEmpty()) {
                    // The volume list holds one group item that wraps all of the grade's volumes.
                    val gradeItem = TrainGradeVolumeList(
                        title = "上下册",
                        gradeVolumeList = bean.volumeList
                    )
                    volumeAdapter.data.clear()
                    volumeAdapter.selectedId = ""
                    volumeAdapter.addData(gradeItem)
                } else {
                    volumeAdapter.data.clear()
                    volumeAdapter.selectedId = ""
                    // Nothing is added here, so notifyDataSetChanged is what empties the shown
                    // list; no volume is needed, so confirm is enabled at once.
                    volumeAdapter.notifyDataSetChanged()
                    mDataBinding.tvSure.isEnabled = true
                }
            }
        }

        mDataBinding.rvVolume.isNestedScrollingEnabled = false
        mDataBinding.rvVolume.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        volumeAdapter = TrainSelectGradeVolumeAdapter()
        mDataBinding.rvVolume.adapter = volumeAdapter
        // Starts with an empty mutable list, so the data.clear and addData calls in the grade
        // listener work on it.
        volumeAdapter.setNewInstance(arrayListOf())

        volumeAdapter.itemClickListener =
            object : TrainSelectGradeVolumeAdapter.OnItemClickListener {
                override fun onVolumeSelected(bean: TrainGradeVolume) {
                    selectedVolume = bean
                    mDataBinding.tvSure.isEnabled = true
                }
            }

        mDataBinding.imageClose.setOnClickListener(this)
        mDataBinding.tvSure.setOnClickListener(this)
        // Restores the last confirmed picks for the current tag id; the casts require the stored
        // objects to be of these types.
        PreferenceUtil.getString(LoginModel.tag_id, "").let {
            PreferenceUtil.getObject("train_grade_key${it}")?.let { grade ->
                selectedGrade = grade as TrainGrade
            }
            PreferenceUtil.getObject("train_grade_volume_key${it}")?.let { volume ->
                selectedVolume = volume as TrainGradeVolume
            }
        }
        // A missing pick becomes the text "null" here, because toString is called on a nullable
        // id.
        gradeAdapter.selectedGradeId = selectedGrade?.id.toString()
        volumeAdapter.selectedId = selectedVolume?.id.toString()
        // Rebuilds the volume group for a restored grade and enables confirm in both branches,
        // even when no volume was restored.
        selectedGrade?.let { grade ->
            grade.volumeList?.takeIf { it.isNotEmpty() }?.let {
                val gradeItem = TrainGradeVolumeList(
                    title = "上下册",
                    gradeVolumeList = it
                )
                volumeAdapter.data.clear()
                volumeAdapter.selectedId = selectedVolume?.id.toString()
                volumeAdapter.addData(gradeItem)
                mDataBinding.tvSure.isEnabled = true
            } ?: let {
                mDataBinding.tvSure.isEnabled = true
            }
        }
    }

    override fun show() {
        // super.show runs onCreate on the first show, so the adapters exist before the list is
        // set; a null gradeList empties the grade list instead.
        super.show()
        gradeList?.apply {
            gradeAdapter.setList(this)
        } ?: let {
            gradeAdapter.data.clear()
            gradeAdapter.notifyDataSetChanged()
        }
    }
}
