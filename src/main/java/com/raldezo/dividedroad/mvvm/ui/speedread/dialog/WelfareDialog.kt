/*
 * Shows a full-screen XPopup dialog with a title, HTML protocol text, a back icon and an OK
 * button. Its sub_view takes layout params supplied by the caller. Back and OK taps only go to the
 * optional listener, which must handle any dismissal.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.wiget.htmltext.HtmlText

class WelfareDialog(context: Context,var params: ViewGroup.LayoutParams,var title:String?,var protocol:String?) : FullScreenPopupView(context) {

    var listener: OnItemClickListener? = null

    var iv_back:ImageView?=null

    override fun onCreate() {
        super.onCreate()
        iv_back = findViewById(R.id.iv_back)
        val sub_view = findViewById<View>(R.id.sub_view)
        sub_view.layoutParams = params
        val tv_title = findViewById<TextView>(com.raldezo.base.R.id.tv_title)
        tv_title.text = title
        val tv_protocol = findViewById<TextView>(R.id.tv_protocol)

       HtmlText(protocol).into(context,tv_protocol)
        // An empty listener still makes the background clickable, so taps on it are consumed here.
        findViewById<ConstraintLayout>(R.id.cl_bg).setOnClickListener {

        }

        iv_back?.setOnClickListener {
            listener?.onBackClick()
        }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            listener?.onConfirm()
        }
    }

    interface OnItemClickListener {
        fun onBackClick()
        fun onConfirm()
    }
    /**
     * Before onCreate, iv_back is null and this call does nothing. True shows the icon, and false
     * removes it from the layout with GONE.
     */
    fun setBackShow(b:Boolean){
        if (b){
            iv_back?.visibility = View.VISIBLE
        }else{
            iv_back?.visibility = View.GONE
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_welfare
    }
}
