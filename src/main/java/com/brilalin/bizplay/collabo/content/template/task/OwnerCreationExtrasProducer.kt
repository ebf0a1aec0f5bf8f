/*
 * Chooses CreationExtras for an owner-scoped ViewModel lookup: the caller's extras producer wins;
 * otherwise the lazily resolved owner's defaults are used, or empty extras if it has none.
 */
package com.brilalin.bizplay.collabo.content.template.task

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras{
    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value forces the lazy owner to resolve, but only when no extras
        // producer was passed.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory contribute no extras.
                CreationExtras.Empty
            }
        }
    }
}
