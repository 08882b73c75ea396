/*
 * Shows a centered XPopup confirmation dialog for deleting courses. Callers set the message,
 * button labels and click listeners through the setters, and onCreate reads them all once when the
 * popup is built, so changes made after that do not reach the views.
 */
package com.raldezo.dividedroad.mvvm.ui.learn.dialog

import android.content.Context
import android.text.Html
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.dividedroad.R
import android.widget.TextView

class DeleteCourseDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_course
    }

    //默认
    var title: String? = ""
    var okString: String? = "确认"
    var cancelString: String? = "取消"
    lateinit var tv_info: AppCompatTextView
    lateinit var tvCancel: TextView
    lateinit var tvOk: TextView
    private var okListener: OnClickListener? = null
    private var cancelListener: OnClickListener? = null

    /**
     * okString replaces the label even when it is null, and a null label leaves the button text
     * empty.
     */
    fun setOkAction(listener: OnClickListener, okString: String? = "确认") {
        this.okString = okString
        okListener = listener
    }

    fun setCancelAction(
        listener: OnClickListener,
        cancelString: String? = "取消"
    ) {
        this.cancelString = cancelString
        cancelListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        tv_info = findViewById(R.id.tv_info)
        tvCancel = findViewById(com.tencent.liteav.demo.play.R.id.tv_cancel)
        tvOk = findViewById(R.id.tv_ok)
        // An empty or null title, which is the default, falls back to the built-in warning; the
        // font tag tints its middle sentence.
        if (TextUtils.isEmpty(title)) {
            tv_info.text =
                Html.fromHtml("此操作涉及到账户安全性，<font color='#2AC1AE'>请确认是本人操作，课程删除后可能无法恢复，</font>请确认是否继续操作！您仍要删除选中的课程吗？")
        } else {
            tv_info.text = title
        }
        tvCancel.text = cancelString
        tvOk.text = okString
        // A listener that was never set stays null, so no action of this dialog runs when that
        // button is clicked.
        tvCancel.setOnClickListener(cancelListener)
        tvOk.setOnClickListener(okListener)
    }

    fun setInfo(str: String) {
       title = str
    }
}
