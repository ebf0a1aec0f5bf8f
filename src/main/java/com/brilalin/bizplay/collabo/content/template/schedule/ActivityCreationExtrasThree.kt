/*
 * Yields CreationExtras from the optional producer, or from the fragment's host activity when none
 * is given.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasThree(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisActivityViewModels: Fragment,
) : Function0<CreationExtras> {


    /**
     * The activity is looked up at call time, so this must run while the fragment is attached to
     * an activity.
     */
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
    }
}
