/*
 * Stateless model used by ScaleLoginViewModel; its IModel methods return type 0 and empty text.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

class ScaleLoginModel : IModel {
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

}
