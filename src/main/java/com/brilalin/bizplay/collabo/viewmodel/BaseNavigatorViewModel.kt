/*
 * Keeps the view callback of a plain view model weakly; getNavigator is null until set or once
 * collected.
 */
package com.brilalin.bizplay.collabo.viewmodel

import java.lang.ref.WeakReference

open class BaseNavigatorViewModel<N> : BaseViewModel() {

    /**
     * 뷰와 통신
     */
    private var navigator: WeakReference<N>? = null

    fun getNavigator() = navigator?.get()

    fun setNavigator(navigator: N) {
        this.navigator = WeakReference(navigator)
    }
}
