/*
 * Turns an untyped owner producer into a ViewModelStoreOwner; the cast fails if it produces
 * anything else.
 */
package com.ui.screen.routine

import androidx.lifecycle.ViewModelStoreOwner

class RoutinePostOwnerLambda(private val ownerProducer: Function0<Any?>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner;
    }
}
