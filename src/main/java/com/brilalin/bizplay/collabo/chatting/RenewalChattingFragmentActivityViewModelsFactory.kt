/*
 * Supplies the host activity's default ViewModel factory; requireActivity throws if the fragment
 * is not attached when invoked.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class RenewalChattingFragmentActivityViewModelsFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
