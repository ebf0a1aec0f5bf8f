/*
 * Supplies view-model CreationExtras from the given producer when one is set, or the activity's
 * default extras otherwise.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class EditPost3ExtrasLambda6(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
