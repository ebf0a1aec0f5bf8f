/*
 * Returns its stored fragment, unchanged, each time it is invoked.
 */
package com.ui.screen.note

import androidx.fragment.app.Fragment

class FragmentProviderAlt(
    private val fragment : Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
