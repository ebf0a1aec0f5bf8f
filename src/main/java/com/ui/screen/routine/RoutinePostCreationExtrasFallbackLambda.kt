/*
 * Supplies the CreationExtras used to build a view model. A non-null result from the optional
 * producer is returned as is. Otherwise the lazily resolved owner's default extras are used, or
 * CreationExtras.Empty when the owner offers no defaults.
 */
package com.ui.screen.routine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RoutinePostCreationExtrasFallbackLambda(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras?;
        if (extrasProducer != null) {


            extras = extrasProducer.invoke();

            if (extras != null) {
                return extras;
            }
        }
        val creationExtras : CreationExtras
        // The lazy owner is only read here, once the producer is missing or has returned null.
        val owner = ownerDelegate.value

       if (owner is HasDefaultViewModelProviderFactory) {
           creationExtras = owner.defaultViewModelCreationExtras

       } else {
           creationExtras = CreationExtras.Empty
       }

        return creationExtras
    }
}
