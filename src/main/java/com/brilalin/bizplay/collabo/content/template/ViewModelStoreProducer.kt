/*
 * Supplies the ViewModelStore of a lazily resolved owner, resolving that owner on first use.
 */
package com.brilalin.bizplay.collabo.content.template

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
