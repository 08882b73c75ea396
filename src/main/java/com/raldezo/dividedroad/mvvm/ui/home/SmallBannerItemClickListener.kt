/*
 * Handles taps on the fragment's small banner with the same flow as the main one. It finds the
 * item at the tapped position, may first attach analytics properties for one signId, and then has
 * the fragment open it.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import android.text.TextUtils
import android.view.View

import com.raldezo.dividedroad.mvvm.entity.HomePageInfo
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.stx.xhb.androidx.XBanner

class SmallBannerItemClickListener(val items: List<ModelElementData>?, val homeFragment: HomePageFragment_3_0_0, info: HomePageInfo) :
    XBanner.OnItemClickListener {
    override fun onItemClick(
        banner: XBanner?,
        model: Any?,
        view: View?,
        position: Int
    ) {
        // A null list ignores the tap; a position outside the list throws on lookup.
        if (items != null) {
            if (TextUtils.equals("1026", items[position].signId)) {
                // The properties go on bannerHomeSmall, not the main banner view.
                SensorsDataUtil.setViewProperties(
                    homeFragment.bannerHomeSmall,
                    SensorsUtil.getElementProperties("EA1B23")
                )
            }
            homeFragment.openBannerItem(items[position])
        }
    }
}
