/*
 * Exposes the given fragment as a function that always returns that same instance.
 */
package com.ui.screen.task.ai

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
