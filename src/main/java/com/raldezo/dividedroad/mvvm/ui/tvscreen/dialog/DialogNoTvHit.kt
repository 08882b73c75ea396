/*
 * Shows a centered, full-width dialog whose window does not dim the activity behind it, with its
 * content built from a data-bound layout. onCreate inflates the layout and registers the dialog as
 * the click listener of the background view, so a tap there dismisses it. updateWindowLayout sets
 * the window's gravity, dim and width.
 */
package com.raldezo.dividedroad.mvvm.ui.tvscreen.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogNoTvHitBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 无电视可投屏
 */
class DialogNoTvHit(context: FragmentActivity) : BaseDialog(context), View.OnClickListener {

    /**
     * Assigned in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: DialogNoTvHitBinding

    override fun updateWindowLayout() {
        this.window?.setGravity(Gravity.CENTER)

        val attributes = this.window?.attributes
        // A dim amount of 0 leaves the activity behind fully visible, unlike the 0.7 used by
        // DialogNotice.
        this.window?.setDimAmount(0f)
        // Width is the full screen width of the activity passed to BaseDialog.
        attributes?.width = ScreenUtil.getScreenWidth(activity)
        // The edited attributes must be written back for the new width to reach the window.
        this.window?.attributes = attributes

    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Only the background view has this listener, so any other id falls through without
        // action.
        when (v?.id) {
            R.id.cl_bg -> {
                //点击空白区域关闭弹窗
                dismiss()

            }
        }
        // Runs for every click, matched or not, so the analytics event is reported even when
        // nothing is dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    interface OnClickClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 使用 setContentView 填充布局
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_no_tv_hit, null, false)

        setContentView(mDataBinding.root)
        mDataBinding.clBg.setOnClickListener(this)
    }

}
