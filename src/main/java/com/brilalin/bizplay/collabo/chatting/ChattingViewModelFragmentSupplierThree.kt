/*
 * Returns the fragment passed at construction on every call.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment

class ChattingViewModelFragmentSupplierThree(private val follower: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = follower
}
