package com.dorroro.calendar.event.write

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelProvider.Factory) {
    /**
     * Calculate the default view model provider factory
     * @return the view model provider factory for the VM binding
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Resolves the lazy owner; the fragment's own factory is the fallback in both branches.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            // The elvis operator keeps a null owner factory from escaping, since the return type
            // is non-null.
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
