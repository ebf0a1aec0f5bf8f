/*
 * Returns the fixed fragment each time it is invoked.
 */
package com.brilalin.bizplay.collabo.content.template

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
