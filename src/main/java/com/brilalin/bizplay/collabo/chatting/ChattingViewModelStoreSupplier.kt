/*
 * Returns the ViewModelStore of the lazily held owner. The first call resolves that owner, and
 * later calls reuse the same instance.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChattingViewModelStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
