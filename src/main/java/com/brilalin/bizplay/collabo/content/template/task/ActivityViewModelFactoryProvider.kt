/*
 * Yields the host activity's default view model factory, looked up again on each call.
 */
package com.brilalin.bizplay.collabo.content.template.task

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
