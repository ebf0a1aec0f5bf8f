/*
 * Holds one fragment and returns that same instance on every invocation.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.fragment.app.Fragment

class FragmentHolder(
    private val thisViewModels: Fragment
): () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
