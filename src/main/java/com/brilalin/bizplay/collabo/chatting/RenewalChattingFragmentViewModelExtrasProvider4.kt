/*
 * Supplies creation extras for a view model by trying three sources in order: the given producer,
 * then the owner's default extras, then empty extras.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RenewalChattingFragmentViewModelExtrasProvider4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // The producer returns non-null extras, so the lazy owner is resolved only when no
        // producer was given.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
