/*
 * Full-screen dialog whose content is a data-bound layout; a tap anywhere on its root closes it.
 */
package com.raldezo.dividedroad.aac.ui.activity.paradise

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.GuideParadiseDialogBinding
import com.raldezo.dividedroad.wiget.BaseDialog

/**
 * 乐园新手引导：铺满屏幕，点任意处关闭。
 */
class ParadiseGuideDialog(activity: FragmentActivity) : BaseDialog(activity) {

    /**
     * Inflated with no parent; the init block reads it first, so it exists once the dialog is
     * built.
     */
    val binding: GuideParadiseDialogBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.guide_paradise_dialog, null, false)
    }

    init {
        setContentView(binding.root)
        // Set after the content, so the window fills the screen in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.root.setOnClickListener { dismiss() }
    }

    fun showGuide() {
        showSafely()
    }
}
