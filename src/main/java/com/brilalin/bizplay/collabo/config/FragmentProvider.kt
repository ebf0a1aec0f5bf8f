/*
 * Wraps a fixed fragment as a function that always returns that same instance.
 */
package com.brilalin.bizplay.collabo.config

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
