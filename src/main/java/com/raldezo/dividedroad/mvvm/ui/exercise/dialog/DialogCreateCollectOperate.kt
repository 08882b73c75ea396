/*
 * Asks for a new folder name in a centered, full-width dialog that the back button and outside
 * taps cannot close. Confirm trims the text, rejects a blank result with a toast, and otherwise
 * hands the name to `listener.onConfirm` before closing. Cancel closes the dialog first and then
 * notifies `listener.onCancel`. The input is cleared on every `show`, so an old name never
 * reappears.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.databinding.DialogCreateCollectOperateBinding
import com.tencent.liteav.demo.play.R

/**
 * @descripe: 创建收藏夹
 */
class DialogCreateCollectOperate(
    context: FragmentActivity
) : BaseDialog(context), View.OnClickListener {
    lateinit var mDataBinding: DialogCreateCollectOperateBinding
    var listener: OnClickClickListener? = null

    override fun applyDialogWidth() {
        window?.setGravity(Gravity.CENTER);
        val lp = window?.attributes
        window?.setDimAmount(0.4F);
        lp?.width = ScreenUtil.getScreenWidth(activity)
        window?.attributes = lp
        // Leaves the dialog closable only through its own buttons, which keeps `listener` informed
        // of how it ended.
        setCancelable(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismissIfShowing()
                listener?.onCancel()
            }
            com.raldezo.dividedroad.R.id.iv_clear -> {
                mDataBinding.edtName.text.clear()
            }
            com.raldezo.dividedroad.R.id.tv_sure -> {
                // Whitespace-only input such as "   " trims to "" and hits the empty check below.
                val value = mDataBinding.edtName.text.toString()
                    .trim()
                if (value.isNullOrEmpty()) {
                    ToastUtils.showShortToast("请输入文件夹名称")
                    return
                }
                listener?.onConfirm(value)
                dismissIfShowing()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this.activity),
            com.raldezo.dividedroad.R.layout.dialog_create_collect_operate,
            null,
            false
        )
        setContentView(mDataBinding.root)
        // Marks the input's background as selected while it has focus, for a focused look.
        mDataBinding.edtName.setOnFocusChangeListener { view, hasFocus ->
            mDataBinding.llEdtBg.isSelected = hasFocus
        }
        mDataBinding.tvCancel.setOnClickListener(this)
        mDataBinding.ivClear.setOnClickListener(this)
        mDataBinding.tvSure.setOnClickListener(this)


    }

    override fun show() {
        super.show()
        // `Dialog.show()` runs `onCreate` on the first call, so `mDataBinding` is already set by
        // the time it is cleared here.
        mDataBinding.edtName.text.clear()
    }


    interface OnClickClickListener {
        fun onCancel()
        fun onConfirm(name: String)

    }
}
