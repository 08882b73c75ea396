/*
 * Wraps MutableLiveData so each set value reaches an observer once. setValue raises a shared flag,
 * and every wrapped observer clears it before passing the value on. With several observers, only
 * the first to run after a set gets the value.
 */
package com.raldezo.dividedroad.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 一次性事件：每个新值只交给观察者一次，页面重建后重新观察时不会再收到旧值
 */
class SingleEventLiveData<T> : MutableLiveData<T>() {

    /**
     * Shared by all observers of this instance.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
