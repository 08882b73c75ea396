/*
 * Centered input popup prefilled from editInfo that keeps editInfo in step with the trimmed text
 * on every edit. OK hands editInfo to onConfirm and then dismisses. The clear icon shows only
 * while the field holds text, and ll_edit is highlighted while the field has focus. title and
 * editInfo are read only in onCreate, so setMessageText and setEditTextContent must be called
 * before the popup is shown.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.lxj.xpopup.core.CenterPopupView
import com.raldezo.base.R

/**
 * 描述：输入确认框
 *
 */
class MyCollectionEditDialog(context: Context) : CenterPopupView(context) {

    companion object {}

    lateinit var tv_title: TextView
    lateinit var ll_edit: LinearLayout
    lateinit var et_edit: AppCompatEditText
    lateinit var iv_clear: AppCompatImageView
    lateinit var tvCancel: TextView
    lateinit var tvOk: TextView
    var title: String? = ""
    var okString: String? = "确认"
    var cancelString: String? = "取消"
    var editInfo: String? = ""
    /**
     * Receives the trimmed text after any edit, or the untouched initial editInfo, which may be
     * null, if the user never typed.
     */
    var onConfirm: ((String?) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        tv_title = findViewById(R.id.tv_title)
        ll_edit = findViewById(com.raldezo.dividedroad.R.id.ll_edit)
        et_edit = findViewById(com.raldezo.dividedroad.R.id.et_edit)
        iv_clear = findViewById(com.raldezo.dividedroad.R.id.iv_clear)
        tvCancel = findViewById(com.tencent.liteav.demo.play.R.id.tv_cancel)
        tvOk = findViewById(com.raldezo.dividedroad.R.id.tv_ok)
        if (!TextUtils.isEmpty(title)) {
            tv_title.text = title
        }
        // A null or empty editInfo leaves the field blank and the clear icon at its layout
        // default.
        if (!TextUtils.isEmpty(editInfo)) {
            // The watcher is attached later, so this prefill does not trim editInfo or run the
            // visibility logic.
            et_edit.setText(editInfo)
            iv_clear.visibility = VISIBLE
        }
        tvOk.text = okString
        tvCancel.text = cancelString
        // The OK button reports editInfo to onConfirm and closes the dialog; cancel only closes it.
        tvOk.setOnClickListener {
            onConfirm?.invoke(editInfo)
            dismiss()
        }
        tvCancel.setOnClickListener { dismiss() }

        // Clearing goes through the text watcher, which sets editInfo to "" and hides the icon.
        iv_clear.setOnClickListener { et_edit.setText("") }
        et_edit.onFocusChangeListener = OnFocusChangeListener { _: View?, isFocus: Boolean -> ll_edit.isSelected = isFocus }
        // Starts unhighlighted until the focus listener reports focus.
        ll_edit.isSelected = false
        et_edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Stored trimmed, so "  abc " becomes "abc".
                editInfo = editable.toString().trim()
                // The check uses the untrimmed text, so whitespace-only input keeps the icon
                // visible while editInfo is already "".
                if (TextUtils.isEmpty(editable.toString())) {
                    iv_clear.visibility = GONE
                } else {
                    iv_clear.visibility = VISIBLE
                }
            }
        })
    }

    /**
     * message
     */
    fun setMessageText(title: String?) {
        // Read only in onCreate, so it has no effect once the popup has been created.
        this.title = title
    }

    /**
     * editInfo
     */
    fun setEditTextContent(editInfo: String?) {
        // Read only in onCreate, so it has no effect once the popup has been created.
        this.editInfo = editInfo
    }

    override fun getImplLayoutId(): Int {
        return com.raldezo.dividedroad.R.layout.dialog_common_my_collection_edit
    }
}
