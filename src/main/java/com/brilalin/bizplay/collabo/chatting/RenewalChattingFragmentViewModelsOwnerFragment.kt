package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment

/**
 * Returns its fixed fragment, acting as a fragment producer for owner lookup.
 */
internal class RenewalChattingFragmentViewModelsOwnerFragment(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
