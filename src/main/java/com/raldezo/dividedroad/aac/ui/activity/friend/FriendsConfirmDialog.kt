/*
 * A confirm dialog whose layout is inflated through data binding and set as its content when the
 * dialog is built. Callers chain the setters, each of which returns the same dialog, to fill in
 * the title, message, button labels and listeners before showing it. The click handlers are
 * attached once in init and read the listener fields only when a button is clicked, so listeners
 * set later still take effect.
 */
package com.raldezo.dividedroad.aac.ui.activity.friend

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.cache.key.CommonHelper
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogFriendsConfirmBinding

class FriendsConfirmDialog(context: Context) : Dialog(context) {
    /**
     * Lazy, so the first access in init inflates the layout with no parent, and its root becomes
     * the dialog's content.
     */
    val binding: DialogFriendsConfirmBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_friends_confirm, null, false)
    }

    init {
        setContentView(binding.root)
        // With no negative listener the button only dismisses; with one, the listener runs instead
        // and dismissing is left to it.
        binding.confirmBtnNeg.setOnClickListener { view ->
            negativeListener?.onClick(view) ?: dismiss()
        }
        // The positive button does nothing until setPositiveButton supplies a listener, and it
        // never dismisses the dialog by itself.
        binding.confirmBtnPos.setOnClickListener { view -> positiveListener?.onClick(view) }
        window?.let {
            CommonHelper.setWindowBackgroundColor(0, it)
        }
    }

    /**
     * Initialized after the init block, which is harmless because the click lambdas read these
     * fields only when a button is clicked.
     */
    private var negativeListener: View.OnClickListener? = null
    private var positiveListener: View.OnClickListener? = null

    fun setDialogTitle(title: String): FriendsConfirmDialog {
        // The title view is made visible only here, so without setDialogTitle it keeps the
        // visibility the layout gives it.
        binding.dialogConfirmTitle.visibility = View.VISIBLE
        binding.dialogConfirmTitle.text = title
        return this
    }

    fun setDialogMessage(msg: String): FriendsConfirmDialog {
        binding.dialogConfirmMsg.text = msg
        return this
    }

    fun setNegativeButton(s: String?, listener: View.OnClickListener): FriendsConfirmDialog {
        binding.confirmBtnNeg.text = s
        negativeListener = listener
        return this
    }

    fun setPositiveButton(s: String?, listener: View.OnClickListener): FriendsConfirmDialog {
        binding.confirmBtnPos.text = s
        positiveListener = listener
        return this
    }
}
