/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; a result of any other type
 * throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.file

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: Function0<Any>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
