/*
 * Forwards each call to the given owner producer, so every call returns whatever it yields.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.lifecycle.ViewModelStoreOwner

class RenewalChattingFragmentViewModelStoreOwnerProvider7(
    private val ownerProducer: () -> ViewModelStoreOwner
): (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
