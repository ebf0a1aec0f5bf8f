/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call triggers resolving that
 * owner.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
