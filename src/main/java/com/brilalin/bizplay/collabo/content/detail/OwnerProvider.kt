/*
 * Casts whatever the producer returns to a ViewModelStoreOwner; a non-owner result makes the cast
 * throw ClassCastException.
 */
package com.brilalin.bizplay.collabo.content.detail

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
