/*
 * Produces the ViewModelProvider.Factory for a fragment's view models as a no-argument function.
 * It uses the owner's default factory when the owner offers one, and the fragment's own default
 * factory otherwise.
 */
package com.brilalin.bizplay.collabo.config

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * owner 의 기본 factory 를 우선 사용하고, 없으면 fragment 의 기본 factory 사용.
 */
class ConfigFragmentViewModelFactory(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner only when a factory is first requested.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
        else
            thisViewModels.defaultViewModelProviderFactory
    }
}
