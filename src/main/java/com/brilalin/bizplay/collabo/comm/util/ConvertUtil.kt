/*
 * Small conversion helpers. They turn a Boolean into "Y" or "N", bytes into whole megabytes, and a
 * dotted date string into the weekday name from string resources.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.content.Context

import com.brilalin.bizplay.collabo.R

import java.util.Calendar

class ConvertUtil {
    companion object {
        /**
         * Declared inside the companion, so callers need it in scope, for example by importing
         * ConvertUtil.Companion.booleanToYN.
         */
        fun Boolean.booleanToYN(): String {
            return when (this) {
                true -> "Y"
                false -> "N"
            }
        }
        //byte -> MB

        fun Long.byteToMB() : Long {
            // Integer division truncates: 1,572,864 bytes gives 1, and anything under 1 MiB gives
            // 0.
            return this / (1024 * 1024)
        }

        /**
         * Once the dots are removed, the first 8 characters must be yyyyMMdd digits. Shorter or
         * non-numeric input throws.
         */
        fun getDayOfWeek(activity: Context, aDate: String): String {
            val year = aDate.replace(".", "").substring(0, 4)
            val month = aDate.replace(".", "").substring(4, 6)
            val day = aDate.replace(".", "").substring(6, 8)
            val cal = Calendar.getInstance()
            // Calendar months start at zero, hence the −1. The time of day stays at now, which
            // does not affect the weekday.
            cal[year.toInt(), month.toInt() - 1] = day.toInt()
            var week = ""
            when (cal[Calendar.DAY_OF_WEEK]) {
                Calendar.SUNDAY -> week = activity.getString(R.string.COMM_A_012)
                Calendar.MONDAY -> week = activity.getString(R.string.COMM_A_013)
                Calendar.TUESDAY -> week = activity.getString(R.string.COMM_A_014)
                Calendar.WEDNESDAY -> week = activity.getString(R.string.COMM_A_015)
                Calendar.THURSDAY -> week = activity.getString(R.string.COMM_A_016)
                Calendar.FRIDAY -> week = activity.getString(R.string.COMM_A_017)
                Calendar.SATURDAY -> week = activity.getString(R.string.COMM_A_018)
            }
            // This stays empty only if no case matches.
            return week
        }

    }



}
