package com.brilalin.bizplay.collabo.chatting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the ViewModelStore of the lazily resolved owner, resolving the Lazy on the first invoke
 * and reusing it afterwards.
 */
internal class RenewalChattingFragmentViewModelsStore(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
