/*
 * MutableLiveData that delivers each set value at most once: a pending flag is raised on every set
 * and cleared by the first wrapped observer that sees it.
 */
package com.brilalin.bizplay.collabo.viewmodel

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T : Any> : MutableLiveData<T>() {
    companion object{
        private const val TAG = "SingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner) {
            // compareAndSet lets exactly one observer consume a value; a value already consumed is
            // not replayed to a later observer.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    @MainThread
    fun call() {
        runCatching {
            @Suppress("UNCHECKED_CAST")
            value = Unit as T
        }
    }

}
