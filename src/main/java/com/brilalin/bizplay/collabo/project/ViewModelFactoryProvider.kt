package com.brilalin.bizplay.collabo.project

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default ViewModelProvider.Factory when the owner has one,
 * otherwise the fragment's default factory.
 */
class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * The owner's factory is preferred; the fragment's factory is used when the owner has no
     * default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Resolves the lazy owner, which may create it on first access.
        val ownerInstance = owner.value
        return (ownerInstance as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
