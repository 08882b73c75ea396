/*
 * Runs after a free-course page request and syncs the fragment's list and refresh layout with
 * HomeTasteViewModel's courseList and hasNext.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.raldezo.dividedroad.R

class HomeTasteItemUpdateData(val fragment: HomeTasteItemFragment) : Runnable {
    override fun run() {
        // The whole courseList replaces the adapter data, so the view model's list must already
        // hold every loaded page.
        fragment.adapter.setList(fragment.tasteViewModel.courseList)
        // Footers are cleared first, so repeated calls leave at most one end-of-list footer.
        fragment.adapter.removeAllFooterView()

        fragment.binding.refreshLayout.finishRefresh()
        // When no pages remain, a footer with fixed text is added and load-more is marked as
        // exhausted.
        if (fragment.tasteViewModel.hasNext) {
           fragment.binding.refreshLayout.finishLoadMore(true)
        } else {
            val footView = LayoutInflater.from(fragment.context).inflate(R.layout.view_footer_home_page_free_course, fragment.binding.rvList, false)
            (footView.findViewById(R.id.tv_footer) as AppCompatTextView).text = "已显示全部 ~"
            fragment.adapter.addFooterView(footView)
            fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
