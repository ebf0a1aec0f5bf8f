/*
 * Lazily yields ViewModel creation extras, using a caller-supplied producer first and the host
 * activity's defaults otherwise.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        return if (producer != null) {
            producer.invoke()
        } else {
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            val extras = fragment.requireActivity().defaultViewModelCreationExtras
            extras
        }
    }
}
