/*
 * Runs dialog interceptors in order, one for each proceed call. Builder collects distinct
 * interceptors, build hands that same list to a chain, and proceed removes the head and calls its
 * intercept with the chain. An interceptor moves on by calling proceed again; on an empty list,
 * proceed only clears it.
 */
package com.raldezo.base.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Dialog责任链的实现
 */
class DialogChain
(
    val activity: FragmentActivity?,
    val fragment: Fragment?,
    var interceptors: MutableList<DialogInterceptor>?
) {

    fun proceed() {
        interceptors?.let {
            it.firstOrNull()?.run {
                //  从list移出，其实就是当前被调用的interceptor
                interceptors?.remove(this)
                // Called only after the removal, so a proceed made from inside intercept reaches
                // the next interceptor.
                this.intercept(this@DialogChain)
            } ?: interceptors?.clear()
        }
    }

    open class Builder() {
        lateinit var activity: FragmentActivity
        private val interceptorsLazy: Lazy<MutableList<DialogInterceptor>> = lazy(LazyThreadSafetyMode.NONE) {
            mutableListOf<DialogInterceptor>()
        }


        /**
         * 添加自定义拦截器，已添加的拦截器不会重复添加
         */
        fun addInterceptor(interceptor: DialogInterceptor): Builder {
            if (!interceptors.contains(interceptor)) {
                interceptors.add(interceptor)
            }
            return this
        }

        private val interceptors: MutableList<DialogInterceptor> get() = interceptorsLazy.value

        /**
         * The chain of the interceptors added so far, shown over activity.
         */
        fun build(activity: FragmentActivity): DialogChain {
            this.activity = activity
            return DialogChain(activity, null, interceptors)
        }
    }

    companion object




}
