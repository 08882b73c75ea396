/*
 * Holds an enName and an id that only this class can assign, since both setters are private;
 * outside code can only read them.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

class EnNamelist : IModel {
    var enName: String? = null
        private set

    var id: String? = null
        private set

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
