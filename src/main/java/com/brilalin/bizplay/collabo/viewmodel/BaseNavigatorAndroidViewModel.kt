/*
 * Holds an Application-aware view model's view callback in a weak reference; getNavigator yields
 * null before setNavigator or after collection.
 */
package com.brilalin.bizplay.collabo.viewmodel

import android.app.Application
import java.lang.ref.WeakReference

open class BaseNavigatorAndroidViewModel<N>(context: Application) : BaseAndroidViewModel(context) {

    /**
     * 뷰와 통신
     */
    private var navigator: WeakReference<N>? = null

    fun getNavigator() = navigator?.get()

    fun setNavigator(navigator: N) {
        this.navigator = WeakReference(navigator)
    }
}
