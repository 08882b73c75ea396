/*
 * Turns a memory crystal claim result into a call to the fragment's everyday gain dialog. The
 * response status is inverted into the dialog's first argument, and number is passed through
 * unchanged.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import androidx.lifecycle.Observer
import com.raldezo.dividedroad.mvvm.entity.ReceiveMemoryCrystalResponse

/**
 * 领取记忆水晶 observer：
 * status == 0 时以类型 1 弹出每日领取弹窗，status == 1 时以类型 0 弹出
 */
class MemoryCrystalObserver(
    private val fragment: ReadingPracticeFragment
) : Observer<ReceiveMemoryCrystalResponse> {

    override fun onChanged(it: ReceiveMemoryCrystalResponse) {
        val responseBean = it
        // Status values other than 0 and 1 match no branch, so no dialog is shown.
        when (responseBean.status) {
            0 -> fragment.showEverydayGainDialog(
                1,
                responseBean.number
            )

            1 -> fragment.showEverydayGainDialog(
                0,
                responseBean.number
            )
        }
    }
}
