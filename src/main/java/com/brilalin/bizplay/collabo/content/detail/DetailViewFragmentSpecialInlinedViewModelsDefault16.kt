/*
 * Wraps a fragment in a no-argument function that hands back that same fragment on every call.
 */
package com.brilalin.bizplay.collabo.content.detail

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class DetailViewFragmentSpecialInlinedViewModelsDefault16(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
