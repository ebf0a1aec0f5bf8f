/*
 * Returns the wrapped fragment each time it is invoked, as a producer function.
 */
package com.ui.screen.routine

import androidx.fragment.app.Fragment

class RoutinePostFragmentViewModels1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
