/*
 * Holds a bindable speed-read timer: setting currentTime stores the number, updates currentTimeStr
 * and notifies bindings.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.vm

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.raldezo.base.base.IModel

class TopicModel : BaseObservable(), IModel {
    // 速读时间（秒）,初始值
    @Bindable
    var currentTimeStr: String = "0"
        get() = "${currentTime}s"
        set(value) {
            // The getter ignores this stored value and always formats currentTime, so 5 reads as
            // "5s".
            field = value
            notifyChange()
        }

    // 速读时间（秒）,初始值
    @Bindable
    var currentTime: Int = 0
        set(value) {
            field = value
            currentTimeStr = value.toString()
            notifyChange()
        }

    override fun dataType(): Int = 0

    override fun onDestroy() {

    }

    override fun getData(): CharSequence = ""
}
