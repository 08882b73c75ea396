/*
 * Ignores the badge-task value, including null, and on every change asks the fragment to request
 * my-info again.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import androidx.lifecycle.Observer
import com.raldezo.dividedroad.mvvm.entity.ReadingPracticeBadgeTaskResponse

/**
 * 徽章任务 observer：收到结果后刷新 mineInfo
 */
class BadgeTaskObserver(private val fragment: ReadingPracticeFragment) :
    Observer<ReadingPracticeBadgeTaskResponse?> {
    override fun onChanged(t: ReadingPracticeBadgeTaskResponse?) {
        fragment.requestSpeedreadMyInfo()
    }
}
