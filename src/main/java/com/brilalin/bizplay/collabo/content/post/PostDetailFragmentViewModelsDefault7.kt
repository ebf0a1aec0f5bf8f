/*
 * Passes each call straight to ownerProducer and returns its ViewModelStoreOwner, so any caching
 * is left to whoever holds this object.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.lifecycle.ViewModelStoreOwner

// PostDetailFragment의 default viewModels 위임 객체.
class `PostDetailFragment$special$$inlined$viewModels$default$7`(
    private val ownerProducer : () -> ViewModelStoreOwner

) : () -> ViewModelStoreOwner
{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
