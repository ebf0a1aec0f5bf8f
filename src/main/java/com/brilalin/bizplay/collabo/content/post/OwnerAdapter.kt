/*
 * Adapts a ViewModelStoreOwner lambda as a function object, calling the lambda on each invoke.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.lifecycle.ViewModelStoreOwner

class OwnerAdapter(
    private val ownerProducer: () -> ViewModelStoreOwner
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
