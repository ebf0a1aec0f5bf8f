/*
 * Returns the same wrapped fragment on every call, serving as a fixed owner producer.
 */
package com.brilalin.bizplay.collabo.project

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
