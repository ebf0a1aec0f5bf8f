/*
 * Returns the fragment given at construction on every call, so that fragment itself serves as the
 * owner.
 */
package com.brilalin.bizplay.collabo.content.post

import androidx.fragment.app.Fragment

// PostDetailFragment의 default viewModels 위임 객체.
class `PostDetailFragment$special$$inlined$viewModels$default$6`(
    private val fragment: Fragment
) : () -> Fragment
{
    override fun invoke(): Fragment {
        return fragment
    }
}
