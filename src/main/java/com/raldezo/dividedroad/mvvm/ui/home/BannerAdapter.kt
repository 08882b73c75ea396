/*
 * Banner adapter over string items, built on the banner library's image adapter and started with
 * no data list.
 */
package com.raldezo.dividedroad.mvvm.ui.home

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerAdapter protected constructor() : BannerImageAdapter<String>(null) {
    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
    }

}
