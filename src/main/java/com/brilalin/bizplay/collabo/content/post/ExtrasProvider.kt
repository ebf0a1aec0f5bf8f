/*
 * Supplies CreationExtras on demand in this order: the optional producer's result, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducerInstance = extrasProducer
        if (extrasProducerInstance != null) {
            val extras: CreationExtras? = extrasProducerInstance()
            if (extras != null) {
                return extras
            }
        }
        // The lazy owner is resolved only when the producer is absent or returns null, not at
        // construction.
        val owner = ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        })
    }
}
