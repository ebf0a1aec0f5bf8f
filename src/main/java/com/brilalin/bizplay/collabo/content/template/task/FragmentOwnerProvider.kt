/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.brilalin.bizplay.collabo.content.template.task

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
