/*
 * Shows the guide layout as a dialog with the base dialog's sizing; tapping the tv_exper_now view
 * closes it through dismissIfShowing.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair.dialog

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.wiget.BaseDialog

class WordPairGuideDialog(activity: FragmentActivity) : BaseDialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wordpair_guide)
        this.findViewById<AppCompatTextView>(R.id.tv_exper_now).setOnClickListener {
            dismissIfShowing()
        }
    }
}
