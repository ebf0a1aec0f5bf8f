/*
 * Resolves view model creation extras from the explicit producer if present, otherwise from the
 * owner's defaults, and otherwise falls back to empty extras.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RenewalChattingFragmentViewModelExtrasProvider9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // An owner that lacks a default factory makes the cast null, which falls through to empty
        // extras.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
