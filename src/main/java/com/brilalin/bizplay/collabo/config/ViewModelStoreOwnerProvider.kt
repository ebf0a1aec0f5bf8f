/*
 * Wraps an owner-producing function so that each invoke calls it again and returns whatever owner
 * it yields then.
 */
package com.brilalin.bizplay.collabo.config

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
