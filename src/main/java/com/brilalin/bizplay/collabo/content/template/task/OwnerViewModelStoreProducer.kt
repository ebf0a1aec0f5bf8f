/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the owner on first call.
 */
package com.brilalin.bizplay.collabo.content.template.task

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
):() -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        // Reading the lazy value triggers the owner producer on its first use.
        return ownerDelegate.value.viewModelStore
    }
}
