/*
 * Casts an untyped owner producer's result to ViewModelStoreOwner. A null result or any other type
 * makes the cast throw.
 */
package com.brilalin.bizplay.collabo.content.template

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
