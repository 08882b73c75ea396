/*
 * Binds titled menu sections. Each section hosts its own nested three-column grid, backed by a new
 * MoreMenuAdapter. Taps on a grid cell reach itemClickListener.onMenuClick with the tapped
 * ModelElementData. The listener is read at tap time, so it may be assigned after binding. A
 * section whose list is null hides its grid.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.HomeMenuList
import com.raldezo.dividedroad.mvvm.entity.ModelElementData

/**
 * 更多菜单列表适配器
 */
class MoreMenuListAdapter : BaseQuickAdapter<HomeMenuList, BaseViewHolder>(R.layout.item_more_menu_list) {
    
    var itemClickListener: OnItemClickListener? = null
    
    override fun convert(holder: BaseViewHolder, item: HomeMenuList) {
        val homeMenuList = item
        holder.setText(
            com.raldezo.base.R.id.tv_title, homeMenuList.title
        )
        val cvContent = holder.getView<RecyclerView>(R.id.cv_content)
        if (homeMenuList.list != null) {
            cvContent.visibility = View.VISIBLE
            // With nested scrolling off, the inner grid does not scroll on its own inside the
            // outer list.
            cvContent.isNestedScrollingEnabled = false
            cvContent.layoutManager = GridLayoutManager(context, 3)
            // A fresh adapter and layout manager are built on every bind, so a recycled holder
            // never keeps the previous section's items.
            val rvAdapter = MoreMenuAdapter()
            cvContent.adapter = rvAdapter
            // The section's list is cast to MutableList and handed to the inner adapter as its
            // data.
            rvAdapter.setNewInstance(homeMenuList.list as MutableList<ModelElementData>)
            rvAdapter.setOnItemClickListener { adapter, _, position ->
                itemClickListener?.onMenuClick(adapter.data[position] as ModelElementData)
            }
        } else {
            // GONE removes the grid's space entirely for sections without a list.
            cvContent.visibility = View.GONE
        }
    }
    
    /**
     * 菜单点击监听回调
     */
    interface OnItemClickListener {
        /**
         * 菜单子项回调
         *
         * @param item ModelElementData
         */
        fun onMenuClick(item: ModelElementData)
    }
    
}
