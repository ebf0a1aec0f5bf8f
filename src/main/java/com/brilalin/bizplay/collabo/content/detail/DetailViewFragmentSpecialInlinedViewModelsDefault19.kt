/*
 * Picks the CreationExtras for building a view model, preferring extras from a caller-supplied
 * producer.
 */
package com.brilalin.bizplay.collabo.content.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class DetailViewFragmentSpecialInlinedViewModelsDefault19(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras{
        // Fallback order: the producer's result when a producer is given, else the owner's default
        // extras if it implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
