/*
 * Wraps a fragment as a producer that returns that same instance on every call.
 */
package com.brilalin.bizplay.collabo.content.template.task

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
