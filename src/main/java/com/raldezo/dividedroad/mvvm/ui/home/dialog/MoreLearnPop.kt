/*
 * Shows menu items in a full-screen popup as a three-column grid; tapping an item routes to its
 * target through RouteSkipPageHelper and closes the popup. onCreate copies menuList into the
 * adapter once, so setListData must be called before the popup is created. Later calls change the
 * field but do not refresh the grid.
 */
package com.raldezo.dividedroad.mvvm.ui.home.dialog

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.adapter.MoreLearnAdapter
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ModelElementData

class MoreLearnPop(val mContext: Activity) : FullScreenPopupView(mContext) {
    lateinit var adapter: MoreLearnAdapter
    var menuList: List<ModelElementData> = ArrayList()

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        val rvMenu = findViewById<RecyclerView>(R.id.rv_menu)
        rvMenu.layoutManager = GridLayoutManager(null, 3)
        adapter = MoreLearnAdapter()
        rvMenu.adapter = adapter
        adapter.setList(menuList)
        // The lambda's adapter parameter shadows the field. The tapped entry is read from its data
        // at the clicked position, routed, and then the popup is dismissed.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ModelElementData
            RouteSkipPageHelper.skip(mContext, item)
            dismiss()
        }
    }

    /**
     * This only replaces the field; after onCreate it has no effect on the visible list.
     */
    fun setListData(bookLists: List<ModelElementData>) {
        menuList = bookLists
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_more_learn
    }
}
