/*
 * Returns the activity's ViewModelStore each time it is invoked, for use as a store-producer
 * function.
 */
package com.brilalin.bizplay.collabo.comm.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
