/*
 * Shows home page menu entries as an icon and a title, and a tap routes to the element's page
 * after a tracking property is attached to the view. Two constructor flags shape the adapter.
 * gridStyle sizes each cell when its holder is created. whiteText paints titles white and leaves
 * taps with no handler. The adapter also takes its library's DraggableModule interface.
 */
package com.raldezo.dividedroad.mvvm.ui.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.global.RouteSkipPageHelper
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.raldezo.dividedroad.utils.sensorsdata.SensorsUtil
import com.raldezo.dividedroad.mvvm.ext.dp
import com.raldezo.dividedroad.mvvm.ext.resColor

class HomePageMenuAdapter(
    private val gridStyle: Boolean = false,
    private val whiteText: Boolean = false
) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_home_page_menu) , DraggableModule{
    init {
        // With whiteText set, no item click listener is registered, so those menus neither
        // navigate nor record taps.
        if (!whiteText) {
            setOnItemClickListener { _, view, position ->
                val element = data[position] as ModelElementData?
                val signId = element?.signId
                // A fixed table turns signId into a tracking code. A missing element or an empty
                // signId passes null, and an unlisted id passes an empty string.
                SensorsDataUtil.setViewProperties(view , SensorsUtil.getElementProperties(if (element == null || TextUtils.isEmpty(signId)) null else when(signId){
                    "1005" ->  "EA1B10"
                    "1015" ->  "EA1B8"
                    "1023" ->  "EA1B13"
                    "1024" ->  "EA1B16"
                    "1020" ->  "EA1B6"
                    "6005" ->  "EA1B5"
                    "1019" ->  "EA1B12"
                    "6003" ->  "EA1B5"
                    "1004" ->  "EA1B7"
                    "1006" ->  "EA1B9"
                    "1026" ->  "EA1B24"
                    "2002" ->  "EA1B11"
                    else ->  ""
                }))
                // Navigation runs after the properties are set. It casts the entry as non-null, so
                // a null entry throws here.
                RouteSkipPageHelper.skip(context, data[position] as ModelElementData)
            }
        }
    }
    override fun convert(holder: BaseViewHolder, item: Any) {
        val response = (item as ModelElementData)
        holder.setText(R.id.tv_menu, response.title)
        if (whiteText) {
            holder.getView<TextView>(R.id.tv_menu).setTextColor(
                resColor(R.color.white)
            )
        }
        val iv_cover = holder.getView<ImageView>(R.id.iv_menu)
        ImageUtil.loadFitXY(iv_cover.context, response.imgUrl, iv_cover, true)
    }

    //按样式调整条目宽度与边距
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // A grid cell's width comes from the screen width. With 1080 pixels and 15.dp at 45
        // pixels, (1080 − 45) × 3 / 13 = 238 after integer division. The icon then gets 15.dp side
        // margins. This runs once per created holder, not on each bind.
        if (gridStyle) {
            // The application's display metrics are used, so the width follows the full screen and
            // not the list's own width.
            val w = BaseApplication.getInstance().resources.displayMetrics.widthPixels
            val width = (w - 15.dp) * 3 / 13
            viewHolder.itemView.layoutParams.width = width
            val ivMenu = viewHolder.getView<ImageView>(R.id.iv_menu)
            val layoutParams = ivMenu.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                15.dp,
                0,
                15.dp,
                0
            )
            ivMenu.layoutParams = layoutParams
        } else {
            // Non-grid cells keep their layout width and only get 10.dp of padding at the top and
            // bottom.
            viewHolder.itemView.setPadding(
                0,
                10.dp,
                0,
                10.dp
            )
        }
    }
}
