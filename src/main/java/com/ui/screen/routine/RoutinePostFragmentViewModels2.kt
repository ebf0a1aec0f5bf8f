/*
 * Wraps an owner-producing function and calls it again on every invoke, without caching the
 * result.
 */
package com.ui.screen.routine

import androidx.lifecycle.ViewModelStoreOwner

class RoutinePostFragmentViewModels2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
