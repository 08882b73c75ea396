/*
 * Holds title bar settings: back icons, a title that defaults to the app name, optional menu and
 * bar values, an id, and the text and bar colors.
 */
package com.raldezo.base.aac.model

import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel

class TitleModel : IModel {
    var back: Int = R.drawable.btn_back
    var backBtnWhite = R.drawable.ic_back
    var title: String = BaseApplication.getInstance().getString(R.string.app_name)
    var menu: Int? = null
    /**
     * Assign a color resource id here, but reads return the resolved color value, not the id.
     */
    var color: Int = R.color.color_3
        get() {
            return BaseApplication.getInstance().resources.getColor(field)
        }
    /**
     * The bar color works the same way: it stores a resource id and its getter resolves it.
     */
    var barColor: Int = R.color.white
        get() {
            return BaseApplication.getInstance().resources.getColor(field)
        }
    var bar: Boolean? = null
    var id: String? = null

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}

    override fun dataType(): Int {
        return 0
    }

    companion object {
        const val scope = "title"
        private const val serialVersionUID = 4481213548188025213L
    }
}
