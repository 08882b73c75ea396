/*
 * Orders dialog interceptors from highest to lowest priority by swapping the operands of
 * compareTo.
 */
package com.raldezo.base.base

/**
 * Dialog拦截器比较器
 */
class DialogInterceptorPriorityComparator<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {

        val priority1 = (o1 as DialogInterceptor).priority
        val priority2 = (o2 as DialogInterceptor).priority

        return priority2.compareTo(priority1)
    }
}
