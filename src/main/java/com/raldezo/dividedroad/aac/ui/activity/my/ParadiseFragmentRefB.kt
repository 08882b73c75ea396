/*
 * Mutable property reference bound to one HomeActivity. Its get and set access paradiseFragment
 * directly on that activity.
 */
package com.raldezo.dividedroad.aac.ui.activity.my

import com.raldezo.dividedroad.aac.ui.activity.paradise.ParadiseFragment
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * HomeActivity.paradiseFragment 的属性引用
 * */
class ParadiseFragmentRefB(activity: HomeActivity) : MutablePropertyReference0Impl(
    activity, HomeActivity::class.java, "paradiseFragment",
    "getParadiseFragment()Lcom/raldezo/dividedroad/aac/ui/activity/paradise/ParadiseFragment;", 0
) {
    /**
     * The receiver is the activity passed to the constructor, so this cast cannot fail.
     */
    override fun get(): Any? = (receiver as HomeActivity).paradiseFragment

    /**
     * The value must be a ParadiseFragment, or the cast throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as HomeActivity).paradiseFragment = value as ParadiseFragment
    }
}
