/*
 * Yields the ViewModelStore held by an owner that is only resolved when first needed.
 */
package com.brilalin.bizplay.collabo.content.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class DetailViewFragmentSpecialInlinedViewModelsDefault18(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    /**
     * Reading owner.value computes the Lazy on first call and reuses that owner on later calls.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
