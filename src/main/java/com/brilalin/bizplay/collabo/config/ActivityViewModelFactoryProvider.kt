/*
 * Supplies the host activity's default ViewModel factory for a fragment; requireActivity throws
 * when the fragment is not attached.
 */
package com.brilalin.bizplay.collabo.config

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
