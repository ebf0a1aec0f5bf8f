/*
 * Chooses the ViewModelProvider.Factory for view model creation: the owner's default factory when
 * the owner provides one, otherwise the fragment's own default factory.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// PostDetailFragment의 default viewModels 위임 객체.
class `PostDetailFragment$special$$inlined$viewModels$default$20`(
    private val fragment: Fragment,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>

) : () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory {
        // ownerDelegate.value resolves the owner on the first call and reuses it afterwards, so
        // both branches check the same owner on every call.
        return ownerDelegate.value.let {viewModelStoreOwner->
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelProviderFactory.let {  factory ->
                    factory ?: fragment.defaultViewModelProviderFactory
                }
            }
            else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
