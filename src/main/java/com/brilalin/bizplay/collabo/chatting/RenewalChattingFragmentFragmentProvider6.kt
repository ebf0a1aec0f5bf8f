/*
 * Wraps an existing fragment as a function that returns that same instance on every call.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment

class RenewalChattingFragmentFragmentProvider6(
    private val fragment: Fragment
): (() -> Fragment) {
        override fun invoke(): Fragment {
        return fragment
    }
}
