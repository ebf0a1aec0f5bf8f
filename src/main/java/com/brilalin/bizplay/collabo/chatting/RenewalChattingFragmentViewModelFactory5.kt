/*
 * Picks the owner's default view model factory when the owner supplies one, and otherwise uses the
 * fragment's default factory.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RenewalChattingFragmentViewModelFactory5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved here, at the first factory request.
        val owner = ownerDelegate.value
        val viewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        // A null from the failed cast or the missing factory falls through to the fragment.
        return viewModelProviderFactory?.defaultViewModelProviderFactory ?:
            fragment.defaultViewModelProviderFactory
    }
}
