/*
 * Describes one uploaded screenshot record as a list item: its dates and times, its review status
 * as a number and as text, and an observable unread message count. The IModel methods supply the
 * item's row layout. The color and icon helpers map the review status text to display resources
 * for data binding.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

/**
 * 所有上传截图记录的bean
 */
data class AllUploadScreenShotRecordBean
        (
        var date: String,//照片实际上传日期或者时间
        var id: String,
        var lastUploadTime: String,//照片上传的实际日期
        var reviewStatus: Int,//审核状态 0=待审核 1=已通过 2=已驳回
        var reviewStatusStr: String,
        var time: String,//照片上传的实际时间
        @Bindable var unreadMessage: Int = -1//会话未读消息条数
) : BaseObservable(), IModel {

    // The row layout id doubles as the item's view type.
    override fun dataType(): Int {
        return R.layout.item_record_layout
    }

    override fun getData(): CharSequence {
        return ""
    }

    // Two records are equal when every field except unreadMessage matches, so a change in unread
    // count alone does not make an item differ.
    override fun equals(other: Any?): Boolean {
        (other as? AllUploadScreenShotRecordBean)?.let {
            if (it.reviewStatusStr == reviewStatusStr &&
                    it.date == date &&
                    it.id == id &&
                    it.lastUploadTime == lastUploadTime &&
                    it.reviewStatus == reviewStatus &&
                    it.time == time) {
                return true
            }
        }
        return false
    }

    // Hashing by id alone stays consistent with equals, since equal records always share an id.
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun onDestroy() {
    }

    /**
     * 根据审核状态返回文字颜色
     */
    fun getReviewStatusStrColor(): Int {
        // The choice is made on the status text, not on reviewStatus. Any text other than the two
        // listed, including an empty string, falls through to the last color.
        return when (reviewStatusStr) {
            "待审核" -> {
                ContextCompat.getColor(BaseApplication.getInstance().applicationContext, R.color.cl_6)
            }
            "已通过" -> {
                ContextCompat.getColor(BaseApplication.getInstance().applicationContext, R.color.cl0CCFC9)
            }
            else -> {
                ContextCompat.getColor(BaseApplication.getInstance().applicationContext, R.color.clf55a5a)
            }
        }
    }

    /**
     * 是否被选中，是否是代审核的消息
     *
     */
    fun updateSrc(isCheck: Boolean): Drawable? {
        // A pending record always shows the unchecked icon whatever isCheck says; only other
        // records reflect the selection.
        return if (reviewStatusStr == "待审核") {
            ContextCompat.getDrawable(BaseApplication.getInstance().applicationContext, R.mipmap.ic_no_check)
        } else {
            if (isCheck) {
                ContextCompat.getDrawable(BaseApplication.getInstance().applicationContext, R.mipmap.icon_choose_green)
            } else {
                ContextCompat.getDrawable(BaseApplication.getInstance().applicationContext, R.drawable.bg_round_ic)
            }
        }
    }
}
