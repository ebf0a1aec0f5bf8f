/*
 * Returns the lazily resolved owner's ViewModelStore, so the owner is created on the first
 * invocation.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreGetter(
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
