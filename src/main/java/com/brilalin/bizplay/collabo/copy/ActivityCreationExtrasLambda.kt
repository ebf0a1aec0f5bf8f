/*
 * Supplies CreationExtras for an activity-scoped ViewModel lookup from a fragment, preferring the
 * given producer and otherwise using the host activity's defaults.
 */
package com.brilalin.bizplay.collabo.copy

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityCreationExtrasLambda(
        private val extrasProducer: Function0<CreationExtras>?,
        private val thisActivityViewModels: Fragment
    ) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

        override fun invoke(): CreationExtras {
            // requireActivity throws if the fragment is not attached.
            return extrasProducer?.invoke()
                ?: this.thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
        }
    }
