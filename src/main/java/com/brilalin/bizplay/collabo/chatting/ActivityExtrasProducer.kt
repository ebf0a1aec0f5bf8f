/*
 * Supplies CreationExtras for an activity-scoped ViewModel, using a caller-supplied producer when
 * present and otherwise the host activity's defaults.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisActivityViewModels: Fragment
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Null only when no producer was given.
        val ownerProducerResult = extrasProducer?.invoke()
        return if (ownerProducerResult != null) {
            ownerProducerResult
        } else {
            // Throws if the fragment is detached.
            thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
        }
    }
}
