/*
 * Resolves CreationExtras in a fixed order. First comes the caller's producer, then the owner's
 * default view model creation extras, and last CreationExtras.Empty. Each step is tried only when
 * the one before yields nothing.
 */
package com.ui.screen.routine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class RoutinePostCreationExtrasLambda(private val extrasProducer: Function0<CreationExtras?>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras?;
        if (extrasProducer != null) {


            // A null from the producer is not an error; it falls through to the owner's defaults.
            extras = extrasProducer.invoke();

            if (extras != null) {
                return extras;
            }
        }
        val defaultExtras: CreationExtras;
        val owner = ownerDelegate.value;
        // The safe cast gives null for an owner without default factory support, which selects the
        // Empty branch.
        val hasDefaultViewModelProviderFactory = (owner as? HasDefaultViewModelProviderFactory)


        if (hasDefaultViewModelProviderFactory != null) {
            defaultExtras = hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        } else {
            defaultExtras = CreationExtras.Empty
        }

        return defaultExtras
    }
}
