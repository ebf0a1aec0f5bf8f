/*
 * Returns the same given fragment every time it is called, for use as a ViewModel owner producer.
 */
package com.brilalin.bizplay.collabo.content.file

import androidx.fragment.app.Fragment

internal class FragmentSelfProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
