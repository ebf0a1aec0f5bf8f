/*
 * Hands out the lazily resolved owner's ViewModelStore; the Lazy is read only on invoke, not at
 * construction.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChattingFragmentViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
