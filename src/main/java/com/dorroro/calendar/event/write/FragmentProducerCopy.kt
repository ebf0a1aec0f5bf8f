package com.dorroro.calendar.event.write

import androidx.fragment.app.Fragment

/**
 * Always returns the one fragment passed in; each call yields the same instance.
 */
class FragmentProducerCopy(private val fragment: Fragment): (() -> Fragment){

    /**
     * Invoke the embedded fragment...
     * @return the fragment being wrapped
     */
    override fun invoke(): Fragment {
        return fragment
    }


}
