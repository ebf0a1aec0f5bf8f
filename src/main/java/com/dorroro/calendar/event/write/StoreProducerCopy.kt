/*
 * Returns the view model store of a lazily resolved owner, reading the owner's store on each call.
 */
package com.dorroro.calendar.event.write

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProducerCopy(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }


}
