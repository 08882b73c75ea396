/*
 * Implements IModel with fixed return values and no state, serving as SwitchSubjectViewModel's
 * type parameter.
 */
package com.raldezo.dividedroad.mvvm.ui.course.vm

import com.raldezo.base.base.IModel

/**
 * 切换年级学科model
 */
class SwitchSubjectModel :IModel{
    override fun onDestroy() {
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }
}
