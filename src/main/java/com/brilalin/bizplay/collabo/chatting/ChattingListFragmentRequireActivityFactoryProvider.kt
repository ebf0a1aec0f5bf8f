/*
 * Yields the host activity's default ViewModel factory at invoke time; requireActivity throws if
 * the fragment is not attached.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ChattingListFragmentRequireActivityFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
