/*
 * Models the search period choices as a sealed hierarchy: five fixed singletons plus CustomDate,
 * which holds bounds given by the caller. Each choice reports a display string resource, and date
 * turns it into a start/end pair of date strings. For every fixed period the end of that pair is
 * today. Instances are java.io.Serializable.
 */
package com.ui.screen.search.types

import com.brilalin.sws.comm.util.Convert
import core.conf.R
import java.io.Serializable

/**
 * 기간 타입
 */
sealed class PeriodType : Serializable {

    object All : PeriodType() {
        override val displayStrResId: Int
            get() = R.string.NEW_SEARCH_A_045
        /**
         * Returns the singleton instead of a freshly deserialized copy, so equality checks such as
         * the branches in date still match. Without it, a restored copy would match no branch, and
         * date would fall back to today to today.
         */
        private fun readResolve(): Any = All
    }

    object Today : PeriodType() {
        override val displayStrResId: Int
            get() = R.string.TASK_A_021
        private fun readResolve(): Any = Today
    }

    object Week : PeriodType() {
        override val displayStrResId: Int
            get() = R.string.NEW_SEARCH_A_017
        private fun readResolve(): Any = Week
    }

    object Month : PeriodType() {
        override val displayStrResId: Int
            get() = R.string.CHAT_A_KRX_008
        private fun readResolve(): Any = Month
    }

    object HalfYear : PeriodType() {
        override val displayStrResId: Int
            get() = R.string.NEW_SEARCH_A_018
        private fun readResolve(): Any = HalfYear
    }

    /**
     * date returns these bounds exactly as given, without checking them. displayStrResId defaults
     * to -1 rather than to a string resource.
     */
    data class CustomDate(
        val startDate: String,
        val endDate: String,
        override val displayStrResId: Int =  -1
    ) : PeriodType()

    abstract val displayStrResId: Int

    /**
     * 생산(등록) 기간에 따른 날짜
     */
    val date: Pair<String, String>
        get() = try {
            when (this) {
                All -> {
                    Convert.ComDate.IntervalCurrentDate(10, 0, 0, false) to Convert.ComDate.today()
                }
                Today -> {
                    Convert.ComDate.today() to Convert.ComDate.today()
                }
                Week -> {
                    Convert.ComDate.IntervalCurrentDate(0, 0, 7, false) to Convert.ComDate.today()
                }
                Month -> {
                    Convert.ComDate.IntervalCurrentDate(0, 1, 0, false) to Convert.ComDate.today()
                }
                HalfYear -> {
                    Convert.ComDate.IntervalCurrentDate(0, 6, 0, false) to Convert.ComDate.today()
                }
                is CustomDate -> {
                    startDate to endDate
                }
            }
        } catch (e: Throwable) {
            // Any throwable, whether from Convert or from an unmatched when, collapses the range
            // to a single day: today to today.
            Convert.ComDate.today() to Convert.ComDate.today()
        }
}
