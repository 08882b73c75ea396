/*
 * Stateless model for the bottom tab settings: it returns empty data and type 0, and does nothing
 * on destroy.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.vm

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

/**
 * 底栏设置 Model 类
 */
class BottomTabSettingModel : BaseObservable(), IModel {
    override fun getData(): CharSequence = ""

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }

}
