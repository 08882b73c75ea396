/*
 * Bottom popup that shows a titled wheel picker of TrainSelectVersionEntity items and remembers
 * which one is highlighted. The close icon calls onCancel and the OK text passes the remembered
 * entity to onConfirm. Neither button dismisses the popup, so the listener has to do that. title
 * and dataList are read only in onCreate, so they must be set before the popup is shown.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.dialog

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.raldezo.base.R
import com.raldezo.dividedroad.mvvm.entity.TrainSelectVersionEntity
import com.raldezo.dividedroad.mvvm.widget.WheelPickerVersion

/**
 * 描述：列表选择
 */
class ListSelectDialog(context: Context, var title: String?, var dataList: List<TrainSelectVersionEntity>?) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return com.raldezo.dividedroad.R.layout.dialog_common_my_collection_list_select
    }

    var listener: OnDialogClickListener? = null

    /**
     * Stays null when dataList is null or empty, so onConfirm can receive null.
     */
    private var selectedEntity: TrainSelectVersionEntity? = null

    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val wpVersion = findViewById<WheelPickerVersion>(com.raldezo.dividedroad.R.id.wp_version)
        if (!TextUtils.isEmpty(title)) {
            tvTitle.text = title
        }
        if (!dataList.isNullOrEmpty()) {
            wpVersion.setData(dataList!!)
            // Starts at the first entry, so confirming without turning the wheel returns
            // dataList[0].
            selectedEntity = dataList?.get(0)
        }
        // 监听item选择事件
        wpVersion.setOnItemSelectedListener { _, data, _ ->
            if (data != null) {
                (data as? TrainSelectVersionEntity)?.let {
                    // Data that is not a TrainSelectVersionEntity is ignored and the previous
                    // selection stays.
                    selectedEntity = it
                }
            }
        }

        findViewById<ImageView>(com.raldezo.dividedroad.R.id.iv_close).setOnClickListener {
            listener?.onCancel()
        }
        findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_ok).setOnClickListener {
            listener?.onConfirm(selectedEntity)
        }
    }

    interface OnDialogClickListener {
        fun onCancel()

        fun onConfirm(entity: TrainSelectVersionEntity?)
    }
}
