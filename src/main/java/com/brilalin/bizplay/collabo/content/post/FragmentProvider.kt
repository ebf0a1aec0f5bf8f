/*
 * Exposes the given fragment as a no-argument function returning it.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment,
): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
