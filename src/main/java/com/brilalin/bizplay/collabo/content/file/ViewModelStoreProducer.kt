/*
 * Returns the ViewModelStore of a lazily resolved owner, resolving that owner on first use if it
 * has not been resolved already.
 */
package com.brilalin.bizplay.collabo.content.file

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
