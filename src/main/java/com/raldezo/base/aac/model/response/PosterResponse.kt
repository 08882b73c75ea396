/*
 * Describes one poster for a list row laid out with item_list_poster. It extends BaseObservable
 * for data binding, though no property here notifies changes.
 */
package com.raldezo.base.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.R
import com.raldezo.base.base.IModel

class PosterResponse : BaseObservable(), IModel {

    var id: String? = null
    /**
     * The text getters here return an empty string in place of null, so readers never receive
     * null.
     */
    var posterName: String? = null
        get() = field ?: ""
    var posterImages: String? = null
        get() = field ?: ""
    var posterRemarks: String? = null
        get() = field ?: ""

    var url: String? = null
        get() = field ?: ""

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int = R.layout.item_list_poster

    override fun onDestroy() {

    }

    companion object {
        private const val serialVersionUID = -685878029093675400L
    }


}
