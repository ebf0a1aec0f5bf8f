/*
 * Returns the host activity's default ViewModelProvider.Factory, so activity-scoped ViewModels are
 * built the way the activity builds them.
 */
package com.brilalin.bizplay.collabo.copy

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryLambda(private val thisActivityViewModels : Fragment) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws when the fragment has no host activity yet.
        return this.thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
