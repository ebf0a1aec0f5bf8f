package com.dorroro.calendar.event.write

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducerCopy(
    private val extrasProducer: (() -> Any)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> CreationExtras) {
    /**
     * Get the creation extras from the configured
     * extras producer function...
     * @return the creation extras (may be empty) ;)
     */
    override fun invoke(): CreationExtras {
        // A null producer, or one returning null, falls back to the owner; a non-CreationExtras
        // result throws ClassCastException.
        return extrasProducer?.let { it.invoke() as CreationExtras? } ?: run {
            val owner = ownerDelegate.value
            // Owners without default extras get CreationExtras.Empty rather than null.
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
