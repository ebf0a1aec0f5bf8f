/*
 * Casts the producer's result to ViewModelStoreOwner, throwing ClassCastException when the result
 * is not one.
 */
package com.brilalin.bizplay.collabo.project

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
