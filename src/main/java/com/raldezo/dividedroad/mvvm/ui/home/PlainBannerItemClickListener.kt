/*
 * Opens the tapped banner item through the fragment and attaches no analytics properties; when the
 * list is null, taps do nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.view.View

import com.raldezo.dividedroad.mvvm.entity.HomePageInfo
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.stx.xhb.androidx.XBanner

/** 轮播点击，不上报埋点 */
class PlainBannerItemClickListener(val items: List<ModelElementData>?, val homeFragment: HomePageFragment_3_0_0, info: HomePageInfo) :
        XBanner.OnItemClickListener {
    override fun onItemClick(banner: XBanner?, model: Any?, view: View?, position: Int) {
        // The position indexes items directly, so it must be within range.
        items?.let { homeFragment.openBannerItem(it[position]) }
    }
}
