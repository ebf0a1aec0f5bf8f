/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels obtained through it are
 * shared at activity scope.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ChattingListFragmentRequireActivityStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
