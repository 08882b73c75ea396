/*
 * Full-screen popup reporting a finished answering session. Title, reading speed, reading
 * efficiency and score come in through the constructor and are written into the layout once in
 * onCreate. Button taps are tagged with analytics element properties and then forwarded to
 * listener; the click handler itself never dismisses the popup.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.base.R
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil

/**
 * 答题结果
 */
class AnswerResultDialog(
    context: Context,
    var title: String?,
    var readSpeed: String?,
    var readEfficiency: String?,
    var score: String?,
) : FullScreenPopupView(context) {

    /**
     * Nullable: if the caller assigns no listener before showing, a button tap only records the
     * analytics properties.
     */
    var listener: OnItemClickListener? = null

    override fun getImplLayoutId(): Int {
        return com.raldezo.dividedroad.R.layout.dialog_answer_result
    }

    override fun onCreate() {
        super.onCreate()


        // This id comes from com.raldezo.base.R, while the other views use the app's R, so the
        // layout must contain that id.
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_read_speed).text = "$readSpeed" + "字/分钟"
        findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_read_efficiency).text = "$readEfficiency" + "字/分钟"
        findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_score).text = score


        findViewById<TextView>(com.raldezo.dividedroad.R.id.tv_but).setOnClickListener {
            SensorsDataUtil.setViewProperties(it,
                SensorsUtil.getElementProperties("EA3B19C6"))
            listener?.onItemClick()
        }
    }

    fun interface OnItemClickListener {
        fun onItemClick()
    }


}
