/*
 * Holds no state: it returns an empty text and type 0, and onDestroy does nothing.
 */
package com.raldezo.dividedroad.mvvm.ui.tvscreen.vm

import com.raldezo.base.base.IModel

class TvScreenModel : IModel {



    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

}
