/*
 * Wraps one fragment as a function that always returns that same instance.
 */
package com.brilalin.bizplay.collabo.chatting

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val thisViewModels: Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
