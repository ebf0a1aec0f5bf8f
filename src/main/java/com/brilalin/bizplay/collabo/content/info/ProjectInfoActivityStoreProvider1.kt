/*
 * Returns the view model store of the fragment's activity, looked up at each call.
 */
package com.brilalin.bizplay.collabo.content.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProjectInfoActivityStoreProvider1(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
