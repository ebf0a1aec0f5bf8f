/*
 * Invokes the stored producer and casts the result to ViewModelStoreOwner; a null or unrelated
 * result throws.
 */
package com.ui.screen.note

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
