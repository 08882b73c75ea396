/*
 * Shows a centered dialog that renders practice tips as HTML in a text view, with an icon that
 * closes it. show() puts the tips into the arguments bundle under "practice_tips" and attaches the
 * dialog through the given FragmentManager. onViewCreated reads that same key back, so the two
 * places must use the same key string. onStart sizes the window each time the dialog starts.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.cache.key.CommonHelper
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.wiget.htmltext.HtmlText

//学习提示详情
class PracticeTipDialog : DialogFragment() {
    companion object {
        /**
         * Returns the new instance so the caller can keep a reference and dismiss it later.
         */
        fun show(manager: FragmentManager, tips: String): PracticeTipDialog {
            val dialog = PracticeTipDialog()
            val bundle = Bundle()
            bundle.putString("practice_tips", tips)
            dialog.arguments = bundle
            if (dialog.dialog == null || !dialog.dialog!!.isShowing) {
                dialog.show(manager, PracticeTipDialog::class.java.name)
            }
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_practice_tip, container, false)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.CENTER)
        val params = dialog?.window?.attributes
        // The division is done on integers before the multiplication, so a 1998 px screen gives
        // 1998/4=499, times 3 = 1497 px high, and a width of 1497*0.6 = 898 px.
        val height = ScreenUtil.getScreenHeight(activity) / 4 * 3
        params?.width = (height * 0.6f).toInt()
        params?.height = height
        dialog?.window?.attributes = params
        dialog?.window?.let { CommonHelper.setWindowBackgroundColor(0, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is null if the dialog was created without show(), and it is passed to HtmlText
        // unchanged.
        val tips = arguments?.getString("practice_tips")
        HtmlText(tips).into(requireContext(), view.findViewById<TextView>(R.id.tv_practice_tips))

        // Tapping the close icon is the dialog's own way to dismiss itself.
        view.findViewById<AppCompatImageView>(R.id.iv_dismiss).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
