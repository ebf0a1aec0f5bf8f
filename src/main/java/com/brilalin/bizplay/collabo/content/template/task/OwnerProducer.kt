/*
 * Adapts an untyped producer into one that must return a ViewModelStoreOwner.
 */
package com.brilalin.bizplay.collabo.content.template.task

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
  private val ownerProducer: () -> Any?
): () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        // The unchecked cast throws if the producer returns null or a non-owner.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
