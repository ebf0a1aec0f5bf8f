/*
 * Narrows an untyped producer into a function that yields a ViewModelStoreOwner.
 */
package com.brilalin.bizplay.collabo.content.detail

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class DetailViewFragmentSpecialInlinedViewModelsDefault2(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {
    /**
     * The producer runs on each call, and a result that is not a ViewModelStoreOwner throws
     * ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer() as androidx.lifecycle.ViewModelStoreOwner
}
