/*
 * Shows or hides the unlock-count title and subtitle based on each UnlockLevelCountResponse. On
 * the shown path, it also saves the unlock count for the current maxBadgeId.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.raldezo.dividedroad.mvvm.entity.UnlockLevelCountResponse

class UnlockLevelCountObserver(val fragment: ReadingPracticeFragment) : Observer<Any?> {
    override fun onChanged(countResponse: Any?) {
        val countResponse = countResponse as UnlockLevelCountResponse
        // Only an isShowUnlockSum of 0 shows the counts. A value of 1 hides both views, and null
        // or any other value returns without changing visibility.
        if (countResponse.isShowUnlockSum == null || countResponse.isShowUnlockSum != 0) {
            if (countResponse.isShowUnlockSum != null && countResponse.isShowUnlockSum == 1) {
                fragment.titleView?.visibility = View.GONE
                fragment.subtitleView?.visibility = View.GONE
            }
            return
        }
        fragment.titleView?.visibility = View.VISIBLE
        fragment.subtitleView?.visibility = View.VISIBLE
        fragment.titleView
            ?.text = countResponse.homeTab0.toString()
        fragment.subtitleView
            ?.text = countResponse.homeTab1.toString()
        fragment.viewModel.unlockLevelCountSave(
            fragment.viewModel.speedreadMyInfoResponse.getValue()?.maxBadgeId)
    }
}
