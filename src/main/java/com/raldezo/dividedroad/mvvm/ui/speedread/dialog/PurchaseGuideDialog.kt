/*
 * Shows a full-screen purchase-guide popup built from its layout; a tap anywhere on the root
 * layout closes it, which is its only interaction.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R

/*
付费引导弹窗
 */
class PurchaseGuideDialog(context: Context) : FullScreenPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_speedread_purchase_guide
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ConstraintLayout>(R.id.cl_root).setOnClickListener {
            dismiss()
        }
    }

    companion object
}
