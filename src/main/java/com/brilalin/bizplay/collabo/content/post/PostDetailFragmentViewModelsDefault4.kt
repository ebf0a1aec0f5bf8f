/*
 * Supplies the CreationExtras for creating a view model: extrasProducer wins when it is given,
 * otherwise the extras come from the owner held in ownerDelegate.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// PostDetailFragment의 default viewModels 위임 객체.
class `PostDetailFragment$special$$inlined$viewModels$default$4`(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras
{
    override fun invoke(): CreationExtras {
        // The elvis branch runs only when extrasProducer is null, so the owner is resolved only
        // then; an owner without a default factory gives CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let {viewModelStoreOwner->
                when(viewModelStoreOwner) {
                    is HasDefaultViewModelProviderFactory -> {
                        viewModelStoreOwner.defaultViewModelCreationExtras
                    }
                    else -> CreationExtras.Empty
                }
            }
    }
}
