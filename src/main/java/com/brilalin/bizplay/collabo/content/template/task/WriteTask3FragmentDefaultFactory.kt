/*
 * Supplies the ViewModelProvider.Factory for a view-model lookup. Invoking it resolves the lazily
 * held owner and uses that owner's default factory when the owner provides one; otherwise it uses
 * the fragment's default factory. The owner is only resolved on invoke, never at construction.
 */
package com.brilalin.bizplay.collabo.content.template.task

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class WriteTask3FragmentDefaultFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    // Prefer the owner's default factory, otherwise fall back to the fragment's own
    override fun invoke(): ViewModelProvider.Factory =
        (viewModelsLambda() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory

    /**
     * Reading value forces the Lazy on the first call, and later calls return that same owner.
     */
    internal fun viewModelsLambda(): ViewModelStoreOwner {
        return ownerDelegate.value
    }
}
