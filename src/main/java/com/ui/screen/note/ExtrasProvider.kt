/*
 * Supplies ViewModel creation extras as a lambda: the given producer's result when a producer
 * exists, otherwise the activity's defaults.
 */
package com.ui.screen.note

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
