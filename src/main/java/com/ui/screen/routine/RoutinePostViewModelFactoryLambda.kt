/*
 * Chooses the factory that builds view models. The owner's default factory is used when the owner
 * provides one. Otherwise the fragment's own default factory is used.
 */
package com.ui.screen.routine

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RoutinePostViewModelFactoryLambda(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {

        // The local name shadows the interface name; null here means the owner has no default
        // factory.
        val HasDefaultViewModelProviderFactory =
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)


        return if (HasDefaultViewModelProviderFactory != null) {
            HasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
        } else {
            thisViewModels.defaultViewModelProviderFactory
        }
    }
}
