/*
 * Returns the fragment it was built with on every call.
 */
package com.brilalin.bizplay.collabo.content.info

import androidx.fragment.app.Fragment

class ProjectInfoFragmentProvider1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
