/*
 * Parcelable year, month and day value that renders as a compact sequential string.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.data

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class YearMonthDate(
    val year: Int,
    val month: Int,
    val date: Int
) : Parcelable {
    @IgnoredOnParcel
    private val dateFormat = "%4d%02d%02d"
    fun getSequentialString(): String {
        // Month is kept zero-based, so it is shifted by one: month 0, date 5 yields "0105" after
        // the year.
        return String.format(dateFormat, year, month + 1, date)
    }
}
