/*
 * Centered confirmation popup after a purchase: type selects a diamond or a crystal presentation
 * of the amount, the OK button attaches analytics properties and closes, and every dismissal is
 * forwarded to the listener.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

class PaymentSuccessDialog(context: Context, var type: Int, var number: Int?): CenterPopupView(context) {

    var listener: OnDialogClickListener?=null

    override fun onCreate() {
        super.onCreate()
        val ivBag=findViewById<ImageView>(R.id.iv_bag)
        val tvCount=findViewById<TextView>(R.id.tv_count)
        val tvIOk=findViewById<TextView>(R.id.tv_ok)
        tvCount.text = number?.toString()
        // Both branches overwrite the text set just above; type 0 appends a unit, so number 5
        // shows 5钻, while any other type shows just 5.
        if (type==0){
            ivBag.setBackgroundResource(R.drawable.icon_practice_diamond)
            tvCount.text = "${number}钻"
        }else{
            ivBag.setBackgroundResource(R.drawable.icon_crystal)
            tvCount.text = number?.toString()
        }
        tvIOk.setOnClickListener { view ->
            if (type==0){
                // Properties are attached to the tapped view before dismiss, with the element key
                // chosen by the same type test as the icon.
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA3B19C4D4E3"))
            }else{
                SensorsDataUtil.setViewProperties(view, SensorsUtil.getElementProperties("EA3B19C4D5E3"))
            }
            dismiss()
        }
    }

    override fun onDismiss() {
        listener?.onDismiss()
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_payment_success

    interface OnDialogClickListener {
        fun onDismiss()
    }

}
