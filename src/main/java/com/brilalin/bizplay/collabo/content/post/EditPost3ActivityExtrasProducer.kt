/*
 * Supplies the CreationExtras used to create view models, taking them from the caller's producer
 * when one is given and otherwise from the activity.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class EditPost3ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback runs only when no producer was passed, since the producer always returns
        // non-null extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
