/*
 * Supplies the ViewModelStore of a lazily resolved owner; the owner is resolved on the first
 * invoke, not at construction.
 */
package com.brilalin.bizplay.collabo.config

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DelegatedViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
