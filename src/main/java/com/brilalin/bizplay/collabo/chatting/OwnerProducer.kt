/*
 * Forwards each call to the wrapped owner function and returns whatever owner it yields.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
