/*
 * Supplies creation extras for a ViewModel whose store owner is resolved lazily, with an explicit
 * producer taking priority.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class OwnerExtrasProvider2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        return if (producer != null) {
            producer.invoke()
        } else {
            // The lazy owner is resolved here only when no producer was given, not at
            // construction.
            val owner = ownerDelegate.value
            // An owner without HasDefaultViewModelProviderFactory falls back to
            // CreationExtras.Empty, not to any fragment or activity defaults.
            val delegate = (owner as? HasDefaultViewModelProviderFactory)?.
                    defaultViewModelCreationExtras ?: CreationExtras.Empty
            delegate
        }
    }
}
