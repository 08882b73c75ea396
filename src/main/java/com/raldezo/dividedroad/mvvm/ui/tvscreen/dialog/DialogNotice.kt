/*
 * Shows a centered, full-width dialog over a 70% dim, holding a fixed notice in which one key
 * sentence is drawn in an accent color. showNotice shows the dialog first and then fills the text.
 * The order matters because a Dialog runs onCreate on its first show(), and only onCreate assigns
 * mDataBinding. Tapping the confirm view calls the optional listener and then dismisses the
 * dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.tvscreen.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogTvNoticeBinding
import com.raldezo.dividedroad.utils.HighLightKeyWordUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 提示
 */
class DialogNotice(context: FragmentActivity) : BaseDialog(context), View.OnClickListener {

    lateinit var mDataBinding: DialogTvNoticeBinding
     /**
      * Optional; when it is null, a confirm tap only dismisses the dialog.
      */
     var clickListener: OnClickClickListener? = null

    override fun updateWindowLayout() {
        this.window?.setGravity(Gravity.CENTER)

        val attributes = this.window?.attributes
        this.window?.setDimAmount(0.7f)
        attributes?.width = ScreenUtil.getScreenWidth(activity)
        this.window?.attributes = attributes

    }


    fun showNotice() {
        // The guard avoids calling show() on a dialog that is already visible, and the call must
        // come before the binding is used below.
        if (!isShowing) {
            this.show()
        }

        // 需要高亮显示的关键句
        val keyWord = "星途给每位用户提供10次免费投屏体验，如需体验更多次数，可按需购买投屏增值服务。"

        val content: String = "因【乐播投屏】服务进行全平台新版本服务升级，在2022年9月30日后即启用新版本-乐播投屏Pro，旧版投屏将完全停止维护，不再提供技术支持，升级后的【乐播投屏】服务为商用服务，需付费使用，现为保证良好的用户体验，" +
            keyWord +
            " 为此给您带来不便，我们深表歉意！"

        // Resolved through the dialog's context, so the resource is read in that context's theme
        // and configuration.
        val keyWordColor = ContextCompat.getColor(context, R.color.color_2AC1AE)

        // With an empty key word, the plain text is set without any spans.
        if (!TextUtils.isEmpty(keyWord)) {

            val spanned = HighLightKeyWordUtil.highLightKeyWord(
                keyWordColor,
                content, keyWord)

            // The spanned text from the helper is set as is, so its styling shows in the text
            // view.
            mDataBinding.tvContent.text = spanned

        } else {
            mDataBinding.tvContent.text = content

        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_know -> {

                // The listener runs before dismiss(), so its code sees the dialog still showing.
                clickListener?.onConfirm()
                dismiss()

            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    interface OnClickClickListener {
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 使用 setContentView 填充布局
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_tv_notice, null, false)

        setContentView(mDataBinding.root)
        mDataBinding.tvKnow.setOnClickListener(this)
    }

}
