/*
 * Returns the host activity's ViewModelStore, so ViewModels resolved through it are shared at
 * activity scope.
 */
package com.brilalin.bizplay.collabo.content.template.task

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Requires an attached fragment.
        return fragment.requireActivity().viewModelStore
    }
}
