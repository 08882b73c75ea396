/*
 * Binds a mixed list of provinces and cities into one title cell each, with a per-item selection
 * highlight. Title clicks reach the host through the child-click listener.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.SelectLocationResponse

class SpeedReadCityAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_speed_read_city) {

    init {
        addChildClickViewIds(com.raldezo.base.R.id.tv_title)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items must implement IModel or the cast throws; an IModel that is neither type leaves
        // the recycled title unchanged.
        val model = item as IModel
        val title = helper.getView<TextView>(com.raldezo.base.R.id.tv_title)
        if (model is SelectLocationResponse) {
            title.text = model.provinceName
            title.isSelected = model.selectItem
        } else if (model is SelectLocationResponse.FzdBsCityVOListBean) {
            title.text = model.cityName
            title.isSelected = model.selectItem
        }
    }
}
