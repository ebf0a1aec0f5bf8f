/*
 * Extras for an activity-scoped ViewModel: the producer's non-null result, else the host
 * activity's default extras; requireActivity throws when the fragment is detached.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ChattingListFragmentRequireActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
