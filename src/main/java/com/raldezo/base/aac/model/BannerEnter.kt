/*
 * One banner entry for the banner library, carrying a single resource identifier string.
 */
package com.raldezo.base.aac.model

import com.stx.xhb.androidx.entity.SimpleBannerInfo

data class BannerEnter(@JvmField var resId: String) : SimpleBannerInfo()
