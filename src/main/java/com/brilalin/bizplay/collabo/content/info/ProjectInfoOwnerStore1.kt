/*
 * Returns the owner's view model store, resolving the lazy owner on the first call.
 */
package com.brilalin.bizplay.collabo.content.info

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ProjectInfoOwnerStore1(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
