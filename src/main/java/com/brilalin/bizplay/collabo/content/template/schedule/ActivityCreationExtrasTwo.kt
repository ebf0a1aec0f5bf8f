/*
 * Produces ViewModel CreationExtras, preferring the supplied producer and defaulting to the host
 * activity's extras.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasTwo(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisActivityViewModels: Fragment,
) : Function0<CreationExtras> {


    /**
     * A producer that returns null is treated like a missing one; requireActivity throws if the
     * fragment has no activity.
     */
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
