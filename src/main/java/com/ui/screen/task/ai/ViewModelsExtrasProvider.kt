/*
 * Supplies CreationExtras for a lazily created view model. It uses the producer's extras if a
 * producer is given. Otherwise it uses the owner's default extras when the owner has a default
 * factory, and falls back to CreationExtras.Empty.
 */
package com.ui.screen.task.ai

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelsExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // ownerLazy is resolved only when extrasProducer is null.
        return (extrasProducer?.invoke() ?: (
                ownerLazy.value as? HasDefaultViewModelProviderFactory
                )?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    }
}
