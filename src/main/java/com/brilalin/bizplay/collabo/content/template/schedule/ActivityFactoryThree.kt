/*
 * Returns the default ViewModelProvider.Factory of the activity hosting the given fragment.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryThree(
    private val thisActivityViewModels: Fragment,
) : Function0<ViewModelProvider.Factory> {


    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so call this
     * only after attachment.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
