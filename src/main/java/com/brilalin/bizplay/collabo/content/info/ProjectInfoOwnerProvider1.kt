/*
 * Forwards each call to the wrapped owner producer and returns its result unchanged.
 */
package com.brilalin.bizplay.collabo.content.info

import androidx.lifecycle.ViewModelStoreOwner

class ProjectInfoOwnerProvider1(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
