package com.brilalin.bizplay.collabo.calendar.miraeasset.listener

import androidx.fragment.app.DialogFragment

/**
 * Host of the repeat-period sheet: told which period (1, 2, 3 ...) was picked in which sheet.
 */
interface RepeatListener {
    /**
     * The sheet itself comes along, so a host with several sheets can tell them apart and dismiss
     * the right one.
     */
    fun onRepeatPeriodClick(dialogFragment: DialogFragment, period: Int)
}
