package com.brilalin.bizplay.collabo.chatting

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the wrapped producer on every invoke, so the owner is resolved at call time.
 */
internal class RenewalChattingFragmentViewModelsOwner(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
