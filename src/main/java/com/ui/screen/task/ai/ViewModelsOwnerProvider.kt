/*
 * Exposes ownerProducer as a function. Every call runs ownerProducer again, with no caching here.
 */
package com.ui.screen.task.ai

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
