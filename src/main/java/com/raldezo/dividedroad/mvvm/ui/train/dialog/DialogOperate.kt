/*
 * Centered confirm dialog with a title, a cancel button and a sure button. onCreate inflates the
 * binding and wires both buttons to onClick, so setDialogContent must run after the dialog is
 * created, or the lateinit mDataBinding access throws. onClick dismisses the dialog and forwards
 * the choice to the listener given by setClickListener.
 */
package com.raldezo.dividedroad.mvvm.ui.train.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.databinding.DialogTrainOperateBinding
import com.raldezo.dividedroad.utils.HighLightKeyWordUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.liteav.demo.play.R

class DialogOperate(context: FragmentActivity) : BaseDialog(context), View.OnClickListener {
    lateinit var mDataBinding: DialogTrainOperateBinding

    private var clickListener: OnClickClickListener? = null
    /**
     * Stretches the window to the full screen width, centers it and dims what lies behind to 0.4,
     * leaving the height as it was.
     */
    override fun updateWindowLayout() {
        val window = window
        window?.setGravity(Gravity.CENTER)
        val params = window?.attributes
        window?.setDimAmount(0.4F)
        params?.width = ScreenUtil.getScreenWidth(activity)
        window?.attributes = params
    }

    //设置内容
    fun setDialogContent(
        title: String?,
        cancelStr: String,
        sureStr: String,
        showSure: Boolean,
        keyStr: String?,
        highLightColor: Int
    ) {
        // Null or empty values keep whatever text the layout already holds. A non-empty keyStr
        // replaces the plain title with the span that HighLightKeyWordUtil builds from
        // highLightColor and keyStr.
        if (!TextUtils.isEmpty(title)) {
            if (TextUtils.isEmpty(keyStr)) {
                mDataBinding.tvTitle.text = title
            } else {
                val spannableString = HighLightKeyWordUtil.highLightKeyWord(highLightColor, title, keyStr)
                mDataBinding.tvTitle.text = spannableString
            }
        }
        if (!TextUtils.isEmpty(cancelStr)) {
            mDataBinding.tvCancel.text = cancelStr
        }
        if (!TextUtils.isEmpty(sureStr)) {
            mDataBinding.tvSure.text = sureStr
        }
        // GONE rather than INVISIBLE, so a hidden sure button gives up its space in the layout.
        if (showSure) {
            mDataBinding.tvSure.visibility = View.VISIBLE
        } else {
            mDataBinding.tvSure.visibility = View.GONE
        }
    }

    fun setClickListener(clickListener: OnClickClickListener) {
        this.clickListener = clickListener
    }

    interface OnClickClickListener {
        fun onCancel()
        fun onSure()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            com.raldezo.dividedroad.R.layout.dialog_train_operate,
            null,
            false
        )
        setContentView(mDataBinding.root)
        mDataBinding.tvCancel.setOnClickListener(this)
        mDataBinding.tvSure.setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            // Cancel dismisses first and then notifies, while sure notifies before dismissing, so
            // onSure runs while the dialog is still showing.
            R.id.tv_cancel -> {
                dismissIfShowing()
                clickListener?.onCancel()
            }
            com.raldezo.dividedroad.R.id.tv_sure -> {
                clickListener?.onSure()
                dismissIfShowing()
            }
        }
        // Runs for every click, including views that match neither id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
