/*
 * Chooses a view model factory: the owner's default factory when the owner offers one, otherwise
 * the fragment's own default factory.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RenewalChattingFragmentViewModelFactory30(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on the first call.
        val owner = ownerDelegate.value
        // An owner that doesn't implement the interface yields null, which hands the choice to the
        // fragment.
        val viewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return viewModelProviderFactory?.defaultViewModelProviderFactory ?:
            fragment.defaultViewModelProviderFactory
    }
}
