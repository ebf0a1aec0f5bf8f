/*
 * Function object that always returns the single fragment it was built with.
 */
package com.ui.screen.search

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
