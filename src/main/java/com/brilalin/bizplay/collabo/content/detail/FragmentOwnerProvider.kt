/*
 * Returns the wrapped fragment unchanged on every invocation.
 */
package com.brilalin.bizplay.collabo.content.detail

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}
