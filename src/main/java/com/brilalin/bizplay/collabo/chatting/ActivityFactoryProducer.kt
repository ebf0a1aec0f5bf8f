/*
 * Returns the host activity's default ViewModel factory on each call.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProducer(private val thisActivityViewModels: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws when the fragment has no activity attached.
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
