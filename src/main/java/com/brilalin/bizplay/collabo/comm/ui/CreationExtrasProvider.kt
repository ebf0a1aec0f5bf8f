/*
 * Supplies CreationExtras as a function value, preferring the given producer and using the
 * activity's defaults when none is passed.
 */
package com.brilalin.bizplay.collabo.comm.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer : (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
