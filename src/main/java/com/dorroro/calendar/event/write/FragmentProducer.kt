package com.dorroro.calendar.event.write

import androidx.fragment.app.Fragment

/**
 * Always returns the one fragment passed in; it is never recreated.
 */
class FragmentProducer(private val fragment: Fragment): (() -> Fragment){

    /**
     * Invoke the embedded fragment...
     * @return the fragment being wrapped
     */
    override fun invoke(): Fragment {
        // Same instance on every call.
        return fragment
    }


}
