/*
 * Every invocation returns the same fragment instance that was passed to the constructor.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(private val thisViewModels: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
