/*
 * Asks the user to confirm leaving an evaluation: cancel only dismisses the dialog, while out
 * dismisses it and then finishes the activity passed in. The layout is inflated through data
 * binding with no parent and set as the content view.
 */
package com.raldezo.dividedroad.aac.ui.fragment.evaluationsystem

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogOutEvaluationlayoutBinding
import com.raldezo.dividedroad.wiget.BaseDialog

class OutEvaluationDialog(activity: FragmentActivity) : BaseDialog(activity) {
    init {
        val binding: DialogOutEvaluationlayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_out_evaluationlayout,
            null,
            false
        )
        setContentView(binding.root)
        binding.cancelText.setOnClickListener {  dismissIfShowing()}
        binding.outText.setOnClickListener { dismissIfShowing()
            activity.finish()}
    }
}
