/*
 * Yields the host activity's view model store, so view models obtained through it outlive the
 * fragment.
 */
package com.brilalin.bizplay.collabo.content.template.task

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
