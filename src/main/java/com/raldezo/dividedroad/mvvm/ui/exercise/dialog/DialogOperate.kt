/*
 * A centered confirmation dialog with a title, a cancel button and an optional confirm button,
 * which reports taps through OnClickClickListener. After onCreate inflates the layout, setContent
 * or setTitle fill the views, and when a keyword is passed it is highlighted in the title with the
 * given color. The cancel button closes the dialog and calls onCancel; the confirm button calls
 * onSure and closes the dialog.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cache.key.CommonHelper
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.databinding.DialogExerciseOperateBinding
import com.raldezo.dividedroad.utils.HighLightKeyWordUtil
import com.tencent.liteav.demo.play.R

class DialogOperate(context: FragmentActivity) : BaseDialog(context), View.OnClickListener {

    private lateinit var mDataBinding: DialogExerciseOperateBinding

    //点击事件回掉的接口对象
    interface OnClickClickListener {

        fun onCancel()
        fun onSure()
    }

    private var clickListener: OnClickClickListener? = null

    /**
     * Centers the window at full screen width with a 0.4 dim; the height is left as the window's
     * existing attributes set it.
     */
    override fun applyDialogWidth() {
        val window = window
        window?.setGravity(Gravity.CENTER)
        val attrs = getWindow()?.attributes
        getWindow()?.setDimAmount(0.4f)
        attrs?.width = ScreenUtil.getScreenWidth(activity)
        getWindow()?.setAttributes(attrs)
    }

    /**
     * An empty title, cancelStr or sureStr leaves that view's current text unchanged, while
     * showSure sets the confirm button to visible or gone on every call. Like setTitle, this
     * writes to mDataBinding and so must follow onCreate.
     */
    fun setContent(
        title: String,
        cancelStr: String,
        sureStr: String,
        showSure: Boolean,
        keyStr: String,
        color: Int
    ) {
        // When keyStr is non-empty, the title goes through HighLightKeyWordUtil with color;
        // otherwise it is shown as plain text.
        if (!TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(keyStr)) {
                val stringBuilder =
                    HighLightKeyWordUtil.highLightKeyWord(
                        color,
                        title, keyStr
                    )
                mDataBinding.tvTitle.setText(stringBuilder)
            } else
                mDataBinding.tvTitle.setText(title)
        }
        if (!TextUtils.isEmpty(cancelStr))
            mDataBinding.tvCancel.setText(cancelStr)
        if (!TextUtils.isEmpty(sureStr))
            mDataBinding.tvSure.setText(sureStr)
        if (showSure)
            mDataBinding.tvSure.visibility = View.VISIBLE
        else
            mDataBinding.tvSure.visibility = View.GONE
    }

    public fun setClickListener(listener: OnClickClickListener) {
        this.clickListener = listener
    }

    /**
     * Uses the same title logic as setContent without touching the buttons; an empty title leaves
     * the old one in place.
     */
    fun setTitle(title: String, keyStr: String, color: Int) {
        if (!TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(keyStr)) {
                val stringBuilder =
                    HighLightKeyWordUtil.highLightKeyWord(
                        color,
                        title, keyStr
                    )
                mDataBinding.tvTitle.setText(stringBuilder)
            } else
                mDataBinding.tvTitle.setText(title)
        }
    }

    /**
     * Cancel dismisses before calling onCancel, while confirm calls onSure before dismissing. With
     * no listener set, both only close the dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {  //取消操作
                dismissIfShowing()
                clickListener?.onCancel()
            }
            com.raldezo.dividedroad.R.id.tv_sure -> {
                clickListener?.onSure()
                dismissIfShowing()
            }
        }
    }

    /**
     * Registers this dialog as the click handler for both buttons after inflating; until this
     * runs, the lateinit binding is unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = CommonHelper.inflateFragmentBinding(
            activity,
            com.raldezo.dividedroad.R.layout.dialog_exercise_operate,
            null,
            false,
            "DataBindingUtil.inflate(\u2026          false\n        )"
        )
        setContentView(mDataBinding.root)
        mDataBinding.tvCancel.setOnClickListener(this)
        mDataBinding.tvSure.setOnClickListener(this)
    }
}
