/*
 * Gives the host activity's default factory for creating ViewModels scoped to that activity.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryTwo(
    private val thisActivityViewModels: Fragment,
) : Function0<ViewModelProvider.Factory> {


    /**
     * Resolved at call time through requireActivity, which throws if the fragment is detached.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
