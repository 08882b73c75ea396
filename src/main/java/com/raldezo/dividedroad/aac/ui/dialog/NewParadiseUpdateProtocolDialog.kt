/*
 * Shows a centered informational popup from the dialog_new_paradise_protocol layout, which closes
 * only when its tv_know button is tapped.
 */
package com.raldezo.dividedroad.aac.ui.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R

class NewParadiseUpdateProtocolDialog(val mContext: FragmentActivity) : CenterPopupView(mContext) {
    override fun onCreate() {
        super.onCreate()
        val tvKnow = findViewById<TextView>(R.id.tv_know)
        // Dismissing is the only action here; no state is recorded.
        tvKnow.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_paradise_protocol
    }

    companion object {
        fun show(context: FragmentActivity) {
            XPopup.Builder(context).asCustom(NewParadiseUpdateProtocolDialog(context)).show()
        }
    }
}
