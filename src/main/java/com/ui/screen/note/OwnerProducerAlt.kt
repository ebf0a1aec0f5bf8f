/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, throwing if it is null
 * or another type.
 */
package com.ui.screen.note

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerAlt(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
