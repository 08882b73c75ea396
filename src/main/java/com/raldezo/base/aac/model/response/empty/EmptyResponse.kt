/*
 * List item for an empty list. dataType picks the layout and content supplies the text, and
 * subclasses change only the layout. getData returns an empty string.
 */
package com.raldezo.base.aac.model.response.empty

import android.annotation.SuppressLint
import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel

@SuppressLint("ParcelCreator")
open class EmptyResponse :IModel {

    // Falls back to the default empty text when no content was set
    var content:String? = null
        get() = field ?: BaseApplication .getInstance().getString(R.string.str_empty)

    /**
     * Passing null here lets the content getter fall back to the default string.
     */
    constructor():this(null)

    constructor(content:String?){
        this.content = content
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int = R.layout.item_list_empty

    override fun onDestroy() {
    }
}
