/*
 * Supplies CreationExtras for a ViewModel. An explicit producer takes priority, then the lazily
 * resolved owner's default extras if the owner offers them, and otherwise CreationExtras.Empty.
 * The owner is resolved only when no producer is given.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ChattingViewModelExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            return producer.invoke()
        }
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
