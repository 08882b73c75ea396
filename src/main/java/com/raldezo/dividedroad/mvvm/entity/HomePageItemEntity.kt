/*
 * Adapter item that reports item type 0 for every instance.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

class HomePageItemEntity : MultiItemEntity {
    override val itemType: Int
        get() = 0

    companion object
}
