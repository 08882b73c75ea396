/*
 * Shows a description string in a centered dialog sized to the full screen width and height. The
 * layout is inflated through data binding. A click listener bound into the layout dismisses the
 * dialog.
 */
package com.raldezo.dividedroad.wiget

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogParadiseDescLayoutBinding

class ParadiseDescDialog(activity: FragmentActivity?, var description: String?) : BaseDialog(activity) {
    init {
        val dataBinding: DialogParadiseDescLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_paradise_desc_layout, null, false)
        setContentView(dataBinding.root)
        dataBinding.setListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismissIfShowing()
            }
        })
        // A null description is run through EmptyUtil.nullToEmpty before it reaches the text view.
        dataBinding.tvDesc.text = EmptyUtil.nullToEmpty(description)
    }


    override fun applyDialogWidth() {
        val activity = activity as Activity
        val manager = activity.windowManager
        window!!.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        // Width and height are copied from the screen size, so the window covers the whole screen.
        params.width = ScreenUtil.getScreenWidth(activity) * 1
        params.height = ScreenUtil.getScreenHeight(activity) * 1
        window!!.attributes = params
    }
}
