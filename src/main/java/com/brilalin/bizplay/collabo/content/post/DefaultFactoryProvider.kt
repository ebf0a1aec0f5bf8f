/*
 * Supplies a ViewModelProvider.Factory on demand, resolving the lazy owner only when invoked.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
): (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        var factory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory
        }
        // The owner's default factory wins. A null factory, when the owner lacks defaults, falls
        // back to the fragment's default factory.
        return factory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
