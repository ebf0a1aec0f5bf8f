/*
 * Forwards to the given owner producer on each call, without caching the returned owner.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.lifecycle.ViewModelStoreOwner

private class OwnerProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
