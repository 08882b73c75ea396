/*
 * Fills the fragment's badge scroll view from each new badge list, schedules a badge highlight
 * when a badge event is pending, and shows the first guide once.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.fragment

import com.raldezo.dividedroad.mvvm.entity.IndexBadgeListResponse

import androidx.lifecycle.Observer
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV
class BadgeListObserver(val fragment: ReadingPracticeFragment) : Observer<Any?> {
    override fun onChanged(badges: Any?) {
        val badges = badges as List<IndexBadgeListResponse>
        fragment.binding?.badgeScrollView?.setData2(badges)
        if (fragment.fastReadBadgeEvent != null) {
            fragment.binding?.badgeScrollView?.postDelayed(BadgeListRunnable(this), 500L)
        }
        fragment.context?.let { checkNotNull(it) }
        // The flag is saved before showGuide1 runs, so each guide key and login id pair gets the
        // guide once; a null id joins the key as the text null.
        if (!getDefaultMMKV().decodeBool(fragment.readGuideKey + fragment.viewModel.loginModel?.id, false)) {
            getDefaultMMKV().encode(fragment.readGuideKey + fragment.viewModel.loginModel?.id, true)
            fragment.showGuide1()
        }
    }
}
