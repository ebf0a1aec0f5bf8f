/*
 * Each call yields the same fragment passed at construction.
 */
package com.brilalin.bizplay.collabo.content.info

import androidx.fragment.app.Fragment

class ProjectInfoFragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
