/*
 * Full-screen dialog announcing that all of the day's tasks are done; TaskActivity shows it from
 * finishNetwork. The layout is inflated lazily and set as content in init. onContentReady then
 * makes the positive button dismiss the dialog.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogTaskCompleteBinding
import com.raldezo.dividedroad.wiget.BaseDialog

class TaskCompleteDialog(activity: FragmentActivity?) : BaseDialog(activity) {

    val binding: DialogTaskCompleteBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_task_complete, null, false)
    }

    init {
        setContentView(binding.root)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onContentReady() {

        this.binding.apply {
            // This button is the dialog's only wired action, and it closes the dialog.
            this.btnPos.setOnClickListener {
                this@TaskCompleteDialog.dismiss()
            }

            this.tvTaskComplete.text
        }


    }
}
