/*
 * Supplies CreationExtras for building a ViewModel, taking the caller's producer first and the
 * host activity's defaults otherwise.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasOne(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisActivityViewModels: Fragment,
) : Function0<CreationExtras> {


    /**
     * Falls back when the producer is null or returns null; requireActivity throws unless the
     * fragment is attached.
     */
    override operator fun invoke(): CreationExtras {
            return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
        }
}
