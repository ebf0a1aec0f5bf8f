/*
 * Converts compact digit timestamps (yyyyMMddHHmm or yyyyMMddHHmmss) into display strings and
 * between time zones. A Builder collects the raw input, a FormatType and an optional Context.
 * Building runs init, which picks the input pattern from the input length, resolves the output
 * pattern from a string resource or the FormatType's ymd default, and computes translatedTime.
 * Each instance reuses one SimpleDateFormat by switching its pattern and zone: it parses with
 * inputPattern, formats with outputPattern, then restores inputPattern so later calls find it in
 * parse mode. changeInputData reruns these steps, and the companion offers stateless zone
 * conversions and rewrites quoted dates inside text.
 */
package com.brilalin.bizplay.collabo.comm.util

import android.content.Context
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.LinkedList
import java.util.TimeZone

/**
 * dateFormat manager
 *
 * inputDateTime (yyyyMMddHHmm or yyyyMMddHHmmss) 12 or 14 length String
 * isUTCTime = inputDateTime 가 UTC Time 인지 여부
 * formatType -> Date formatPattern 결정 (dmy, mdy, ymd)
 * outputPattern -> 결과 pattern
 * formatOutput() 결과 DateString 생성
 */
class DateFormatUtil private constructor(
    private var inputDateTime: String,
    private var formatType: FormatType,
    private var isUTCTime: Boolean,
    private val weakReference: WeakReference<Context?>,
) {
    /**
     * Parse pattern chosen by updateInputPattern: the twelve-digit form by default, with seconds
     * appended only when the input is exactly 14 characters long.
     */
    private lateinit var inputPattern: String
    /**
     * Display pattern set by resolveOutputPattern; it is applied to inputFormatter only for the
     * duration of a format call.
     */
    private lateinit var outputPattern: String

    /**
     * Shared by updateTranslatedTime and formatOutput. It is created on the first
     * updateInputPattern call and only re-patterned afterwards, so its time zone carries over from
     * the last conversion.
     */
    private lateinit var inputFormatter: SimpleDateFormat

    /**
     * The explicit JVM name keeps the generated getter from clashing with getTranslatedTime()
     * below, which has the same JVM signature. It holds the raw input when conversion fails.
     */
    var translatedTime: String = ""
        @JvmName("translatedTimeValue") get
        private set

    /** Same as [translatedTime], for callers that read it as a function. */
    fun getTranslatedTime(): String = translatedTime

    /**
     * Each read reruns formatOutput, so the value reflects the current input and pattern rather
     * than a cached result.
     */
    var formattedTime: String = ""
        get() {
            formatOutput()
            return field
        }
        private set

    /**
     * Order matters: updateInputPattern creates inputFormatter and resolveOutputPattern sets
     * outputPattern, and updateTranslatedTime needs both.
     */
    init {
        translatedTime = ""
        formattedTime = ""
        updateInputPattern()
        resolveOutputPattern()
        // Conversion runs only when the input passes isNotNullOrEmpty; otherwise translatedTime
        // keeps the empty value set above.
        if (inputDateTime.isNotNullOrEmpty())
            updateTranslatedTime()
    }

    /**
     * Setters return the same Builder for chaining. The Builder holds the Context strongly, and
     * only build() wraps it in a WeakReference.
     */
    data class Builder(
        private var inputDateTime: String = "",
        private var formatType: FormatType = FormatType.DateTime(),
        private var isUTCTime: Boolean = false,
        private var context: Context? = null,
    ) {
        /**
         * Unlike inputDateTime(), this constructor stores the input without normalizeDateTime, so
         * a 12-digit value keeps the shorter input pattern.
         */
        constructor(inputDateTime: String, formatType: FormatType) : this(inputDateTime, formatType, false, null)

        fun build() : DateFormatUtil {
            return DateFormatUtil(this.inputDateTime, this.formatType, this.isUTCTime, WeakReference(this.context))
        }

        fun context(context: Context) : Builder {
            this.context = context
            return this
        }

        private fun normalizeInput(inputDateTime: String, isDate: Boolean = true) : String {
            return normalizeDateTime(inputDateTime, isDate)
        }

        fun formatType(formatType: FormatType) : Builder {
            this.formatType = formatType
            return this
        }

        fun inputDateTime(inputDateTime: String) : Builder {
            // Non-digits are removed and the result is padded to 14 digits, e.g. "2024-01-05
            // 09:30" becomes "20240105093011", so init picks the pattern with seconds.
            this.inputDateTime = normalizeInput(inputDateTime, true)
            return this
        }

        fun inputOnlyTime(inputOnlyTime: String) : Builder {
            // Passing false makes normalizeDateTime put the filler digits before the time, so the
            // time digits land in the HHmm positions of the input pattern.
            this.inputDateTime = normalizeInput(inputOnlyTime, false)
            return this
        }

        /**
         * When true, updateTranslatedTime reads the input digits as UTC instead of in the zone
         * from ServiceUtil.getGlobalTimeZone().
         */
        fun isUTCTime(isUTCTime: Boolean) : Builder {
            this.isUTCTime = isUTCTime
            return this
        }
    }

    /**
     * Each subtype supplies ymd, dmy and mdy patterns as defaults. The subtype also selects the
     * string resource in resolveOutputPattern, which reads only ymd, and only when no Context is
     * available.
     */
    sealed class FormatType(open val ymd: String = "", open val dmy: String = "", open val mdy: String = "") {
        data class Date(
            override val ymd: String = "yyyy-MM-dd",
            override val dmy: String = "dd/MM/yyyy",
            override val mdy: String = "MM/dd/yyyy"
        ) : FormatType()

        data class DateDay(
            override val ymd: String = "yyyy-MM-dd (EEE)",
            override val dmy: String = "dd/MM/yyyy (EEE)",
            override val mdy: String = "MM/dd/yyyy (EEE)"
        ) : FormatType()

        data class DateDayDotTime(
            override val ymd: String = "yyyy-MM-dd (EEE), HH:mm",
            override val dmy: String = "dd/MM/yyyy (EEE), HH:mm",
            override val mdy: String = "MM/dd/yyyy (EEE), HH:mm"
        ) : FormatType()

        data class DateDotTime(
            override val ymd: String = "yyyy-MM-dd, HH:mm",
            override val dmy: String = "dd/MM/yyyy, HH:mm",
            override val mdy: String = "MM/dd/yyyy, HH:mm",
        ) : FormatType()

        data class DateTime(
            override val ymd: String = "yyyy-MM-dd HH:mm",
            override val dmy: String = "dd/MM/yyyy HH:mm",
            override val mdy: String = "MM/dd/yyyy HH:mm ",
        ) : FormatType()

        data class DateTimeSecond(
            override val ymd: String = "yyyy-MM-dd HH:mm:ss",
            override val dmy: String = "dd/MM/yyyy HH:mm:ss",
            override val mdy: String = "MM/dd/yyyy HH:mm:ss",
        ) : FormatType()

        data class Day(
            override val ymd: String = "dd",
            override val dmy: String = "dd",
            override val mdy: String = "dd"
        ) : FormatType()

        data class DayOfWeekAndTime(
            override val ymd: String = "EEEE HH:mm",
            override val dmy: String = "EEEE HH:mm",
            override val mdy: String = "EEEE HH:mm"
        ) : FormatType()

        data class MonthDay(
            override val ymd: String = "MMM ddd",
            override val dmy: String = "dd MMM",
            override val mdy: String = "MMM dd"
        ) : FormatType()

        data class MonthDaySlash(
            override val ymd: String = "MM/dd",
            override val dmy: String = "dd/MM",
            override val mdy: String = "MM/dd"
        ) : FormatType()

        data class MonthWeekDay(
            override val ymd: String = "MMM ddd (EEE)",
            override val dmy: String = "ddd MMM (EEE)",
            override val mdy: String = "MMM ddd (EEE)"
        ) : FormatType()

        data class Time(
            override val ymd: String = "HH:mm",
            override val dmy: String = "HH:mm",
            override val mdy: String = "HH:mm"
        ) : FormatType()

        data class TimeA(
            override val ymd: String = "HH:mm",
            override val dmy: String = "HH:mm",
            override val mdy: String = "H:mm a"
        ) : FormatType()

        data class YearWithLongMonth(
            override val ymd: String = "yyyy MMMM",
            override val dmy: String = "MMMM yyyy",
            override val mdy: String = "MMMM yyyy"
        ) : FormatType()

        data class YearWithShortMonth(
            override val ymd: String = "yyyy-MM",
            override val dmy: String = "MMM yyyy",
            override val mdy: String = "MMM yyyy"
        ) : FormatType()
    }

    /**
     * Keeps the text up to the first space and trims it: "2024-01-05 09:30" gives "2024-01-05". A
     * result with no space is returned whole.
     */
    fun getDate(): String {
        return translatedTime.replaceAfter(" ", "") .trim()
    }

    /**
     * Drops the text before the first space and trims the rest: "2024-01-05 09:30" gives "09:30".
     * With no space, the whole string is returned.
     */
    fun getOnlyTime(): String {
        return translatedTime.replaceBefore(" ", "").trim()
    }

    /**
     * inputDateTime 을 outputPattern 으로 변환해 formattedTime 생성
     */
    private fun formatOutput() {
        // No time zone is set here, so parse and format both use the zone inputFormatter last
        // received. After a successful updateTranslatedTime that is the device default for both,
        // so no zone shift happens.
        try {
            val tempLocalDate = inputFormatter.parse(inputDateTime)

            // The pattern is swapped only around the format call and restored afterwards, which
            // keeps inputFormatter ready for the next parse.
            inputFormatter.applyPattern(outputPattern)
            formattedTime = inputFormatter.format(tempLocalDate)
            inputFormatter.applyPattern(inputPattern)
        } catch (e: Exception) {
            // On any failure the raw input is shown instead of a formatted value.
            formattedTime = inputDateTime
            PrintLog.printException(e)
        }
    }

    /**
     * Called at construction and from changeInputData whenever the input length changes.
     */
    private fun updateInputPattern() {
        inputPattern = "yyyyMMddHHmm"

        // Only a length of exactly 14 adds seconds; any other length, including 0 for an empty
        // input, uses the 12-digit pattern.
        if (inputDateTime.length == 14)
            inputPattern += "ss"

        // The lateinit check lets the first call construct the formatter, while later calls keep
        // the same instance and its zone.
        if (::inputFormatter.isInitialized)
            inputFormatter.applyPattern(inputPattern)
        else
            inputFormatter = SimpleDateFormat(inputPattern)
    }

    private fun resolveOutputPattern() {
        // A live Context supplies a pattern from string resources. When the weakly held Context is
        // gone or was never given, the subtype's ymd default is used, e.g. "yyyy-MM-dd HH:mm" for
        // DateTime.
        outputPattern = when (formatType) {
            is FormatType.Date -> weakReference.get()?.getString(R.string.DATE) ?: FormatType.Date().ymd
            is FormatType.DateDay -> weakReference.get()?.getString(R.string.DATE_DAY) ?: FormatType.DateDay().ymd
            is FormatType.DateDayDotTime -> weakReference.get()?.getString(R.string.DATE_DAY_DOT_TIME) ?: FormatType.DateDayDotTime().ymd
            is FormatType.DateDotTime -> weakReference.get()?.getString(R.string.DATE_DOT_TIME) ?: FormatType.DateDotTime().ymd
            is FormatType.DateTime -> weakReference.get()?.getString(R.string.DATE_TIME) ?: FormatType.DateTime().ymd
            is FormatType.DateTimeSecond -> weakReference.get()?.getString(R.string.DATE_TIME_SECOND) ?: FormatType.DateTime().ymd
            is FormatType.Day -> weakReference.get()?.getString(R.string.DAY) ?: FormatType.Day().ymd
            is FormatType.DayOfWeekAndTime -> weakReference.get()?.getString(R.string.DAY_OF_WEEK_AND_TIME) ?: FormatType.DayOfWeekAndTime().ymd
            is FormatType.MonthDay -> weakReference.get()?.getString(R.string.MONTH_DAY) ?: FormatType.MonthDay().ymd
            is FormatType.MonthDaySlash -> weakReference.get()?.getString(R.string.MONTH_DAY_SLASH) ?: FormatType.MonthDaySlash().ymd
            is FormatType.MonthWeekDay -> weakReference.get()?.getString(R.string.MONTH_WEEK_DAY) ?: FormatType.MonthWeekDay().ymd
            is FormatType.Time -> weakReference.get()?.getString(R.string.TIME) ?: FormatType.Time().ymd
            is FormatType.TimeA -> weakReference.get()?.getString(R.string.TIME_A) ?: FormatType.TimeA().ymd
            is FormatType.YearWithLongMonth -> weakReference.get()?.getString(R.string.YEAR_WITH_LONG_MONTH) ?: FormatType.YearWithLongMonth().ymd
            is FormatType.YearWithShortMonth -> weakReference.get()?.getString(R.string.YEAR_WITH_SHORT_MONTH) ?: FormatType.YearWithShortMonth().ymd
        }
    }

    /**
     * Both arguments are optional, and a null leaves that part unchanged. translatedTime is
     * recomputed even when both are null, and isUTCTime cannot be changed here.
     */
    fun changeInputData(formatType: FormatType? = null, inputDateTime: String? = null) {
        if (formatType != null) {
            this.formatType = formatType
            resolveOutputPattern()
        }

        if (inputDateTime != null) {
            // normalizeDateTime returns at least 14 characters. The input pattern is rebuilt only
            // when the length differs from the stored input, e.g. a 12-digit value from the
            // two-argument Builder constructor being replaced.
            normalizeDateTime(inputDateTime, true)
                .also {
                    if (this.inputDateTime.length != it.length) {
                        this.inputDateTime = it
                        updateInputPattern()
                    }
                    else this.inputDateTime = it
                }
        }

        updateTranslatedTime()
    }

    private fun updateTranslatedTime() {
        try {
            // The zone must be set before parse, because it defines how the digits are read: UTC
            // when isUTCTime is set, otherwise the zone named by ServiceUtil.getGlobalTimeZone().
            inputFormatter.timeZone = if (isUTCTime) {
                TimeZone.getTimeZone("UTC")
            } else {
                TimeZone.getTimeZone(ServiceUtil.getGlobalTimeZone())
            }

            val tempDate = inputFormatter.parse(inputDateTime) // inputDateTime yyyyMMddHHmm or yyyyMMddHHmmss

            inputFormatter.applyPattern(outputPattern)
            // Formatting in the device default shifts the moment into local time. With isUTCTime
            // true and a device at UTC+9, "20240105093000" under the DateTime default pattern
            // yields "2024-01-05 18:30".
            inputFormatter.timeZone = TimeZone.getDefault()

            translatedTime = inputFormatter.format(tempDate)

            // Restores parse mode so changeInputData and formatOutput can parse again.
            inputFormatter.applyPattern(inputPattern)

            // Fourteen '1' digits are what normalizeDateTime produces for input containing no
            // digits at all, so such input yields an empty result instead of a formatted filler
            // date.
            translatedTime = if (inputDateTime == "11111111111111") {
                ""
            } else {
                translatedTime
            }
        } catch (e: Exception) {
            translatedTime = inputDateTime
            PrintLog.printException(e)
        }
    }

    companion object {
        /**
         * Both patterns include the surrounding single quotes, so only quoted text matches.
         * dateRegex needs a quote right after the day, so it does not match inside the quoted
         * date-time form.
         */
        private val dateTimeRegex = Regex("'(\\d{4})-(\\d{2})-(\\d{2}), (\\d{2}):(\\d{2})'")
        private val dateRegex = Regex("'(\\d{4})-(\\d{2})-(\\d{2})'")

        /**
         * Returns the matched texts in order of appearance, quotes included; duplicates are kept.
         */
        fun findDates(inputMatchString: String) : List<String> {
            return dateRegex.findAll(inputMatchString)
                .toList().map {
                    it.value
                }
        }

        fun findDateTimes(inputMatchString: String) : List<String> {
            return dateTimeRegex.findAll(inputMatchString)
                .toList().map {
                    it.value
                }
        }

        /**
         * Only the characters '0' to '9' survive the filter, so "'2024-01-05, 09:30'" becomes
         * "202401050930" before padding. Input with 14 or more digits comes back as its digits
         * alone, neither padded nor cut.
         */
        fun normalizeDateTime(inputDateTime: String, isDate: Boolean = true) : String {
            val temp = LinkedList<Char>()

            val sb = StringBuilder()

            inputDateTime.filter {
                it in '0'..'9'
            }.also {
                sb.append(it)
            }

            // Copying into a LinkedList lets padding be added at either end.
            sb.toString().forEach { temp.add(it) }

            // pad to 14 digits with '1' (date: at the end, time only: date part at the front)
            if (temp.size != 14) {
                // Pads to 14 digits with '1': a date keeps its digits at the front, so "20240105"
                // becomes "20240105111111"; time-only input gets the eight date digits in front,
                // so "0930" becomes "11111111093011".
                for (i in 0 until (14 - temp.size)) {
                    if (isDate || i >= 8)
                        temp.addLast('1')
                    else
                        temp.addFirst('1')
                }
            }

            return temp.joinToString("")
        }

        /**
         * global Time String -> timeZone Time String change (패턴 미변경)
         *
         * @param inputDateTime (yyyyMMddHHmm or yyyyMMddHHmmss)
         * @param timeZone target timeZone
         * @return changed date Type string
         */
        fun getGlobalToTimeZoneDate(inputDateTime: String, timeZone:String): String {
            return try {
                // Each companion converter builds its own formatter, so none shares state with
                // instances. Output keeps the 14-digit form without separators.
                val inputFormatter = SimpleDateFormat("yyyyMMddHHmmss")
                val globalTimeZone = TimeZone.getTimeZone(ServiceUtil.getGlobalTimeZone())

                inputFormatter.timeZone = globalTimeZone

                // Twelve-digit input gains "11" as seconds through normalizeDateTime, so
                // "202401050930" is parsed as 09:30:11. If the global zone is UTC and timeZone is
                // "Asia/Seoul", the result is "20240105183011".
                val tempDate = inputFormatter.parse(normalizeDateTime(inputDateTime, true))

                // For an unrecognized zone id, TimeZone.getTimeZone returns GMT rather than
                // failing.
                inputFormatter.timeZone = TimeZone.getTimeZone(timeZone)
                inputFormatter.format(tempDate)
            } catch (e: Throwable) {
                // Any failure yields an empty string.
                PrintLog.printException(e)
                ""
            }
        }

        /**
         * timeZone Time String -> Global Time String change (패턴 미변경)
         *
         * @param inputDateTime (yyyyMMddHHmm or yyyyMMddHHmmss)
         * @param timeZone source timeZone
         * @return changed date Type string
         */
        fun getTimeZoneToGlobalDate(inputDateTime: String, timeZone:String): String {
            // Inverse of getGlobalToTimeZoneDate: the digits are read in timeZone and written in
            // the global zone.
            return try {
                val inputFormatter = SimpleDateFormat("yyyyMMddHHmmss")
                val globalTimeZone = TimeZone.getTimeZone(timeZone)

                inputFormatter.timeZone = globalTimeZone

                val tempDate = inputFormatter.parse(normalizeDateTime(inputDateTime, true))

                inputFormatter.timeZone = TimeZone.getTimeZone(ServiceUtil.getGlobalTimeZone())
                inputFormatter.format(tempDate)
            } catch (e: Throwable) {
                PrintLog.printException(e)
                ""
            }
        }


        /**
         * timeZone Time String -> deviceTimeZone Time String change (패턴 미변경)
         *
         * @param inputDateTime (yyyyMMddHHmm or yyyyMMddHHmmss)
         * @param timeZone source timeZone
         * @return changed date Type string
         */
        fun getTimeZoneToDeviceDate(inputDateTime: String, timeZone:String): String {
            // Reads the digits in timeZone and writes them in the device's default zone.
            return try {
                val inputFormatter = SimpleDateFormat("yyyyMMddHHmmss")
                val globalTimeZone = TimeZone.getTimeZone(timeZone)

                inputFormatter.timeZone = globalTimeZone

                val tempDate = inputFormatter.parse(normalizeDateTime(inputDateTime, true))
                inputFormatter.timeZone = TimeZone.getDefault()

                inputFormatter.format(tempDate)
            } catch (e: Throwable) {
                PrintLog.printException(e)
                ""
            }
        }

        /**
         * Local Time String -> global Time String change
         * @param inputDateTime (yyyyMMddHHmm or yyyyMMddHHmmss)
         * @param isDate 현재 미사용 (항상 serial date 로 처리)
         *
         */
        fun getLocalToGlobalDate(inputDateTime: String, isDate: Boolean = true): String {

            return try {
                // No zone is set before parsing, so the digits are read in the formatter's default
                // (the device zone) and then written in the global zone.
                val inputFormatter = SimpleDateFormat("yyyyMMddHHmmss")

                val tempDate = inputFormatter.parse(normalizeDateTime(inputDateTime, true))

                inputFormatter.timeZone = TimeZone.getTimeZone(ServiceUtil.getGlobalTimeZone())

                val result = inputFormatter.format(tempDate)

                // Logs each conversion with the device and global zone ids. Unlike the other
                // converters, this one returns "" on failure without logging.
                PrintLog.printSingleLog("PYK", "(${TimeZone.getDefault().id}, ${ServiceUtil.getGlobalTimeZone()}) :: (${inputDateTime}, ${result})")

                result
            } catch (e: Throwable) {
                ""
            }
        }

        /**
         * 현재 날짜와 inputDate 의 연월일(year, month, day) 이 같으면 true
         */
        fun isToday(inputDateTime: String): Boolean {
            return try {
                // Both the current moment and the input are formatted in the global zone, and only
                // their first eight characters, the yyyyMMdd part, are compared.
                val inputFormatter = SimpleDateFormat("yyyyMMddhhmmss")
                inputFormatter.timeZone = TimeZone.getTimeZone(ServiceUtil.getGlobalTimeZone())

                val now = inputFormatter.format(java.util.Date())
                // The input does not go through normalizeDateTime, so it must already fit the
                // pattern; any failure ends in false.
                val inputDate = inputFormatter.parse(inputDateTime)?.let {
                    inputFormatter.format(it)
                }

                ((now.substring(0..7).toInt() - inputDate!!.substring(0..7).toInt()) == 0)
            } catch (e: Throwable) {
                false
            }
        }

        /**
         * Same conversion as getTimeZoneToDeviceDate, with the global zone as the source.
         */
        fun getGlobalToLocalDate(inputDateTime: String): String {
            return try {
                val format = SimpleDateFormat("yyyyMMddHHmmss")
                val globalTimeZone = TimeZone.getTimeZone(ServiceUtil.getGlobalTimeZone())

                format.timeZone = globalTimeZone

                val tempDate = format.parse(normalizeDateTime(inputDateTime, true))
                format.timeZone = TimeZone.getDefault()

                format.format(tempDate)
            } catch (e: Throwable) {
                PrintLog.printException(e)
                ""
            }
        }

        /**
         * Rewrites quoted date-times first, then quoted dates, each into a quoted string built
         * through the Builder with isUTCTime false. The digits are therefore read in the global
         * zone and shown in the device zone.
         */
        fun replaceMatchString(content: String, context: Context) : String {
            var result = content

            // map is used for its side effect; the resulting list only counts the date-time
            // matches. Each replaceFirst hits the earliest remaining occurrence, so repeated
            // identical matches are replaced one by one.
            val replacedDateTimes = findDateTimes(content)
                .map { dateTimeMatchString ->
                    val translatedTime = Builder().inputDateTime(dateTimeMatchString)
                        .formatType(FormatType.DateDotTime())
                        .context(context)
                        .build().translatedTime

                    // The matched text holds only digits, '-', ',', ':', quotes and a space, none
                    // of which is special in a regex, so Regex(dateTimeMatchString) matches it
                    // literally.
                    result = result.replaceFirst(Regex(dateTimeMatchString), "'".plus(translatedTime).plus("'"))
                }

            // Dates are searched in the already rewritten text, and they are converted only when
            // fewer than two date-times were found.
            findDates(result).map { dateMatchString ->
                if (replacedDateTimes.size < 2) {
                    val translatedTime = Builder().inputDateTime(dateMatchString)
                        .formatType(FormatType.Date())
                        .context(context)
                        .build().translatedTime

                    result = result.replaceFirst(Regex(dateMatchString), "'".plus(translatedTime).plus("'"))
                }
            }

            return result
        }
    }
}
