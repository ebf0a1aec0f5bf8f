/*
 * Gives the view model store of the owner, forcing the lazy owner when it is first invoked.
 */
package com.ui.screen.routine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RoutinePostViewModelStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore;
    }
}
