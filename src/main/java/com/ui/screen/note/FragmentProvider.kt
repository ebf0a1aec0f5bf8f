/*
 * Hands back the fragment it was built with on every call.
 */
package com.ui.screen.note

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
