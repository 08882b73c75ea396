/*
 * Centered popup that asks the user to confirm deleting a course from history. The caller sets the
 * text and click listeners first. onCreate then copies them onto the layout's views once, when the
 * popup is built, so changes made afterwards do not reach the screen.
 */
package com.raldezo.dividedroad.mvvm.ui.synccourse.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R

/**
 * 历史学习课程 删除弹窗
 */
class HistoryDeleteDialog(context: Context) : CenterPopupView(context) {
    @JvmField
    var okListener: View.OnClickListener? = null
    @JvmField
    var cancelListener: View.OnClickListener? = null
    lateinit var tv_info: AppCompatTextView
    lateinit var tvCancel: TextView
    lateinit var tvOk: TextView
    /**
     * Empty or null keeps whatever text the layout already gives tv_info.
     */
    var title: String? = ""
    var okString: String? = "确认" // 如果不想显示，设置成null
    var cancelString: String? = "取消" // 如果不想显示，设置成null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_history_delete
    }

    /**
     * Must be called before the popup is created to take effect.
     */
    fun setInfo(str: String) {
        this.title = str
    }

    companion object {
        const val defaultValue = 0
    }

    override fun onCreate() {
        super.onCreate()
        tv_info = findViewById(R.id.tv_info)
        tvCancel = findViewById(R.id.tv_cancel)
        tvOk = findViewById(R.id.tv_ok)
        if (!TextUtils.isEmpty(title)) {
            tv_info.text = title
        }
        // A null string here gives the button empty text.
        tvCancel.text = cancelString
        tvOk.text = okString
        tvCancel.setOnClickListener(cancelListener)
        tvOk.setOnClickListener(okListener)
    }
}
