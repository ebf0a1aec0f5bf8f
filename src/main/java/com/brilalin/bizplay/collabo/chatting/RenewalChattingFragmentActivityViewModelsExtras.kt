/*
 * Supplies ViewModel creation extras for a fragment, preferring the caller's producer and
 * otherwise using the host activity's default extras.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class RenewalChattingFragmentActivityViewModelsExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val invoke = extrasProducer?.invoke()
        // A null producer and a producer that returns null both fall through to the activity's
        // extras.
        if (invoke != null) {
            return invoke
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
