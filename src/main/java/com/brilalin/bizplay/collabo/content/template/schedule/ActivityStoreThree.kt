/*
 * Supplies the ViewModelStore of the activity that hosts the given fragment.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreThree(
    private val thisActivityViewModels: Fragment,
) : Function0<ViewModelStore> {


    /**
     * Looks up the activity on every call; throws when the fragment is not attached.
     */
    override operator fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
