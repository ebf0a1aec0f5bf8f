/*
 * Returns the ViewModelStore of the lazily resolved owner, which is initialized on first use.
 */
package com.ui.screen.routine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RoutinePostViewModelStoreFallbackLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore;
    }
}
