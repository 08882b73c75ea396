/*
 * Shows a dialog whose layout is inflated through data binding with no parent and set as its
 * content. The only handler, on cancelView, dismisses it through BaseDialog's dismissIfShowing,
 * and the dialog keeps no state of its own.
 */
package com.raldezo.dividedroad.aac.ui.activity.evaluationsystem

import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogNoCompleteTopsLayoutBinding
import com.raldezo.dividedroad.wiget.BaseDialog

class NoCompleteTopsDialog(activity: FragmentActivity) : BaseDialog(activity) {
    init {
        val binding = DataBindingUtil.inflate<DialogNoCompleteTopsLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.dialog_no_complete_tops_layout, null, false
        )
        setContentView(binding.root)
        binding.cancelView.setOnClickListener {
            dismissIfShowing()
        }
    }
}
