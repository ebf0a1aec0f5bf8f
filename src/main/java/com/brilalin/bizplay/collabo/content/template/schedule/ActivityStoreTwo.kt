/*
 * Provides the host activity's ViewModelStore, scoping ViewModels to the activity's lifetime.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreTwo(
    private val thisActivityViewModels: Fragment,
) : Function0<ViewModelStore> {


    /**
     * Must be called while attached, since requireActivity throws otherwise.
     */
    override operator fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
