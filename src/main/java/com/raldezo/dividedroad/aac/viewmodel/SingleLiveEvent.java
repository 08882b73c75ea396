/*
 * LiveData that lets each set value reach an observer once. setValue raises a shared pending flag,
 * and each wrapped observer fires only if it is the one that clears that flag.
 */
package com.raldezo.dividedroad.aac.viewmodel;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只向观察者分发一次新设置的值
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    public final    AtomicBoolean pending=new AtomicBoolean(false);


    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, t -> {
            // The flag is shared, so with two observers only the first one called gets the value.
            // A value redelivered on resubscription, such as after a configuration change, is
            // dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }


    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }
}
