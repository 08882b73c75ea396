/*
 * End-of-list footer item that uses the no-more layout; title is stored, but getData returns an
 * empty string.
 */
package com.raldezo.base.aac.model.response.empty

import com.raldezo.base.R
import com.raldezo.base.base.IModel

data class Footer(var title:String?) :IModel{
    override fun getData(): CharSequence = ""

    override fun dataType(): Int = R.layout.footer_no_more_layout

    override fun onDestroy() {
    }
}
