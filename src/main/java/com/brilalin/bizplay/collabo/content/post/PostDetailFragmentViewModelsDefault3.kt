/*
 * Returns the ViewModelStore of the owner held in ownerDelegate; the owner is resolved on the
 * first call, so view models are kept in that owner's store.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// PostDetailFragment의 default viewModels 위임 객체.
class `PostDetailFragment$special$$inlined$viewModels$default$3`(
    private val ownerDelegate : Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
