/*
 * Shows a bottom sheet with a wheel picker of TrainSelectVersionEntity items and reports the
 * chosen version through the listener given to setClickListener. Data is pushed in at show:
 * versions fill the wheel and preselect its first item, showHint controls the hint, and
 * labelPrefix and labelSuffix are joined into the grade label. Scrolling the wheel updates
 * selectedVersion. Confirm passes that version with selectedEntity to onConfirm, then dismisses
 * the dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.train.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogTrainSelectVersionBinding
import com.raldezo.dividedroad.mvvm.entity.TrainSelectEntity
import com.raldezo.dividedroad.mvvm.entity.TrainSelectVersionEntity
import com.raldezo.dividedroad.mvvm.widget.WheelPickerVersion

class DialogSelectVersion(context: FragmentActivity) : BaseDialog(context), View.OnClickListener {
    private lateinit var mDataBinding: DialogTrainSelectVersionBinding

    /**
     * Read in show; when it is null, the wheel keeps its old data and selectedVersion is not
     * reset.
     */
    var versions: List<TrainSelectVersionEntity>? = null
    var selectedVersion: TrainSelectVersionEntity? = null
    /**
     * Passed back unchanged on confirm. When it is unset, an entity with empty fields is created
     * and kept here.
     */
    var selectedEntity: TrainSelectEntity? = null
    var showHint: Boolean = false

    interface OnClickClickListener {
        fun onConfirm(
            it: View,
            version: TrainSelectVersionEntity,
            selectedTrainEntity: TrainSelectEntity
        )
    }

    private var clickListener: OnClickClickListener? = null

    fun setClickListener(listener: OnClickClickListener) {
        this.clickListener = listener
    }

    /**
     * Joined into the grade label on every show; both start empty, so the label stays blank until
     * they are set.
     */
    var labelPrefix:String?=""
    var labelSuffix:String?=""

    override fun updateWindowLayout() {
        window?.setGravity(Gravity.BOTTOM)
        val attributes = window?.attributes
        window?.setDimAmount(0.4f)
        attributes?.width = ScreenUtil.getScreenWidth(activity)
        // A 1920 px screen gives 1920 / 3 * 2 = 1280 px. Unlike the grade dialog, cancelable is
        // left unchanged here.
        attributes?.height = ScreenUtil.getScreenHeight(activity) / 3 * 2
        window?.attributes = attributes
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_close -> {
                dismissIfShowing()
            }

            R.id.tv_sure -> {
                selectedVersion?.let { version ->
                    val entity = selectedEntity
                        ?: TrainSelectEntity("", "", "", "", null, "", "", "",
                            "", "", ""
                        ).also { selectedEntity = it }
                    // v is the clicked tv_sure in this branch, so the non-null assertion holds.
                    clickListener?.onConfirm(it = v!!, version = version, entity)
                    dismissIfShowing()
                } ?: let {
                    ToastUtils.showShortToastIn(context, "请选择版本")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_train_select_version, null, false)
        setContentView(mDataBinding.root)

        mDataBinding.imageClose.setOnClickListener(this)
        mDataBinding.tvSure.setOnClickListener(this)

        mDataBinding.wpVersion.setOnItemSelectedListener(object :
            WheelPickerVersion.OnItemSelectedListener {
            override fun onItemSelected(
                version: WheelPickerVersion,
                selected: Any?,
                position: Int
            ) {
                // A null selection is ignored, and the previous pick is kept.
                selected?.let {
                    val versionEntity = selected as TrainSelectVersionEntity
                    selectedVersion = versionEntity
                }
            }
        })
    }

    override fun show() {
        super.show()
        versions?.let {
            mDataBinding.wpVersion.setData(it)
            if (it.isNotEmpty())
                // Preselects the first item so confirm works without scrolling; an empty list
                // keeps the earlier selectedVersion.
                selectedVersion = it[0]
        }
        // The hint shows only when requested and there are at most 3 versions. Otherwise it is
        // hidden, so it does not carry over from earlier shows.
        if (showHint && versions?.let { it.size <= 3 } == true) {
            mDataBinding.tvHint.visibility = View.VISIBLE
        } else {
            mDataBinding.tvHint.visibility = View.GONE
        }
        mDataBinding.tvGrade.setText(labelPrefix + labelSuffix)
    }
}
