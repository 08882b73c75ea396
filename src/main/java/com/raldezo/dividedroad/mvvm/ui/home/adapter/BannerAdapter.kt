/*
 * Banner image adapter for String items, created with no initial data; onBindView binds nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerAdapter protected constructor() : BannerImageAdapter<String>(null) {

    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {

    }
}
