/*
 * Gives the ViewModelStore of a lazily resolved owner, which is resolved on first invoke.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
