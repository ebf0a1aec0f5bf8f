/*
 * Supplies CreationExtras for a lazily created ViewModel: the caller's producer wins when it
 * returns non-null, otherwise the owner's default extras, otherwise an empty set.
 */
package com.brilalin.bizplay.collabo.content.file

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val default = extrasProducer?.invoke()
        if (default != null) return default
        // The owner is resolved only when no explicit extras were given.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
