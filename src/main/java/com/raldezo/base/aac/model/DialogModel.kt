/*
 * Holds observable, data-bound state for a generic dialog: its layout id, texts, and button
 * backgrounds and colors. Layouts read texts and visibility through the string keys title,
 * content, ok and cancel, so those keys must match between the layout and this class. Subclasses
 * change these fields in init and may override initData to adjust the inflated view.
 */
package com.raldezo.base.aac.model

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel

open class DialogModel : BaseObservable(), IModel {
    /**
     * dataType returns this value, so it also serves as the model's type id.
     */
    var lay: Int = R.layout.dialog_default_layout
    @Bindable
    var title = ""
    @Bindable
    var content: CharSequence = ""
    var okBG = R.drawable.btn_green
    var cancelBG = R.drawable.btn_strick_green
    var okColor = R.color.white
    var cancelColor = R.color.colorGreen
    @Bindable
    var ok: String = BaseApplication.getInstance().getString(R.string.btn_ok)
    @Bindable
    var cancel: String = BaseApplication.getInstance().getString(R.string.btn_cancel)

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return lay
    }

    override fun onDestroy() {

    }

    /**
     * A null or unknown key returns empty text.
     */
    fun getData(string: String?): CharSequence {
        return when (string) {
            "title" -> title
            "content" -> content
            "ok" -> ok
            "cancel" -> cancel
            else -> ""
        }
    }

    /**
     * Empty text hides that view with GONE, while an unknown key stays VISIBLE. For example, an
     * empty title hides only the title and the buttons still show.
     */
    fun getVisible(string: String?): Int {
        return when (string) {
            "title" -> if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
            "content" -> if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
            "ok" -> if (TextUtils.isEmpty(ok)) View.GONE else View.VISIBLE
            "cancel" -> if (TextUtils.isEmpty(cancel)) View.GONE else View.VISIBLE
            else -> View.VISIBLE
        }
    }

    fun getCancelBGImage(): Drawable? {
        return BaseApplication.getInstance().getDrawable(cancelBG)
    }

    fun getOkBGImage(): Drawable? {
        return BaseApplication.getInstance().getDrawable(okBG)
    }

    fun getCancelColorImage(): Int? {
        return BaseApplication.getInstance().resources.getColor(cancelColor)
    }

    /**
     * This hook does nothing by default. TencentDialogModel overrides it to make its links
     * clickable.
     */
    open fun initData(view: View) {

    }
}
