package com.dorroro.calendar.event.write

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The producer's result is cast on every call, so a non-owner value fails only when invoked.
 */
class StoreOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * Get the (specified) view model store owner...
     * @return the owner specified at construction time...
     */
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the producer returns something other than a
        // ViewModelStoreOwner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }


}
