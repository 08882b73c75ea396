/*
 * A dialog on a transparent window that shows the dialog_note_tip layout through data binding and
 * closes when its close button is tapped. The lazy binding is read in init, so the layout is
 * inflated when the dialog is constructed.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import app.cache.key.CommonHelper

import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogNoteTipBinding

class TipNoteDialog(context: Context) : Dialog(context) {

    val binding by lazy {
        DataBindingUtil.inflate<DialogNoteTipBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_note_tip, null, false
        )
    }

    init {
        setContentView(binding.root)
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        window?.run {
            // A transparent window background lets the inflated layout's own shape and background
            // show.
            CommonHelper.setWindowBackgroundColor(Color.TRANSPARENT, this)
        }
    }
}
