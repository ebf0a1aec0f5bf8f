package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment

/**
 * Returns the fragment given at construction, acting as a fragment producer.
 */
internal class RenewalChattingFragmentViewModelsFragment(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
