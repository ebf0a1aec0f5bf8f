/*
 * Wraps a fragment as a function value that always returns it.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.fragment.app.Fragment

class FragmentGetter(
    private val thisViewModels: Fragment
): ()->Fragment {
    override fun invoke(): Fragment = thisViewModels
}
