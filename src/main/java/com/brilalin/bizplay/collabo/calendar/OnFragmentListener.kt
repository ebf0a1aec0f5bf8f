package com.brilalin.bizplay.collabo.calendar

import android.view.View

/**
 * Told when a month page of the calendar pager has laid out its view, so the host can fit the
 * pager's height to that month.
 */
interface OnFragmentListener {
    fun onFragmentListener(view: View)
}
