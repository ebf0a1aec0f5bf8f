/*
 * Calls the producer on each invoke and casts the result to ViewModelStoreOwner. A result that is
 * not an owner throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.lifecycle.ViewModelStoreOwner

class ChattingViewModelOwnerSupplierTwo(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
