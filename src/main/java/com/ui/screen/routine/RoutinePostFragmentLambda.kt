/*
 * Returns the fragment it was constructed with, each time it is invoked.
 */
package com.ui.screen.routine

import androidx.fragment.app.Fragment

class RoutinePostFragmentLambda(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels;
    }
}
