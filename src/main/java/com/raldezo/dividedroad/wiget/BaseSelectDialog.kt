/*
 * Base for bottom dialogs with a title bar and a close icon. Subclasses supply a title and a body
 * layout, which onCreate inflates into the shared content frame. The window is pinned to the
 * bottom at full screen width.
 */
package com.raldezo.dividedroad.wiget

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.hpplay.common.utils.ScreenUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.DialogBaseSelectBinding

/**
 * 带标题和关闭按钮的底部弹窗
 */
abstract class BaseSelectDialog(activity: FragmentActivity) : BaseDialog(activity) {

    protected val binding: DialogBaseSelectBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_base_select,
            null,
            false
        )
    }

    protected abstract fun getTitle(): String

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * The binding property is declared above this block, so its lazy delegate already exists when
     * this line first reads it.
     */
    init {
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The abstract members are called here rather than in init, so any subclass fields they
        // read are already set.
        LayoutInflater.from(context).inflate(getLayoutId(), binding.contentFrame)
        binding.tvTitle.text = getTitle()

        binding.closeIcon.setOnClickListener {
            dismissIfShowing()
        }
    }

    override fun applyDialogWidth() {
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.apply {
            width = ScreenUtil.getScreenWidth(activity)
        }?.also { window?.attributes = it }
    }
}
