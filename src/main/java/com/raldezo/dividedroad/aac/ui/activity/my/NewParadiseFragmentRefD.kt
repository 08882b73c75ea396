/*
 * Mutable property reference bound to one HomeActivity. Its get and set read and write
 * newParadiseFragment directly on that activity.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import com.raldezo.dividedroad.aac.ui.activity.paradise.ParadiseFragment_New
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * HomeActivity.newParadiseFragment 的属性引用
 * */
class NewParadiseFragmentRefD(activity: HomeActivity) : MutablePropertyReference0Impl(
    activity, HomeActivity::class.java, "newParadiseFragment",
    "getNewParadiseFragment()Lcom/raldezo/dividedroad/aac/ui/activity/paradise/ParadiseFragment_New;", 0
) {
    /**
     * The receiver is the activity given to the constructor, so the cast to HomeActivity holds.
     */
    override fun get(): Any? = (receiver as HomeActivity).newParadiseFragment

    /**
     * The value must be a ParadiseFragment_New, or the cast throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as HomeActivity).newParadiseFragment = value as ParadiseFragment_New
    }
}
