/*
 * Shows a centered dialog that spans the full screen width over a background dimmed to 0.4. Its
 * layout comes from data binding. onCreate inflates the layout and routes clicks on the confirm
 * and cancel views to onClick, and both of those clicks only dismiss the dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.databinding.DialogMineOperateBinding
import com.tencent.liteav.demo.play.R

class DialogOperate(activity: FragmentActivity) : BaseDialog(activity), View.OnClickListener {

    /**
     * Assigned in onCreate; onClick can read it safely because the listeners are attached only
     * after this assignment.
     */
    lateinit var mDataBinding: DialogMineOperateBinding

    override fun updateWindowLayout() {
        window?.setGravity(Gravity.CENTER)
        val params = window?.attributes
        window?.setDimAmount(0.4f)

        // Only the width is forced to the screen width; the height keeps whatever the window
        // attributes already held.
        params?.width = ScreenUtil.getScreenWidth(activity)

        window?.attributes = params
    }




    interface OnClickClickListener {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                activity
            ),
            com.raldezo.dividedroad.R.layout.dialog_mine_operate, null, false
        )
        setContentView(mDataBinding.root)

        mDataBinding.cancelView.setOnClickListener(this)
        mDataBinding.sureView.setOnClickListener(this)
    }

    override fun onClick(view: View?) {

        // A null view or any id other than the two matched here falls through every branch, so the
        // click is ignored.
        when (view?.id) {
            mDataBinding.sureView.id -> {
                dismissIfShowing()
            }
            // Both ids are taken from the bound views that the click listeners are set on.
            mDataBinding.cancelView.id -> {
                dismissIfShowing()
            }
        }
    }
}
