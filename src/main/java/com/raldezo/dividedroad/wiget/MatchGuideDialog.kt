package com.raldezo.dividedroad.wiget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.databinding.GuideMatchGuideBinding

/**
 * The first-visit guide of the word-pair cards: fills the screen, its content starting topOffset px
 * from the top (just under the top card); a tap anywhere closes it.
 */
class MatchGuideDialog(activity: FragmentActivity?) : BaseDialog(activity) {

    val binding: GuideMatchGuideBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.guide_match_guide, null, false)
    }

    init {
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.root.setOnClickListener { dismiss() }
    }

    fun setTopOffset(topOffset: Int) {
        binding.root.setPadding(binding.root.paddingLeft, topOffset, binding.root.paddingRight, binding.root.paddingBottom)
    }
}
