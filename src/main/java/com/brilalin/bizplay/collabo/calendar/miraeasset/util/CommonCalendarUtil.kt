/*
 * Turns stored recurrence fields into localized display text for schedules: weekday codes become
 * day names, the recurrence type and interval become a repeat description in parentheses, and the
 * repeat count or end date becomes an end summary. getRepeatDetail uses getWeekdayLabel for weekly
 * rules, and every function looks up its text through the given Context.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.util

import android.content.Context

import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatter
import com.brilalin.bizplay.collabo.calendar.miraeasset.delegate.ScheduleStringFormatterImpl
import com.brilalin.bizplay.collabo.content.template.schedule.model.RecurrenceData
import com.brilalin.sws.comm.debug.PrintLog

import core.conf.Conf

object CommonCalendarUtil : ScheduleStringFormatter by ScheduleStringFormatterImpl() {

    // KRX and KSFC builds store weekdays as numbers from 0 (Sunday) to 6 (Saturday)
    fun getWeekdayLabel(context: Context, it: String) = if (Conf.IS_KRX || Conf.IS_KSFC) {
        when (it) {
            "0" -> context.getString(R.string.COMM_A_012)
            "1" -> context.getString(R.string.COMM_A_013)
            "2" -> context.getString(R.string.COMM_A_014)
            "3" -> context.getString(R.string.COMM_A_015)
            "4" -> context.getString(R.string.COMM_A_016)
            "5" -> context.getString(R.string.COMM_A_017)
            "6" -> context.getString(R.string.COMM_A_018)
            else -> ""
        }
    } else {
        when (it) {
            "Sunday" -> context.getString(R.string.COMM_A_012)
            "Monday" -> context.getString(R.string.COMM_A_013)
            "Tuesday" -> context.getString(R.string.COMM_A_014)
            "Wednesday" -> context.getString(R.string.COMM_A_015)
            "Thursday" -> context.getString(R.string.COMM_A_016)
            "Friday" -> context.getString(R.string.COMM_A_017)
            "Saturday" -> context.getString(R.string.COMM_A_018)
            else -> ""
        }
    }

    fun getRepeatDetail(context: Context, recurrenceData: RecurrenceData): String {
        val end = context.getString(R.string.REPEAT_SETTING_022)
        // An unknown or null type makes the whole function return an empty string, because the
        // return inside when exits getRepeatDetail rather than the lambda.
        return recurrenceData.getRECURRENCE_TYPE()?.let { item ->
            when (item) {
                "DAILY" -> context.getString(R.string.REPEAT_SETTING_015)
                "WEEKLY" -> context.getString(R.string.REPEAT_SETTING_023)
                "MONTHLY" -> context.getString(R.string.REPEAT_SETTING_024)
                "YEARLY" -> context.getString(R.string.REPEAT_SETTING_025)
                else -> return ""
            }
        }?.let { item ->
            recurrenceData.getITRT_VL()
                ?.toIntOrNull()
                ?.let { interval ->
                    String.format(item, interval)
                }
                ?.let { intervalText ->
                    var retText =  "$intervalText $end"
                    if(recurrenceData.getRECURRENCE_TYPE() == "WEEKLY"){
                        retText+="-"
                        // Spaces are stripped before splitting on commas, so "1, 3" becomes
                        // ["1","3"]. In a KRX build that yields the labels for Monday and
                        // Wednesday joined with ", ".
                        retText +=  recurrenceData.getDAY_OF_THE_WEEK()
                            .replace(" ","")
                            .split(",").joinToString { value ->
                                getWeekdayLabel(
                                    context,
                                    value
                                )
                            }
                        PrintLog.printSingleLog("sds","kt // getRepeatDetailText // retText >> $retText")
                    }
                    "($retText)"
                }
        } ?: ""
    }

    fun getRepeatEndInfo(context: Context, recurrenceData: RecurrenceData): String {
        // A numeric count above 1 wins, so "3" fills the count format with 3. A count of 1, 0 or a
        // non-numeric value falls through to the end-date check.
        val repeatEndinfo =  recurrenceData.getITRT_CYCL().toIntOrNull()
            ?.takeIf { it > 1 }
            ?.let {
                String.format(context.getString(R.string.REPEAT_SETTING_020), recurrenceData.getITRT_CYCL().toInt())
            }
            ?: if (recurrenceData.getREPEAT_END_DTTM().isNotEmpty() && recurrenceData.getREPEAT_END_DTTM() != "-1") {
                "${getYearMonthDate(recurrenceData.getREPEAT_END_DTTM()).joinToString('-')} ${context.getString(R.string.WSCHD_A_031)}"
            } else {
                ""
            }

        return repeatEndinfo
    }
}
