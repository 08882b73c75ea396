/*
 * Registers two row layouts for home page items, one for item type 0 and one for item type 1. Each
 * HomePageItemEntity's item type decides which layout is inflated. convert binds no fields, so
 * each row shows its layout as inflated. The two holder overrides only call the base class.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.HomePageItemEntity

class HomePageAdapter : BaseMultiItemQuickAdapter<HomePageItemEntity, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_home_page_text_book)
        addItemType(1, R.layout.item_home_page_text_book_class)
    }

    override fun convert(helper: BaseViewHolder, item: HomePageItemEntity) {
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        return holder
    }

}
