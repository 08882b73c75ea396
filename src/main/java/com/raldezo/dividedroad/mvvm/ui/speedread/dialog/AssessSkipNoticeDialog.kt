/*
 * Centered popup asking whether to skip the reading-level assessment. Its skip button doubles as a
 * countdown that the caller drives through updateSkipText. A tap acts only once the button shows
 * the skip label. tv_skip stays null until onCreate, so earlier updates have no effect.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

/**
 * 跳过评估提示弹框
 */
class AssessSkipNoticeDialog(
    context: Context,
    var currentTime: Int
) : CenterPopupView(context) {

    var tv_skip: TextView? = null

    var listener: OnItemClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_assess_skip_notice

    }

    //type 0-显示秒，其他-显示动态文字
    fun updateSkipText(type: Int, text: String) {
        // For example, updateSkipText(0, "5") shows "5 s" on the countdown background, while any
        // other type shows the text unchanged on the white background.
        if(type ==0){//显示秒
            tv_skip?.setBackgroundResource(R.drawable.shape_c6d7ee_r17)
            tv_skip?.text = "$text" + " s"
        }else{
            tv_skip?.setBackgroundResource(R.drawable.bg_speedread_white_assess)
            tv_skip?.text = "$text"
        }
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_badge_info).text =
            Html.fromHtml(resources.getString(R.string.str_assess_skip_notice))

        tv_skip = findViewById<TextView>(R.id.tv_skip)

        val tv_cancel = findViewById<TextView>(R.id.tv_cancel)
        if(currentTime>0){
            updateSkipText(0,currentTime.toString())
        }else{
            updateSkipText(1,"跳过阅读水平评估")
        }

        tv_skip?.setOnClickListener {
            //跳过阅读水平评估
            if (TextUtils.equals(tv_skip?.text.toString().trim(), "跳过阅读水平评估")) {
                SensorsDataUtil.setViewProperties(it, SensorsUtil.getElementProperties("EA3B19C5"))
                listener?.onItemClick()
                dismiss()
            }
        }

        tv_cancel.setOnClickListener {
            dismiss()
        }
    }

    interface OnItemClickListener {
        fun onItemClick()
    }


}
