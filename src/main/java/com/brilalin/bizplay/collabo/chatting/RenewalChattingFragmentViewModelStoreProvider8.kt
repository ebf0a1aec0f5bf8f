/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on the first
 * call.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class RenewalChattingFragmentViewModelStoreProvider8(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
): (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
