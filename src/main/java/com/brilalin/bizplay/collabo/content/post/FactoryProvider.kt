/*
 * Resolves the lazy owner when invoked and returns its default ViewModelProvider.Factory.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
):  () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        var factory: ViewModelProvider.Factory? = null
        if (owner is HasDefaultViewModelProviderFactory) {
            factory = owner.defaultViewModelProviderFactory
        }
        // For example, an owner that does not implement HasDefaultViewModelProviderFactory leaves
        // factory null, so the fragment's factory is returned.
        return factory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
