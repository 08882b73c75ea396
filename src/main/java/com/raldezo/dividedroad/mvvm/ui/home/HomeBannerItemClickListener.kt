/*
 * Handles taps on the fragment's main banner. It looks up the tapped item by position, may attach
 * analytics properties to bannerHome, and then hands the item to the fragment to open.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.text.TextUtils
import android.view.View

import com.raldezo.dividedroad.mvvm.entity.HomePageInfo
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.stx.xhb.androidx.XBanner

class HomeBannerItemClickListener(val items: List<ModelElementData>?, val homeFragment: HomePageFragment_3_0_0, info: HomePageInfo) :
        XBanner.OnItemClickListener {
    override fun onItemClick(banner: XBanner?, model: Any?, view: View?, position: Int) {
        // A null list ignores the tap. The position must be a valid index into items, or the
        // lookup throws.
        if (items != null) {
            // Only an item whose signId equals "1026" gets the fixed element properties before it
            // opens.
            if (TextUtils.equals("1026", items[position].signId)) {
                SensorsDataUtil.setViewProperties(
                    homeFragment.bannerHome,
                    SensorsUtil.getElementProperties("EA1B23")
                )
            }
            homeFragment.openBannerItem(items[position])
        }
    }
}
